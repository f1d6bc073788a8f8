/*
 * Holds one page of output from the nvme-subsystem-controller-get-iter call: a list of controller
 * records, a next-tag string and a record count. Each of the three fields has an annotated setter
 * that names its wire key and type, a plain getter, and a with-method that returns this so several
 * values can be set in one chained expression. equals and hashCode use the same three fields, so
 * two responses are equal only when list, tag and count all match.
 */
package com.soltevo.ontap.api.nvme;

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

@Api("nvme-subsystem-controller-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemControllerGetIterResponse
        implements GetIterAPIResponse<NvmeSubsystemControllerGetIterRequest, NvmeTargetSubsystemControllerInfo>,
                Serializable
{
    private static final long serialVersionUID = 1L;
    // Null until set. The List form of withAttributesList stores the caller's list itself, so
    // later changes made through either reference show up here.
    private List<NvmeTargetSubsystemControllerInfo> attributesList;
    private String nextTag;
    // A boxed Integer, so it stays null until set instead of defaulting to 0. The declared range
    // starts at 0.
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("nvme-target-subsystem-controller-info[]")
    @Optional
    public void setAttributesList(List<NvmeTargetSubsystemControllerInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<NvmeTargetSubsystemControllerInfo> getAttributesList() {
        return this.attributesList;
    }
    public NvmeSubsystemControllerGetIterResponse withAttributesList(List<NvmeTargetSubsystemControllerInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can grow or shrink, unlike the
    // fixed-size view from Arrays.asList. With no arguments it stores an empty list, not null. A
    // null array passed explicitly throws NullPointerException.
    public NvmeSubsystemControllerGetIterResponse withAttributesList(NvmeTargetSubsystemControllerInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
    public NvmeSubsystemControllerGetIterResponse withNextTag(String nextTag) {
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
    public NvmeSubsystemControllerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemControllerGetIterResponse)) {
            return false;
        }
        NvmeSubsystemControllerGetIterResponse rhs = (NvmeSubsystemControllerGetIterResponse)obj;
        // List comparison follows List.equals, so it depends on order: the same records in a
        // different order make two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal objects hashing alike. A field added
        // to one method must be added to the other.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
