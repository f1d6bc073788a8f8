/*
 * Immutable, serializable reference to one task in one job, combining a JobLocator, the task ID
 * and a display name.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;

import java.io.Serializable;

import net.jcip.annotations.Immutable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Immutable
public class TaskLocator implements Serializable {

	private final JobLocator jobLocator;
	private final Identifier<Task> taskId;
	private final String taskName;

	/**
	 * Convenience constructor that builds the JobLocator from the job's ID and name.
	 */
	public TaskLocator(long jobId, String jobName, Identifier<Task> taskId, String taskName) {
		this(new JobLocator(jobId, jobName), taskId, taskName);
	}

	public TaskLocator(JobLocator jobLocator, Identifier<Task> taskId, String taskName) {
		this.jobLocator = jobLocator;
		this.taskId = taskId;
		this.taskName = taskName;
	}

	public Identifier<Task> getTaskId() {
		return this.taskId;
	}

	public String getTaskName() {
		return this.taskName;
	}

	public String getJobName() {
		return this.jobLocator.getJobName();
	}

	/**
	 * Hash and equality use only jobLocator and taskId, so two locators that differ only in
	 * taskName are equal and hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(jobLocator).append(taskId).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TaskLocator)) {
			return false;
		}

		TaskLocator that = (TaskLocator) obj;

		return new EqualsBuilder().append(this.jobLocator, that.jobLocator).append(this.taskId, that.taskId).isEquals();
	}

	@Override
	public String toString() {
		// Renders names only, as "[jobName|taskName]", so distinct tasks with the same names print
		// identically.
		return String.format("[%s|%s]", this.jobLocator.getJobName(), taskName);
	}
}
