/*
 * Builds the input of the cluster-add-node-status-get-iter call: a query and a desired-attributes
 * template, both of type ClusterCreateAddNodeStatusInfo, plus a record limit and a tag. Because it
 * implements GetIterAPIRequest, the query, desired-attributes, max-records and tag with-methods
 * override that interface and return this type for chaining. Every input is marked optional.
 * equals and hashCode read all four fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Cluster add node status for a iterator based API.
 * Gets the current add node status for the cluster.
 */
@Api("cluster-add-node-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterAddNodeStatusGetIterRequest implements GetIterAPIRequest<ClusterAddNodeStatusGetIterResponse, ClusterCreateAddNodeStatusInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * desiredAttributes and query share the ClusterCreateAddNodeStatusInfo type and are stored by
     * reference, so changes made to either object after it is set are seen by this request.
     */
    private ClusterCreateAddNodeStatusInfo desiredAttributes;
    private Integer maxRecords;
    private ClusterCreateAddNodeStatusInfo query;
    private String tag;

    /**
     * desired-attributes request element.
     * 
     * @see GetIterAPIRequest#getDesiredAttributes()
     */
    @Override
    @Input("desired-attributes")
    @Type("cluster-create-add-node-status-info")
    @Optional
    public void setDesiredAttributes(ClusterCreateAddNodeStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ClusterCreateAddNodeStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public ClusterAddNodeStatusGetIterRequest withDesiredAttributes(ClusterCreateAddNodeStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * max-records request element.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range starts at 1, which puts 0 outside it, yet the setter stores any
        // value, including null and negatives, without a check.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public ClusterAddNodeStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * query request element.
     * 
     * @see GetIterAPIRequest#getQuery()
     */
    @Override
    @Input("query")
    @Type("cluster-create-add-node-status-info")
    @Optional
    public void setQuery(ClusterCreateAddNodeStatusInfo query) {
        // Stored as given; a null query is allowed.
        this.query = query;
    }

    @Override
    public ClusterCreateAddNodeStatusInfo getQuery() {
        return query;
    }

    @Override
    public ClusterAddNodeStatusGetIterRequest withQuery(ClusterCreateAddNodeStatusInfo query) {
        this.query = query;
        return this;
    }

    /**
     * tag request element.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Overrides the interface's tag with-method. The tag is stored verbatim with no check, and
     * passing null clears it.
     */
    @Override
    public ClusterAddNodeStatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Two requests are equal when the query, desired attributes, record limit and tag all match
     * under null-safe equals. The nested info objects are compared through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterAddNodeStatusGetIterRequest)) return false;
        ClusterAddNodeStatusGetIterRequest that = (ClusterAddNodeStatusGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag).isEquals();
    }

    /**
     * Hashes the same four fields in the same order as equals, so equal requests share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag).toHashCode();
    }

}
