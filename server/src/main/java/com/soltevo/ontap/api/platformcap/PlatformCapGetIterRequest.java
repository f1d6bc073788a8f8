package com.soltevo.ontap.api.platformcap;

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
 * Request for platform-cap-get-iter, a public call that lists platform capabilities in pages.
 * Every field is optional and null means not sent.
 */
@Api("platform-cap-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PlatformCapGetIterRequest
    implements GetIterAPIRequest<PlatformCapGetIterResponse, PlatformCapInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * A template naming which PlatformCapInfo fields the reply should fill in.
     */
    private PlatformCapInfo desiredAttributes;
    /**
     * Page size. The declared range runs from 1 to 2^32-1, but an Integer only reaches 2^31-1, so
     * larger values cannot be set from Java.
     */
    private Integer maxRecords;
    /**
     * A PlatformCapInfo template whose set fields filter the returned records.
     */
    private PlatformCapInfo query;
    /**
     * Position to resume from, taken from the next-tag of the previous response. Leaving it null
     * starts from the first record.
     */
    private String tag;

    /**
     * Optional attribute.
     * 
     * 
     * Sets the desiredAttributes attribute.
     * Optional attribute.
     * 
     * @param desiredAttributes
     *     Optional attribute.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("platform-cap-info")
    @Optional
    public void setDesiredAttributes(PlatformCapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the desiredAttributes attribute.
     * Optional attribute.
     * 
     */
    @Override
    public PlatformCapInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Fluent interface to set the desiredAttributes attribute.
     * 
     * Optional attribute.
     * 
     * @param desiredAttributes
     *     Optional attribute.
     * 
     */
    @Override
    public PlatformCapGetIterRequest withDesiredAttributes(PlatformCapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the maximum number of records to return in an iteration.
     * Optional attribute.
     * 
     * @param maxRecords
     *     Optional attribute.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The stored value is not checked against the declared range, so zero or a negative value
        // is kept as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the maximum number of records to return in an iteration.
     * Optional attribute.
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Fluent interface to set the maximum number of records to return in an iteration.
     * 
     * Optional attribute.
     * 
     * @param maxRecords
     *     Optional attribute.
     * 
     */
    @Override
    public PlatformCapGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the query attribute.
     * Optional attribute.
     * 
     * @param query
     *     Optional attribute.
     * 
     */
    @Override
    @Input("query")
    @Type("platform-cap-info")
    @Optional
    public void setQuery(PlatformCapInfo query) {
        this.query = query;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the query attribute.
     * Optional attribute.
     * 
     */
    @Override
    public PlatformCapInfo getQuery() {
        return this.query;
    }

    /**
     * Fluent interface to set the query attribute.
     * 
     * Optional attribute.
     * 
     * @param query
     *     Optional attribute.
     * 
     */
    @Override
    public PlatformCapGetIterRequest withQuery(PlatformCapInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the tag attribute.
     * Optional attribute.
     * 
     * @param tag
     *     Optional attribute.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the tag attribute.
     * Optional attribute.
     * 
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Fluent interface to set the tag attribute.
     * 
     * Optional attribute.
     * 
     * @param tag
     *     Optional attribute.
     * 
     */
    @Override
    public PlatformCapGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares all four fields. desiredAttributes and query are compared through
     * PlatformCapInfo.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof PlatformCapGetIterRequest) == false) {
            return false;
        }
        PlatformCapGetIterRequest rhs = ((PlatformCapGetIterRequest) obj);
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, in the same order, that equals compares, so the two stay
        // consistent.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
