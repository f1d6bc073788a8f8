/*
 * Carries the input for the job-private-stop call, which names one job by its id and its node.
 * Neither input is marked @Optional. Each value has a setter, a getter and a chaining with-method,
 * and equality and hashing cover both fields.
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

@Api("job-private-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateStopRequest implements APIRequest<JobPrivateStopResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A BigInteger because the declared upper bound of 2^64-1 is larger than a long can hold. No
	// range check happens on assignment.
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
	public JobPrivateStopRequest withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	// Declared on the wire as a node-name but held as a plain String, with no format check here.
	private String jobNode;
	@Input("job-node")
	@Type("node-name")
	public void setJobNode(String jobNode) {
		this.jobNode = jobNode;
	}
	public String getJobNode() {
		return this.jobNode;
	}
	public JobPrivateStopRequest withJobNode(String jobNode) {
		this.jobNode = jobNode;
		return this;
	}

	// Equal only when both the id and the node match, and nulls on both sides count as a match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateStopRequest)) {
			return false;
		}
		JobPrivateStopRequest rhs = ((JobPrivateStopRequest) obj);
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
