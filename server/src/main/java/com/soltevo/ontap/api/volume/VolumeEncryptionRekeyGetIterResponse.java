/*
 * Holds one page of rekey get-iter results: a list of VolumeEncryptionRekeyInfo records, an
 * optional next tag and a record count. Its generic parameters name
 * VolumeEncryptionRekeyGetIterRequest as its pair, and its annotations repeat that request's API
 * name, families, status and errno. Each field has an annotated setter, a getter and a with-method
 * that changes this instance and returns it. equals and hashCode use all three fields in the same
 * order.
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

@Api("volume-encryption-rekey-get-iter")
@Family({
        "ontap-cluster",
        "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeEncryptionRekeyGetIterResponse implements GetIterAPIResponse<VolumeEncryptionRekeyGetIterRequest, VolumeEncryptionRekeyInfo>, Serializable {

    // Pinned at 1 so the serialization version does not fall back to a value computed from the
    // class shape.
    private static final long serialVersionUID = 1L;

    // Starts null; a reply built without a list is not the same as one built with an empty list,
    // in equals or in hashCode.
    private List<VolumeEncryptionRekeyInfo> attributesList;

    @Output("attributes-list")
    @Type("volume-encryption-rekey-info[]")
    @Optional
    public void setAttributesList(List<VolumeEncryptionRekeyInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<VolumeEncryptionRekeyInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the given list reference directly, so the caller and this response share one list
    // object.
    public VolumeEncryptionRekeyGetIterResponse withAttributesList(List<VolumeEncryptionRekeyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the arguments in a new ArrayList, so the result can be resized and is detached from
    // the varargs array; for example, withAttributesList(a, b) stores a two-element list, and no
    // arguments store an empty list.
    public VolumeEncryptionRekeyGetIterResponse withAttributesList(VolumeEncryptionRekeyInfo... attributesList) {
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

    public VolumeEncryptionRekeyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    // Carries no @Optional, unlike the list and tag, and declares bounds of 0 and 2^32-1, which
    // the setter does not check; nothing ties it to the list's size.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public VolumeEncryptionRekeyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionRekeyGetIterResponse))
            return false;
        VolumeEncryptionRekeyGetIterResponse rhs = (VolumeEncryptionRekeyGetIterResponse) obj;
        // Lists are compared with List.equals after EqualsBuilder's null handling, so element
        // order counts and a null list differs from an empty one.
        return new EqualsBuilder()
                        .append(this.attributesList, rhs.attributesList)
                        .append(this.nextTag, rhs.nextTag)
                        .append(this.numRecords, rhs.numRecords)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Same field order as equals; with all three fields null the value is 17 × 37^3 = 861101.
        return new HashCodeBuilder()
                        .append(this.attributesList)
                        .append(this.nextTag)
                        .append(this.numRecords)
                        .toHashCode();
    }

}
