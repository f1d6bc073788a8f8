package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.BiMap;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Table;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BadObjectTypeException;
import com.soltevo.common.zapi.annotation.ErrorCode;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.SystemHealthAlert;
import com.soltevo.dfm.entity.inventory.ontap.array.StorageArrayLUN;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareAcl;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EfficiencyPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportRule;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCard;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterfaceGroup;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterfacePort;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkFailoverGroup;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetail;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicense;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.RoutingGroup;
import com.soltevo.dfm.entity.inventory.ontap.fas.ServiceProcessor;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapter;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCable;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.VlanPort;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverNameMapping;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorPolicy;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorPolicyRule;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.inventory.ontap.san.Initiator;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.inventory.ontap.san.Namespace;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
import com.soltevo.dfm.entity.inventory.ontap.san.TargetPortalGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.DiskPath;
import com.soltevo.dfm.entity.inventory.ontap.storage.EthernetSwitch;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Mediator;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.inventory.ontap.storage.PhysicalDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePool;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolAggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolAvailable;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.common.ManagementStation;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.protection.ServiceWorkflow;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.vmware.VCenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods related to converting between {@link ResourceType} and other classes.
 */
public class ResourceTypeUtils {
    /**
     * This class holds only static state and methods and is not meant to be instantiated.
     */
    private ResourceTypeUtils() {
    }

