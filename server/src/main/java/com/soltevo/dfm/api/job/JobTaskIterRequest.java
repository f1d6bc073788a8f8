/*
 * Carries the inputs of the job-task-iter call, which its annotations tie to the
 * Storage.Administer privilege and to three error codes. The generic parameters pair it with
 * JobTaskIterResponse as the page type and JobTaskInfo as the record type. Every input is
 * annotated @Optional, so a request with nothing set passes the annotations. Setters and
 * with-methods store values unchanged, and equals and hashCode cover all seven fields.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the job-task-iter API, which iterates over job tasks.
 */
@Api("job-task-iter")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EJOBDOESNOTEXIST", "EOBJECTNOTFOUND" })
public class JobTaskIterRequest implements IterAPIRequest<JobTaskIterResponse, JobTaskInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String jobId;
	// Boxed so an absent value stays null; no @Range is declared, so this class rejects neither
	// zero nor negative counts.
	private Integer maxRecords;
	private String state;
	private String status;
	private String tag;
	private String taskId;
	private String taskType;

	@Input("job-id")
	@Type("job-id")
	@Optional
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return jobId;
	}

	public JobTaskIterRequest withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// @Override shows that this method and withTag implement IterAPIRequest, so generic iteration
	// code can set the page size and tag without knowing this class; the other with-methods belong
	// to this class alone.
	@Override
	public JobTaskIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("state")
	@Type("task-state")
	@Optional
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public JobTaskIterRequest withState(String state) {
		this.state = state;
		return this;
	}

	@Input("status")
	@Type("task-status")
	@Optional
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public JobTaskIterRequest withStatus(String status) {
		this.status = status;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public JobTaskIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Input("task-id")
	@Type("job-task-id")
	@Optional
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}

	public JobTaskIterRequest withTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	// Typed as a plain string, unlike state and status, which use task-state and task-status.
	@Input("task-type")
	@Type("string")
	@Optional
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getTaskType() {
		return taskType;
	}

	public JobTaskIterRequest withTaskType(String taskType) {
		this.taskType = taskType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobTaskIterRequest)) {
			return false;
		}
		JobTaskIterRequest that = (JobTaskIterRequest) obj;
		// All seven inputs take part, so two requests that differ only in tag or maxRecords are
		// unequal.
		return new EqualsBuilder().append(jobId, that.jobId).append(maxRecords, that.maxRecords)
				.append(state, that.state).append(status, that.status).append(tag, that.tag)
				.append(taskId, that.taskId).append(taskType, that.taskType).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests produce equal
		// hashes.
		return new HashCodeBuilder().append(jobId).append(maxRecords).append(state)
				.append(status).append(tag).append(taskId).append(taskType).toHashCode();
	}
}
