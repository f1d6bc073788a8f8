package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
* Return detailed information about all the jobs.  The caller can provide a query detailing how to constrain the query to only the desired subset, and the caller can specify which attributes of the job to return.
*/
@Api(value = "job-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(value = StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobGetIterRequest implements GetIterAPIRequest<JobGetIterResponse, JobInfo>, Serializable {
	// Bumping this value breaks deserialization of stored requests.
	private static final long serialVersionUID = 1;

	/**
	* Specify the attributes that should be returned.
	*/
	private JobInfo desiredAttributes;
	// Acts as a template: set the attributes to return, and others may be omitted from each
	// returned JobInfo.
	@Override
	@Input(value = "desired-attributes")
	@Type(value = "job-info")
	@Optional
	public void setDesiredAttributes(JobInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public JobInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public JobGetIterRequest withDesiredAttributes(JobInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	* The number of job records to return in each iteration.<br>
	* Range: [1..200]
	*/
	private Integer maxRecords;
	// Between 1 and 200 per page; null leaves the page size to the server.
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
	// withMaxRecords is declared by the interface, but the plain getter and setter are not.
	@Override
	public JobGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	* A query that specifies which job records to return.
	*/
	private JobInfo query;
	// Optional here, unlike in the expunge request; null returns all jobs.
	@Override
	@Input(value = "query")
	@Type(value = "job-info")
	@Optional
	public void setQuery(JobInfo query) {
		this.query = query;
	}
	@Override
	public JobInfo getQuery() {
		return query;
	}
	@Override
	public JobGetIterRequest withQuery(JobInfo query) {
		this.query = query;
		return this;
	}

	/**
	* In the case where all the records are not returned in a single <i>job-get-iter</i> call, this tag can be used as an input to the next <i>job-get-iter</i> call in order to fetch all of the remaining records.  In the initial call, this should be left empty.
	*/
	private String tag;
	// Leave null or empty on the first call, then pass the previous response's nextTag.
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public JobGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public JobGetIterRequest() {
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobGetIterRequest)) {
			return false;
		}
		JobGetIterRequest that = (JobGetIterRequest) obj;
		// The tag takes part, so requests for different pages are unequal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
