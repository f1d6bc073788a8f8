package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Expunge a list of jobs.
*/
@Api(value = "job-expunge-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobExpungeIterResponse implements APIResponse<JobExpungeIterRequest>, Serializable {
	// Bumping this value breaks deserialization of stored responses.
	private static final long serialVersionUID = 1;

	/**
	* The list of jobs that could not be expunged. This will be returned only if <i>return-failure-list</i> flag is set to true.
	*/
	private List<JobExpungeIterInfo> failureList;
	// Populated only when returnFailureList was set to true, so null here is normal.
	@Output(value = "failure-list")
	@Type(value = "job-expunge-iter-info[]")
	@Optional
	public void setFailureList(List<JobExpungeIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<JobExpungeIterInfo> getFailureList() {
		return failureList;
	}
	public JobExpungeIterResponse withFailureList(List<JobExpungeIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the list can grow and does not write through to
	// the caller's array; passing no arguments gives an empty list, not null.
	public JobExpungeIterResponse withFailureList(JobExpungeIterInfo... failureList) {
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}

	/**
	* This field should be non-empty, if the number of jobs in pipeline are more than the specified max-records. It should be passed as input <b>tag</b> in subsequent next iterator invocations to fetch the next batch of jobs.
	*/
	private String nextTag;
	// A non-empty value means more jobs remain; pass it as the request tag to continue, and stop
	// once it is empty.
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public JobExpungeIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	* Number of jobs that could not be expunged.<br>
	* Range: [0..2^32-1]
	*/
	private Long numFailed;
	// Counts up to 4294967295, beyond Integer, hence Long; optional, so null can mean the count
	// was not returned.
	@Output(value = "num-failed")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return numFailed;
	}
	public JobExpungeIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	/**
	* Number of jobs expunged successfully.<br>
	* Range: [0..2^32-1]
	*/
	private Long numSucceeded;
	// Counts up to 4294967295, beyond Integer, hence Long.
	@Output(value = "num-succeeded")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return numSucceeded;
	}
	public JobExpungeIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	/**
	* The list of jobs that have been expunged successfully.
	*/
	private List<JobExpungeIterInfo> successList;
	@Output(value = "success-list")
	@Type(value = "job-expunge-iter-info[]")
	@Optional
	public void setSuccessList(List<JobExpungeIterInfo> successList) {
		this.successList = successList;
	}
	public List<JobExpungeIterInfo> getSuccessList() {
		return successList;
	}
	public JobExpungeIterResponse withSuccessList(List<JobExpungeIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the list can grow; passing no arguments gives an
	// empty list, not null.
	public JobExpungeIterResponse withSuccessList(JobExpungeIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}

	public JobExpungeIterResponse() {
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobExpungeIterResponse)) {
			return false;
		}
		JobExpungeIterResponse that = (JobExpungeIterResponse) obj;
		// Lists are compared element by element in order, so the same entries in a different order
		// make responses unequal.
		return new EqualsBuilder()
			.append(this.failureList, that.failureList)
			.append(this.nextTag, that.nextTag)
			.append(this.numFailed, that.numFailed)
			.append(this.numSucceeded, that.numSucceeded)
			.append(this.successList, that.successList)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.failureList)
			.append(this.nextTag)
			.append(this.numFailed)
			.append(this.numSucceeded)
			.append(this.successList)
			.toHashCode();
	}

}
