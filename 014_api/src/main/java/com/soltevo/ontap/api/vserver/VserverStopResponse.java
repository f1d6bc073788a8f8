/*
 * Result of the vserver-stop call, paired with VserverStopRequest and carrying the same API name,
 * family, status and error codes, but no data fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stop the given Vserver
 *
 */
@Api("vserver-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED",
    "EVSERVERNOTFOUND",
    "EVSERVERNOTRUNNING"
    })
public class VserverStopResponse implements APIResponse<VserverStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Equality reduces to the instanceof check: every VserverStopResponse matches every other.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverStopResponse)) { return false; }
        return true;
    }

    // Returns the constant 17 from an empty HashCodeBuilder, keeping equal objects at equal
    // hashes.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
