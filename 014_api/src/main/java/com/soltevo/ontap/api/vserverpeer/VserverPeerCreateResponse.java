/*
 * Result of the vserver-peer-create call, linked through the APIResponse type parameter to
 * VserverPeerCreateRequest, whose applications, peer cluster and vserver names form the input. The
 * class repeats the request's API name, family, status and full error code list, yet stores no
 * fields, so any two instances are interchangeable.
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

/**
 * The vserver-peer-create creates new peer relationships.Two cluster admin
 * generated passphrase is required as input to this API to establish the
 * cluster trust relationship Client can use generate-passphrase to generate
 * the passphrase
 *
 */
@Api("vserver-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ENOTCLUSTERED",
    "EVSERVERNOTFOUND",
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
    "E_PEER_VSERVER_NOT_RUNNING_OR_STOPPED"
    })
public class VserverPeerCreateResponse implements APIResponse<VserverPeerCreateRequest>, Serializable {

    // The explicit version id keeps the serialized form stable rather than relying on a
    // compiler-computed default.
    private static final long serialVersionUID = 1L;

    // Only the type is checked: any VserverPeerCreateResponse, subclass instances too, equals any
    // other, and null returns false.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverPeerCreateResponse)) { return false; }
        return true;
    }

    // An empty HashCodeBuilder yields 17 for every instance, consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
