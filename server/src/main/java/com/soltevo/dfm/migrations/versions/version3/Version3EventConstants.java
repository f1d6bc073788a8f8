/*
 * Defines the event enums and string constants for the version 3 migration package: event
 * categories, severities tied to impact levels, impact areas, and built-in event type names paired
 * with their status values. Each group of strings begins with a _TYPE constant naming the event
 * type, followed by the value strings defined for that type. Because the class is abstract and has
 * only a private constructor, it is used purely through its static members.
 */
package com.soltevo.dfm.migrations.versions.version3;

/**
 * Event related constants.
 *
 */
public abstract class Version3EventConstants {

    /**
     * Categories of events and alerts.
     */
    public static enum Category {
        /**
         * As with any Java enum, renaming a constant changes its name() and reordering changes its
         * ordinal(), which affects anything that stores categories by name or position.
         */
        METROCLUSTER_AGGREGATE_LEFT_BEHIND,
        METROCLUSTER_HARDWARE_FAILURES,
        METROCLUSTER_CONNECTIVITY_FAILURES,
        METROCLUSTER_REPLICATION_UNHEALTHY,
        METROCLUSTER_DISASTER_RECOVERY_CAPABILITY_FAILED,
        METROCLUSTER_SPARE_DISK_LEFT_BEHIND,
        CLUSTER_FLASH_DISK_WITH_FEWER_SPARE_BLOCKS,
        CLUSTER_FLASH_DISK_WITH_NO_SPARE_BLOCKS;
    }

    /**
     * Indicates severity of an event or alert.
     */
    static enum Severity {

        //@formatter:off
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);
        //@formatter:on

        private final ImpactLevel impactLevel;

        /**
         * Each severity is bound to one impact level: NORMAL and INFORMATION map to EVENT, WARNING
         * and ERROR to RISK, and CRITICAL to INCIDENT, so the first two levels are each shared by
         * two severities.
         */
        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Returns the level fixed at construction; for example, ERROR.getImpactLevel() is RISK.
         */
        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    /**
     * Impact levels.
     */
    static enum ImpactLevel {
        //@formatter:off
        EVENT, RISK, INCIDENT;
        //@formatter:on
    }

    /**
     * Indicates impact area of an event or alert.
     *
     */
    public static enum ImpactArea {
        //@formatter:off
        AVAILABILITY,
        /**
         * This enum has no fields and no link to Severity or ImpactLevel, so an area is set
         * independently of an event's severity.
         */
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        PROTECTION;
        //@formatter:on
    }

    // Switch to Node connection link status:
    // built in event type: mcc.node.switch.fcvi.link.availability.status
    public static final String MCC_NODE_SWITCH_FCVI_LINK_AVAILABILITY_STATUS_TYPE = "mcc.node.switch.fcvi.link.availability.status";
    /**
     * Besides up and down, this type defines a third value, oneOrMoreLinksDown, which is camel
     * case unlike most other values here.
     */
    public static final String MCC_NODE_SWITCH_FCVI_LINK_AVAILABILITY_STATUS_UP = "up";
    public static final String MCC_NODE_SWITCH_FCVI_LINK_AVAILABILITY_STATUS_DOWN = "down";
    public static final String MCC_NODE_SWITCH_FCVI_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN = "oneOrMoreLinksDown";

    /**
     * Uses the same three value strings as the FCVI type, so only the type name distinguishes the
     * two.
     */
    public static final String MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_TYPE = "mcc.node.switch.fc.link.availability.status";
    public static final String MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_UP = "up";
    public static final String MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_DOWN = "down";
    public static final String MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN = "oneOrMoreLinksDown";

    // built in event type: mcc.switch.bridge.fc.link.availability.status
    public static final String MCC_SWITCH_BRIDGE_FC_LINK_AVAILABILITY_STATUS_TYPE = "mcc.switch.bridge.fc.link.availability.status";
    /**
     * The strings up and down recur across many types in this class, so a value has meaning only
     * when read together with its type constant.
     */
    public static final String MCC_SWITCH_BRIDGE_FC_LINK_AVAILABILITY_STATUS_UP = "up";
    public static final String MCC_SWITCH_BRIDGE_FC_LINK_AVAILABILITY_STATUS_DOWN = "down";

    public static final String MCC_BRIDGE_STACK_SAS_LINK_AVAILABILITY_STATUS_TYPE = "mcc.bridge.stack.sas.link.availability.status";
    public static final String MCC_BRIDGE_STACK_SAS_LINK_AVAILABILITY_STATUS_UP = "up";
    public static final String MCC_BRIDGE_STACK_SAS_LINK_AVAILABILITY_STATUS_DOWN = "down";

    /**
     * The storage switch types use different words for the healthy state: normal for temperature,
     * fans and power supplies, reachable for ping, and ok for the temperature sensor.
     */
    public static final String STORAGE_SWITCH_TEMPERATURE_STATUS_TYPE = "storageswitch.temperature.status";
    public static final String STORAGE_SWITCH_TEMPERATURE_STATUS_VALUE_ABNORMAL = "abnormal";
    public static final String STORAGE_SWITCH_TEMPERATURE_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SWITCH_FAN_STATUS_TYPE = "storageswitch.fans.status";
    public static final String STORAGE_SWITCH_FAN_STATUS_VALUE_FAILED = "failed";
    public static final String STORAGE_SWITCH_FAN_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SWITCH_POWERSUPPLY_STATUS_TYPE = "storageswitch.powersupplies.status";
    public static final String STORAGE_SWITCH_POWERSUPPLY_STATUS_VALUE_FAILED = "failed";
    public static final String STORAGE_SWITCH_POWERSUPPLY_STATUS_VALUE_NORMAL = "normal";

