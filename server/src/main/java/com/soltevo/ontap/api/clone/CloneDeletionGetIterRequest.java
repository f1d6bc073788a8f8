/*
 * Describes the inputs of the paged clone-deletion-get-iter call, which is available in both the
 * cluster and vserver families. It implements GetIterAPIRequest with CloneDeletionInfo as the
 * record type, so query and desired-attributes are both CloneDeletionInfo templates. All four
 * inputs carry Optional, so an instance with every field null is still a valid request. The with
 * methods marked @Override belong to that interface, so renaming them or changing their return
 * type breaks the build.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

@Api("clone-deletion-get-iter")
@Family({"ontap-cluster", "ontap-vserver" })
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CloneDeletionGetIterRequest implements com.soltevo.common.zapi.annotation.GetIterAPIRequest<com.soltevo.ontap.api.clone.CloneDeletionGetIterResponse, com.soltevo.ontap.api.clone.CloneDeletionInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // Has the same type as query but is a separate field, so setting one leaves the other
    // untouched.
    private com.soltevo.ontap.api.clone.CloneDeletionInfo desiredAttributes;
    
    @Override
    @Input("desired-attributes")
    @Type("clone-deletion-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.clone.CloneDeletionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public com.soltevo.ontap.api.clone.CloneDeletionInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public CloneDeletionGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.clone.CloneDeletionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The range 1 to 2^32-1 is only declared by the annotation; the setter itself accepts any
    // Integer, including zero, negatives and null.
    private Integer maxRecords;
    
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public CloneDeletionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Stored by reference, so later changes to the passed CloneDeletionInfo show through this
    // request.
    private com.soltevo.ontap.api.clone.CloneDeletionInfo query;
    
    @Override
    @Input("query")
    @Type("clone-deletion-info")
    @Optional
    public void setQuery(com.soltevo.ontap.api.clone.CloneDeletionInfo query) {
        this.query = query;
    }
    @Override
    public com.soltevo.ontap.api.clone.CloneDeletionInfo getQuery() {
        return this.query;
    }
    @Override
    public CloneDeletionGetIterRequest withQuery(com.soltevo.ontap.api.clone.CloneDeletionInfo query) {
        this.query = query;
        return this;
    }

    // The response to this call returns a next-tag string; this field stores whatever tag it is
    // given without checking it.
    private String tag;
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public CloneDeletionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionGetIterRequest)) {
            return false;
        }
        // All four fields take part, so two requests that differ only in tag or page size are not
        // equal.
        com.soltevo.ontap.api.clone.CloneDeletionGetIterRequest that = (com.soltevo.ontap.api.clone.CloneDeletionGetIterRequest) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the order equals compares them, which keeps hashCode
        // consistent with equals.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }

}
