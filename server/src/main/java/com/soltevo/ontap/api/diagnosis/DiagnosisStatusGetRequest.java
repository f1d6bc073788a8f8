package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the current health status.
 * <p>
 * Attributes:
 * <ul>
 * <li>desiredAttributes - Specify the attributes that should be returned. If not present, all attributes for which information is available will be
 * returned. If present, only the desired attributes listed will be returned.
 * </ul>
 */

@Api("diagnosis-status-get")

@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)


@Errno({"EINTERNALERROR",
				"EOBJECTNOTFOUND"
				})




public class DiagnosisStatusGetRequest implements APIRequest<DiagnosisStatusGetResponse>, java.io.Serializable {
	
	// Version pinned at 1; changing the field set without changing this breaks deserialization of
	// instances written earlier.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Optional.
	 * <p>
	 * Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. If present,
	 * only the desired attributes listed will be returned.
	 */
	private DiagnosisStatus desiredAttributes;
	
	@Input("desired-attributes")
	@Type("diagnosis-status")
	@Optional
	
	public void setDesiredAttributes(DiagnosisStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public DiagnosisStatus getDesiredAttributes() {
		return desiredAttributes;
	}
	
	public DiagnosisStatusGetRequest withDesiredAttributes(DiagnosisStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisStatusGetRequest)) {
			return false;
		}
		DiagnosisStatusGetRequest that = (DiagnosisStatusGetRequest)obj;
		// Equality is delegated to DiagnosisStatus equals, so it is only as precise as that class
		// makes it.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, keeping equal requests in the same
		// hash bucket.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.toHashCode();
	}

}
