/*
 * Holds the output of the job-private-stop-iter call: counts of succeeded and failed entries,
 * optional success and failure lists of JobPrivateStopIterInfo, and a next-tag string. Fields are
 * set through annotated setters or chained with-methods and read back through getters. equals and
 * hashCode use all five fields, so responses that differ in any one of them are not equal.
 */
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

@Api("job-private-stop-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobPrivateStopIterResponse implements APIResponse<JobPrivateStopIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// The list setter and with-method keep the reference they are given without copying it, so
	// changes to the caller's list are visible through this field.
	private List<JobPrivateStopIterInfo> failureList;
	@Output("failure-list")
	@Type("job-private-stop-iter-info[]")
	@Optional
	public void setFailureList(List<JobPrivateStopIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<JobPrivateStopIterInfo> getFailureList() {
		return this.failureList;
	}
	public JobPrivateStopIterResponse withFailureList(List<JobPrivateStopIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	// Wraps the varargs array in a fresh ArrayList. An empty call gives an empty list, and adding
	// to the result later does not touch the argument array.
	public JobPrivateStopIterResponse withFailureList(JobPrivateStopIterInfo... failureList) {
		this.failureList = new ArrayList<JobPrivateStopIterInfo>(Arrays.asList(failureList));
		return this;
	}

	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public JobPrivateStopIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// A Long so that counts up to the declared 2^32-1 fit. The setter does not enforce that range.
	private Long numFailed;
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return this.numFailed;
	}
	public JobPrivateStopIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	// Set separately from successList. Nothing here keeps this count equal to that list's size, so
	// the two can disagree.
	private Long numSucceeded;
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return this.numSucceeded;
	}
	public JobPrivateStopIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	private List<JobPrivateStopIterInfo> successList;
	@Output("success-list")
	@Type("job-private-stop-iter-info[]")
	@Optional
	public void setSuccessList(List<JobPrivateStopIterInfo> successList) {
		this.successList = successList;
	}
	public List<JobPrivateStopIterInfo> getSuccessList() {
		return this.successList;
	}
	public JobPrivateStopIterResponse withSuccessList(List<JobPrivateStopIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	public JobPrivateStopIterResponse withSuccessList(JobPrivateStopIterInfo... successList) {
		this.successList = new ArrayList<JobPrivateStopIterInfo>(Arrays.asList(successList));
		return this;
	}

	// Starts with an identity check, then rejects anything that is not an instance of this class,
	// null included. Each list compares element by element, in order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateStopIterResponse)) {
			return false;
		}
		JobPrivateStopIterResponse rhs = ((JobPrivateStopIterResponse) obj);
		return new EqualsBuilder()
			.append(failureList, rhs.failureList)
			.append(nextTag, rhs.nextTag)
			.append(numFailed, rhs.numFailed)
			.append(numSucceeded, rhs.numSucceeded)
			.append(successList, rhs.successList)
			.isEquals();
	}

	// Hashes the same fields that equals compares, in the same order, so responses that are equal
	// also hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(failureList)
			.append(nextTag)
			.append(numFailed)
			.append(numSucceeded)
			.append(successList)
			.toHashCode();
	}
}
