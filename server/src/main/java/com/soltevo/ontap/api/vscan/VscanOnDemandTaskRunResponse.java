/*
 * Empty result of the vscan-on-demand-task-run call, tied to VscanOnDemandTaskRunRequest through
 * its type parameter. It carries no fields, so every instance of this type equals every other.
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
 * Runs the on-demand scanning task.
 */
@Api("vscan-on-demand-task-run")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND" })
public class VscanOnDemandTaskRunResponse implements APIResponse<VscanOnDemandTaskRunRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandTaskRunResponse)) {
            return false;
        }
        // Only the type check above can fail, because there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash for all instances matches the type-only equals above.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
