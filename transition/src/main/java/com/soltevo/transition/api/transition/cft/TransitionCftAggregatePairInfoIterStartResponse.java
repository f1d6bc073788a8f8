/*
 * Carries the answer to the transition-cft-aggregate-pair-info-iter-start call: the number of
 * records in the iteration and the tag that names it. The annotated setters bind the two API
 * outputs by name and type, while the getters and chainable with-methods read and write the same
 * two fields. The tag is what links the later calls to this iteration: createIterNextRequest and
 * createIterEndRequest copy it into the follow-up requests. Those requests carry whatever tag
 * holds when they are built, null included, so the tag has to be set before either is called.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-aggregate-pair-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregatePairInfoIterStartResponse implements IterStartAPIResponse<TransitionCftAggregatePairInfoIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private Integer records;
    private String tag;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public TransitionCftAggregatePairInfoIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TransitionCftAggregatePairInfoIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Two responses are equal when both records and tag match, and EqualsBuilder counts two nulls
     * as a match; the instanceof check lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftAggregatePairInfoIterStartResponse)) {
            return false;
        }
        TransitionCftAggregatePairInfoIterStartResponse that = (TransitionCftAggregatePairInfoIterStartResponse) obj;
        return new EqualsBuilder().append(this.records, that.records).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so responses that are equal always hash
        // alike.
        return new HashCodeBuilder().append(this.records).append(this.tag).toHashCode();
    }

    /**
     * Builds a new request on each call, carrying only the tag.
     */
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new TransitionCftAggregatePairInfoIterNextRequest().withTag(tag);
    }

    public IterEndAPIRequest<?> createIterEndRequest() {
        return new TransitionCftAggregatePairInfoIterEndRequest().withTag(tag);
    }
}
