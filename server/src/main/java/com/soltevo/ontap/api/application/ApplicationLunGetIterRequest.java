/*
 * Holds the inputs of the application-lun-get-iter call: ApplicationLunInfo templates for the
 * query and desired attributes, an optional record limit and a tag string. Annotated setters and
 * chaining with methods write the same four fields, the with methods returning this. The generic
 * parameters pair it with ApplicationLunGetIterResponse and ApplicationLunInfo. equals and
 * hashCode cover all four fields.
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
 * application-lun-get-iter
 *
*/

@Api("application-lun-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationLunGetIterRequest implements GetIterAPIRequest<ApplicationLunGetIterResponse, ApplicationLunInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private ApplicationLunInfo desiredAttributes;
    private Integer maxRecords;
    private ApplicationLunInfo query;
    private String tag;


    // The annotations carry the element name, the application-lun-info type and optionality; the
    // setter stores the given reference without copying or checking it.
    @Override
    @Input("desired-attributes")
    @Type("application-lun-info")
    @Optional
    public void setDesiredAttributes(ApplicationLunInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ApplicationLunInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public ApplicationLunGetIterRequest withDesiredAttributes(ApplicationLunInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // The annotation declares 1 to 2^32-1, but the setter keeps any Integer unchanged, including
    // null, zero and negatives.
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
    public ApplicationLunGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    @Override
    @Input("query")
    @Type("application-lun-info")
    @Optional
    public void setQuery(ApplicationLunInfo query) {
        this.query = query;
    }

    @Override
    public ApplicationLunInfo getQuery() {
        return this.query;
    }
    // Same field as setQuery; returning this allows new
    // ApplicationLunGetIterRequest().withQuery(q).withTag(t) as one expression.
    @Override
    public ApplicationLunGetIterRequest withQuery(ApplicationLunInfo query) {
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
    public ApplicationLunGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, which covers equals(null) without a separate test.
        if (!(obj instanceof ApplicationLunGetIterRequest)) {
            return false;
        }
        ApplicationLunGetIterRequest that = (ApplicationLunGetIterRequest) obj;
        // EqualsBuilder uses equals for each pair and counts two nulls as equal; the two templates
        // compare through ApplicationLunInfo.equals, so field values decide.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // From 17, each field multiplies the total by 37 and adds its hash, or 0 when null; a
        // request with every field null hashes to 17 × 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
