/*
 * Defines string codes for event types and their states, plus enums that classify events by
 * category, impact area, severity and impact level. The strings come in groups: one type code,
 * then the state values an event of that type can carry. Many state strings repeat across groups
 * ("ok", "full", "up", "enabled"), so a state is identified only by the pair of type and value,
 * never by the value alone. The only behaviour is in Severity, where each constant is bound to one
 * ImpactLevel and getImpactLevel returns it. Nothing here holds mutable state, and every member is
 * a compile-time constant or an enum.
 */
package com.soltevo.dfm.migrations.versions.version1;

/**
 * Constant definitions of event types and their values, along with the severities, impact levels,
 * impact areas and categories of events.
 *
 *    Do not change these below strings as they correspond to the EventType of events.
 *
 */
public abstract class Version1EventConstants {

    /**
     * The class is abstract and its only constructor is private, so no code outside this class
     * body can create an instance or extend it; the members are used only through static
     * references.
     */
    private Version1EventConstants() {
        //Not to be invoked.
    }


    /**
     * Type codes are lowercase, dot-separated segments, with hyphens or underscores inside a
     * segment. The value "ok" here is the same text as the ok values of many later groups, so code
     * matching events must compare the type as well as the value.
     */
    public static final String AGGREGATE_64BIT_UPGRADE_TYPE = "aggregate.64bit-upgrade";
    public static final String AGGREGATE_64BIT_UPGRADE_VALUE_OK = "ok";

    /**
     * The deleted, discovered and renamed groups below each have a single value, "ok", so for them
     * the type alone carries the meaning.
     */
    public static final String AGGREGATE_DELETED_TYPE = "aggregate.deleted";
    public static final String AGGREGATE_DELETED_VALUE_OK = "ok";

    public static final String AGGREGATE_DISCOVERED_TYPE = "aggregate.discovered";
    public static final String AGGREGATE_DISCOVERED_VALUE_OK = "ok";

    public static final String AGGREGATE_RENAMED_TYPE = "aggregate.renamed";
    public static final String AGGREGATE_RENAMED_VALUE_OK = "ok";

    /**
     * Four states for aggregate.state. "failed" is also the text of the cluster monitoring,
     * snapmirror, snapvault and volume-move failure values, so equality checks on the value must
     * be scoped to this type.
     */
    public static final String AGGREGATE_STATE_TYPE = "aggregate.state";
    public static final String AGGREGATE_STATE_VALUE_ONLINE = "online";
    public static final String AGGREGATE_STATE_VALUE_OFFLINE = "offline";
    public static final String AGGREGATE_STATE_VALUE_FAILED = "failed";
    public static final String AGGREGATE_STATE_VALUE_RESTRICTED = "restricted";

    /**
     * Constant names and stored text differ in this group. RECONSTRUCTING holds "reconstruct", so
     * code that builds or compares values must use the constant rather than spell the state from
     * the name.
     */
    public static final String AGGREGATE_RAID_STATE_TYPE = "aggregate.raid.state";
    public static final String AGGREGATE_RAID_STATE_VALUE_NORMAL = "normal";
    public static final String AGGREGATE_RAID_STATE_VALUE_DEGRADED = "degraded";
    public static final String AGGREGATE_RAID_STATE_VALUE_RECONSTRUCTING = "reconstruct";

    /**
     * The triplet full, nearlyFull, ok is reused with identical text by volume.space,
     * vserver.space, vserver.storage-class.space and vserver.namespace.space. "nearlyFull" is
     * camel case, and String.equals is case-sensitive, so "nearlyfull" would not match.
     */
    public static final String AGGREGATE_SPACE_TYPE = "aggregate.space";
    public static final String AGGREGATE_SPACE_VALUE_FULL = "full";
    public static final String AGGREGATE_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String AGGREGATE_SPACE_VALUE_OK = "ok";

    /**
     * almostOvercommitted, overcommitted and ok recur unchanged under
     * volume.qtree.quota-overcommit.
     */
    public static final String AGGREGATE_OVERCOMMIT_TYPE = "aggregate.overcommit";
    public static final String AGGREGATE_OVERCOMMIT_VALUE_ALMOST_OVER = "almostOvercommitted";
    public static final String AGGREGATE_OVERCOMMIT_VALUE_OVER = "overcommitted";
    public static final String AGGREGATE_OVERCOMMIT_VALUE_OK = "ok";

    public static final String AGGREGATE_SNAPSHOT_TYPE = "aggregate.snapshot";
    /**
     * These two constants carry the AGGR_SNAP_RESERVE prefix rather than the AGGREGATE_SNAPSHOT
     * prefix of the type above them. They are its values by position in this class, not by name.
     */
    public static final String AGGR_SNAP_RESERVE_VALUE_FULL = "full";
    public static final String AGGR_SNAP_RESERVE_VALUE_OK = "ok";

    /**
     * This group has only ok and full, with no intermediate nearly-full state, unlike
     * aggregate.space. The volume and volume snapshot-reserve days-until-full groups have the same
     * two values.
     */
    public static final String AGGREGATE_DAYS_UNTIL_FULL_TYPE = "aggregate.days-until-full";
    public static final String AGGREGATE_DAYS_UNTIL_FULL_VALUE_OK = "ok";
    public static final String AGGREGATE_DAYS_UNTIL_FULL_VALUE_FULL = "full";
    
    /**
     * The growth-rate groups for aggregates, qtrees and volumes all use abnormal and ok.
     */
    public static final String AGGREGATE_GROWTH_RATE_TYPE = "aggregate.growthrate";
    public static final String AGGREGATE_GROWTH_RATE_VALUE_ABNORMAL = "abnormal";
    public static final String AGGREGATE_GROWTH_RATE_VALUE_OK = "ok";

    /**
     * Each alert group has a single value that repeats the final word of its type, for example
     * alert.created with "created".
     */
    public static final String ALERT_CREATED_TYPE = "alert.created";
    public static final String ALERT_CREATED_VALUE_CREATED = "created";

    public static final String ALERT_DELETED_TYPE = "alert.deleted";
    public static final String ALERT_DELETED_VALUE_DELETED = "deleted";

    public static final String ALERT_MODIFIED_TYPE = "alert.modified";
    public static final String ALERT_MODIFIED_VALUE_MODIFIED = "modified";

    /**
     * Monitoring outcomes are succeeded or failed; no ok value is defined for this type.
     */
    public static final String CLUSTER_MONITORING_TYPE = "cluster.monitoring";
    public static final String CLUSTER_MONITORING_VALUE_SUCCEEDED = "succeeded";
    public static final String CLUSTER_MONITORING_VALUE_FAILED = "failed";

