/*
 * Holds the fixed enums and event strings that the version 2 migration classes in this package
 * use. Severity binds each level to an ImpactLevel in its constructor, so a severity's impact is
 * read straight from the constant. The string constants come in groups: a dotted event type string
 * followed by the value strings that type can take. A value only means something when paired with
 * its type. Nothing here holds state beyond the enum fields, and the class cannot be instantiated.
 */
package com.soltevo.dfm.migrations.versions.version2;

public abstract class Version2EventConstants {

    /**
     * Severity is package-private, like ImpactLevel, so only classes in this migration package can
     * name it. Each constant fixes its impact at construction: NORMAL and INFORMATION give EVENT,
     * WARNING and ERROR give RISK, and CRITICAL gives INCIDENT, so several severities share one
     * impact level.
     */
    enum Severity {
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Returns the level bound in the constructor; for example, ERROR.getImpactLevel() yields
         * RISK.
         */
        public ImpactLevel getImpactLevel() {
            return this.impactLevel;
        }
    }

    /**
     * The blank lines group the constants only visually. Inserting or reordering a constant shifts
     * ordinal() and compareTo results for every later constant, down to OTHERS at the end.
     */
    public enum Category {
        CLUSTER_DISK_FAILURE,
        CLUSTER_DISK_SHELF_FAILURE,
        CLUSTER_NODE_DOWN,
        CLUSTER_HARDWARE_FAILURES,
        CLUSTERS_NOT_REACHABLE,
        CLUSTER_WITH_UNASSIGNED_DISKS,
        CLUSTER_WITH_LOW_SPARES,
        CLUSTER_HARDWARE_AT_RISK,
        CLUSTER_NODES_AT_RISK,
        CLUSTER_NODES_AVAILABILITY_AT_RISK,

        VSERVER_DATA_SERVICE_DOWN,
        VSERVER_LUNS_NOT_ACCESSIBLE,
        VSERVER_STORAGE_NOT_AVAILABLE,
        LIF_DOWN,
        VSERVER_NOT_RUNNING,
        VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
        VSERVER_STORAGE_PARTIALLY_AVAILABLE,

        AGGREGATES_FAILED,
        AGGREGATES_INACCESSIBLE,

        VSERVER_QTREES_OVER_HARD_LIMIT,
        VSERVER_USER_QUOTAS_OVER_HARD_LIMIT,
        VSERVER_QTREES_CAPACITY_AT_RISK,
        VSERVER_USER_QUOTAS_CAPACITY_AT_RISK,

        VSERVER_VOLUME_CAPACITY_AT_RISK,
        VSERVER_VOLUME_MOVES_NEED_ATTENTION,
        VSERVER_LUNS_CAPACITY_AT_RISK,
        VSERVER_CAPACITY_AT_RISK,

        AGGREGATES_FULL,
        AGGREGATES_OVERCOMMITTED,
        AGGREGATES_GROWING_ABNORMALLY,

        CLUSTER_ADD_NEEDED,

        EXTERNAL_RESOURCE_DELETION,
        PERFORMANCE_INCIDENT,

        PROTECTION_DESTINATION_CAPACITY,
        PROTECTION_JOB_TERMINATED,
        SNAP_MIRROR_BROKEN,
        SNAP_MIRROR_LAG,
        SNAP_MIRROR_UNHEALTHY,
        SNAP_VAULT_BROKEN,
        SNAP_VAULT_LAG,
        SNAP_VAULT_UNHEALTHY,

