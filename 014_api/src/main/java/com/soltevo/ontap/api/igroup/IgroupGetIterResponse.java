/*
 * Holds one page of results from an igroup-get-iter call: the matching initiator group records,
 * the number returned and a tag for the next page. A caller reads the records, then passes the
 * next tag back as the tag of a later IgroupGetIterRequest to fetch the following records. The
 * count is stored apart from the list, so nothing in this class keeps it equal to the list's size.
 * All three fields take part in equality and hashing.
 */
package com.soltevo.ontap.api.igroup;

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

/**
* Returns a list of initiator groups matching the specified conditions.
*/
@Api("igroup-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IgroupGetIterResponse implements GetIterAPIResponse<IgroupGetIterRequest, InitiatorGroupInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    //<attributes-list> ontap-cluster,ontap-vserver
    private List<InitiatorGroupInfo> attributesList;

    //<next-tag> ontap-cluster,ontap-vserver
    private String nextTag;

    //<num-records> ontap-cluster,ontap-vserver
    private Integer numRecords;

    /**
    * Contains attributes for an initiator group object.
    */
    @Output("attributes-list")
    @Type("initiator-group-info[]")
    @Optional
    public void setAttributesList(List<InitiatorGroupInfo> attributesList) { this.attributesList = attributesList; }
    // Returns the stored list itself, so changes the caller makes to it also change this response.
    // The result is null when no list was set.
    public List<InitiatorGroupInfo> getAttributesList() { return this.attributesList; }
    // Keeps the caller's list by reference without copying it.
    public IgroupGetIterResponse withAttributesList(List<InitiatorGroupInfo> attributesList) { this.attributesList = attributesList; return this; }
    // Copies the arguments into a new ArrayList, so the list can grow and is not tied to the
    // passed array. Calling it with no arguments gives an empty list, not null.
    public IgroupGetIterResponse withAttributesList(InitiatorGroupInfo... attributesList) { this.attributesList = new ArrayList<InitiatorGroupInfo>(Arrays.asList(attributesList)); return this; }

    /**
    * The tag to pass in on a subsequent call to fetch the next set of records.
    */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) { this.nextTag = nextTag; }
    public String getNextTag() { return this.nextTag; }
    public IgroupGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }

    /**
    * Number of igroup records returned in this call.
    */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
    // The value is not checked against its declared range of 0 to 100 or against the list size. A
    // response built with two records and withNumRecords(5) keeps both values as given.
    public Integer getNumRecords() { return numRecords; }
    public IgroupGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupGetIterResponse)) return false;
        IgroupGetIterResponse that = (IgroupGetIterResponse)obj;
        // The lists are compared with their own equals, so two responses match only when they hold
        // equal records in the same order, and their tags and counts are also equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals, so equal responses always hash alike. The list
        // adds its own hashCode, which depends on the order of its elements.
        return new HashCodeBuilder().append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
