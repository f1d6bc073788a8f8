/*
 * Request for the job-schedule-get call, which names one schedule and can optionally choose which
 * fields of it come back. Its paired reply type is JobScheduleGetResponse. Each setter is
 * annotated with its input element name, and the with-methods set the same fields and return this
 * so calls can be chained.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-get")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobScheduleGetRequest implements APIRequest<JobScheduleGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/*
	 * <p>Specifies the fields to be returned.
	 */
	private JobScheduleInfo desiredAttributes;

	/**
	 * <p>Specifies the fields to be returned.
	 */
	@Input("desired-attributes")
	@Type("job-schedule-info")
	@Optional
	public void setDesiredAttributes(JobScheduleInfo desiredAttributes) {
		// The reference is kept as given, so later changes to the passed object also show up in
		// this request.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>Specifies the fields to be returned.
	 */
	public JobScheduleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * <p>Specifies the fields to be returned.
	 */
	public JobScheduleGetRequest withDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		// Returning this allows chaining, e.g. new
		// JobScheduleGetRequest().withJobScheduleName(n).withDesiredAttributes(d).
		return this;
	}
	
	/*
	 * <p>Job Schedule Name
	 */
	private String jobScheduleName;

	/**
	 * <p>Job Schedule Name
	 */
	@Input("job-schedule-name")
	@Type("string")
	public void setJobScheduleName(String jobScheduleName) {
		// Unlike desiredAttributes, this input has no @Optional marker.
		this.jobScheduleName = jobScheduleName;
	}

	/**
	 * <p>Job Schedule Name
	 */
	public String getJobScheduleName() {
		return jobScheduleName;
	}

	/**
	 * <p>Job Schedule Name
	 */
	public JobScheduleGetRequest withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}
	
	/*
	 * Constructor for JobScheduleGetRequest
	 */
	public JobScheduleGetRequest() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {return true;}
	    // instanceof is false for null, so no separate null check is needed.
	    if(!(obj instanceof JobScheduleGetRequest)){return false;}
	    
	    JobScheduleGetRequest that = (JobScheduleGetRequest) obj;

	    // EqualsBuilder compares each field null-safely, so two requests whose fields are both
	    // null are equal.
	    return new EqualsBuilder()
	    .append(this.desiredAttributes, that.desiredAttributes)
	    .append(this.jobScheduleName, that.jobScheduleName)
	    	.isEquals();
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.jobScheduleName)
	    	.toHashCode();
	}	
}
