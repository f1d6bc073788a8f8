/*
 * Collects string keys for the version 2 migration: short resource type names, and the fully
 * qualified platform type names for built-in event types, their values, event category containers
 * and roles. The fields carry no access modifier, so only classes in this package can read them,
 * and the private constructor blocks instances.
 */
package com.soltevo.dfm.migrations.versions.version2;

public class Version2Utils {

    static final String RESOURCE_TYPE_CLUSTER = "cluster";
    static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
    static final String RESOURCE_TYPE_USER_QUOTA = "user_quota";
    static final String RESOURCE_TYPE_VOLUME = "volume";
    static final String RESOURCE_TYPE_LUN = "lun";
    static final String RESOURCE_TYPE_STORAGE_SHELF = "storage_shelf";
    static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
    static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
    static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";
    static final String ROLE_TYPE_NAME = "platform.rbac.Role";

    private Version2Utils() {
    }

}
