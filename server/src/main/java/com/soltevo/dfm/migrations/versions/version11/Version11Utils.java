/*
 * Supplies, as static constants, the resource type names that CreateBuiltInEventTypesStep passes
 * as event source types, and the entity type names for built-in event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version11;

public class Version11Utils {
    public static final String RESOURCE_TYPE_VOLUME = "volume";
    public static final String RESOURCE_TYPE_LUN = "lun";
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";
    public static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    public static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";

    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME =
            "platform.event.BuiltInEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME =
            "platform.event.BuiltInEventTypeValue";

    /**
     * The constructor is private so the class cannot be instantiated.
     */
    private Version11Utils() {
        // All static
    }
}
