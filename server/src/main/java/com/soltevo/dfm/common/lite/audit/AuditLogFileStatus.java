package com.soltevo.dfm.common.lite.audit;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enum to describe the types status of audit log file
 */
public enum AuditLogFileStatus {

    /** Audit log files tampered */
    TAMPERED("tampered"),

    /** Audit log files normal */
    NORMAL("normal"),

    /** Audit logs deleted manually */
    MANUAL_DELETE("manual_delete"),
    /** Audit logs deleted due to the audit log rollover */
    ROLLOVER_DELETE("rollover_delete"),
    /** Audit log files deleted unexpectedly */
    UNEXPECTED_DELETE("unexpected_delete"),

    /** ACTIVE **/
    ACTIVE("active"),

    /** Unknown file status **/
    NOT_APPLICABLE("");

    /**
     * Used only by getByName for its lookup logs.
     */
    private static final Logger logger = LoggerFactory.getLogger(AuditLogFileStatus.class);

    private AuditLogFileStatus(String value) {
        this.value = value;
    }

    private final String value;

    /**
     * @return The value
     */
    public String getValue() {
        return value;
    }

    /**
     * Matches on the lowercase stored value, not on the constant name. An empty value returns
     * NOT_APPLICABLE without searching; a null value throws.
     */
    public static AuditLogFileStatus getByValue(final String value) {
        if (!value.isEmpty()) {
            for (AuditLogFileStatus status : AuditLogFileStatus.values()) {
                if (value.equals(status.getValue())) {
                    return status;
                }
            }
        }
        // Unknown values fall back here instead of failing.
        return AuditLogFileStatus.NOT_APPLICABLE;
    }

    /**
     * Finds the AuditFileStatus enum object by the AuditFileStatus name
     * @param status The name of the status
     * @return The AuditLogFileStatus object
     */
    public static AuditLogFileStatus getByName(final String status) {
        // Matches on the constant name, ignoring case, so "tampered" returns TAMPERED.
        logger.debug(MessageFormat.format("Finding status with name : {0}", status));
        if (status != null) {
            String upperCaseName = status.toUpperCase();
            try {
                return AuditLogFileStatus.valueOf(upperCaseName);
            } catch (Exception e) {
                // An unknown name is logged and mapped to NOT_APPLICABLE instead of being thrown.
                logger.error("Failed to find status : {}", upperCaseName);
            }
        }
        return AuditLogFileStatus.NOT_APPLICABLE;
    }
}
