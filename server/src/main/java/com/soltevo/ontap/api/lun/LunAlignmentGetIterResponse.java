/*
 * Carries the outputs of lun-alignment-get-iter: a list of LunAlignInfo records, a next-tag string
 * and a record count. It is paired with LunAlignmentGetIterRequest through the GetIterAPIResponse
 * generic parameters and the shared @Api name. Each field has a setter, a getter and chaining
 * with-methods that return this, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-alignment-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={
        "EINTERNALERROR",
})
public class LunAlignmentGetIterResponse implements GetIterAPIResponse<LunAlignmentGetIterRequest,LunAlignInfo>,Serializable {

    // Fixed at 1. Serialization works only while the list and the records it holds are
    // serializable.
    private static final long serialVersionUID = 1L;

    private List<LunAlignInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("lun-align-info[]")
    @Optional
    public void setAttributesList(List<LunAlignInfo> attributesList) {
        // Keeps the caller's list by reference. Later changes to that list show through
        // getAttributesList and change what equals and hashCode see.
        this.attributesList = attributesList;
    }
    public List<LunAlignInfo> getAttributesList() {
        return this.attributesList;
    }
    public LunAlignmentGetIterResponse withAttributesList(List<LunAlignInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the list can grow and does not follow later
    // writes to the array. A call with no arguments leaves an empty list, not null.
    public LunAlignmentGetIterResponse withAttributesList(LunAlignInfo... attributesList) {
        this.attributesList = new ArrayList<LunAlignInfo>(Arrays.asList(attributesList));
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
    public LunAlignmentGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other outputs, this one has no @Optional. The setter does not check the declared
    // 0 to 100 range and also accepts null.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public LunAlignmentGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Two responses are equal when their lists hold equal elements in the same order and their
    // next tag and count match. A null field equals only a null field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LunAlignmentGetIterResponse) == false) {
            return false;
        }
        LunAlignmentGetIterResponse rhs = ((LunAlignmentGetIterResponse) obj);
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    // Uses the same three fields as equals, so equal responses get the same hash. Mutating the
    // list afterwards changes the result.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
