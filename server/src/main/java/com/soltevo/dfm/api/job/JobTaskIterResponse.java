/*
 * Carries one result of the job-task-iter call: the records, their count and a next-tag. It is
 * paired with JobTaskIterRequest through IterAPIResponse. Setters store references as given, and
 * equals and hashCode cover all three fields.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the job-task-iter API, holding one page of job tasks.
 */
@Api("job-task-iter")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EJOBDOESNOTEXIST", "EOBJECTNOTFOUND" })
public class JobTaskIterResponse implements IterAPIResponse<JobTaskIterRequest, JobTaskInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String nextTag;
	// Not marked @Optional, unlike next-tag and records; nothing here ties it to records.size(),
	// so the code filling the response must keep the two consistent.
	private Integer numRecords;
	private List<JobTaskInfo> records;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	// withNextTag, withNumRecords and the List form of withRecords implement IterAPIResponse, so
	// generic paging code can fill a response; the varargs form is extra.
	@Override
	public JobTaskIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	@Override
	public JobTaskIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Output("records")
	@Type("job-task-info[]")
	@Optional
	public void setRecords(List<JobTaskInfo> records) {
		this.records = records;
	}

	public List<JobTaskInfo> getRecords() {
		return records;
	}

	@Override
	public JobTaskIterResponse withRecords(List<JobTaskInfo> records) {
		this.records = records;
		return this;
	}

	public JobTaskIterResponse withRecords(JobTaskInfo... records) {
		// Copies into a new resizable ArrayList, so the field does not share the varargs array.
		this.records = new ArrayList<JobTaskInfo>(Arrays.asList(records));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobTaskIterResponse)) {
			return false;
		}
		JobTaskIterResponse that = (JobTaskIterResponse) obj;
		return new EqualsBuilder().append(nextTag, that.nextTag).append(numRecords, that.numRecords)
				.append(records, that.records).isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null the result is 17·37·37·37 = 861101, since each null append
		// multiplies by 37.
		return new HashCodeBuilder().append(nextTag).append(numRecords).append(records).toHashCode();
	}
}
