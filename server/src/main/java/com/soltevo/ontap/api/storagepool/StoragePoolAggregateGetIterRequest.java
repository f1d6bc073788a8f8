/*
 * Carries the inputs of the storage-pool-aggregate-get-iter call and implements GetIterAPIRequest.
 * Its type arguments bind it to StoragePoolAggregateGetIterResponse and to
 * StoragePoolAggregateInfo as the record type. query and desiredAttributes are both
 * StoragePoolAggregateInfo values, the same type the response returns in its attributes list. The
 * methods marked @Override satisfy that interface, and the with-methods return this for chaining.
 * All four fields start null and stay null unless set, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-aggregate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolAggregateGetIterRequest implements GetIterAPIRequest<StoragePoolAggregateGetIterResponse, StoragePoolAggregateInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // desired-attributes
    private StoragePoolAggregateInfo desiredAttributes;

    /**
     * Overrides the interface setter. It takes the same StoragePoolAggregateInfo type as setQuery,
     * so one record object could be passed to either.
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-pool-aggregate-info")
    @Optional
    public void setDesiredAttributes(final StoragePoolAggregateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StoragePoolAggregateInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public StoragePoolAggregateGetIterRequest withDesiredAttributes(final StoragePoolAggregateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // max-records
    private Integer maxRecords;

    /**
     * The declared minimum is 1, so 0 falls outside the stated range. The setter itself checks
     * nothing, and null leaves the field unset.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1",max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public StoragePoolAggregateGetIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query
    private StoragePoolAggregateInfo query;

    @Override
    @Input("query")
    @Type("storage-pool-aggregate-info")
    @Optional
    public void setQuery(final StoragePoolAggregateInfo query) {
        this.query = query;
    }

    @Override
    public StoragePoolAggregateInfo getQuery() {
        return this.query;
    }

    @Override
    public StoragePoolAggregateGetIterRequest withQuery(final StoragePoolAggregateInfo query) {
        this.query = query;
        return this;
    }

    // tag
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public StoragePoolAggregateGetIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares desiredAttributes and query through StoragePoolAggregateInfo.equals, along with
     * maxRecords and tag. Two requests match only if all four fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolAggregateGetIterRequest)) {
            return false;
        }
        StoragePoolAggregateGetIterRequest that = (StoragePoolAggregateGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Uses the same field order as equals, which keeps equal requests hashing alike.
     */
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
