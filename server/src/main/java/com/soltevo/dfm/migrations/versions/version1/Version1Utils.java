/*
 * Holds constants shared by the version 1 migration steps: resource type keys in lowercase
 * underscore form, dotted type names and a health status ordinal. PersistentPropertyStep passes
 * one of the type names to IdentityManager to create an id sequence. The constants are
 * package-private, so only classes in this package can read them. The private constructor keeps
 * the class from being instantiated.
 */
package com.soltevo.dfm.migrations.versions.version1;

public abstract class Version1Utils {

    /*
     * ResourceType definitions.
     */
    static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
    static final String RESOURCE_TYPE_CLUSTER = "cluster";
    static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
    static final String RESOURCE_TYPE_FLASH_CARD = "flash_card";
    static final String RESOURCE_TYPE_LUN = "lun";
    static final String RESOURCE_TYPE_MANAGEMENT_STATION = "management_station";
    static final String RESOURCE_TYPE_NETWORK_LIF = "network_lif";
    static final String RESOURCE_TYPE_NETWORK_PORT = "network_port";
    static final String RESOURCE_TYPE_FCP_LIF = "fcp_lif";
    static final String RESOURCE_TYPE_QTREE = "qtree";
    static final String RESOURCE_TYPE_SIS_POLICY = "sis_policy";
    static final String RESOURCE_TYPE_SNAP_MIRROR = "snap_mirror";
    static final String RESOURCE_TYPE_SNAPSHOT_POLICY = "snapshot_policy";
    /**
     * The value differs from the constant name, so match stored rows by the value,
     * infinitevol_storage_service.
     */
    static final String RESOURCE_TYPE_STORAGE_CLASS = "infinitevol_storage_service";
    static final String RESOURCE_TYPE_STORAGE_SERVICE = "storage_service";
    static final String RESOURCE_TYPE_VOLUME = "volume";
    static final String RESOURCE_TYPE_VSERVER = "vserver";
    static final String RESOURCE_TYPE_STORAGE_SHELF = "storage_shelf";

    // Type names
    static final String STORAGE_SERVICE_TYPE_NAME = "storage service";

    static final String RULE_TEMPLATE_CONTAINER_TYPE_NAME =
            "inventory.ontap.storage.datapolicy.RuleTemplateContainer";

    /**
     * PersistentPropertyStep passes this name to IdentityManager.createIdSequence, so the ids of
     * seeded properties come from a sequence keyed by it.
     */
    static final String PERSISTENT_PROPERTY_TYPE_NAME = "platform.config.PersistentProperty";

    static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
    static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";
    static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME =
            "platform.event.EventTypeCategoryContainer";

    static final String ROLE_TYPE_NAME = "platform.rbac.Role";
    static final String ROLE_CAPABILITY_TYPE_NAME = "platform.rbac.RoleCapability";
    static final String ROLE_OPERATION_TYPE_NAME = "platform.rbac.RoleOperation";

    static final String SERVICE_WORKFLOW_TYPE_NAME = "protection.ServiceWorkflow";

    static final int HEALTH_STATUS_NORMAL_ORDINAL = 0;

    private Version1Utils() {
    }
}
