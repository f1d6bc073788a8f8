/*
 * Returns the result of diagnosis-subsystem-config-get as a single DiagnosisSubsystemConfigInfo
 * record. Its type parameter pairs it with DiagnosisSubsystemConfigGetRequest. Unlike the list in
 * the iterating response, its one output carries no @Optional.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("diagnosis-subsystem-config-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubsystemConfigGetResponse implements APIResponse<DiagnosisSubsystemConfigGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The record is held by reference, and the getter returns that same record, so changes to the
	// record alter this response's equals and hashCode. Serializing the response also requires the
	// record, when non-null, to be Serializable, or ObjectOutputStream throws
	// NotSerializableException.
	private DiagnosisSubsystemConfigInfo attributes;
	
	@Output("attributes")
	@Type("diagnosis-subsystem-config-info")
	public void setAttributes(DiagnosisSubsystemConfigInfo attributes) {
		this.attributes = attributes;
	}
	public DiagnosisSubsystemConfigInfo getAttributes() {
		return attributes;
    }
    public DiagnosisSubsystemConfigGetResponse withAttributes(DiagnosisSubsystemConfigInfo attributes) {
        this.attributes = attributes;
        return this;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiagnosisSubsystemConfigGetResponse)) return false;
		DiagnosisSubsystemConfigGetResponse that = (DiagnosisSubsystemConfigGetResponse) obj;
		// Two responses are equal when both records are null or when the records' own equals says
		// they match.
		return new EqualsBuilder().append(attributes, that.attributes).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributes).toHashCode();
	}
}
