/*
 * Result of the vserver-rename call, paired with its request type and repeating its annotations;
 * it carries no fields, so all instances compare and hash alike.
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
 * Renames the given Vserver
 *
 */
@Api("vserver-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED",
    "EVSERVERNAMEEXISTS",
    "EVSERVERNOTFOUND",
    "E_CANNOT_RENAME_PEERED_VSERVER"
    })
public class VserverRenameResponse implements APIResponse<VserverRenameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any VserverRenameResponse, subclasses included, equals any other; null fails instanceof and
    // yields false.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverRenameResponse)) { return false; }
        return true;
    }

    // An empty HashCodeBuilder returns its start value, 17, for every instance, agreeing with
    // equals.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
