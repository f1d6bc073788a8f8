/*
 * Holds the result of the secd-connection-timeout-get-iter call: a page of
 * SecdConnectionTimeoutInfo records, a next-tag string and a record count. Each value has a setter
 * annotated with its output element name, a getter and a chainable with-method. All three fields
 * stay null until set, and equals and hashCode cover all three, so two responses match only when
 * their lists, tags and counts all match.
 */
package com.soltevo.ontap.api.secd;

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

@Api("secd-connection-timeout-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecdConnectionTimeoutGetIterResponse implements GetIterAPIResponse<SecdConnectionTimeoutGetIterRequest, SecdConnectionTimeoutInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set. The list is held by reference, so later changes to the caller's list show up
    // here and in equals and hashCode.
    private List<SecdConnectionTimeoutInfo> attributesList;

    @Output("attributes-list")
    @Type("secd-connection-timeout-info[]")
    @Optional
    public void setAttributesList(List<SecdConnectionTimeoutInfo> attributesList)
    {
        this.attributesList = attributesList;
    }

    public List<SecdConnectionTimeoutInfo> getAttributesList()
    {
        return attributesList;
    }

    public SecdConnectionTimeoutGetIterResponse withAttributesList(List<SecdConnectionTimeoutInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the list can grow and no longer tracks the
    // array. With no arguments the list is empty, which equals does not treat as the same as a
    // null list. A null array makes Arrays.asList throw a NullPointerException.
    public SecdConnectionTimeoutGetIterResponse withAttributesList(SecdConnectionTimeoutInfo... attributesList)
    {
        this.attributesList = new ArrayList<SecdConnectionTimeoutInfo>(Arrays.asList(attributesList));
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
        return nextTag;
    }

    public SecdConnectionTimeoutGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    // The declared range of 0 to 2^32-1 is only annotation metadata; the setter stores any Integer
    // unchanged, including null or negatives.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public SecdConnectionTimeoutGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecdConnectionTimeoutGetIterResponse))
        {
            return false;
        }

        SecdConnectionTimeoutGetIterResponse that = (SecdConnectionTimeoutGetIterResponse)obj;

        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same three fields as equals, in the same order, so equal objects get equal
        // hashes. Changing a field after putting the object in a hash set changes its hash.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();

    }
}
