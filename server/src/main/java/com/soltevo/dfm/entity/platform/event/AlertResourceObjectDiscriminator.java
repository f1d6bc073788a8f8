/*
 * Pairs each entity type string that alerts can be attached to with the ResourceType it reports
 * as. The pairs are fixed per constant and exposed through the two getters. fromEntityType
 * reverses the string side of the pairing by scanning the constants. Several constants share one
 * ResourceType, so going from a ResourceType back to a constant is not one-to-one.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.annotations.GwtCompatible;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.KeyedResourceDiscriminator;

/**
 * Alert Resource objects. This is where you register any entities for which your product requires
 * that Alerts can be associated with instances of that entity.
 */
@GwtCompatible
public enum AlertResourceObjectDiscriminator implements KeyedResourceDiscriminator {
    
    Bridge("inventory.ontap.fas.Bridge", ResourceType.BRIDGE),
    BridgeStackConnection("inventory.ontap.fas.BridgeStackConnection",
            ResourceType.BRIDGE_STACK_CONNECTION),
    Cluster("inventory.ontap.fas.Cluster", ResourceType.CLUSTER),
    ClusterNode("inventory.ontap.fas.ClusterNode", ResourceType.CLUSTER_NODE),
    EthernetLogicalInterface("inventory.ontap.fas.EthernetLogicalInterface",
            ResourceType.NETWORK_LIF),
    FibreChannelLogicalInterface("inventory.ontap.fas.FibreChannelLogicalInterface",
            ResourceType.FCP_LIF),
    InterNodeConnection("inventory.ontap.fas.InterNodeConnection",
            ResourceType.INTER_NODE_CONNECTION),
    InterSwitchConnection("inventory.ontap.fas.InterSwitchConnection",
            ResourceType.INTER_SWITCH_CONNECTION),
    /**
     * InterfaceGroup, InterfacePort and VlanPort all report NETWORK_PORT, so a ResourceType alone
     * cannot tell which of these three entities an alert refers to.
     */
    InterfaceGroup("inventory.ontap.fas.InterfaceGroup", ResourceType.NETWORK_PORT),
    InterfacePort("inventory.ontap.fas.InterfacePort", ResourceType.NETWORK_PORT),
    MetroClusterRelationship("inventory.ontap.fas.MetroClusterRelationship",
            ResourceType.METRO_CLUSTER_RELATIONSHIP),
    NVMfFCLogicalInterface("inventory.ontap.fas.NVMfFCLogicalInterface",
            ResourceType.NVMF_FC_LIF),
    NodeBridgeConnection("inventory.ontap.fas.NodeBridgeConnection",
            ResourceType.NODE_BRIDGE_CONNECTION),
    NodeStackConnection("inventory.ontap.fas.NodeStackConnection",
            ResourceType.NODE_STACK_CONNECTION),
    NodeSwitchConnection("inventory.ontap.fas.NodeSwitchConnection",
            ResourceType.NODE_SWITCH_CONNECTION),
    StorageShelf("inventory.ontap.fas.StorageShelf", ResourceType.STORAGE_SHELF),
    Switch("inventory.ontap.fas.Switch", ResourceType.SWITCH),
    SwitchBridgeConnection("inventory.ontap.fas.SwitchBridgeConnection",
            ResourceType.SWITCH_BRIDGE_CONNECTION),
    VlanPort("inventory.ontap.fas.VlanPort", ResourceType.NETWORK_PORT),
    Vserver("inventory.ontap.fas.Vserver", ResourceType.VSERVER),
    SnapMirrorRelationship("inventory.ontap.protection.SnapMirrorRelationship",
            ResourceType.SNAP_MIRROR),
    FcpTarget("inventory.ontap.san.FcpTarget", ResourceType.FCP_PORT),
    LUN("inventory.ontap.san.LUN", ResourceType.LUN),
    Namespace("inventory.ontap.san.Namespace", ResourceType.NAMESPACE),
    Aggregate("inventory.ontap.storage.Aggregate", ResourceType.AGGREGATE),
    /**
     * FlexGroup, FlexVol and InfiniteVol likewise all report VOLUME; only the entity type string
     * keeps them apart.
     */
    FlexGroup("inventory.ontap.storage.FlexGroup", ResourceType.VOLUME),
    FlexVol("inventory.ontap.storage.FlexVol", ResourceType.VOLUME),
    InfiniteVol("inventory.ontap.storage.InfiniteVol", ResourceType.VOLUME),
    Mediator("inventory.ontap.storage.Mediator", ResourceType.MEDIATOR),
    ObjectstoreConfig("inventory.ontap.storage.ObjectstoreConfig",
            ResourceType.OBJECTSTORE_CONFIG),
    PhysicalDisk("inventory.ontap.storage.PhysicalDisk", ResourceType.DISK),
    QTree("inventory.ontap.storage.QTree", ResourceType.QTREE),
    /**
     * StorageClass reports INFINITEVOL_STORAGE_SERVICE, which is a different ResourceType from the
     * STORAGE_SERVICE used by StorageService below.
     */
    StorageClass("inventory.ontap.storage.StorageClass", ResourceType.INFINITEVOL_STORAGE_SERVICE),
    UserQuota("inventory.ontap.storage.UserQuota", ResourceType.USER_QUOTA),
    ManagementStation("platform.common.ManagementStation", ResourceType.MANAGEMENT_STATION),
    StorageService("protection.StorageService", ResourceType.STORAGE_SERVICE);
    
    /**
     * Each constant stores its two arguments unchanged, and the shown code never reassigns them
     * afterwards.
     */
    private AlertResourceObjectDiscriminator(String entityType, ResourceType resourceType) {
        this.entityType = entityType;
        this.resourceType = resourceType;
    }


    
    public String getEntityType() {
        return entityType;
    }
    

    
    public ResourceType getResourceType() {
        return resourceType;
    }

    
    /**
     * Utility method to look up the discriminator literal for an entity
     */
    public static AlertResourceObjectDiscriminator fromEntityType(String entityType) {
        // This is a linear scan in declaration order. No two constants share an entity type
        // string, so at most one can match. For example, "inventory.ontap.storage.FlexVol" stops
        // at FlexVol and returns it.
        for (AlertResourceObjectDiscriminator entity : AlertResourceObjectDiscriminator.values()) {
            // Calling equals on the argument makes a null argument throw NullPointerException
            // rather than return null. The match is exact and case-sensitive, so
            // "Inventory.ontap.storage.FlexVol" finds nothing.
            if (entityType.equals(entity.getEntityType())) {
                return entity;
            }
        }
        // An unregistered string yields null instead of an exception, so callers must check the
        // result.
        return null;
    }

    /**
     * Fields are set only by the constructor; getEntityType and getResourceType return them as
     * stored.
     */
    private String entityType;
    private ResourceType resourceType;
    
}
