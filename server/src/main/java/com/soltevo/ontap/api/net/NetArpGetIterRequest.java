/*
 * Holds the inputs of the net-arp-get-iter call and fits the GetIterAPIRequest contract, whose
 * type arguments tie it to NetArpGetIterResponse and to NetArpInfo as the record type. The query
 * and desired-attributes inputs are both NetArpInfo objects, max-records is an Integer limit and
 * tag is a plain string, and all four are marked optional. Members carrying @Override are declared
 * by that interface, so renaming them or changing their signatures breaks the implementation. All
 * four fields take part in equality and hashing.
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

@Api("net-arp-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpGetIterRequest implements GetIterAPIRequest<NetArpGetIterResponse, NetArpInfo>, Serializable
{
    @Override
    @Input("desired-attributes")
    @Type("net-arp-info")
    @Optional
    public void setDesiredAttributes(NetArpInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public NetArpInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }
    @Override
    public NetArpGetIterRequest withDesiredAttributes(NetArpInfo desiredAttributes)
    {
        setDesiredAttributes(desiredAttributes);
        return this;
    }
    private NetArpInfo desiredAttributes;

    // The range is only declared in the annotation. The method itself stores any Integer,
    // including null, zero or negative values, without checking.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords()
    {
        return this.maxRecords;
    }
    // Unlike its setter and getter, this with method carries @Override, so the interface declares
    // it. Returning this keeps chained calls typed as NetArpGetIterRequest.
    @Override
    public NetArpGetIterRequest withMaxRecords(Integer maxRecords)
    {
        setMaxRecords(maxRecords);
        return this;
    }
    private Integer maxRecords;

    @Override
    @Input("query")
    @Type("net-arp-info")
    @Optional
    public void setQuery(NetArpInfo query)
    {
        this.query = query;
    }
    @Override
    public NetArpInfo getQuery()
    {
        return this.query;
    }
    @Override
    public NetArpGetIterRequest withQuery(NetArpInfo query)
    {
        setQuery(query);
        return this;
    }
    private NetArpInfo query;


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
    @Override
    public NetArpGetIterRequest withTag(String tag)
    {
        setTag(tag);
        return this;
    }
    private String tag;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NetArpGetIterRequest))
        {
            return false;
        }

        NetArpGetIterRequest that = (NetArpGetIterRequest)obj;
        // maxRecords is compared with Integer.equals, so null and 1 differ, and a request with no
        // limit never equals one with an explicit limit.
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

    private static final long serialVersionUID = 1L;
}
