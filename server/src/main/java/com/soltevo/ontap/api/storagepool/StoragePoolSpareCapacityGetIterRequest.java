/*
 * Describes one call to the storage-pool-spare-capacity-get-iter API as a serializable value whose
 * optional paging and filter inputs are mapped to named API elements by the annotations. The
 * generic parameters tie it to StoragePoolSpareCapacityGetIterResponse and to
 * StoragePoolSpareCapacityInfo, which is the type of both the query template and the
 * desired-attributes selector. Each input can be set through a void setter or through a
 * with-method that returns this, so a request can be built in one chained expression. equals and
 * hashCode compare the same four fields.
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

/**
 * Utility API to return the spare capacity information that is part of a storage pool or syncmirror pool.
 */

@Api("storage-pool-spare-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolSpareCapacityGetIterRequest implements GetIterAPIRequest<StoragePoolSpareCapacityGetIterResponse, StoragePoolSpareCapacityInfo>, Serializable {

    /**
     * Explicit version for Java serialization; a stream written with a different value is rejected
     * when read, so it has to change together with any incompatible change to the fields.
     */
    private static final long serialVersionUID = 1L;

    private StoragePoolSpareCapacityInfo desiredAttributes;
    /**
     * Boxed so that an unset value is null instead of 0; 0 would lie below the declared minimum of
     * 1.
     */
    private Integer maxRecords;
    private StoragePoolSpareCapacityInfo query;
    private String tag;

    /**
     * The desired-attributes property
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-pool-spare-capacity-info")
    @Optional
    public void setDesiredAttributes(StoragePoolSpareCapacityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The desired-attributes property
     *
     * @return desiredAttributes
     */
    @Override
    public StoragePoolSpareCapacityInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes property
     *
     * @param desiredAttributes
     */
    @Override
    public StoragePoolSpareCapacityGetIterRequest withDesiredAttributes(StoragePoolSpareCapacityInfo desiredAttributes) {
        // Same assignment as the setter, but it returns this so that calls chain, e.g. new
        // StoragePoolSpareCapacityGetIterRequest().withMaxRecords(100).withQuery(q).
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The max-records property
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The @Range bounds are declared for the framework; the setter checks nothing and stores
        // null, 0 or a negative number as given.
        this.maxRecords = maxRecords;
    }

    /**
     * The max-records property
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The max-records property
     *
     * @param maxRecords
     */
    @Override
    public StoragePoolSpareCapacityGetIterRequest withMaxRecords(Integer maxRecords) {
        // Chainable form of setMaxRecords; it also does no range check.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The query property
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("storage-pool-spare-capacity-info")
    @Optional
    public void setQuery(StoragePoolSpareCapacityInfo query) {
        this.query = query;
    }

    /**
     * The query property
     *
     * @return query
     */
    @Override
    public StoragePoolSpareCapacityInfo getQuery() {
        return query;
    }

    /**
     * The query property
     *
     * @param query
     */
    @Override
    public StoragePoolSpareCapacityGetIterRequest withQuery(StoragePoolSpareCapacityInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag property
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Stored as given, with no check for null or an empty string.
        this.tag = tag;
    }

    /**
     * The tag property
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag property
     *
     * @param tag
     */
    @Override
    public StoragePoolSpareCapacityGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolSpareCapacityGetIterRequest)) {
            return false;
        }
        StoragePoolSpareCapacityGetIterRequest that = (StoragePoolSpareCapacityGetIterRequest) obj;
        // EqualsBuilder treats two nulls as equal and calls equals on the non-null values, so two
        // requests match when their StoragePoolSpareCapacityInfo query and desired attributes
        // match field by field.
        return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal requests hash alike; because every field
        // is mutable, changing one after the request is put in a hash-based collection leaves it
        // filed under a stale hash.
        return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
    }

}
