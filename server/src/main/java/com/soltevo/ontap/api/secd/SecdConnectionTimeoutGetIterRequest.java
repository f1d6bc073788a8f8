package com.soltevo.ontap.api.secd;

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
 * Iterator API to get secd connection timeout information.
 *
 */
@Api("secd-connection-timeout-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecdConnectionTimeoutGetIterRequest implements GetIterAPIRequest<SecdConnectionTimeoutGetIterResponse, SecdConnectionTimeoutInfo>, Serializable {

    // Bumping this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Uses the same info type as the query; here it selects which attributes come back rather than
    // which records match.
    private SecdConnectionTimeoutInfo desiredAttributes;
    // Integer, unlike the Long used for the id fields, so values above 2147483647 cannot be held
    // even though the declared range reaches 2^32-1. Null leaves the page size unset.
    private Integer maxRecords;
    private SecdConnectionTimeoutInfo query;
    // Paging cursor: null on the first call, then set to the next-tag of the previous response to
    // continue the listing.
    private String tag;

    /**
     * Set Desired Attributes
     * <p>
     * Specification of the desired attributes for the returned infos
     *
     * @param desiredAttributes Desired Attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("secd-connection-timeout-info")
    @Optional
    public void setDesiredAttributes(SecdConnectionTimeoutInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SecdConnectionTimeoutInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SecdConnectionTimeoutGetIterRequest withDesiredAttributes(SecdConnectionTimeoutInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set Maximum number of Records to Return per Iteration
     * <p>
     * The maximum number of records to return in this call.
     * <p>
     * Range: [1..2^32-1]
     *
     * @param maxRecords Maximum Records to Return per Call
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

    // This overrides the interface method while getMaxRecords does not, so generic paging code can
    // set the page size without reading it back.
    @Override
    public SecdConnectionTimeoutGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set Query
     * <p>
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the secd connection
     * timeout object.  All secd connection timeout objects matching this query up to the number specified in the max-records parameter
     * will be returned.
     *
     * @param query Filter conditions
     */
    @Override
    @Input("query")
    @Type("secd-connection-timeout-info")
    @Optional
    public void setQuery(SecdConnectionTimeoutInfo query) {
        this.query = query;
    }

    @Override
    public SecdConnectionTimeoutInfo getQuery() {
        return this.query;
    }

    @Override
    public SecdConnectionTimeoutGetIterRequest withQuery(SecdConnectionTimeoutInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Set Tag
     * <p>
     * Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from the
     * 'next-tag' obtained from the previous call.
     *
     * @param tag Tag for the next iteration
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

    // Lets generic iteration code set the next tag on the same instance between calls without
    // knowing the concrete type.
    @Override
    public SecdConnectionTimeoutGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four inputs take part, so the same query with a different tag counts as a different
    // request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdConnectionTimeoutGetIterRequest)) {
            return false;
        }
        SecdConnectionTimeoutGetIterRequest rhs = (SecdConnectionTimeoutGetIterRequest) obj;
        // Equality relies on SecdConnectionTimeoutInfo defining its own equals; otherwise query
        // and desiredAttributes compare by identity.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Hashes the same four fields that equals compares; keep the two lists in step when a field
    // changes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
