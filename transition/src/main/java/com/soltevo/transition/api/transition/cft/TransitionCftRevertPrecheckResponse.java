/*
 * Response for transition-cft-revert-precheck carrying a single job-id string, written by setJobId
 * or by withJobId, which returns this for chaining. Its shape matches the generate-manual-steps
 * and verify-7-mode responses, but its error list leaves out E_7_MODE_HOST_BUSY.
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

@Api("transition-cft-revert-precheck")
@Errno({ "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftRevertPrecheckResponse
		implements APIResponse<TransitionCftRevertPrecheckRequest>, Serializable {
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

	// Assigns in place and returns the same instance, so every holder of that instance sees the
	// new job ID.
	public TransitionCftRevertPrecheckResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftRevertPrecheckResponse == false)
			return false;
		TransitionCftRevertPrecheckResponse rhs = ((TransitionCftRevertPrecheckResponse) obj);
		// Only jobId takes part, compared null-safely with String equals.
		return (new EqualsBuilder()).append(this.jobId, rhs.jobId).isEquals();
	}

	@Override
	public int hashCode() {
		// Kept in step with equals: a null job ID yields 629, a set one 629 plus its hash code.
		return (new HashCodeBuilder()).append(this.jobId).toHashCode();
	}


}