    /**
     * Cluster node values are full hyphenated phrases such as "cluster-node-added". Unlike "ok",
     * they do not collide with the values of other groups.
     */
    public static final String CLUSTER_NODE_ADDED_TYPE = "cluster.node.added";
    public static final String CLUSTER_NODE_ADDED_VALUE_ADDED = "cluster-node-added";

    public static final String CLUSTER_NODE_REMOVED_TYPE = "cluster.node.removed";
    public static final String CLUSTER_NODE_REMOVED_VALUE_REMOVED = "cluster-node-removed";

    public static final String CLUSTER_NODE_RENAMED_TYPE = "cluster.node.renamed";
    public static final String CLUSTER_NODE_RENAMED_VALUE_RENAMED = "cluster-node-renamed";

    /**
     * Volume availability has four plain states; "mixed" is the one that does not appear in
     * aggregate.state.
     */
    public static final String DF_AVAIL_TYPE = "df.avail";
    public static final String DF_AVAIL_VALUE_ONLINE = "online";
    public static final String DF_AVAIL_VALUE_OFFLINE = "offline";
    public static final String DF_AVAIL_VALUE_RESTRICTED = "restricted";
    public static final String DF_AVAIL_VALUE_MIXED = "mixed";

    /**
     * A second spelling of the same four df.avail states, each prefixed with "volume-". MIXED maps
     * to "volume-partially-available" rather than "volume-mixed". The link to the plain values is
     * only by constant name; nothing in this class converts one form into the other.
     */
    public static final String DF_AVAIL_VALUE_ONLINE_UNIQUE_NAME = "volume-online";
    public static final String DF_AVAIL_VALUE_OFFLINE_UNIQUE_NAME = "volume-offline";
    public static final String DF_AVAIL_VALUE_RESTRICTED_UNIQUE_NAME = "volume-restricted";
    public static final String DF_AVAIL_VALUE_MIXED_UNIQUE_NAME = "volume-partially-available";

    /**
     * Inode values use "almostFull", while the space groups use "nearlyFull" for the comparable
     * level; the two strings are not interchangeable.
     */
    public static final String DF_INODES_TYPE = "df.inodes";
    public static final String DF_INODES_VALUE_FULL = "full";
    public static final String DF_INODES_VALUE_ALMOSTFULL = "almostFull";
    public static final String DF_INODES_VALUE_OK = "ok";

    /**
     * Only the two limit states are defined for df.maxdirsize, and both are hyphenated. No ok or
     * cleared value exists in this group.
     */
    public static final String DF_MAXDIRSIZE_TYPE = "df.maxdirsize";
    public static final String DF_MAXDIRSIZE_VALUE_LIMIT_REACHED = "limit-reached";
    public static final String DF_MAXDIRSIZE_VALUE_LIMIT_NEARLY_REACHED = "limit-nearly-reached";

    /**
     * none and some are shared with identical text by cluster.unassigned.disks below, so only the
     * type tells a failed-disk event from an unassigned-disk event.
     */
    public static final String DISK_FAILED_TYPE = "disk.failed";
    public static final String DISK_FAILED_VALUE_NONE = "none";
    public static final String DISK_FAILED_VALUE_SOME = "some";

    public static final String CLUSTER_UNASSIGNED_DISKS_DISCOVERED_TYPE = "cluster.unassigned.disks";
    public static final String CLUSTER_UNASSIGNED_DISKS_DISCOVERED_VALUE_NONE = "none";
    public static final String CLUSTER_UNASSIGNED_DISKS_DISCOVERED_VALUE_SOME = "some";

    /**
     * Spares use low and available rather than the none/some pattern of the disk groups just
     * above.
     */
    public static final String CLUSTER_SPARES_TYPE = "cluster.spares";
    public static final String CLUSTER_SPARES_VALUE_LOW = "low";
    public static final String CLUSTER_SPARES_VALUE_AVAILABLE = "available";

    /**
     * The fan and power groups share normal and oneOrMoreFailed, and the storage-shelf fan and
     * power-supply groups use the same two strings again.
     */
    public static final String ENV_FAN_TYPE = "env.fan";
    public static final String ENV_FAN_VALUE_NORMAL = "normal";
    public static final String ENV_FAN_VALUE_ONE_OR_MORE_FAILED = "oneOrMoreFailed";

    /**
     * Names and text diverge here. PARTIALLY_DISCHARGED holds "lowBattery", FULLY_DISCHARGED holds
     * "dischargedBattery" and OVER_CHARGED holds "overChargedBattery".
     */
    public static final String ENV_NVRAM_TYPE = "env.nvram";
    public static final String ENV_NVRAM_VALUE_NORMAL = "normal";
    public static final String ENV_NVRAM_VALUE_PARTIALLY_DISCHARGED = "lowBattery";
    public static final String ENV_NVRAM_VALUE_FULLY_DISCHARGED = "dischargedBattery";
    public static final String ENV_NVRAM_VALUE_OVER_CHARGED = "overChargedBattery";

    public static final String ENV_POWER_TYPE = "env.power";
    public static final String ENV_POWER_VALUE_NORMAL = "normal";
    public static final String ENV_POWER_VALUE_ONE_OR_MORE_FAILED = "oneOrMoreFailed";

    /**
     * cluster.removed defines only "ok", while cluster.added below defines only "failed". The two
     * groups do not mirror each other.
     */
    public static final String CLUSTER_REMOVED_TYPE = "cluster.removed";
    public static final String CLUSTER_REMOVED_VALUE_OK = "ok";

    public static final String CLUSTER_ADDED_TYPE = "cluster.added";
    public static final String CLUSTER_ADDED_VALUE_FAILED = "failed";

    /**
     * fcp.lif.status and lif.status are separate types with the same up and down text, so an
     * event's type string decides which interface kind it concerns.
     */
    public static final String FIBRE_CHANNEL_LOGICAL_INTERFACE_STATUS_TYPE = "fcp.lif.status";
    public static final String FIBRE_CHANNEL_LOGICAL_INTERFACE_STATUS_UP = "up";
    public static final String FIBRE_CHANNEL_LOGICAL_INTERFACE_STATUS_DOWN = "down";

    public static final String LOGICAL_INTERFACE_STATUS_TYPE = "lif.status";
    public static final String LOGICAL_INTERFACE_STATUS_VALUE_UP = "up";
    public static final String LOGICAL_INTERFACE_STATUS_VALUE_DOWN = "down";

    /**
     * Migration defines a single value, "migrated", with no counterpart for the interface
     * returning.
     */
    public static final String LOGICAL_INTERFACE_MIGRATION_TYPE = "lif.migration";
    public static final String LOGICAL_INTERFACE_MIGRATION_VALUE_MIGRATED = "migrated";

