/*
 * Carries the single input of the job-resume call, the id of the job to resume, and its generic
 * parameter ties it to JobResumeResponse as the reply type. The id can be set with the annotated
 * setter or with the chaining withJobId.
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

@Api("job-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobResumeRequest implements APIRequest<JobResumeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // BigInteger because the declared range runs to 2^64-1, above long's maximum of 2^63-1; an id
    // of 2^63 would overflow a long but fits here.
    private BigInteger jobId;

    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    public JobResumeRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobResumeRequest)) {
            return false;
        }
        JobResumeRequest that = (JobResumeRequest) obj;
        // Equality here and the hash code in hashCode both depend on jobId alone, and two null ids
        // count as equal.
        return new EqualsBuilder().append(jobId, that.jobId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(jobId)
                .toHashCode();
    }
}
