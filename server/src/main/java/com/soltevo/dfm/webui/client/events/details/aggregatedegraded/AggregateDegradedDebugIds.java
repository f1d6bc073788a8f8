package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * This file exposes all debugIDs for Aggregate Degraded event details view
 */
@DebugId
public enum AggregateDegradedDebugIds {

    /**
     * Each constant's toString() is used as a debug id, so renaming a constant changes the id the
     * widget carries.
     */
    OC_EVENT_DETAILS_AGGR_DEGRADED_POSSIBLE_CAUSE,
    OC_EVENT_DETAILS_AGGR_DEGRADED_POSSIBLE_CAUSE_PANEL,
    OC_EVENT_DETAILS_AGGR_DEGRADED_IMPACTED_OBJECT_PANEL
}
