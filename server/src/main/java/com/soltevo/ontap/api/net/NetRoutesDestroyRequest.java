/*
 * Names the route to remove for net-routes-destroy by its destination and gateway, both held as
 * plain Strings. Setters carry the element name and declared type. With-methods set the same field
 * and return this instance for chaining. The generic parameter binds NetRoutesDestroyResponse as
 * the reply type. Neither input is marked optional, unlike the metric of the create request.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routes-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })

public class NetRoutesDestroyRequest implements APIRequest<NetRoutesDestroyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Not checked against the ip-and-mask form here; any String, including null, is stored as
    // given.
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
    public NetRoutesDestroyRequest withDestination(String destination)
    {
        this.destination = destination;
        return this;
    }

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
    public NetRoutesDestroyRequest withGateway(String gateway)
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
        else if (!(obj instanceof NetRoutesDestroyRequest))
        {
            return false;
        }

        NetRoutesDestroyRequest that = (NetRoutesDestroyRequest) obj;

        // Equality and hashing use exactly destination and gateway, so two requests naming the
        // same pair are interchangeable as map keys while they stay unchanged.
        return new EqualsBuilder()
                .append(this.destination, that.destination)
                .append(this.gateway, that.gateway)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.destination)
                .append(this.gateway)
                .toHashCode();
    }
}
