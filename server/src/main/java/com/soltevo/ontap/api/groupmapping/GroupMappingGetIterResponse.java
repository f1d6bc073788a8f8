/*
 * Carries the results of a group-mapping listing: a list of GroupMappingInfo entries, a string tag
 * and a record count, each with a setter, a getter and a chaining with-method. The
 * GetIterAPIResponse parameters tie the class back to GroupMappingGetIterRequest. equals and
 * hashCode cover all three fields in one order.
 */
package com.soltevo.ontap.api.groupmapping;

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
 * Use this API to return the group-to-group mappings.
 *
 */
@Api("group-mapping-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GroupMappingGetIterResponse implements GetIterAPIResponse<GroupMappingGetIterRequest, GroupMappingInfo>, Serializable{
    private static final long serialVersionUID = 1L;

    @Output("attributes-list")
    @Type("group-mapping-info[]")
    @Optional
    public void setAttributesList(List<GroupMappingInfo> attributesList) {  this.attributesList = attributesList; }
    private List<GroupMappingInfo> attributesList;
    public List<GroupMappingInfo> getAttributesList() { return attributesList; }
    // Stores the caller's list reference itself, so later changes made through either reference
    // are seen by both.
    public GroupMappingGetIterResponse withAttributesList(List<GroupMappingInfo> attributesList) {
        this.attributesList = attributesList; return this; }
    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is not
    // backed by the caller's array. With no arguments it becomes an empty list, while a null array
    // makes Arrays.asList throw NullPointerException.
    public GroupMappingGetIterResponse withAttributesList(GroupMappingInfo ... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this; }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) { this.nextTag = nextTag; }
    private String nextTag;
    public String getNextTag() { return nextTag; }
    public GroupMappingGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag; return this; }

    // Unlike the other two outputs, numRecords has no Optional flag and its declared range starts
    // at 0, yet the field is still null until it is set.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
    private Integer numRecords;
    public Integer getNumRecords() { return numRecords; }
    public GroupMappingGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true; }
        if( !(obj instanceof GroupMappingGetIterResponse) ) { return false; }
        GroupMappingGetIterResponse that = (GroupMappingGetIterResponse)obj;
        // Lists compare through List.equals, so the same entries in a different order make two
        // responses unequal.
        return new EqualsBuilder()
                   .append(this.attributesList, that.attributesList)
                   .append(this.nextTag, that.nextTag)
                   .append(this.numRecords, that.numRecords)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.attributesList)
                       .append(this.nextTag)
                       .append(this.numRecords)
                       .toHashCode();
    }
}
