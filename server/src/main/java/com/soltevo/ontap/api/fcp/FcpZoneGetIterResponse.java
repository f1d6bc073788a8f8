/*
 * Carries one page of fcp-zone-get-iter results back to the caller: the FcpZoneInfo records found,
 * a record count, and the tag that continues the listing. It is the response half of
 * FcpZoneGetIterRequest; a caller copies getNextTag into the request's tag to fetch the following
 * page. Fields are set through annotated setters or chained with-methods, and equals and hashCode
 * cover all three.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-zone-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpZoneGetIterResponse implements GetIterAPIResponse<FcpZoneGetIterRequest, FcpZoneInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until a setter or with-method assigns it.
     */
    private List<FcpZoneInfo> attributesList;
    /**
     * Value to copy into the tag of the next FcpZoneGetIterRequest; null when unset.
     */
    private String nextTag;
    private Integer numRecords;

    /**
     * The collection of all zones.
     */
    @Output("attributes-list")
    @Type("fcp-zone-info[]")
    @Optional
    public void setAttributesList(List<FcpZoneInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FcpZoneInfo> getAttributesList() {
        return attributesList;
    }

    public FcpZoneGetIterResponse withAttributesList(List<FcpZoneInfo> attributesList) {
        // Stores the given list as is, sharing it with the caller.
        this.attributesList = attributesList;
        return this;
    }

    public FcpZoneGetIterResponse withAttributesList(FcpZoneInfo... attributesList) {
        // Builds a fresh ArrayList from the varargs; no arguments gives an empty list, and the
        // stored list no longer tracks the array.
        this.attributesList = new ArrayList<FcpZoneInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag to pass as the tag element of a subsequent get-iter call
     * to fetch the next batch of records.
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

    public FcpZoneGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in attributes list.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FcpZoneGetIterResponse withNumRecords(Integer numRecords) {
        // numRecords is taken as given and is never derived from attributesList.
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FcpZoneGetIterResponse))
            return false;
        FcpZoneGetIterResponse that = (FcpZoneGetIterResponse) obj;
        // Compares list, tag and count with equals, where two nulls are equal; list equality
        // depends on FcpZoneInfo.equals for each element in order.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals, so equal responses share a hash.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
