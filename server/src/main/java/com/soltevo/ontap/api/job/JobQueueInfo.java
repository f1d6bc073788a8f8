package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A handle to the job queue.
 */

@Typedef("job-queue-info")
public class JobQueueInfo implements Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // job-priority of type String. Job's priority, a value of the job-priority enum.
    private String jobPriority;

    /**
      * Job's priority, a value of the job-priority enum.
         * @return The value of jobPriority
         */
    public String getJobPriority() {
        // Null when the record had no priority.
        return jobPriority;
    }

    /**
      * Job's priority, a value of the job-priority enum.
         * @param jobPriority 
         */
    @Element("job-priority")
    @Type("job-priority")
    @Optional
    @Internable
    public void setJobPriority(String jobPriority) {
        // Any string is stored; the job-priority enum is only declared by the annotation.
        this.jobPriority = jobPriority;

    }

    /**
      * Job's priority, a value of the job-priority enum.
         * @param jobPriority 
         */
    public JobQueueInfo withJobPriority(String jobPriority) {
        this.jobPriority = jobPriority;
        return this;
    }

    // job-queue of type String. Queue, a value of the job-queue-type enum.
    private String jobQueue;

    /**
      * Queue, a value of the job-queue-type enum.
         * @return The value of jobQueue
         */
    public String getJobQueue() {
        // Null when the record had no queue.
        return jobQueue;
    }

    /**
      * Queue, a value of the job-queue-type enum.
         * @param jobQueue 
         */
    @Element("job-queue")
    @Type("job-queue-type")
    @Optional
    @Internable
    public void setJobQueue(String jobQueue) {
        this.jobQueue = jobQueue;

    }

    /**
      * Queue, a value of the job-queue-type enum.
         * @param jobQueue 
         */
    public JobQueueInfo withJobQueue(String jobQueue) {
        this.jobQueue = jobQueue;
        return this;
    }

    // job-scheduled-time of type String. Date and time a job was scheduled.
    private String jobScheduledTime;

    /**
      * Date and time a job was scheduled.
         * @return The value of jobScheduledTime
         */
    public String getJobScheduledTime() {
        // The scheduled time is kept as raw text and never parsed into a date.
        return jobScheduledTime;
    }

    /**
      * Date and time a job was scheduled.
         * @param jobScheduledTime 
         */
    @Element("job-scheduled-time")
    @Type("string")
    @Optional
    public void setJobScheduledTime(String jobScheduledTime) {
        // Because the time stays text, two values for the same moment in different formats are not
        // equal.
        this.jobScheduledTime = jobScheduledTime;

    }

    /**
      * Date and time a job was scheduled.
         * @param jobScheduledTime 
         */
    public JobQueueInfo withJobScheduledTime(String jobScheduledTime) {
        this.jobScheduledTime = jobScheduledTime;
        return this;
    }

    // job-uuid of type String. Job's UUID value.
    private String jobUuid;

    /**
      * Job's UUID value.
         * @return The value of jobUuid
         */
    public String getJobUuid() {
        return jobUuid;
    }

    /**
      * Job's UUID value.
         * @param jobUuid 
         */
    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(String jobUuid) {
        // Optional in this typedef, unlike job-uuid on JobQueueGetRequest, which is required
        // there.
        this.jobUuid = jobUuid;

    }

    /**
      * Job's UUID value.
         * @param jobUuid 
         */
    public JobQueueInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    /**
     * Used both as a query template and as a result record, so equality covers all four fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobQueueInfo))
            return false;
        JobQueueInfo rhs = (JobQueueInfo) obj;
        // Times compare as strings, so only identical text counts as the same time.
        return new EqualsBuilder().append(jobPriority, rhs.jobPriority).append(jobQueue, rhs.jobQueue)
                .append(jobScheduledTime, rhs.jobScheduledTime).append(jobUuid, rhs.jobUuid).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals.
        return new HashCodeBuilder().append(jobPriority).append(jobQueue).append(jobScheduledTime).append(jobUuid)
                .toHashCode();
    }

}
