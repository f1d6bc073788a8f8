/*
 * Represents the empty result of the clear-port-symbol-errors call, with no fields and an
 * APIResponse link to its request type.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reset all HA interconnect symbol errors to zero.
 *
 */
@Api("ha-interconnect-clear-port-symbol-errors")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectClearPortSymbolErrorsResponse implements APIResponse<HaInterconnectClearPortSymbolErrorsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // With no state, every instance of this class is equal to every other; a null argument
        // fails instanceof and gives false.
        if(obj == this) { return true; }
        if( !(obj instanceof HaInterconnectClearPortSymbolErrorsResponse) ) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder yields its seed value of 17, so all instances share that hash,
        // consistent with equals.
        return new HashCodeBuilder()
                       .toHashCode();
    }
}
