/*
 * Holds string constants shared by version 7 migration steps; the private constructor, together
 * with abstract, keeps the class from being instantiated.
 */
package com.soltevo.dfm.migrations.versions.version7;

/**
 * Version 7 specific Utils class that can help in executing migrations.
 */
public abstract class Version7Utils {

	public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";

	public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";

	public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

    /**
     * Resource type passed to newEventType for every EMS event type definition.
     */
    public static final String RESOURCE_TYPE_CLUSTER = "cluster";

	private Version7Utils() {
	}


}
