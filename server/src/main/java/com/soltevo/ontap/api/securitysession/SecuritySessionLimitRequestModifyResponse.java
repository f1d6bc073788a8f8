/*
 * Empty result of the security-session-limit-request-modify call, paired with
 * SecuritySessionLimitRequestModifyRequest. It has no fields, so every instance equals every other
 * and all share one hash.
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

/** 
 * This API updates the session limits for specific requests coming in on specific interfaces.
 */
@Api("security-session-limit-request-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecuritySessionLimitRequestModifyResponse implements APIResponse<SecuritySessionLimitRequestModifyRequest> , Serializable {
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		// The type check alone decides equality, because there is no state to compare.
		return obj instanceof SecuritySessionLimitRequestModifyResponse;
	}
	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder yields its seed value, which is the same for each
		// instance.
		return new HashCodeBuilder().toHashCode();
	}
}
