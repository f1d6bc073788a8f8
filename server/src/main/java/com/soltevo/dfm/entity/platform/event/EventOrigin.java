/*
 * Identifies which of two sources an event came from.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum EventOrigin {

    ACTIVE_IQ_PORTAL,
    UNIFIED_MANAGER;
}
