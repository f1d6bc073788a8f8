/*
 * Request for the repair-modify call, marked UNSUPPORTED, with no input fields. Its identity rests
 * only on its class: equals accepts any instance, and hashCode returns one fixed value. Its
 * generic type pairs it with CifsServerRepairModifyResponse, which carries the same annotations.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Not in use.<br>
 * Modifies the Common Internet File System (CIFS) server repair configuration.
 * 
 */
@Api("cifs-server-repair-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsServerRepairModifyRequest implements APIRequest<CifsServerRepairModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        // Any instance of this class, or of a subclass, is equal to any other, because there is no
        // state to differ.
        return obj instanceof CifsServerRepairModifyRequest;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
