/*
 * Carries the inputs of net-routes-get-iter, which is tagged for both listed families. It holds a
 * query record and a desiredAttributes record, both of type NetVsRoutesInfo, plus a record limit
 * and a tag string. It implements GetIterAPIRequest with NetRoutesGetIterResponse as the reply and
 * NetVsRoutesInfo as the element type. The methods marked @Override are the ones that interface
 * declares. Every with-method mutates and returns this instance, so one chain builds one request.
 * All four fields are optional, and all four take part in equals and hashCode.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routes-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND" })

public class NetRoutesGetIterRequest implements GetIterAPIRequest<NetRoutesGetIterResponse, NetVsRoutesInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null leaves the optional desired-attributes element unset; the record is stored by
    // reference.
    private NetVsRoutesInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("net-vs-routes-info")
    @Optional
    public void setDesiredAttributes(NetVsRoutesInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public NetVsRoutesInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }
    @Override
    public NetRoutesGetIterRequest withDesiredAttributes(NetVsRoutesInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    // The declared minimum is 1, but the setter stores any Integer without checking, including 0,
    // negative values or null.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords()
    {
        return this.maxRecords;
    }
    // Unlike setMaxRecords and getMaxRecords, this method is marked @Override, so any change to
    // its signature must still match the interface.
    @Override
    public NetRoutesGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    // Same type as desiredAttributes, but a separate field; the two may hold different records.
    private NetVsRoutesInfo query;

    @Override
    @Input("query")
    @Type("net-vs-routes-info")
    @Optional
    public void setQuery(NetVsRoutesInfo query)
    {
        this.query = query;
    }
    @Override
    public NetVsRoutesInfo getQuery()
    {
        return this.query;
    }
    @Override
    public NetRoutesGetIterRequest withQuery(NetVsRoutesInfo query)
    {
        this.query = query;
        return this;
    }

    // Null when no tag is given; otherwise the text is stored exactly as passed.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }
    public String getTag()
    {
        return this.tag;
    }
    // As with the record limit, only the with-method for the tag overrides the interface; setTag
    // and getTag belong to this class alone.
    @Override
    public NetRoutesGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesGetIterRequest))
        {
            return false;
        }

        NetRoutesGetIterRequest that = (NetRoutesGetIterRequest) obj;

        // query and desiredAttributes are compared through NetVsRoutesInfo.equals, so two requests
        // holding equal but distinct record objects compare equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
