package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to query for the job progress and state.
 */
@Api("job-private-watch-progress")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobPrivateWatchProgressRequest implements APIRequest<JobPrivateWatchProgressResponse>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // interval of type Long
    private Long interval;

    /**
      * The interval between state and progress queries for the current job state and progress.
         * @return The value of interval
         */
    public Long getInterval() {
        // Null when the optional interval was never set; callers must not unbox it without a
        // check.
        return interval;
    }

    /**
      * The interval between state and progress queries for the current job state and progress.
         * @param interval 
         */
    @Input("interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setInterval(Long interval) {
        // The 0 to 2^32-1 range is only declared by the annotation; this setter stores any Long,
        // including negatives or null, unchanged.
        this.interval = interval;

    }

    /**
      * The interval between state and progress queries for the current job state and progress.
         * @param interval 
         */
    public JobPrivateWatchProgressRequest withInterval(Long interval) {
        // Fluent twin of setInterval, so the range rule applies here too even though this method
        // carries no annotation.
        this.interval = interval;
        return this;
    }

    // job-id of type BigInteger
    private BigInteger jobId;

    /**
      * Job's identifier.
         * @return The value of jobId
         */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
      * Job's identifier.
         * @param jobId 
         */
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        // The range tops out at 2^64-1, above Long.MAX_VALUE, which is why the field is a
        // BigInteger; nothing here rejects negatives.
        this.jobId = jobId;

    }

    /**
      * Job's identifier.
         * @param jobId 
         */
    public JobPrivateWatchProgressRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // job-node of type String
    private String jobNode;

    /**
      * Cluster node on which the job was run.
         * @return The value of jobNode
         */
    public String getJobNode() {
        return jobNode;
    }

    /**
      * Cluster node on which the job was run.
         * @param jobNode 
         */
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        // Stored as given; the node-name type is only declared by the annotation and is not
        // checked here.
        this.jobNode = jobNode;

    }

    /**
      * Cluster node on which the job was run.
         * @param jobNode 
         */
    public JobPrivateWatchProgressRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // Two requests are equal only when interval, job id and job node all match, with two nulls
    // counting as a match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateWatchProgressRequest))
            return false;
        JobPrivateWatchProgressRequest rhs = (JobPrivateWatchProgressRequest) obj;
        // BigInteger equality is value based, but it also compares scale-free digits only, so an
        // id of 5 equals another id of 5.
        return new EqualsBuilder().append(interval, rhs.interval).append(jobId, rhs.jobId).append(jobNode, rhs.jobNode)
                .isEquals();
    }

    // Hashes the same three fields that equals compares, so equal requests land in the same hash
    // bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(interval).append(jobId).append(jobNode).toHashCode();
    }

}
