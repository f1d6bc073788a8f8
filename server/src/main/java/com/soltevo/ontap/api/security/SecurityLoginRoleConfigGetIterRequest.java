/*
 * Carries the inputs of one security-login-role-config-get-iter call as a plain, serializable
 * bean. The class annotations bind it to that API name, family, status and error code. Each input
 * setter carries a wire element name, a type name and an optional marker, and the record limit
 * also carries a declared range. Every field starts null. The set- and with- forms of an input
 * write the same field, so the last call wins. The GetIterAPIRequest type parameters pair this
 * request with SecurityLoginRoleConfigGetIterResponse and with SecurityLoginRoleConfigInfo as its
 * record type.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-role-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleConfigGetIterRequest implements GetIterAPIRequest<SecurityLoginRoleConfigGetIterResponse, SecurityLoginRoleConfigInfo>, Serializable {
    /**
     * The UID is fixed rather than computed from the class shape, so adding or removing a field
     * does not by itself cause a version-mismatch failure when older serialized requests are read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The object is held by reference, so later changes to the passed SecurityLoginRoleConfigInfo
     * show through this request; query below is held the same way.
     */
    private SecurityLoginRoleConfigInfo desiredAttributes;

    /**
     * Boxed so that null can mean the input is unset; unboxing getMaxRecords() into an int while
     * it is unset throws NullPointerException.
     */
    private Integer maxRecords;

    private SecurityLoginRoleConfigInfo query;

    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("security-login-role-config-info")
    @Optional
    public void setDesiredAttributes(SecurityLoginRoleConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SecurityLoginRoleConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Same effect as the setter, but it returns this so inputs can be chained, e.g. new
     * SecurityLoginRoleConfigGetIterRequest().withMaxRecords(50).withTag(t).
     */
    @Override
    public SecurityLoginRoleConfigGetIterRequest withDesiredAttributes(SecurityLoginRoleConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The declared range 1 to 2^32-1 is annotation data; the assignment below stores any value,
     * including 0, a negative number or null, without checking.
     */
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
    public SecurityLoginRoleConfigGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("security-login-role-config-info")
    @Optional
    public void setQuery(SecurityLoginRoleConfigInfo query) {
        this.query = query;
    }

    @Override
    public SecurityLoginRoleConfigInfo getQuery() {
        return this.query;
    }

    @Override
    public SecurityLoginRoleConfigGetIterRequest withQuery(SecurityLoginRoleConfigInfo query) {
        this.query = query;
        return this;
    }

    /**
     * No range or format is declared for the tag, and the value is stored exactly as given.
     */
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
    public SecurityLoginRoleConfigGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigGetIterRequest)) {
            return false;
        }
        SecurityLoginRoleConfigGetIterRequest that = (SecurityLoginRoleConfigGetIterRequest) obj;
        // Compares all four inputs with null-safe equality, so two separately built requests
        // holding equal values are equal; a field that is null in one request and set in the other
        // makes them differ.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so equal requests hash alike;
        // with every field null the builder gives 17 times 37 four times, 31860737. A field added
        // to equals must also be added here.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
