/*
 * Holds string constants for the version 17 migrations: the resource type names for clusters and
 * volumes, and the type names of the built-in event type and its value.
 */
package com.soltevo.dfm.migrations.versions.version17;

/**
 * Constants for use with version 17 migrations.
 */
public class Version17Utils {

    public static final String RESOURCE_TYPE_CLUSTER = "cluster";

    public static final String RESOURCE_TYPE_VOLUME = "volume";

    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";

    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

    private Version17Utils() {
    }
}
