/*
 * Reasons an event can become obsolete, such as being resolved by the system, being overwritten,
 * or a maintenance window ending.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum EventObsoleteCause {

    SYSTEM_RESOLVED,
    EVENT_OVERWRITTEN,
    EVENT_TYPE_VALUE_DISABLED,
    ROOT_AGGR_EVENT_IGNORED,
    NOTIFIED_EMS_EVENT,
    MAINTENANCE_WINDOW_ENDED,
    INVALID_EVENT_FOR_CURRENT_CONFIGURATION;
}
