package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about the job.
 */
@Typedef("job-info")
public class JobInfo implements Serializable {

	/**
	 * Bump this if a field's type or meaning changes, because serialized JobInfo objects written
	 * before the change would no longer read back correctly.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field may be null, since each element is marked optional and has no default. Null
	 * means the element was not set, not false, zero or empty.
	 */
	private Boolean restarted;
	private String jobAffinity;
	private String jobCategory;
	private String jobCompletion;
	private String jobDescription;
	/**
	 * The four time fields are held as DateTime, although each is annotated as an integer count of
	 * seconds. The 0 to 2^31-1 range applies to that seconds value on the wire, not to the
	 * DateTime object itself.
	 */
	private DateTime jobDropdeadTime;
	private DateTime jobEndTime;
	/**
	 * BigInteger is used because the annotated range reaches 2^64-1, which does not fit in a
	 * signed long. Nothing here rejects negative values or values above that bound.
	 */
	private BigInteger jobId;
	private String jobName;
	private String jobNode;
	private String jobPriority;
	private String jobProcess;
	private String jobProgress;
	private DateTime jobQueueTime;
	private String jobSchedule;
	private DateTime jobStartTime;
	private String jobState;
	private BigInteger jobStatusCode;
	private String jobType;
	private String jobUsername;
	private String jobUuid;
	private String jobVserver;
	
	/** 
	 * Was the job restarted?
	 *
	 * @param restarted
	 */
	@Element("is-restarted")
	@Type("boolean")
	@Optional
	public void setRestarted(Boolean restarted) {
		// The setter does no check, so a null stored here stays null and is read back as null.
		this.restarted = restarted;
	}

	/** 
	 * Was the job restarted?
	 *
	 * @return Returns the restarted property
	 */
	public Boolean isRestarted() {
		return restarted;
	}
	
	/**
	 * Chainable form of setRestarted. It changes this instance in place and returns it, rather
	 * than returning a copy.
	 */
	public JobInfo withRestarted(Boolean restarted) {
		this.restarted = restarted;
		return this;
	}
	
	/** 
	 * Job affinity.
	 *
	 * @param jobAffinity
	 */
	@Element("job-affinity")
	@Type("job-affinity")
	@Optional
	@Internable
	public void setJobAffinity(String jobAffinity) {
		this.jobAffinity = jobAffinity;
	}

	/** 
	 * Job affinity.
	 *
	 * @return Returns the jobAffinity property
	 */
	public String getJobAffinity() {
		return jobAffinity;
	}
	
	public JobInfo withJobAffinity(String jobAffinity) {
		this.jobAffinity = jobAffinity;
		return this;
	}
	
	/** 
	 * Job category.
	 *
	 * @param jobCategory
	 */
	@Element("job-category")
	@Type("string")
	@Optional
	public void setJobCategory(String jobCategory) {
		this.jobCategory = jobCategory;
	}

	/** 
	 * Job category.
	 *
	 * @return Returns the jobCategory property
	 */
	public String getJobCategory() {
		return jobCategory;
	}
	
	public JobInfo withJobCategory(String jobCategory) {
		this.jobCategory = jobCategory;
		return this;
	}
	
	/** 
	 * Completion message when the job is complete.
	 *
	 * @param jobCompletion
	 */
	@Element("job-completion")
	@Type("string")
	@Optional
	public void setJobCompletion(String jobCompletion) {
		this.jobCompletion = jobCompletion;
	}

	/** 
	 * Completion message when the job is complete.
	 *
	 * @return Returns the jobCompletion property
	 */
	public String getJobCompletion() {
		return jobCompletion;
	}
	
	public JobInfo withJobCompletion(String jobCompletion) {
		this.jobCompletion = jobCompletion;
		return this;
	}
	
