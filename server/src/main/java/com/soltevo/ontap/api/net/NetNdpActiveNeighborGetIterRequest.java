package com.soltevo.ontap.api.net;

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
 * Get the active neighbor cache and the associated
 * attributes
 * 
 * @see com.soltevo.ontap.api.net.NetNdpActiveNeighborGetIterResponse Output Parameters of NetNdpActiveNeighborGetIterResponse
 */
@Api("net-ndp-active-neighbor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetNdpActiveNeighborGetIterRequest implements GetIterAPIRequest<NetNdpActiveNeighborGetIterResponse, NetNdpNeighborCacheInfo>, Serializable {
    // Paged query: send with no tag first, then repeat with the returned next tag until none comes
    // back.
    private static final long serialVersionUID = 1L;

    private NetNdpNeighborCacheInfo desiredAttributes;

    // Declared range starts at 1, so zero is not a valid page size; null leaves the size to the
    // server. Integer tops out below the declared 2^32-1 maximum, so values above
    // Integer.MAX_VALUE cannot be set.
    private Integer maxRecords;

    // The same info type serves as both the match filter and the field selector; null fields in
    // the query are simply not constrained.
    private NetNdpNeighborCacheInfo query;

    // Must be the next tag from the previous response of this same query; mixing tags across
    // different queries is not guarded here.
    private String tag;

    /**
     * 
     * The desired attributes to be returned for each record that matches the query.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("net-ndp-neighbor-cache-info")
    @Optional
    public void setDesiredAttributes(NetNdpNeighborCacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
	public NetNdpNeighborCacheInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * 
     * The desired attributes to be returned for each record that matches the query.
     * 
     */
    @Override
	public NetNdpActiveNeighborGetIterRequest withDesiredAttributes(NetNdpNeighborCacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * 
     * The maximum number of records to return in this call. If more records exist, a
     * "next" tag is returned in the output. The "next" tag must be supplied for the next invocation
     * of this API to resume retrieving records from where this call left off. See the "next-tag"
     * output element for additional information.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Not marked @Override, unlike withMaxRecords, so the shared interface reads the page size
    // only through the builder side.
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * 
     * The maximum number of records to return in this call. If more records exist, a
     * "next" tag is returned in the output. The "next" tag must be supplied for the next invocation
     * of this API to resume retrieving records from where this call left off. See the "next-tag"
     * output element for additional information.
     * 
     */
    @Override
	public NetNdpActiveNeighborGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * 
     * A query that specifies which objects to return. A query can be specified on any number of
     * attributes and contains only the objects that match the query.
     * 
     */
    @Override
    @Input("query")
    @Type("net-ndp-neighbor-cache-info")
    @Optional
    public void setQuery(NetNdpNeighborCacheInfo query) {
        this.query = query;
    }

    @Override
	public NetNdpNeighborCacheInfo getQuery() {
        return query;
    }

    /**
     * 
     * A query that specifies which objects to return. A query can be specified on any number of
     * attributes and contains only the objects that match the query.
     * 
     */
    @Override
	public NetNdpActiveNeighborGetIterRequest withQuery(NetNdpNeighborCacheInfo query) {
        this.query = query;
        return this;
    }

    /**
     * 
     * Tag from a previous get operation. Specify this tag when retrieving information about the
     * next set of active neighbor cache.
     * 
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
     * 
     * Tag from a previous get operation. Specify this tag when retrieving information about the
     * next set of active neighbor cache.
     * 
     */
    @Override
	public NetNdpActiveNeighborGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Tag is part of equality, so successive page requests for the same query are distinct
    // objects.
    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetNdpActiveNeighborGetIterRequest)) { 
            return false; 
        }
        NetNdpActiveNeighborGetIterRequest that = (NetNdpActiveNeighborGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Uses the same four fields as equals.
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
