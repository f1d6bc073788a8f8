package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class AggrWaflironCommitRequest implements APIRequest<AggrWaflironCommitResponse>, Serializable {

    // This is a required input because its setter has no Optional mark, but nothing here rejects a
    // null value.
    private String aggregateUuid;
    // Held as a Boolean so that an unset force input stays null rather than defaulting to false.
    private Boolean force;

    /**
     *
     *                     The ID of the aggregate which is created on
     *                     Opt. WAFLIRON state.
     * 
     */
    @Input("aggregate-uuid")
    @Type("string")
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    /**
     *
     *                     The ID of the aggregate which is created on
     *                     Opt. WAFLIRON state.
     * 
     */
    public String getAggregateUuid() {
        return aggregateUuid;
    }

    /**
     *
     *                     The ID of the aggregate which is created on
     *                     Opt. WAFLIRON state.
     * 
     */
    public AggrWaflironCommitRequest withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    /**
     *
     *                     If set to 'true', ignores the currently
     *                     active locks and performs operation.
     *                     Setting this to 'true' is unsupported.
     * 
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     *
     *                     If set to 'true', ignores the currently
     *                     active locks and performs operation.
     *                     Setting this to 'true' is unsupported.
     * 
     */
    public Boolean isForce() {
        return force;
    }

    /**
     *
     *                     If set to 'true', ignores the currently
     *                     active locks and performs operation.
     *                     Setting this to 'true' is unsupported.
     * 
     */
    public AggrWaflironCommitRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrWaflironCommitRequest)) {
            return false;
        }
        AggrWaflironCommitRequest that = (AggrWaflironCommitRequest) obj;
        // A request with force null is not equal to one with force false, since EqualsBuilder
        // compares the boxed values.
        return new EqualsBuilder().append(this.aggregateUuid, that.aggregateUuid).append(this.force, that.force).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order as equals.
        return new HashCodeBuilder().append(this.aggregateUuid).append(this.force).toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
