/*
 * Holds the optional session-application-limits-info record of the create call in a single field,
 * written by setResult or withResult and used alone by equals and hashCode.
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
 * Response of "security-session-limit-application-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("security-session-limit-application-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SecuritySessionLimitApplicationCreateResponse implements APIResponse<SecuritySessionLimitApplicationCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a setter has run; callers of getResult must allow for null, since the element is
	 * optional.
	 */
	private SessionApplicationLimitsInfo result;

	/**
	 * The annotations map this setter to the optional output element "result" of type
	 * "session-application-limits-info"; withResult writes the same field without the mapping.
	 */
	@Output("result")
	@Type("session-application-limits-info")
	@Optional
	public void setResult(SessionApplicationLimitsInfo result) {
		this.result = result;
	}

	public SessionApplicationLimitsInfo getResult() {
		return this.result;
	}

	/**
	 * Returns this so assignment can chain; either setter overwrites whatever was stored before.
	 */
	public SecuritySessionLimitApplicationCreateResponse withResult(SessionApplicationLimitsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and objects of unrelated types before the cast; subclass instances pass on
		// to the field comparison.
		if (!(obj instanceof SecuritySessionLimitApplicationCreateResponse)) {
			return false;
		}
		SecuritySessionLimitApplicationCreateResponse that = (SecuritySessionLimitApplicationCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With the default seed 17 and multiplier 37, a null result hashes to 629 and any other
		// result to 629 plus its own hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
