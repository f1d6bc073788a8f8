/*
 * Carries the single optional DiagnosisAlertInfo result of "diagnosis-alert-get" and is paired
 * with DiagnosisAlertGetRequest through the APIResponse type parameter. The annotated setter binds
 * the field to the "attributes" output element. The getter and the with-method share that field,
 * and equals and hashCode compare only it.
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
 * Response of "diagnosis-alert-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("diagnosis-alert-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertGetResponse implements APIResponse<DiagnosisAlertGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and getAttributes hands it back as is, so callers must allow for null.
	private DiagnosisAlertInfo attributes;

	@Output("attributes")
	@Type("diagnosis-alert-info")
	@Optional
	public void setAttributes(DiagnosisAlertInfo attributes) {
		this.attributes = attributes;
	}

	public DiagnosisAlertInfo getAttributes() {
		return this.attributes;
	}

	public DiagnosisAlertGetResponse withAttributes(DiagnosisAlertInfo attributes) {
		// Stores the caller's reference without copying, then returns this so calls can be
		// chained.
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisAlertGetResponse)) {
			return false;
		}
		DiagnosisAlertGetResponse that = (DiagnosisAlertGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 per append, so a null field hashes to
		// 629 and a set one to 629 plus the record's own hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
