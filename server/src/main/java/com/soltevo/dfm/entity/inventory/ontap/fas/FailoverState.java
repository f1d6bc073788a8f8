package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Failover states of a node as reported by ONTAP:
 * <ul>
 * <li>The connected state indicates the HA relationship is connected properly and
 * has no errors.</li>
 * <li>The takeover_scheduled state indicates that a takeover has been scheduled
 * on the system. This message is produced just before takeover_started.</li>
 * <li>The takeover_started state indicates that a takeover is still in progress
 * at the time of this report.</li>
 * <li>The taken over state indicates that this node has taken over all its
 * partner's resources. This node will serve both its own resources and the
 * partner's resources.</li>
 * <li>The takeover_failed state indicates that the takeover of this node's
 * partner did not successfully complete.</li> <li>The giving_back state
 * indicates that the partner of this node is in the process of recovering its
 * resources.</li> <li>The giveback_partial_connected state indicates that this
 * node was in the process of giving back all of its partners resources but one
 * or more of those resources took longer than expected to complete. This node
 * has returned all its partners non-root aggregate resources to the partner.
 * This node continues to own its partners root aggregate.</li>
 * <li>The giveback_partial_waiting state indicates that before the giveback
 * operation was initiated, the partner was not connected in the correct
 * mode.</li> <li>The waiting_for_root_aggr state indicates that the node has
 * been booted without shelf connectivity present. Disk ownership will not be
 * determined.</li> <li>The waiting state indicates this node has not yet joined
 * the cluster.</li>
 * <li>The in_maintenance_mode state indicates that this node has been placed in
 * maintenance mode.</li>
 * <li>The pending_shutdown state indicates this node will shutdown soon.</li>
 * <li>The error state indicates that there is an internal error and the partner
 * node is not responding to messages.</li>
 * <li>The "" state is used for values that cannot be mapped.</li>
 * </ul>
 *
 */
@RuntimeRetainedGwtCompatible
public enum FailoverState implements OntapEnum<String> {

    CONNECTED("connected"),
    TAKEOVER_SCHEDULED("takeover_scheduled"),
    TAKEOVER_STARTED("takeover_started"),
    TAKEOVER("takeover"),
    /**
     * The ONTAP text has a space, unlike the other underscored values, so it must be kept exactly
     * as it is for lookups to match.
     */
    TAKEN_OVER("taken over"),
    TAKEOVER_FAILED("takeover_failed"),
    GIVING_BACK("giving_back"),
    GIVEBACK_PARTIAL_WAITING("giveback_partial_waiting"),
    GIVEBACK_PARTIAL_CONNECTED("giveback_partial_connected"),
    WAITING_FOR_ROOT_AGGR("waiting_for_root_aggr"),
    WAITING("waiting"),
    /**
     * The constant name is spelled differently from its value; lookups go by the value, so
     * renaming the constant changes only Java references.
     */
    IN_MAINTAINANCE_MODE("in_maintenance_mode"),
    PENDING_SHUNDOWN("pending_shutdown"),
    ERROR("error"),
    /**
     * Fallback for unknown input; its value is the empty string, so an empty state from ONTAP also
     * maps here.
     */
    BARD_UNMAPPED("");

    private final String ontapValue;

    private FailoverState(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Unlike FlashCardStatus, the input is not lower-cased, so matching depends on the case ONTAP
     * sends.
     */
    public static FailoverState fromOntapValue(String zapiString) {
        return OntapEnumUtils.fromOntapValue(FailoverState.class, BARD_UNMAPPED, zapiString);
    }
}
