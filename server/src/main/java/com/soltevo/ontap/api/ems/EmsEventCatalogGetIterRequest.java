/*
 * Holds the inputs of the ems-event-catalog-get-iter call: a query record, a desired-attributes
 * record of the same type, a record limit and a string tag. It implements GetIterAPIRequest, whose
 * type parameters pair it with EmsEventCatalogGetIterResponse and name EventCatalogInfo as the
 * record type. Each field has an annotated setter, a getter and a with-method that returns this
 * for chaining. Every input is marked Optional, and equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.ems;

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

@Api("ems-event-catalog-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsEventCatalogGetIterRequest implements GetIterAPIRequest<EmsEventCatalogGetIterResponse, EventCatalogInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * desiredAttributes and query share the EventCatalogInfo type, the same type as the records in
     * the response's attributes-list.
     */
    private EventCatalogInfo desiredAttributes;
    private Integer maxRecords;
    private EventCatalogInfo query;
    private String tag;

    @Input("desired-attributes")
    @Type("event-catalog-info")
    @Optional
    public void setDesiredAttributes(EventCatalogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public EventCatalogInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public EmsEventCatalogGetIterRequest withDesiredAttributes(EventCatalogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The annotation declares a range of 1 to 2^32-1; the setter itself stores any value,
     * including null.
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

    public EmsEventCatalogGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("event-catalog-info")
    @Optional
    public void setQuery(EventCatalogInfo query) {
        this.query = query;
    }

    public EventCatalogInfo getQuery() {
        return query;
    }

    public EmsEventCatalogGetIterRequest withQuery(EventCatalogInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public EmsEventCatalogGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares the four fields through EqualsBuilder, which is null-safe, so a request with only
     * maxRecords set to 10 equals another built the same way.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsEventCatalogGetIterRequest)) {
            return false;
        }
        EmsEventCatalogGetIterRequest rhs = ((EmsEventCatalogGetIterRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).
                append(this.query, rhs.query).append(this.tag, rhs.tag).
                isEquals();
    }

    /**
     * Hashes the same four fields as equals, in the same order.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).
                append(this.query).append(this.tag).
                toHashCode();
    }

}
