/*
 * Describes one call of the job-schedule-interval-get-iter API. A caller fills in an optional
 * query template, an optional desired-attributes template, a page size and a tag, then hands the
 * object on as a GetIterAPIRequest. The type parameters pair it with
 * JobScheduleIntervalGetIterResponse and name JobScheduleIntervalInfo as the record type, so the
 * templates and the returned records share one shape. Each with* method calls the matching setter
 * and returns this, so calls chain in any order. No setter checks its value, and the annotations
 * carry the wire names, types and ranges.
 */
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

@Api("job-schedule-interval-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalGetIterRequest implements GetIterAPIRequest<JobScheduleIntervalGetIterResponse, JobScheduleIntervalInfo>, Serializable {
	
	// Kept at 1 so serialized streams stay compatible when fields change; a field missing from an
	// older stream comes back null on deserialization.
	private static final long serialVersionUID = 1L;

	// Stored by reference, not copied, so later changes to the passed JobScheduleIntervalInfo show
	// up in this request and in its equals and hashCode.
	private JobScheduleIntervalInfo desiredAttributes;
	// Boxed, so null means no page size was set; the annotated range starts at 1, which puts 0
	// outside it.
	private Integer maxRecords;
	private JobScheduleIntervalInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("job-schedule-interval-info")
	@Optional
	public void setDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public JobScheduleIntervalInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public JobScheduleIntervalGetIterRequest withDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
		this.setDesiredAttributes(desiredAttributes);
		return this;
	}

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
	public JobScheduleIntervalGetIterRequest withMaxRecords(Integer maxRecords) {
		this.setMaxRecords(maxRecords);
		return this;
	}

	@Override
	@Input("query")
	@Type("job-schedule-interval-info")
	@Optional
	public void setQuery(JobScheduleIntervalInfo query) {
		this.query = query;
	}

	@Override
	public JobScheduleIntervalInfo getQuery() {
		return this.query;
	}

	@Override
	public JobScheduleIntervalGetIterRequest withQuery(JobScheduleIntervalInfo query) {
		this.setQuery(query);
		return this;
	}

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
	public JobScheduleIntervalGetIterRequest withTag(String tag) {
		this.setTag(tag);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut; a null argument fails the instanceof test below and returns false.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleIntervalGetIterRequest)) {
			return false;
		}
		final JobScheduleIntervalGetIterRequest that = (JobScheduleIntervalGetIterRequest)obj;
		// EqualsBuilder treats two null fields as equal and compares the others with equals, so
		// two requests with nothing set are equal; the four fields appended here must match the
		// four in hashCode.
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.desiredAttributes, that.desiredAttributes);
		builder.append(this.maxRecords, that.maxRecords);
		builder.append(this.query, that.query);
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests get equal hashes;
		// a new field has to be added to both methods.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.desiredAttributes);
		builder.append(this.maxRecords);
		builder.append(this.query);
		builder.append(this.tag);
		return builder.toHashCode();
	}

}
