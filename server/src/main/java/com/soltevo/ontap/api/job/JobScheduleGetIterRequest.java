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
 * This is the paged listing request. Callers loop, passing each response's next-tag back as tag.
 */
@Api("job-schedule-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleGetIterRequest implements GetIterAPIRequest<JobScheduleGetIterResponse, JobScheduleInfo>, Serializable {

	// Changing this value breaks deserialization of serialized instances.
	private static final long serialVersionUID = 1L;

	/**
	 * Specifies which attributes of job-schedule-info are returned in the response.

	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: job-schedule-info  
	 */
	private JobScheduleInfo desiredAttributes;

	// A template whose set fields select which attributes come back. Null leaves the choice to the
	// server.
	@Override
	@Input("desired-attributes")
	@Type("job-schedule-info")
	@Optional
	public void setDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public JobScheduleInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public JobScheduleGetIterRequest withDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/**
	 * The maximum number of records to return in this call.

	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: integer  
	 */
	private Integer maxRecords;

	// This bounds the page size, and the annotation gives 1 as the minimum. Zero or negative
	// values are not checked by this setter.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public JobScheduleGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	/**
	 * The query over job-schedule-info objects used to filter the records to be returned.

	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: job-schedule-info  
	 */
	private JobScheduleInfo query;

	// Filter records by matching against this template. A null query applies no filter.
	@Override
	@Input("query")
	@Type("job-schedule-info")
	@Optional
	public void setQuery(JobScheduleInfo query) {
		this.query = query;
	}

	@Override
	public JobScheduleInfo getQuery() {
		return this.query;
	}

	@Override
	public JobScheduleGetIterRequest withQuery(JobScheduleInfo query) {
		this.query = query;
		return this;
	}
	/**
	 * The tag signifies which record in the table to start the fetch sequence from.
	 * Pass the next-tag of a previous response to get the next batch of records.

	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: string  
	 */
	private String tag;

	// Leave this null on the first call, then set it to the previous response's next-tag to
	// continue from where that page ended.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public JobScheduleGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equality includes tag, so two otherwise identical requests for different pages are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleGetIterRequest)) {
			return false;
		}
		JobScheduleGetIterRequest that = (JobScheduleGetIterRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	// The hash uses the same four fields as equals. desiredAttributes and query are mutable
	// objects whose own hashes feed in.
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
