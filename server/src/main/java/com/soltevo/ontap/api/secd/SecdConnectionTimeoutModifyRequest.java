/*
 * Carries the input for the secd-connection-timeout-modify call: a single optional
 * connection-timeout integer. It is paired through APIRequest with
 * SecdConnectionTimeoutModifyResponse. The request holds no vserver field, and its Family
 * annotation lists only ontap-vserver.
 */
package com.soltevo.ontap.api.secd;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-connection-timeout-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecdConnectionTimeoutModifyRequest implements APIRequest<SecdConnectionTimeoutModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null means unset, and equals treats two unset requests as equal.
    private Integer connectionTimeout;

    // The 2 to 10 range is annotation metadata only. The setter itself does not reject other
    // values, so 0, for example, passes through unchanged.
    @Input("connection-timeout")
    @Type("integer")
    @Optional
    @Range(min="2", max="10")
    public void setConnectionTimeout(Integer connectionTimeout)
    {
        this.connectionTimeout = connectionTimeout;
    }

    public Integer getConnectionTimeout()
    {
        return connectionTimeout;
    }

    public SecdConnectionTimeoutModifyRequest withConnectionTimeout(Integer connectionTimeout)
    {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecdConnectionTimeoutModifyRequest))
        {
            return false;
        }

        SecdConnectionTimeoutModifyRequest that = (SecdConnectionTimeoutModifyRequest)obj;

        // Only connectionTimeout takes part. Two requests with the same timeout, or with no
        // timeout at all, are equal and hash alike.
        return new EqualsBuilder()
                .append(this.connectionTimeout, that.connectionTimeout)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.connectionTimeout)
                .toHashCode();

    }
}
