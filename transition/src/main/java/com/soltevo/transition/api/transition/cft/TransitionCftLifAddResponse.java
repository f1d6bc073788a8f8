/*
 * Carries the single response string that the transition-cft-lif-add call returns, and is typed
 * against TransitionCftLifAddRequest. The string is set with setResponse or the chaining
 * withResponse and read with getResponse. equals and hashCode depend on that field alone.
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
 * The Errno list is the same as on TransitionCftLifAddRequest, with host authentication and
 * timeout codes.
 */
@Api("transition-cft-lif-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"
       })
public class TransitionCftLifAddResponse
    implements APIResponse<TransitionCftLifAddRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    private String            response;

    // The output key response is shared with the export-lunmap response, not the job-id key used
    // by the import and create responses.
    @Output("response")
    @Type("string")
    public void setResponse(String response)
    {
        this.response = response;
    }

    public String getResponse()
    {
        return response;
    }

    // Assigns the field and returns this, so construction and filling fit in one expression.
    public TransitionCftLifAddResponse withResponse(String response)
    {
        this.response = response;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TransitionCftLifAddResponse))
        {
            return false;
        }

        TransitionCftLifAddResponse that = (TransitionCftLifAddResponse) obj;

        // EqualsBuilder compares the strings null-safely, so two empty responses are equal.
        return new EqualsBuilder().append(response, that.response)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Hashes the one field that equals compares, so equal responses give equal hashes.
        return new HashCodeBuilder().append(response)
                                    .toHashCode();
    }

}
