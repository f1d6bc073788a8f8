/*
 * Holds the result of one job-schedule-interval-get-iter call: the JobScheduleIntervalInfo
 * records, a record count and an optional next-page tag. Annotations on each setter bind the field
 * to its output element. The GetIterAPIResponse type parameters pair it with
 * JobScheduleIntervalGetIterRequest and the same record type that request uses for its templates.
 * Setters store what they get without checks, and the with* methods chain by delegating to them
 * and returning this.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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

@Api("job-schedule-interval-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalGetIterResponse implements GetIterAPIResponse<JobScheduleIntervalGetIterRequest, JobScheduleIntervalInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// The list object is kept as passed, so the caller and this response share it, and
	// getAttributesList returns that same instance.
	private List<JobScheduleIntervalInfo> attributesList;
	private String nextTag;
	// Unlike the other two outputs it has no @Optional marker; its annotated range starts at 0,
	// the count for an empty page.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("job-schedule-interval-info[]")
	@Optional
	public void setAttributesList(List<JobScheduleIntervalInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<JobScheduleIntervalInfo> getAttributesList() {
		return this.attributesList;
	}

	public JobScheduleIntervalGetIterResponse withAttributesList(List<JobScheduleIntervalInfo> attributesList) {
		this.setAttributesList(attributesList);
		return this;
	}

	public JobScheduleIntervalGetIterResponse withAttributesList(JobScheduleIntervalInfo... attributesList) {
		// Copies the array into a new ArrayList, so the stored list can grow and does not write
		// through to the array. With no arguments the list is empty; a null array reference makes
		// Arrays.asList throw NullPointerException.
		this.setAttributesList(new ArrayList<JobScheduleIntervalInfo>(Arrays.asList(attributesList)));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public JobScheduleIntervalGetIterResponse withNextTag(String nextTag) {
		this.setNextTag(nextTag);
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public JobScheduleIntervalGetIterResponse withNumRecords(Integer numRecords) {
		this.setNumRecords(numRecords);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleIntervalGetIterResponse)) {
			return false;
		}
		final JobScheduleIntervalGetIterResponse that = (JobScheduleIntervalGetIterResponse)obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// EqualsBuilder compares the lists with List.equals, so two responses match only when
		// their records are equal and in the same order.
		builder.append(this.attributesList, that.attributesList);
		builder.append(this.nextTag, that.nextTag);
		builder.append(this.numRecords, that.numRecords);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		// Uses the same three fields in the same order as equals, keeping equal responses at equal
		// hashes.
		builder.append(this.attributesList);
		builder.append(this.nextTag);
		builder.append(this.numRecords);
		return builder.toHashCode();
	}

}
