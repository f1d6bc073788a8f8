/*
 * Carries one entry as a plain bean on top of ManagedObjectDto: references to a vserver, volume,
 * qtree and export policy, plus junction path, security style, volume state, an unavailable parent
 * volume id and two flags. Every accessor stores or returns its field as is, with no checks or
 * copies, so null is a valid value for each field.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;

public class NfsCifsLiveListDto extends ManagedObjectDto {

    private ManagedObjectReferenceDto vserver;

    private ManagedObjectReferenceDto volume;

    private ManagedObjectReferenceDto qtree;

    private ManagedObjectReferenceDto exportPolicy;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set; unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean isJunctionPathActive;

    private String securityStyle;

    /**
     * Holds the volume's ObjectState separately from the volume reference, so the two are set
     * independently.
     */
    private ObjectState volumeState;

    private String junctionPath;

    /**
     * Boxed Long; null until set.
     */
    private Long unAvailableParentVolumeId;

    /**
     * Boxed Boolean like isJunctionPathActive, so callers must handle null before unboxing.
     */
    private Boolean isVserverRoot;

    public Boolean getIsJunctionPathActive() {
        return isJunctionPathActive;
    }

    public void setIsJunctionPathActive(Boolean isJunctionPathActive) {
        this.isJunctionPathActive = isJunctionPathActive;
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    public ManagedObjectReferenceDto getExportPolicy() {
        return exportPolicy;
    }

    public void setExportPolicy(ManagedObjectReferenceDto exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    public ObjectState getVolumeState() {
        return volumeState;
    }

    public void setVolumeState(ObjectState volumeState) {
        this.volumeState = volumeState;
    }

    public ManagedObjectReferenceDto getVolume() {
        return volume;
    }

    public void setVolume(ManagedObjectReferenceDto volume) {
        this.volume = volume;
    }

    public ManagedObjectReferenceDto getQtree() {
        return qtree;
    }

    public void setQtree(ManagedObjectReferenceDto qtree) {
        this.qtree = qtree;
    }

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }

    public Long getUnAvailableParentVolumeId() {
        return unAvailableParentVolumeId;
    }

    public void setUnAvailableParentVolumeId(Long unAvailableParentVolumeId) {
        this.unAvailableParentVolumeId = unAvailableParentVolumeId;
    }

    /**
     * Its setter comes before its getter, unlike the other pairs; the pair keeps the getIs/setIs
     * prefix on a Boolean.
     */
    public void setIsVserverRoot(Boolean isVserverRoot) {
        this.isVserverRoot = isVserverRoot;
    }

    public Boolean getIsVserverRoot() {
        return isVserverRoot;
    }

}
