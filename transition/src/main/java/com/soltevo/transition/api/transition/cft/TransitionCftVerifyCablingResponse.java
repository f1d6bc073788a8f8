/*
 * Returns the job id that the verify-cabling call produces, bound to the output field named
 * job-id. Through APIResponse the class is paired with TransitionCftVerifyCablingRequest. equals
 * and hashCode depend only on that id.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-verify-cabling")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_7_MODE_HOST_BUSY","E_CLUSTER_BUSY","E_INTERNAL_ERROR","E_INVALID_SESSION_NAME","E_NO_ENTRY"})
public class TransitionCftVerifyCablingResponse implements APIResponse<TransitionCftVerifyCablingRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Kept as a plain String, so the id is passed through unchanged and is null until set.
	private String jobId;


	@Output("job-id")
	@Type("string")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return jobId;
	}

	// Sets the id on this instance and returns it, so a response can be filled in one expression.
	public TransitionCftVerifyCablingResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		if (other == this) {
			return true;
		}
		
		if (!(other instanceof TransitionCftVerifyCablingResponse)) {
			return false;
		}
		
		TransitionCftVerifyCablingResponse rhs = ((TransitionCftVerifyCablingResponse) other);
		
		// Two responses whose ids are both unset compare equal.
		return new EqualsBuilder()
				.append(jobId, rhs.jobId)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// An unset id hashes to 17 × 37 = 629 under HashCodeBuilder's defaults.
		return new HashCodeBuilder()
				.append(jobId)
				.toHashCode();
	}
}
