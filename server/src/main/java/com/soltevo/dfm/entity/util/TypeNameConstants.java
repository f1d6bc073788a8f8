/*
 * Collects resource type names as public static final String constants, so callers compare against
 * one shared name instead of repeating the literal. Each value is a dotted path whose first
 * segment groups it, such as protection, platform, inventory or collector, followed by one to four
 * more segments ending in a type name. The constants share no mutable state and need no call
 * order. The private constructor stops instantiation and, since a subclass must call an accessible
 * constructor, also stops subclassing from outside. Each field is initialized with a literal, so
 * Java copies the value into every class that reads it, and a changed value reaches only callers
 * that are recompiled.
 */
package com.soltevo.dfm.entity.util;

/**
 * The constants enumerating the Resource Type names.
 * 
 */
public class TypeNameConstants {

    /**
	 * Prevents from being instantiated.
	 */
	private TypeNameConstants() {
	}

    /**
     * Protection values have two segments, the protection prefix and the type name:
     * "protection.StorageServiceNodeMember" splits on the dot into exactly two parts.
     */
    public static final String STORAGE_SERVICE_ROOT_MEMBER_INFO_TYPE_NAME = "protection.StorageServiceRootMemberInfo";

    /**
     * String literals are interned, so == between two literals of the same text happens to
     * succeed. A type name built or read at runtime matches these constants only through equals,
     * so that is the comparison to use.
     */
    public static final String STORAGE_SERVICE_NODE_MEMBER_TYPE_NAME = "protection.StorageServiceNodeMember";

    public static final String STORAGE_SERVICE_CONNECTION_TYPE_NAME = "protection.StorageServiceConnection";

    public static final String SERVICE_WORKFLOW_TYPE_NAME = "protection.ServiceWorkflow";

    /**
     * Declaration order does not follow the prefix: this platform value sits among protection
     * values. Find a constant by its value or name, not by its position in the class.
     */
    public static final String RESOURCE_POOL_TYPE_NAME = "platform.resourcepool.ResourcePool";

    public static final String STORAGE_SERVICE_NODE_TYPE_NAME = "protection.StorageServiceNode";

    /**
     * Every inventory value except the three abstract ones near the end shares the same second
     * segment, which gives four segments. This value, for example, splits into inventory, that
     * shared segment, alert and the type name.
     */
    public static final String ONTAP_MONITORING_STATUS_TYPE_NAME = "inventory.ontap.alert.OcumMonitoringStatus";

    public static final String DEFERRED_ONTAP_ALERT_TYPE_NAME = "inventory.ontap.alert.DeferredOntapAlert";

    public static final String DEFERRED_MCC_RESOURCE_TYPE_NAME = "inventory.ontap.alert.DeferredMccResource";

    /**
     * The third segment subdivides inventory values, for example alert, storage, san, array,
     * protection or ems. Code that reads the grouping must take the third segment rather than
     * assume the type name is the second.
     */
    public static final String INTER_NODE_LINK_TYPE_NAME = "inventory.ontap.fas.InterNodeLink";

    public static final String METRO_CLUSTER_RELATIONSHIP_TYPE_NAME = "inventory.ontap.fas.MetroClusterRelationship";

    public static final String NODE_STACK_CONNECTION_TYPE_NAME = "inventory.ontap.fas.NodeStackConnection";

    public static final String NODE_STACK_LINK_TYPE_NAME = "inventory.ontap.fas.NodeStackLink";

    /**
     * The word protection appears here as the third segment, while the protection group elsewhere
     * uses it as the first. Match on the full string, because the two positions denote different
     * groups.
     */
    public static final String SNAP_MIRROR_TRANSFER_TYPE_NAME = "inventory.ontap.protection.SnapMirrorTransfer";

    public static final String VOLUME_JUNCTION_PATH_HISTORY_TYPE_NAME = "inventory.ontap.storage.VolumeJunctionPathHistory";

    /**
     * This value and the next are the only ones with five segments, because a datapolicy segment
     * comes before the type name. Splitting code cannot assume a fixed depth.
     */
    public static final String DATA_POLICY_CONTAINER_TYPE_NAME = "inventory.ontap.storage.datapolicy.DataPolicyContainer";

