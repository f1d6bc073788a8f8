/*
 * Carries the input for job-completed-get, which names one completed job by id and may carry a
 * job-info desired-attributes template. It matches the by-node request minus the node field.
 * Setters, getters and chaining with-methods share each field and store values unchecked. equals
 * and hashCode cover both fields.
 */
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
 * Paired with JobCompletedGetResponse through the APIRequest type argument. Its error list adds
 * EOBJECTNOTFOUND to EINTERNALERROR.
 */
@Api("job-completed-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
             "EOBJECTNOTFOUND"})
public class JobCompletedGetRequest implements APIRequest<JobCompletedGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private JobInfo desiredAttributes;
    // BigInteger covers the full 0 to 2^64-1 id range, whereas a long tops out at 2^63-1.
    private BigInteger jobId;

    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public JobCompletedGetRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // job-id is the one element here without @Optional, yet the setter accepts null and stores it.
    @Input("job-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    public JobCompletedGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // A null jobId on both sides compares equal, so two blank requests are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCompletedGetRequest)) {
            return false;
        }
        JobCompletedGetRequest rhs = (JobCompletedGetRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.jobId, rhs.jobId)
                .isEquals();
    }

    // Uses the same field order as equals, which keeps hashing consistent with equality.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.jobId)
                .toHashCode();
    }

}
