/*
 * Pairs each entity kind that can be the source of an event with a dotted entity-type string and a
 * ResourceType, and exposes both through KeyedResourceDiscriminator. The mapping from constant to
 * ResourceType is many-to-one. InterfaceGroup, InterfacePort and VlanPort all give NETWORK_PORT,
 * the four volume kinds give VOLUME, and StorageArrayLUN and PhysicalDisk both give DISK, so a
 * ResourceType alone cannot identify a single constant. fromEntityType resolves a string to its
 * constant, and getResourceType on the result then gives the type.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.annotations.GwtCompatible;
import com.soltevo.dfm.api.ResourceType;

@GwtCompatible
@SuppressWarnings("squid:S00115")
public enum EventSourceDiscriminator implements KeyedResourceDiscriminator {

    /**
     * Every string here also names a constant in DomainObjectDiscriminator. The second argument is
     * the ResourceType this entity kind reports.
     */
    DataSource("collector.DataSource", ResourceType.DATA_SOURCE),
    /**
     * StorageArrayLUN reports DISK, the same type as PhysicalDisk, and not the LUN type used by
     * the LUN constant.
     */
    StorageArrayLUN("inventory.ontap.array.StorageArrayLUN", ResourceType.DISK),
    Bridge("inventory.ontap.fas.Bridge", ResourceType.BRIDGE),
    BridgeStackConnection("inventory.ontap.fas.BridgeStackConnection", ResourceType.BRIDGE_STACK_CONNECTION),
    Cluster("inventory.ontap.fas.Cluster", ResourceType.CLUSTER),
    ClusterNode("inventory.ontap.fas.ClusterNode", ResourceType.CLUSTER_NODE),
    EfficiencyPolicy("inventory.ontap.fas.EfficiencyPolicy", ResourceType.SIS_POLICY),
    EthernetLogicalInterface("inventory.ontap.fas.EthernetLogicalInterface", ResourceType.NETWORK_LIF),
    ExportPolicy("inventory.ontap.fas.ExportPolicy", ResourceType.EXPORT_POLICY),
    FibreChannelLogicalInterface("inventory.ontap.fas.FibreChannelLogicalInterface", ResourceType.FCP_LIF),
    FlashCard("inventory.ontap.fas.FlashCard", ResourceType.FLASH_DEVICE),
    InterNodeConnection("inventory.ontap.fas.InterNodeConnection", ResourceType.INTER_NODE_CONNECTION),
    InterSwitchConnection("inventory.ontap.fas.InterSwitchConnection", ResourceType.INTER_SWITCH_CONNECTION),
    InterfaceGroup("inventory.ontap.fas.InterfaceGroup", ResourceType.NETWORK_PORT),
    InterfacePort("inventory.ontap.fas.InterfacePort", ResourceType.NETWORK_PORT),
    MetroClusterRelationship("inventory.ontap.fas.MetroClusterRelationship", ResourceType.METRO_CLUSTER_RELATIONSHIP),
    NVMfFCLogicalInterface("inventory.ontap.fas.NVMfFCLogicalInterface", ResourceType.NVMF_FC_LIF),
    NodeBridgeConnection("inventory.ontap.fas.NodeBridgeConnection", ResourceType.NODE_BRIDGE_CONNECTION),
    NodeStackConnection("inventory.ontap.fas.NodeStackConnection", ResourceType.NODE_STACK_CONNECTION),
    NodeSwitchConnection("inventory.ontap.fas.NodeSwitchConnection", ResourceType.NODE_SWITCH_CONNECTION),
    SnapshotPolicy("inventory.ontap.fas.SnapshotPolicy", ResourceType.SNAPSHOT_POLICY),
    StorageShelf("inventory.ontap.fas.StorageShelf", ResourceType.STORAGE_SHELF),
    Switch("inventory.ontap.fas.Switch", ResourceType.SWITCH),
    SwitchBridgeConnection("inventory.ontap.fas.SwitchBridgeConnection", ResourceType.SWITCH_BRIDGE_CONNECTION),
    VlanPort("inventory.ontap.fas.VlanPort", ResourceType.NETWORK_PORT),
    Vserver("inventory.ontap.fas.Vserver", ResourceType.VSERVER),
    SnapMirrorRelationship("inventory.ontap.protection.SnapMirrorRelationship", ResourceType.SNAP_MIRROR),
    FcpTarget("inventory.ontap.san.FcpTarget", ResourceType.FCP_PORT),
    InitiatorGroup("inventory.ontap.san.InitiatorGroup", ResourceType.IGROUP),
    LUN("inventory.ontap.san.LUN", ResourceType.LUN),
    Namespace("inventory.ontap.san.Namespace", ResourceType.NAMESPACE),
    PortSet("inventory.ontap.san.PortSet", ResourceType.PORTSET),
    TargetPortalGroup("inventory.ontap.san.TargetPortalGroup", ResourceType.ISCSI_PORTAL_GROUP),
    Aggregate("inventory.ontap.storage.Aggregate", ResourceType.AGGREGATE),
    Constituent("inventory.ontap.storage.Constituent", ResourceType.VOLUME),
    EthernetSwitch("inventory.ontap.storage.EthernetSwitch", ResourceType.ETHERNET_SWITCH),
    FlexGroup("inventory.ontap.storage.FlexGroup", ResourceType.VOLUME),
    FlexVol("inventory.ontap.storage.FlexVol", ResourceType.VOLUME),
    InfiniteVol("inventory.ontap.storage.InfiniteVol", ResourceType.VOLUME),
    Mediator("inventory.ontap.storage.Mediator", ResourceType.MEDIATOR),
    ObjectstoreConfig("inventory.ontap.storage.ObjectstoreConfig", ResourceType.OBJECTSTORE_CONFIG),
    PhysicalDisk("inventory.ontap.storage.PhysicalDisk", ResourceType.DISK),
    QTree("inventory.ontap.storage.QTree", ResourceType.QTREE),
    StorageClass("inventory.ontap.storage.StorageClass", ResourceType.INFINITEVOL_STORAGE_SERVICE),
    UserQuota("inventory.ontap.storage.UserQuota", ResourceType.USER_QUOTA),
    ManagementStation("platform.common.ManagementStation", ResourceType.MANAGEMENT_STATION),
    ServiceWorkflow("protection.ServiceWorkflow", ResourceType.SERVICE_WORKFLOW),
    StorageService("protection.StorageService", ResourceType.STORAGE_SERVICE);

    /**
     * Both fields are assigned only in the constructor, and getEntityType and getResourceType read
     * them unchanged.
     */
    private String entityType;
    private ResourceType resourceType;

    EventSourceDiscriminator(String entityType, ResourceType resourceType) {
        this.entityType = entityType;
        this.resourceType = resourceType;
    }

    @Override
    public String getEntityType() {
        return entityType;
    }

    /**
     * Returns the type given in the constant's declaration; for example, FlexGroup, FlexVol,
     * InfiniteVol and Constituent all return VOLUME.
     */
    @Override
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Scans values() in declaration order for the first case-sensitive match.
     * "inventory.ontap.storage.FlexGroup" returns FlexGroup, whose resource type is VOLUME. A
     * string listed only in DomainObjectDiscriminator, such as "inventory.ontap.fas.ExportRule",
     * returns null, as does an empty string.
     */
    public static EventSourceDiscriminator fromEntityType(String entityType) {
        for (EventSourceDiscriminator entity : values()) {
            // The argument is the receiver of equals, so passing null throws NullPointerException
            // instead of reaching the null return.
            if (entityType.equals(entity.getEntityType())) {
                return entity;
            }
        }

        return null;
    }
}
