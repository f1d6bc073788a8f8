/*
 * Reply type of the security-session-limit-location-modify call, linked to its request by the
 * generic. It declares no fields, so all instances behave identically.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-location-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitLocationModifyResponse implements APIResponse<SecuritySessionLimitLocationModifyRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationModifyResponse)) {
			return false;
		}
		// Reached by any instance of this class, so any two responses compare equal, since there
		// is nothing else to check.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns one fixed value for every instance, which keeps hashing consistent with the
		// all-equal rule.
		return new HashCodeBuilder().toHashCode();
	}

}
