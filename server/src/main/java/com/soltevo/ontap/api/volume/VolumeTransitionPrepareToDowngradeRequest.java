/*
 * Models the volume-transition-prepare-to-downgrade call, which takes no inputs; its type
 * parameter pairs it with VolumeTransitionPrepareToDowngradeResponse. Because it holds no state,
 * any two instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "CANNOT_DISABLE_TRANSITION_TDP_VOLUME_EXISTS",
    "EINTERNALERROR"
})
public class VolumeTransitionPrepareToDowngradeRequest implements APIRequest<VolumeTransitionPrepareToDowngradeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeTransitionPrepareToDowngradeRequest)) {
            return false;
        }
        // There are no fields to compare, so every instance of this type counts as equal to every
        // other.
        return true;
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed initial value and all instances,
        // being equal, hash alike.
        return new HashCodeBuilder().toHashCode();
    }

}
