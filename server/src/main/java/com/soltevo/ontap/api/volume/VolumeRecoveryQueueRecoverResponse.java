package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Recovers the volume from the recovery queue.
 */
@Api("volume-recovery-queue-recover")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueRecoverResponse implements APIResponse<VolumeRecoveryQueueRecoverRequest>, Serializable {

    // Kept at 1 with no fields present; if fields are added later, the same value still lets Java
    // serialization read the older form.
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeRecoveryQueueRecoverResponse))
            return false;

        // There are no fields to compare, so any instance of this type or of a subclass equals any
        // other.
        return true;
    }
    
    @Override
    public int hashCode() {
        // Returns the builder's seed of 17 for every instance, which matches an equals that treats
        // all instances alike.
        final HashCodeBuilder result = new HashCodeBuilder();

        return result.toHashCode();
    }
}
