/*
 * Builds a security-trace-filter-get-iter request from two SecurityTraceFilterAttributes objects,
 * query and desiredAttributes, plus a string tag and a record cap. The class implements
 * GetIterAPIRequest, bound to SecurityTraceFilterGetIterResponse and
 * SecurityTraceFilterAttributes, and the methods marked @Override fulfil that interface. All four
 * fields start as null, and equals and hashCode cover each of them.
 */
package com.soltevo.ontap.api.sectrace;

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

@Api("security-trace-filter-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceFilterGetIterRequest implements GetIterAPIRequest<SecurityTraceFilterGetIterResponse, SecurityTraceFilterAttributes>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Both templates use the same type, so whether two requests are equal depends on
    // SecurityTraceFilterAttributes.equals comparing every field of the nested objects.
    private SecurityTraceFilterAttributes desiredAttributes ;
    private Integer maxRecords ;
    private SecurityTraceFilterAttributes query ;
    private String tag ;
    
    @Override
    @Input("desired-attributes")
    @Type("security-trace-filter-attributes")
    @Optional
    public void setDesiredAttributes(SecurityTraceFilterAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SecurityTraceFilterAttributes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SecurityTraceFilterGetIterRequest withDesiredAttributes(SecurityTraceFilterAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // This @Range starts at 1 rather than 0, but the setter still accepts 0, negative values or
    // null unchecked.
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
    public SecurityTraceFilterGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("security-trace-filter-attributes")
    @Optional
    public void setQuery(SecurityTraceFilterAttributes query) {
        // The query object is kept by reference, so changing its fields after this call changes
        // this request's equals and hashCode too.
        this.query = query;
    }

    @Override
    public SecurityTraceFilterAttributes getQuery() {
        return this.query;
    }

    @Override
    public SecurityTraceFilterGetIterRequest withQuery(SecurityTraceFilterAttributes query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    // The tag is stored as a plain string with no format check, and it takes part in equals and
    // hashCode like the other fields.
    @Override
    public SecurityTraceFilterGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Accepts subclasses through instanceof, then compares all four fields with EqualsBuilder, so
    // two nulls count as equal and a null never equals a non-null value.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityTraceFilterGetIterRequest)) {
            return false;
        }

        SecurityTraceFilterGetIterRequest that = (SecurityTraceFilterGetIterRequest) obj;

        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Uses the same four fields in the same order as equals, so equal requests produce equal hash
    // codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
