package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class AggrWaflironRejectRequest implements APIRequest<AggrWaflironRejectResponse>, Serializable {

    // Required input because it has no Optional mark, but it is left null until a setter is
    // called.
    private String aggregateUuid;

    /**
     *
     *                     Uuid given to the aggregate that is in
     *                     IRON_OPTCOMMIT state.
     * 
     */
    @Input("aggregate-uuid")
    @Type("string")
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    /**
     *
     *                     Uuid given to the aggregate that is in
     *                     IRON_OPTCOMMIT state.
     * 
     */
    public String getAggregateUuid() {
        return aggregateUuid;
    }

    /**
     *
     *                     Uuid given to the aggregate that is in
     *                     IRON_OPTCOMMIT state.
     * 
     */
    public AggrWaflironRejectRequest withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrWaflironRejectRequest)) {
            return false;
        }
        AggrWaflironRejectRequest that = (AggrWaflironRejectRequest) obj;
        // Requests are equal when their UUID strings are equal, which is a case-sensitive
        // comparison.
        return new EqualsBuilder().append(this.aggregateUuid, that.aggregateUuid).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregateUuid).toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
