/*
 * Holds the outputs of a clone-deletion-get-iter call: a list of CloneDeletionInfo records, an
 * optional next-tag string and a record count. It implements GetIterAPIResponse with the same
 * record type as CloneDeletionGetIterRequest, which it names as its request type. The Output
 * setters bind each field to its wire name, and the with methods set the same fields for chaining.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

@Api("clone-deletion-get-iter")
@Family({"ontap-cluster", "ontap-vserver" })
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CloneDeletionGetIterResponse implements com.soltevo.common.zapi.annotation.GetIterAPIResponse<CloneDeletionGetIterRequest, com.soltevo.ontap.api.clone.CloneDeletionInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // Marked Optional, so it can stay null even when num-records is set; readers need a null check
    // before iterating.
    private java.util.List<com.soltevo.ontap.api.clone.CloneDeletionInfo> attributesList;
    
    @Output("attributes-list")
    @Type("clone-deletion-info[]")
    @Optional
    public void setAttributesList(java.util.List<com.soltevo.ontap.api.clone.CloneDeletionInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public java.util.List<com.soltevo.ontap.api.clone.CloneDeletionInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list itself, not a copy, so later edits to that list change this
    // response.
    public CloneDeletionGetIterResponse withAttributesList(java.util.List<com.soltevo.ontap.api.clone.CloneDeletionInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public CloneDeletionGetIterResponse withAttributesList(com.soltevo.ontap.api.clone.CloneDeletionInfo ... attributesList) {
        // Copies the varargs array into a new ArrayList, so the result can grow and is independent
        // of the array; with no arguments it becomes an empty list, not null.
        this.attributesList = new java.util.ArrayList<com.soltevo.ontap.api.clone.CloneDeletionInfo>(java.util.Arrays.asList(attributesList));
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
    public CloneDeletionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // This is the only output here without Optional, and its declared range starts at 0, unlike
    // max-records in the request, which starts at 1.
    private Integer numRecords;
    
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public CloneDeletionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionGetIterResponse)) {
            return false;
        }
        // Lists compare with List.equals, so the same records in a different order make two
        // responses unequal.
        com.soltevo.ontap.api.clone.CloneDeletionGetIterResponse that = (com.soltevo.ontap.api.clone.CloneDeletionGetIterResponse) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(this.attributesList);
        hcb.append(this.nextTag);
        hcb.append(this.numRecords);
        return hcb.toHashCode();
    }

}
