/*
 * Holds the details of one job task as a mutable bean whose annotated setters map each field to a
 * named element and schema type, some of them marked @Optional. Each field can be set through a
 * plain setter or through a chainable with-method that returns this, so an instance can be built
 * in one expression. List fields also accept varargs. Getters return the stored references, so a
 * list passed in or read out stays shared with the caller. equals and hashCode cover all sixteen
 * fields in the same order, so two instances are equal exactly when each field matches.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * This typedef represents detailed information about a given job task.
 */
@Typedef("job-task-info")
public class JobTaskInfo implements Serializable {
	/**
	 * Fixed at 1 so the serialization identity does not follow the class shape; Java serialization
	 * then matches fields by name and leaves fields missing from the stream at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids of the tasks this one depends on, typed job-task-id[] on its setter; stored as given and
	 * null until set.
	 */
	private List<String> dependencyList;
	private DateTime endTime;
	/**
	 * Boxed Long so an unreported estimate stays null instead of defaulting to 0.
	 */
	private Long estimatedPercentComplete;
	private Long estimatedTimeToComplete;
	private String failureReason;
	private String jobId;
	private List<TaskMessageInfo> messages;
	private List<TaskInteractionObject> objectInteractions;
	private DateTime startTime;
	private String state;
	private String status;
	private String taskDescription;
	private TaskDetail taskDetail;
	private String taskId;
	private List<StateEventInfo> taskStateEvents;
	private String type;

	@Element("dependency-list")
	@Type("job-task-id[]")
	public void setDependencyList(List<String> dependencyList) {
		this.dependencyList = dependencyList;
	}

	public List<String> getDependencyList() {
		return dependencyList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up here and
	 * in equals and hashCode.
	 */
	public JobTaskInfo withDependencyList(List<String> dependencyList) {
		this.dependencyList = dependencyList;
		return this;
	}

	public JobTaskInfo withDependencyList(String... dependencyList) {
		// Copies the varargs into a new ArrayList, so the field is resizable and independent of
		// the array; no arguments give an empty list, while a null array makes Arrays.asList throw
		// NullPointerException.
		this.dependencyList = new ArrayList<String>(Arrays.asList(dependencyList));
		return this;
	}

	@Element("end-time")
	@Type("timestamp")
	@Optional
	public void setEndTime(DateTime endTime) {
		this.endTime = endTime;
	}

	public DateTime getEndTime() {
		return endTime;
	}

	public JobTaskInfo withEndTime(DateTime endTime) {
		this.endTime = endTime;
		return this;
	}

	@Element("estimated-percent-complete")
	@Type("integer")
	@Optional
	public void setEstimatedPercentComplete(Long estimatedPercentComplete) {
		this.estimatedPercentComplete = estimatedPercentComplete;
	}

	public Long getEstimatedPercentComplete() {
		return estimatedPercentComplete;
	}

	public JobTaskInfo withEstimatedPercentComplete(Long estimatedPercentComplete) {
		this.estimatedPercentComplete = estimatedPercentComplete;
		return this;
	}

	@Element("estimated-time-to-complete")
	@Type("integer")
	@Optional
	public void setEstimatedTimeToComplete(Long estimatedTimeToComplete) {
		this.estimatedTimeToComplete = estimatedTimeToComplete;
	}

	public Long getEstimatedTimeToComplete() {
		return estimatedTimeToComplete;
	}

	public JobTaskInfo withEstimatedTimeToComplete(Long estimatedTimeToComplete) {
		this.estimatedTimeToComplete = estimatedTimeToComplete;
		return this;
	}

	@Element("failure-reason")
	@Type("string")
	@Optional
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public JobTaskInfo withFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}

