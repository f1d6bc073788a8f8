/*
 * Holds one page of output from nvme-subsystem-get-iter: a list of NvmeSubsystemInfo records, a
 * next-tag string and a record count. Each field has an annotated setter that names its wire key
 * and type, a getter, and a with-method that returns this for chaining. The GetIterAPIResponse
 * type arguments pair the class with NvmeSubsystemGetIterRequest. equals and hashCode use all
 * three fields.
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

@Api("nvme-subsystem-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemGetIterResponse
        implements GetIterAPIResponse<NvmeSubsystemGetIterRequest, NvmeSubsystemInfo>,
                Serializable
{
    private static final long serialVersionUID = 1L;
    // Null until set. withAttributesList(List) keeps the caller's list itself, so changes made
    // through either reference are shared.
    private List<NvmeSubsystemInfo> attributesList;
    private String nextTag;
    // A boxed Integer, so it stays null until set. The declared range starts at 0.
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("nvme-subsystem-info[]")
    @Optional
    public void setAttributesList(List<NvmeSubsystemInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<NvmeSubsystemInfo> getAttributesList() {
        return this.attributesList;
    }
    public NvmeSubsystemGetIterResponse withAttributesList(List<NvmeSubsystemInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Wraps the varargs in a new, growable ArrayList. Calling it with no arguments stores an empty
    // list, while an explicit null array throws NullPointerException.
    public NvmeSubsystemGetIterResponse withAttributesList(NvmeSubsystemInfo... attributesList) {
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
    public NvmeSubsystemGetIterResponse withNextTag(String nextTag) {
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
    public NvmeSubsystemGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemGetIterResponse)) {
            return false;
        }
        NvmeSubsystemGetIterResponse rhs = (NvmeSubsystemGetIterResponse)obj;
        // The list comparison depends on order, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal responses always hash alike. Keep the two
        // methods in step when adding a field.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
