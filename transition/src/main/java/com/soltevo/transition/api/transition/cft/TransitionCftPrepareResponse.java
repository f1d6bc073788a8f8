/*
 * Carries the single job-id string returned by the prepare call, and its generic interface pairs
 * it with its request type. It has the same shape as the precheck response. It differs in its call
 * name and in listing one more error code, for a session that is not in preparation state. equals
 * and hashCode depend on jobId alone, which is set by setJobId or by the chaining withJobId.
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

@Api("transition-cft-prepare")
@Status(StatusEnum.UNSUPPORTED) 
@Errno({
		"E_7_MODE_HOST_BUSY",
		"E_CLUSTER_BUSY",
		"E_INTERNAL_ERROR",
		"E_INVALID_SESSION_NAME",
		"E_NO_ENTRY",
		"E_SESSION_IS_NOT_IN_PREPARATION_STATE"
}) 
public class TransitionCftPrepareResponse implements   APIResponse<TransitionCftPrepareRequest>, Serializable 
{
	private static final long serialVersionUID = 1L;

	// Null until set; responses with equal job id strings, including both null, are equal and hash
	// alike, and a null id hashes to 629.
	private String jobId;

	@Output("job-id")
	@Type("string")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return this.jobId;
	}

	/**
	 * To set value for field "job-id"
	 * @param jobId
	 * @return TransitionCftPrepareResponse 
	 */
	public TransitionCftPrepareResponse withJobId(
	   String jobId) {
		this.jobId = jobId;
		return this;
	}

	/*
	 * Generates an equals implementation.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A precheck response holding the same job id fails this test, because neither class
		// extends the other.
		if (!(obj instanceof TransitionCftPrepareResponse)) {
			return false;
		}

		TransitionCftPrepareResponse rhs = (TransitionCftPrepareResponse) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append( jobId , rhs.jobId );

		return builder.isEquals();
	}

	/*
	 * Generates a hashCode implementation.
	 */
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append( this.jobId );

		return builder.toHashCode();
	}
}
