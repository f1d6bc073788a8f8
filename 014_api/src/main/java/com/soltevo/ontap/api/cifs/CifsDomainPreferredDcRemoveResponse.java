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
 * 
 * Response of the API that removes an entry from a list of DCs that a particular
 * CIFS server prefers for authentication. It carries no properties.
 * 
 */

@Api("cifs-domain-preferred-dc-remove")

@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsDomainPreferredDcRemoveResponse implements APIResponse<CifsDomainPreferredDcRemoveRequest>, Serializable {
    // Stateless, so every instance is equal. The hash is a constant shared by all instances.
    private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof CifsDomainPreferredDcRemoveResponse;
	}
	// The builder's seed is returned unchanged because no field exists to append.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}
}
