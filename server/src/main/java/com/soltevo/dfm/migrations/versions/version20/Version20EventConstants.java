/*
 * Defines the event type strings, enums and names that the version 20 migration uses for its
 * built-in events. Most event types form a group: a dotted type string, short internal value
 * names, hyphenated unique names and, for some groups, human-readable names. The internal and
 * unique names of one state sit side by side and share a suffix. Severity maps to ImpactLevel
 * exactly as in the version 2 constants, but both enums are public here, and ImpactArea gains
 * SECURITY.
 */
package com.soltevo.dfm.migrations.versions.version20;

public abstract class Version20EventConstants {

    /**
     * For this group and the account lock group, the unique name is mostly the type string with
     * dots turned to hyphens plus the internal name. For example, account.lock.status with locked
     * gives account-lock-status-locked. The certificate group drops the word validity, so always
     * use the constants rather than building names.
     */
    public final static String CLUSTER_CERTIFICATE_VALIDITY = "cluster.certificate.validity";

    //internal names
    public final static String CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_INTERNAL = "active";
    public final static String CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_INTERNAL = "aboutToExpire";
    public final static String CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_INTERNAL = "expired";

    //unique names
    public final static String CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_UNIQUE = "cluster-certificate-active";
    public final static String CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_UNIQUE
                    = "cluster-certificate-about-to-expire";
    public final static String CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_UNIQUE = "cluster-certificate-expired";

    public final static String ACCOUNT_LOCK_STATUS_EVENT = "account.lock.status";

    //internal names
    public final static String ACCOUNT_LOCK_STATUS_UNLOCKED = "unlocked";
    public final static String ACCOUNT_LOCK_STATUS_LOCKED = "locked";

    //unique names
    public final static String ACCOUNT_LOCK_STATUS_UNLOCKED_UNIQUE = "account-lock-status-unlocked";
    public final static String ACCOUNT_LOCK_STATUS_LOCKED_UNIQUE = "account-lock-status-locked";

    /**
     * This type's cleared value is the same incident-cleared string used by the volume local
     * protection type and the version 2 performance type. Only the unique names, ending in
     * -warning and -cleared, keep these states distinct across types.
     */
    public static final String VOLUME_SNAP_RESERVE_UNDERUTILIZED_EVENT_TYPE
            = "volume.snap.reserve.underutilized";

    //internal names
    public static final String VOLUME_SNAP_RESERVE_UNDERUTILIZED_VALUE_WARNING = "warning";

    //unique names
    public static final String VOLUME_SNAP_RESERVE_UNDERUTILIZED_WARNING_UNIQUE
            = "volume-snap-reserve-underutilized-warning";

    //internal names
    public static final String VOLUME_SNAP_RESERVE_UNDERUTILIZED_VALUE_CLEARED = "incident-cleared";

    //unique names
    public static final String VOLUME_SNAP_RESERVE_UNDERUTILIZED_CLEARED_UNIQUE
            = "volume-snap-reserve-underutilized-cleared";

    /**
     * The mediator status type has a unique name and a display name but no value constants of its
     * own. The in-quorum, unreachable and misconfigured states below have internal names that are
     * dotted strings under snapmirror.mediator rather than short values.
     */
    public final static String SNAPMIRROR_MEDIATOR_STATUS = "snapmirror.mediator.status";
    public final static String SNAPMIRROR_MEDIATOR_STATUS_NAME = "ONTAP Mediator Status";
    public final static String SNAPMIRROR_MEDIATOR_STATUS_UNIQUE = "snapmirror-mediator-status";

    /**
     * For both added and removed, the type string and its internal name hold identical text, so
     * either constant yields the same value.
     */
    public final static String SNAPMIRROR_MEDIATOR_ADDED = "snapmirror.mediator.added";
    public final static String SNAPMIRROR_MEDIATOR_ADDED_INTERNAL = "snapmirror.mediator.added";
    public final static String SNAPMIRROR_MEDIATOR_ADDED_UNIQUE = "snapmirror-mediator-added";
    public final static String SNAPMIRROR_MEDIATOR_ADDED_NAME = "ONTAP Mediator is added on the cluster";

    public final static String SNAPMIRROR_MEDIATOR_REMOVED = "snapmirror.mediator.removed";
    public final static String SNAPMIRROR_MEDIATOR_REMOVED_INTERNAL = "snapmirror.mediator.removed";
    public final static String SNAPMIRROR_MEDIATOR_REMOVED_UNIQUE = "snapmirror-mediator-removed";
    public final static String SNAPMIRROR_MEDIATOR_REMOVED_NAME = "ONTAP Mediator is removed from the cluster";

    public final static String SNAPMIRROR_MEDIATOR_IN_QUORUM_INTERNAL = "snapmirror.mediator.in.quorum";
    public final static String SNAPMIRROR_MEDIATOR_IN_QUORUM_UNIQUE = "snapmirror-mediator-in-quorum";
    public final static String SNAPMIRROR_MEDIATOR_IN_QUORUM_NAME
                    = "ONTAP Mediator connectivity is reestablished, and resynced and is ready to participate in SM-BC";