    public static final String RULE_TEMPLATE_CONTAINER_TYPE_NAME = "inventory.ontap.storage.datapolicy.RuleTemplateContainer";

    public static final String ANNOTATION_RULE_TYPE_NAME = "platform.annotation.AnnotationRule";

    public static final String CONDITION_GROUP_TYPE_NAME = "platform.selection.ConditionGroup";

    /**
     * "platform.selection.Condition" is a prefix of "platform.selection.ConditionGroup", so a
     * startsWith test on this value would also accept a condition group. Compare whole strings.
     */
    public static final String CONDITION_TYPE_NAME = "platform.selection.Condition";

    public static final String SELECTION_CRITERION_TYPE_NAME = "platform.selection.SelectionCriterion";

    public static final String GROUP_MEMBERSHIP_RULE_TYPE_NAME = "platform.group.GroupMembershipRule";

    public static final String STORAGE_GROUP_TYPE_NAME = "platform.group.StorageGroup";

    /**
     * The same prefix trap applies here: "platform.group.GroupAction" begins
     * "platform.group.GroupActionArgument", so only a full equals tells an action from its
     * argument.
     */
    public static final String GROUP_ACTION_TYPE_NAME = "platform.group.GroupAction";

    public static final String GROUP_ACTION_ARGUMENT_TYPE_NAME = "platform.group.GroupActionArgument";

    public static final String BACKUP_FILE_INFO_TYPE_NAME = "platform.backup.BackupFileInfo";

    /**
     * The last segment "SnapshotBackupFileInfo" ends with "BackupFileInfo", so an endsWith test on
     * the type name alone would match both backup file values.
     */
    public static final String SNAPSHOT_BACKUP_FILE_INFO_TYPE_NAME = "platform.backup.SnapshotBackupFileInfo";

    public static final String PERSISTENT_PROPERTY_TYPE_NAME = "platform.config.PersistentProperty";

    public static final String ALERT_ACTION_AUDIT_TYPE_NAME = "platform.event.AlertActionAudit";

    /**
     * Event types come in pairs of a ...TypeValue and a ...Type value, and the Type string is a
     * prefix of its TypeValue string. For example, "platform.event.CustomEventType" begins
     * "platform.event.CustomEventTypeValue". The built-in, custom and dynamic kinds follow this
     * pattern, and so does the generic pair further down.
     */
    public static final String BUILTIN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

    public static final String BUILTIN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";

    public static final String CLIENT_EVENT_DETAILS_TYPE_NAME = "platform.event.ClientEventDetails";

    public static final String CUSTOM_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.CustomEventTypeValue";

    public static final String CUSTOM_EVENT_TYPE_TYPE_NAME = "platform.event.CustomEventType";

    public static final String TRAP_TYPE_NAME = "platform.event.Trap";

    public static final String TRAP_VAR_BINDING_TYPE_NAME = "platform.event.TrapVarBinding";

    public static final String DYNAMIC_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.DynamicEventTypeValue";

    public static final String DYNAMIC_EVENT_TYPE_TYPE_NAME = "platform.event.DynamicEventType";

    public static final String FAVORITE_TYPE_NAME = "platform.favorite.Favorite";

    public static final String READY_TASK_WORK_ITEM_QUEUE_ENTRY_TYPE_NAME = "platform.job.ReadyTaskWorkItemQueueEntry";

    public static final String LICENSE_TYPE_NAME = "platform.license.License";

    public static final String MAINTENANCE_WINDOW_TYPE_NAME = "platform.maintenancewindow.MaintenanceWindow";

    public static final String MAINTENANCE_WINDOW_OBJECT_MAPPING_TYPE_NAME = "platform.maintenancewindow.MaintenanceWindowObjectMapping";

    public static final String OPTION_CHAIN_VALUE_TYPE_NAME = "platform.option.OptionChainValue";

    /**
     * This inventory value is declared among platform values, and the schedule constant after it
     * is again a platform value. Neither order nor neighbours tell a constant's group; only its
     * first segment does.
     */
    public static final String INTER_NODE_CONNECTION_TYPE_NAME = "inventory.ontap.fas.InterNodeConnection";

