/*
 * Holds the inputs of system-user-capability-get-iter, which reads CapabilityInfo records in an
 * iterated way. It is annotated for two families, ontap-cluster and ontap-vserver. The class meets
 * a generic get-iter request contract typed by its response class and CapabilityInfo, and the
 * overridden accessors and with-methods fulfil that contract. There are four optional inputs, all
 * null by default: query, desired attributes, max records and tag. Equality and hashing compare
 * all four inputs in the order they are declared.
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
import com.soltevo.ontap.api.capability.CapabilityInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterates over the capabilities of the current system user.
 */
@Api("system-user-capability-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemUserCapabilityGetIterRequest implements GetIterAPIRequest<SystemUserCapabilityGetIterResponse, CapabilityInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Query and desired attributes share the CapabilityInfo type with the records the response
    // returns.
    private CapabilityInfo desiredAttributes;
    // Boxed so that leaving it unset keeps null instead of 0. The range annotation sets 1 as the
    // lowest allowed value.
    private Integer maxRecords;
    private CapabilityInfo query;
    // Same string type as the next-tag output of the matching response.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("capability-info")
    @Optional
    public void setDesiredAttributes(CapabilityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CapabilityInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemUserCapabilityGetIterRequest withDesiredAttributes(CapabilityInfo desiredAttributes) {
        // Writes the field on this object and returns it, so chained calls build up one shared
        // request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Constraints: [1..2^32-1]
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public SystemUserCapabilityGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("capability-info")
    @Optional
    public void setQuery(CapabilityInfo query) {
        this.query = query;
    }

    @Override
    public CapabilityInfo getQuery() {
        return this.query;
    }

    // Replaces any earlier query outright. Nothing merges the new query with the previous one.
    @Override
    public SystemUserCapabilityGetIterRequest withQuery(CapabilityInfo query) {
        this.query = query;
        return this;
    }

    // Accepts any string, including null, since no range or format annotation applies.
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
    public SystemUserCapabilityGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemUserCapabilityGetIterRequest)) {
            return false;
        }
        SystemUserCapabilityGetIterRequest other = (SystemUserCapabilityGetIterRequest)obj;
        // EqualsBuilder checks pairs in this order and stops at the first mismatch. Two nulls
        // count as equal, and a null against a value counts as unequal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, other.desiredAttributes)
            .append(this.maxRecords, other.maxRecords)
            .append(this.query, other.query)
            .append(this.tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starting from 17, each of the four appends multiplies by 37 and adds the field's hash,
        // with null as 0. An empty request thus hashes to 31860737, and a change to any field
        // after the request is stored in a hash set hides it from lookups.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
