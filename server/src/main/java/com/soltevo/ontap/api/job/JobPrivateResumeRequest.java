package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The input for job-private-resume has the following:.
 *
 * <br><b>job-id</b> <i>(required)</i>: Specifies the  id (within a scope) of the job to resume.
 * <br><b>job-node</b> <i>(required)</i>: Specifies the node from which to get the job state.
 */
@Api("job-private-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobPrivateResumeRequest implements APIRequest<JobPrivateResumeResponse>, Serializable {
    // Serialized form is tied to this version number.
    private static final long serialVersionUID = 1L;

    // BigInteger is used because the declared range, 0 to 2^64-1, goes past Long.MAX_VALUE; for
    // example 2^63 fits here but not in a long.
    private BigInteger jobId;
    // Both fields are required inputs, so neither setter carries the Optional annotation.
    private String jobNode;

    /**
     * Specifies the  id (within a scope) of the job to resume.
     * @param jobId Specifies the id (within a scope) of the job to resume.
     */
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        // Negative values and values above 2^64-1 are not rejected here; only the annotation
        // declares the bounds.
        this.jobId = jobId;
    }

    /**
     * Specifies the  id (within a scope) of the job to resume.
     * @return Specifies the id (within a scope) of the job to resume.
     */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
     * Specifies the  id (within a scope) of the job to resume.
     * @param jobId Specifies the id (within a scope) of the job to resume.
     */
    public JobPrivateResumeRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Specifies the node from which to get the job state.
     * @param jobNode Specifies the node from which to get the job state.
     */
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }

    /**
     * Specifies the node from which to get the job state.
     * @return Specifies the node from which to get the job state.
     */
    public String getJobNode() {
        return jobNode;
    }

    /**
     * Specifies the node from which to get the job state.
     * @param jobNode Specifies the node from which to get the job state.
     */
    public JobPrivateResumeRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // Compares the id by BigInteger value and the node by String content, both null-aware.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateResumeRequest))
            return false;
        JobPrivateResumeRequest that = (JobPrivateResumeRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.jobId, that.jobId);
        builder.append(this.jobNode, that.jobNode);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(jobId);
        builder.append(jobNode);
        return builder.toHashCode();
    }
}
