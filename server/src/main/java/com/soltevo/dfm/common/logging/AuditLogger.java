package com.soltevo.dfm.common.logging;

import com.soltevo.common.logging.MessageKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes entries to the audit log: the slf4j logger "audit", whose appenders print the MDC keys
 * app, priority, user, proto, label, ipaddr and intent in front of each message. The label and
 * priority of an entry are put in the MDC for the entry only.
 */
public final class AuditLogger {

    /** The name of the slf4j logger the audit appenders are attached to. */
    public static final String AUDIT_LOGGER_NAME = "audit";

    static final String LABEL_KEY = "label";
    static final String PRIORITY_KEY = "priority";

    private static final AuditLogger INSTANCE = new AuditLogger(LoggerFactory.getLogger(AUDIT_LOGGER_NAME));

    private final Logger logger;

    private AuditLogger(Logger logger) {
        this.logger = logger;
    }

    public static AuditLogger getAuditLogger() {
        return INSTANCE;
    }

    /**
     * Logs a message; with arguments, the message is a {@link String#format} pattern.
     */
    public void log(AuditLabel label, AuditPriority priority, String message, Object... args) {
        write(label, priority, SystemLogger.format(message, args));
    }

    /**
     * Logs the localized text of a message key, filled in with the arguments.
     */
    public void log(AuditLabel label, AuditPriority priority, MessageKey key, Object... args) {
        write(label, priority, key.localize(args));
    }

    private void write(AuditLabel label, AuditPriority priority, String message) {
        String oldLabel = MDC.get(LABEL_KEY);
        String oldPriority = MDC.get(PRIORITY_KEY);
        MDC.put(LABEL_KEY, label.name());
        MDC.put(PRIORITY_KEY, priority.name());
        try {
            switch (priority) {
            case ERROR:
                logger.error(message);
                break;
            case WARN:
                logger.warn(message);
                break;
            default:
                logger.info(message);
                break;
            }
        } finally {
            MDC.put(LABEL_KEY, oldLabel);
            MDC.put(PRIORITY_KEY, oldPriority);
        }
    }
}
