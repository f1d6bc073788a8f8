/*
 * Package-private string constants for resource type keys and dotted platform type names used by
 * the version-4 migration steps. The private constructor keeps the holder from being instantiated.
 */
package com.soltevo.dfm.migrations.versions.version4;

public class Version4Utils {
	static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
	/**
	 * Dotted platform type names, kept apart from the short resource type keys below.
	 */
	static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";
	static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
	static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
	static final String ROLE_TYPE_NAME = "platform.rbac.Role";

	//MCC constants
	static final String RESOURCE_TYPE_MCC_INTER_NODE_CONNECTION  = "inter_node_connection";
	static final String RESOURCE_TYPE_MCC_NODE_BRIDGE_CONNECTION  = "node_bridge_connection";
	static final String RESOURCE_TYPE_MCC_NODE_STACK_CONNECTION = "node_stack_connection";

	static final String RESOURCE_TYPE_CLUSTER = "cluster";

	static final String RESOURCE_TYPE_VSERVER = "vserver";
	static final String RESOURCE_TYPE_VOLUME = "volume";
	static final String RESOURCE_TYPE_LUN = "lun";
	static final String RESOURCE_TYPE_NETWORK_LIF = "network_lif";

	/**
	 * Private so the constants holder is never created.
	 */
	private Version4Utils() {
	}
}
