/*
 * Holds the inputs for net-routes-create: a destination in ip-and-mask form, a gateway address, an
 * optional metric and an optional return-record flag. Values enter through annotated setters or
 * through chained with-methods, which mutate and return the same instance, and leave through
 * getters. The generic parameter binds NetRoutesCreateResponse as the reply type. equals and
 * hashCode use all four fields in the same order, which keeps them consistent.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-routes-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })

public class NetRoutesCreateRequest implements APIRequest<NetRoutesCreateResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Kept as a plain String; the ip-and-mask type is only declared by annotation, and nothing
    // here parses or checks the text.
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
    public NetRoutesCreateRequest withDestination(String destination)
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
    public NetRoutesCreateRequest withGateway(String gateway)
    {
        this.gateway = gateway;
        return this;
    }

    // A Long rather than an Integer so the declared upper bound 2^32-1 (4294967295) fits; Integer
    // stops at 2147483647.
    private Long metric;

    // The setter accepts null, which leaves the optional metric unset, and stores negative values
    // without checking the declared minimum of 0.
    @Input("metric")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMetric(Long metric)
    {
        this.metric = metric;
    }
    public Long getMetric()
    {
        return this.metric;
    }
    public NetRoutesCreateRequest withMetric(Long metric)
    {
        this.metric = metric;
        return this;
    }

    private Boolean returnRecord;

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord)
    {
        this.returnRecord = returnRecord;
    }
    // Boxed Boolean that is null when never set, so callers must check it before unboxing.
    public Boolean isReturnRecord()
    {
        return this.returnRecord;
    }
    public NetRoutesCreateRequest withReturnRecord(Boolean returnRecord)
    {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesCreateRequest))
        {
            return false;
        }

        NetRoutesCreateRequest that = (NetRoutesCreateRequest) obj;

        // The field order in this chain matches hashCode; a new field has to be appended to both.
        return new EqualsBuilder()
                .append(this.destination, that.destination)
                .append(this.gateway, that.gateway)
                .append(this.metric, that.metric)
                .append(this.returnRecord, that.returnRecord)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.destination)
                .append(this.gateway)
                .append(this.metric)
                .append(this.returnRecord)
                .toHashCode();
    }
}