    /**
     * Mapping for what ResourceType maps to what Hibernate class (eg.
     * ResourceType.VOLUME -> Volume)
     */
    private static final BiMap<ResourceType, Class<? extends KeyedResource>> TYPE_TO_CLASS_MAPPING =
            ImmutableBiMap.<ResourceType, Class<? extends KeyedResource>>builder().
                    put(ResourceType.AGGREGATE, Aggregate.class).
                    put(ResourceType.OBJECTSTORE_CONFIG, ObjectstoreConfig.class).
                    put(ResourceType.CAPACITY_TIER, ObjectstoreSpaceDetail.class).
                    put(ResourceType.CIFS_SHARE, CifsShare.class).
                    put(ResourceType.CIFS_SHARE_ACL, CifsShareAcl.class).
                    put(ResourceType.CLUSTER, Cluster.class).
                    put(ResourceType.CLUSTER_NODE, ClusterNode.class).
                    put(ResourceType.DISK, WAFLDisk.class).
                    put(ResourceType.DISK_PATH, DiskPath.class).
                    put(ResourceType.EXPORT_POLICY, ExportPolicy.class).
                    put(ResourceType.EXPORT_RULE, ExportRule.class).
                    put(ResourceType.ETHERNET_SWITCH, EthernetSwitch.class).
                    put(ResourceType.FCP_PORT, FcpTarget.class).
                    put(ResourceType.FCP_LIF, FibreChannelLogicalInterface.class).
                    put(ResourceType.FLASH_DEVICE, FlashCard.class).
                    put(ResourceType.IGROUP, InitiatorGroup.class).
                    put(ResourceType.ISCSI_PORTAL_GROUP, TargetPortalGroup.class).
                    put(ResourceType.LUN, LUN.class).
                    put(ResourceType.LUN_MAPPING, LUNMapping.class).
                    put(ResourceType.IGROUP_INITIATOR, Initiator.class).
                    put(ResourceType.MEDIATOR, Mediator.class).
                    put(ResourceType.NAMESPACE, Namespace.class).
                    put(ResourceType.NETWORK_LIF, EthernetLogicalInterface.class).
                    put(ResourceType.NETWORK_FAILOVER_GROUP, NetworkFailoverGroup.class).
                    put(ResourceType.NETWORK_PORT, NetworkPort.class).
                    put(ResourceType.NVMF_FC_LIF, NVMfFCLogicalInterface.class).
                    put(ResourceType.ONTAP_JOB_SCHEDULE, OntapSchedule.class).
                    put(ResourceType.ONTAP_LICENSE, OntapLicense.class).
                    put(ResourceType.PLEX, Plex.class).
                    put(ResourceType.PORTSET, PortSet.class).
                    put(ResourceType.QTREE, QTree.class).
                    put(ResourceType.USER_QUOTA, UserQuota.class).
                    put(ResourceType.RAID_GROUP, RAIDGroup.class).
                    put(ResourceType.ROUTING_GROUP, RoutingGroup.class).
                    put(ResourceType.SERVICE_PROCESSOR, ServiceProcessor.class).
                    put(ResourceType.SIS_POLICY, EfficiencyPolicy.class).
                    put(ResourceType.SNAP_MIRROR, SnapMirrorRelationship.class).
                    put(ResourceType.SNAP_MIRROR_POLICY, SnapMirrorPolicy.class).
                    put(ResourceType.SNAP_MIRROR_POLICY_RULE, SnapMirrorPolicyRule.class).
                    put(ResourceType.SNAPSHOT, VolumeSnapshot.class).
                    put(ResourceType.SNAPSHOT_POLICY, SnapshotPolicy.class).
                    put(ResourceType.SNAPSHOT_POLICY_SCHEDULE, SnapshotSchedule.class).
                    put(ResourceType.INFINITEVOL_STORAGE_SERVICE, StorageClass.class).
                    put(ResourceType.STORAGE_SHELF, StorageShelf.class).
                    put(ResourceType.STORAGE_SHELF_CABLE, StorageShelfCable.class).
                    put(ResourceType.STORAGE_ADAPTER, StorageAdapter.class).
                    put(ResourceType.STORAGE_POOL, StoragePool.class).
                    put(ResourceType.STORAGE_POOL_AVAILABLE, StoragePoolAvailable.class).
                    put(ResourceType.STORAGE_POOL_AGGREGATE, StoragePoolAggregate.class).
                    put(ResourceType.VOLUME_MOVE, VolumeMoveHistory.class).
                    put(ResourceType.VOLUME, Volume.class).
                    put(ResourceType.VSERVER, Vserver.class).
                    put(ResourceType.VSERVER_NAME_MAPPING, VserverNameMapping.class).
                    put(ResourceType.SYSTEM_HEALTH_ALERT, SystemHealthAlert.class).
                    put(ResourceType.MANAGEMENT_STATION, ManagementStation.class).
                    put(ResourceType.RESOURCE_POOL, ResourcePool.class).
                    put(ResourceType.DATA_SOURCE, DataSource.class).
                    put(ResourceType.VCENTER, VCenter.class).
                    put(ResourceType.SERVICE_WORKFLOW, ServiceWorkflow.class).
                    put(ResourceType.STORAGE_SERVICE, StorageService.class).
                    put(ResourceType.STORAGE_SERVICE_CONNECTION, StorageServiceConnection.class).
                    put(ResourceType.STORAGE_SERVICE_NODE, StorageServiceNode.class).
                    put(ResourceType.STORAGE_SERVICE_SUBSCRIPTION, StorageServiceSubscription.class).
                    put(ResourceType.BRIDGE, Bridge.class).
                    put(ResourceType.BRIDGE_STACK_CONNECTION, BridgeStackConnection.class).
                    put(ResourceType.BRIDGE_STACK_LINK, BridgeStackLink.class).
                    put(ResourceType.SWITCH, Switch.class).
                    put(ResourceType.SWITCH_BRIDGE_CONNECTION, SwitchBridgeConnection.class).
                    put(ResourceType.SWITCH_BRIDGE_LINK, SwitchBridgeLink.class).
                    put(ResourceType.INTER_SWITCH_CONNECTION, InterSwitchConnection.class).
                    put(ResourceType.INTER_SWITCH_LINK, InterSwitchLink.class).
                    put(ResourceType.NODE_SWITCH_CONNECTION, NodeSwitchConnection.class).
                    put(ResourceType.NODE_SWITCH_LINK, NodeSwitchLink.class).
                    put(ResourceType.METRO_CLUSTER_RELATIONSHIP, MetroClusterRelationship.class).
                    put(ResourceType.INTER_NODE_CONNECTION, InterNodeConnection.class).
                    put(ResourceType.INTER_NODE_LINK, InterNodeLink.class).
                    put(ResourceType.NODE_BRIDGE_CONNECTION, NodeBridgeConnection.class).
                    put(ResourceType.NODE_BRIDGE_LINK, NodeBridgeLink.class).
                    put(ResourceType.NODE_STACK_CONNECTION, NodeStackConnection.class).
                    put(ResourceType.NODE_STACK_LINK, NodeStackLink.class).
                    put(ResourceType.ONTAP_ALERT, OntapAlert.class).
                    build();

