/*
 * Models the result of volume-transition-prepare-to-downgrade, which carries no output values; its
 * type parameter links it back to VolumeTransitionPrepareToDowngradeRequest. The annotations
 * repeat the request's call name, family, status and error codes.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class VolumeTransitionPrepareToDowngradeResponse implements APIResponse<VolumeTransitionPrepareToDowngradeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeTransitionPrepareToDowngradeResponse)) {
            return false;
        }
        // The response holds no fields, so any two instances of this type compare equal.
        return true;
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // An empty builder yields one constant, which matches the all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }

}
