package com.soltevo.ontap.api.clusterpeer;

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
 * Displays the cluster peer connection parameters
 *
 * Displays the cluster peer connection parameters.
 *
 * @see ClusterPeerConnectionsGetIterResponse for response.
 */
@Api("cluster-peer-connections-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerConnectionsGetIterRequest implements GetIterAPIRequest<ClusterPeerConnectionsGetIterResponse,ClusterPeerConnections>, Serializable {

    /**
     * Fixed serial version; keep it unless the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A template naming which attributes the server should return. Null leaves the choice of
     * returned attributes to the server.
     */
    private ClusterPeerConnections desiredAttributes;
    /**
     * Integer, although the declared range below goes up to 2^32-1. The setter stores the value
     * without checking it.
     */
    private Integer maxRecords;
    /**
     * Filter template of the same type as the records. Only the fields set on it take part in the
     * query; null means no filter.
     */
    private ClusterPeerConnections query;
    /**
     * Continuation token. It is copied from a previous response's next-tag to fetch the following
     * page, and is null on the first call.
     */
    private String tag;

    /**
     * Gets the desired-attributes field.
     *
     * @return desired-attributes
     */
    @Override
    public ClusterPeerConnections getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the desired-attributes field.
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("cluster-peer-connections")
    @Optional
    public void setDesiredAttributes(ClusterPeerConnections desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Sets the max-records field.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the max-records field.
     *
     * @return max-records
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Gets the query field.
     *
     * @return query
     */
    @Override
    public ClusterPeerConnections getQuery() {
        return this.query;
    }

    /**
     * Sets the query field.
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("cluster-peer-connections")
    @Optional
    public void setQuery(ClusterPeerConnections query) {
        this.query = query;
    }

    /**
     * Gets the tag field.
     *
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the tag field.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Sets the desired-attributes field.
     *
     * @param desiredAttributes
     * @return This instance
     */
    @Override
    public ClusterPeerConnectionsGetIterRequest withDesiredAttributes(ClusterPeerConnections desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the max-records field.
     *
     * @param maxRecords
     * @return This instance
     */
    @Override
    public ClusterPeerConnectionsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the query field.
     *
     * @param query
     * @return This instance
     */
    @Override
    public ClusterPeerConnectionsGetIterRequest withQuery(ClusterPeerConnections query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the tag field.
     *
     * @param tag
     * @return This instance
     */
    @Override
    public ClusterPeerConnectionsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality recurses into the query and desiredAttributes templates through their own equals,
     * so two requests match only when every template field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if((obj instanceof ClusterPeerConnectionsGetIterRequest) == false) {
            return false;
        }

        ClusterPeerConnectionsGetIterRequest rhs = ((ClusterPeerConnectionsGetIterRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    /**
     * Uses the same four fields as equals. Mutating a template after hashing changes this value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
