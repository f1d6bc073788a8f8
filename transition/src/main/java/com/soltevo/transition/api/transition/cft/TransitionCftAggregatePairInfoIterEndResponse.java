/*
 * Holds the reply to the iter-end call that closes an aggregate pair info iteration, linked to its
 * request type through the IterEndAPIResponse type parameter. It carries no output fields, so its
 * equality depends only on its class.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * iterator end api.
 */
@Api("transition-cft-aggregate-pair-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftAggregatePairInfoIterEndResponse implements IterEndAPIResponse<TransitionCftAggregatePairInfoIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregatePairInfoIterEndResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class count as equal.
        return true;
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // An empty builder gives every instance the same hash, which matches equals treating all
        // instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
