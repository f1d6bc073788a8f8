/*
 * Carries one batch of cluster-node-get-iter results: the node records, their count and, when more
 * remain, the tag to send back as the tag of the next request. The list can be set whole or from
 * individual records, and equals and hashCode cover all three outputs.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

@Api("cluster-node-get-iter")
@Family( { "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR" })
public class ClusterNodeGetIterResponse implements GetIterAPIResponse<ClusterNodeGetIterRequest, ClusterNodeInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, which the @Optional marking allows, so code that iterates over the result
    // needs a null check first.
    private java.util.List<ClusterNodeInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Attributes of the node(s).
     */
    @Output("attributes-list")
    @Type("cluster-node-info[]")
    @Optional
    public void setAttributesList(java.util.List<ClusterNodeInfo> attributesList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // this response.
        this.attributesList = attributesList;
    }

    public java.util.List<ClusterNodeInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Attributes of the node(s).
     */
    public ClusterNodeGetIterResponse withAttributesList(java.util.List<ClusterNodeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of the node(s).
     */
    public ClusterNodeGetIterResponse withAttributesList(ClusterNodeInfo... attributesList) {
        // Copies the arguments into a new resizable ArrayList, so later changes to the passed
        // array do not affect this response; with no arguments it stores an empty list, not null.
        this.attributesList = new ArrayList<ClusterNodeInfo>(
                Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag to pass with the next 'iter' request to continue retrieving records. If 'next-tag' is not set, then
     * all records have been returned.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    // Passing this value back through ClusterNodeGetIterRequest.withTag continues the iteration
    // from where this batch ended.
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * The tag to pass with the next 'iter' request to continue retrieving records. If 'next-tag' is not set, then
     * all records have been returned.
     */
    public ClusterNodeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records.
     */
    @Output("num-records")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Set separately from the list: nothing here keeps this count equal to
        // attributesList.size().
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * The number of records.
     */
    public ClusterNodeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof ClusterNodeGetIterResponse)) {
            return false;
        }

        ClusterNodeGetIterResponse other = (ClusterNodeGetIterResponse) obj;
        // List equality is element by element and in order, so the same records in a different
        // order make two responses unequal; a null list equals only another null list.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.attributesList, other.attributesList)
                .append(this.nextTag, other.nextTag)
                .append(this.numRecords, other.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The list's hash also depends on element order, which matches equals; with all three
        // fields null the result is 17*37^3 = 861101.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
