/*
 * Holds the one optional output of the create call in a mutable bean. The annotated setter binds
 * the "result" element of type qos-settings-read-ahead-info, and withResult writes the same field
 * while returning this for chaining. Equality and hashing both rest on that single field, so two
 * responses without a result are equal.
 */
package com.soltevo.ontap.api.qos;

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
 * Response of "qos-settings-read-ahead-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("qos-settings-read-ahead-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class QosSettingsReadAheadCreateResponse implements APIResponse<QosSettingsReadAheadCreateRequest>, Serializable {

	/**
	 * Fixed serialization id; changing it stops earlier serialized forms from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until set; the output it maps to is marked optional, so readers must allow for
	 * null.
	 */
	private QosSettingsReadAheadInfo result;

	@Output("result")
	@Type("qos-settings-read-ahead-info")
	@Optional
	public void setResult(QosSettingsReadAheadInfo result) {
		this.result = result;
	}

	public QosSettingsReadAheadInfo getResult() {
		return this.result;
	}

	/**
	 * Works like setResult, with the same assignment, but returns this and carries no binding
	 * annotations.
	 */
	public QosSettingsReadAheadCreateResponse withResult(QosSettingsReadAheadInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null and lets subclass instances through to the field
		// comparison.
		if (!(obj instanceof QosSettingsReadAheadCreateResponse)) {
			return false;
		}
		QosSettingsReadAheadCreateResponse that = (QosSettingsReadAheadCreateResponse) obj;
		// EqualsBuilder counts two null results as equal and otherwise defers to the result's own
		// equals.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, so equal responses get equal hash
		// codes.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
