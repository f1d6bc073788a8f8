/*
 * Categories an event can be grouped under: capacity, performance, workload, security and several
 * protection kinds, with NONE for no group.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum EventGroup {

    STORAGE_CAPACITY,
    PERFORMANCE_CAPACITY,
    WORKLOAD_PERFORMANCE,
    WORKLOAD_IOPS,
    SECURITY,
    PROTECTION_SNAPSHOT,
    PROTECTION_SNAPMIRROR,
    PROTECTION_SNAPVAULT,
    PROTECTION_MCC,
    PROTECTION_SMBC,
    NONE;
}
