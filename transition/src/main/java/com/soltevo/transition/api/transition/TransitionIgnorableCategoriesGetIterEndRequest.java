/*
 * Closing request of the ignorable-categories iteration: it carries only a tag string, bound to
 * the tag input, and TransitionIgnorableCategoriesGetIterStartResponse builds it with its own tag
 * already set.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-ignorable-categories-get-iter-end: ends the iteration of the tag.
 */
@Api("transition-ignorable-categories-get-iter-end")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoriesGetIterEndRequest implements IterEndAPIRequest<TransitionIgnorableCategoriesGetIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from the start response's tag when built through createIterEndRequest; otherwise null
     * until set.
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

    /**
     * Chained setter used by the start response; it mutates this same object and returns it.
     */
    public TransitionIgnorableCategoriesGetIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionIgnorableCategoriesGetIterEndRequest)) {
            return false;
        }
        TransitionIgnorableCategoriesGetIterEndRequest rhs = (TransitionIgnorableCategoriesGetIterEndRequest) obj;
        // Two requests are equal exactly when their tags are equal strings or both null.
        return new EqualsBuilder().append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // The tag "a" hashes to 17 * 37 + 97 = 726.
        return new HashCodeBuilder().append(this.tag).toHashCode();
    }
}
