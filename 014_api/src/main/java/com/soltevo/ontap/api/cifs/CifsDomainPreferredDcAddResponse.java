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
 * Response of the API that adds an entry to a list of DCs that a particular
 * CIFS server prefers for authentication. It carries no properties.
 * 
 */

@Api("cifs-domain-preferred-dc-add")

@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsDomainPreferredDcAddResponse implements APIResponse<CifsDomainPreferredDcAddRequest>, Serializable {
    // The response has no state, so every instance of this class is equal to every other.
    private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof CifsDomainPreferredDcAddResponse;
	}
	// The hash is the builder's seed with nothing appended, a constant shared by all instances,
	// which is consistent with equals.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}
}
