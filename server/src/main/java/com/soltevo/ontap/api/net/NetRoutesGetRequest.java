/*
 * Carries the inputs for net-routes-get: a destination and gateway pair, neither marked optional,
 * and an optional desiredAttributes record of type NetVsRoutesInfo. Setters carry the element name
 * and declared type, getters return the stored values, and with-methods set the same field and
 * return this instance for chaining. Unlike NetRoutesGetIterRequest, it has no @Override methods
 * and implements plain APIRequest, with NetRoutesGetResponse as the reply type.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-routes-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND" })

public class NetRoutesGetRequest implements APIRequest<NetRoutesGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null leaves desired-attributes unset; the record is stored by reference, not copied.
    private NetVsRoutesInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("net-vs-routes-info")
    @Optional
    public void setDesiredAttributes(NetVsRoutesInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }
    public NetVsRoutesInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }
    public NetRoutesGetRequest withDesiredAttributes(NetVsRoutesInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Not parsed or validated here; the ip-and-mask type is only declared by annotation.
    private String destination;

    @Input("destination")
    @Type("ip-and-mask")
    public void setDestination(String destination)
    {
        this.destination = destination;
    }
    public String getDestination()
    {
        return this.destination;
    }
    public NetRoutesGetRequest withDestination(String destination)
    {
        this.destination = destination;
        return this;
    }

    // Stored as given, including null, even though the element is not marked optional.
    private String gateway;

    @Input("gateway")
    @Type("ip-address")
    public void setGateway(String gateway)
    {
        this.gateway = gateway;
    }
    public String getGateway()
    {
        return this.gateway;
    }
    public NetRoutesGetRequest withGateway(String gateway)
    {
        this.gateway = gateway;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesGetRequest))
        {
            return false;
        }

        NetRoutesGetRequest that = (NetRoutesGetRequest) obj;

        // Compares all three fields in the same order that hashCode hashes them; both chains must
        // change together when a field is added.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.destination, that.destination)
                .append(this.gateway, that.gateway)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.destination)
                .append(this.gateway)
                .toHashCode();
    }
}
