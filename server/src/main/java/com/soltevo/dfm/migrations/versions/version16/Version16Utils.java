/*
 * Holds static final strings only: lowercase resource-type keys, three qualified platform type
 * names, a few labels and two hyphenated report keys, with no state or behaviour.
 */
package com.soltevo.dfm.migrations.versions.version16;

/**
 * Abstract with a private constructor, so it is never instantiated and no top-level class can
 * extend it.
 */
public abstract class Version16Utils {
    /**
     * Resource-type keys are lowercase, with underscores joining multi-word keys such as
     * "cluster_node".
     */
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";
    public static final String RESOURCE_TYPE_VSERVER = "vserver";
    public static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    public static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
    public static final String RESOURCE_TYPE_LUN = "lun";
    public static final String RESOURCE_TYPE_FCP_PORT = "fcp_port";
    /**
     * These three are dotted, fully qualified type names under "platform.event", kept as plain
     * strings rather than class references.
     */
    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
    public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";
    public static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
    public static final String RESOURCE_TYPE_MANAGEMENT_STATION_DISPLAY_NAME = "Management Station";
    /**
     * Same text as Version16EventConstants.SECURITY, but the two are distinct constants.
     */
    public static final String SECURITY = "Security";
    public static final String CLUSTER_SECURITY = "Cluster Security";
    public static final String CLUSTER_SECURITY_NTP_SERVER_COUNT = "Cluster Security NTP Server count";
    public static final String HARDWARE_INVENTORY_REPORT = "hardware-inventory-report";
    public static final String CIFS_SHARES_HEALTH_INVENTORY = "cifs-shares-health-inventory";

    private Version16Utils() {
    }
}
