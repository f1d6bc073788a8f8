/*
 * Holds the settings chosen for one destination node in the protection topology: target cluster,
 * SVM, aggregate, policy, schedule, bandwidth limit, space settings and a name for each source
 * volume. The relationship type is fixed from the node type at construction and has no setter.
 * Every other value is plain mutable state that is read back through its getter.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorDestinationInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtectionDestinationNode extends ProtectionTopologyNode {

    //destination volume input vs volume name
    private Map<ProtectionSetupVolumeInput, String> volumeInputNameMap;
    private String destinationCluster;
    private String destinationAggr;
    private String destinationSvm;
    private String snapMirrorPolicy;
    private String snapMirrorSchedule;
    /**
     * Boxed, so null (never set) stays distinct from 0.
     */
    private Long maxTransferBandwidth;
    private SnapMirrorRelationshipType relationshipType;
    private RelationshipDestinationSettings destinationSettings;

    public ProtectionDestinationNode(String name, String id, NodeType type) {
        super(name, id, type);
        // The settings object and the volume map start non-null, so callers can read them straight
        // away; only the setters can replace them with null.
        destinationSettings = new RelationshipDestinationSettings();
        // The map is a HashMap keyed by ProtectionSetupVolumeInput, so lookups depend on that
        // type's equals and hashCode.
        volumeInputNameMap = new HashMap<ProtectionSetupVolumeInput, String>();
        // MIRROR yields DATA_PROTECTION and VAULT yields VAULT; any other node type, such as
        // SOURCE, leaves relationshipType null.
        if(type == NodeType.MIRROR) {
            relationshipType = SnapMirrorRelationshipType.DATA_PROTECTION;
        } else if (type == NodeType.VAULT) {
            relationshipType = SnapMirrorRelationshipType.VAULT;
        }
    }

    public Map<ProtectionSetupVolumeInput, String> getDestinationVolumeMap() {
        return volumeInputNameMap;
    }

    public void setDestinationVolumeMap(Map<ProtectionSetupVolumeInput, String> volumeMap) {
        // Replaces the map by reference, so later changes the caller makes to that map show
        // through this node.
        volumeInputNameMap = volumeMap;
    }

    public List<WfaSnapMirrorDestinationInfo> getDestinations() {
        return null;
    }

    public String getDestinationCluster() {
        return destinationCluster;
    }

    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationAggr() {
        return destinationAggr;
    }

    public void setDestinationAggr(String destinationAggr) {
        this.destinationAggr = destinationAggr;
    }

    public String getDestinationSvm() {
        return destinationSvm;
    }

    public void setDestinationSvm(String destinationSvm) {
        this.destinationSvm = destinationSvm;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public String getSnapMirrorPolicy() {
        return snapMirrorPolicy;
    }

    public void setSnapMirrorPolicy(String snapMirrorPolicy) {
        this.snapMirrorPolicy = snapMirrorPolicy;
    }

    public String getSnapMirrorSchedule() {
        return snapMirrorSchedule;
    }

    public void setSnapMirrorSchedule(String snapMirrorSchedule) {
        this.snapMirrorSchedule = snapMirrorSchedule;
    }

    public Long getMaxTransferBandwidth() {
        return maxTransferBandwidth;
    }

    public void setMaxTransferBandwidth(Long maxTransferBandwidth) {
        this.maxTransferBandwidth = maxTransferBandwidth;
    }

    public RelationshipDestinationSettings getDestinationSettings() {
        return destinationSettings;
    }

    public void setDestinationSettings(RelationshipDestinationSettings destinationSettings) {
        this.destinationSettings = destinationSettings;
    }

    /**
     * True only when settings exist and their space guarantee is NONE; null settings or any other
     * guarantee read as false.
     */
    public boolean isUseThinProvisioning() {
        return destinationSettings != null && destinationSettings.getSpaceGuaranteeType() ==
                RelationshipDestinationSettings.SpaceGuarantee.NONE;
    }
}