    public final static String SNAPMIRROR_MEDIATOR_UNREACHABLE_INTERNAL = "snapmirror.mediator.unreachable";
    public final static String SNAPMIRROR_MEDIATOR_UNREACHABLE_UNIQUE = "snapmirror-mediator-unreachable";
    public final static String SNAPMIRROR_MEDIATOR_UNREACHABLE_NAME = "ONTAP Mediator is unreachable from the cluster";

    public final static String SNAPMIRROR_MEDIATOR_MISCONFIGURED_INTERNAL = "snapmirror.mediator.misconfigured";
    public final static String SNAPMIRROR_MEDIATOR_MISCONFIGURED_UNIQUE = "snapmirror-mediator-misconfigured";
    public final static String SNAPMIRROR_MEDIATOR_MISCONFIGURED_NAME
                    = "ONTAP Mediator is not accessable from the cluster";

    /**
     * This group defines both states in full: the type, the offline and online values, their
     * unique names and their display names.
     */
    public final static String MCC_IP_PORT_STATUS_EVENT_TYPE = "mcc.ip.port.status";
    public final static String MCC_IP_PORT_STATUS_OFFLINE_EVENT_TYPE_VALUE = "offline";
    public final static String MCC_IP_PORT_STATUS_ONLINE_EVENT_TYPE_VALUE = "online";
    public final static String MCC_IP_PORT_STATUS_OFFLINE_UNIQUE = "mcc-ip-port-status-offline";
    public final static String MCC_IP_PORT_STATUS_ONLINE_UNIQUE = "mcc-ip-port-status-online";
    public final static String MCC_IP_PORT_STATUS_OFFLINE_NAME = "MetroCluster-IP Node to Switch Connection Offline";
    public final static String MCC_IP_PORT_STATUS_ONLINE_NAME = "MetroCluster-IP Node to Switch Connection Online";

    /**
     * A display string that stands alone in this class, with no matching type or value constants.
     */
    public final static String ACCOUNT_STATUS_EVENT_CHANGE_NOTIFY = "Account Lock Status Changed";

    public final static String VOLUME_LACKS_LOCAL_PROTECTION_EVENT_TYPE = "volume.lacks.local.protection";

    //internal names
    public final static String VOLUME_LACKS_LOCAL_PROTECTION_EVENT_TYPE_VALUE_WARNING = "warning";

    //unique names
    public final static String VOLUME_LACKS_LOCAL_PROTECTION_WARNING_UNIQUE = "volume-lacks-local-protection-warning";

    //internal names
    public final static String VOLUME_LACKS_LOCAL_PROTECTION_EVENT_TYPE_VALUE_CLEARED = "incident-cleared";

    //unique names
    public final static String VOLUME_LACKS_LOCAL_PROTECTION_CLEARED_UNIQUE
                    = "volume-lacks-local-protection-cleared";

    /**
     * The intersite connectivity type has up and down values with matching unique names but,
     * unlike the port status group, no display names here.
     */
    public final static String MCC_IP_INTER_SITE_CONNECTIVITY_STATUS_EVENT_TYPE = "mcc.ip.intersite.connectivity.status";
    public final static String MCC_IP_INTER_SITE_CONNECTIVITY_STATUS_UP_EVENT_TYPE_VALUE = "up";
    public final static String MCC_IP_INTER_SITE_CONNECTIVITY_STATUS_DOWN_EVENT_TYPE_VALUE = "down";
    //unique names
    public final static String MCC_IP_INTER_SITE_CONNECTIVITY_STATUS_UP_UNIQUE
                    = "mcc-ip-intersite-connectivity-status-up";
    public final static String MCC_IP_INTER_SITE_CONNECTIVITY_STATUS_DOWN_UNIQUE
                    = "mcc-ip-intersite-connectivity-status-down";

    /**
     * Adds SECURITY to the version 2 impact areas, ahead of PROTECTION. As a result, PROTECTION's
     * ordinal is 5 here but 4 in the version 2 enum, so the two enums cannot be matched by
     * ordinal.
     */
    public enum ImpactArea {
        AVAILABILITY, CAPACITY, CONFIGURATION, PERFORMANCE, SECURITY, PROTECTION
    }

    public enum EventGroup {
        STORAGE_CAPACITY, PERFORMANCE_CAPACITY, WORKLOAD_PERFORMANCE, WORKLOAD_IOPS, SECURITY, NONE
    }

    public enum InventoryViewFormat {
        PDF, CSV, EXCEL
    }

    /**
     * This is a separate type from the version 2 Severity, so values of the two cannot be assigned
     * to each other even though their constant names and impact mapping match.
     */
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

    public enum ImpactLevel {
        EVENT, RISK, INCIDENT
    }

    /**
     * Holds a single specific category besides OTHERS.
     */
    public enum Category {
        METROCLUSTER_CONNECTIVITY_FAILURES,

        OTHERS
    }

    /**
     * The private constructor plus the abstract modifier keep this class a pure holder of
     * constants.
     */
    private Version20EventConstants() {
    }
}
