package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The job-queue-get API returns information about the requested job.
 */
@Api("job-queue-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobQueueGetRequest implements APIRequest<JobQueueGetResponse>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // desired-attributes of type JobQueueInfo. Contains the caller's requested attributes.
    private JobQueueInfo desiredAttributes;

    /**
      * Contains the caller's requested attributes.
         * @return The value of desiredAttributes
         */
    public JobQueueInfo getDesiredAttributes() {
        // Null when no desired attributes were requested.
        return desiredAttributes;
    }

    /**
      * Contains the caller's requested attributes.
         * @param desiredAttributes 
         */
    @Input("desired-attributes")
    @Type("job-queue-info")
    @Optional
    public void setDesiredAttributes(JobQueueInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;

    }

    /**
      * Contains the caller's requested attributes.
         * @param desiredAttributes 
         */
    public JobQueueGetRequest withDesiredAttributes(JobQueueInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // job-queue of type String
    private String jobQueue;

    /**
      * Queue, a value of the job-queue-type enum.
         * @return The value of jobQueue
         */
    public String getJobQueue() {
        // Expected to hold a job-queue-type enum value as a string; any string is accepted here.
        return jobQueue;
    }

    /**
      * Queue, a value of the job-queue-type enum.
         * @param jobQueue 
         */
    @Input("job-queue")
    @Type("job-queue-type")
    @Internable
    public void setJobQueue(String jobQueue) {
        // The Internable mark applies only to the serialized value; this field is a plain
        // assignment.
        this.jobQueue = jobQueue;

    }

    /**
      * Queue, a value of the job-queue-type enum.
         * @param jobQueue 
         */
    public JobQueueGetRequest withJobQueue(String jobQueue) {
        this.jobQueue = jobQueue;
        return this;
    }

    // job-uuid of type String
    private String jobUuid;

    /**
      * Job's  UUID value.
         * @return The value of jobUuid
         */
    public String getJobUuid() {
        return jobUuid;
    }

    /**
      * Job's  UUID value.
         * @param jobUuid 
         */
    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        // The uuid format is only declared by the annotation and is not validated in this setter.
        this.jobUuid = jobUuid;

    }

    /**
      * Job's  UUID value.
         * @param jobUuid 
         */
    public JobQueueGetRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobQueueGetRequest))
            return false;
        JobQueueGetRequest rhs = (JobQueueGetRequest) obj;
        // Equal only when the desired attributes, queue and uuid all match, nulls included.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(jobQueue, rhs.jobQueue)
                .append(jobUuid, rhs.jobUuid).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(jobQueue).append(jobUuid).toHashCode();
    }

}
