package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Accepts the peer relationship between the given Vservers, This API has to
 * be invoked from the remote/peer cluster Two cluster admin generated
 * passphrase is required as input to invoke this API
 *
 */
@Api("vserver-peer-accept")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "ENOTCLUSTERED",
    "EVSERVERNOTFOUND",
    "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
    "E_INVALID_OPERATION_INTRA_CLUSTER",
    "E_INVALID_PEER_VSERVERPEERING_STATE",
    "E_INVALID_VSERVERPEERING_STATE",
    "E_JOB_EXISTS",
    "E_LOCALVSERVER_PEERING_NOT_EXISTS",
    "E_PEERVSERVER_NOT_FOUND",
    "E_PEERVSERVER_PEERING_NOT_EXISTS"
    })
public class VserverPeerAcceptResponse implements APIResponse<VserverPeerAcceptRequest>, Serializable {

    // Fixed at 1; the response has no fields to keep compatible.
    private static final long serialVersionUID = 1L;

    // Accept returns nothing beyond success, so all instances are interchangeable and compare
    // equal by type alone.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverPeerAcceptResponse)) { return false; }
        return true;
    }

    // Nothing appended, so every instance hashes to the builder's seed value, matching equals.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
