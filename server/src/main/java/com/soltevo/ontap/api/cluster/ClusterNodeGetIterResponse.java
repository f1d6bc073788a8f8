/*
 * Holds the outputs of a "cluster-node-get-iter" call: a list of ClusterNodeInfo records, a next
 * tag and a record count. Setter annotations declare each output's wire name, type, optionality
 * and range. Each field has a setter, a getter and fluent with-methods returning this for
 * chaining, and the list field has both a List overload and a varargs overload. Equality and
 * hashing cover all three fields.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterNodeGetIterResponse implements GetIterAPIResponse<ClusterNodeGetIterRequest, ClusterNodeInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null until set, which equals and hashCode treat differently from an empty list.
     */
    private List<ClusterNodeInfo> attributesList;
    @Output("attributes-list")
    @Type("cluster-node-info[]")
    @Optional
    public void setAttributesList(List<ClusterNodeInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<ClusterNodeInfo> getAttributesList() {
        return this.attributesList;
    }
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through this response.
     */
    public ClusterNodeGetIterResponse withAttributesList(List<ClusterNodeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public ClusterNodeGetIterResponse withAttributesList(ClusterNodeInfo... attributesList) {
        // Copies into a new ArrayList so the list can grow and is detached from the argument
        // array; called with no arguments it yields an empty list, not null.
        this.attributesList = new ArrayList<ClusterNodeInfo>(Arrays.asList(attributesList));
        return this;
    }
    
    private String nextTag;
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public ClusterNodeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    private Integer numRecords;
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public ClusterNodeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterNodeGetIterResponse)) {
            return false;
        }
        final ClusterNodeGetIterResponse that = (ClusterNodeGetIterResponse) obj;
        // List fields compare element by element in order, so two responses holding the same nodes
        // in a different order are unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, keeping equal responses in the same hash bucket.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
