/*
 * Holds the outputs of the group-mapping-get-iter call: a list of GroupMappingInfo records, a
 * count and a tag giving where the iterator stopped. Fields are filled through setters or through
 * chainable with methods on the same instance. numRecords is stored separately and is never
 * derived from the list. The two agree only if whoever fills the response sets both.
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
 * Get the contents of the group mapping table.
 * 
 * 
 */
@Api("group-mapping-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GroupMappingGetIterResponse implements
        GetIterAPIResponse<GroupMappingGetIterRequest, GroupMappingInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<GroupMappingInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Attributes of one or more group mappings.
     * 
     * 
     */
    @Output("attributes-list")
    @Type("group-mapping-info[]")
    @Optional
    public void setAttributesList(List<GroupMappingInfo> attributesList) {
        // The list is kept by reference, so later changes the caller makes to it show through this
        // response.
        this.attributesList = attributesList;
    }

    public List<GroupMappingInfo> getAttributesList() {
        return attributesList;
    }

    public GroupMappingGetIterResponse withAttributesList(List<GroupMappingInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public GroupMappingGetIterResponse withAttributesList(GroupMappingInfo... attributesList){
        // Unlike the List overload, this copies the arguments into a new ArrayList, so the stored
        // list can grow and is detached from the array; calling it with no arguments yields an
        // empty list rather than null.
        this.attributesList = new ArrayList<GroupMappingInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The value of the tag containing the position at which the iterator has
     * stopped.
     * 
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public GroupMappingGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in <b>attributes-list</b>.
     * 
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Unlike the other outputs, this one carries no Optional annotation; its declared range of
        // 0 to 100 is not checked here.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public GroupMappingGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingGetIterResponse)) {
            return false;
        }
        GroupMappingGetIterResponse that = (GroupMappingGetIterResponse) obj;
        // attributesList is compared by List.equals, so the same records in a different order make
        // two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; the hash of the list depends on
        // GroupMappingInfo.hashCode for each element.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
