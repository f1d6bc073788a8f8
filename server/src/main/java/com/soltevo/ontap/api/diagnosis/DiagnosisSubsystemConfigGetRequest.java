/*
 * Requests one subsystem's configuration from the diagnosis-subsystem-config-get call, optionally
 * with a desired-attributes record of type DiagnosisSubsystemConfigInfo. Its type parameter ties
 * it to DiagnosisSubsystemConfigGetResponse. Its error codes include EOBJECTNOTFOUND, which the
 * iterating request does not list. Setters and with-methods store into the same two fields without
 * checks.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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
public class DiagnosisSubsystemConfigGetRequest implements APIRequest<DiagnosisSubsystemConfigGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Unlike the iterating request, there is no query, page size or tag; the subsystem string
	// alone names the target.
	private DiagnosisSubsystemConfigInfo desiredAttributes;
	private String subsystem;
	
	@Input("desired-attributes")
	@Type("diagnosis-subsystem-config-info")
	@Optional
	public void setDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public DiagnosisSubsystemConfigInfo getDesiredAttributes() {
		return desiredAttributes;
    }
    public DiagnosisSubsystemConfigGetRequest withDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

	// The subsystem setter has no @Optional, yet the field stays null until setSubsystem or
	// withSubsystem runs, and nothing here rejects null.
	@Input("subsystem")
	@Type("hm-subsystem")
	@Internable
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}
	public String getSubsystem() {
		return subsystem;
    }
    public DiagnosisSubsystemConfigGetRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiagnosisSubsystemConfigGetRequest)) return false;
		DiagnosisSubsystemConfigGetRequest that = (DiagnosisSubsystemConfigGetRequest) obj;
		// Both fields take part in equality and in hashing, so two requests for the same subsystem
		// with different desired attributes are unequal.
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
				.append(subsystem, that.subsystem).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(subsystem).toHashCode();
	}
}
