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
 * Request bean for job-private-completed-get, reading one job identified by both id and node.
 */
@Api("job-private-completed-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateCompletedGetRequest implements APIRequest<JobPrivateCompletedGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private JobInfo desiredAttributes;
    // BigInteger because the id range reaches 2^64-1, beyond a signed long; the value is stored
    // without a range check.
    private BigInteger jobId;
    // Required together with job-id, as neither setter is marked Optional, so both are expected to
    // be set.
    private String jobNode;

    /**
     * Set the desired-attributes element that lists the attributes to return for the job.<p>
     * {@link JobInfo}, {@link Type}, {@link Input}
     */
    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public JobPrivateCompletedGetRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set the job-id element that contains the ID of the job for which to get completed information.<p>
     * Range: [0..2^64-1]<p>
     * {@link BigInteger}, {@link Type}, {@link Input}, {@link Range}
     */
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return jobId;
    }

    public JobPrivateCompletedGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Set the job-node element that contains the node of the job
     * for which to get completed information.<p>
     * {@link String}, {@link Type}, {@link Input}
     */
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }

    public String getJobNode() {
        return jobNode;
    }

    public JobPrivateCompletedGetRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // Equal only when desired attributes, job id and job node all match, nulls included.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivateCompletedGetRequest)) {
            return false;
        }
        JobPrivateCompletedGetRequest rhs = ((JobPrivateCompletedGetRequest) obj);
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(jobId, rhs.jobId).append(jobNode, rhs.jobNode).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(jobId).append(jobNode).toHashCode();
    }

}
