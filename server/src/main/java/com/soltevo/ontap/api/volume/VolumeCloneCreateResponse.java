/*
 * Holds the empty result of the volume-clone-create call. It has no output fields, only the call
 * name, families, status and error names it shares with the request. Every instance equals any
 * other instance, and all share one hash code.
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

@Api("volume-clone-create")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDP_CLONE_NOT_ALLOWED", "EINTERNALERROR", "EINVALIDINPUTERROR",
    "EONDEMAND_CANT_CREATE_FILE", "EONTAPI_EEXIST",
    "EPARENT_NOT_DP_VSERVER_WHEN_CLONE_IN_DIFFERENT_VSERVER",
    "ESNAPSHOTBUSY", "ESNAPSHOTDOESNOTEXIST", "ESNAPSHOT_NOT_EXPORTED",
    "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE",
    "EVOL_ALREADY_MOUNTED", "EVOL_MAX_CLONEDEPHREACHED",
    "EVSERVER_OP_NOT_ALLOWED", "E_PROTECTION_HANDLING_FAILED",
    "E_QOS_GENERAP_OP_ERROR", "E_QOS_NO_SUCH_PG",
    "E_QOS_OBJECT_OVERLAP_ERROR", "E_QOS_TOO_MANY_USER_WIDS",
    "E_QOS_VOL_TYPE_UNSUPPORTED", "E_QOS_VSERVERIZATION_VIOLATION"})
public class VolumeCloneCreateResponse implements APIResponse<VolumeCloneCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // With no fields, the type alone decides equality, so any two instances are equal.
        return obj instanceof VolumeCloneCreateResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder returns its starting value, 17 by default, the same for every instance.
        // This keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
