/*
 * Holds the results of cluster-add-node-status-get-iter: a list of ClusterCreateAddNodeStatusInfo
 * records, a next tag and a record count. Each has an output-annotated setter, a getter and a
 * chaining with-method. Implementing GetIterAPIResponse pairs this class with
 * ClusterAddNodeStatusGetIterRequest. Nothing here ties numRecords to the size of the list; each
 * is set independently.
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

/**
 * Cluster add node status for a iterator based API.
 * Returns a list of add node statuses for the cluster.
 */
@Api("cluster-add-node-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterAddNodeStatusGetIterResponse implements GetIterAPIResponse<ClusterAddNodeStatusGetIterRequest, ClusterCreateAddNodeStatusInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list setter and the list with-method keep the given list object, while the varargs
     * with-method builds a new ArrayList from its arguments.
     */
    private List<ClusterCreateAddNodeStatusInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * attributes-list response element.
     */
    @Output("attributes-list")
    @Type("cluster-create-add-node-status-info[]")
    @Optional
    public void setAttributesList(List<ClusterCreateAddNodeStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ClusterCreateAddNodeStatusInfo> getAttributesList() {
        return attributesList;
    }

    public ClusterAddNodeStatusGetIterResponse withAttributesList(List<ClusterCreateAddNodeStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public ClusterAddNodeStatusGetIterResponse withAttributesList(ClusterCreateAddNodeStatusInfo... attributesList) {
        // For example, withAttributesList(a, b) stores a new two-element ArrayList in argument
        // order; with no arguments the field becomes an empty list, not null.
        this.attributesList = new ArrayList<ClusterCreateAddNodeStatusInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * next-tag response element.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // The next tag is stored as passed; this class neither reads it nor compares it with any
        // request tag.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public ClusterAddNodeStatusGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * num-records response element.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // This is the only output here without the Optional annotation, yet the setter still
        // accepts null and performs no range check.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public ClusterAddNodeStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares the list, next tag and count with null-safe equality; the lists must hold equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterAddNodeStatusGetIterResponse)) return false;
        ClusterAddNodeStatusGetIterResponse that = (ClusterAddNodeStatusGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords).isEquals();
    }

    /**
     * Combines the same three fields as equals, in the same order.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords).toHashCode();
    }

}
