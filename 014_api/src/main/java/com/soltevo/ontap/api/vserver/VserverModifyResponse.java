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
 * Modify vserver. These APIs operate on virtual servers (vservers). The vserver-modify APIs operate on a single vserver; the vserver-modify-iter
 * API operates on all vservers matching a query.
 * 
 */
@Api("vserver-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyResponse implements APIResponse<VserverModifyRequest>, Serializable {
    // Fixed serialization id for a class with no instance fields.
    private static final long serialVersionUID = 1L;


    // With no fields, any two instances of this class are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VserverModifyResponse)) {
            return false;
        }
        // No state to compare, so a type match is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which agrees with equals
        // treating them all as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
