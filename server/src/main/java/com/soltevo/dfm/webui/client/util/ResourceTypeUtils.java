/*
 * Turns a ResourceType value into the localized label shown to users. The injected
 * ResourceTypeMessages supplies the translated strings, and a single switch picks which of its
 * methods answers each type; any type not named in a case gets its canonical form instead, so a
 * new enum constant still yields some text before a label exists. As a singleton, one instance and
 * one messages object serve the whole client.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;

import javax.inject.Inject;

/**
 * Utilities to get the labels for the names of the business objects used
 * through out the application.
 */
@Singleton
public class ResourceTypeUtils {
    /**
     * Source of every translated label; set once by the constructor and only read afterwards.
     */
    private ResourceTypeMessages sourceTypeMessage;

    @Inject
    public ResourceTypeUtils(ResourceTypeMessages sourceTypeMessage) {
        this.sourceTypeMessage = sourceTypeMessage;
    }

    /**
     * Returns a label for any non-null type; a null source makes the switch on the enum throw
     * NullPointerException before any case runs.
     */
    public String getResourceTypeLabel(ResourceType source) {

        switch (source) {
        case AGGREGATE:
            return sourceTypeMessage.aggregate();
        case CLUSTER:
            return sourceTypeMessage.cluster();
        case MEDIATOR:
            return sourceTypeMessage.mediator();
        case CLUSTER_NODE:
            return sourceTypeMessage.clusterNode();
        case DATA_SOURCE:
            return sourceTypeMessage.dataSource();
        case DISK:
            return sourceTypeMessage.disk();
        case EXPORT_POLICY:
            return sourceTypeMessage.exportPolicy();
        case FCP_LIF:
            return sourceTypeMessage.fibreChannelLif();
        // FCP_LIF and FCP_PORT get different labels: the LIF is shown as a Fibre Channel LIF, the
        // port as an FCP target.
        case FCP_PORT:
            return sourceTypeMessage.fcpTarget();
        case FLASH_DEVICE:
            return sourceTypeMessage.flashCard();
        case IGROUP:
            return sourceTypeMessage.initiatorGroup();
        case ISCSI_PORTAL_GROUP:
            return sourceTypeMessage.targetPortalGroup();
        case LUN:
            return sourceTypeMessage.lun();
        case MANAGEMENT_STATION:
            return sourceTypeMessage.managementStation();
        case NAMESPACE:
            return sourceTypeMessage.nvmeNamespace();
        case NETWORK_LIF:
            return sourceTypeMessage.lif();
        case NETWORK_PORT:
            return sourceTypeMessage.networkPort();
        case NVMF_FC_LIF:
            return sourceTypeMessage.nvmfFcLif();
        case PORTSET:
            return sourceTypeMessage.portSet();
        case QTREE:
            return sourceTypeMessage.qtree();
        case SERVICE_WORKFLOW:
            return sourceTypeMessage.serviceWorkflow();
        // Several cases map to a label whose wording differs from the constant name, e.g.
        // SIS_POLICY shows as an efficiency policy and VSERVER as a storage virtual machine.
        case SIS_POLICY:
            return sourceTypeMessage.efficiencyPolicy();
        case SNAP_MIRROR:
            return sourceTypeMessage.snapMirrorRelationship();
        case SNAPSHOT_POLICY:
            return sourceTypeMessage.snapshotPolicy();
        // The two storage service types stay distinct: INFINITEVOL_STORAGE_SERVICE takes the
        // storageClass label, STORAGE_SERVICE the storageSevice one.
        case INFINITEVOL_STORAGE_SERVICE:
            return sourceTypeMessage.storageClass();
        case STORAGE_SERVICE:
            return sourceTypeMessage.storageSevice();
        case STORAGE_SHELF:
            return sourceTypeMessage.storageShelf();
        case USER_QUOTA:
            return sourceTypeMessage.userOrGroupQuota();
        case VOLUME:
            return sourceTypeMessage.volume();
        case VSERVER:
            return sourceTypeMessage.storageVirtualMachine();
        case SWITCH:
            return sourceTypeMessage.mccSwitch();
        case BRIDGE:
            return sourceTypeMessage.mccBridge();
        case NODE_SWITCH_CONNECTION:
            return sourceTypeMessage.mccNodeSwitchConnection();
        case SWITCH_BRIDGE_CONNECTION:
            return sourceTypeMessage.mccSwitchBridgeConnection();
        case BRIDGE_STACK_CONNECTION:
            return sourceTypeMessage.mccBridgeDiskShelfConnection();
        case INTER_SWITCH_CONNECTION:
            return sourceTypeMessage.mccInterSwitchConnection();
        case METRO_CLUSTER_RELATIONSHIP:
            return sourceTypeMessage.mccRelationship();
        case INTER_NODE_CONNECTION:
            return sourceTypeMessage.interNodeConnection();
        case NODE_BRIDGE_CONNECTION:
            return sourceTypeMessage.nodeBridgeConnection();
        case NODE_STACK_CONNECTION:
            return sourceTypeMessage.nodeStackConnection();
        case OBJECTSTORE_CONFIG:
            return sourceTypeMessage.externalCapacityTier();
        // To give a new type a translated label, add a method to ResourceTypeMessages and a case
        // above; otherwise it lands here.
        default:
            // Types without a dedicated label fall back to their canonical form.
            return source.toCanonicalForm();
        }
    }
}
