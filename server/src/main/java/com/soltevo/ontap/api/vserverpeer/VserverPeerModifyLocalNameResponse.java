/*
 * Result type for vserver-peer-modify-local-name. It has no data fields, only the API, family,
 * status and error-code annotations shared with its request.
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

@Api("vserver-peer-modify-local-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENOTCLUSTERED","EVSERVERNOTFOUND","EVSERVER_CANT_END_WITH_MC","E_INVALID_OPERATION_INTRA_CLUSTER","E_LOCAL_VSERVERPEERING_NOT_EXISTS","E_PEERVSERVER_NOT_FOUND","E_VSERVERPEER_UNIQUE_CANT_RENAME_NAME_CONFLICT","E_VSERVERPEER_UNIQUE_CANT_USE_SAME_NAME","E_VSERVERPEER_UNIQUE_FAILED_TO_RENAME_PEERVSERVER"})
public class VserverPeerModifyLocalNameResponse implements APIResponse<VserverPeerModifyLocalNameRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal because there is no state to compare. Null fails instanceof
        // and yields false.
        return (obj instanceof VserverPeerModifyLocalNameResponse);
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns 17, so every instance shares one hash code, as equals
        // requires.
        return new HashCodeBuilder().toHashCode();
    }
}
