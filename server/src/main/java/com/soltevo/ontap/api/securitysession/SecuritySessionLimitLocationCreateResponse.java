/*
 * Wraps the optional session-location-limits-info record of this create call in one field;
 * setResult and withResult write it, and equality and hashing use only it.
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
 * Response of "security-session-limit-location-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("security-session-limit-location-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitLocationCreateResponse implements APIResponse<SecuritySessionLimitLocationCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, so getResult can return null and callers must check it before reading the
	// record.
	private SessionLocationLimitsInfo result;

	// The annotations bind this setter to the optional output element "result" typed
	// "session-location-limits-info"; withResult writes the same field but carries no mapping.
	@Output("result")
	@Type("session-location-limits-info")
	@Optional
	public void setResult(SessionLocationLimitsInfo result) {
		this.result = result;
	}

	public SessionLocationLimitsInfo getResult() {
		return this.result;
	}

	// Assigns like setResult and returns this, so calls chain in one expression.
	public SecuritySessionLimitLocationCreateResponse withResult(SessionLocationLimitsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and objects of other types return false here before the cast below could fail.
		if (!(obj instanceof SecuritySessionLimitLocationCreateResponse)) {
			return false;
		}
		SecuritySessionLimitLocationCreateResponse that = (SecuritySessionLimitLocationCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The default builder seeds 17 and multiplies by 37, so a null result gives 629 and a
		// record gives 629 plus its hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
