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
 * Paged query over placement-cache entries. Pass the nextTag from one response as the tag of the
 * next request to continue.
 */
@Api("net-placement-cache-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPlacementCacheGetIterRequest implements GetIterAPIRequest<NetPlacementCacheGetIterResponse, NetPlacementCache>, Serializable {

    private static final long serialVersionUID = 1L;

    // A template whose non-null fields pick which attributes come back; null returns the default
    // set.
    private NetPlacementCache desiredAttributes;
    // Declared range 1..100 and not checked here; null leaves the page size to the server.
    private Integer maxRecords;
    // A template whose non-null fields filter the records; null matches all.
    private NetPlacementCache query;
    // Null starts from the first page; otherwise it must be a nextTag from an earlier response.
    private String tag;

    /**
     * Sets the value of desiredAttributes
     *
     * @param desiredAttributes  Specify the desiredAttributes subelement of the query element.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("net-placement-cache")
    @Optional
    public void setDesiredAttributes(NetPlacementCache desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the value of desiredAttributes
     *
     * @return Specify the desiredAttributes subelement of the query element.
     */
    @Override
    public NetPlacementCache getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the value of desiredAttributes
     *
     * @param desiredAttributes  Specify the desiredAttributes subelement of the query element.
     * 
     */
    @Override
    public NetPlacementCacheGetIterRequest withDesiredAttributes(NetPlacementCache desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the value of maxRecords
     *
     * @param maxRecords  The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the value of maxRecords
     *
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        // Unlike the other accessors, this getter carries no @Override, so it is not part of the
        // shared get-iter interface.
        return this.maxRecords;
    }

    /**
     * Sets the value of maxRecords
     *
     * @param maxRecords  The maximum number of records to return in this call.
     * 
     */
    @Override
    public NetPlacementCacheGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the value of query
     *
     * @param query  A query that specifies which objects to retrieve.
     * 
     */
    @Override
    @Input("query")
    @Type("net-placement-cache")
    @Optional
    public void setQuery(NetPlacementCache query) {
        this.query = query;
    }

    /**
     * Gets the value of query
     *
     * @return A query that specifies which objects to retrieve.
     */
    @Override
    public NetPlacementCache getQuery() {
        return this.query;
    }

    /**
     * Sets the value of query
     *
     * @param query  A query that specifies which objects to retrieve.
     * 
     */
    @Override
    public NetPlacementCacheGetIterRequest withQuery(NetPlacementCache query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the value of tag
     *
     * @param tag  Tag from a previous get-iter call.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the value of tag
     *
     * @return Tag from a previous get-iter call.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the value of tag
     *
     * @param tag  Tag from a previous get-iter call.
     * 
     */
    @Override
    public NetPlacementCacheGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares the nested templates through NetPlacementCache.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPlacementCacheGetIterRequest)) {
            return false;
        }

        NetPlacementCacheGetIterRequest that = (NetPlacementCacheGetIterRequest) obj;
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
                                  .append(maxRecords, that.maxRecords)
                                  .append(query, that.query)
                                  .append(tag, that.tag)
                                  .isEquals();
    }

    // Hashes the same four fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes)
                                    .append(maxRecords)
                                    .append(query)
                                    .append(tag)
                                    .toHashCode();
    }

}
