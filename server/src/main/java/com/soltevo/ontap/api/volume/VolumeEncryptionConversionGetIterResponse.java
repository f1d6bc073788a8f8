/*
 * Holds one page of a get-iter reply about volume encryption conversions: a list of
 * VolumeEncryptionConversionInfo records, an optional next tag and a record count. The class
 * annotations give the API name, both families, public status and the one errno it may report. Its
 * generic parameters tie it to VolumeEncryptionConversionGetIterRequest and to the record type.
 * Each field has an annotated setter, a getter and a with-method that changes this same instance
 * and returns it for chaining. equals and hashCode both cover all three fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-encryption-conversion-get-iter")
@Family({
        "ontap-cluster",
        "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeEncryptionConversionGetIterResponse implements GetIterAPIResponse<VolumeEncryptionConversionGetIterRequest, VolumeEncryptionConversionInfo>, Serializable {

    // Fixed at 1, so the serialization version check does not rest on a computed default that
    // would shift whenever a member changes.
    private static final long serialVersionUID = 1L;

    // Stays null until set, and no method here turns null into an empty list, so readers must
    // handle both cases.
    private List<VolumeEncryptionConversionInfo> attributesList;

    @Output("attributes-list")
    @Type("volume-encryption-conversion-info[]")
    @Optional
    public void setAttributesList(List<VolumeEncryptionConversionInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<VolumeEncryptionConversionInfo> getAttributesList() {
        return this.attributesList;
    }

    // Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
    // to that list show up in this response and in its hash.
    public VolumeEncryptionConversionGetIterResponse withAttributesList(List<VolumeEncryptionConversionInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can be resized and is not
    // backed by the caller's array; a call with no arguments stores an empty list, not null.
    public VolumeEncryptionConversionGetIterResponse withAttributesList(VolumeEncryptionConversionInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

    public VolumeEncryptionConversionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    // Unlike the other two outputs this one carries no @Optional, and it declares bounds of 0 and
    // 2^32-1; the setter checks neither and stores null as given.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public VolumeEncryptionConversionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionConversionGetIterResponse))
            return false;
        VolumeEncryptionConversionGetIterResponse rhs = (VolumeEncryptionConversionGetIterResponse) obj;
        // EqualsBuilder treats two nulls as equal and otherwise calls equals, so lists match only
        // with the same elements in the same order.
        return new EqualsBuilder()
                        .append(this.attributesList, rhs.attributesList)
                        .append(this.nextTag, rhs.nextTag)
                        .append(this.numRecords, rhs.numRecords)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, starting from HashCodeBuilder's
        // default seed 17 with multiplier 37, so equal responses hash alike.
        return new HashCodeBuilder()
                        .append(this.attributesList)
                        .append(this.nextTag)
                        .append(this.numRecords)
                        .toHashCode();
    }

}
