/*
 * Carries the input for job-private-stop-iter, which selects jobs through a JobInfo query rather
 * than a single job id. The optional inputs set a batch size and a failure limit, choose whether
 * to continue after a failure, choose which result lists come back, and pass a tag string. Every
 * property has a setter bound to its input name, a getter, and a with-method that returns this for
 * chaining. equals and hashCode cover all seven fields, and the paired response type is
 * JobPrivateStopIterResponse.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-private-stop-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobPrivateStopIterRequest implements APIRequest<JobPrivateStopIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A boxed Boolean, so null means unset. The is-getter returns the box itself, so unboxing it,
	// for example in an if condition, throws NullPointerException when the value is unset.
	private Boolean continueOnFailure;
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	public JobPrivateStopIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	// The declared minimum is 1, so zero is outside the range, and a Long covers the upper bound
	// of 2^32-1. Nothing here checks the value before storing it.
	private Long maxFailureCount;
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	public JobPrivateStopIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	// The range of 1 to 200 fits an int, which is why this is an Integer while the other counts
	// are Longs. A value such as 500 would still be stored as given.
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="200")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	public JobPrivateStopIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// The only input without @Optional. It is a JobInfo used as a match pattern, not as a single
	// job key.
	private JobInfo query;
	@Input("query")
	@Type("job-info")
	public void setQuery(JobInfo query) {
		this.query = query;
	}
	public JobInfo getQuery() {
		return this.query;
	}
	public JobPrivateStopIterRequest withQuery(JobInfo query) {
		this.query = query;
		return this;
	}

	// Null, true and false are three distinct states. The same holds for returnSuccessList below,
	// and it affects equality.
	private Boolean returnFailureList;
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}
	public JobPrivateStopIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	private Boolean returnSuccessList;
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}
	public JobPrivateStopIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	// A plain string stored as given, with no check. Leaving it null keeps it unset.
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	public JobPrivateStopIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// All seven fields take part, so a request with continueOnFailure null does not equal one
	// where it is false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateStopIterRequest)) {
			return false;
		}
		JobPrivateStopIterRequest rhs = ((JobPrivateStopIterRequest) obj);
		return new EqualsBuilder()
			.append(continueOnFailure, rhs.continueOnFailure)
			.append(maxFailureCount, rhs.maxFailureCount)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(returnFailureList, rhs.returnFailureList)
			.append(returnSuccessList, rhs.returnSuccessList)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(continueOnFailure)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(tag)
			.toHashCode();
	}
}
