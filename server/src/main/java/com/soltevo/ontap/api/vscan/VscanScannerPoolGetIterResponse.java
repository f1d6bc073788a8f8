/*
 * Carries the outputs of the vscan-scanner-pool-get-iter call: a list of VscanScannerPoolInfo
 * records, a next-tag string and a record count. Each output has an annotated setter, a getter and
 * with-methods that return this for chaining; the list also has a varargs form that builds a fresh
 * list. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-scanner-pool-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_SCANNER_POOL_NOT_FOUND" })
public class VscanScannerPoolGetIterResponse
implements GetIterAPIResponse<VscanScannerPoolGetIterRequest, VscanScannerPoolInfo> , Serializable {

    private static final long serialVersionUID = 1L;

    // The setter and the List with-method store the caller's list itself, so later changes made
    // through either reference are seen by both.
    private List<VscanScannerPoolInfo> attributesList;
    private String nextTag;
    // Of the three outputs only this one lacks the Optional marker; its annotated range begins at
    // 0, not at 1 as max-records does in the request.
    private Integer numRecords;


    @Output(value = "attributes-list")
    @Type(value = "vscan-scanner-pool-info[]")
    @Optional
    public void setAttributesList(List<VscanScannerPoolInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * @return The 'attributes-list' attribute wrapped inside this object
     */
    public List<VscanScannerPoolInfo> getAttributesList() {
        return attributesList;
    }

    public VscanScannerPoolGetIterResponse withAttributesList(List<VscanScannerPoolInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public VscanScannerPoolGetIterResponse withAttributesList(VscanScannerPoolInfo... attributesList) {
        // Copies the elements into a new ArrayList, so the stored list can grow or shrink, unlike
        // the fixed-size view from Arrays.asList; withAttributesList(a, b) stores a two-element
        // list, and a call with no arguments stores an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * @return The 'next-tag' attribute wrapped inside this object
     */
    public String getNextTag() {
        return nextTag;
    }

    public VscanScannerPoolGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * @return The 'num-records' attribute wrapped inside this object
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    public VscanScannerPoolGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VscanScannerPoolGetIterResponse)) {
            return false;
        }

        VscanScannerPoolGetIterResponse that = (VscanScannerPoolGetIterResponse) obj;
        // List equality is element by element in order, so the same records in a different order
        // make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // Hashes the fields in the order equals compares them, so equal responses give equal
        // hashes.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }


}
