/*
 * Result type of the "net-interface-revert" call, paired with NetInterfaceRevertRequest through
 * the generic parameter of APIResponse. It has no fields and carries no output data, so equality
 * depends only on the class.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-revert")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ENODENOTFOUND",
    "EOBJECTNOTFOUND",
    "E_DEGRADED_PORT_CANT_MOVE_LIF"
})
public class NetInterfaceRevertResponse implements APIResponse<NetInterfaceRevertRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetInterfaceRevertResponse))
            return false;
        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same hash to every instance, which matches equals treating
        // all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
