package com.soltevo.ontap.api.storagetransition;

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
 * Request for the iterating get call; marked unsupported, and it pairs with the response class
 * through the GetIterAPIRequest generic types.
 */
@Api("storage-transition-aggregates-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionAggregatesGetIterRequest implements
    GetIterAPIRequest<StorageTransitionAggregatesGetIterResponse, StorageTransitionAggrStatusInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    private String tag;
    /**
     * Boxed so that leaving max-records unset sends nothing; the declared maximum of 2^32-1
     * exceeds what an Integer can hold, so values above 2147483647 cannot be set.
     */
    private Integer maxRecords;
    /**
     * Template whose non-null fields select which records to return.
     */
    private StorageTransitionAggrStatusInfo query;
    /**
     * Template naming which attributes to return; it cannot carry max-records, num-records or tag.
     */
    private StorageTransitionAggrStatusInfo desiredAttributes;

    /**
     * Sets the desiredAttributes value for this StorageTransitionAggregatesGetIterRequest.
     *
     * @param desiredAttributes   If present, this parameter specifies the attributes that should
     * be returned in the response. It is not possible to specifying 'max-records',
     * 'num-records' or 'tag' here.
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-transition-aggr-status-info")
    @Optional
    public void setDesiredAttributes(StorageTransitionAggrStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StorageTransitionAggrStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public StorageTransitionAggregatesGetIterRequest withDesiredAttributes(StorageTransitionAggrStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the maxRecords value for this StorageTransitionAggregatesGetIterRequest.
     *
     * @param maxRecords   The maximum number of records to return in this call.
     *
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Not marked as an override, unlike withMaxRecords, so only the fluent form is part of the
     * interface.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public StorageTransitionAggregatesGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the query value for this StorageTransitionAggregatesGetIterRequest.
     *
     * @param query   A query that specifies which objects to return.
     *   A query could be specified on any number of attributes in the
     *   storage-transition-aggr-status-info object.
     *   All storage-transition-aggr-status-info objects matching this query
     *   up to 'max-records' will be returned.
     */
    @Override
    @Input("query")
    @Type("storage-transition-aggr-status-info")
    @Optional
    public void setQuery(StorageTransitionAggrStatusInfo query) {
        this.query = query;
    }

    @Override
    public StorageTransitionAggrStatusInfo getQuery() {
        return query;
    }

    @Override
    public StorageTransitionAggregatesGetIterRequest withQuery(StorageTransitionAggrStatusInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the tag value for this StorageTransitionAggregatesGetIterRequest.
     *
     * @param tag   The tag from the most recently previous call. See the 'next-tag' tag in
     * the output.
     *
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response to resume; leave null for the first call.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public StorageTransitionAggregatesGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Value equality over all four inputs, so two requests for the same page with the same
     * templates are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageTransitionAggregatesGetIterRequest)) {
            return false;
        }
        StorageTransitionAggregatesGetIterRequest that = (StorageTransitionAggregatesGetIterRequest) obj;
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }

    /**
     * Hashes the same fields as equals; the template objects are mutable, so changing them changes
     * this hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
