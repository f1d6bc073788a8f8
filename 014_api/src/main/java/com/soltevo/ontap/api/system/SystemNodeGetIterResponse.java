/*
 * Holds the result of one system-node-get-iter call: a list of NodeDetailsInfo records, a record
 * count and a next-tag string. Its generic parameters tie it to SystemNodeGetIterRequest and to
 * NodeDetailsInfo as the record type. Values are stored unchecked, and equals and hashCode cover
 * all three fields.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemNodeGetIterResponse implements GetIterAPIResponse<SystemNodeGetIterRequest, NodeDetailsInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Null until set. The two with-overloads differ in whether the stored list is the caller's own
     * or a fresh copy.
     */
    private List<NodeDetailsInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("node-details-info[]")
    @Optional
    public void setAttributesList(List<NodeDetailsInfo> attributesList) {
        this.attributesList = attributesList;
    }
    
    public List<NodeDetailsInfo> getAttributesList() {
        return this.attributesList;
    }
    
    /**
     * Keeps the caller's list object itself, so later additions or removals through that list
     * change this response.
     */
    public SystemNodeGetIterResponse withAttributesList(List<NodeDetailsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    /**
     * Copies the arguments into a fresh ArrayList, so the stored list can be resized and is
     * detached from the varargs array. Called with no arguments, it stores an empty list, not
     * null.
     */
    public SystemNodeGetIterResponse withAttributesList(NodeDetailsInfo... attributesList) {
        this.attributesList = new ArrayList<NodeDetailsInfo>(Arrays.asList(attributesList));
        return this;
    }
    
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    
    public String getNextTag() {
        return this.nextTag;
    }
    
    public SystemNodeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Declared range 0 to 100, so a reply may report zero records, unlike maxRecords, whose range
     * starts at 1. Nothing here checks that this count matches the size of attributesList.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    
    public Integer getNumRecords() {
        return this.numRecords;
    }
    
    public SystemNodeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(obj instanceof SystemNodeGetIterResponse == false) {
            return false;
        }
        SystemNodeGetIterResponse that = (SystemNodeGetIterResponse) obj;
        // List equality compares elements pairwise in order, so the same records in a different
        // order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals. The list contributes its element-order-dependent
        // List hash.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
    
}
