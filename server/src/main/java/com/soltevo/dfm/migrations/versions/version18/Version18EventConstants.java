/*
 * Holds the string identifiers and enums used by the version 18 event migrations. Four
 * configuration-change events each get a dotted name, a hyphenated unique name and an internal
 * name, and only log forwarding destinations also gets a display name. Further hyphenated
 * identifiers name relationship inventory and transfer views. Nested enums list view formats,
 * impact areas, impact levels, a single category and severities, and each Severity is tied to one
 * ImpactLevel.
 */
package com.soltevo.dfm.migrations.versions.version18;

/**
 * Constant values related to events used in version 18 migrations.
 */
public abstract class Version18EventConstants {

    /**
     * Each event is described by a triple of constants: a dotted name, a hyphenated unique name
     * and an internal camel-case name.
     */
    public static final String CLUSTER_LOGIN_BANNER_CHANGED                       = "cluster.login.banner.changed";
    public static final String CLUSTER_LOGIN_BANNER_CHANGED_UNIQUE                = "cluster-login-banner-changed";
    public static final String CLUSTER_LOGIN_BANNER_CHANGED_INTERNAL              = "ocumClusterLoginBannerChanged";

    public static final String VSERVER_LOGIN_BANNER_CHANGED                       = "vserver.login.banner.changed";
    public static final String VSERVER_LOGIN_BANNER_CHANGED_UNIQUE                = "vserver-login-banner-changed";
    public static final String VSERVER_LOGIN_BANNER_CHANGED_INTERNAL              = "ocumVserverLoginBannerChanged";

    public static final String CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED           = "cluster.log.forwarding.destinations.changed";
    public static final String CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED_UNIQUE    = "cluster-log-forward-destinations-changed";
    public static final String CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED_INTERNAL  = "ocumLogForwardDestinationsChanged";
    /**
     * Only this event among the four has a human-readable display name constant.
     */
    public static final String CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED_DISPLAY   = "Cluster Log Forwarding Destinations Changed";

    public static final String CLUSTER_NTP_SERVER_NAMES_CHANGED                   = "cluster.ntp.server.names.changed";
    public static final String CLUSTER_NTP_SERVER_NAMES_CHANGED_UNIQUE            = "cluster-ntp-server-names-changed"; 
    public static final String CLUSTER_NTP_SERVER_NAMES_CHANGED_INTERNAL          = "ocumNtpServerNamesChanged";
    
    /**
     * These hyphenated identifiers stand alone, with no dotted or internal counterparts.
     */
    public static final String SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL         = "all-types-relationships-transfer-status-historical";
    public static final String SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL           = "all-types-relationships-transfer-rate-historical";

    public static final String SNAPMIRROR_RELATIONSHIPS_INVENTORY                          = "all-types-relationships-inventory";
    public static final String SVM_RELATIONSHIPS_INVENTORY                                 = "svms-relationships-inventory"; 
    public static final String SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL                = "svms-relationships-transfer-status-historical";
   
    /**
     *  Enum types for inventory view formats 
     */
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

    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT;
    }

    public enum Category {
        /**
         * OTHERS is the only category defined.
         */
        OTHERS;
    }

    public enum Severity {
        /**
         * Severities map onto impact levels: NORMAL and INFORMATION to EVENT, WARNING and ERROR to
         * RISK, and CRITICAL to INCIDENT.
         */
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        /**
         * Set once by the constant's constructor and read through getImpactLevel.
         */
        private final ImpactLevel impactLevel;

        private Severity(final ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    // Not intended to be instantiated.
    private Version18EventConstants() {
    }
}
