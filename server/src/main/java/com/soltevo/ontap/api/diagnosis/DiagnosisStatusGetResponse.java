/*
 * Holds the optional DiagnosisStatus returned by "diagnosis-status-get" and is tied to
 * DiagnosisStatusGetRequest via APIResponse. The setter's annotations map the field to the
 * "attributes" output element, and the getter, with-method, equals and hashCode all use that one
 * field. With plain DiagnosisStatus values, which all compare equal, two responses differ only
 * when one has attributes and the other has null.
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
 * Response of "diagnosis-status-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("diagnosis-status-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisStatusGetResponse implements APIResponse<DiagnosisStatusGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private DiagnosisStatus attributes;

	@Output("attributes")
	@Type("diagnosis-status")
	@Optional
	public void setAttributes(DiagnosisStatus attributes) {
		this.attributes = attributes;
	}

	public DiagnosisStatus getAttributes() {
		return this.attributes;
	}

	public DiagnosisStatusGetResponse withAttributes(DiagnosisStatus attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisStatusGetResponse)) {
			return false;
		}
		DiagnosisStatusGetResponse that = (DiagnosisStatusGetResponse) obj;
		// Both null is equal and one null is unequal; otherwise DiagnosisStatus.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field hashes to 17 * 37 = 629, and a plain DiagnosisStatus, whose hash is 17,
		// gives 629 + 17 = 646.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
