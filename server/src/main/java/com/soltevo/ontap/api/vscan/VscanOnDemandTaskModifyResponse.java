/*
 * Empty result of the vscan-on-demand-task-modify call, tied to VscanOnDemandTaskModifyRequest
 * through its type parameter. It carries no fields, so equality depends only on type.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the on-demand scanning task.
 */
@Api("vscan-on-demand-task-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND" })
public class VscanOnDemandTaskModifyResponse implements APIResponse<VscanOnDemandTaskModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandTaskModifyResponse)) {
            return false;
        }
        // With nothing to compare, any instance of this type counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives every instance the same constant, which keeps hashCode consistent
        // with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
