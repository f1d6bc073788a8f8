/*
 * Carries the output of the ha-interconnect-flint-image-details-get-iter API: a list of
 * HaInterconnectFlintImageInfo records, a next-tag string and a record count. The annotations on
 * each setter give that value's output element name, type and range. Callers fill the response
 * through the setters or through the chained with* methods, which return this so a response can be
 * built in one expression. The three fields are independent, and nothing here ties numRecords to
 * the list's size. equals and hashCode both use all three fields in the same order.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-flint-image-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectFlintImageDetailsGetIterResponse implements GetIterAPIResponse<HaInterconnectFlintImageDetailsGetIterRequest, HaInterconnectFlintImageInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter or with method assigns it; no method here replaces null with an empty
    // list.
    private List<HaInterconnectFlintImageInfo> attributesList;

    @Output("attributes-list")
    @Type("ha-interconnect-flint-image-info[]")
    @Optional
    public void setAttributesList(List<HaInterconnectFlintImageInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HaInterconnectFlintImageInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the caller's list itself, not a copy, so changes the caller later makes to that list
    // show up in this response.
    public HaInterconnectFlintImageDetailsGetIterResponse withAttributesList(List<HaInterconnectFlintImageInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and shares nothing
    // with the caller's array. With no arguments it stores an empty list; a null array makes
    // Arrays.asList throw a NullPointerException.
    public HaInterconnectFlintImageDetailsGetIterResponse withAttributesList(HaInterconnectFlintImageInfo... attributesList) {
        this.attributesList = new ArrayList<HaInterconnectFlintImageInfo>(Arrays.asList(attributesList));
        return this;
    }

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

    public HaInterconnectFlintImageDetailsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Like the other fields, this is stored as given, with no check against the declared range or
    // the list size.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public HaInterconnectFlintImageDetailsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // EqualsBuilder compares the lists with List.equals, so two responses match only when they
    // hold equal records in the same order; a null field matches only a null field.
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintImageDetailsGetIterResponse)) {
            return false;
        }

        HaInterconnectFlintImageDetailsGetIterResponse rhs = (HaInterconnectFlintImageDetailsGetIterResponse)obj;

        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
