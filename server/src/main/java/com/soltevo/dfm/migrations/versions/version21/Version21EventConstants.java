/*
 * Collects the names and enums that the version 21 event migration steps use to define built-in
 * event types. Each event has a dotted event name plus value pairs of a short internal name and a
 * hyphenated unique name. The steps store Severity and ImpactLevel by ordinal, so the order of
 * those constants fixes the numbers that get stored.
 */
package com.soltevo.dfm.migrations.versions.version21;

/**
 * Event and trap related constants related to version 21
 */
public abstract class Version21EventConstants {

    /**
     * The audit log event has a single changed value.
     */
    public static final String AUDIT_LOG_FILE_CONFIGURATION_EVENT = "audit.log.file.configuration";
    public static final String AUDIT_LOG_FILE_CONFIGURATION_CHANGED = "changed";
    public static final String AUDIT_LOG_FILE_CONFIGURATION_CHANGED_UNIQUE = "audit-log-file-configuration-changed";
    public static final String SECURITYMONITOR = "SecurityMonitor";

    /**
     * There are three validity states, each with an internal name and a unique name.
     */
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY = "mtls.cluster.certificate.validity";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_INTERNAL = "active";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_INTERNAL = "aboutToExpire";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_INTERNAL = "expired";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_UNIQUE = "mtls-cluster-certificate-active";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_UNIQUE = "mtls-cluster-certificate-about-to-expire";
    public static final String MTLS_CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_UNIQUE = "mtls-cluster-certificate-expired";

    /**
     * The SMTP STARTTLS configuration event defines two values, changed and updated.
     */
    public static final String SMTP_STARTTLS_SSL_CERT_CONFIG_EVENT = "smtp.starttls.ssl.configuration";
    public static final String SMTP_STARTTLS_SSL_CERT_CONFIG_CHANGED = "changed";
    public static final String SMTP_STARTTLS_SSL_CERT_CONFIG_CHANGED_UNIQUE = "smtp-starttls-ssl-configuration-changed";
    public static final String SMTP_STARTTLS_SSL_CERT_CONFIG_UPDATED = "updated";
    public static final String SMTP_STARTTLS_SSL_CERT_CONFIG_UPDATED_UNIQUE = "smtp-starttls-ssl-configuration-updated";

    /**
     * Together with the abstract modifier, the private constructor blocks both instantiation and
     * subclassing from outside the class.
     */
    private Version21EventConstants() {
    }

    /**
     * Ordinals run from NORMAL 0 to CRITICAL 4. Each severity also names an impact level, so
     * WARNING and ERROR both give RISK.
     */
    public static enum Severity {
        NORMAL(ImpactLevel.EVENT), INFORMATION(ImpactLevel.EVENT), WARNING(ImpactLevel.RISK), ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(final ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }

    }

    /**
     * toString is not overridden, so EventGroup.SECURITY is passed on as the string "SECURITY".
     */
    public static enum EventGroup {
        STORAGE_CAPACITY, PERFORMANCE_CAPACITY, WORKLOAD_PERFORMANCE, WORKLOAD_IOPS, SECURITY, NONE
    }

    /**
     * Stored by ordinal: EVENT is 0, RISK is 1 and INCIDENT is 2.
     */
    public static enum ImpactLevel {
        EVENT, RISK, INCIDENT
    }

    public static enum ImpactArea {
        AVAILABILITY, CAPACITY, CONFIGURATION, PERFORMANCE, SECURITY, PROTECTION
    }

    public static enum Category {
        OTHERS
    }

    public static enum InventoryViewFormat {
        PDF, CSV, EXCEL
    }
}
