package com.soltevo.dfm.migrations.versions.version19;

/**
 * The event enums as the version 19 migration steps write them: impact area, category and event
 * group by name, severity and impact level by ordinal, so their order must stay as it was.
 */
public abstract class Version19EventConstants {

    public enum InventoryViewFormat {
        PDF,
        CSV,
        EXCEL;
    }

    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        SECURITY,
        PROTECTION;
    }

    public enum EventGroup {
        STORAGE_CAPACITY,
        PERFORMANCE_CAPACITY,
        WORKLOAD_PERFORMANCE,
        WORKLOAD_IOPS,
        SECURITY,
        NONE;
    }

    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT;
    }

    public enum Category {
        SYSLOG_STATUS,
        SYSLOG_CONNECTION,
        AUDIT_LOG_TOTAL_SIZE,
        AUDIT_LOG_SYSLOG_CERT_EXPIRE,
        AUDIT_LOG_FILE_STATE_CHANGE_NOTIFY,
        OTHERS;
    }

    public enum Severity {
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return this.impactLevel;
        }
    }

    private Version19EventConstants() {
    }
}