	@Element("job-id")
	@Type("job-id")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return jobId;
	}

	public JobTaskInfo withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	@Element("messages")
	@Type("task-message-info[]")
	@Optional
	public void setMessages(List<TaskMessageInfo> messages) {
		this.messages = messages;
	}

	public List<TaskMessageInfo> getMessages() {
		return messages;
	}

	public JobTaskInfo withMessages(List<TaskMessageInfo> messages) {
		this.messages = messages;
		return this;
	}

	public JobTaskInfo withMessages(TaskMessageInfo... messages) {
		this.messages = new ArrayList<TaskMessageInfo>(Arrays.asList(messages));
		return this;
	}

	@Element("object-interactions")
	@Type("task-interaction-object[]")
	@Optional
	public void setObjectInteractions(
			List<TaskInteractionObject> objectInteractions) {
		this.objectInteractions = objectInteractions;
	}

	public List<TaskInteractionObject> getObjectInteractions() {
		return objectInteractions;
	}

	public JobTaskInfo withObjectInteractions(List<TaskInteractionObject> objectInteractions) {
		this.objectInteractions = objectInteractions;
		return this;
	}

	public JobTaskInfo withObjectInteractions(TaskInteractionObject... objectInteractions) {
		this.objectInteractions = new ArrayList<TaskInteractionObject>(Arrays.asList(objectInteractions));
		return this;
	}

	@Element("start-time")
	@Type("timestamp")
	@Optional
	public void setStartTime(DateTime startTime) {
		this.startTime = startTime;
	}

	public DateTime getStartTime() {
		return startTime;
	}

	public JobTaskInfo withStartTime(DateTime startTime) {
		this.startTime = startTime;
		return this;
	}

	/**
	 * Any string is stored; the task-state type is carried only on the annotation, and the same
	 * holds for status and type.
	 */
	@Element("state")
	@Type("task-state")
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public JobTaskInfo withState(String state) {
		this.state = state;
		return this;
	}

	@Element("status")
	@Type("task-status")
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public JobTaskInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Element("task-description")
	@Type("string")
	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public JobTaskInfo withTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
		return this;
	}

	@Element("task-detail")
	@Type("task-detail")
	@Optional
	public void setTaskDetail(TaskDetail taskDetail) {
		this.taskDetail = taskDetail;
	}

	public TaskDetail getTaskDetail() {
		return taskDetail;
	}

	public JobTaskInfo withTaskDetail(TaskDetail taskDetail) {
		this.taskDetail = taskDetail;
		return this;
	}

	@Element("task-id")
	@Type("job-task-id")
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}

	public JobTaskInfo withTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	@Element("task-state-events")
	@Type("state-event-info[]")
	public void setTaskStateEvents(List<StateEventInfo> taskStateEvents) {
		this.taskStateEvents = taskStateEvents;
	}

	public List<StateEventInfo> getTaskStateEvents() {
		return taskStateEvents;
	}

	public JobTaskInfo withTaskStateEvents(List<StateEventInfo> taskStateEvents) {
		this.taskStateEvents = taskStateEvents;
		return this;
	}

	public JobTaskInfo withTaskStateEvents(StateEventInfo... taskStateEvents) {
		this.taskStateEvents = new ArrayList<StateEventInfo>(Arrays.asList(taskStateEvents));
		return this;
	}

	@Element("type")
	@Type("task-type")
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public JobTaskInfo withType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-circuit that skips the sixteen field comparisons.
		if (obj == this) {
			return true;
		}
		// instanceof also makes null return false, and lets a subclass instance compare equal when
		// its fields match.
		if (!(obj instanceof JobTaskInfo)) {
			return false;
		}
		JobTaskInfo that = (JobTaskInfo) obj;
		// EqualsBuilder counts two nulls as equal and a null against a value as unequal. Lists
		// compare element by element in order through each element's own equals, so [a, b] differs
		// from [b, a]. DateTime.equals also requires the same chronology and zone, so one instant
		// expressed in two zones counts as different.
		return new EqualsBuilder().append(dependencyList, that.dependencyList).append(endTime, that.endTime)
				.append(estimatedPercentComplete, that.estimatedPercentComplete).append(estimatedTimeToComplete, that.estimatedTimeToComplete)
				.append(failureReason, that.failureReason).append(jobId, that.jobId).append(messages, that.messages).append(objectInteractions, that.objectInteractions)
				.append(startTime, that.startTime).append(state, that.state).append(status, that.status).append(taskDescription, that.taskDescription).append(taskDetail, that.taskDetail)
				.append(taskId, that.taskId).append(taskStateEvents, that.taskStateEvents).append(type, that.type).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the builder's default seed 17 and multiplier 37: each null field multiplies the
		// running total by 37, and each other field multiplies it by 37 and adds its hashCode,
		// with int overflow wrapping. Because every field is mutable, changing one after the
		// instance is placed in a hash-based collection leaves it under a stale hash.
		return new HashCodeBuilder().append(dependencyList).append(endTime).append(estimatedPercentComplete)
				.append(estimatedTimeToComplete).append(failureReason).append(jobId).append(messages).append(objectInteractions).append(startTime).append(state)
				.append(status).append(taskDescription).append(taskDetail).append(taskId).append(taskStateEvents).append(type).toHashCode();
	}
}
