package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * iterator end api.
 */
@Api("transition-cft-aggregate-pair-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftAggregatePairInfoIterEndRequest implements IterEndAPIRequest<TransitionCftAggregatePairInfoIterEndResponse>, Serializable {
    /**
     * The tag is the only state; it identifies the iteration to close.
     */
    private static final long serialVersionUID = 1L;
    private String tag;


    /**
     * Sets Tag from a previous iteration
     * <p>
     *
     *
     * @param tag Tag from a previous iteration
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        // No check here; an unknown tag is reported through the E_INVALID_TAG errno declared on
        // the class.
        this.tag = tag;
    }

    /**
     * Retrieves Tag from a previous iteration
     * <p>
     *
     *
     * @return tag Tag from a previous iteration
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Setter method for tag, with common return type to make
     * request building easier.
     *
     * @see #setTag
     */
    public TransitionCftAggregatePairInfoIterEndRequest withTag(String tag) {
        // Chaining form of setTag.
        this.tag = tag;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregatePairInfoIterEndRequest)) {
            return false;
        }
        TransitionCftAggregatePairInfoIterEndRequest other = (TransitionCftAggregatePairInfoIterEndRequest) obj;
        // Requests are equal exactly when their tags are equal, null matching null.
        return new EqualsBuilder()
                .append(this.tag, other.tag)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Hashes only the tag, matching equals.
        return new HashCodeBuilder()
                .append(this.tag)
                .toHashCode();
    }
}
