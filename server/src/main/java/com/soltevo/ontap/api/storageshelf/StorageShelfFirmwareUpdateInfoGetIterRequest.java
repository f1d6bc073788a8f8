/*
 * Describes one call of the paged storage-shelf-firmware-update-info-get-iter API. Its type
 * parameters tie it to StorageShelfFirmwareUpdateInfoGetIterResponse as the reply and to
 * StorageShelfFirmwareUpdateInfo as the record type. The query and desiredAttributes fields both
 * reuse that record class as a template. maxRecords limits one page and tag carries on from an
 * earlier page. Setters and with-methods write the same four fields, and equals and hashCode
 * include all four, comparing the nested info objects through their own equals.
 */
package com.soltevo.ontap.api.storageshelf;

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
 * storage-shelf-firmware-update-info-get-iter API Request
 */
@Api("storage-shelf-firmware-update-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
    
public class StorageShelfFirmwareUpdateInfoGetIterRequest implements GetIterAPIRequest<StorageShelfFirmwareUpdateInfoGetIterResponse, StorageShelfFirmwareUpdateInfo>, Serializable { 
    private static final long serialVersionUID = 1L;

    /**
     * Held by reference, not copied, so changing the StorageShelfFirmwareUpdateInfo after passing
     * it in changes this request's equals result and hashCode.
     */
    private StorageShelfFirmwareUpdateInfo desiredAttributes;
    /**
     * Null until set; the setter does not enforce the declared minimum of 1, so 0 or a negative
     * number is stored as given.
     */
    private Integer maxRecords;
    private StorageShelfFirmwareUpdateInfo query;
    /**
     * Null until set; to continue a listing, the value passed here is the nextTag from the
     * previous StorageShelfFirmwareUpdateInfoGetIterResponse.
     */
    private String tag;

    /**
     * The desired attributes to return.
     * Set value for desired_attributes.
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-shelf-firmware-update-info")
    @Optional
    public void setDesiredAttributes(StorageShelfFirmwareUpdateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public StorageShelfFirmwareUpdateInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Mutator (builder) for desired_attributes
     */
    @Override
    public StorageShelfFirmwareUpdateInfoGetIterRequest withDesiredAttributes(StorageShelfFirmwareUpdateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        // Returns this instance, so a request can be built in one expression with the other
        // with-methods.
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * Set value for max_records.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    /**
     * Mutator (builder) for max_records
     */
    @Override
    public StorageShelfFirmwareUpdateInfoGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        // Example chain: new StorageShelfFirmwareUpdateInfoGetIterRequest().withQuery(new
        // StorageShelfFirmwareUpdateInfo().withNode("n1")).withMaxRecords(20) yields one request
        // carrying both values.
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * Set value for query.
     */
    @Override
    @Input("query")
    @Type("storage-shelf-firmware-update-info")
    @Optional
    public void setQuery(StorageShelfFirmwareUpdateInfo query) {
        this.query = query;
    }
    @Override
    public StorageShelfFirmwareUpdateInfo getQuery() {
        return query;
    }
    /**
     * Mutator (builder) for query
     */
    @Override
    public StorageShelfFirmwareUpdateInfoGetIterRequest withQuery(StorageShelfFirmwareUpdateInfo query) {
        // Stores the caller's object itself, so the same info instance can end up shared as both
        // query and desiredAttributes if passed to both.
        this.query = query;
        return this;
    }

    /**
     * Tag from Previous request
     * Set value for tag.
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
     * Mutator (builder) for tag
     */
    @Override
    public StorageShelfFirmwareUpdateInfoGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateInfoGetIterRequest)) return false;
        StorageShelfFirmwareUpdateInfoGetIterRequest rhs = (StorageShelfFirmwareUpdateInfoGetIterRequest) obj;
        // The nested desiredAttributes and query compare through
        // StorageShelfFirmwareUpdateInfo.equals, field by field, so two requests built separately
        // from equal values are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Nested objects fold in through their own hashCode, so changing a query after storing the
        // request in a hash set or map changes the request's hash as well.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
    
}