    public static final String LOGICAL_INTERFACE_FAILOVER_TYPE = "lif.failover";
    public static final String LOGICAL_INTERFACE_FAILOVER_VALUE_NOT_POSSIBLE = "notPossible";
    public static final String LOGICAL_INTERFACE_FAILOVER_VALUE_POSSIBLE = "possible";

    /**
     * Despite VALUE in its name, this constant holds the type code "lif.route"; its one value
     * follows on the next line.
     */
    public static final String LOGICAL_INTERFACE_VALUE_ROUTE_TYPE = "lif.route";
    public static final String LOGICAL_INTERFACE_VALUE_ROUTE_NOT_CONFIGURED = "notConfigured";

    /**
     * The not-at-home states are the strings "true" and "false", not booleans. A boolean must be
     * turned into text, for example with String.valueOf, before it is compared with these.
     */
    public static final String LOGICAL_INTERFACE_NOT_AT_HOME_PORT_TYPE = "lif.port-notAtHome";
    public static final String LOGICAL_INTERFACE_NOT_AT_HOME_PORT_TRUE = "true";
    public static final String LOGICAL_INTERFACE_NOT_AT_HOME_PORT_FALSE = "false";

    /**
     * LUN snapshot space is expressed as enoughSpace and notEnoughSpace rather than the full/ok
     * wording of the space groups.
     */
    public static final String LUN_SNAPSHOT_TYPE = "lun.snapshot";
    public static final String LUN_SNAPSHOT_VALUE_ENOUGH_SPACE = "enoughSpace";
    public static final String LUN_SNAPSHOT_VALUE_NOT_ENOUGH_SPACE = "notEnoughSpace";

    public static final String LUN_SPACE_RESERVE_TYPE = "lun.space-reserve";
    public static final String LUN_SPACE_RESERVE_VALUE_ENABLED = "enabled";
    public static final String LUN_SPACE_RESERVE_VALUE_DISABLED = "disabled";

    public static final String LUN_STATE_TYPE = "lun.state";
    public static final String LUN_STATE_VALUE_ONLINE = "online";
    public static final String LUN_STATE_VALUE_OFFLINE = "offline";

    /**
     * This constant holds the type code "lun.active-path" even though its name lacks the _TYPE
     * suffix used elsewhere; single and multiple are its values.
     */
    public static final String LUN_ACTIVE_PATH = "lun.active-path";
    public static final String LUN_ACTIVE_PATH_SINGLE = "single";
    public static final String LUN_ACTIVE_PATH_MULTIPLE = "multiple";

    /**
     * "notReachable" is camel case here, while ping.status below uses lowercase "notreachable".
     * Exact string comparison keeps these two apart.
     */
    public static final String LUN_REACHABLE_TYPE = "lun.reachable-status";
    public static final String LUN_REACHABLE_VALUE_NOT_REACHABLE = "notReachable";
    public static final String LUN_REACHABLE_VALUE_REACHABLE = "reachable";

    /**
     * Optimized-path states are inactive and active, the same text as the volume junction path
     * status group.
     */
    public static final String LUN_OPTIMIZED_PATH_TYPE = "lun.optimized-path";
    public static final String LUN_OPTIMIZED_PATH_INACTIVE = "inactive";
    public static final String LUN_OPTIMIZED_PATH_ACTIVE = "active";


    /**
     * Port status uses lowercase up and down, matching the interface groups but not the
     * capitalized vserver service groups.
     */
    public static final String PORT_STATUS_TYPE = "port.status";
    public static final String PORT_STATUS_VALUE_UP = "up";
    public static final String PORT_STATUS_VALUE_DOWN = "down";

    /**
     * Job failure and abort are two types, each with one hyphenated value. Neither group has a
     * success value.
     */
    public static final String PROTECTION_JOB_TASK_FAILED_TYPE = "protection.job.failed";
    public static final String PROTECTION_JOB_TASK_FAILED_VALUE = "job-failed";

    public static final String PROTECTION_JOB_ABORTED_TYPE = "protection.job.aborted";
    public static final String PROTECTION_JOB_ABORTED_VALUE = "job-aborted";

    /**
     * The SFO groups cover interconnect, node status, takeover, settings and state. "up", "down",
     * "possible" and "notPossible" repeat text from the interface groups, so these too depend on
     * the type for meaning.
     */
    public static final String SFO_INTERCONNECT_TYPE = "sfo.interconnect";
    public static final String SFO_INTERCONNECT_VALUE_ONE_LINK_DOWN = "oneLinkDown";
    public static final String SFO_INTERCONNECT_VALUE_UP = "up";

    public static final String SFO_NODE_STATUS_TYPE = "sfo.node.status";
    public static final String SFO_NODE_STATUS_VALUE_DOWN = "down";
    public static final String SFO_NODE_STATUS_VALUE_UP = "up";

    public static final String SFO_TAKEOVER_TYPE = "sfo.takeover";
    public static final String SFO_TAKEOVER_VALUE_POSSIBLE = "possible";
    public static final String SFO_TAKEOVER_VALUE_NOT_POSSIBLE = "notPossible";

    public static final String SFO_SETTINGS_TYPE = "sfo.settings";
    public static final String SFO_SETTINGS_VALUE_ENABLED = "enabled";
    public static final String SFO_SETTINGS_VALUE_NOT_CONFIGURED = "notConfigured";
    public static final String SFO_SETTINGS_VALUE_DISABLED = "disabled";

    /**
     * sfo.state defines takeover, partialGiveback and connected, and no other states are listed
     * for this type.
     */
    public static final String SFO_STATE_TYPE = "sfo.state";
    public static final String SFO_STATE_VALUE_TAKEOVER = "takeover";
    public static final String SFO_STATE_VALUE_PARTIAL_GIVEBACK = "partialGiveback";
    public static final String SFO_STATE_VALUE_CONNECTED = "connected";

    /**
     * The snapshot groups that start here use undotted, hyphenated type codes such as "old-snaps"
     * and "snap-count". Parsing that splits type codes on "." would yield one segment for them.
     */
    public static final String SNAP_AGE_TYPE = "old-snaps";
    public static final String SNAP_AGE_VALUE_WARN = "warn";
    public static final String SNAP_AGE_VALUE_OK = "ok";

    public static final String SNAP_COUNT_TYPE = "snap-count";
    public static final String SNAP_COUNT_VALUE_EXCEEDED = "exceeded";
    public static final String SNAP_COUNT_VALUE_OK = "ok";

    /**
     * Schedule changes carry only "modified".
     */
    public static final String SNAP_SCHEDULE_MODIFIED_TYPE = "snap-sched";
    public static final String SNAP_SCHEDULE_MODIFIED_VALUE_MODIFIED = "modified";

