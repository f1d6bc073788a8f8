/*
 * Result type for vserver-peer-delete. It carries no data fields, only the same API, family,
 * status and error-code annotations as the request it is paired with through APIResponse.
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

@Api("vserver-peer-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOTCLUSTERED","EVSERVERNOTFOUND","EVSERVERPEER_RELATIONSHIP_CREATION_IN_PROGRESS","E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION","E_INVALID_PEERVSERVERPEERINGS_TATE","E_INVALID_VSERVERPEERING_STATE","E_JOB_EXISTS","E_LOCAL_VSERVERPEERING_NOT_EXISTS","E_PEERVSERVER_NOT_FOUND","E_PEERVSERVER_PEERING_NOT_EXISTS","E_PEER_RELATIONSHIP_IN_USE","E_VSERVERPEER_RELATIONSHIP_IN_USE_BY_NFLEXCACHE"})
public class VserverPeerDeleteResponse implements APIResponse<VserverPeerDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // Any instance equals any other instance of this class or a subclass. Null fails
        // instanceof, so it yields false.
        return (obj instanceof VserverPeerDeleteResponse);
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its default initial value, 17, so every
        // instance hashes alike, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
