/*
 * Carries one page of results from storage-shelf-firmware-update-info-get-iter: the records, a
 * record count and a tag for continuing. Its type parameters pair it with
 * StorageShelfFirmwareUpdateInfoGetIterRequest, whose tag input takes this class's nextTag. The
 * list can be set from a List, which is stored by reference, or from varargs, which are copied
 * into a new ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.storageshelf;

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
 * storage-shelf-firmware-update-info-get-iter API Response
 */
@Api("storage-shelf-firmware-update-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class StorageShelfFirmwareUpdateInfoGetIterResponse implements GetIterAPIResponse<StorageShelfFirmwareUpdateInfoGetIterRequest, StorageShelfFirmwareUpdateInfo>, Serializable { 
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, which is not the same as empty: equals treats a null list and an empty list
     * as unequal.
     */
    private List<StorageShelfFirmwareUpdateInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Set value for attributes_list.
     */
    @Output("attributes-list")
    @Type("storage-shelf-firmware-update-info[]")
    @Optional
    public void setAttributesList(List<StorageShelfFirmwareUpdateInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<StorageShelfFirmwareUpdateInfo> getAttributesList() {
        return attributesList;
    }
    /**
     * Mutator (builder) for attributes_list
     */
    public StorageShelfFirmwareUpdateInfoGetIterResponse withAttributesList(List<StorageShelfFirmwareUpdateInfo> attributesList) {
        // Keeps the caller's List object, so later adds or removes by the caller show up here and
        // in equals and hashCode.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Mutator (builder) for attributes_list
     */
    public StorageShelfFirmwareUpdateInfoGetIterResponse withAttributesList(StorageShelfFirmwareUpdateInfo... attributesList) {
        // Copying the Arrays.asList view into an ArrayList gives a resizable list detached from
        // the array, so later writes to the array do not reach it. Called with no arguments, it
        // yields an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag for fetching the next batch of records.
     * Set value for next_tag.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    /**
     * Mutator (builder) for next_tag
     */
    public StorageShelfFirmwareUpdateInfoGetIterResponse withNextTag(String nextTag) {
        // Returns this instance; a null nextTag simply leaves the field unset.
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned.
     * Set value for num_records.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    /**
     * Mutator (builder) for num_records
     */
    public StorageShelfFirmwareUpdateInfoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateInfoGetIterResponse)) return false;
        StorageShelfFirmwareUpdateInfoGetIterResponse rhs = (StorageShelfFirmwareUpdateInfoGetIterResponse) obj;
        // The list compares through List.equals: same size, same order, and each pair equal under
        // StorageShelfFirmwareUpdateInfo.equals. The same records in another order make two
        // responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // HashCodeBuilder takes the list's own hashCode, which combines the element hashes in
        // order, so it agrees with the order-sensitive equals.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
