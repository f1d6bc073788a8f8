/*
 * Carries the single job ID for a job-pause call in the vserver family and names JobPauseResponse
 * as its reply type; equality and hashing both rest on that ID alone.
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

@Api("job-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPauseRequest implements APIRequest<JobPauseResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // BigInteger because the declared range runs to 2^64-1, past Long's maximum of 2^63-1; neither
    // setter checks range or null, so any value is stored as given.
    private BigInteger jobId;

    /**
     * Set the job-id element that is the Id of the job to pause.<p>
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

    // Same store as setJobId but returns this, so calls chain, e.g. new
    // JobPauseRequest().withJobId(BigInteger.valueOf(7)).
    public JobPauseRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPauseRequest)) {
            return false;
        }
        JobPauseRequest rhs = ((JobPauseRequest) obj);
        // Compares by BigInteger.equals, so two distinct BigInteger objects both holding 7 match,
        // and two null IDs match too.
        return new EqualsBuilder().append(jobId, rhs.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(jobId).toHashCode();
    }

}