    public static final String SNAP_STATUS_TYPE = "snap-status";
    public static final String SNAP_STATUS_VALUE_DISABLED = "disabled";
    public static final String SNAP_STATUS_VALUE_ENABLED = "enabled";

    /**
     * snapshot-policy mixes a creation value with the enabled/disabled states, while deletion has
     * its own type on the next group.
     */
    public static final String SNAPSHOT_POLICY_TYPE = "snapshot-policy";
    public static final String SNAPSHOT_POLICY_VALUE_ENABLED = "enabled";
    public static final String SNAPSHOT_POLICY_VALUE_DISABLED = "disabled";
    public static final String SNAPSHOT_POLICY_VALUE_CREATED = "created";

    public static final String SNAPSHOT_POLICY_DELETED_TYPE = "snapshot-policy-deleted";
    public static final String SNAPSHOT_POLICY_DELETED_VALUE_DELETED = "deleted";

    /**
     * Schedule membership changes are reported as added, modified or removed under one type.
     */
    public static final String SNAPSHOT_POLICY_SCHEDULE_TYPE = "snapshot-policy-schedule";
    public static final String SNAPSHOT_POLICY_SCHEDULE_VALUE_ADDED = "added";
    public static final String SNAPSHOT_POLICY_SCHEDULE_VALUE_MODIFIED = "modified";
    public static final String SNAPSHOT_POLICY_SCHEDULE_VALUE_REMOVED = "removed";

    /**
     * SNAPMIRROR_RELATIONSHIP_TYPE carries two values: discovered here and modified just after it.
     * Neither constant includes VALUE in its name.
     */
    public static final String SNAPMIRROR_RELATIONSHIP_TYPE = "snapmirror.relationship";
    public static final String SNAPMIRROR_RELATIONSHIP_DISCOVERED = "discovered";

    public static final String SNAPMIRROR_RELATIONSHIP_MODIFIED = "modified";

    /**
     * Relationship health uses "bad" for the unhealthy state, not "unhealthy" as the constant name
     * suggests.
     */
    public static final String SNAPMIRROR_RELATIONSHIP_HEALTH_TYPE = "snapmirror.relationship.health";
    public static final String SNAPMIRROR_RELATIONSHIP_HEALTH_UNHEALTHY_VALUE = "bad";
    public static final String SNAPMIRROR_RELATIONSHIP_HEALTH_OK_VALUE = "ok";

    /**
     * The healthy mirror state is stored as "snapmirrored", and the snapvault state group below
     * uses the same text.
     */
    public static final String SNAPMIRROR_RELATIONSHIP_STATE_TYPE = "snapmirror.relationship.mirror-state";
    public static final String SNAPMIRROR_RELATIONSHIP_STATE_BROKEN_OFF_VALUE = "broken-off";
    public static final String SNAPMIRROR_RELATIONSHIP_STATE_OK_VALUE = "snapmirrored";

    public static final String SNAPMIRROR_RELATIONSHIP_DELETED_TYPE = "snapmirror.relationship.deleted";
    public static final String SNAPMIRROR_RELATIONSHIP_DELETED_VALUE_DELETED = "deleted";

    public static final String SNAPMIRROR_RELATIONSHIP_INITIALIZE_TYPE = "snapmirror.relationship.initialize";
    public static final String SNAPMIRROR_RELATIONSHIP_INITIALIZE_FAILED_VALUE = "failed";
    public static final String SNAPMIRROR_RELATIONSHIP_INITIALIZE_OK_VALUE = "ok";

    /**
     * Lag has three levels: warning, error and normal. The snapvault lag group repeats them
     * exactly.
     */
    public static final String SNAPMIRROR_RELATIONSHIP_LAG_TYPE = "snapmirror.relationship.lag";
    public static final String SNAPMIRROR_RELATIONSHIP_LAG_WARNING = "warning";
    public static final String SNAPMIRROR_RELATIONSHIP_LAG_ERROR = "error";
    public static final String SNAPMIRROR_RELATIONSHIP_LAG_NORMAL = "normal";

    public static final String SNAPMIRROR_RELATIONSHIP_UPDATE_TYPE = "snapmirror.relationship.update";
    public static final String SNAPMIRROR_RELATIONSHIP_UPDATE_FAILED_VALUE = "failed";
    public static final String SNAPMIRROR_RELATIONSHIP_UPDATE_OK_VALUE = "ok";

    /**
     * The snapvault groups repeat the snapmirror health, state, initialize, lag and update values
     * string for string. Only the "snapvault." prefix of the type separates them, and no
     * discovered or deleted groups exist for snapvault.
     */
    public static final String SNAPVAULT_RELATIONSHIP_HEALTH_TYPE = "snapvault.relationship.health";
    public static final String SNAPVAULT_RELATIONSHIP_HEALTH_UNHEALTHY_VALUE = "bad";
    public static final String SNAPVAULT_RELATIONSHIP_HEALTH_OK_VALUE = "ok";

    public static final String SNAPVAULT_RELATIONSHIP_STATE_TYPE = "snapvault.relationship.mirror-state";
    public static final String SNAPVAULT_RELATIONSHIP_STATE_BROKEN_OFF_VALUE = "broken-off";
    public static final String SNAPVAULT_RELATIONSHIP_STATE_OK_VALUE = "snapmirrored";

    public static final String SNAPVAULT_RELATIONSHIP_INITIALIZE_TYPE = "snapvault.relationship.initialize";
    public static final String SNAPVAULT_RELATIONSHIP_INITIALIZE_FAILED_VALUE = "failed";
    public static final String SNAPVAULT_RELATIONSHIP_INITIALIZE_OK_VALUE = "ok";

    public static final String SNAPVAULT_RELATIONSHIP_LAG_TYPE = "snapvault.relationship.lag";
    public static final String SNAPVAULT_RELATIONSHIP_LAG_WARNING = "warning";
    public static final String SNAPVAULT_RELATIONSHIP_LAG_ERROR = "error";
    public static final String SNAPVAULT_RELATIONSHIP_LAG_NORMAL = "normal";

    public static final String SNAPVAULT_RELATIONSHIP_UPDATE_TYPE = "snapvault.relationship.update";
    public static final String SNAPVAULT_RELATIONSHIP_UPDATE_FAILED_VALUE = "failed";
    public static final String SNAPVAULT_RELATIONSHIP_UPDATE_OK_VALUE = "ok";

    /**
     * volume-clone.split, volume-clone.deleted and volume-clone.discovered use a hyphenated first
     * segment, unlike the "volume." prefix of the other volume groups.
     */
    public static final String VOLUME_CLONE_SPLIT_TYPE = "volume-clone.split";
    public static final String VOLUME_CLONE_SPLIT_VALUE_OK = "ok";

