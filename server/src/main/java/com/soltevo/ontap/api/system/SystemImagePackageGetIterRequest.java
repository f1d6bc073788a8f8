/*
 * Builds one page request for listing packages on the system, with SystemImagePackageAttributes
 * serving as both the query template and the desired-attributes selector. GetIterAPIRequest ties
 * it to SystemImagePackageGetIterResponse. The setters bind wire input names through @Input, and
 * all four inputs are @Optional, so a request with nothing set is valid. Every with-method changes
 * this instance and returns it for chaining, so a caller can reuse one request across pages by
 * updating only its tag.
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
 * This API returns a list of the information regarding valid NetApp packages on the
 * system.
 *
 */
@Api("system-image-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImagePackageGetIterRequest
    implements GetIterAPIRequest<SystemImagePackageGetIterResponse, SystemImagePackageAttributes>, Serializable {
    private static final long serialVersionUID = 1;

    private SystemImagePackageAttributes desiredAttributes;
    /**
     * Boxed so that null can mean no limit was sent; a set value is stored without any check
     * against its declared minimum of 1.
     */
    private Integer maxRecords;
    private SystemImagePackageAttributes query;
    private String tag;

    /**
     * system-image-package-attributes Desired Attributes
     *
     * @param desiredAttributes system-image-package-attributes Desired Attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("system-image-package-attributes")
    @Optional
    public void setDesiredAttributes(SystemImagePackageAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SystemImagePackageAttributes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemImagePackageGetIterRequest withDesiredAttributes(SystemImagePackageAttributes desiredAttributes) {
        // Keeps the caller's object itself, not a copy.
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
    public SystemImagePackageGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * system-image-package-attributes Query
     *
     * @param query system-image-package-attributes Query
     */
    @Override
    @Input("query")
    @Type("system-image-package-attributes")
    @Optional
    public void setQuery(SystemImagePackageAttributes query) {
        this.query = query;
    }

    @Override
    public SystemImagePackageAttributes getQuery() {
        return this.query;
    }

    @Override
    public SystemImagePackageGetIterRequest withQuery(SystemImagePackageAttributes query) {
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
        // Intended to receive the next tag from the previous page's response; it is null on the
        // first request.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public SystemImagePackageGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImagePackageGetIterRequest)) {
            return false;
        }
        SystemImagePackageGetIterRequest that = (SystemImagePackageGetIterRequest) obj;
        // Must compare the same four fields that hashCode hashes, so that equal requests always
        // produce equal hashes.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A request with all fields null hashes to 17*37^4 = 31860737, because each null append
        // multiplies by 37 and adds 0.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
