/*
 * Stands for the reply of a security-login-lock call. It has no fields, so it carries nothing
 * beyond the fact that the call returned.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-lock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EUSERLOCKFAILED","EUSERNOTFOUND","EVSERVERNOTFOUND","E_LOCK_NOT_SUPPORTED"})
public class SecurityLoginLockResponse implements APIResponse<SecurityLoginLockRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// Any instance of this type equals any other, which matches the constant hash below.
		return obj instanceof SecurityLoginLockResponse;
	}

	@Override
	public int hashCode() {
		// The empty builder returns the same seed value every time.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