    public static final String SCHEDULE_TYPE_NAME = "platform.report.Schedule";

    /**
     * Link and Connection types come in pairs under the same segment. This value and
     * BRIDGE_STACK_CONNECTION_TYPE_NAME differ only in the final word, so picking the wrong one of
     * a pair still yields a well-formed, existing type name.
     */
    public static final String BRIDGE_STACK_LINK_TYPE_NAME = "inventory.ontap.fas.BridgeStackLink";

    /**
     * Four values end in "LogicalInterface": Ethernet, plain, fibre channel and NVMf. A suffix
     * test on that word therefore accepts all of them rather than only the plain logical
     * interface.
     */
    public static final String ETHERNET_LOGICAL_INTERFACE_TYPE_NAME = "inventory.ontap.fas.EthernetLogicalInterface";

    public static final String INTERFACE_PORT_TYPE_NAME = "inventory.ontap.fas.InterfacePort";

    public static final String CIFS_SHARE_TYPE_NAME = "inventory.ontap.fas.CifsShare";

    public static final String EVENT_ALERT_ASSOCIATION_TYPE_NAME = "inventory.ontap.fas.EventAlertAssociation";

    public static final String INTER_SWITCH_LINK_TYPE_NAME = "inventory.ontap.fas.InterSwitchLink";

    public static final String CLUSTER_NODE_TYPE_NAME = "inventory.ontap.fas.ClusterNode";

    public static final String SWITCH_BRIDGE_LINK_TYPE_NAME = "inventory.ontap.fas.SwitchBridgeLink";

    /**
     * The Logical Interface Inventory Resource Type Name.
     */
    public static final String LOGICAL_INTERFACE_TYPE_NAME = "inventory.ontap.fas.LogicalInterface";

    /**
     * The Bridge Inventory Resource Type Name.
     */
    public static final String BRIDGE_TYPE_NAME = "inventory.ontap.fas.Bridge";

    /**
     * "inventory.ontap.fas.StorageShelf" is a prefix of this value, so a startsWith match on the
     * shelf type would also accept shelf cables.
     */
    public static final String STORAGE_SHELF_CABLE_TYPE_NAME = "inventory.ontap.fas.StorageShelfCable";

    public static final String ONTAP_LICENSE_TYPE_NAME = "inventory.ontap.fas.OntapLicense";

    public static final String EFFICIENCY_POLICY_TYPE_NAME = "inventory.ontap.fas.EfficiencyPolicy";

    public static final String VSERVER_TYPE_NAME = "inventory.ontap.fas.Vserver";

    public static final String EXPORT_POLICY_TYPE_NAME = "inventory.ontap.fas.ExportPolicy";

    public static final String STORAGE_ADAPTER_TYPE_NAME = "inventory.ontap.fas.StorageAdapter";

    /**
     * Five values in this class end in "Schedule": this one, the cron and interval variants, the
     * snapshot schedule and the platform report schedule. A suffix test on that word spans both
     * the platform and inventory groups.
     */
    public static final String ONTAP_SCHEDULE_TYPE_NAME = "inventory.ontap.fas.OntapSchedule";

    public static final String ONTAP_CRON_SCHEDULE_TYPE_NAME = "inventory.ontap.fas.OntapCronSchedule";

    public static final String EXTERNAL_CACHE_TYPE_NAME = "inventory.ontap.fas.ExternalCache";

    public static final String NODE_BRIDGE_CONNECTION_TYPE_NAME = "inventory.ontap.fas.NodeBridgeConnection";

    public static final String NODE_STACK_TYPE_NAME = "inventory.ontap.fas.NodeStackLink";

    public static final String NODE_SWITCH_CONNECTION_TYPE_NAME = "inventory.ontap.fas.NodeSwitchConnection";

    public static final String VLAN_PORT_TYPE_NAME = "inventory.ontap.fas.VlanPort";

    public static final String NODE_BRIDGE_LINK_TYPE_NAME = "inventory.ontap.fas.NodeBridgeLink";

    public static final String NVMF_FCLOGICAL_INTERFACE_TYPE_NAME = "inventory.ontap.fas.NVMfFCLogicalInterface";

