package com.soltevo.dfm.common.logging;

/**
 * The priority of an audit log entry, most severe first.
 */
public enum AuditPriority {
    ERROR,
    WARN,
    NOTICE,
    INFO;

    /**
     * The name used for the priority by the API, e.g. "notice".
     */
    public String toAPIString() {
        return name().toLowerCase();
    }

    /**
     * The priority of an API name, in any case; IllegalArgumentException for an unknown one.
     */
    public static AuditPriority fromAPIString(String apiString) {
        for (AuditPriority priority : values()) {
            if (priority.toAPIString().equalsIgnoreCase(apiString)) {
                return priority;
            }
        }
        throw new IllegalArgumentException(MsgKey.INVALID_AUDIT_PRIORITY.localize(apiString));
    }
}
