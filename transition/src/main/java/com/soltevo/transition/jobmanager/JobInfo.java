package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.PrecutoverMode;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * This is the value object which contains all status information for job.
 *
 */
public class JobInfo implements Comparable<JobInfo> {

    /**
     * Read once when the class loads, so every new instance records the version of the tool that
     * created it.
     */
    private static final String VERSION = VersionProperties.getVersionNumber();

    public enum JobStatus {
        INIT, QUEUED, RUNNING, COMPLETED,
        // Only pre-execution checks failed.
        REJECTED,
        // Job was aborted by end user.
        ABORTED,
        // Job crashed
        CRASHED;
    }

    public enum PrecheckFlags {
        SEVEN_MODE_ONLY_PRECHECK, // Corresponds to 'start', only checks done for 7-mode filer.
        FULL_PRECHECK; // Corresponds to 'precutover', checks done for both 7-mode and c-mode.
    }

    // Versions of Transition Tool that may change the layout of data.
    private String version = VERSION;

    // All job instances operate on sessionName.
    private String sessionName;

    // Transition operation such as transition, sync, precutover.
    private TransitionOperation transitionOp;

    // collated results of all the steps in the job.
    private JobOverallResult jobCurrentOverallResult;

    // all job results.
    private List<ResultEntry> jobResultList;

    // the latest job result the job is currently in.
    private ResultEntry latestResultEntry;

    // current running status of the job
    private JobStatus jobStatus;

    // unique Id of the job
    private UUID uniqueId;

    // creation time of the job.
    private Date createTime;

    // the number of individual result entries, corresponds to number of job
    // steps completed.
    private int numberOfResultEntries;

    // type of pre-check operation done
    private PrecheckFlags precheckFlags;

    // the mode of precutover operation
    private PrecutoverMode precutoverMode;

    private long startTime;
    private long endTime;
    private long duration;

    private MigrationType migrationType;

    // Falls back to CBT when no migration type has been set.
    public MigrationType getMigrationType() {
	// A job whose type was never set, or was set to null, reports CBT, so callers never see null
	// here.
	return migrationType == null ? MigrationType.CBT : migrationType;
    }

    public void setMigrationType(MigrationType migrationType) {
	this.migrationType = migrationType;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public TransitionOperation getTransitionOp() {
        return transitionOp;
    }

    public void setTransitionOp(TransitionOperation transitionOp) {
        this.transitionOp = transitionOp;
    }

    public JobOverallResult getJobCurrentOverallResult() {
        return jobCurrentOverallResult;
    }

    public void setJobCurrentOverallResult(JobOverallResult jobOveralResult) {
        this.jobCurrentOverallResult = jobOveralResult;
    }

    public List<ResultEntry> getJobResultList() {
        return jobResultList;
    }

    public void setJobResultList(List<ResultEntry> jobResultList) {
        this.jobResultList = jobResultList;
    }

    public void setJobStatus(JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Date getCreateTime() {

        // Returns a copy so callers cannot change the stored time. Calling this before
        // setCreateTime throws NullPointerException.
        return (Date) this.createTime.clone();
    }

    public boolean setCreateTime(Date createTime) {

        // The creation time can be set only once. The first call stores a copy and returns true.
        // Later calls change nothing and return false.
        boolean retVal = false;

        if (this.createTime == null) {
            // The argument must not be null on the first call, or clone throws
            // NullPointerException.
            this.createTime = (Date) createTime.clone();
            retVal = true;
        }
        return retVal;
    }

    @Override
    public String toString() {
        // Only these fields appear. Version, timing, precheck, precutover and migration fields are
        // left out of the text.
        return new ToStringBuilder(this).append("Project Name:", this.sessionName)
                .append("Transition Operation:", this.transitionOp)
                .append("UUID:", this.uniqueId)
                .append("Job Status:", this.jobStatus)
                .append("Job Results:", this.jobResultList)
                .append("Job overall result:", this.jobCurrentOverallResult)
                .append("Job create time:", this.createTime)
                .toString();
    }

    @Override
    public int compareTo(JobInfo that) {

        int retVal = 0;

        // Two jobs that share the same UUID object compare as equal. Any other pair is ordered by
        // creation time, oldest first, and both jobs must have a creation time set.
        if (this == that) {
            retVal = 0;

        } else if (this.uniqueId == that.uniqueId) {
            retVal = 0;

        } else {
            retVal = this.createTime.compareTo(that.createTime);
        }

        return retVal;
    }

    @Override
    public int hashCode() {

        // Like equals, the hash covers the unique id alone.
        // Changing the id while the object is in a hash collection changes its bucket.
        return new HashCodeBuilder().append(this.uniqueId)
                .toHashCode();

    }

    @Override
    public boolean equals(Object obj) {

        boolean isEquals = true;

        if (obj == null) {
            isEquals = false;

        } else if (this == obj) {
            isEquals = true;

        } else if (obj instanceof JobInfo) {
            JobInfo other = (JobInfo) obj;
            // Identity is the unique id alone. Two jobs whose ids are both null count as equal.
            isEquals = new EqualsBuilder().append(this.uniqueId, other.uniqueId).isEquals();

        } else {
            isEquals = false;
        }

        return isEquals;
    }

    public void setLatestResultEntry(ResultEntry latestResultEntry) {
        this.latestResultEntry = latestResultEntry;
    }

    public ResultEntry getLatestResultEntry() {
        return latestResultEntry;
    }

    public void setVersion(String version) {
        // This replaces the build version set at construction, for example with the version stored
        // with a loaded job.
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setNumberOfResultEntries(int numberOfResultEntries) {
        this.numberOfResultEntries = numberOfResultEntries;
    }

    public int getNumberOfResultEntries() {
        return numberOfResultEntries;
    }

    public void setPrecheckFlags(PrecheckFlags precheckFlags) {
        this.precheckFlags = precheckFlags;
    }

    public PrecheckFlags getPrecheckFlags() {
        return precheckFlags;
    }

    public void setPrecutoverMode(PrecutoverMode precutoverMode) {
        this.precutoverMode = precutoverMode;
    }

    public PrecutoverMode getPrecutoverMode() {
        return precutoverMode;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(long endTime) {
        // Set the start time first. Duration is derived here from whatever start time is stored
        // when this runs.
        this.endTime = endTime;
        // Duration is recomputed only when both times are non-negative and the end is not before
        // the start. Otherwise the earlier duration stays as it was. Example: start 1000 and end
        // 4500 give a duration of 3500. Start 5000 and end 4500 leave the duration unchanged.
        if (this.startTime >= 0 && this.endTime >= 0) {
            if (endTime >= startTime) {
                this.duration = this.endTime - startTime;
            }
        }
    }

    /**
     * @return the endTime
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * @return the duration
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
	// The Long is unboxed, so passing null throws NullPointerException. A later setEndTime call
	// can overwrite this value.
	this.duration=duration;
	
    }

}
