/*
 * Response for transition-cft-revert-verify-7-mode with a single job-id string output. setJobId
 * and withJobId write the same field, the latter returning this, and equals and hashCode are built
 * from that field alone.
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
 * Shares its five error codes, E_7_MODE_HOST_BUSY included, with the generate-manual-steps
 * response.
 */
@Api("transition-cft-revert-verify-7-mode")
@Errno({ "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME",
		"E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftRevertVerify7ModeResponse
		implements APIResponse<TransitionCftRevertVerify7ModeRequest>, Serializable {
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

	// Fluent form of setJobId; it changes this object and hands it back.
	public TransitionCftRevertVerify7ModeResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftRevertVerify7ModeResponse == false)
			return false;
		TransitionCftRevertVerify7ModeResponse rhs = ((TransitionCftRevertVerify7ModeResponse) obj);
		// Instances are equal when their job IDs are both null or equal strings; any subclass
		// instance also passes the type check.
		return (new EqualsBuilder()).append(this.jobId, rhs.jobId).isEquals();
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing only jobId: 629 when it is null, otherwise 629 plus the
		// string's hash code.
		return (new HashCodeBuilder()).append(this.jobId).toHashCode();
	}


}
