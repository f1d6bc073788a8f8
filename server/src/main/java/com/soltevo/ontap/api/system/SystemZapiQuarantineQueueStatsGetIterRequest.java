/*
 * Holds the inputs of system-zapi-quarantine-queue-stats-get-iter, which reads
 * ZapiQuarantineQueueStats records in an iterated way. Its status annotation is UNSUPPORTED, not
 * PUBLIC. The class meets the generic get-iter request contract typed by its response class and
 * that record type, and the overridden accessors and with-methods fulfil that contract. Four
 * optional inputs, query, desired attributes, max records and tag, all start null. Equality and
 * hashing take in all four inputs in order.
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
 * <span class="title">UNSUPPORTED</span> Iterates over the statistics of the
 * ZAPI quarantine queue.
 */
@Api("system-zapi-quarantine-queue-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemZapiQuarantineQueueStatsGetIterRequest implements GetIterAPIRequest<SystemZapiQuarantineQueueStatsGetIterResponse, ZapiQuarantineQueueStats>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Query and desired attributes are both ZapiQuarantineQueueStats records, the same type as the
     * records being iterated.
     */
    private ZapiQuarantineQueueStats desiredAttributes;
    /**
     * Boxed, so an unset limit remains null rather than 0. Its range annotation allows values from
     * 1 upward.
     */
    private Integer maxRecords;
    private ZapiQuarantineQueueStats query;
    /**
     * Plain string with no format rule applied here.
     */
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("zapi-quarantine-queue-stats")
    @Optional
    public void setDesiredAttributes(ZapiQuarantineQueueStats desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ZapiQuarantineQueueStats getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public SystemZapiQuarantineQueueStatsGetIterRequest withDesiredAttributes(ZapiQuarantineQueueStats desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        // Returns this same request, so calls can be chained on one object.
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
        // The range is only declared in the annotation. The setter itself stores any Integer,
        // including 0, a negative value or null.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public SystemZapiQuarantineQueueStatsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("zapi-quarantine-queue-stats")
    @Optional
    public void setQuery(ZapiQuarantineQueueStats query) {
        this.query = query;
    }

    @Override
    public ZapiQuarantineQueueStats getQuery() {
        return this.query;
    }

    @Override
    public SystemZapiQuarantineQueueStatsGetIterRequest withQuery(ZapiQuarantineQueueStats query) {
        this.query = query;
        // Overwrites the previous query instead of combining with it.
        return this;
    }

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
    public SystemZapiQuarantineQueueStatsGetIterRequest withTag(String tag) {
        this.tag = tag;
        // Like the other with-methods, this changes the current object, so a request shared
        // between callers sees the new tag.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemZapiQuarantineQueueStatsGetIterRequest)) {
            return false;
        }
        SystemZapiQuarantineQueueStatsGetIterRequest other = (SystemZapiQuarantineQueueStatsGetIterRequest)obj;
        // Pairs are checked in declaration order, and EqualsBuilder stops after the first
        // mismatch. Two nulls compare equal, and a null against a value compares unequal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, other.desiredAttributes)
            .append(this.maxRecords, other.maxRecords)
            .append(this.query, other.query)
            .append(this.tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // From the seed 17, each append multiplies by 37 and adds the field's hash, with null
        // counting as 0. Four unset fields give 17*37^4 = 31860737, and setting only tag "a" gives
        // 31860737 + 97*37^0 = 31860834.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
