/*
 * Holds the output of the job-private-soft-pause-iter call: counts of succeeded and failed
 * entries, optional lists of per-entry info objects for each outcome, and a next-tag string. Each
 * property has a setter that carries its wire name, type and range annotations, a plain getter,
 * and with-methods that return this so that calls can be chained. equals and hashCode cover all
 * five fields through the Commons Lang builders, so two responses match only when every field
 * matches.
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

@Api("job-private-soft-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobPrivateSoftPauseIterResponse implements APIResponse<JobPrivateSoftPauseIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null until set. The list-taking setter and with-method store the caller's own list object,
	// so any later change the caller makes to that list shows up here.
	private List<JobPrivateSoftPauseIterInfo> failureList;
	@Output("failure-list")
	@Type("job-private-soft-pause-iter-info[]")
	@Optional
	public void setFailureList(List<JobPrivateSoftPauseIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<JobPrivateSoftPauseIterInfo> getFailureList() {
		return this.failureList;
	}
	public JobPrivateSoftPauseIterResponse withFailureList(List<JobPrivateSoftPauseIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	// The varargs form copies the items into a new ArrayList, so the field is a mutable list that
	// is separate from the argument array. Called with no arguments, it stores an empty list, not
	// null.
	public JobPrivateSoftPauseIterResponse withFailureList(JobPrivateSoftPauseIterInfo... failureList) {
		this.failureList = new ArrayList<JobPrivateSoftPauseIterInfo>(Arrays.asList(failureList));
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
	public JobPrivateSoftPauseIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Held as a Long because the declared range goes up to 2^32-1, which is more than an int can
	// hold. The setter stores any value as given and does not enforce the range.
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
	public JobPrivateSoftPauseIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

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
	public JobPrivateSoftPauseIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	private List<JobPrivateSoftPauseIterInfo> successList;
	@Output("success-list")
	@Type("job-private-soft-pause-iter-info[]")
	@Optional
	public void setSuccessList(List<JobPrivateSoftPauseIterInfo> successList) {
		this.successList = successList;
	}
	public List<JobPrivateSoftPauseIterInfo> getSuccessList() {
		return this.successList;
	}
	public JobPrivateSoftPauseIterResponse withSuccessList(List<JobPrivateSoftPauseIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	public JobPrivateSoftPauseIterResponse withSuccessList(JobPrivateSoftPauseIterInfo... successList) {
		this.successList = new ArrayList<JobPrivateSoftPauseIterInfo>(Arrays.asList(successList));
		return this;
	}

	// The identity check runs first. Any object that is not an instance of this class, null
	// included, is unequal. Lists compare with List.equals, so the same entries in a different
	// order make two responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateSoftPauseIterResponse)) {
			return false;
		}
		JobPrivateSoftPauseIterResponse rhs = ((JobPrivateSoftPauseIterResponse) obj);
		return new EqualsBuilder()
			.append(failureList, rhs.failureList)
			.append(nextTag, rhs.nextTag)
			.append(numFailed, rhs.numFailed)
			.append(numSucceeded, rhs.numSucceeded)
			.append(successList, rhs.successList)
			.isEquals();
	}

	// Appends the same five fields in the same order as equals, so equal responses always get
	// equal hashes. Even with every field null, the result is the builder's fixed seed value.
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
