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
 * Gives a consent for committing the process of Opt. WAFLIRON on the requested
 * aggregate. When this bit is set by the user, DCLI enables commit of the
 * WaflIron process. Else, the process is rejected . When the process is
 * committed then the aggregate is removed from IRON_OPTCOMMIT etc.
 * 
 */

@Api("aggr-wafliron-commit")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EIRON_NOT_OPTCOMMIT", "EIRON_STOP_IN_PROGRESS", "EONTAPI_ENOENT", "EVOLAGGRISIRONING", "EVOLUMEDOESNOTEXIST", "EVOL_HAS_REPLICA", "EVOL_NOT_IRON_RESTRICTED"})
public class AggrWaflironCommitResponse implements APIResponse<AggrWaflironCommitRequest>, Serializable {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no output fields, any two instances of this response are equal.
        return obj instanceof AggrWaflironCommitResponse;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
