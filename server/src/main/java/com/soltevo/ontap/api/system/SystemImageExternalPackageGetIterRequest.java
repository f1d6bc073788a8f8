/*
 * Builds one page request for listing external packages. The query and desired-attributes inputs
 * reuse SystemImageExternalPackageAttributes, whose all-optional fields let a caller set only the
 * fields of interest; max-records caps the page size, and tag carries the position from a prior
 * page. The GetIterAPIRequest generics pair this class with
 * SystemImageExternalPackageGetIterResponse and with that attributes type. To read past the first
 * page, a caller sends a request without a tag, then puts each response's next tag into withTag
 * and sends again, so the same instance can be changed between calls.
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
 * This API returns a list of the information regarding external NetApp packages on
 * the system.
 *
 */
@Api("system-image-external-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImageExternalPackageGetIterRequest
    implements GetIterAPIRequest<SystemImageExternalPackageGetIterResponse, SystemImageExternalPackageAttributes>,
               Serializable {
    private static final long serialVersionUID = 1;

    private SystemImageExternalPackageAttributes desiredAttributes;
    /**
     * A boxed Integer, so null means the input is not sent; the declared range starts at 1, so
     * zero falls outside it.
     */
    private Integer maxRecords;
    private SystemImageExternalPackageAttributes query;
    private String tag;

    /**
     * system-image-external-package-attributes Desired Attributes
     *
     * @param desiredAttributes system-image-external-package-attributes Desired Attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("system-image-external-package-attributes")
    @Optional
    public void setDesiredAttributes(SystemImageExternalPackageAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SystemImageExternalPackageAttributes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemImageExternalPackageGetIterRequest withDesiredAttributes(
            SystemImageExternalPackageAttributes desiredAttributes) {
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
        // Stores the value as given; nothing here checks it against the @Range bounds.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public SystemImageExternalPackageGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * system-image-external-package-attributes Query
     *
     * @param query system-image-external-package-attributes Query
     */
    @Override
    @Input("query")
    @Type("system-image-external-package-attributes")
    @Optional
    public void setQuery(SystemImageExternalPackageAttributes query) {
        this.query = query;
    }

    @Override
    public SystemImageExternalPackageAttributes getQuery() {
        return this.query;
    }

    /**
     * Keeps the caller's attributes object itself, so later edits to that object still change this
     * request's query.
     */
    @Override
    public SystemImageExternalPackageGetIterRequest withQuery(SystemImageExternalPackageAttributes query) {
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
    public SystemImageExternalPackageGetIterRequest withTag(String tag) {
        // Changes and returns this instance, so reusing one request across pages replaces the
        // previous tag instead of creating a new request.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageExternalPackageGetIterRequest)) {
            return false;
        }
        SystemImageExternalPackageGetIterRequest that = (SystemImageExternalPackageGetIterRequest) obj;
        // Nested attributes are compared through their own equals, which checks all three string
        // fields; a null query equals only a null query.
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
