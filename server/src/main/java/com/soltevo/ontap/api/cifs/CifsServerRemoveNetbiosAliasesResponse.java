/*
 * Empty result of the NetBIOS alias removal call. It holds no fields, so all instances are equal
 * and share one hash code. Its annotations match those of CifsServerRemoveNetbiosAliasesRequest,
 * whose generic type names this class as its response.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes the specified NetBIOS aliases from the NetBIOS alias list of the Common Internet File System (CIFS) server.<br>
 * 
 */
@Api("cifs-server-remove-netbios-aliases")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsServerRemoveNetbiosAliasesResponse implements APIResponse<CifsServerRemoveNetbiosAliasesRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        // With no fields to compare, the type check is the whole test, so a subclass instance also
        // counts as equal.
        return obj instanceof CifsServerRemoveNetbiosAliasesResponse;
	}
	
	@Override
	public int hashCode() {
		// An empty builder gives the same constant for every instance, which agrees with equals
		// treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
