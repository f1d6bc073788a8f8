/*
 * Holds the single job-id input for the job-expunge call and is tied to JobExpungeResponse through
 * its APIRequest type argument. The id may be stored with the void setter or the chaining
 * withJobId, and equality and hashing use only that id.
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
* Expunge a job.
*/
@Api(value = "job-expunge")
@Family("ontap-vserver")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class JobExpungeRequest implements APIRequest<JobExpungeResponse>, Serializable {
	private static final long serialVersionUID = 1;

	/**
	* The unique identifier of the job to expunge.<br>
	* Range: [0..2^64-1]
	*/
	private BigInteger jobId;
	// BigInteger covers the declared range up to 2^64-1, which is twice Long.MAX_VALUE plus one;
	// the setter stores whatever it is given.
	@Input(value = "job-id")
	@Type(value = "integer")
	@Range(min = "0", max = "2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}
	public BigInteger getJobId() {
		return jobId;
	}
	public JobExpungeRequest withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	public JobExpungeRequest() {
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobExpungeRequest)) {
			return false;
		}
		JobExpungeRequest that = (JobExpungeRequest) obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}

	// An unset id hashes as 17 times 37, which is 629, matching equals, where two requests without
	// ids compare equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}

}
