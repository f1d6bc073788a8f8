/*
 * Holds package-private string constants shared by the version 3 migration classes: dotted
 * platform type names, lower-case resource type keys with underscores, and the event type category
 * container name.
 */
package com.soltevo.dfm.migrations.versions.version3;

/**
 * Version 3 migration utilities.
 *
 */
public class Version3Utils {

    // Type names
    static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
    static final String ROLE_TYPE_NAME = "platform.rbac.Role";

    /**
     * Package-private, like every constant here, so only classes in this package can read these
     * keys; the storage switch key is simply switch.
     */
    static final String RESOURCE_TYPE_MCC_NODE_SWITCH_CONNECTION = "node_switch_connection";
    static final String RESOURCE_TYPE_MCC_SWITCH_BRIDGE_CONNECTION = "switch_bridge_connection";
    static final String RESOURCE_TYPE_MCC_BRIDGE_STACK_CONNECTION = "bridge_stack_connection";
    static final String RESOURCE_TYPE_STORAGE_SWITCH = "switch";
    static final String RESOURCE_TYPE_BRIDGE = "bridge";
    static final String RESOURCE_TYPE_METRO_CLUSTER_RELATIONSHIP = "metro_cluster_relationship";
    static final String RESOURCE_TYPE_MCC_INTER_SWITCH_LOGICAL_LINK = "inter_switch_connection";
    static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    static final String RESOURCE_TYPE_CLUSTER = "cluster";

    static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";

    /**
     * Private, so this class serves only as a holder of static constants and cannot be
     * instantiated.
     */
    private Version3Utils() {
        // no instances
    }
}
