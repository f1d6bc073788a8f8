/*
 * Carries the input for the secd-connection-timeout-get call, which is paired through APIRequest
 * with SecdConnectionTimeoutGetResponse. Its one optional field is a SecdConnectionTimeoutInfo
 * sent as desired-attributes, and equality rests entirely on that field.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-connection-timeout-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdConnectionTimeoutGetRequest implements APIRequest<SecdConnectionTimeoutGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set and stored by reference, so later changes to the passed
    // SecdConnectionTimeoutInfo also change this request's equals and hashCode.
    private SecdConnectionTimeoutInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("secd-connection-timeout-info")
    @Optional
    public void setDesiredAttributes(SecdConnectionTimeoutInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    public SecdConnectionTimeoutInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    public SecdConnectionTimeoutGetRequest withDesiredAttributes(SecdConnectionTimeoutInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        // This check also rejects null, since null is never an instance of any class.
        if(!(obj instanceof SecdConnectionTimeoutGetRequest))
        {
            return false;
        }

        SecdConnectionTimeoutGetRequest that = (SecdConnectionTimeoutGetRequest)obj;

        // Delegates to SecdConnectionTimeoutInfo.equals, which compares connectionTimeout and
        // vserver. Two requests holding distinct but field-equal info objects are therefore equal,
        // and two null values are equal too.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();

    }
}
