/*
 * Carries the single job-id string that the transition-cft-create-svm call returns. Its generic
 * type pairs it with TransitionCftCreateSvmRequest. The value is written through setJobId or
 * withJobId, read with getJobId, and is the only input to equals and hashCode.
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
 * The Api name matches the one on the request type, and Errno lists the error codes declared for
 * this call.
 */
@Api("transition-cft-create-svm")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"
       })
public class TransitionCftCreateSvmResponse
    implements APIResponse<TransitionCftCreateSvmRequest>, Serializable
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

    // Sets the same field as setJobId but returns this, so a response can be built in one chained
    // expression.
    public TransitionCftCreateSvmResponse withJobId(String jobId)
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
        if (!(obj instanceof TransitionCftCreateSvmResponse))
        {
            return false;
        }

        TransitionCftCreateSvmResponse that = (TransitionCftCreateSvmResponse) obj;

        // EqualsBuilder compares the ids null-safely: two responses with no id set are equal, but
        // a null id against a set one is not.
        return new EqualsBuilder().append(jobId, that.jobId)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Hashes the same single field that equals compares, so equal responses always give equal
        // hash codes.
        return new HashCodeBuilder().append(jobId)
                                    .toHashCode();
    }

}
