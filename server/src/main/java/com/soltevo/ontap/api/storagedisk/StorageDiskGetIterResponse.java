/*
 * Holds one page of storage-disk-get-iter results: the disk records, a next-tag string and a
 * record count. It implements GetIterAPIResponse typed by StorageDiskGetIterRequest and
 * StorageDiskInfo, the same pairing the request uses, so generic iteration code reads records of
 * one type from either side. Nothing here ties numRecords to the list's size, because each is set
 * separately.
 */
package com.soltevo.ontap.api.storagedisk;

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
 * Obtain disk attributes for disks in the cluster.
 * @api.include-input-fields desired-attributes max-records query tag
 * @api.include-output-fields attributes-list next-tag num-records
 */
@Api("storage-disk-get-iter")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageDiskGetIterResponse implements GetIterAPIResponse<StorageDiskGetIterRequest, StorageDiskInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Optional, so a page with no records may leave this null rather than empty.
    private List<StorageDiskInfo> attributesList;

    @Output("attributes-list")
    @Type("storage-disk-info[]")
    @Optional
    public void setAttributesList(List<StorageDiskInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<StorageDiskInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the given list itself, without copying.
    public StorageDiskGetIterResponse withAttributesList(List<StorageDiskInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies into a new ArrayList. A call with no arguments gives an empty list, and a null array
    // throws NullPointerException.
    public StorageDiskGetIterResponse withAttributesList(StorageDiskInfo... attributesList) {
        this.attributesList = new ArrayList<StorageDiskInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Optional string, left null when the element is absent.
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public StorageDiskGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The declared range of 0 to 2000 matches max-records on the request but also allows zero;
    // this is the only output here without the optional marker.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2000")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public StorageDiskGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Two responses are equal when list, tag and count all match, with nulls matching nulls and
    // the list compared element by element in order.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskGetIterResponse)) {
            return false;
        }
        StorageDiskGetIterResponse rhs = ((StorageDiskGetIterResponse) obj);
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    // Uses the same three fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
