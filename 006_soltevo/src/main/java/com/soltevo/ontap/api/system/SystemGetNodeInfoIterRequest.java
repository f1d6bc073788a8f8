/*
 * Builds the input of the "system-get-node-info-iter" call, an iterating request over SystemInfo
 * records. It holds a query object, a desired-attributes object, a record count and a tag string,
 * all optional. It implements GetIterAPIRequest with SystemInfo as the record type. The
 * with-methods for all four fields and the query and desired-attributes accessors carry @Override,
 * so their signatures must keep matching that interface. Equals and hashCode use all four fields
 * in the same order.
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
 * <p>SystemGetNodeInfoIterRequest class.</p>
 *
 */
@Api("system-get-node-info-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemGetNodeInfoIterRequest implements GetIterAPIRequest<SystemGetNodeInfoIterResponse,SystemInfo>,Serializable {
    private static final long serialVersionUID=1L;

    /**
     * Typed as SystemInfo to match the second type argument given to GetIterAPIRequest.
     */
    private SystemInfo desiredAttributes; // Optional
    /**
     * Null leaves the count unset; the setter stores any Integer without checking it against the
     * annotated range.
     */
    private Integer maxRecords; // Optional
    private SystemInfo query; // Optional
    /**
     * Any string, including null, is stored exactly as given.
     */
    private String tag; // Optional

    /**
     * <p>Setter for the field <code>desiredAttributes</code>.</p>
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("system-info")
    @Optional
    public void setDesiredAttributes(SystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>getDesiredAttributes.</p>
     *
     */
    @Override
    public SystemInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>Setter for the field <code>desiredAttributes</code>.</p>
     *
     */
    @Override
    public SystemGetNodeInfoIterRequest withDesiredAttributes(SystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>Setter for the field <code>maxRecords</code>.</p>
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * <p>getMaxRecords.</p>
     *
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * <p>Setter for the field <code>maxRecords</code>.</p>
     *
     */
    @Override
    public SystemGetNodeInfoIterRequest withMaxRecords(Integer maxRecords) {
        // Returns this class's own type, so a chain keeps access to all of its methods.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>Setter for the field <code>query</code>.</p>
     *
     */
    @Override
    @Input("query")
    @Type("system-info")
    @Optional
    public void setQuery(SystemInfo query) {
        // Stores the SystemInfo by reference, so editing that object later changes what this
        // request holds.
        this.query = query;
    }

    /**
     * <p>getQuery.</p>
     *
     */
    @Override
    public SystemInfo getQuery() {
        return this.query;
    }

    /**
     * <p>Setter for the field <code>query</code>.</p>
     *
     */
    @Override
    public SystemGetNodeInfoIterRequest withQuery(SystemInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>Setter for the field <code>tag</code>.</p>
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * <p>getTag.</p>
     *
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * <p>Setter for the field <code>tag</code>.</p>
     *
     */
    @Override
    public SystemGetNodeInfoIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemGetNodeInfoIterRequest))
            return false;
        SystemGetNodeInfoIterRequest that = (SystemGetNodeInfoIterRequest)obj;
        // All four fields must match, so a request with maxRecords 10 and one with maxRecords null
        // are unequal even when everything else matches.
        return new EqualsBuilder().
            append(this.desiredAttributes, that.desiredAttributes).
            append(this.maxRecords, that.maxRecords).
            append(this.query, that.query).
            append(this.tag, that.tag).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Worked example with only maxRecords set to 10: 17 × 37 = 629 for desiredAttributes, 629
        // × 37 + 10 = 23283, then 23283 × 37 = 861471 for query, then 861471 × 37 = 31874427 for
        // tag.
        return new HashCodeBuilder().
            append(this.desiredAttributes).
            append(this.maxRecords).
            append(this.query).
            append(this.tag).
            toHashCode();
    }

}
