/*
 * Entity type names and resource type strings for event migrations. The two built-in names equal
 * the strings that CreateBuiltInEventTypesStep returns from its entity type methods.
 */
package com.soltevo.dfm.migrations.versions.version11.minor8;

public class EventUtils {

	private EventUtils() {
	}

	// Entity Name Class Type
	public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";

	// Entity Name Class Types
	public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
	public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

	// Resource Types
	public static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
	public static final String RESOURCE_TYPE_CLUSTER = "cluster";

}
