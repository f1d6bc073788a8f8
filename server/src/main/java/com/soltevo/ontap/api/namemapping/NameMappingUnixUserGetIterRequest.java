/*
 * Carries the input of name-mapping-unix-user-get-iter: two optional UnixUserInfo values, query
 * and desired-attributes, a max-records bound and a tag string. It implements GetIterAPIRequest
 * typed by NameMappingUnixUserGetIterResponse and UnixUserInfo. The @Override marks show the
 * interface declares the query and desired-attributes accessors and the with-methods for all four
 * fields, so their signatures must keep matching it. Setters assign without checks, and equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-user-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNTFOUND"})
public class NameMappingUnixUserGetIterRequest 
    implements GetIterAPIRequest <NameMappingUnixUserGetIterResponse, UnixUserInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Same type as query but a separate field: setting one does not set the other, and equals
    // compares the two separately.
    private UnixUserInfo desiredAttributes;

    private Integer maxRecords;

    private UnixUserInfo query;

    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("unix-user-info")
    @Optional
    public void setDesiredAttributes(UnixUserInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public UnixUserInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public NameMappingUnixUserGetIterRequest withDesiredAttributes(UnixUserInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100, while the response's num-records allows 0. No check runs
    // here, so 0 or null is stored as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public NameMappingUnixUserGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("unix-user-info")
    @Optional
    public void setQuery(UnixUserInfo query) {
        this.query = query;
    }

    @Override
    public UnixUserInfo getQuery() {
        return this.query;
    }

    @Override
    public NameMappingUnixUserGetIterRequest withQuery(UnixUserInfo query) {
        this.query = query;
        return this;
    }

    // A plain string with no declared format or range; the response's next-tag element has the
    // same string type.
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
    public NameMappingUnixUserGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NameMappingUnixUserGetIterRequest)) {
            return false;
        }

        NameMappingUnixUserGetIterRequest other = (NameMappingUnixUserGetIterRequest)o;
        // Compares the two UnixUserInfo fields through UnixUserInfo.equals, which checks all five
        // of their own fields null-safely.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.maxRecords, other.maxRecords).append(this.query, other.query).append(this.tag, other.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
