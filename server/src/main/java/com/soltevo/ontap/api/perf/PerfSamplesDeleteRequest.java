/*
 * Inputs for perf-samples-delete: a force flag, a sample-id and a vserver name, each with an
 * annotated setter, a getter and a chaining with-method. sample-id and vserver carry no @Optional,
 * so both must be set before use, while force may stay null. equals and hashCode depend on all
 * three fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-samples-delete")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfSamplesDeleteRequest implements APIRequest<PerfSamplesDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean force;
	private String sampleId;
	private String vserver;

	public PerfSamplesDeleteRequest() {
	}

	// isForce returns a boxed Boolean that is null until set, so a condition like if
	// (req.isForce()) throws NullPointerException on an unset flag.
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return force;
	}

	public PerfSamplesDeleteRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	// Uses the same String type and declared 1 to 100 range for sample-id as the start and stop
	// requests, and the setter stores the value without checking that range.
	@Input("sample-id")
	@Type("string")
	@Range(min = "1", max = "100")
	public void setSampleId(String sampleId) {
		this.sampleId = sampleId;
	}

	public String getSampleId() {
		return sampleId;
	}

	public PerfSamplesDeleteRequest withSampleId(String sampleId) {
		this.sampleId = sampleId;
		return this;
	}

	// vserver is declared with the named API type vserver-name but held as String, so any text is
	// accepted here.
	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public PerfSamplesDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfSamplesDeleteRequest)) {
			return false;
		}
		PerfSamplesDeleteRequest that = (PerfSamplesDeleteRequest) obj;
		return new EqualsBuilder().append(this.force, that.force).append(this.sampleId, that.sampleId)
				.append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.sampleId).append(this.vserver).toHashCode();
	}
}
