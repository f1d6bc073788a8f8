package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for an iterator API to get the list of volumes for the given
 * aggregate.
 * 
 */

@Api("volume-by-aggregate-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeByAggregateIterRequest implements IterAPIRequest<VolumeByAggregateIterResponse, VolumeByAggregateInfo>, Serializable {

    /**
     * Fixed at 1 so that serialized requests stay compatible; changing it breaks deserialization
     * of stored instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null omits max-records from the call, leaving the page size to the server.
     */
    private Integer maxRecords;
    /**
     * Null omits the filter entirely rather than matching nothing.
     */
    private ResourceKey resourceFilter;
    /**
     * Null on the first call; for later pages set it to the next-tag from the previous response. A
     * stale or unknown tag is what the declared EINVALIDTAG error covers.
     */
    private String tag;

    public VolumeByAggregateIterRequest() {
    }

    /**
     * @return The maximum number of records to fetch.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * @param maxRecords
     *            The maximum number of records to fetch.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * @param maxRecords
     *            The maximum number of records to fetch.
     * @return The current object.
     */
    @Override
    public VolumeByAggregateIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * @return Filter for volumes based on the aggregate resource key. Only 
     * volumes from this aggregate will be returned.
     */
    public ResourceKey getResourceFilter() {
        return resourceFilter;
    }

    /**
     * @param resourceFilter
     *            Filter for volumes based on the aggregate resource key. Only 
     * volumes from this aggregate will be returned.
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(final ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    /**
     * @param resourceFilter
     *            Filter for volumes based on the aggregate resource key. Only 
     * volumes from this aggregate will be returned.
     * @return The current object.
     */
    public VolumeByAggregateIterRequest withResourceFilter(final ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }

    /**
     * @return The continuation parameter returned from a previous call.
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param tag
     *            The continuation parameter returned from a previous call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * @param tag
     *            The continuation parameter returned from a previous call.
     * @return The current object.
     */
    @Override
    public VolumeByAggregateIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Value equality over all three inputs, so requests for different pages differ only by tag.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeByAggregateIterRequest)) {
            return false;
        }
        final VolumeByAggregateIterRequest that = (VolumeByAggregateIterRequest) obj;
        return new EqualsBuilder().append(this.maxRecords, that.maxRecords).append(this.resourceFilter, that.resourceFilter)
                .append(this.tag, that.tag).isEquals();
    }

    /**
     * Built from the same fields as equals to keep the hash contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(maxRecords).append(resourceFilter).append(tag).toHashCode();
    }
}
