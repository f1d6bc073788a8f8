/*
 * Holds the inputs for one job-get call: a job id and an optional JobInfo template for the desired
 * attributes. Each value can be set with a plain setter or with a with-method that assigns it and
 * returns the same instance for chaining. The annotations name the wire elements, types and
 * ranges, but the setters store whatever they are given without checking it.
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

@Api("job-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobGetRequest implements APIRequest<JobGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private com.soltevo.ontap.api.job.JobInfo desiredAttributes;
    /** 64-bit unsigned identifier. **/
    private BigInteger jobId;

    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.job.JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public com.soltevo.ontap.api.job.JobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public JobGetRequest withDesiredAttributes(com.soltevo.ontap.api.job.JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // BigInteger is needed because the declared maximum 2^64-1 exceeds long's 2^63-1; a negative
    // or larger BigInteger is still stored unchanged, and job-id, unlike desired-attributes, is
    // not marked optional even though nothing here rejects null.
    @Input("job-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    public JobGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobGetRequest)) {
            return false;
        }
        JobGetRequest that = (JobGetRequest) obj;
        // EqualsBuilder treats two nulls as equal and BigInteger compares by value, so two
        // requests with null attributes and ids BigInteger.valueOf(7) and new BigInteger("7") are
        // equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.jobId, that.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals; because setters change these fields, a request
        // mutated while held in a HashSet gets a new hash and can no longer be found there.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.jobId).toHashCode();
    }
}