    public static final String STORAGE_SWITCH_PING_STATUS_TYPE = "storageswitch.ping.status";
    public static final String STORAGE_SWITCH_PING_STATUS_VALUE_UNREACHABLE = "unreachable";
    public static final String STORAGE_SWITCH_PING_STATUS_VALUE_REACHABLE = "reachable";

    public static final String STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_TYPE = "storageswitch.temperature.sensor.status";
    public static final String STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_VALUE_FAILED = "failed";
    public static final String STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_VALUE_OK = "ok";

    /**
     * The bridge temperature and ping types reuse exactly the value strings of the matching
     * storage switch types.
     */
    public static final String BRIDGE_TEMPERATURE_STATUS_TYPE = "bridge.temperature.status";
    public static final String BRIDGE_TEMPERATURE_STATUS_VALUE_ABNORMAL = "abnormal";
    public static final String BRIDGE_TEMPERATURE_STATUS_VALUE_NORMAL = "normal";

    public static final String BRIDGE_PING_STATUS_TYPE = "bridge.ping.status";
    public static final String BRIDGE_PING_STATUS_VALUE_UNREACHABLE = "unreachable";
    public static final String BRIDGE_PING_STATUS_VALUE_REACHABLE = "reachable";

    // Intercluster IP link status
    public static final String MCC_INTERCLUSTER_IPLINK_STATUS_TYPE = "mcc.intercluster.iplink.status";
    /**
     * DOWN is declared before UP here, the reverse of the link types above; only the string values
     * matter, not declaration order.
     */
    public static final String MCC_INTERCLUSTER_IPLINK_STATUS_DOWN = "down";
    public static final String MCC_INTERCLUSTER_IPLINK_STATUS_UP = "up";

    public static final String MCC_INTERCLUSTER_ALL_LINKS_STATUS_TYPE = "mcc.intercluster.all.links.status";
    public static final String MCC_INTERCLUSTER_ALL_LINKS_STATUS_DOWN = "down";
    public static final String MCC_INTERCLUSTER_ALL_LINKS_STATUS_UP = "up";

    // Interswitch link status
    public static final String MCC_INTERSWITCH_LINK_STATUS_TYPE = "mcc.interswitch.link.status";
    public static final String MCC_INTERSWITCH_LINK_STATUS_DOWN = "down";
    public static final String MCC_INTERSWITCH_LINK_STATUS_UP = "up";

    /**
     * The mirror state uses degraded, rather than error, as its non-normal value.
     */
    public static final String MCC_AGGREGATE_MIRROR_STATE_TYPE = "mcc.aggregate.mirror.state";
    public static final String MCC_AGGREGATE_MIRROR_STATE_NORMAL = "normal";
    public static final String MCC_AGGREGATE_MIRROR_STATE_DEGRADED = "degraded";

    public static final String MCC_SPARE_DISK_LEFT_BEHIND_TYPE = "mcc.spare.disk.left.behind";
    public static final String MCC_SPARE_DISK_LEFT_BEHIND_NORMAL = "normal";
    public static final String MCC_SPARE_DISK_LEFT_BEHIND_ERROR = "error";

    public static final String MCC_AGGREGATE_SWITCHBACK_STATUS_TYPE = "mcc.aggregate.switchback.status";
    public static final String MCC_AGGREGATE_SWITCHBACK_STATUS_LEFT_BEHIND = "leftbehind";
    public static final String MCC_AGGREGATE_SWITCHBACK_STATUS_NORMAL = "normal";

    /**
     * The DR status type is the only type in this class with four values: impacted,
     * partiallyImpacted, completed and ok.
     */
    public static final String MCC_DR_STATUS_TYPE = "mcc.dr.status";
    public static final String MCC_DR_STATUS_IMPACTED = "impacted";
    public static final String MCC_DR_STATUS_PARTIALLY_IMPACTED = "partiallyImpacted";
    public static final String MCC_DR_STATUS_COMPLETED = "completed";
    public static final String MCC_DR_STATUS_OK = "ok";

    /**
     * The two flash disk types differ in their non-normal value: error for fewer spare blocks and
     * critical for no spare blocks. These are lower-case strings, not Severity constants.
     */
    public static final String FLASH_DISK_FEWER_SPARE_BLOCK_TYPE = "flash.disk.fewer.spare.block";
    public static final String FLASH_DISK_FEWER_SPARE_BLOCK_VALUE_NORMAL = "normal";
    public static final String FLASH_DISK_FEWER_SPARE_BLOCK_VALUE_ERROR = "error";

    public static final String FLASH_DISK_NO_SPARE_BLOCK_TYPE = "flash.disk.no.spare.block";
    public static final String FLASH_DISK_NO_SPARE_BLOCK_VALUE_NORMAL = "normal";
    public static final String FLASH_DISK_NO_SPARE_BLOCK_VALUE_CRITICAL = "critical";

    /**
     * With abstract, the private constructor means no instances can be created and no subclass can
     * be declared outside this class.
     */
    private Version3EventConstants() {
        // prevent instances
    }
}
