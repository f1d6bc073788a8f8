/*
 * Input for the single-job job-soft-pause call, paired with JobSoftPauseResponse, carrying only a
 * job id. Unlike the iter requests, it has no query, paging or result-list inputs, and its @Family
 * lists only ontap-vserver.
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

@Api("job-soft-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobSoftPauseRequest implements APIRequest<JobSoftPauseResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // BigInteger because the declared range 0 to 2^64-1 = 18446744073709551615 exceeds
    // Long.MAX_VALUE 9223372036854775807; the setter checks neither range nor sign.
    private BigInteger jobId;

    /**
     * Id of the job to soft pause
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

    // Chainable form of setJobId; it changes this same instance instead of building a new one.
    public JobSoftPauseRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobSoftPauseRequest)) {
            return false;
        }
        JobSoftPauseRequest that = (JobSoftPauseRequest) obj;

        // BigInteger.equals compares numeric value, so two requests built from distinct BigInteger
        // objects with the same id are equal.
        return new EqualsBuilder().append(this.jobId, that.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.jobId).toHashCode();
    }
}
