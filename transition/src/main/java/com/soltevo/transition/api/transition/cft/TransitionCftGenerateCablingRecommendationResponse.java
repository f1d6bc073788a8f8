/*
 * Carries the job-id string that the transition-cft-generate-cabling-recommendation call returns,
 * and is typed against its matching request class. The id is written through setJobId or withJobId
 * and read through getJobId. It is the only value that equals and hashCode compare or hash.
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
 * The Errno codes match those on the other job-id responses in this package.
 */
@Api("transition-cft-generate-cabling-recommendation")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"
       })
public class TransitionCftGenerateCablingRecommendationResponse
    implements APIResponse<TransitionCftGenerateCablingRecommendationRequest>, Serializable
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

    // Same assignment as setJobId but returns this, so it can be chained after construction.
    public TransitionCftGenerateCablingRecommendationResponse withJobId(String jobId)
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
        if (!(obj instanceof TransitionCftGenerateCablingRecommendationResponse))
        {
            return false;
        }

        TransitionCftGenerateCablingRecommendationResponse that = (TransitionCftGenerateCablingRecommendationResponse) obj;

        // EqualsBuilder treats two null ids as equal, and a null id against a non-null one as
        // unequal.
        return new EqualsBuilder().append(jobId, that.jobId)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // The hash is built from jobId alone, in step with equals, so equal responses hash alike.
        return new HashCodeBuilder().append(jobId)
                                    .toHashCode();
    }

}
