/*
 * Result of the "volume-transition" call, paired with VolumeTransitionRequest; it carries one
 * value, a job id, settable through setJobId or the chaining withJobId and compared in equals and
 * hashCode.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-transition")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EONTAPI_EAGAIN", "EONTAPI_EALREADY", "EONTAPI_EEXIST", "EONTAPI_EINPROGESS", "EONTAPI_ENOSPC", "EONTAPI_ESYSTEMERR", "EVOLTRANSERROR", "EVOLUMENOTONLINE", "EVOL_TOO_MANY", "EVSERVERNOTFOUND"})
public class VolumeTransitionResponse implements APIResponse<VolumeTransitionRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Held as a Long though declared @Type("integer"); null means no id was set, and two responses
	// with null ids are equal.
	private Long jobId;

	@Output("job-id")
	@Type("integer")
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public Long getJobId() {
		return jobId;
	}

	public VolumeTransitionResponse withJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionResponse)) return false;
		VolumeTransitionResponse that = (VolumeTransitionResponse) obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With only jobId appended, two responses with the same id always get the same hash, and
		// so do two with no id.
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}

}
