/*
 * Holds the two inputs of the job-private-pause call, a job id and a node name. Each has an
 * annotated setter, a getter and a chaining with-method. The generic parameter pairs it with
 * JobPrivatePauseResponse, which has no fields. Equality and hash code use both fields.
 */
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
 * Shares its family and both error codes with job-private-get, whose request also takes job-id and
 * job-node.
 */
@Api("job-private-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivatePauseRequest implements APIRequest<JobPrivatePauseResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // BigInteger so that the full declared range up to 2^64-1 fits; neither input is marked
    // optional.
    private BigInteger jobId;
    private String jobNode;

    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    public JobPrivatePauseRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // The node-name type is only declared; the setter accepts any String as given, including null
    // or an empty one.
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }
    public String getJobNode() {
        return this.jobNode;
    }
    public JobPrivatePauseRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // A request equals another only when both job id and node match under equals, with null
    // matching null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivatePauseRequest)) {
            return false;
        }
        JobPrivatePauseRequest that = (JobPrivatePauseRequest) obj;
        return new EqualsBuilder().append(this.jobId, that.jobId).append(this.jobNode, that.jobNode).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.jobId).append(this.jobNode).toHashCode();
    }

}
