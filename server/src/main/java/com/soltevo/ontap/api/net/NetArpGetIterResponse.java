/*
 * Holds the outputs of net-arp-get-iter: a list of NetArpInfo records, a next-tag string and a
 * record count, and fits the GetIterAPIResponse contract together with NetArpGetIterRequest. The
 * list can be set either as an existing List, which is stored as given, or as varargs, which are
 * copied into a new ArrayList. The count is stored separately from the list, and nothing here
 * keeps the two in step. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-arp-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpGetIterResponse implements GetIterAPIResponse<NetArpGetIterRequest, NetArpInfo>, Serializable
{
    @Output("attributes-list")
    @Type("net-arp-info[]")
    @Optional
    public void setAttributesList(List<NetArpInfo> attributesList)
    {
        // Stores the caller's list reference, so later changes to that list show through
        // getAttributesList and also affect equals and hashCode.
        this.attributesList = attributesList;
    }

    public List<NetArpInfo> getAttributesList()
    {
        return this.attributesList;
    }

    public NetArpGetIterResponse withAttributesList(List<NetArpInfo> attributesList)
    {
        setAttributesList(attributesList);
        return this;
    }
    public NetArpGetIterResponse withAttributesList(NetArpInfo... attributesList)
    {
        // Wrapping Arrays.asList in a new ArrayList gives a resizable list that is detached from
        // the varargs array. Calling this with no arguments yields an empty list, not null.
        setAttributesList(new ArrayList<>(Arrays.asList(attributesList)));
        return this;
    }

    private List<NetArpInfo> attributesList;


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return this.nextTag;
    }

    public NetArpGetIterResponse withNextTag(String nextTag)
    {
        setNextTag(nextTag);
        return this;
    }

    private String nextTag;


    // Unlike attributes-list and next-tag, num-records carries no optional marker. Its declared
    // range starts at 0, whereas max-records starts at 1.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return this.numRecords;
    }

    public NetArpGetIterResponse withNumRecords(Integer numRecords)
    {
        setNumRecords(numRecords);
        return this;
    }

    private Integer numRecords;


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NetArpGetIterResponse))
        {
            return false;
        }

        NetArpGetIterResponse that = (NetArpGetIterResponse)obj;
        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