    public static final String BRIDGE_STACK_CONNECTION_TYPE_NAME = "inventory.ontap.fas.BridgeStackConnection";

    public static final String EXPORT_RULE_TYPE_NAME = "inventory.ontap.fas.ExportRule";

    /**
     * The value spells Objectstore with a lower-case s, although the constant name splits
     * OBJECT_STORE. Because equals is case-sensitive, a hand-typed name with a capital S would not
     * match. OBJECT_STORE_CONFIG_TYPE_NAME uses the same spelling.
     */
    public static final String OBJECT_STORE_SPACE_DETAIL_TYPE_NAME = "inventory.ontap.fas.ObjectstoreSpaceDetail";

    public static final String NETWORK_PORT_TYPE_NAME = "inventory.ontap.fas.NetworkPort";

    public static final String VERSER_NAME_MAPPING_TYPE_NAME = "inventory.ontap.fas.VserverNameMapping";

    public static final String SNAPSHOT_POLICY_TYPE_NAME = "inventory.ontap.fas.SnapshotPolicy";

    /**
     * The Storage Shelf Inventory Resource Type Name.
     */
    public static final String STORAGE_SHELF_TYPE_NAME = "inventory.ontap.fas.StorageShelf";

    public static final String NETWORK_ROUTE_TYPE_NAME = "inventory.ontap.fas.NetworkRoute";

    public static final String SNAPSHOT_SCHEDULE_TYPE_NAME = "inventory.ontap.fas.SnapshotSchedule";

    public static final String FIBER_CHANNEL_LOGICAL_INTERFACE_TYPE_NAME = "inventory.ontap.fas.FibreChannelLogicalInterface";

    /**
     * "inventory.ontap.fas.CifsShare" is a prefix of this value, so only a full comparison
     * separates a share from its access list.
     */
    public static final String CIFS_SHARE_ACL_TYPE_NAME = "inventory.ontap.fas.CifsShareAcl";

    public static final String NETWORK_FAILOVER_GROUP_TYPE_NAME = "inventory.ontap.fas.NetworkFailoverGroup";

    public static final String SWITCH_TYPE_NAME = "inventory.ontap.fas.Switch";

    /**
     * The Service Processor Inventory Resource Type Name.
     */
    public static final String SERVICE_PROCESSOR_TYPE_NAME = "inventory.ontap.fas.ServiceProcessor";

    public static final String ROUTING_GROUP_TYPE_NAME = "inventory.ontap.fas.RoutingGroup";

    public static final String INTERFACE_GROUP_TYPE_NAME = "inventory.ontap.fas.InterfaceGroup";

    public static final String SWITCH_BRIDGE_CONNECTION_TYPE_NAME = "inventory.ontap.fas.SwitchBridgeConnection";

    public static final String ONTAP_INTERVAL_SCHEDULE_TYPE_NAME = "inventory.ontap.fas.OntapIntervalSchedule";

    public static final String FLASH_CARD_TYPE_NAME = "inventory.ontap.fas.FlashCard";

    public static final String NODE_SWITCH_LINK_TYPE_NAME = "inventory.ontap.fas.NodeSwitchLink";

    /**
     * This value is a prefix of CLUSTER_NODE_TYPE_NAME's value, so a startsWith test for the
     * cluster type would also accept cluster nodes.
     */
    public static final String CLUSTER_TYPE_NAME = "inventory.ontap.fas.Cluster";

    /**
     * The mediator value uses the storage third segment even though it is declared among hardware
     * and network neighbours that do not. Its group comes from the string, not from where it is
     * declared.
     */
    public static final String MEDIATOR_TYPE_NAME = "inventory.ontap.storage.Mediator";

    public static final String INTER_SWITCH_CONNECTION_TYPE_NAME = "inventory.ontap.fas.InterSwitchConnection";

    public static final String STORAGE_POOL_TYPE_NAME = "inventory.ontap.storage.StoragePool";

    /**
     * Several storage values here name kinds of volume with separate strings, and this class
     * records no relation among them. Code that treats them as one family must list each constant
     * it accepts.
     */
    public static final String FLEX_VOL_TYPE_NAME = "inventory.ontap.storage.FlexVol";

