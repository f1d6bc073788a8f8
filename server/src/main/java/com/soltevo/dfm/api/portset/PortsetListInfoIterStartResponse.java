/*
 * Response of the start call, holding the record count and the iterator tag, and acting as the
 * factory for the two follow-up requests. createIterNextRequest and createIterEndRequest each copy
 * the current tag into a new request, so setTag must run before either is called, or the new
 * request carries a null tag. The order is start, then next requests, then end. Equality covers
 * records and tag.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of starting a portset iteration: the record count and the iterator
 * tag used by the follow-up next and end requests.
 */
@Api("portset-list-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class PortsetListInfoIterStartResponse
    implements IterStartAPIResponse<PortsetListInfoIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The total for the whole iteration, as its setter's description says, as opposed to the
     * per-batch count in the next response.
     */
    private Integer records;

    private String tag;

    /**
     * The total number of records. Data ONTAP format: 'integer'.
     */
    @Output("records")
    @Type("integer")
    @Range(min="1", max="2^31-1")
    public void setRecords(final Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public PortsetListInfoIterStartResponse withRecords(final Integer records) {
        setRecords(records);
        return this;
    }

    /**
     * The opaque handle which uniquely identifies the iterator. Data ONTAP
     * format: 'string'.
     */
    @Output("tag")
    @Type("string")
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public PortsetListInfoIterStartResponse withTag(final String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetListInfoIterStartResponse)) {
            return false;
        }
        final PortsetListInfoIterStartResponse that = (PortsetListInfoIterStartResponse) obj;
        return
            new EqualsBuilder()
                .append(this.records, that.records)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.records)
                .append(this.tag)
                .toHashCode();
    }


    /**
     * Returns a request with only the tag filled in; the caller still sets maximum, which its
     * setter declares as 1 to 2^31-1. The tag is read at call time, so a later setTag changes
     * requests built afterwards but not ones already built.
     */
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new PortsetListInfoIterNextRequest().withTag(tag);
    }


    /**
     * Builds the request that ends the iteration named by the same tag, which is the last call in
     * the sequence.
     */
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new PortsetListInfoIterEndRequest().withTag(tag);
    }
}
