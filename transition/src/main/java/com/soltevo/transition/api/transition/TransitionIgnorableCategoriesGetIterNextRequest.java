/*
 * Request for the next batch of the ignorable-categories iteration, carrying a maximum count and
 * the iteration tag as integer and string inputs.
 * TransitionIgnorableCategoriesGetIterStartResponse creates it with only the tag filled in, so
 * maximum stays null unless withMaximum or setMaximum is called. Equality and hashing use both
 * fields, maximum first.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-ignorable-categories-get-iter-next: the next records of the tag, at most maximum of them.
 */
@Api("transition-ignorable-categories-get-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoriesGetIterNextRequest implements IterNextAPIRequest<TransitionIgnorableCategoriesGetIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that it can be absent; nothing here checks that it is positive.
     */
    private Integer maximum;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    /**
     * Mutates this object and returns it, so it can be chained after the start response's
     * createIterNextRequest call.
     */
    public TransitionIgnorableCategoriesGetIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Copied from the start response when the request is built by createIterNextRequest.
     */
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TransitionIgnorableCategoriesGetIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionIgnorableCategoriesGetIterNextRequest)) {
            return false;
        }
        TransitionIgnorableCategoriesGetIterNextRequest rhs = (TransitionIgnorableCategoriesGetIterNextRequest) obj;
        // Both fields must match, each compared null-aware: maximum 10 with tag "a" equals another
        // request with 10 and "a", but not one with 10 and a null tag.
        return new EqualsBuilder().append(this.maximum, rhs.maximum).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // The fields fold in order: with maximum 10 and a null tag, (17 * 37 + 10) * 37 + 0 = 639
        // * 37 = 23643.
        return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
    }
}
