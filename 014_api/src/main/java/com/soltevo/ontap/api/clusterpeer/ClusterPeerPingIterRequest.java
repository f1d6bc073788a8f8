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
 * Request for the cluster-peer-ping-iter call. The type parameters tie it to
 * ClusterPeerPingIterResponse and to ClusterPeerPingInfo as the record type.
 */
@Api("cluster-peer-ping-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerPingIterRequest
        implements GetIterAPIRequest<ClusterPeerPingIterResponse, ClusterPeerPingInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A ClusterPeerPingInfo used as a template for which attributes come back, not as a record.
     */
    private ClusterPeerPingInfo desiredAttributes;
    /**
     * The declared range is 1 to 100, but the setter does not enforce it.
     */
    private Integer maxRecords;
    /**
     * A ClusterPeerPingInfo used as a filter; the fields set on it select the records.
     */
    private ClusterPeerPingInfo query;
    /**
     * Null on the first call. Later calls pass the next-tag from the previous response to continue
     * paging.
     */
    private String tag;

    /**
     * Returns the desiredAttributes value for the field.
     */
    @Override
    public ClusterPeerPingInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the desiredAttributes value for this cluster-peer-ping-iterRequest.
     * <p>
     * The attributes to be returned.
     * </p>
     */
    @Override
    @Input("desired-attributes")
    @Type("cluster-peer-ping-info")
    @Optional
    public void setDesiredAttributes(ClusterPeerPingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Sets the desiredAttributes value for this cluster-peer-ping-iterRequest. The
     * attributes to be returned.
     */
    @Override
    public ClusterPeerPingIterRequest withDesiredAttributes(ClusterPeerPingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Returns the maxRecords value for the field.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the maxRecords value for this cluster-peer-ping-iterRequest.
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Unlike withMaxRecords, this setter has no @Override, yet it carries the @Input mapping.
        this.maxRecords = maxRecords;
    }

    /**
     * Sets the maxRecords value for this cluster-peer-ping-iterRequest. The
     * maximum number of records to return in this call.
     */
    @Override
    public ClusterPeerPingIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Returns the query value for the field.
     */
    @Override
    public ClusterPeerPingInfo getQuery() {
        return query;
    }

    /**
     * Sets the query value for this cluster-peer-ping-iterRequest.
     * <p>
     * A query that specifies which objects to return. A query could be specified on
     * any number of attributes in the record. All records matching this query up to
     * the limit specified by max-records will be returned.
     * </p>
     */
    @Override
    @Input("query")
    @Type("cluster-peer-ping-info")
    @Optional
    public void setQuery(ClusterPeerPingInfo query) {
        this.query = query;
    }

    /**
     * Sets the query value for this cluster-peer-ping-iterRequest. A query that
     * specifies which objects to return. A query could be specified on any number
     * of attributes in the record. All records matching this query up to the limit
     * specified by max-records will be returned.
     */
    @Override
    public ClusterPeerPingIterRequest withQuery(ClusterPeerPingInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Returns the tag value for the field.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag value for this cluster-peer-ping-iterRequest.
     * <p>
     * Specify the tag from the last call. It is usually not specified for the first
     * call. For subsequent calls, copy the value from the tag element in the
     * output.
     * </p>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Sets the tag value for this cluster-peer-ping-iterRequest. Specify the tag
     * from the last call. It is usually not specified for the first call. For
     * subsequent calls, copy the value from the tag element in the output.
     */
    @Override
    public ClusterPeerPingIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality compares the template, the filter, the page limit and the tag, so requests for
     * different pages are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterPeerPingIterRequest))
            return false;

        ClusterPeerPingIterRequest that = (ClusterPeerPingIterRequest) obj;
        //@formatter:off
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
                .append(query, that.query).append(tag, that.tag).isEquals();
        //@formatter:on
    }

    /**
     * Uses the same four fields as equals, so equal requests hash equally.
     */
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
                .toHashCode();
        //@formatter:on
    }

}
