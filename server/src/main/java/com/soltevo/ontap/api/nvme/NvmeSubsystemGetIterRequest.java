/*
 * Carries the inputs of nvme-subsystem-get-iter: a query record, a desired-attributes record, a
 * page size and a tag string. The methods marked @Override implement GetIterAPIRequest; these are
 * the query and desired-attributes accessors and every with-method, so generic code can build a
 * request through that interface. The type arguments pair the class with
 * NvmeSubsystemGetIterResponse and NvmeSubsystemInfo. Setters and with-methods store the value as
 * given, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-subsystem-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemGetIterRequest implements GetIterAPIRequest<NvmeSubsystemGetIterResponse, NvmeSubsystemInfo>, Serializable
{
    private static final long serialVersionUID = 1L;
    // desiredAttributes and query share the NvmeSubsystemInfo type. Each stays null, leaving that
    // input out, until it is set.
    private NvmeSubsystemInfo desiredAttributes;
    private Integer maxRecords;
    private NvmeSubsystemInfo query;
    private String tag;
    
    @Override
    @Input("desired-attributes")
    @Type("nvme-subsystem-info")
    @Optional
    public void setDesiredAttributes(NvmeSubsystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public NvmeSubsystemInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public NvmeSubsystemGetIterRequest withDesiredAttributes(NvmeSubsystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    // Declared minimum is 1. As an Integer it stays null, leaving the page size unset, until a
    // value is stored.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public NvmeSubsystemGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("nvme-subsystem-info")
    @Optional
    public void setQuery(NvmeSubsystemInfo query) {
        this.query = query;
    }
    @Override
    public NvmeSubsystemInfo getQuery() {
        return this.query;
    }
    @Override
    public NvmeSubsystemGetIterRequest withQuery(NvmeSubsystemInfo query) {
        this.query = query;
        return this;
    }
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Stored as given; null until set.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public NvmeSubsystemGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemGetIterRequest)) {
            return false;
        }
        NvmeSubsystemGetIterRequest rhs = (NvmeSubsystemGetIterRequest)obj;
        // The nested NvmeSubsystemInfo values are compared with their own equals, so the result
        // depends on how that type defines equality.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
