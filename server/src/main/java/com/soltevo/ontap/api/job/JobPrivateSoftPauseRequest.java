/*
 * Carries the input for the job-private-soft-pause call, which names one job by its numeric id and
 * the node that holds it. Neither input is marked @Optional. Each value has a setter, a getter and
 * a chaining with-method, and equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.job;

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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-private-soft-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateSoftPauseRequest implements APIRequest<JobPrivateSoftPauseResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A BigInteger is used because the declared range reaches 2^64-1, which is beyond the largest
	// signed long. Negative or oversized values are not rejected here.
	private BigInteger jobId;
	@Input("job-id")
	@Type("integer")
	@Range(min="0", max="2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}
	public BigInteger getJobId() {
		return this.jobId;
	}
	public JobPrivateSoftPauseRequest withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	private String jobNode;
	@Input("job-node")
	@Type("node-name")
	public void setJobNode(String jobNode) {
		this.jobNode = jobNode;
	}
	public String getJobNode() {
		return this.jobNode;
	}
	public JobPrivateSoftPauseRequest withJobNode(String jobNode) {
		this.jobNode = jobNode;
		return this;
	}

	// Two requests are equal when both id and node are equal, and two nulls count as equal.
	// BigInteger.equals matches ids of equal value even when they are different objects.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateSoftPauseRequest)) {
			return false;
		}
		JobPrivateSoftPauseRequest rhs = ((JobPrivateSoftPauseRequest) obj);
		return new EqualsBuilder()
			.append(jobId, rhs.jobId)
			.append(jobNode, rhs.jobNode)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(jobId)
			.append(jobNode)
			.toHashCode();
	}
}
