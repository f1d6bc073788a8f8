/*
 * Represents the result of a net-interface-migrate call. It has no fields and is the response type
 * paired with NetInterfaceMigrateRequest.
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

/**
 * 
 * Migrates the specified data LIF from its current node.
 * 
 */
@Api("net-interface-migrate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
"EINTERNALERROR",
"EINVALIDINPUTERROR",
"ENODENOTFOUND",
"EOBJECTNOTFOUND",
"E_DEGRADED_PORT_CANT_MOVE_LIF"
})
public class NetInterfaceMigrateResponse implements APIResponse<NetInterfaceMigrateRequest>, Serializable {

    public NetInterfaceMigrateResponse () {}

    // With no fields, any two instances are equal, so equals reduces to a type check that returns
    // false for null.
    @Override
    public boolean equals (Object obj) {
        if (obj == this) return true;
        return obj instanceof NetInterfaceMigrateResponse;
    }
    // Builds from no values, so every instance hashes to HashCodeBuilder's starting total of 17,
    // which keeps the hash consistent with equals.
    public int hashCode () {
        return new HashCodeBuilder()
        .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
