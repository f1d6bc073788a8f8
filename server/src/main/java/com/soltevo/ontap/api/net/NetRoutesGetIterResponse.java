/*
 * Holds the reply of net-routes-get-iter: a list of NetVsRoutesInfo records, a next-tag string and
 * a record count. It implements GetIterAPIResponse with NetRoutesGetIterRequest as the request
 * type and NetVsRoutesInfo as the element type. The list can be set from an existing List, which
 * is kept by reference, or from varargs, which are copied into a new ArrayList. equals and
 * hashCode use all three fields.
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

@Api("net-routes-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND" })

public class NetRoutesGetIterResponse implements GetIterAPIResponse<NetRoutesGetIterRequest, NetVsRoutesInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null when the optional attributes-list element is absent. A null list and an empty list are
    // not equal under equals.
    private List<NetVsRoutesInfo> attributesList;

    @Output("attributes-list")
    @Type("net-vs-routes-info[]")
    @Optional
    public void setAttributesList(List<NetVsRoutesInfo> attributesList)
    {
        this.attributesList = attributesList;
    }
    public List<NetVsRoutesInfo> getAttributesList()
    {
        return this.attributesList;
    }
    // Keeps the caller's list itself, so adding to that list later also changes this response.
    public NetRoutesGetIterResponse withAttributesList(List<NetVsRoutesInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }
    // Copies into a new ArrayList. Calling it with no arguments gives an empty, growable list
    // rather than null, and later changes to the array do not reach it.
    public NetRoutesGetIterResponse withAttributesList(NetVsRoutesInfo... attributesList)
    {
        this.attributesList = new ArrayList<NetVsRoutesInfo>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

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
    public NetRoutesGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, num-records is not marked optional, but the field still starts
    // null until it is set.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords()
    {
        return this.numRecords;
    }
    public NetRoutesGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesGetIterResponse))
        {
            return false;
        }

        NetRoutesGetIterResponse that = (NetRoutesGetIterResponse) obj;

        // List comparison goes element by element in order, so the same records in a different
        // order make two responses unequal.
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
}
