/*
 * Holds one batch of the ignorable-categories iteration: an optional list of
 * TransitionIgnorableCategory records under transition-ignorable-category-records and a records
 * count, both outputs. The generic accessors getRecordList and setRecordList delegate to the named
 * ones, so both pairs read and write one field. Equality and hashing take the list first, then the
 * count.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import java.util.List;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of transition-ignorable-categories-get-iter-next: the next records and their number.
 */
@Api("transition-ignorable-categories-get-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoriesGetIterNextResponse implements IterNextAPIResponse<TransitionIgnorableCategoriesGetIterNextRequest, TransitionIgnorableCategory>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked optional, so a reader gets null, not an empty list, when it was never set.
     */
    private List<TransitionIgnorableCategory> transitionIgnorableCategoryRecords;

    @Output("transition-ignorable-category-records")
    @Type("transition-ignorable-category[]")
    @Optional
    public void setTransitionIgnorableCategoryRecords(List<TransitionIgnorableCategory> transitionIgnorableCategoryRecords) {
        this.transitionIgnorableCategoryRecords = transitionIgnorableCategoryRecords;
    }

    public List<TransitionIgnorableCategory> getTransitionIgnorableCategoryRecords() {
        return transitionIgnorableCategoryRecords;
    }

    /**
     * Stores the caller's list reference itself, not a copy, and returns this for chaining.
     */
    public TransitionIgnorableCategoriesGetIterNextResponse withTransitionIgnorableCategoryRecords(List<TransitionIgnorableCategory> transitionIgnorableCategoryRecords) {
        this.transitionIgnorableCategoryRecords = transitionIgnorableCategoryRecords;
        return this;
    }

    /**
     * Set independently of the list; nothing here keeps it equal to the list's size.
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

    public TransitionIgnorableCategoriesGetIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionIgnorableCategoriesGetIterNextResponse)) {
            return false;
        }
        TransitionIgnorableCategoriesGetIterNextResponse rhs = (TransitionIgnorableCategoriesGetIterNextResponse) obj;
        // The list is compared with its own equals, so lists of equal length whose elements are
        // pairwise equal match; the counts are then compared null-aware.
        return new EqualsBuilder().append(this.transitionIgnorableCategoryRecords, rhs.transitionIgnorableCategoryRecords).append(this.records, rhs.records).isEquals();
    }

    @Override
    public int hashCode() {
        // The list's own hashCode is folded in first, then the count: an empty list hashes to 1,
        // so with records 0 the result is (17 * 37 + 1) * 37 + 0 = 630 * 37 = 23310.
        return new HashCodeBuilder().append(this.transitionIgnorableCategoryRecords).append(this.records).toHashCode();
    }

    /**
     * Generic accessor name for the same field that getTransitionIgnorableCategoryRecords reads.
     */
    public List<TransitionIgnorableCategory> getRecordList() {
        return getTransitionIgnorableCategoryRecords();
    }

    /**
     * Goes through the named setter, so both paths store into one field.
     */
    public void setRecordList(List<TransitionIgnorableCategory> recordList) {
        setTransitionIgnorableCategoryRecords(recordList);
    }
}
