/*
 * Carries the optional DiagnosisSubscriptionsInfo result of "diagnosis-subscriptions-create" and
 * is linked to DiagnosisSubscriptionsCreateRequest through APIResponse. The annotated setter maps
 * the field to the "result" output element. Unlike the get responses, its @Errno lists only
 * EINTERNALERROR. The getter, the with-method and the equality methods all use the one field.
 */
package com.soltevo.ontap.api.diagnosis;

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
 * Response of "diagnosis-subscriptions-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("diagnosis-subscriptions-create")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class DiagnosisSubscriptionsCreateResponse implements APIResponse<DiagnosisSubscriptionsCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and getResult hands that null back, so callers must check before use.
	private DiagnosisSubscriptionsInfo result;

	@Output("result")
	@Type("diagnosis-subscriptions-info")
	@Optional
	public void setResult(DiagnosisSubscriptionsInfo result) {
		this.result = result;
	}

	public DiagnosisSubscriptionsInfo getResult() {
		return this.result;
	}

	public DiagnosisSubscriptionsCreateResponse withResult(DiagnosisSubscriptionsInfo result) {
		// Keeps the reference as passed, with no copy, and returns this for chaining.
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisSubscriptionsCreateResponse)) {
			return false;
		}
		DiagnosisSubscriptionsCreateResponse that = (DiagnosisSubscriptionsCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 629 (17 * 37), and a set one adds the record's own hash to 629,
		// matching equals, which looks at the same field.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
