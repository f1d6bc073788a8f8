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
 * Paged query for job schedules; desired-attributes picks the returned fields, query filters the
 * records, and tag resumes a prior call.
 */
@Api("job-schedule-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleGetIterRequest implements GetIterAPIRequest<JobScheduleGetIterResponse, JobScheduleInfo>, Serializable {

	// Fixed serial version; changing fields needs a matching change here to keep serialized forms
	// apart.
	private static final long serialVersionUID = 1L;
	
	/*
	 * <p>Specifies the fields to be returned.
	 */
	private JobScheduleInfo desiredAttributes;

	/**
	 * <p>Specifies the fields to be returned.
	 */
	@Override
	@Input("desired-attributes")
	@Type("job-schedule-info")
	@Optional
	public void setDesiredAttributes(JobScheduleInfo desiredAttributes) {
		// desiredAttributes and query share the JobScheduleInfo type; set fields in it act as the
		// field selector or as the filter, depending on which slot holds it.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>Specifies the fields to be returned.
	 */
	@Override
	public JobScheduleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * <p>Specifies the fields to be returned.
	 */
	@Override
	public JobScheduleGetIterRequest withDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/*
	 * <p>The maximum number of records to return in this call.
	 */
	private Integer maxRecords;

	/**
	 * <p>The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		// @Range limits max-records to 1 through 100, but this setter stores any value, including
		// null, 0 or values above 100, without checking.
		this.maxRecords = maxRecords;
	}

	/**
	 * <p>The maximum number of records to return in this call.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * <p>The maximum number of records to return in this call.
	 */
	@Override
	public JobScheduleGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	/*
	 * <p>A query that specifies which objects to return.
	 *    A query could be specified on any number of the resources attributes/values.
	 */
	private JobScheduleInfo query;

	/**
	 * <p>A query that specifies which objects to return.
	 *    A query could be specified on any number of the resources attributes/values.
	 */
	@Override
	@Input("query")
	@Type("job-schedule-info")
	@Optional
	public void setQuery(JobScheduleInfo query) {
		// Kept by reference; changing the JobScheduleInfo after setting it changes this request's
		// query and its hash.
		this.query = query;
	}

	/**
	 * <p>A query that specifies which objects to return.
	 *    A query could be specified on any number of the resources attributes/values.
	 */
	@Override
	public JobScheduleInfo getQuery() {
		return query;
	}

	/**
	 * <p>A query that specifies which objects to return.
	 *    A query could be specified on any number of the resources attributes/values.
	 */
	@Override
	public JobScheduleGetIterRequest withQuery(JobScheduleInfo query) {
		this.query = query;
		return this;
	}
	
	/*
	 * <p>Tag from a previous get-iter call for continuing retrieval
	 */
	private String tag;

	/**
	 * <p>Tag from a previous get-iter call for continuing retrieval
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Pass the next-tag of the previous response here to fetch the next page; null starts from
		// the first record.
		this.tag = tag;
	}

	/**
	 * <p>Tag from a previous get-iter call for continuing retrieval
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * <p>Tag from a previous get-iter call for continuing retrieval
	 */
	@Override
	public JobScheduleGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	/*
	 * Constructor for JobScheduleGetIterRequest
	 */
	public JobScheduleGetIterRequest() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {return true;}
	    if(!(obj instanceof JobScheduleGetIterRequest)){return false;}
	    
	    JobScheduleGetIterRequest that = (JobScheduleGetIterRequest) obj;

	    // All four fields take part, so the same query with a different tag is a different
	    // request.
	    return new EqualsBuilder()
	    .append(this.desiredAttributes, that.desiredAttributes)
	    .append(this.maxRecords, that.maxRecords)
	    .append(this.query, that.query)
	    .append(this.tag, that.tag)
	    	.isEquals();
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// Appends the same fields as equals, keeping equal requests hashing alike.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
	    	.toHashCode();
	}	
}
