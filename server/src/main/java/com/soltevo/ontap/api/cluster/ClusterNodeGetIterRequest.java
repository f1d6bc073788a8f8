/*
 * Holds the inputs of a "cluster-node-get-iter" call: a query template, a desired-attributes
 * template, a record limit and a tag. The annotations on each setter declare that input's wire
 * name, type, optionality and, for max-records, its allowed range. Each property has a setter, a
 * getter and a fluent with-method that all read or write the same field, so whichever call runs
 * last wins. Equality and hashing cover all four fields, and the type parameters pair this request
 * with ClusterNodeGetIterResponse and ClusterNodeInfo records.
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

@Api("cluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterNodeGetIterRequest implements GetIterAPIRequest<ClusterNodeGetIterResponse, ClusterNodeInfo>, Serializable {
    
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Uses the same ClusterNodeInfo type as the query field; null leaves this optional input
     * unset.
     */
    private ClusterNodeInfo desiredAttributes;
    @Override
    @Input("desired-attributes")
    @Type("cluster-node-info")
    @Optional
    public void setDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public ClusterNodeInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public ClusterNodeGetIterRequest withDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    private Integer maxRecords;
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    /**
     * Returns this so calls chain, e.g. new
     * ClusterNodeGetIterRequest().withMaxRecords(10).withTag(t) sets both fields on one instance.
     */
    @Override
    public ClusterNodeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    private ClusterNodeInfo query;
    @Override
    @Input("query")
    @Type("cluster-node-info")
    @Optional
    public void setQuery(ClusterNodeInfo query) {
        this.query = query;
    }
    @Override
    public ClusterNodeInfo getQuery() {
        return this.query;
    }
    @Override
    public ClusterNodeGetIterRequest withQuery(ClusterNodeInfo query) {
        this.query = query;
        return this;
    }
    
    private String tag;
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public ClusterNodeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterNodeGetIterRequest)) {
            return false;
        }
        final ClusterNodeGetIterRequest that = (ClusterNodeGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two empty
        // requests are equal; the instanceof check also accepts subclasses.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields as equals so equal requests hash alike; because the fields
        // are mutable, changing one after storing the request in a hash-based collection breaks
        // lookup of that entry.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