    public static final String VOLUME_SPACE_TYPE = "volume.space";
    public static final String VOLUME_SPACE_VALUE_FULL = "full";
    public static final String VOLUME_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String VOLUME_SPACE_VALUE_OK = "ok";

    /**
     * The type code ends in "depleted", and the constant named FULL holds "over", so name, type
     * and value each use different wording for the same condition.
     */
    public static final String VOLUME_SNAPSHOT_SPACE_TYPE = "volume.snapshot.reserve.space.depleted";
    public static final String VOLUME_SNAPSHOT_SPACE_VALUE_FULL = "over";
    public static final String VOLUME_SNAPSHOT_SPACE_VALUE_OK = "ok";

    public static final String VOLUME_CLONE_DELETED_TYPE = "volume-clone.deleted";
    public static final String VOLUME_CLONE_DELETED_VALUE_OK = "ok";

    public static final String VOLUME_CLONE_DISCOVERED_TYPE = "volume-clone.discovered";
    public static final String VOLUME_CLONE_DISCOVERED_VALUE_OK = "ok";

    public static final String VOLUME_DISCOVERED_TYPE = "volume.discovered";
    public static final String VOLUME_DISCOVERED_VALUE_OK = "ok";

    public static final String VOLUME_DAYS_UNTIL_FULL_TYPE = "volume.days-until-full";
    public static final String VOLUME_DAYS_UNTIL_FULL_VALUE_OK = "ok";
    public static final String VOLUME_DAYS_UNTIL_FULL_VALUE_FULL = "full";

    /**
     * Deduplication uses nearlyOverdeduplicated and overdeduplicated as its two warning levels,
     * plus ok.
     */
    public static final String VOLUME_OVER_DEDUPLICATION_TYPE = "volume.overdeduplication";
    public static final String VOLUME_OVER_DEDUPLICATION_VALUE_OK = "ok";
    public static final String VOLUME_OVER_DEDUPLICATION_VALUE_NEARLY_OVER = "nearlyOverdeduplicated";
    public static final String VOLUME_OVER_DEDUPLICATION_VALUE_OVER = "overdeduplicated";

    public static final String VOLUME_QTREE_QUOTA_OVERCOMMIT_TYPE = "volume.qtree.quota-overcommit";
    public static final String VOLUME_QTREE_QUOTA_OVERCOMMIT_VALUE_OK = "ok";
    public static final String VOLUME_QTREE_QUOTA_OVERCOMMIT_VALUE_ALMOST_OVER = "almostOvercommitted";
    public static final String VOLUME_QTREE_QUOTA_OVERCOMMIT_VALUE_OVER = "overcommitted";

    /**
     * Overwrite-reserve values are nearlyOver and over. "over" is the same text as the
     * snapshot-space full value, so both rely on their type to be told apart.
     */
    public static final String VOLUME_OVERWRITE_RESERVE_SPACE_DEPLETED_TYPE = "volume.overwrite-reserve-space-depleted";
    public static final String VOLUME_OVERWRITE_RESERVE_SPACE_DEPLETED_VALUE_OK = "ok";
    public static final String VOLUME_OVERWRITE_RESERVE_SPACE_DEPLETED_VALUE_NEARLY_DEPLETED = "nearlyOver";
    public static final String VOLUME_OVERWRITE_RESERVE_SPACE_DEPLETED_VALUE_DEPLETED = "over";

    /**
     * The inline compression, background compression, dedupe and efficiency-policy groups all
     * carry exactly enabled and disabled.
     */
    public static final String VOLUME_INLINE_COMPRESSION_TYPE = "volume.inline-compression";
    public static final String VOLUME_INLINE_COMPRESSION_VALUE_ENABLED = "enabled";
    public static final String VOLUME_INLINE_COMPRESSION_VALUE_DISABLED = "disabled";

    public static final String VOLUME_BACKGROUND_COMPRESSION_TYPE = "volume.background-compression";
    public static final String VOLUME_BACKGROUND_COMPRESSION_VALUE_ENABLED = "enabled";
    public static final String VOLUME_BACKGROUND_COMPRESSION_VALUE_DISABLED = "disabled";

    public static final String VOLUME_DEDUPE_TYPE = "volume.dedupe";
    public static final String VOLUME_DEDUPE_VALUE_ENABLED = "enabled";
    public static final String VOLUME_DEDUPE_VALUE_DISABLED = "disabled";

    public static final String EFFICIENCY_POLICY_TYPE = "efficiency-policy";
    public static final String EFFICIENCY_POLICY_VALUE_ENABLED = "enabled";
    public static final String EFFICIENCY_POLICY_VALUE_DISABLED = "disabled";

    /**
     * Efficiency operations report ok or error.
     */
    public static final String VOLUME_EFFICIENCY_OPERATION_TYPE = "volume.efficiency-operation";
    public static final String VOLUME_EFFICIENCY_OPERATION_VALUE_OK = "ok";
    public static final String VOLUME_EFFICIENCY_OPERATION_VALUE_ERROR = "error";

    public static final String VOLUME_DELETED_TYPE = "volume.deleted";
    public static final String VOLUME_DELETED_VALUE_OK = "ok";

    /**
     * Cluster rename uses the hyphenated phrase "cluster-renamed", consistent with the node rename
     * value rather than the plain "renamed" used for volumes.
     */
    public static final String CLUSTER_RENAMED_TYPE = "cluster.renamed";
    public static final String CLUSTER_RENAMED_VALUE_RENAMED = "cluster-renamed";

    /**
     * Vserver service status values are capitalized "Up" and "Down". A case-sensitive comparison
     * against the lowercase port or interface values fails, so these must be matched with their
     * own constants.
     */
    public static final String VSERVER_CIFS_SERVICE_STATUS_TYPE = "vserver.cifs_service_status";
    public static final String VSERVER_CIFS_SERVICE_STATUS_VALUE_UP = "Up";
    public static final String VSERVER_CIFS_SERVICE_STATUS_VALUE_DOWN = "Down";

    public static final String VSERVER_FC_SERVICE_STATUS_TYPE = "vserver.fc_service_status";
    public static final String VSERVER_FC_SERVICE_STATUS_VALUE_UP = "Up";
    public static final String VSERVER_FC_SERVICE_STATUS_VALUE_DOWN = "Down";

    /**
     * The service config groups define only "notConfigured", with no configured counterpart.
     */
    public static final String VSERVER_CIFS_SERVICE_CONFIG_TYPE = "vserver.cifs_service_config";
    public static final String VSERVER_CIFS_SERVICE_CONFIG_VALUE_NOT_CONFIGURED = "notConfigured";

