/*
 * Answer to starting the ignorable-categories iteration: it reports the records count and the tag
 * that names the iteration, both as outputs. Its two factory methods turn that tag into the
 * follow-up requests, a next request for fetching batches and an end request for closing, so
 * callers never copy the tag by hand. The tag is read when a factory runs, so changing it
 * afterwards does not affect requests already built.
 */
package com.soltevo.transition.api.transition;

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

/**
 * Response of transition-ignorable-categories-get-iter-start: the number of records and the tag of the iteration.
 */
@Api("transition-ignorable-categories-get-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoriesGetIterStartResponse implements IterStartAPIResponse<TransitionIgnorableCategoriesGetIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The count reported at start; nothing here ties it to the records fetched later.
     */
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public TransitionIgnorableCategoriesGetIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Passed to every request the factories create from this response; null if the response never
     * set it.
     */
    private String tag;

    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TransitionIgnorableCategoriesGetIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionIgnorableCategoriesGetIterStartResponse)) {
            return false;
        }
        TransitionIgnorableCategoriesGetIterStartResponse rhs = (TransitionIgnorableCategoriesGetIterStartResponse) obj;
        // Compares the count first, then the tag, both null-aware.
        return new EqualsBuilder().append(this.records, rhs.records).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // With records 5 and tag "a": (17 * 37 + 5) * 37 + 97 = 634 * 37 + 97 = 23458 + 97 =
        // 23555.
        return new HashCodeBuilder().append(this.records).append(this.tag).toHashCode();
    }

    /**
     * Builds a fresh next request carrying only the tag; its maximum stays null.
     */
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new TransitionIgnorableCategoriesGetIterNextRequest().withTag(tag);
    }

    /**
     * Builds a fresh end request with the same tag, so the end request carries the tag this
     * response reported.
     */
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new TransitionIgnorableCategoriesGetIterEndRequest().withTag(tag);
    }
}
