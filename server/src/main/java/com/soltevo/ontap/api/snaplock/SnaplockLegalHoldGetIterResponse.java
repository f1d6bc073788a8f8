/*
 * Holds one page of legal-hold listing results: the records in attributesList, a count in
 * numRecords and nextTag for continuing the listing. It is typed back to
 * SnaplockLegalHoldGetIterRequest and shares that request's @Api, @Family and @Errno values. The
 * list can be supplied either as a List, which is stored as given, or as varargs, which are copied
 * into a new ArrayList. equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.snaplock;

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
 * The second type argument names the record type carried in attributesList.
 */
@Api("snaplock-legal-hold-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldGetIterResponse implements GetIterAPIResponse<SnaplockLegalHoldGetIterRequest, com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; the getter returns the stored list itself, so changes made through either
    // reference show in both.
    private List<SnaplockLegalHoldAttributesInfo> attributesList;
    private String nextTag;
    // Set separately from attributesList; nothing here keeps the two in step, so
    // withAttributesList(a, b) alone leaves numRecords null rather than 2.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("snaplock-legal-hold-attributes-info[]")
    @Optional
    public void setAttributesList(List<SnaplockLegalHoldAttributesInfo> attributesList) {
        // Stores the caller's list reference rather than a copy.
        this.attributesList = attributesList;
    }
    public List<SnaplockLegalHoldAttributesInfo> getAttributesList() {
        return attributesList;
    }
    public SnaplockLegalHoldGetIterResponse withAttributesList(List<SnaplockLegalHoldAttributesInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public SnaplockLegalHoldGetIterResponse withAttributesList(SnaplockLegalHoldAttributesInfo... attributesList) {
        // Copying into a new ArrayList gives a resizable list, unlike the fixed-size view from
        // Arrays.asList; calling with no arguments stores an empty list, and later writes to the
        // passed array do not reach it.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The opaque string used to specify the location of the next set of data in the sorted table. The sorted table is
     * implicitly sorted by litigation-name, path.
     *
     *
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
    // Returns this response so setters can be chained while a page is assembled.
    public SnaplockLegalHoldGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of legal hold objects returned in this API call.
     *
     *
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
    public SnaplockLegalHoldGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnaplockLegalHoldGetIterResponse)) return false;
        SnaplockLegalHoldGetIterResponse that = (SnaplockLegalHoldGetIterResponse) obj;
        // Lists are compared with List.equals, so they match only with equal elements in the same
        // order; an empty list never equals null.
        return new EqualsBuilder()
          .append(this.attributesList, that.attributesList)
          .append(this.nextTag, that.nextTag)
          .append(this.numRecords, that.numRecords)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // The list contributes List.hashCode, which depends on element order, so the same records
        // in a different order usually hash differently.
        return new HashCodeBuilder()
          .append(attributesList)
          .append(nextTag)
          .append(numRecords)
          .toHashCode();
    }
}