        OTHERS
    }

    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        PROTECTION
    }

    /**
     * Severity's constructors refer to these constants before this enum appears in the text, which
     * works because the enum is initialised when it is first accessed.
     */
    enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT
    }

    /**
     * Performance events carry one of two values under this type string, incident or
     * incident-cleared.
     */
    public final static String PERFORMANCE_TYPE = "performance";
    public final static String PERFORMANCE_VALUE_INCIDENT = "incident";
    public final static String PERFORMANCE_VALUE_INCIDENT_CLEARED = "incident-cleared";

    /**
     * Both user quota types reuse the same value strings (hardLimitReached, softLimitBreached,
     * ok), so a stored value identifies a state only together with its type string.
     */
    public final static String USER_QUOTA_FILE_COUNT_TYPE = "user-quota.file.count";
    public final static String USER_QUOTA_FILE_COUNT_HARD_LIMIT_REACHED = "hardLimitReached";
    public final static String USER_QUOTA_FILE_COUNT_SOFT_LIMIT_BREACHED = "softLimitBreached";
    public final static String USER_QUOTA_FILE_COUNT_VALUE_OK = "ok";

    public final static String USER_QUOTA_DISK_SPACE_TYPE = "user-quota.disk.space";
    public final static String USER_QUOTA_DISK_SPACE_HARD_LIMIT_REACHED = "hardLimitReached";
    public final static String USER_QUOTA_DISK_SPACE_SOFT_LIMIT_BREACHED = "softLimitBreached";
    public final static String USER_QUOTA_DISK_SPACE_VALUE_OK = "ok";

    public final static String VOLUME_THIN_PROVISION_SPACE_TYPE = "volume.thin-provision.space";
    public final static String VOLUME_THIN_PROVISION_SPACE_VALUE_AT_RISK = "atRisk";
    public final static String VOLUME_THIN_PROVISION_SPACE_VALUE_NOT_AT_RISK = "notAtRisk";

    /**
     * The LUN path and shelf multipath types share active and inactive, while the shelf path
     * status type uses failure and normal instead.
     */
    public final static String LUN_HA_PATH_TYPE = "lun.ha-path";
    public final static String LUN_HA_PATH_INACTIVE = "inactive";
    public final static String LUN_HA_PATH_ACTIVE = "active";

    public final static String STORAGE_SHELF_MULTIPATH_TYPE = "storageshelf.multipath.status";
    public final static String STORAGE_SHELF_MULTIPATH_VALUE_INACTIVE = "inactive";
    public final static String STORAGE_SHELF_MULTIPATH_VALUE_ACTIVE = "active";

    public final static String CLUSTER_NODE_ROOT_VOLUME_SPACE_TYPE = "cluster.node.root.volume.space";
    public final static String CLUSTER_NODE_ROOT_VOLUME_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public final static String CLUSTER_NODE_ROOT_VOLUME_SPACE_VALUE_OK = "ok";

    public final static String STORAGE_SHELF_PATH_STATUS_TYPE = "storageshelf.path.status";
    public final static String STORAGE_SHELF_PATH_VALUE_FAILURE = "failure";
    public final static String STORAGE_SHELF_PATH_VALUE_NORMAL = "normal";

    /**
     * The two resync types also share failed and ok; only the type string tells them apart.
     */
    public final static String SNAPMIRROR_RELATIONSHIP_RESYNC_TYPE = "snapmirror.relationship.resync";
    public final static String SNAPMIRROR_RELATIONSHIP_RESYNC_FAILED_VALUE = "failed";
    public final static String SNAPMIRROR_RELATIONSHIP_RESYNC_OK_VALUE = "ok";

    public final static String SNAPVAULT_RELATIONSHIP_RESYNC_TYPE = "snapvault.relationship.resync";
    public final static String SNAPVAULT_RELATIONSHIP_RESYNC_FAILED_VALUE = "failed";
    public final static String SNAPVAULT_RELATIONSHIP_RESYNC_OK_VALUE = "ok";

    /**
     * Unlike the groups above, this type's second value is added rather than ok.
     */
    public final static String CLUSTER_ADD_NEEDED_TYPE = "cluster.add.required";
    public final static String CLUSTER_ADD_NEEDED_VALUE = "addNeeded";
    public final static String CLUSTER_ADD_NEEDED_OK_VALUE = "added";

    public final static String AUDIT_VOLUME_SPACE_TYPE = "audit.volume.space";
    public final static String AUDIT_VOLUME_SPACE_VALUE_ALMOST_FULL = "almostFull";
    public final static String AUDIT_VOLUME_SPACE_VALUE_OK = "ok";

    /**
     * A private constructor on an abstract class leaves no way to create an instance, so the class
     * serves only as a namespace for the nested enums and constants.
     */
    private Version2EventConstants() {
    }
}