    public static final String VOLUME_SNAPSHOT_TYPE_NAME = "inventory.ontap.storage.VolumeSnapshot";

    public static final String STORAGE_POOL_AGGREGATE_TYPE_NAME = "inventory.ontap.storage.StoragePoolAggregate";

    public static final String AGGREGATE_GROWTH_RATE_INFO_TYPE_NAME = "inventory.ontap.storage.AggregateGrowthRateInfo";

    public static final String PLEX_TYPE_NAME = "inventory.ontap.storage.Plex";

    public static final String QTREE_TYPE_NAME = "inventory.ontap.storage.QTree";

    public static final String FLEXGROUP_TYPE_NAME = "inventory.ontap.storage.FlexGroup";

    public static final String DUAL_REGRESSION_INFO_TYPE_NAME = "inventory.ontap.storage.DualRegressionInfo";

    public static final String STORAGE_CLASS_TYPE_NAME = "inventory.ontap.storage.StorageClass";

    public static final String VOLUME_GROWTH_RATE_INFO_TYPE_NAME = "inventory.ontap.storage.VolumeGrowthRateInfo";

    /**
     * The Constituent Inventory Resource Type Name.
     */
    public static final String CONSTITUENT_TYPE_NAME = "inventory.ontap.storage.Constituent";

    public static final String RAID_GROUP_TYPE_NAME = "inventory.ontap.storage.RAIDGroup";

    /**
     * The Volume Inventory Resource Type Name.
     */
    public static final String VOLUME_TYPE_NAME = "inventory.ontap.storage.Volume";

    public static final String VOLUME_MOVE_HISTORY_TYPE_NAME = "inventory.ontap.storage.VolumeMoveHistory";

    public static final String INFINITEVOL_TYPE_NAME = "inventory.ontap.storage.InfiniteVol";

    public static final String WAFL_DISK_TYPE_NAME = "inventory.ontap.storage.WAFLDisk";

    public static final String STORAGE_POOL_AVAILABLE_TYPE_NAME = "inventory.ontap.storage.StoragePoolAvailable";

    public static final String DISK_PATH_TYPE_NAME = "inventory.ontap.storage.DiskPath";

    public static final String PHYSICAL_DISK_TYPE_NAME = "inventory.ontap.storage.PhysicalDisk";

    public static final String DISK_CONSUMER_REGRESSION_INFO_TYPE_NAME = "inventory.ontap.storage.DiskConsumerRegressionInfo";

    public static final String VOLUME_REGRESSION_INFO_TYPE_NAME = "inventory.ontap.storage.VolumeRegressionInfo";

    /**
     * "GrowthRateInfo" is also the end of the aggregate and volume growth-rate values, so a suffix
     * test on this last segment matches three constants.
     */
    public static final String GROWTH_RATE_INFO_TYPE_NAME = "inventory.ontap.storage.GrowthRateInfo";

    /**
     * "RegressionInfo" ends the last segment of four other values (dual, disk consumer, volume and
     * aggregate), so five constants would pass a suffix test on it.
     */
    public static final String REGRESSION_INFO_TYPE_NAME = "inventory.ontap.storage.RegressionInfo";

    public static final String AGGREGATE_REGRESSION_INFO_TYPE_NAME = "inventory.ontap.storage.AggregateRegressionInfo";

    public static final String MANAGED_VOLUME_TYPE_NAME = "inventory.ontap.storage.ManagedVolume";

    public static final String OBJECT_STORE_CONFIG_TYPE_NAME = "inventory.ontap.storage.ObjectstoreConfig";

    public static final String USER_QUOTA_TYPE_NAME = "inventory.ontap.storage.UserQuota";

    /**
     * The Aggregate Inventory Resource Type Name.
     */
    public static final String AGGREGATE_TYPE_NAME = "inventory.ontap.storage.Aggregate";

    public static final String FCP_TARGET_TYPE_NAME = "inventory.ontap.san.FcpTarget";

    public static final String INITIATOR_GROUP_TYPE_NAME = "inventory.ontap.san.InitiatorGroup";