    /**
     * Mapping for what ResourceType maps to what concrete Hibernate classes (eg.
     * Volume maps to FlexVol, FlexGroup, etc).
     */
    private static final SetMultimap<ResourceType, Class<? extends KeyedResource>> TYPE_TO_CONCRETE_CLASS_MAPPING =
            ImmutableSetMultimap.<ResourceType, Class<? extends KeyedResource>>builder().
                    putAll(ResourceType.VOLUME, FlexVol.class, InfiniteVol.class, Constituent.class, FlexGroup.class).
                    putAll(ResourceType.NETWORK_PORT, InterfaceGroup.class, InterfacePort.class, VlanPort.class).
                    putAll(ResourceType.DISK, PhysicalDisk.class, StorageArrayLUN.class).
                    build();

    /**
     * Mapping for what ResourceType maps to what Inventory-Collector database table name
     * (e.g. Volume->volume; Vserver->vserver, and Cluster->cluster).
     */
    private static final Map<ResourceType, String> RESOURCE_TYPE_INVENTORY_SCHEMA_TABLE_NAME =
            ImmutableMap.<ResourceType, String>builder().
                    put(ResourceType.VOLUME, "volume").
                    put(ResourceType.VSERVER, "vserver").
                    put(ResourceType.CLUSTER, "cluster").
                    build();

    /**
     * Mapping for what ResourceType maps to what Application database table name
     * (e.g. Volume->volume; Vserver->vserver, and Cluster->cluster).
     */
    private static final Map<ResourceType, String> RESOURCE_TYPE_APPLICATION_SCHEMA_TABLE_NAME =
            ImmutableMap.<ResourceType, String>builder().
                    put(ResourceType.VOLUME, "volume").
                    put(ResourceType.VSERVER, "vserver").
                    put(ResourceType.CLUSTER, "cluster").
                    put(ResourceType.SWITCH, "switch").
                    put(ResourceType.BRIDGE, "bridge").
                    put(ResourceType.SWITCH_BRIDGE_CONNECTION, "switchbridgeconnection").
                    put(ResourceType.NODE_SWITCH_CONNECTION, "nodeswitchconnection").
                    put(ResourceType.NODE_BRIDGE_CONNECTION, "nodebridgeconnection").
                    put(ResourceType.NODE_STACK_CONNECTION, "nodestackconnection").
                    put(ResourceType.BRIDGE_STACK_CONNECTION, "bridgestackconnection").
                    put(ResourceType.INTER_SWITCH_CONNECTION, "interswitchconnection").
                    put(ResourceType.INTER_NODE_CONNECTION, "internodeconnection").
                    put(ResourceType.METRO_CLUSTER_RELATIONSHIP, "metroclusterrelationship").
                    build();

    /**
     * Mapping for what ResourceType maps to what Inventory-Collector primary column name
     * (e.g. Volume->objId; Vserver->objId, and Cluster->objId).
     */
    private static final Map<ResourceType, String> RESOURCE_TYPE_INVENTORY_SCHEMA_PRIMARY_COLUMN_SQL =
            ImmutableMap.<ResourceType, String>builder().
                    put(ResourceType.VOLUME, "objId").
                    put(ResourceType.VSERVER, "objId").
                    put(ResourceType.CLUSTER, "objId").
                    build();

    /**
     * Mapping for what ResourceType maps to what application primary column name
     * (e.g. Volume->id; Vserver->id, and Cluster->id).
     */
    private static final Map<ResourceType, String> RESOURCE_TYPE_APPLICATION_SCHEMA_PRIMARY_COLUMN_SQL =
            ImmutableMap.<ResourceType, String>builder().
                    put(ResourceType.VOLUME, "id").
                    put(ResourceType.VSERVER, "id").
                    put(ResourceType.CLUSTER, "id").
                    build();

    /**
     * Mapping for what ResourceType maps to parent ResourceType to the corresponding
     * associated column name.
     * For example-->Volume-->vserver-->vserverId
     */
    private static final Table<ResourceType, ResourceType, String> RESOURCE_TYPE_ASSOCIATION_COLUME_NAME =
            HashBasedTable.create();

    /**
     * The table below is a mutable HashBasedTable. It is filled only in the static initializer and
     * never exposed, so after class loading it is read-only in practice.
     */
    public static final String OCUM_TABLE_NAME = "ocum";

