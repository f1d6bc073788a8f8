package com.soltevo.transition.common.logging;

/**
 * The priority of an audit log entry of the transition tool, with the level an event of this
 * priority is posted at to a storage system's event log (syslog numbering).
 */
public enum AuditPriority {
    INFO(6L);

    private final Long emsLogLevel;

    AuditPriority(final Long emsLogLevel) {
        this.emsLogLevel = emsLogLevel;
    }

    public Long getEmsLogLevel() {
        return emsLogLevel;
    }
}
