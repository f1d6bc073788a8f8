/*
 * Reply type of the security-session-limit-modify call, bound to its request by the generic.
 * Having no fields, every instance is equivalent to every other.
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

@Api("security-session-limit-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitModifyResponse implements APIResponse<SecuritySessionLimitModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitModifyResponse)) {
			return false;
		}
		// With no fields to compare, any two responses of this type are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Gives the same constant for every instance, which matches equals treating all instances
		// alike.
		return new HashCodeBuilder().toHashCode();
	}

}
