/*
 * Stands for the result of a vserver-peer-create call and has no fields. Its generic parameter
 * pairs it with VserverPeerCreateRequest. It carries the same @Api name, @Family, @Status and
 * error-code list as that request class, so the two describe one call from both ends. Because it
 * holds no data, all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
            "EINVALIDINPUTERROR",
            "ENOTCLUSTERED",
            "EVSERVERNOTFOUND",
            "EVSERVERPEER_CANNOT_SPECIFY_SYNC_DEST_VSERVER",
            "EVSERVERPEER_SYSTEM_MANAGED_APPLICATION_NOT_ALLOWED",
            "E_CANT_PEER_FLEXVOL_VSERVER_WITH_INFINITEVOL_VSERVER",
            "E_DUPLICATE_PEER_VSERVER_NAME_FILER",
            "E_DUPLICATE_PEER_VSERVER_NAME_VSERVER",
            "E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_FILER",
            "E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_VSERVER",
            "E_ECANNOT_PEER_WITH_SAME_VSERVER",
            "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
            "E_JOB_EXISTS",
            "E_LOCAL_VSERVERPEERING_EXISTS",
            "E_LOCAL_VSERVER_NOT_RUNNING_OR_STOPPED",
            "E_PEERVSERVER_NAME_EXISTS",
            "E_PEERVSERVER_NOT_FOUND",
            "E_PEERVSERVER_SAME_LOCALVSERVER",
            "E_PEER_CLUSTER_NOT_VALID",
            "E_PEER_VSERVERPEERING_EXISTS",
            "E_PEER_VSERVER_NOT_RUNNING_OR_STOPPED",
            "E_VSERVERPEER_CANNOT_ENABLE_PEERED_LUN_COPY",
            "E_VSERVERPEER_INTER_CLUSTER_LUN_COPY_NOT_ALLOWED",
            "E_VSERVERPEER_NO_FLEXCACHE_AT_LOCAL_CLUSTER",
            "E_VSERVERPEER_NO_FLEXCACHE_AT_PEER_CLUSTER",
            "E_VSERVERPEER_PEER_CLUSTER_VERSION_MISMATCH",
            "E_VSERVERPEER_UNIQUE_ALTERNATE_NAME_OPTION",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAMES_DISABLED",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAME_INTRA_INVALID",
            "E_VSERVERPEER_UNIQUE_UNIQUE_LOCAL_NAME_EXISTS",
            "E_VSERVERPEER_UNIQUE_VSERVER_NAME_EXISTS"})
public class VserverPeerCreateResponse implements APIResponse<VserverPeerCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Returns true for the same object or for any other VserverPeerCreateResponse, since there are
    // no fields to compare. null and other types return false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VserverPeerCreateResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its initial constant, 17, for every instance.
        // This keeps hashCode consistent with an equals method that treats all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
