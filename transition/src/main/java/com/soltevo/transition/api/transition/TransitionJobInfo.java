/*
 * Describes one transition job as a data record. It holds the identifier, status, migration method
 * and session, the current operation and its status, the pre-check type and pre-cutover mode,
 * timing values, step and result counts, and the latest Result. Each setter carries an Element
 * annotation naming the element and a Type annotation, and the six strings for statuses, method,
 * operation, pre-check type and pre-cutover mode are also marked Internable. Every value is a
 * boxed object, so any element never set reads back as null. Equality and hashing span all
 * fourteen fields and delegate to Result for the latest entry.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unlike the request classes, this type implements no API interface; it is a plain Serializable
 * value holder.
 */
@Typedef("transition-job-info")
public class TransitionJobInfo implements Serializable {

	/**
	 * This explicit serial number keeps the stream identifier fixed, so stored forms stay readable
	 * only while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The Long fields typed integer accept any 64-bit value or null, and the class checks no range
	 * and no relation between them.
	 */
	private Long duration; // Duration of the job.

	/**
	 * Duration of the job.
	 */
	@Element("duration")
	@Type("integer")
	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public Long getDuration() {
		return duration;
	}

	public TransitionJobInfo withDuration(Long duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * Nothing here derives duration from the start and end times; the three are set independently
	 * and are stored as given.
	 */
	private Long endTimeMillis; // End time of the job.

	/**
	 * End time of the job.
	 */
	@Element("end-time-millis")
	@Type("integer")
	public void setEndTimeMillis(Long endTimeMillis) {
		this.endTimeMillis = endTimeMillis;
	}

	public Long getEndTimeMillis() {
		return endTimeMillis;
	}

	public TransitionJobInfo withEndTimeMillis(Long endTimeMillis) {
		this.endTimeMillis = endTimeMillis;
		return this;
	}

	private String jobId; // The job identifier.

	/**
	 * The job identifier.
	 */
	@Element("job-id")
	@Type("string")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return jobId;
	}

	public TransitionJobInfo withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	/**
	 * Stored as a plain string; this class checks it against no set of allowed statuses.
	 */
	private String jobStatus; // The job status.

