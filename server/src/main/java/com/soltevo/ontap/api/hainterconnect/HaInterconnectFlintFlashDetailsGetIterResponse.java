/*
 * Carries the result of one ha-interconnect-flint-flash-details-get-iter call: the
 * HaInterconnectFlintFlashInfo records returned, a record count and a tag for continuing. It bears
 * the same API, family, status and error annotations as the request, and its generic parameters
 * name that request and the record type. Each setter's @Output annotation names the element it
 * fills, and the with-methods mirror the setters for chained building.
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

@Api("ha-interconnect-flint-flash-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectFlintFlashDetailsGetIterResponse implements GetIterAPIResponse<HaInterconnectFlintFlashDetailsGetIterRequest, HaInterconnectFlintFlashInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when the optional element was not set, and that state is not equal under equals to an
    // empty list.
    private List<HaInterconnectFlintFlashInfo> attributesList;

    private String nextTag;

    // The only output here not marked @Optional; its range is 0 to 2^32-1, so zero is a valid
    // count.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("ha-interconnect-flint-flash-info[]")
    @Optional
    public void setAttributesList(List<HaInterconnectFlintFlashInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HaInterconnectFlintFlashInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
    // show up in this response.
    public HaInterconnectFlintFlashDetailsGetIterResponse withAttributesList(List<HaInterconnectFlintFlashInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList because Arrays.asList alone is a fixed-size view
    // over the array; the stored list can grow and no longer shares the caller's array. Called
    // with no arguments, it stores an empty list rather than null.
    public HaInterconnectFlintFlashDetailsGetIterResponse withAttributesList(HaInterconnectFlintFlashInfo... attributesList) {
        this.attributesList = new ArrayList<HaInterconnectFlintFlashInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public HaInterconnectFlintFlashDetailsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public HaInterconnectFlintFlashDetailsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Uses List.equals for the records, so order and each element's equals both matter: the same
    // two records in swapped order make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintFlashDetailsGetIterResponse)) {
            return false;
        }

        HaInterconnectFlintFlashDetailsGetIterResponse that = (HaInterconnectFlintFlashDetailsGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    // Uses the same three fields in the same order as equals, so equal responses get equal hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
