/*
 * Holds the result of the volume-clone-get-iter call: a list of VolumeCloneInfo records, an
 * optional next-tag string and a record count. It implements GetIterAPIResponse paired with
 * VolumeCloneGetIterRequest. Fields are filled through setters or chainable with-methods, and
 * equals and hashCode cover all three. The list can be set either as a List, which is kept as
 * given, or as varargs, which are copied into a new ArrayList.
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

@Api("volume-clone-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeCloneGetIterResponse implements GetIterAPIResponse<VolumeCloneGetIterRequest, VolumeCloneInfo>,
        Serializable {

    // Null until set, so callers must tell an absent list from an empty one. num-records is
    // declared required, while the list and next-tag are optional.
    private List<VolumeCloneInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("volume-clone-info[]")
    @Optional
    public void setAttributesList(List<VolumeCloneInfo> attributesList) {
        // Keeps the caller's list object itself, so later changes to that list show through here.
        this.attributesList = attributesList;
    }
    public List<VolumeCloneInfo> getAttributesList() {
        return this.attributesList;
    }


    public VolumeCloneGetIterResponse withAttributesList(List<VolumeCloneInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public VolumeCloneGetIterResponse withAttributesList(VolumeCloneInfo... attributesList) {
        // Arrays.asList gives a fixed-size view over the array, and copying it into an ArrayList
        // makes the list resizable and detached from that array. For example,
        // withAttributesList(a, b) yields a two-element list that accepts add. A call with no
        // arguments yields an empty list rather than null.
        this.attributesList = new ArrayList<VolumeCloneInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }


    public VolumeCloneGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }


    public VolumeCloneGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeCloneGetIterResponse))
            return false;
        VolumeCloneGetIterResponse that = (VolumeCloneGetIterResponse) obj;
        // List equality is element by element in order, so the same records in a different order
        // make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals. The list's hash depends on element order and on
        // each VolumeCloneInfo hashCode.
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }
}
