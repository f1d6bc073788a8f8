/*
 * Holds one page of the volume-by-aggregate-iter reply: the VolumeByAggregateInfo records, their
 * count and an optional continuation tag. Setters map each field to its reply element through the
 * annotations, and the with methods return this so a reply can be built in one chain. Equality and
 * hashing use all three fields.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * Returns one or more records, each of which holds information about volumes
 * residing on the aggregate.
 * 
 */

@Api("volume-by-aggregate-iter")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeByAggregateIterResponse implements IterAPIResponse<VolumeByAggregateIterRequest, VolumeByAggregateInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private String nextTag;

    /**
     * Not marked optional, but nothing here keeps it equal to records.size(), so whoever builds
     * the reply must set both.
     */
    private Integer numRecords;

    /**
     * Optional, so it may stay null rather than empty when no records are set.
     */
    private List<VolumeByAggregateInfo> records;

    public VolumeByAggregateIterResponse() {
    }

    public String getNextTag() {
        return nextTag;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    @Override
    public VolumeByAggregateIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }

    @Override
    public VolumeByAggregateIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this response.
     */
    public List<VolumeByAggregateInfo> getRecords() {
        return records;
    }

    @Output("records")
    @Type("volume-by-aggregate-info[]")
    @Optional
    public void setRecords(final List<VolumeByAggregateInfo> records) {
        this.records = records;
    }

    @Override
    public VolumeByAggregateIterResponse withRecords(final List<VolumeByAggregateInfo> records) {
        this.records = records;
        return this;
    }

    /**
     * Copies into a new ArrayList so the list can grow and is detached from the argument array. No
     * arguments gives an empty list, while an explicit null array makes Arrays.asList throw
     * NullPointerException.
     */
    public VolumeByAggregateIterResponse withRecords(final VolumeByAggregateInfo... records) {
        this.records = new ArrayList<VolumeByAggregateInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeByAggregateIterResponse)) {
            return false;
        }
        final VolumeByAggregateIterResponse that = (VolumeByAggregateIterResponse) obj;
        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder().append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords)
                .append(this.records, that.records).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(nextTag).append(numRecords).append(records).toHashCode();
    }
}
