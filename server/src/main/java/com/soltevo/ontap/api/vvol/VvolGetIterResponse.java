/*
 * Holds one reply of vvol-get-iter: a list of VvolInfo records, a next tag and a record count. The
 * class implements GetIterAPIResponse typed with VvolGetIterRequest and VvolInfo. Each field has
 * an @Output setter, a getter and with-methods that return this for chaining. equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.vvol;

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

@Api("vvol-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class VvolGetIterResponse implements GetIterAPIResponse<VvolGetIterRequest, VvolInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // The setter and the List overload of withAttributesList store the caller's list itself, so
    // later changes to that list show up here.
    private List<VvolInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    public VvolGetIterResponse() {}

    @Output("attributes-list")
    @Type("vvol-info[]")
    @Optional
    public void setAttributesList(List<VvolInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<VvolInfo> getAttributesList() {
        return attributesList;
    }

    public VvolGetIterResponse withAttributesList(List<VvolInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList: withAttributesList(a, b) stores a two-element
    // list, and a call with no arguments stores an empty list rather than null.
    public VvolGetIterResponse withAttributesList(VvolInfo... attributesList) {
        this.attributesList = new ArrayList<VvolInfo>(Arrays.asList(attributesList));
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

    public VvolGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Nothing here keeps numRecords in step with the size of attributesList; each is set
    // separately. The 0 to 2^32-1 bounds are declared but not checked by the setter.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public VvolGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal at once; instanceof then rejects null and other types.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VvolGetIterResponse)) {
            return false;
        }

        final VvolGetIterResponse that = (VvolGetIterResponse) obj;

        // The attribute lists compare element by element in order, and two nulls count as equal.
        EqualsBuilder equalsBuilder = new EqualsBuilder();

        return equalsBuilder
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals, keeping equal responses at
        // equal hashes.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

        return hashCodeBuilder
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