	/** 
	 * Job description.
	 *
	 * @param jobDescription
	 */
	@Element("job-description")
	@Type("string")
	@Optional
	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}

	/** 
	 * Job description.
	 *
	 * @return Returns the jobDescription property
	 */
	public String getJobDescription() {
		return jobDescription;
	}
	
	public JobInfo withJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
		return this;
	}
	
	/** 
	 * Job dropdead time in seconds since January 1, 1970 UTC.
	 *
	 * @param jobDropdeadTime
	 */
	@Element("job-dropdead-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setJobDropdeadTime(DateTime jobDropdeadTime) {
		this.jobDropdeadTime = jobDropdeadTime;
	}

	/** 
	 * Job dropdead time in seconds since January 1, 1970 UTC.
	 *
	 * @return Returns the jobDropdeadTime property
	 */
	public DateTime getJobDropdeadTime() {
		return jobDropdeadTime;
	}
	
	public JobInfo withJobDropdeadTime(DateTime jobDropdeadTime) {
		this.jobDropdeadTime = jobDropdeadTime;
		return this;
	}
	
	/** 
	 * Job end time in seconds since January 1, 1970 UTC.
	 *
	 * @param jobEndTime
	 */
	@Element("job-end-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setJobEndTime(DateTime jobEndTime) {
		this.jobEndTime = jobEndTime;
	}

	/** 
	 * Job end time in seconds since January 1, 1970 UTC.
	 *
	 * @return Returns the jobEndTime property
	 */
	public DateTime getJobEndTime() {
		return jobEndTime;
	}
	
	public JobInfo withJobEndTime(DateTime jobEndTime) {
		this.jobEndTime = jobEndTime;
		return this;
	}
	
	/** 
	 * Unique job identification number.
	 *
	 * @param jobId
	 */
	@Element("job-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}

	/** 
	 * Unique job identification number.
	 *
	 * @return Returns the jobId property
	 */
	public BigInteger getJobId() {
		return jobId;
	}
	
	public JobInfo withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}
	
	/** 
	 * Job name.
	 *
	 * @param jobName
	 */
	@Element("job-name")
	@Type("string")
	@Optional
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	/** 
	 * Job name.
	 *
	 * @return Returns the jobName property
	 */
	public String getJobName() {
		return jobName;
	}
	
	public JobInfo withJobName(String jobName) {
		this.jobName = jobName;
		return this;
	}
	
	/** 
	 * Job node.
	 *
	 * @param jobNode
	 */
	@Element("job-node")
	@Type("filer-id")
	@Optional
	public void setJobNode(String jobNode) {
		this.jobNode = jobNode;
	}

	/** 
	 * Job node.
	 *
	 * @return Returns the jobNode property
	 */
	public String getJobNode() {
		return jobNode;
	}
	
	public JobInfo withJobNode(String jobNode) {
		this.jobNode = jobNode;
		return this;
	}
	
	/** 
	 * Job priority.
	 *
	 * @param jobPriority
	 */
	@Element("job-priority")
	@Type("job-priority")
	@Optional
	@Internable
	public void setJobPriority(String jobPriority) {
		this.jobPriority = jobPriority;
	}

	/** 
	 * Job priority.
	 *
	 * @return Returns the jobPriority property
	 */
	public String getJobPriority() {
		return jobPriority;
	}
	
	public JobInfo withJobPriority(String jobPriority) {
		this.jobPriority = jobPriority;
		return this;
	}
	
	/** 
	 * Name of the process running the job.
	 *
	 * @param jobProcess
	 */
	@Element("job-process")
	@Type("string")
	@Optional
	public void setJobProcess(String jobProcess) {
		this.jobProcess = jobProcess;
	}

	/** 
	 * Name of the process running the job.
	 *
	 * @return Returns the jobProcess property
	 */
	public String getJobProcess() {
		return jobProcess;
	}
	
	public JobInfo withJobProcess(String jobProcess) {
		this.jobProcess = jobProcess;
		return this;
	}
	
	/** 
	 * Job progress.
	 *
	 * @param jobProgress
	 */
	@Element("job-progress")
	@Type("string")
	@Optional
	public void setJobProgress(String jobProgress) {
		this.jobProgress = jobProgress;
	}

	/** 
	 * Job progress.
	 *
	 * @return Returns the jobProgress property
	 */
	public String getJobProgress() {
		return jobProgress;
	}
	
	public JobInfo withJobProgress(String jobProgress) {
		this.jobProgress = jobProgress;
		return this;
	}
	
	/** 
	 * Job queue time in seconds since January 1, 1970 UTC.
	 *
	 * @param jobQueueTime
	 */
	@Element("job-queue-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setJobQueueTime(DateTime jobQueueTime) {
		this.jobQueueTime = jobQueueTime;
	}

	/** 
	 * Job queue time in seconds since January 1, 1970 UTC.
	 *
	 * @return Returns the jobQueueTime property
	 */
	public DateTime getJobQueueTime() {
		return jobQueueTime;
	}
	
	public JobInfo withJobQueueTime(DateTime jobQueueTime) {
		this.jobQueueTime = jobQueueTime;
		return this;
	}
	
	/** 
	 * Job schedule.
	 *
	 * @param jobSchedule
	 */
	@Element("job-schedule")
	@Type("string")
	@Optional
	public void setJobSchedule(String jobSchedule) {
		this.jobSchedule = jobSchedule;
	}

	/** 
	 * Job schedule.
	 *
	 * @return Returns the jobSchedule property
	 */
	public String getJobSchedule() {
		return jobSchedule;
	}
	
	public JobInfo withJobSchedule(String jobSchedule) {
		this.jobSchedule = jobSchedule;
		return this;
	}
	
	/** 
	 * Job start time in seconds since January 1, 1970 UTC.
	 *
	 * @param jobStartTime
	 */
	@Element("job-start-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setJobStartTime(DateTime jobStartTime) {
		this.jobStartTime = jobStartTime;
	}

	/** 
	 * Job start time in seconds since January 1, 1970 UTC.
	 *
	 * @return Returns the jobStartTime property
	 */
	public DateTime getJobStartTime() {
		return jobStartTime;
	}
	
	public JobInfo withJobStartTime(DateTime jobStartTime) {
		this.jobStartTime = jobStartTime;
		return this;
	}
	
	/** 
	 * Current job state.
	 *
	 * @param jobState
	 */
	@Element("job-state")
	@Type("job-state")
	@Optional
	@Internable
	public void setJobState(String jobState) {
		this.jobState = jobState;
	}

	/** 
	 * Current job state.
	 *
	 * @return Returns the jobState property
	 */
	public String getJobState() {
		return jobState;
	}
	
	public JobInfo withJobState(String jobState) {
		this.jobState = jobState;
		return this;
	}
	
	/** 
	 * Status code returned by the job.
	 *
	 * @param jobStatusCode
	 */
	@Element("job-status-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobStatusCode(BigInteger jobStatusCode) {
		this.jobStatusCode = jobStatusCode;
	}

	/** 
	 * Status code returned by the job.
	 *
	 * @return Returns the jobStatusCode property
	 */
	public BigInteger getJobStatusCode() {
		return jobStatusCode;
	}
	
	public JobInfo withJobStatusCode(BigInteger jobStatusCode) {
		this.jobStatusCode = jobStatusCode;
		return this;
	}
	
	/** 
	 * Job type.
	 *
	 * @param jobType
	 */
	@Element("job-type")
	@Type("string")
	@Optional
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	/** 
	 * Job type.
	 *
	 * @return Returns the jobType property
	 */
	public String getJobType() {
		return jobType;
	}
	
	public JobInfo withJobType(String jobType) {
		this.jobType = jobType;
		return this;
	}
	
	/** 
	 * Username associated with the job.
	 *
	 * @param jobUsername
	 */
	@Element("job-username")
	@Type("string")
	@Optional
	public void setJobUsername(String jobUsername) {
		this.jobUsername = jobUsername;
	}

	/** 
	 * Username associated with the job.
	 *
	 * @return Returns the jobUsername property
	 */
	public String getJobUsername() {
		return jobUsername;
	}
	
	public JobInfo withJobUsername(String jobUsername) {
		this.jobUsername = jobUsername;
		return this;
	}
	
	/** 
	 * UUID assigned to the job.
	 *
	 * @param jobUuid
	 */
	@Element("job-uuid")
	@Type("uuid")
	@Optional
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	/** 
	 * UUID assigned to the job.
	 *
	 * @return Returns the jobUuid property
	 */
	public String getJobUuid() {
		return jobUuid;
	}
	
	public JobInfo withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}
	
	/** 
	 * Vserver on which the job is running.
	 *
	 * @param jobVserver
	 */
	@Element("job-vserver")
	@Type("vserver-name")
	@Optional
	public void setJobVserver(String jobVserver) {
		this.jobVserver = jobVserver;
	}

	/** 
	 * Vserver on which the job is running.
	 *
	 * @return Returns the jobVserver property
	 */
	public String getJobVserver() {
		return jobVserver;
	}
	
	public JobInfo withJobVserver(String jobVserver) {
		this.jobVserver = jobVserver;
		return this;
	}

	/**
	 * All 22 fields take part in equality, and two nulls in the same field count as equal. A field
	 * added to the class must be appended here and in hashCode, or equal objects may hash
	 * differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Because this uses instanceof, a subclass instance can compare equal to a JobInfo.
		if (!(obj instanceof JobInfo))
			return false;
		JobInfo rhs = (JobInfo) obj;
		return new EqualsBuilder()
			.append(this.restarted, rhs.restarted)
			.append(this.jobAffinity, rhs.jobAffinity)
			.append(this.jobCategory, rhs.jobCategory)
			.append(this.jobCompletion, rhs.jobCompletion)
			.append(this.jobDescription, rhs.jobDescription)
			.append(this.jobDropdeadTime, rhs.jobDropdeadTime)
			.append(this.jobEndTime, rhs.jobEndTime)
			.append(this.jobId, rhs.jobId)
			.append(this.jobName, rhs.jobName)
			.append(this.jobNode, rhs.jobNode)
			.append(this.jobPriority, rhs.jobPriority)
			.append(this.jobProcess, rhs.jobProcess)
			.append(this.jobProgress, rhs.jobProgress)
			.append(this.jobQueueTime, rhs.jobQueueTime)
			.append(this.jobSchedule, rhs.jobSchedule)
			.append(this.jobStartTime, rhs.jobStartTime)
			.append(this.jobState, rhs.jobState)
			.append(this.jobStatusCode, rhs.jobStatusCode)
			.append(this.jobType, rhs.jobType)
			.append(this.jobUsername, rhs.jobUsername)
			.append(this.jobUuid, rhs.jobUuid)
			.append(this.jobVserver, rhs.jobVserver)
			.isEquals();
	}

	/**
	 * The hash is built from mutable fields. Changing any field after the object is put in a
	 * HashSet or used as a HashMap key makes it unreachable there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.restarted)
			.append(this.jobAffinity)
			.append(this.jobCategory)
			.append(this.jobCompletion)
			.append(this.jobDescription)
			.append(this.jobDropdeadTime)
			.append(this.jobEndTime)
			.append(this.jobId)
			.append(this.jobName)
			.append(this.jobNode)
			.append(this.jobPriority)
			.append(this.jobProcess)
			.append(this.jobProgress)
			.append(this.jobQueueTime)
			.append(this.jobSchedule)
			.append(this.jobStartTime)
			.append(this.jobState)
			.append(this.jobStatusCode)
			.append(this.jobType)
			.append(this.jobUsername)
			.append(this.jobUuid)
			.append(this.jobVserver)
			.toHashCode();
	}

}