    /**
     * Acronyms keep their upper case inside values, as LUNMapping, RAIDGroup and QTree show.
     * "inventory.ontap.san.LUN" is also a prefix of this value, so lun checks need a full equals.
     */
    public static final String LUN_MAPPING_TYPE_NAME = "inventory.ontap.san.LUNMapping";

    public static final String PORT_SET_TYPE_NAME = "inventory.ontap.san.PortSet";

    public static final String NAME_SPACE_TYPE_NAME = "inventory.ontap.san.Namespace";

    public static final String INITIATOR_TYPE_NAME = "inventory.ontap.san.Initiator";

    public static final String LUN_TYPE_NAME = "inventory.ontap.san.LUN";

    public static final String TARGET_PORTAL_GROUP_TYPE_NAME = "inventory.ontap.san.TargetPortalGroup";

    /**
     * The SA Inventory Resource Type Name.
     */
    public static final String STORAGE_ARRAY_TYPE_NAME = "inventory.ontap.array.StorageArray";

    /**
     * "inventory.ontap.array.StorageArray" is a prefix of all four other array values, and
     * StorageArrayLUN is in turn a prefix of StorageArrayLUNPath. A prefix match therefore accepts
     * a growing set of types.
     */
    public static final String STORAGE_ARRAY_CLUSTER_ASSOCIATION_TYPE_NAME = "inventory.ontap.array.StorageArrayClusterAssociation";

    public static final String STORAGE_ARRAY_LUN_PATH_TYPE_NAME = "inventory.ontap.array.StorageArrayLUNPath";

    public static final String STORAGE_ARRAY_PORT_TYPE_NAME = "inventory.ontap.array.StorageArrayPort";

    public static final String STORAGE_ARRAY_LUN_TYPE_NAME = "inventory.ontap.array.StorageArrayLUN";

    public static final String SNAP_MIRROR_POLICY_RULE_TYPE_NAME = "inventory.ontap.protection.SnapMirrorPolicyRule";

    public static final String SNAP_MIRROR_POLICY_TYPE_NAME = "inventory.ontap.protection.SnapMirrorPolicy";

    public static final String SNAP_MIRROR_RELATIONSHIP_TYPE_NAME = "inventory.ontap.protection.SnapMirrorRelationship";

    public static final String SYSTEM_HEALTH_ALERT_TYPE_NAME = "inventory.ontap.alert.SystemHealthAlert";

    public static final String ONTAP_ALERT_TYPE_NAME = "inventory.ontap.alert.OntapAlert";

    public static final String SUBSCRIBED_EMS_TYPE_NAME = "inventory.ontap.ems.SubscribedEms";

    public static final String ONTAP_EMS_PARAMETER_TYPE_NAME = "inventory.ontap.ems.OntapEmsParameter";

    public static final String ONTAP_EMS_TYPE_NAME = "inventory.ontap.ems.OntapEms";

    /**
     * The three abstract inventory values are the only inventory values with two segments, because
     * they lack the second segment the concrete ones share. Code that extracts a third segment
     * from inventory values must handle these having none.
     */
    public static final String ABSTRACT_INVENTORY_RESOURCE_TYPE_NAME = "inventory.AbstractInventoryResource";

    public static final String ABSTRACT_INVENTORY_NAMED_RESOURCE_TYPE_NAME = "inventory.AbstractInventoryNamedResource";

    public static final String ABSTRACT_INVENTORY_EVENT_SOURCE_TYPE_NAME = "inventory.AbstractInventoryEventSource";

    /**
     * "platform.event.Event" begins the values for event type, event type value, category
     * container and note. "platform.event.EventType" in turn begins two of those, so event lookups
     * must compare whole strings.
     */
    public static final String EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.EventTypeValue";

    /**
     * The Event Type Resource Type Name.
     */
    public static final String EVENT_TYPE_TYPE_NAME = "platform.event.EventType";

    /**
     * The Event Resource Type Name.
     */
    public static final String EVENT_TYPE_NAME = "platform.event.Event";

    /**
     * The Event Type Category Container Resource Type Name.
     */
    public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";