    public static final String VSERVER_FC_SERVICE_CONFIG_TYPE = "vserver.fc_service_config";
    public static final String VSERVER_FC_SERVICE_CONFIG_VALUE_NOT_CONFIGURED = "notConfigured";

    public static final String VSERVER_ISCSI_SERVICE_STATUS_TYPE = "vserver.iscsi_service_status";
    public static final String VSERVER_ISCSI_SERVICE_STATUS_VALUE_UP = "Up";
    public static final String VSERVER_ISCSI_SERVICE_STATUS_VALUE_DOWN = "Down";

    public static final String VSERVER_ISCSI_SERVICE_CONFIG_TYPE = "vserver.iscsi_service_config";
    public static final String VSERVER_ISCSI_SERVICE_CONFIG_VALUE_NOT_CONFIGURED = "notConfigured";

    public static final String VSERVER_NFS_SERVICE_STATUS_TYPE = "vserver.nfs_service_status";
    public static final String VSERVER_NFS_SERVICE_STATUS_VALUE_UP = "Up";
    public static final String VSERVER_NFS_SERVICE_STATUS_VALUE_DOWN = "Down";

    public static final String VSERVER_NFS_SERVICE_CONFIG_TYPE = "vserver.nfs_service_config";
    public static final String VSERVER_NFS_SERVICE_CONFIG_VALUE_NOT_CONFIGURED = "notConfigured";

    /**
     * Flash card status is capitalized, "Online" and "Offline", while aggregate.state and df.avail
     * use lowercase "online" and "offline".
     */
    public static final String FLASHCARD_SERVICE_STATUS_TYPE = "flashcard.service_status";
    public static final String FLASHCARD_SERVICE_STATUS_VALUE_ONLINE = "Online";
    public static final String FLASHCARD_SERVICE_STATUS_VALUE_OFFLINE = "Offline";

    /**
     * The service processor adds "NotConfigured" with a capital N, which differs from the
     * "notConfigured" used by the vserver service config groups.
     */
    public static final String SERVICE_PROCESSOR_STATUS_TYPE = "service-processor.status";
    public static final String SERVICE_PROCESSOR_STATUS_VALUE_ONLINE = "Online";
    public static final String SERVICE_PROCESSOR_STATUS_VALUE_OFFLINE = "Offline";
    public static final String SERVICE_PROCESSOR_STATUS_VALUE_NOT_CONFIGURED = "NotConfigured";

    /**
     * Qtree file and kilobyte limits both use hardLimitReached, softLimitBreached and ok, with no
     * nearly-reached level.
     */
    public static final String QTREE_FILES_TYPE = "qtree.files";
    public static final String QTREE_FILES_HARD_LIMIT_REACHED = "hardLimitReached";
    public static final String QTREE_FILES_SOFT_LIMIT_BREACHED = "softLimitBreached";
    public static final String QTREE_FILES_VALUE_OK = "ok";

    public static final String QTREE_GROWTH_RATE_TYPE = "qtree.growthrate";
    public static final String QTREE_GROWTH_RATE_VALUE_ABNORMAL = "abnormal";
    public static final String QTREE_GROWTH_RATE_VALUE_OK = "ok";

    public static final String QTREE_KBYTES_TYPE = "qtree.kbytes";
    public static final String QTREE_KBYTES_HARD_LIMIT_REACHED = "hardLimitReached";
    public static final String QTREE_KBYTES_SOFT_LIMIT_BREACHED = "softLimitBreached";
    public static final String QTREE_KBYTES_VALUE_OK = "ok";

    /**
     * Export policy changes carry only "modified".
     */
    public static final String VOLUME_EXPORT_POLICY_TYPE = "volume.export-policy";
    public static final String VOLUME_EXPORT_POLICY_VALUE_MODIFIED = "modified";
    
    public static final String VOLUME_GROWTH_RATE_TYPE = "volume.growthrate";
    public static final String VOLUME_GROWTH_RATE_VALUE_ABNORMAL = "abnormal";
    public static final String VOLUME_GROWTH_RATE_VALUE_OK = "ok";
    
    /**
     * Mount changes distinguish mounted, remounted and unmounted under one type.
     */
    public static final String VOLUME_MOUNT_TYPE = "volume.mount";
    public static final String VOLUME_MOUNT_VALUE_MOUNTED = "mounted";
    public static final String VOLUME_MOUNT_VALUE_REMOUNTED = "remounted";
    public static final String VOLUME_MOUNT_VALUE_UNMOUNTED = "unmounted";

    /**
     * Volume rename uses plain "renamed", unlike the hyphenated rename values for clusters, nodes
     * and vservers.
     */
    public static final String VOLUME_RENAMED_TYPE = "volume.renamed";
    public static final String VOLUME_RENAMED_VALUE_VOLUME_RENAMED = "renamed";

    /**
     * Vserver lifecycle values are hyphenated phrases such as "vserver-discovered", one value per
     * type.
     */
    public static final String VSERVER_DISCOVERED_TYPE = "vserver.discovered";
    public static final String VSERVER_DISCOVERED_VALUE = "vserver-discovered";

    public static final String VSERVER_DELETED_TYPE = "vserver.deleted";
    public static final String VSERVER_DELETED_VALUE_VSERVER_DELETED = "vserver-deleted";

    public static final String VSERVER_RENAMED_TYPE = "vserver.renamed";
    public static final String VSERVER_RENAMED_VALUE_VSERVER_RENAMED = "vserver-renamed";

    public static final String VSERVER_SPACE_TYPE = "vserver.space";
    public static final String VSERVER_SPACE_VALUE_FULL = "full";
    public static final String VSERVER_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String VSERVER_SPACE_VALUE_OK = "ok";
    
    public static final String VSERVER_STORAGE_CLASS_SPACE_TYPE = "vserver.storage-class.space";
    public static final String VSERVER_STORAGE_CLASS_SPACE_VALUE_FULL = "full";
    public static final String VSERVER_STORAGE_CLASS_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String VSERVER_STORAGE_CLASS_SPACE_VALUE_OK = "ok";
    
    public static final String VSERVER_NAMESPACE_SPACE_TYPE = "vserver.namespace.space";
    public static final String VSERVER_NAMESPACE_SPACE_VALUE_FULL = "full";
    public static final String VSERVER_NAMESPACE_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String VSERVER_NAMESPACE_SPACE_VALUE_OK = "ok";
    
    /**
     * Vserver and storage-class snapshot usage report exceeded or ok.
     */
    public static final String VSERVER_SNAPSHOT_USAGE_TYPE = "vserver.snapshot.usage";
    public static final String VSERVER_SNAPSHOT_USAGE_VALUE_EXCEEDED = "exceeded";
    public static final String VSERVER_SNAPSHOT_USAGE_VALUE_OK = "ok";

