/*
 * Holds the inputs of system-status-service-get-iter, which reads StatusInfo records in an
 * iterated way. The class meets a generic get-iter request contract typed by the matching response
 * class and the record type, and the overridden accessors and with-methods fulfil that contract.
 * It has four optional inputs, all starting null: a query record, a desired-attributes record, a
 * max-records count and a tag string. Equality and hashing cover all four inputs in declaration
 * order.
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
 * Iterates over service status records.
 */
@Api("system-status-service-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemStatusServiceGetIterRequest implements GetIterAPIRequest<SystemStatusServiceGetIterResponse, StatusInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The query and desired-attributes inputs both use StatusInfo, the same type the matching
     * response returns in its attributes list.
     */
    private StatusInfo desiredAttributes;
    /**
     * Boxed so that an unset value stays null rather than becoming 0. The setter's range
     * annotation gives 1 as the lowest allowed value.
     */
    private Integer maxRecords;
    private StatusInfo query;
    /**
     * Plain string whose type matches the next-tag output of the matching response.
     */
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("status-info")
    @Optional
    public void setDesiredAttributes(StatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StatusInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemStatusServiceGetIterRequest withDesiredAttributes(StatusInfo desiredAttributes) {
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

    /**
     * Every with-method returns this same instance. For example,
     * request.withQuery(q).withMaxRecords(10) leaves one object with both fields set.
     */
    @Override
    public SystemStatusServiceGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("status-info")
    @Optional
    public void setQuery(StatusInfo query) {
        this.query = query;
    }

    @Override
    public StatusInfo getQuery() {
        return this.query;
    }

    @Override
    public SystemStatusServiceGetIterRequest withQuery(StatusInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag setter carries no range or format annotation, so any string, including an empty one,
     * is stored as given.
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
    public SystemStatusServiceGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemStatusServiceGetIterRequest)) {
            return false;
        }
        SystemStatusServiceGetIterRequest other = (SystemStatusServiceGetIterRequest)obj;
        // Fields are compared in declaration order, and EqualsBuilder stops comparing once one
        // pair differs. A null against a value is unequal, while two nulls are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, other.desiredAttributes)
            .append(this.maxRecords, other.maxRecords)
            .append(this.query, other.query)
            .append(this.tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Each append multiplies the running total by 37 and adds the field's hash, counting null
        // as 0. A request with nothing set therefore hashes to 17*37^4 = 31860737.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