    public static final String EVENT_NOTE_TYPE_NAME = "platform.event.EventNote";

    /**
     * The Alert Resource Type Name.
     */
    public static final String ALERT_TYPE_NAME = "platform.event.Alert";

    public static final String REPORT_TYPE_NAME = "platform.report.Report";

    public static final String AUTHORIZATION_UNIT_TYPE_NAME = "platform.rbac.AuthorizationUnit";

    /**
     * The Role Resource Type Name.
     */
    public static final String ROLE_TYPE_NAME = "platform.rbac.Role";

    public static final String LDAP_SERVER_TYPE_NAME = "platform.rbac.LdapServer";

    public static final String IDP_SERVER_DETAILS_TYPE_NAME ="platform.oidc.IdpServerDetails"; 
    
    public static final String MANAGEMENT_STATION_TYPE_NAME = "platform.common.ManagementStation";

    /**
     * This is the only platform value with four segments, because a v2 segment precedes the type
     * name. JOB_REPORT_TYPE_NAME holds a different three-segment string ending in JobReport; the
     * two differ by an s and the extra segment.
     */
    public static final String JOBS_REPORT_TYPE_NAME = "platform.job.v2.JobsReport";

    /**
     * The Task Message Task Message Resource Type Name.
     */
    public static final String TASK_MESSAGE_TYPE_NAME = "platform.job.TaskMessage";

    /**
     * The Task Report Task Report Resource Type Name.
     */
    public static final String TASK_REPORT_TYPE_NAME = "platform.job.TaskReport";

    public static final String JOB_REPORT_TYPE_NAME = "platform.job.JobReport";

    public static final String TASK_STATUS_CHANGE_TYPE_NAME = "platform.job.TaskStatusChange";

    /**
     * These four core values and the three abstract inventory values are the only values whose
     * last segment begins with Abstract.
     */
    public static final String ABSTRACT_MANAGEMENT_NAMED_RESOURCE_TYPE_NAME = "platform.core.AbstractManagementNamedResource";

    public static final String ABSTRACT_MANAGEMENT_EVENT_SOURCE_TYPE_NAME = "platform.core.AbstractManagementEventSource";

    public static final String ABSTRACT_MANAGEMENT_KEYED_RESOURCE_TYPE_NAME = "platform.core.AbstractManagementKeyedResource";

    public static final String ABSTRACT_KEYED_RESOURCE_TYPE_NAME = "platform.core.AbstractKeyedResource";

    public static final String BACKUP_CONSOLIDATED_DUMP_INFO_TYPE_NAME = "platform.backup.BackupConsolidatedDumpInfo";

    public static final String SCRIPT_TYPE_NAME = "platform.script.Script";

    public static final String STORAGE_SERVICE_CONNECTION_MEMBER_TYPE_NAME = "protection.StorageServiceConnectionMember";

    public static final String SNAP_SHOT_EXPIRED_RECORD_TYPE_NAME = "protection.SnapshotExpireRecord";

    public static final String STORAGE_SERVICE_VERSERVER_DESTINATION_TYPE_NAME = "protection.StorageServiceVserverDestination";

    public static final String STORAGE_SERVICE_SUBSCRIPTION_TYPE_NAME = "protection.StorageServiceSubscription";

    /**
     * "protection.StorageService" is a prefix of seven other protection values, and
     * "protection.StorageServiceNode" is a prefix of the node member value. A startsWith test here
     * would accept far more than the service type itself.
     */
    public static final String STORAGE_SERVICE_TYPE_NAME = "protection.StorageService";

    public static final String SNAP_SHOT_META_DATA_TYPE_NAME = "protection.SnapshotMetadata";

    /**
     * The last three values each use a first segment that no other constant shares, and each has
     * only two segments.
     */
    public static final String CUSTOMER_USAGE_TYPE_NAME = "asup.CustomerUsage";

    public static final String VCENTER_TYPE_NAME = "vmware.VCenter";

    /**
     * New constants should stay static final fields initialized with a literal. A value computed
     * at runtime would no longer be copied into callers, which changes when later edits to it take
     * effect.
     */
    public static final String DATA_SOURCE_TYPE_NAME = "collector.DataSource";
}
