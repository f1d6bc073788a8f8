/*
 * Each value here equals the Version1Utils constant of the same name, but here they are public, so
 * steps in subpackages such as minor10 can read them. The private constructor blocks instances.
 */
package com.soltevo.dfm.migrations.versions.version10;

/**
 * Constants shared by multiple steps belonging to Unified Manager version 10.
 */
public abstract class Version10Utils {

    // Type names
    public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME =
            "platform.event.EventTypeCategoryContainer";

    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

    public static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";

    private Version10Utils() {
    }
}
