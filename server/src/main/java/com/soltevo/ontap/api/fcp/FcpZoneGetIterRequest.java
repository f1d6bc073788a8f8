/*
 * Describes one fcp-zone-get-iter request: an optional FcpZoneInfo query that selects zones, an
 * optional FcpZoneInfo naming which attributes to return, a page size, and a paging tag. The
 * generic parameters tie it to FcpZoneGetIterResponse, whose getNextTag value goes into setTag or
 * withTag on the following request to continue a listing. Every field starts null and every setter
 * is marked optional, so an empty request is a complete object. The with-methods set one field and
 * return this for chaining.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-zone-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpZoneGetIterRequest implements GetIterAPIRequest<FcpZoneGetIterResponse, FcpZoneInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Same type as query but a different role: here the object lists the attributes wanted back,
     * not a filter on which zones match.
     */
    private FcpZoneInfo desiredAttributes;
    /**
     * The annotated range starts at 1, so zero lies outside the declared bounds; null leaves the
     * page size unset.
     */
    private Integer maxRecords;
    /**
     * Stored by reference, so editing the FcpZoneInfo after setQuery or withQuery also changes
     * this request.
     */
    private FcpZoneInfo query;
    /**
     * Null for the first call of a listing; for each later call it holds the next-tag returned by
     * the previous response.
     */
    private String tag;

    /**
     * If specified, only the attribute values listed in this sub-structure will be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("fcp-zone-info")
    @Optional
    public void setDesiredAttributes(FcpZoneInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FcpZoneInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FcpZoneGetIterRequest withDesiredAttributes(FcpZoneInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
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

    @Override
    public FcpZoneGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the fcp-zone-info.
     */
    @Override
    @Input("query")
    @Type("fcp-zone-info")
    @Optional
    public void setQuery(FcpZoneInfo query) {
        this.query = query;
    }

    @Override
    public FcpZoneInfo getQuery() {
        return query;
    }

    @Override
    public FcpZoneGetIterRequest withQuery(FcpZoneInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous fcp-zone-get-iter call.
     * Use 'next-tag' when continuing from a previous call.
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

    @Override
    public FcpZoneGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FcpZoneGetIterRequest))
            return false;
        FcpZoneGetIterRequest that = (FcpZoneGetIterRequest) obj;
        // Compares all four fields, nulls matching nulls, so two separate requests built from
        // equal queries, sizes and tags are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same four fields in the same order as equals, which keeps equal requests
        // on equal hashes.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
