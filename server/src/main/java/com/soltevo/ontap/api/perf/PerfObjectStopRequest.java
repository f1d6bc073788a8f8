/*
 * Inputs for perf-object-stop, reduced to the single required sample-id with the same 1 to 100
 * range declared as on the start request. The with-method sets it and returns this for chaining.
 * equals and hashCode depend only on sampleId, so two stop requests for the same id are equal, and
 * two with null ids are equal too.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-stop")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfObjectStopRequest implements APIRequest<PerfObjectStopResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String sampleId;

	public PerfObjectStopRequest() {
	}

	@Input("sample-id")
	@Type("string")
	@Range(min = "1", max = "100")
	public void setSampleId(String sampleId) {
		// Stores the string as given; the declared range is not applied here.
		this.sampleId = sampleId;
	}

	public String getSampleId() {
		return sampleId;
	}

	public PerfObjectStopRequest withSampleId(String sampleId) {
		this.sampleId = sampleId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfObjectStopRequest)) {
			return false;
		}
		PerfObjectStopRequest that = (PerfObjectStopRequest) obj;
		return new EqualsBuilder().append(this.sampleId, that.sampleId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.sampleId).toHashCode();
	}
}
