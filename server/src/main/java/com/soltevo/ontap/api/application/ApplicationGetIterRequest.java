/*
 * Holds the inputs of the application-get-iter call: two ApplicationInfo templates (desired
 * attributes and query), an optional record limit and a tag string. Each value is written either
 * by an annotated setter or by a with method that sets the same field and returns this for
 * chaining. The generic parameters pair it with ApplicationGetIterResponse and ApplicationInfo.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.application;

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

/**
 * application-get-iter
 *
*/

@Api("application-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationGetIterRequest implements GetIterAPIRequest<ApplicationGetIterResponse, ApplicationInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private ApplicationInfo desiredAttributes;
    private Integer maxRecords;
    private ApplicationInfo query;
    private String tag;


    // The annotations give the element name, type and optionality; the setter itself only stores
    // the reference, with no copy and no check.
    @Override
    @Input("desired-attributes")
    @Type("application-info")
    @Optional
    public void setDesiredAttributes(ApplicationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ApplicationInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public ApplicationGetIterRequest withDesiredAttributes(ApplicationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // The bounds 1 to 2^32-1 live only in the annotation; this setter stores any Integer
    // unchanged, including null, zero or negative values.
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
    public ApplicationGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    @Override
    @Input("query")
    @Type("application-info")
    @Optional
    public void setQuery(ApplicationInfo query) {
        this.query = query;
    }

    @Override
    public ApplicationInfo getQuery() {
        return this.query;
    }
    // Writes the same field as setQuery; returning this lets new
    // ApplicationGetIterRequest().withQuery(q).withMaxRecords(50) build a request in one
    // expression.
    @Override
    public ApplicationGetIterRequest withQuery(ApplicationInfo query) {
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
    @Override
    public ApplicationGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ApplicationGetIterRequest)) {
            return false;
        }
        ApplicationGetIterRequest that = (ApplicationGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal;
        // desiredAttributes and query defer to ApplicationInfo.equals, so they match by field
        // values.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, per field, multiplies by 37 and adds the field's hash,
        // or 0 for null; with all four fields null the result is 17 × 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
