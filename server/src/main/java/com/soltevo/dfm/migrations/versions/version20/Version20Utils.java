/*
 * Supplies the resource type keys and platform type names that the version 20 migration needs,
 * including mediator, vserver and metro cluster relationship types absent from the version 2 list.
 * It also adds a display name for the management station. Shared keys hold the same strings as in
 * Version2Utils, but these fields are public, and the private constructor prevents instances.
 */
package com.soltevo.dfm.migrations.versions.version20;

public class Version20Utils {
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";
    public static final String RESOURCE_TYPE_MEDIATOR = "mediator";
    public final static String RESOURCE_TYPE_VOLUME = "volume";
    public final static String RESOURCE_TYPE_VSERVER = "vserver";
    public final static String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
    public final static String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    public final static String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
    public static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
    public static final String RESOURCE_TYPE_MANAGEMENT_STATION_DISPLAY_NAME = "Management Station";
    public static final String RESOURCE_TYPE_METRO_CLUSTER_RELATIONSHIP = "metro_cluster_relationship";
    public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";
    private Version20Utils() {
    }
}
