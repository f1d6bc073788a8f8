/*
 * Stands for the result of a vserver-peer-accept call. It has no fields, and its generic parameter
 * pairs it with VserverPeerAcceptRequest. Because it holds no data, every instance is
 * interchangeable under equals and hashCode.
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

@Api("vserver-peer-accept")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
            "ENOTCLUSTERED",
            "EVSERVERNOTFOUND",
            "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
            "E_INVALID_OPERATION_INTRA_CLUSTER",
            "E_INVALID_PEER_VSERVERPEERING_STATE",
            "E_INVALID_VSERVERPEERING_STATE",
            "E_JOB_EXISTS",
            "E_LOCALVSERVER_PEERING_NOT_EXISTS",
            "E_PEERVSERVER_NOT_FOUND",
            "E_PEERVSERVER_PEERING_NOT_EXISTS",
            "E_VSERVERPEER_UNIQUE_ACCEPT_ALTERNATE_NAME_OPTION",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAMES_DISABLED",
            "E_VSERVERPEER_UNIQUE_UNIQUE_LOCAL_NAME_EXISTS",
            "E_VSERVERPEER_UNIQUE_VSERVER_NAME_EXISTS"})
public class VserverPeerAcceptResponse implements APIResponse<VserverPeerAcceptRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two VserverPeerAcceptResponse objects are equal. A null
    // argument or an object of another type returns false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VserverPeerAcceptResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting constant, 17, so every instance has the
        // same hash code, which agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
