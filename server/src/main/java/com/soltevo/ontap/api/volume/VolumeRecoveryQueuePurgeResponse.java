/*
 * Empty reply type for the volume-recovery-queue-purge call. It is parameterized with
 * VolumeRecoveryQueuePurgeRequest, so request and reply are tied by type. It holds no fields, so
 * any two instances count as equal.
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

/**
 * Purges the volume from the recovery queue.
 */
@Api("volume-recovery-queue-purge")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueuePurgeResponse implements APIResponse<VolumeRecoveryQueuePurgeRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeRecoveryQueuePurgeResponse))
            return false;

        // There are no fields to compare, so every instance of this type, subclasses included,
        // equals every other.
        return true;
    }
    
    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its seed value of 17 for every instance,
        // which keeps hashing consistent with equals.
        final HashCodeBuilder result = new HashCodeBuilder();

        return result.toHashCode();
    }
}
