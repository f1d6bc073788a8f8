/*
 * Carries the job-id string that the transition-cft-cutover-readiness-check call returns, and is
 * typed against TransitionCftCutoverReadinessCheckRequest. The id is set with setJobId or the
 * chaining withJobId and read with getJobId. It is the only field that equals and hashCode look
 * at.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Errno list here is the same as on the create-svm and import responses.
 */
@Api("transition-cft-cutover-readiness-check")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"
       })
public class TransitionCftCutoverReadinessCheckResponse
    implements APIResponse<TransitionCftCutoverReadinessCheckRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    private String            jobId;

    @Output("job-id")
    @Type("string")
    public void setJobId(String jobId)
    {
        this.jobId = jobId;
    }

    public String getJobId()
    {
        return jobId;
    }

    // Writes the same field as setJobId and returns this, so construction and assignment fit in
    // one expression.
    public TransitionCftCutoverReadinessCheckResponse withJobId(String jobId)
    {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TransitionCftCutoverReadinessCheckResponse))
        {
            return false;
        }

        TransitionCftCutoverReadinessCheckResponse that = (TransitionCftCutoverReadinessCheckResponse) obj;

        // The comparison is null-safe, so two responses whose ids were never set compare equal.
        return new EqualsBuilder().append(jobId, that.jobId)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Only jobId feeds the hash, which matches equals; changing jobId after storing the object
        // in a hash set changes its bucket.
        return new HashCodeBuilder().append(jobId)
                                    .toHashCode();
    }

}
