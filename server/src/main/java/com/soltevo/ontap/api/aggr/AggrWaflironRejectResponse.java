package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gives a consent for rejecting commiting the process of Opt. WAFLIRON on the
 * specified aggregate. When this bit is set by the user, RLM enables rejection
 * of the WaflIron process. The sequence of sending the rpc aggr-wafliron-commit
 * or aggr-wafliron-reject is executed only at one place(that of RLM).
 * 
 */

@Api("aggr-wafliron-reject")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EIRON_NOT_OPTCOMMIT", "EIRON_STOP_IN_PROGRESS", "EONTAPI_ENOENT", "EVOLAGGRISIRONING", "EVOLUMEDOESNOTEXIST", "EVOL_NOT_IRON_RESTRICTED"})
public class AggrWaflironRejectResponse implements APIResponse<AggrWaflironRejectRequest>, Serializable {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This response has no fields, so any two instances are equal.
        return obj instanceof AggrWaflironRejectResponse;
    }

    @Override
    public int hashCode() {
        // Returns one constant hash for every instance, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
