/*
 * Carries the result of storage-pool-spare-capacity-get-iter: a list of
 * StoragePoolSpareCapacityInfo records, a next-tag string and a record count, each bound to an
 * output element name by annotations. The generic parameters pair it with
 * StoragePoolSpareCapacityGetIterRequest. Fields are filled through setters or chainable
 * with-methods, and equals and hashCode compare them as a whole.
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

/**
 * Utility API to return the spare capacity information that is part of a storage pool or syncmirror pool.
 */

@Api("storage-pool-spare-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolSpareCapacityGetIterResponse implements GetIterAPIResponse<StoragePoolSpareCapacityGetIterRequest, StoragePoolSpareCapacityInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter and the List-taking with-method store the caller's list reference itself, so
     * later changes the caller makes to that list show through here.
     */
    private List<StoragePoolSpareCapacityInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The attributes-list property
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("storage-pool-spare-capacity-info[]")
    @Optional
    public void setAttributesList(List<StoragePoolSpareCapacityInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * The attributes-list property
     *
     * @return attributesList
     */
    public List<StoragePoolSpareCapacityInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * The attributes-list property
     *
     * @param attributesList
     */
    public StoragePoolSpareCapacityGetIterResponse withAttributesList(List<StoragePoolSpareCapacityInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The attributes-list property
     *
     * @param attributesList
     */
    public StoragePoolSpareCapacityGetIterResponse withAttributesList(StoragePoolSpareCapacityInfo... attributesList) {
        // Copies the varargs into a new ArrayList, because Arrays.asList alone gives a fixed-size
        // list backed by the array, on which add or remove throws; withAttributesList(a, b) yields
        // the two-element list [a, b], and calling it with no arguments stores an empty list.
        this.attributesList = new ArrayList<StoragePoolSpareCapacityInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next-tag property
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The next-tag property
     *
     * @return nextTag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The next-tag property
     *
     * @param nextTag
     */
    public StoragePoolSpareCapacityGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The num-records property
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The declared range of 0 to 2^32-1 is left to the framework; the setter stores any value
        // and does not compare it with the size of attributesList.
        this.numRecords = numRecords;
    }

    /**
     * The num-records property
     *
     * @return numRecords
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The num-records property
     *
     * @param numRecords
     */
    public StoragePoolSpareCapacityGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolSpareCapacityGetIterResponse)) {
            return false;
        }
        StoragePoolSpareCapacityGetIterResponse that = (StoragePoolSpareCapacityGetIterResponse) obj;
        // List fields are compared with List.equals, so order matters: [a, b] and [b, a] make two
        // responses unequal even though they hold the same records.
        return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; the list's hash also depends on element order.
        return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
    }

}
