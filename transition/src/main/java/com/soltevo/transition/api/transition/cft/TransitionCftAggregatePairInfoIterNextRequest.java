package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * iterator next api.
 */
@Api("transition-cft-aggregate-pair-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftAggregatePairInfoIterNextRequest implements IterNextAPIRequest<TransitionCftAggregatePairInfoIterNextResponse>, Serializable {
    /**
     * Both fields are boxed, so either can be left null when unset.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Caps the records returned per call; no bounds or null check happens here.
     */
    private Integer maximum;
    private String tag;


    /**
     * Sets Number of records
     * <p>
     *
     *
     * @param maximum Number of records
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        // Stored as given; null, zero or negative values pass through unchecked.
        this.maximum = maximum;
    }

    /**
     * Retrieves Number of records
     * <p>
     *
     *
     * @return maximum Number of records
     */
    public Integer getMaximum() {
        return this.maximum;
    }

    /**
     * Setter method for maximum, with common return type to make
     * request building easier.
     *
     * @see #setMaximum
     */
    public TransitionCftAggregatePairInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }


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
        // Tag taken from an earlier iteration call; an unknown tag is reported as E_INVALID_TAG.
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
    public TransitionCftAggregatePairInfoIterNextRequest withTag(String tag) {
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
        if (!(obj instanceof TransitionCftAggregatePairInfoIterNextRequest)) {
            return false;
        }
        TransitionCftAggregatePairInfoIterNextRequest other = (TransitionCftAggregatePairInfoIterNextRequest) obj;
        // maximum and tag both take part, with Integer values compared by equals rather than
        // identity.
        return new EqualsBuilder()
                .append(this.maximum, other.maximum)
                .append(this.tag, other.tag)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Same fields and order as equals.
        return new HashCodeBuilder()
                .append(this.maximum)
                .append(this.tag)
                .toHashCode();
    }
}
