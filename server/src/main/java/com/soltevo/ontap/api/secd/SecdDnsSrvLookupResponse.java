/*
 * Holds the reply of the secd-dns-srv-lookup call, a single ip-address string, paired through
 * APIResponse with SecdDnsSrvLookupRequest. It has the same shape as SecdDnsForwardLookupResponse
 * but is a separate type, so the two never compare equal.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-dns-srv-lookup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdDnsSrvLookupResponse implements APIResponse<SecdDnsSrvLookupRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set, and stored as the raw string without parsing.
    private String ipAddress;

    @Output("ip-address")
    @Type("string")
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public SecdDnsSrvLookupResponse withIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        // Rejects null and any other class, including a SecdDnsForwardLookupResponse that holds
        // the same address.
        if(!(obj instanceof SecdDnsSrvLookupResponse))
        {
            return false;
        }

        SecdDnsSrvLookupResponse that = (SecdDnsSrvLookupResponse)obj;

        return new EqualsBuilder()
                .append(this.ipAddress, that.ipAddress)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes only ipAddress, as equals compares only that field, so responses with the same
        // address hash alike.
        return new HashCodeBuilder()
                .append(this.ipAddress)
                .toHashCode();

    }
}