    public static final String VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE_TYPE = "vserver.storage-class.snapshot.usage";
    public static final String VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE_VALUE_EXCEEDED = "exceeded";
    public static final String VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE_VALUE_OK = "ok";
    
    /**
     * Vserver state uses lowercase up and down.
     */
    public static final String VSERVER_STATE_TYPE = "vserver.state";
    public static final String VSERVER_STATE_VALUE_VSERVER_STATE_UP = "up";
    public static final String VSERVER_STATE_VALUE_VSERVER_STATE_DOWN = "down";

    /**
     * Ping results are reachable and notreachable, all lowercase.
     */
    public static final String PING_STATUS_TYPE = "ping.status";
    public static final String PING_STATUS_VALUE_REACHABLE = "reachable";
    public static final String PING_STATUS_VALUE_NOTREACHABLE = "notreachable";

    /**
     * Autosize has enabled and disabled states plus two change values, modified-max and
     * modified-increment, which distinguish which setting changed.
     */
    public static final String VOLUME_AUTOSIZE_TYPE = "volume.autosize";
    public static final String VOLUME_AUTOSIZE_VALUE_ENABLED = "enabled";
    public static final String VOLUME_AUTOSIZE_VALUE_DISABLED = "disabled";
    public static final String VOLUME_AUTOSIZE_VALUE_MODIFIED_MAX = "modified-max";
    public static final String VOLUME_AUTOSIZE_VALUE_MODIFIED_INCREMENT = "modified-increment";
    
    /**
     * Fractional reserve and snapshot reserve changes each carry only "modified".
     */
    public static final String VOLUME_FRACTIONAL_RESERVE_TYPE = "volume.fractional-reserve";
    public static final String VOLUME_FRACTIONAL_RESERVE_VALUE_MODIFIED = "modified";
    
    public static final String VOLUME_SNAPSHOT_RESERVE_TYPE = "volume.snapshot-reserve";
    public static final String VOLUME_SNAPSHOT_RESERVE_VALUE_MODIFIED = "modified";
    
    public static final String VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_TYPE = "volume.snapshot-reserve-days-until-full";
    public static final String VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_VALUE_OK = "ok";
    public static final String VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_VALUE_FULL = "full";
                                            
    /**
     * Space guarantee combines a change value, modified, with enabled and disabled states under
     * one type; snapshot.autodelete follows the same pattern.
     */
    public static final String VOLUME_SPACE_GUARANTEE_TYPE = "volume.space-guarantee";
    public static final String VOLUME_SPACE_GUARANTEE_VALUE_MODIFIED = "modified";
    public static final String VOLUME_SPACE_GUARANTEE_VALUE_ENABLED = "enabled";
    public static final String VOLUME_SPACE_GUARANTEE_VALUE_DISABLED = "disabled";

    public static final String SNAPSHOT_AUTODELETE_TYPE = "snapshot.autodelete";
    public static final String SNAPSHOT_AUTODELETE_VALUE_ENABLED = "enabled";
    public static final String SNAPSHOT_AUTODELETE_VALUE_DISABLED = "disabled";
    public static final String SNAPSHOT_AUTODELETE_VALUE_MODIFIED = "modified";
    
    /**
     * Storage service lifecycle values are hyphenated phrases prefixed with "service-".
     */
    public static final String STORAGE_SERVICE_CREATED_TYPE = "storage-service.created";
    public static final String STORAGE_SERVICE_CREATED_VALUE = "service-created";

    public static final String STORAGE_SERVICE_SUBSCRIBED_TYPE = "storage-service.subscribed";
    public static final String STORAGE_SERVICE_SUBSCRIBED_VALUE = "service-subscribed";

    public static final String STORAGE_SERVICE_UNSUBSCRIBED_TYPE = "storage-service.unsubscribed";
    public static final String STORAGE_SERVICE_UNSUBSCRIBED_VALUE = "service-unsubscribed";
    
    /**
     * Both unexpected-deletion groups use the value "deleted", so the relationship and volume
     * cases are separated only by their type strings.
     */
    public static final String STORAGE_SERVICE_UNEXPECTED_RELATIONSHIP_DELETION_TYPE = "storage-service.unexpected.relationship.deletion";
    public static final String STORAGE_SERVICE_UNEXPECTED_RELATIONSHIP_DELETION_VALUE = "deleted";

    public static final String STORAGE_SERVICE_UNEXPECTED_VOLUME_DELETION_TYPE = "storage-service.unexpected.volume.deletion";
    public static final String STORAGE_SERVICE_UNEXPECTED_VOLUME_DELETION_VALUE = "deleted";
    
    /**
     * The storage shelf current, temperature and voltage groups use abnormal and normal, while the
     * fan and power-supply groups use oneOrMoreFailed and normal.
     */
    public static final String STORAGE_SHELF_CURRENT_STATUS_TYPE = "storageshelf.current.status";
    public static final String STORAGE_SHELF_CURRENT_STATUS_VALUE_ABNORMAL = "abnormal";
    public static final String STORAGE_SHELF_CURRENT_STATUS_VALUE_NORMAL = "normal";

    /**
     * Shelf discovery and removal each have one hyphenated value.
     */
    public static final String STORAGE_SHELF_DISCOVERED_TYPE = "storageshelf.discovered";
    public static final String STORAGE_SHELF_DISCOVERED_VALUE_DISCOVERED = "storageshelf-discovered";

    public static final String STORAGE_SHELF_FAN_STATUS_TYPE = "storageshelf.fan.status";
    public static final String STORAGE_SHELF_FAN_STATUS_VALUE_ONE_OR_MORE_FAILED = "oneOrMoreFailed";
    public static final String STORAGE_SHELF_FAN_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SHELF_POWERSUPPLY_STATUS_TYPE = "storageshelf.powersupply.status";
    public static final String STORAGE_SHELF_POWERSUPPLY_STATUS_VALUE_ONE_OR_MORE_FAILED = "oneOrMoreFailed";
    public static final String STORAGE_SHELF_POWERSUPPLY_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SHELF_REMOVED_TYPE = "storageshelf.removed";
    public static final String STORAGE_SHELF_REMOVED_VALUE_REMOVED = "storageshelf-removed";
    
    public static final String STORAGE_SHELF_TEMPERATURE_STATUS_TYPE = "storageshelf.temperature.status";
    public static final String STORAGE_SHELF_TEMPERATURE_STATUS_VALUE_ABNORMAL = "abnormal";
    public static final String STORAGE_SHELF_TEMPERATURE_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SHELF_VOLTAGE_STATUS_TYPE = "storageshelf.voltage.status";
    public static final String STORAGE_SHELF_VOLTAGE_STATUS_VALUE_ABNORMAL = "abnormal";
    public static final String STORAGE_SHELF_VOLTAGE_STATUS_VALUE_NORMAL = "normal";
    
