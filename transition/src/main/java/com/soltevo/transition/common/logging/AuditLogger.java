package com.soltevo.transition.common.logging;

/**
 * Writes the transition tool's entries to the audit log, through the server's audit logger (the slf4j
 * logger "audit").
 */
public final class AuditLogger {

    private static final AuditLogger INSTANCE = new AuditLogger();

    private AuditLogger() {
    }

    public static AuditLogger getAuditLogger() {
        return INSTANCE;
    }

    public void log(final AuditLabel label, final AuditPriority priority, final String message) {
        com.soltevo.dfm.common.logging.AuditLogger.getAuditLogger().log(
                com.soltevo.dfm.common.logging.AuditLabel.valueOf(label.name()),
                com.soltevo.dfm.common.logging.AuditPriority.valueOf(priority.name()), "%s", message);
    }
}