    static {
        //Volume association column name
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.VOLUME, ResourceType.VOLUME, "objId");
        // The row is the resource type and the column is the ancestor type whose id column is
        // wanted. A type paired with itself maps to its own primary column, "objId", so a lookup
        // with parentType equal to resourceType also returns a usable column.
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.VOLUME, ResourceType.VSERVER, "vserverId");
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.VOLUME, ResourceType.CLUSTER, "clusterId");

        //Vserver Association column name
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.VSERVER, ResourceType.VSERVER, "objId");
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.VSERVER, ResourceType.CLUSTER, "clusterId");

        //Cluster Association column name
        RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.put(ResourceType.CLUSTER, ResourceType.CLUSTER, "objId");
    }

    /**
     * Converts the given {@link ResourceType} to the corresponding
     * Inventory-Collector schema table name.
     *
     * @param resourceType Input resource type.
     * @return Corresponding table name for the given resource type.
     */
    public static final String resourceTypeToInventorySchemaTableName(final ResourceType resourceType) {
        // Returns null for any type other than VOLUME, VSERVER and CLUSTER, so callers must handle
        // a missing table name.
        return RESOURCE_TYPE_INVENTORY_SCHEMA_TABLE_NAME.get(resourceType);
    }

    /**
     * Converts the given {@link ResourceType} to the corresponding
     * database application table name.
     *
     * @param resourceType Input resource type.
     * @return Corresponding table name for the given resource type.
     */
    public static final String resourceTypeToApplicationSchemaTableName(final ResourceType resourceType) {
        // Returns null for unmapped types. This map covers more types than the inventory-schema
        // map, so a type can have an application table name but no inventory table name.
        return RESOURCE_TYPE_APPLICATION_SCHEMA_TABLE_NAME.get(resourceType);
    }

    /**
     * Converts the given {@link ResourceType} to the corresponding
     * Inventory-Collector schema table primary column name
     *
     * @param resourceType Input resource type.
     * @return Corresponding table primary column name for the given resource type.
     */
    public static final String resourceTypeInventorySchemaIdColumnName(final ResourceType resourceType) {
        // Returns null for types outside VOLUME, VSERVER and CLUSTER.
        return RESOURCE_TYPE_INVENTORY_SCHEMA_PRIMARY_COLUMN_SQL.get(resourceType);
    }

    /**
     * Converts the given {@link ResourceType} to the corresponding
     * Application table primary column name
     *
     * @param resourceType Input resource type.
     * @return Corresponding table primary column name for the given resource type.
     */
    public static final String resourceTypeApplicationSchemaIdColumnName(final ResourceType resourceType) {
        // Returns null for types outside VOLUME, VSERVER and CLUSTER.
        return RESOURCE_TYPE_APPLICATION_SCHEMA_PRIMARY_COLUMN_SQL.get(resourceType);
    }

    /**
     * Converts the given {@link ResourceType} to the corresponding
     * parent association column name
     *
     * @param resourceType Input resource type.
     * @param parentType Parent resource type.
     * @return Corresponding association column name for the given resource type and parent type.
     */
    public static final String resourceTypeParentAssociation(final ResourceType resourceType, final ResourceType parentType) {
        // Returns null for any pair not put in the static block. Only VOLUME, VSERVER and CLUSTER
        // rows exist, and a child type is never looked up under a column of one of its own
        // descendants, for example CLUSTER with VOLUME.
        return RESOURCE_TYPE_ASSOCIATION_COLUME_NAME.get(resourceType, parentType);
    }

    /**
     * @return the entity class name for a given ResourceType
     */
    public static String toEntityTypeName(ResourceType type) {
        // This throws BadObjectTypeException for an unmapped type, because toEntityClass is called
        // before the name lookup.
        return DomainObjectUtils.getTypeName(toEntityClass(type));
    }

    /**
     * @return the entity class for a given ResourceType
     * @throws BadObjectTypeException if type doesn't map to a class
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends KeyedResource> toEntityClass(ResourceType type) {
        Class<? extends KeyedResource> clazz = TYPE_TO_CLASS_MAPPING.get(type);

        // A ResourceType with no entry here, such as one present only in the enum, is reported as
        // BadObjectTypeException, naming the type.
        if (clazz == null) {
            throw new BadObjectTypeException(MsgKey.RESOURCE_NO_TYPE_MAPPING.localize(type.toString()));
        }

        return clazz;
    }

    /**
     * @return a list of entity classes for a list of ResourceTypes
     */
    public static List<Class<? extends KeyedResource>> toEntityClasses(List<ResourceType> types) {
        // Lists.transform returns a lazy view. Each class is looked up when an element is read, so
        // a BadObjectTypeException for an unmapped type surfaces on access, not here. Changes to
        // the source list also show through the view.
        return types == null ? Collections.<Class<? extends KeyedResource>>emptyList() :
                Lists.transform(types, Functions.TYPE_TO_CLASS);
    }

    /**
     * @return a list of entity classes for a list of ResourceTypes
     */
    public static List<Class<? extends KeyedResource>> toEntityClasses(final ResourceType... types) {
        // A null array gives an empty list. A non-null array is wrapped by Arrays.asList without
        // copying, so later writes to the array show through the returned view.
        return types == null ? Collections.<Class<? extends KeyedResource>>emptyList() :
                toEntityClasses(Arrays.asList(types));
    }

    /**
     * Returns the concrete KeyedResource classes that a given ResourceType maps
     * to. Usually there's only one, because there is a direct mapping between a
     * ResourceType and a KeyedResource, but one notable exception is
     * ResourceType.VOLUME, which maps to FlexVol, InfiniteVol, Constituent and FlexGroup.
     *
     * @return set of ResourceType-mapped concrete classes
     */
    public static Set<Class<? extends KeyedResource>> toConcreteEntityClasses(ResourceType type) {
        Set<Class<? extends KeyedResource>> classes = TYPE_TO_CONCRETE_CLASS_MAPPING.get(type);
        // For an absent key the SetMultimap returns an empty set, not null. So every type without
        // a concrete-class entry falls back to its single mapped class. For a type missing from
        // both maps, toEntityClass throws BadObjectTypeException.
        return !classes.isEmpty() ? classes : Collections.<Class<? extends KeyedResource>>singleton(toEntityClass(type));
    }

    /**
     * @return the ResourceType for a given KeyedResource class
     */
    @SuppressWarnings("unchecked")
    public static ResourceType fromEntityClass(Class<? extends KeyedResource> clazz) {
        if (clazz == null) {
            return null;
        }

        ResourceType type = null;

        // The first entry whose class is a supertype of (or equal to) the argument wins, so a
        // subclass such as FlexVol resolves to VOLUME through Volume. ImmutableBiMap keeps
        // insertion order, so if a class could match more than one mapped class, the order of the
        // puts in TYPE_TO_CLASS_MAPPING decides the result.
        for (Map.Entry<Class<? extends KeyedResource>, ResourceType> entry : TYPE_TO_CLASS_MAPPING.inverse().entrySet()) {
            if (entry.getKey().isAssignableFrom(clazz)) {
                type = entry.getValue();
                break;
            }
        }

        // A class with no mapped supertype leaves type null, and this check turns that into a
        // NullPointerException rather than returning null. Only a null argument yields null.
        Preconditions.checkNotNull(type);
        return type;
    }

    /**
     * @return the ResourceType for a given KeyedResource instance. If the
     * instance is a subtype, this method will attempt to resolve it to
     * the superclass; therefore, if a subtype is not assignable to one of
     * the types contained in TYPE_TO_CLASS_MAPPING, an exception will be thrown.
     */
    public static ResourceType fromEntity(KeyedResource instance) {
        // A null instance gives null. Otherwise the runtime class is resolved, so a proxy or
        // subclass works only if it is assignable to a mapped class.
        return instance == null ? null : fromEntityClass(instance.getClass());
    }

    /**
     * @return the ResourceType for a given class type name, else null if the type
     * is not a KeyedResource.
     */
    @SuppressWarnings("unchecked")
    public static ResourceType fromEntityClassTypeName(String type) {
        if (type == null) {
            return null;
        }

        final Class<? extends DomainObject> clazz = DomainObjectUtils.getObjectClass(type);

        // A class that is a DomainObject but not a KeyedResource gives null. A KeyedResource class
        // with no mapped supertype still fails in fromEntityClass rather than returning null.
        if (!KeyedResource.class.isAssignableFrom(clazz)) {
            return null;
        }

        // The unchecked cast is backed by the isAssignableFrom test just above.
        Class<? extends KeyedResource> resourceClazz = (Class<? extends KeyedResource>) clazz;
        return fromEntityClass(resourceClazz);
    }

    public static String fromEntityClassToCanonicalName(Class<? extends KeyedResource> clazz) {
        // This has no null guard. A null class makes fromEntityClass return null, and the call on
        // it then throws NullPointerException.
        return fromEntityClass(clazz).toCanonicalForm();
    }

    public static List<String> fromEntityClassesToCanonicalNames(List<? extends Class<? extends KeyedResource>> classes) {
        // This is a lazy view as well. Each read calls fromEntityClass, so an unmapped class fails
        // on access with the NullPointerException from that method.
        return classes == null ?
                Collections.<String>emptyList() :
                Lists.transform(classes, Functions.ENTITY_CLASS_TO_CANONICAL_NAME);
    }

    /**
     * Converts a {@link ResourceType#toCanonicalForm() canonical name} to a {@link ResourceType}.
     *
     * @param canonicalName Canonical name to convert.
     * @return {@link ResourceType} according to the given canonical name.
     */
    public static ResourceType fromCanonicalName(final String canonicalName) {
        // A null name gives null here rather than an error. The conversion helpers built on this
        // method pass that null on to toEntityClass.
        if (canonicalName == null) {
            return null;
        }

        // Only InvalidCanonicalFormException is translated. The message built below lists every
        // ResourceType value so the caller can see the accepted names.
        try {
            return ResourceType.fromCanonicalForm(canonicalName);
        } catch (final ResourceType.InvalidCanonicalFormException e) {
            // Translate the low-level exception into something more user-friendly.
            throw new ApiExecutionException((ErrorCode) (Object) ErrorEnum.E_INVALID_RESOURCE_TYPE,
                MsgKey.RESOURCE_INVALID_TYPE_NAME.localize(canonicalName,
                    Iterables.transform(Arrays.asList(ResourceType.values()),
                        com.google.common.base.Functions.toStringFunction())), e);
        }
    }

    /**
     * Converts the given array of {@link ResourceType#toCanonicalForm() canonical names} to
     * ResourceTypes.
     *
     * @param canonicalNames Canonical names to convert
     * @return list of resource types; preserves order
     * @see #fromCanonicalName(String)
     */
    public static List<ResourceType> fromCanonicalNames(final String... canonicalNames) {
        // A null array gives an empty list. A non-null array is wrapped rather than copied, and
        // conversion stays lazy, as in the List overload.
        return canonicalNames == null ?
                Collections.<ResourceType>emptyList() : fromCanonicalNames(Arrays.asList(canonicalNames));
    }

    /**
     * Converts the given list of {@link ResourceType#toCanonicalForm() canonical names} to
     * ResourceTypes.
     *
     * @param canonicalNames Canonical names to convert
     * @return list of resource types; preserves order
     * @see #fromCanonicalName(String)
     */
    public static List<ResourceType> fromCanonicalNames(final List<String> canonicalNames) {
        // This is also a lazy view. An invalid canonical name raises ApiExecutionException only
        // when its element is read, and it fails again on every read, because results are not
        // cached.
        return canonicalNames == null ?
                Collections.<ResourceType>emptyList() : Lists.transform(canonicalNames, Functions.CANONICAL_NAME_TO_TYPE);
    }

    public static Class<? extends KeyedResource> fromCanonicalNameToEntityClass(final String canonicalName) {
        return toEntityClass(fromCanonicalName(canonicalName));
    }

    public static List<Class<? extends KeyedResource>> fromCanonicalNamesToEntityClasses(
            final String... canonicalNames) {
        return toEntityClasses(fromCanonicalNames(canonicalNames));
    }

    /**
     * Returns the set of {@link ResourceType#values() resource types} having a concrete entity class
     * to which the given entity class is assignable (<code>entityClass.isAssignableFrom</code> is <code>true</code>).
     *
     * @param entityClass The entity class to test for assignability of the resource types.
     * @return The set of resource types, for which <code>Class.isAssignableFrom</code> for the given entity class is
     *         <code>true</code>.
     */
    public static Set<ResourceType> typesAssignableTo(final Class<? extends KeyedResource> entityClass) {
        // This runs toConcreteEntityClasses for every ResourceType value. Any value absent from
        // TYPE_TO_CLASS_MAPPING and TYPE_TO_CONCRETE_CLASS_MAPPING makes this whole call throw,
        // instead of skipping that value. The result is copied into an ImmutableSet, so the
        // filtered view is evaluated once, here.
        return ImmutableSet.copyOf(Collections2.filter(Arrays.asList(ResourceType.values()),
                new Predicate<ResourceType>() {
                    @Override
                    public boolean apply(ResourceType input) {
                        for (Class<? extends KeyedResource> resourceTypeC : toConcreteEntityClasses(input)) {
                            // The test runs from the given class to the concrete class. Passing
                            // Volume.class matches VOLUME through FlexVol and the other concrete
                            // subclasses, while passing FlexVol.class matches VOLUME only through
                            // FlexVol itself.
                            if (entityClass.isAssignableFrom(resourceTypeC)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }));
    }

    public static <T extends KeyedResource> Class<T> getTypeClassWithinSuperclass(String typeName, Class<T> superclass) {
        Class<? extends KeyedResource> clazz = ResourceTypeUtils.fromCanonicalNameToEntityClass(typeName);

        // The check runs on the resolved entity class, so a type name whose class lies outside the
        // given superclass is rejected with BadObjectTypeException naming both.
        if (superclass.isAssignableFrom(clazz)) {
            // The unchecked cast is backed by the isAssignableFrom test on the enclosing branch.
            @SuppressWarnings("unchecked")
            Class<T> castClass = (Class<T>) clazz;
            return castClass;
        } else {
            throw new BadObjectTypeException(MsgKey.RESOURCE_INVALID_SUBTYPE.localize(typeName, superclass.getSimpleName()));
        }
    }

    /**
     * A collection of generic utility function instances useful in translating between
     * {@link ResourceType}, Hibernate entity {@link Class KeyedResource class} and {@link ResourceType#toCanonicalForm()
     * canonical name} representations.
     */
    public static class Functions {
        /**
         * Each function is a stateless singleton that delegates to the outer static methods, so it
         * keeps their null handling and exceptions. The outer class uses TYPE_TO_CLASS,
         * CANONICAL_NAME_TO_TYPE and ENTITY_CLASS_TO_CANONICAL_NAME directly in its lazy list
         * views.
         */
        private static final Function<Class<? extends KeyedResource>, ResourceType> CLASS_TO_TYPE =
                new Function<Class<? extends KeyedResource>, ResourceType>() {
                    @Override
                    public ResourceType apply(Class<? extends KeyedResource> input) {
                        return fromEntityClass(input);
                    }
                };
        private static final Function<ResourceType, Class<? extends KeyedResource>> TYPE_TO_CLASS =
                new Function<ResourceType, Class<? extends KeyedResource>>() {
                    @Override
                    public Class<? extends KeyedResource> apply(ResourceType input) {
                        return toEntityClass(input);
                    }
                };
        private static final Function<ResourceType, String> TYPE_TO_CANONICAL_NAME =
                new Function<ResourceType, String>() {
                    @Override
                    public String apply(ResourceType input) {
                        // A null input throws NullPointerException here. Unlike the other
                        // functions, this one has no null guard on its path.
                        return input.toCanonicalForm();
                    }
                };
        private static final Function<String, ResourceType> CANONICAL_NAME_TO_TYPE =
                new Function<String, ResourceType>() {
                    @Override
                    public ResourceType apply(String input) {
                        return fromCanonicalName(input);
                    }
                };
        private static final Function<Class<? extends KeyedResource>, String> ENTITY_CLASS_TO_CANONICAL_NAME =
                new Function<Class<? extends KeyedResource>, String>() {
                    @Override
                    public String apply(Class<? extends KeyedResource> entityClass) {
                        return fromEntityClassToCanonicalName(entityClass);
                    }
                };

        /**
         * This class only hands out shared function instances and is not meant to be instantiated.
         */
        private Functions() {
        }

        public static Function<Class<? extends KeyedResource>, ResourceType> classToType() {
            return CLASS_TO_TYPE;
        }

        public static Function<ResourceType, Class<? extends KeyedResource>> typeToClass() {
            return TYPE_TO_CLASS;
        }

        public static Function<ResourceType, String> typeToCanonicalName() {
            return TYPE_TO_CANONICAL_NAME;
        }

        public static Function<String, ResourceType> canonicalNameToType() {
            return CANONICAL_NAME_TO_TYPE;
        }
    }

}
