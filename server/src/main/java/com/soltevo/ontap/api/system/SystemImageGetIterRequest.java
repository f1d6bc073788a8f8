/*
 * Builds one page request for listing system images, using SystemImageAttributes both as the query
 * template and as the desired-attributes selector. The GetIterAPIRequest generics pair it with
 * SystemImageGetIterResponse. Its fields, annotations and fluent accessors follow the same pattern
 * as the other get-iter requests in this package, differing only in element type and api name.
 * Paging works by sending the first request without a tag, then setting the tag to each response's
 * next tag before the following call.
 */
package com.soltevo.ontap.api.system;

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
 * This API returns a list of the status of system images running on each node.
 *
 */
@Api("system-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImageGetIterRequest
    implements GetIterAPIRequest<SystemImageGetIterResponse, SystemImageAttributes>, Serializable {
    private static final long serialVersionUID = 1;

    private SystemImageAttributes desiredAttributes;
    /**
     * The range on its setter is 1 to 2^32-1; null leaves the input out, and nothing checks values
     * when they are assigned.
     */
    private Integer maxRecords;
    private SystemImageAttributes query;
    private String tag;

    /**
     * system-image-attributes Desired Attributes
     *
     * @param desiredAttributes system-image-attributes Desired Attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("system-image-attributes")
    @Optional
    public void setDesiredAttributes(SystemImageAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SystemImageAttributes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemImageGetIterRequest withDesiredAttributes(SystemImageAttributes desiredAttributes) {
        // Stores the reference, so later edits to the passed attributes object still change this
        // request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @param maxRecords The maximum number of records to return in this call.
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
    public SystemImageGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * system-image-attributes Query
     *
     * @param query system-image-attributes Query
     */
    @Override
    @Input("query")
    @Type("system-image-attributes")
    @Optional
    public void setQuery(SystemImageAttributes query) {
        this.query = query;
    }

    @Override
    public SystemImageAttributes getQuery() {
        return this.query;
    }

    @Override
    public SystemImageGetIterRequest withQuery(SystemImageAttributes query) {
        this.query = query;
        return this;
    }

    /**
     * The value of the tag field in the previous response.
     *
     * @param tag The value of the tag field in the previous response.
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
    public SystemImageGetIterRequest withTag(String tag) {
        // Replaces any earlier tag on this same instance, which is how one request object is
        // carried from page to page.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageGetIterRequest)) {
            return false;
        }
        SystemImageGetIterRequest that = (SystemImageGetIterRequest) obj;
        // Delegates to each field's own equals, so two requests are equal only if their query and
        // desired-attributes objects are equal as SystemImageAttributes defines it.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null this gives 17*37^4 = 31860737, since each null append multiplies
        // by 37 and adds 0.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
