/*
 * Empty result of the security-session-limit-request-delete call, paired with
 * SecuritySessionLimitRequestDeleteRequest. It holds no fields, so equality depends on type alone
 * and the hash is fixed.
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
 * This API deletes session limit for requests coming in on a particular interface.
 */
@Api("security-session-limit-request-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecuritySessionLimitRequestDeleteResponse implements APIResponse<SecuritySessionLimitRequestDeleteRequest> , Serializable {
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		// Any two instances are equal, because there is no state to compare.
		return obj instanceof SecuritySessionLimitRequestDeleteResponse;
	}
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its starting constant, so every instance
		// hashes the same, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
