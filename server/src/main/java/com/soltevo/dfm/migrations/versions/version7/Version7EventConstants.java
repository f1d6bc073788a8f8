/*
 * Supplies the name strings, enums and severity-to-impact mapping used by the version 7 built-in
 * event definitions. The strings identify event types and their values.
 * CreateBuiltInEventTypesStep stores ImpactArea and Category by name and Severity and ImpactLevel
 * by ordinal, so renaming constants of the first two, or reordering or inserting constants in the
 * last two, changes what is written to the database. The class is abstract with a private
 * constructor, so it holds constants only and cannot be instantiated.
 */
package com.soltevo.dfm.migrations.versions.version7;

/**
 * Defines static constants associated with built in events.
 *
 */
public abstract class Version7EventConstants {
    
    /**
     * Event type names are paired with the internal value names that follow. The unique names are
     * the strings stored in the uniqueName column.
     */
    public static final String HEARTBEAT_SERVICE_STATUS_TYPE = "heartbeat.service.status";
    public static final String HEARTBEAT_SERVICE_STATUS_DOWN = "down";
    public static final String HEARTBEAT_SERVICE_STATUS_UP = "up";
    public static final String HEARTBEAT_SERVICE_STATUS_DOWN_UNIQUE_NAME = "cluster-is-not-reachable-through-opm-or-opm-performance-collection-failed";
    public static final String HEARTBEAT_SERVICE_STATUS_UP_UNIQUE_NAME = "heartbeat-service-status-up";

    public static final String EMS_CRITICAL_EVENT_TYPE = "ems.critical.event";
    public static final String EMS_CRITICAL_EVENT_TYPE_VALUE = "critical";

    public static final String EMS_EMERGENCY_EVENT_TYPE = "ems.emergency.event";
    public static final String EMS_EMERGENCY_EVENT_TYPE_VALUE = "emergency";

    public static final String EMS_WARNING_EVENT_TYPE = "ems.warning.event";
    public static final String EMS_WARNING_EVENT_TYPE_VALUE = "warning";

    public static final String EMS_ALERT_EVENT_TYPE = "ems.alert.event";
    public static final String EMS_ALERT_EVENT_TYPE_VALUE = "alert";

    public static final String EMS_ERROR_EVENT_TYPE = "ems.error.event";
    public static final String EMS_ERROR_EVENT_TYPE_VALUE = "error";

    public static final String EMS_INFORMATIONAL_EVENT_TYPE = "ems.informational.event";
    public static final String EMS_INFORMATIONAL_EVENT_TYPE_VALUE = "informational";

    public static final String EMS_NOTICE_EVENT_TYPE = "ems.notice.event";
    public static final String EMS_NOTICE_EVENT_TYPE_VALUE = "notice";

    public static final String EMS_DEBUG_EVENT_TYPE = "ems.debug.event";
    public static final String EMS_DEBUG_EVENT_TYPE_VALUE = "debug";
    
    /**
     * Persisted via name() into EventType.impactArea, so the constant names themselves are the
     * stored values.
     */
    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PROTECTION;
    }

    /**
     * Persisted via name() into EventType.category.
     */
    public enum Category {
        HEARTBEAT_SERVICE_STATUS_DOWN,
        OTHERS;
    }

    /**
     * Package-private; ordinals are EVENT 0, RISK 1, INCIDENT 2, and these numbers are what
     * EventTypeValue.impactLevel receives.
     */
    enum ImpactLevel {
        EVENT, RISK, INCIDENT;
    }

    /**
     * Ordinals run from NORMAL 0 to CRITICAL 4, and each constant carries its default impact
     * level. For example, ERROR stores severity 3, and getImpactLevel() gives RISK, which stores
     * 1.
     */
    public enum Severity {
        NORMAL (ImpactLevel.EVENT),
        INFORMATION (ImpactLevel.EVENT),
        WARNING (ImpactLevel.RISK),
        ERROR (ImpactLevel.RISK),
        CRITICAL (ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    /**
     * Private constructor so that the abstract class can never be instantiated, not even through a
     * subclass outside this file.
     */
    private Version7EventConstants() {
    }
}
