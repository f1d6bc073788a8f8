/*
 * Builds the input for the fcp-port-name-get-iter call: a query template and a desired-attributes
 * template (both FcpPortNameInfo), plus max-records and a tag. Some members are marked @Override
 * and so come from GetIterAPIRequest: the query and desired-attributes accessors, and
 * withMaxRecords and withTag. Generic code can therefore set those members on this request through
 * the interface type. The generic parameter ties the request to FcpPortNameGetIterResponse and the
 * FcpPortNameInfo element type. All four inputs are optional and remain null until set.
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

/**
 * This is the request class for API fcp-port-name-get-iter 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EINTERNALERROR</li>
 * </ul>
 */
@Api("fcp-port-name-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPortNameGetIterRequest implements GetIterAPIRequest<FcpPortNameGetIterResponse, FcpPortNameInfo>, Serializable {

    private final static long serialVersionUID = 1L;

    // desired-attributes
    private FcpPortNameInfo desiredAttributes;

    /**
     * desired-attributes
     *
     * @param desiredAttributes
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("fcp-port-name-info")
    @Optional
    public void setDesiredAttributes(FcpPortNameInfo desiredAttributes) {
        // Holds the given FcpPortNameInfo by reference, so changes made to that object afterwards
        // also change this request.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FcpPortNameInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public FcpPortNameGetIterRequest withDesiredAttributes(FcpPortNameInfo desiredAttributes) {
        // Declared by the interface, so shared code can set this field without knowing the
        // concrete class.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // max-records
    private Integer maxRecords;

    /**
     * max-records
     *
     * @param maxRecords
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range starts at 1, but this setter stores any Integer without a check,
        // including null, zero or negative values.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Overrides the interface method with a covariant return type, so chained calls keep the
    // concrete request type.
    @Override
    public FcpPortNameGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query
    private FcpPortNameInfo query;

    /**
     * query
     *
     * @param query
     * 
     */
    @Override
    @Input("query")
    @Type("fcp-port-name-info")
    @Optional
    public void setQuery(FcpPortNameInfo query) {
        // Stored by reference like desired-attributes: the template object is shared, not copied.
        this.query = query;
    }

    @Override
    public FcpPortNameInfo getQuery() {
        return this.query;
    }

    @Override
    public FcpPortNameGetIterRequest withQuery(FcpPortNameInfo query) {
        this.query = query;
        return this;
    }

    // tag
    private String tag;

    /**
     * tag
     *
     * @param tag
     * 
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

    // Interface-level setter for the tag, so generic code can set it on any GetIterAPIRequest. It
    // returns the concrete type for chaining.
    @Override
    public FcpPortNameGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpPortNameGetIterRequest)) {
            return false;
        }
        FcpPortNameGetIterRequest rhs = ((FcpPortNameGetIterRequest) obj);
        // Compares all four inputs and delegates the two templates to FcpPortNameInfo.equals. Two
        // requests with nulls in the same fields are equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal requests share a hash code.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
