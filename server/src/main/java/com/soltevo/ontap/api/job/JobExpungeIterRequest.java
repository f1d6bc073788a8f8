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
public class JobExpungeIterRequest implements APIRequest<JobExpungeIterResponse>, Serializable {
	// Bumping this value breaks deserialization of stored requests.
	private static final long serialVersionUID = 1;

	/**
	* Flag to specify whether the operation should continue in the event of an error.
	*/
	private Boolean continueOnFailure;
	// Null leaves the field out of the request.
	@Input(value = "continue-on-failure")
	@Type(value = "boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public JobExpungeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	* Fail the expunge operation if the number of failures before iterator termination reaches max-failure-count. This parameter must be used with <b>continue-on-failure</b> input parameter.<br>
	* Range: [1..2^32-1]
	*/
	private Long maxFailureCount;
	// Meaningful only together with continueOnFailure; the minimum is 1, so zero is out of range,
	// and the maximum 4294967295 needs a Long.
	@Input(value = "max-failure-count")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public JobExpungeIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	* The number of job records (expunged job, expunge failure information) to return in each iteration. This parameter must go along with tag parameter.<br>
	* Range: [1..200]
	*/
	private Integer maxRecords;
	// Paging size between 1 and 200; it is meant to be sent along with tag when paging through
	// results.
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "200")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public JobExpungeIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	* Filter for jobs. The jobs matching this filter will be expunged.
	*/
	private JobInfo query;
	// Not marked optional, so a filter is expected; its fields select which jobs are expunged.
	@Input(value = "query")
	@Type(value = "job-info")
	public void setQuery(JobInfo query) {
		this.query = query;
	}
	public JobInfo getQuery() {
		return query;
	}
	public JobExpungeIterRequest withQuery(JobInfo query) {
		this.query = query;
		return this;
	}

	/**
	* Flag to specify whether the list of failed jobs should be returned in the response.
	*/
	private Boolean returnFailureList;
	// Only when this is true does the response carry failureList.
	@Input(value = "return-failure-list")
	@Type(value = "boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	public JobExpungeIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	* Flag to specify whether the list of succeeded jobs should be returned in the response.
	*/
	private Boolean returnSuccessList;
	// Governs whether the response carries successList.
	@Input(value = "return-success-list")
	@Type(value = "boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	public JobExpungeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	* This parameter must be left empty in the initial expunge request, and must be assigned the value of <i>next-tag</i> output parameter in subsequent requests, until the <i>next-tag</i> value returned in the API response is empty.
	*/
	private String tag;
	// Leave null or empty on the first call, then copy nextTag from each response into the next
	// request until nextTag comes back empty.
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public JobExpungeIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public JobExpungeIterRequest() {
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobExpungeIterRequest)) {
			return false;
		}
		JobExpungeIterRequest that = (JobExpungeIterRequest) obj;
		// Every input field takes part, so two requests differing only in tag are different pages.
		return new EqualsBuilder()
			.append(this.continueOnFailure, that.continueOnFailure)
			.append(this.maxFailureCount, that.maxFailureCount)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.returnFailureList, that.returnFailureList)
			.append(this.returnSuccessList, that.returnSuccessList)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals.
		return new HashCodeBuilder()
			.append(this.continueOnFailure)
			.append(this.maxFailureCount)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.returnFailureList)
			.append(this.returnSuccessList)
			.append(this.tag)
			.toHashCode();
	}

}