	/**
	 * The job status.
	 */
	@Element("job-status")
	@Type("string")
	@Internable
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public TransitionJobInfo withJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
		return this;
	}

	/**
	 * Holds the given Result reference rather than a copy, so later changes to that Result show
	 * through this record and affect its equals and hashCode.
	 */
	private Result latestResultEntry; // The latest result.

	/**
	 * The latest result.
	 */
	@Element("latest-result-entry")
	@Type("result")
	public void setLatestResultEntry(Result latestResultEntry) {
		this.latestResultEntry = latestResultEntry;
	}

	public Result getLatestResultEntry() {
		return latestResultEntry;
	}

	public TransitionJobInfo withLatestResultEntry(Result latestResultEntry) {
		this.latestResultEntry = latestResultEntry;
		return this;
	}

	private String migrationMethod; // The migration method.

	/**
	 * The migration method.
	 */
	@Element("migration-method")
	@Type("string")
	@Internable
	public void setMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
	}

	public String getMigrationMethod() {
		return migrationMethod;
	}

	public TransitionJobInfo withMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
		return this;
	}

	/**
	 * Set independently of latestResultEntry, so a count of zero alongside a stored latest entry
	 * is not rejected.
	 */
	private Long numberOfResultEntries; // The number of result entries.

	/**
	 * The number of result entries.
	 */
	@Element("number-of-result-entries")
	@Type("integer")
	public void setNumberOfResultEntries(Long numberOfResultEntries) {
		this.numberOfResultEntries = numberOfResultEntries;
	}

	public Long getNumberOfResultEntries() {
		return numberOfResultEntries;
	}

	public TransitionJobInfo withNumberOfResultEntries(Long numberOfResultEntries) {
		this.numberOfResultEntries = numberOfResultEntries;
		return this;
	}

	private String operationName; // The name of the current operation the job is performing.

	/**
	 * The name of the current operation the job is performing.
	 */
	@Element("operation-name")
	@Type("string")
	@Internable
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getOperationName() {
		return operationName;
	}

	public TransitionJobInfo withOperationName(String operationName) {
		this.operationName = operationName;
		return this;
	}

	private String operationStatus; // The status of the current operation.

	/**
	 * The status of the current operation.
	 */
	@Element("operation-status")
	@Type("string")
	@Internable
	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}

	public String getOperationStatus() {
		return operationStatus;
	}

	public TransitionJobInfo withOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
		return this;
	}

	private String precheckType; // The pre-check type.

	/**
	 * The pre-check type.
	 */
	@Element("precheck-type")
	@Type("string")
	@Internable
	public void setPrecheckType(String precheckType) {
		this.precheckType = precheckType;
	}

	public String getPrecheckType() {
		return precheckType;
	}

	public TransitionJobInfo withPrecheckType(String precheckType) {
		this.precheckType = precheckType;
		return this;
	}

	/**
	 * Like the other Internable strings, kept exactly as given, with no trimming or case change.
	 */
	private String precutoverMode; // The pre-cutover mode.

	/**
	 * The pre-cutover mode.
	 */
	@Element("precutover-mode")
	@Type("string")
	@Internable
	public void setPrecutoverMode(String precutoverMode) {
		this.precutoverMode = precutoverMode;
	}

	public String getPrecutoverMode() {
		return precutoverMode;
	}

	public TransitionJobInfo withPrecutoverMode(String precutoverMode) {
		this.precutoverMode = precutoverMode;
		return this;
	}

	private String sessionName; // The session name.

	/**
	 * The session name.
	 */
	@Element("session-name")
	@Type("string")
	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	public String getSessionName() {
		return sessionName;
	}

	/**
	 * Chained with methods update this record in place, so a builder chain and the setters write
	 * the same fields.
	 */
	public TransitionJobInfo withSessionName(String sessionName) {
		this.sessionName = sessionName;
		return this;
	}

	private Long startTimeMillis; // Start time of the job.

	/**
	 * Start time of the job.
	 */
	@Element("start-time-millis")
	@Type("integer")
	public void setStartTimeMillis(Long startTimeMillis) {
		this.startTimeMillis = startTimeMillis;
	}

	public Long getStartTimeMillis() {
		return startTimeMillis;
	}

	public TransitionJobInfo withStartTimeMillis(Long startTimeMillis) {
		this.startTimeMillis = startTimeMillis;
		return this;
	}

	/**
	 * No link to the current operation fields is enforced, and the step total is stored as given.
	 */
	private Long totalSteps; // The total number of steps of the job.

	/**
	 * The total number of steps of the job.
	 */
	@Element("total-steps")
	@Type("integer")
	public void setTotalSteps(Long totalSteps) {
		this.totalSteps = totalSteps;
	}

	public Long getTotalSteps() {
		return totalSteps;
	}

	public TransitionJobInfo withTotalSteps(Long totalSteps) {
		this.totalSteps = totalSteps;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionJobInfo)) {
			return false;
		}
		TransitionJobInfo rhs = ((TransitionJobInfo) obj);
		// Compares all fourteen fields in declaration order; Result is compared through its own
		// equals, and two null fields count as equal.
		return new EqualsBuilder().append(this.duration, rhs.duration).append(this.endTimeMillis, rhs.endTimeMillis)
				.append(this.jobId, rhs.jobId).append(this.jobStatus, rhs.jobStatus)
				.append(this.latestResultEntry, rhs.latestResultEntry)
				.append(this.migrationMethod, rhs.migrationMethod)
				.append(this.numberOfResultEntries, rhs.numberOfResultEntries)
				.append(this.operationName, rhs.operationName).append(this.operationStatus, rhs.operationStatus)
				.append(this.precheckType, rhs.precheckType).append(this.precutoverMode, rhs.precutoverMode)
				.append(this.sessionName, rhs.sessionName).append(this.startTimeMillis, rhs.startTimeMillis)
				.append(this.totalSteps, rhs.totalSteps).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal records give equal hashes
		// as long as Result keeps its own equals and hashCode consistent.
		return new HashCodeBuilder().append(this.duration).append(this.endTimeMillis).append(this.jobId)
				.append(this.jobStatus).append(this.latestResultEntry).append(this.migrationMethod)
				.append(this.numberOfResultEntries).append(this.operationName).append(this.operationStatus)
				.append(this.precheckType).append(this.precutoverMode).append(this.sessionName)
				.append(this.startTimeMillis).append(this.totalSteps).toHashCode();
	}

}
