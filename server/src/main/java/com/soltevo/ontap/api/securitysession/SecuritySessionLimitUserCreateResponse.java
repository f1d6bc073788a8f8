/*
 * Keeps the optional session-user-limits-info record of this create call in one field; setResult
 * and withResult write it, and equals and hashCode read nothing else.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "security-session-limit-user-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("security-session-limit-user-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitUserCreateResponse implements APIResponse<SecuritySessionLimitUserCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null unless a setter has run, so getResult may return null.
	private SessionUserLimitsInfo result;

	// The annotations tie this setter to the optional output element "result" of type
	// "session-user-limits-info"; withResult assigns the same field without them.
	@Output("result")
	@Type("session-user-limits-info")
	@Optional
	public void setResult(SessionUserLimitsInfo result) {
		this.result = result;
	}

	public SessionUserLimitsInfo getResult() {
		return this.result;
	}

	// Returns this so the assignment can chain; a later call to either setter overwrites the
	// earlier value.
	public SecuritySessionLimitUserCreateResponse withResult(SessionUserLimitsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and unrelated types; subclass instances get through and are compared on
		// result.
		if (!(obj instanceof SecuritySessionLimitUserCreateResponse)) {
			return false;
		}
		SecuritySessionLimitUserCreateResponse that = (SecuritySessionLimitUserCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With the default seed 17 and multiplier 37, a null result hashes to 629, and a non-null
		// one to 629 plus its own hashCode, matching equals.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