    /**
     * Volume move has five states. finished and completed are distinct strings, so a check for the
     * end of a move must name whichever one it means.
     */
    public static final String VOLUME_MOVE_STATUS_TYPE = "volume-move.status";
    public static final String VOLUME_MOVE_STATUS_PROGRESS_VALUE = "in-progress";
    public static final String VOLUME_MOVE_STATUS_CUTOVER_DEFERRED_VALUE = "cutover-deferred";
    public static final String VOLUME_MOVE_STATUS_FAILED_VALUE = "failed";
    public static final String VOLUME_MOVE_STATUS_FINISHED_VALUE = "finished";
    public static final String VOLUME_MOVE_STATUS_COMPLETED_VALUE = "completed";

    /**
     * Junction path status uses inactive and active.
     */
    public static final String VOLUME_JUNCTION_PATH_STATUS_TYPE = "volume.junction_path_status";
    public static final String VOLUME_JUNCTION_PATH_STATUS_VALUE_INACTIVE = "inactive";
    public static final String VOLUME_JUNCTION_PATH_STATUS_VALUE_ACTIVE = "active";
    
    /**
     * The vserver and storage-class availability groups share available, partiallyAvailable and
     * notAvailable.
     */
    public static final String VSERVER_STORAGE_AVAILABILITY_STATUS_TYPE = "vserver.storage.availability.status";
    public static final String VSERVER_STORAGE_AVAILABILITY_STATUS_VALUE_AVAILABLE = "available";
    public static final String VSERVER_STORAGE_AVAILABILITY_STATUS_VALUE_PARTIALLY_AVAILABLE = "partiallyAvailable";
    public static final String VSERVER_STORAGE_AVAILABILITY_STATUS_VALUE_NOT_AVAILABLE = "notAvailable";
    
    public static final String VSERVER_STORAGE_CLASS_AVAILABILITY_STATUS_TYPE = "vserver.storage-class.availability.status";
    public static final String VSERVER_STORAGE_CLASS_AVAILABILITY_STATUS_VALUE_AVAILABLE = "available";
    public static final String VSERVER_STORAGE_CLASS_AVAILABILITY_STATUS_VALUE_PARTIALLY_AVAILABLE = "partiallyAvailable";
    public static final String VSERVER_STORAGE_CLASS_AVAILABILITY_STATUS_VALUE_NOT_AVAILABLE = "notAvailable";
    
    /**
     * Namespace mirror availability is ok or havingIssues.
     */
    public static final String VSERVER_NS_MIRROR_AVAILABILITY_STATUS_TYPE = "vserver.ns-mirror.availability.status";
    public static final String VSERVER_NS_MIRROR_AVAILABILITY_STATUS_VALUE_OK = "ok";
    public static final String VSERVER_NS_MIRROR_AVAILABILITY_STATUS_VALUE_HAVING_ISSUES = "havingIssues";
    
    /**
     * Enum to define the category of the event.
     */
    public enum Category {

        /**
         * Category constants have no fields or methods, so each is identified only by its name and
         * its ordinal. ordinal(), compareTo and values() follow declaration order, so inserting or
         * reordering constants shifts them.
         */
        CLUSTER_DISK_FAILURE,

        CLUSTER_DISK_SHELF_FAILURE,

        CLUSTER_NODE_DOWN,

        CLUSTER_HARDWARE_FAILURES,

        CLUSTERS_NOT_REACHABLE,

        CLUSTER_WITH_UNASSIGNED_DISKS,

        CLUSTER_WITH_LOW_SPARES,

        CLUSTER_HARDWARE_AT_RISK,

        CLUSTER_NODES_AT_RISK,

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

        VSERVER_QTREES_CAPACITY_AT_RISK,

        VSERVER_VOLUME_CAPACITY_AT_RISK,
        
        VSERVER_VOLUME_MOVES_NEED_ATTENTION,

        VSERVER_LUNS_CAPACITY_AT_RISK,
        
        VSERVER_CAPACITY_AT_RISK,

        AGGREGATES_FULL,

        AGGREGATES_OVERCOMMITTED,
        
        AGGREGATES_GROWING_ABNORMALLY,

        EXTERNAL_RESOURCE_DELETION,

        PROTECTION_DESTINATION_CAPACITY,

        PROTECTION_JOB_TERMINATED,

        SNAP_MIRROR_BROKEN,

        SNAP_MIRROR_LAG,

        SNAP_MIRROR_UNHEALTHY,

        SNAP_VAULT_BROKEN,

        SNAP_VAULT_LAG,

        SNAP_VAULT_UNHEALTHY,

        /**
         * OTHERS is the last Category constant.
         */
        OTHERS;

    }

    /**
     * Enum to define the impact area of the event.
     */
    public enum ImpactArea {
        /**
         * Four impact areas with no associated data; as with Category, their ordinals follow
         * declaration order.
         */
        AVAILABILITY,

        CAPACITY,

        CONFIGURATION,

        PROTECTION;

    }

    /**
     * Enum to define severity of the event.
     *
     */
    enum Severity {
        /**
         * Severity has no access modifier, so unlike Category and ImpactArea it is visible only
         * within this package. Each constant passes its ImpactLevel to the constructor: NORMAL and
         * INFORMATION map to EVENT.
         */
        NORMAL(ImpactLevel.EVENT),

        INFORMATION(ImpactLevel.EVENT),

        /**
         * WARNING and ERROR both map to RISK, so getImpactLevel cannot tell these two severities
         * apart.
         */
        WARNING(ImpactLevel.RISK),

        ERROR(ImpactLevel.RISK),

        /**
         * CRITICAL is the only severity mapped to INCIDENT.
         */
        CRITICAL(ImpactLevel.INCIDENT);

        /**
         * Set once by the constructor and final, so a severity's impact level cannot change at run
         * time.
         */
        private final ImpactLevel impactLevel;

        /**
         * ImpactLevel is declared after Severity in this file, which Java allows because enum
         * constants are resolved at class initialization, not in source order.
         */
        Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Returns the level fixed at construction. Since exactly five Severity constants exist,
         * the results are EVENT, EVENT, RISK, RISK and INCIDENT in declaration order.
         */
        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }


    /**
     * Enum to define ImpactLevel of the event.
     *
     */
    enum ImpactLevel {
        /**
         * Declared from EVENT to INCIDENT, so compareTo and ordinal() rank INCIDENT above RISK
         * above EVENT; reordering the constants changes that ranking.
         */
        EVENT,

        RISK,

        INCIDENT;
    }
}
