/*
 * Carries the optional session-vserver-limits-info record of this create call in a single field,
 * written by either setter and the only input to equals and hashCode.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of "security-session-limit-vserver-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("security-session-limit-vserver-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SecuritySessionLimitVserverCreateResponse implements APIResponse<SecuritySessionLimitVserverCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until a setter runs; serializing the response also needs the held record to be
	 * serializable.
	 */
	private SessionVserverLimitsInfo result;

	/**
	 * Annotated as the optional output element "result" of type "session-vserver-limits-info", so
	 * a response without it keeps the field null.
	 */
	@Output("result")
	@Type("session-vserver-limits-info")
	@Optional
	public void setResult(SessionVserverLimitsInfo result) {
		this.result = result;
	}

	public SessionVserverLimitsInfo getResult() {
		return this.result;
	}

	/**
	 * Same assignment as setResult, returning this so construction and filling chain in one
	 * expression.
	 */
	public SecuritySessionLimitVserverCreateResponse withResult(SessionVserverLimitsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitVserverCreateResponse)) {
			return false;
		}
		SecuritySessionLimitVserverCreateResponse that = (SecuritySessionLimitVserverCreateResponse) obj;
		// EqualsBuilder counts both-null as equal and one-null as unequal; otherwise
		// SessionVserverLimitsInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Only result is hashed, consistent with equals; the builder's defaults turn a null result
		// into 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
