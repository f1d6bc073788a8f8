/*
 * Holds static string names behind a private constructor so the class is never instantiated: six
 * lower-case resource type keys and two dotted type names under the platform.event prefix.
 */
package com.soltevo.dfm.migrations.versions.version12;

public class Version12Utils {
    
    private Version12Utils() {
    }

    public static final String RESOURCE_TYPE_VOLUME = "volume";
    public static final String RESOURCE_TYPE_LUN = "lun";
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";
    public static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    public static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
    public static final String RESOURCE_TYPE_NAMESPACE = "namespace";
    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
}
