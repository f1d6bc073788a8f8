/*
 * Holds the record returned by av-on-access-policy-create in the result element, tied to its
 * request class through APIResponse and declaring no error codes. A plain setter, a getter and a
 * fluent setter read and write the result field. That field is the sole input to equals and
 * hashCode.
 */
package com.soltevo.ontap.api.antivirus;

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
 * Response of "av-on-access-policy-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("av-on-access-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class AvOnAccessPolicyCreateResponse implements APIResponse<AvOnAccessPolicyCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until a setter assigns it; the output element is marked optional, so it may be absent.
	 */
	private AvOnAccessPolicyInfo result;

	@Output("result")
	@Type("av-on-access-policy-info")
	@Optional
	public void setResult(AvOnAccessPolicyInfo result) {
		this.result = result;
	}

	public AvOnAccessPolicyInfo getResult() {
		return this.result;
	}

	/**
	 * Returns this so the value can be set inside a chained expression.
	 */
	public AvOnAccessPolicyCreateResponse withResult(AvOnAccessPolicyInfo result) {
		this.result = result;
		return this;
	}

	/**
	 * Responses are equal when their results are equal, two nulls included.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvOnAccessPolicyCreateResponse)) {
			return false;
		}
		AvOnAccessPolicyCreateResponse that = (AvOnAccessPolicyCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
