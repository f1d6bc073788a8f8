/*
 * Carries the results of the storage-pool-aggregate-get-iter call, bound through
 * GetIterAPIResponse to StoragePoolAggregateGetIterRequest and to StoragePoolAggregateInfo
 * records. It holds the returned records, a record count and a next-tag string. Each field is set
 * by an annotated setter or by a with-method that returns this. equals and hashCode cover all
 * three fields in the same order.
 */
package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-pool-aggregate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolAggregateGetIterResponse implements GetIterAPIResponse<StoragePoolAggregateGetIterRequest, StoragePoolAggregateInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // attributes-list
    private List<StoragePoolAggregateInfo> attributesList;

    /**
     * Optional, so the list is null rather than empty when the element was never set. Check for
     * null before iterating.
     */
    @Output("attributes-list")
    @Type("storage-pool-aggregate-info[]")
    @Optional
    public void setAttributesList(final List<StoragePoolAggregateInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<StoragePoolAggregateInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this response.
     */
    public StoragePoolAggregateGetIterResponse withAttributesList(final List<StoragePoolAggregateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Wraps the given records in a new ArrayList. withAttributesList(a, b) stores [a, b], and
     * later edits to the array do not show through.
     */
    public StoragePoolAggregateGetIterResponse withAttributesList(final StoragePoolAggregateInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    // next-tag
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public StoragePoolAggregateGetIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0",max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public StoragePoolAggregateGetIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * The lists compare element by element through StoragePoolAggregateInfo.equals, so the same
     * records in a different order are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolAggregateGetIterResponse)) {
            return false;
        }
        StoragePoolAggregateGetIterResponse that = (StoragePoolAggregateGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Hashes the same three fields in the same order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
