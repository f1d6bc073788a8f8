/*
 * Carries what a reverse resync of a volume relationship needs: the relationship row itself, plus
 * the type and name of the relationship on its source volume. It is a plain bean with no
 * validation, and each field stays null until its setter is called. Implementing IsSerializable
 * lets GWT RPC send it between server and client.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;

/**
 * The DTO class that represents the various information needed to perform reverse resync operation for a volume relationship.
 */
public class ReverseResyncInfo implements IsSerializable {
    private VolumeRelationshipLiveListDto relationship;
    /**
     * Type and name of the relationship found on the source volume side; they are set
     * independently of the relationship above.
     */
    private SnapMirrorRelationshipType sourceVolumeRelationshipType;
    private String sourceVolumeRelationshipName;

    public VolumeRelationshipLiveListDto getRelationship() {
        return relationship;
    }

    public void setRelationship(VolumeRelationshipLiveListDto relationship) {
        this.relationship = relationship;
    }

    public SnapMirrorRelationshipType getSourceVolumeRelationshipType() {
        return sourceVolumeRelationshipType;
    }

    public void setSourceVolumeRelationshipType(SnapMirrorRelationshipType sourceVolumeRelationshipType) {
        this.sourceVolumeRelationshipType = sourceVolumeRelationshipType;
    }

    public String getSourceVolumeRelationshipName() {
        return sourceVolumeRelationshipName;
    }

    public void setSourceVolumeRelationshipName(String sourceVolumeRelationshipName) {
        this.sourceVolumeRelationshipName = sourceVolumeRelationshipName;
    }

}
