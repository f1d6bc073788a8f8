/*
 * Response for transition-cft-revert-generate-manual-steps that returns one string output, job-id.
 * The value is stored as given by setJobId or withJobId, and equals and hashCode compare only that
 * field.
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

/**
 * Unlike the abort and precheck responses, this error list also names E_7_MODE_HOST_BUSY.
 */
@Api("transition-cft-revert-generate-manual-steps")
@Errno({ "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME",
		"E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftRevertGenerateManualStepsResponse
		implements APIResponse<TransitionCftRevertGenerateManualStepsRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Output("job-id")
	@Type("string")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	private String jobId;

	public String getJobId() {
		return this.jobId;
	}

	// Mutates this response and returns it rather than creating a new one.
	public TransitionCftRevertGenerateManualStepsResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftRevertGenerateManualStepsResponse == false)
			return false;
		TransitionCftRevertGenerateManualStepsResponse rhs = ((TransitionCftRevertGenerateManualStepsResponse) obj);
		// Equal when both job IDs are null or both hold equal strings.
		return (new EqualsBuilder()).append(this.jobId, rhs.jobId).isEquals();
	}

	@Override
	public int hashCode() {
		// A null job ID hashes to 629 (17 times 37); a set one adds its String hash code to that,
		// wrapping on int overflow.
		return (new HashCodeBuilder()).append(this.jobId).toHashCode();
	}


}
