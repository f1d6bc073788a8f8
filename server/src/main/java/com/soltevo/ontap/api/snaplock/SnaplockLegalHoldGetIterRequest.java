/*
 * Describes one page request for listing legal holds: a query object selecting which holds match,
 * a desired-attributes object choosing which fields come back, a record limit, and a tag marking
 * where the previous page stopped. It implements GetIterAPIRequest, parameterised with its
 * response type and with SnaplockLegalHoldAttributesInfo as the record type, and the methods
 * marked @Override are declared by that supertype. Every field is optional and starts null. To
 * continue a listing, the tag takes the string a SnaplockLegalHoldGetIterResponse returned as its
 * next tag.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-legal-hold-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldGetIterRequest implements GetIterAPIRequest<SnaplockLegalHoldGetIterResponse, com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // The same type as query but used for a different role: this instance chooses which fields to
    // return, while query chooses which records match.
    private com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo desiredAttributes;
    // Integer, so null leaves the limit unset; the declared range starts at 1, so 0 falls outside
    // it.
    private Integer maxRecords;
    // Compared in equals and hashed by the SnaplockLegalHoldAttributesInfo type's own equals and
    // hashCode.
    private com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo query;
    // Opaque: code here only stores and returns it, and nothing in this class parses or builds it.
    private String tag;

    /**
     * The desired attributes the API should return.
     *
     * Attributes: optional-input
     *
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("snaplock-legal-hold-attributes-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // The covariant return type keeps chains on SnaplockLegalHoldGetIterRequest, so calls such as
    // withTag can follow without a cast.
    @Override
    public SnaplockLegalHoldGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call. Range: 1 to 2^32-1.
     *
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    // Marked @Override even though setMaxRecords and getMaxRecords are not; all three read or
    // write the same field.
    @Override
    public SnaplockLegalHoldGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the snaplock-legal-hold-attributes element.
     * All legal hold objects matching this query up to 'max-records' will be returned.
     *
     * Attributes: optional-input
     *
     *
     */
    @Override
    @Input("query")
    @Type("snaplock-legal-hold-attributes-info")
    @Optional
    public void setQuery(com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo query) {
        this.query = query;
    }

    @Override
    public com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo getQuery() {
        return query;
    }

    @Override
    public SnaplockLegalHoldGetIterRequest withQuery(com.soltevo.ontap.api.snaplock.SnaplockLegalHoldAttributesInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The opaque string used to specify the location of the next set of data in the sorted table. The sorted table is
     * implicitly sorted by litigation-name, path.
     *
     * Attributes: optional-input
     *
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    // Takes the next-tag string from a previous response, per the comments on both classes, and
    // returns this request for chaining.
    @Override
    public SnaplockLegalHoldGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // null and unrelated types fail here; subclass instances pass.
        if (!(obj instanceof SnaplockLegalHoldGetIterRequest)) return false;
        SnaplockLegalHoldGetIterRequest that = (SnaplockLegalHoldGetIterRequest) obj;
        // Two requests with equal query, attributes, limit and tag compare equal even when they
        // are different objects.
        return new EqualsBuilder()
          .append(this.desiredAttributes, that.desiredAttributes)
          .append(this.maxRecords, that.maxRecords)
          .append(this.query, that.query)
          .append(this.tag, that.tag)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Field order here matches equals; with every field null the result is 17 × 37⁴ =
        // 31860737.
        return new HashCodeBuilder()
          .append(desiredAttributes)
          .append(maxRecords)
          .append(query)
          .append(tag)
          .toHashCode();
    }
}
