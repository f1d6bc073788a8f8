/*
 * Carries the job-id string that the transition-cft-import call returns, and is typed against
 * TransitionCftImportRequest. The id is set with setJobId or the chaining withJobId and read with
 * getJobId. equals and hashCode use that one field only.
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
 * The Errno list matches the one on TransitionCftImportRequest.
 */
@Api("transition-cft-import")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"
       })
public class TransitionCftImportResponse
    implements APIResponse<TransitionCftImportRequest>, Serializable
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

    // Assigns the id and returns this, so a response can be built and filled in one chain.
    public TransitionCftImportResponse withJobId(String jobId)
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
        if (!(obj instanceof TransitionCftImportResponse))
        {
            return false;
        }

        TransitionCftImportResponse that = (TransitionCftImportResponse) obj;

        // The null-safe comparison makes two responses that both lack an id equal.
        return new EqualsBuilder().append(jobId, that.jobId)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Only jobId is hashed, which matches equals.
        return new HashCodeBuilder().append(jobId)
                                    .toHashCode();
    }

}
