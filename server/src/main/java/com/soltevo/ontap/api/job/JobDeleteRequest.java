/*
 * Holds the single job-id input for the job-delete call. The APIRequest type argument ties it to
 * JobDeleteResponse. The id can be stored with the void setter or with the chaining withJobId, and
 * equals and hashCode depend on that field alone.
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

/**
* Delete a job.
*/
@Api(value = "job-delete")
@Family("ontap-vserver")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class JobDeleteRequest implements APIRequest<JobDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1;

	/**
	* The unique identifier of the job to delete.<br>
	* Range: [0..2^64-1]
	*/
	private BigInteger jobId;
	// BigInteger is used because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE (2^63-1);
	// the setter stores the value without checking it.
	@Input(value = "job-id")
	@Type(value = "integer")
	@Range(min = "0", max = "2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}
	public BigInteger getJobId() {
		return jobId;
	}
	public JobDeleteRequest withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	public JobDeleteRequest() {
	}

	// A null argument, or one that is not a JobDeleteRequest, fails the instanceof test. Otherwise
	// EqualsBuilder compares jobId null-safely, so two requests with no id are equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobDeleteRequest)) {
			return false;
		}
		JobDeleteRequest that = (JobDeleteRequest) obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}

}
