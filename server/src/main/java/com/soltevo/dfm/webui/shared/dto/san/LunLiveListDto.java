/*
 * Holds one row of the LUN live list as mutable state, with a getter and setter per field and no
 * checks, conversions or derived values, so each field stays null until set. Related objects
 * (volume, vserver, qtree) are held as ManagedObjectReferenceDto references rather than full
 * objects. Flags use the Boolean wrapper and sizes and ids use Long, which lets a caller leave any
 * of them unset. Partner values, cgName and snapMirrorObjId sit beside the LUN's own data as plain
 * strings and Long ids.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * View level DTO for the LUN live list.
 */
public class LunLiveListDto extends ManagedObjectDto {

    private ManagedObjectReferenceDto volume;
    /**
     * Boolean rather than boolean, so null stays distinct from false; code reading isOnline,
     * isMapped or isThinProvision has to handle null before unboxing.
     */
    private Boolean isOnline;
    /**
     * Stored as a String, unlike volume and qtree, which are held as references.
     */
    private String container;
    private Long lunSize;
    private Boolean isMapped;
    private String osType;
    private String mappedLunIdentifier;
    private String serialNumber;
    /**
     * The partner LUN is kept twice, by name here and by numeric id in partnerLunId, and the
     * setters do nothing to keep the two in step.
     */
    private String partnerLun;
    private String cgName;
    private Long partnerSvmId;
    private Long snapMirrorObjId;
    private Long partnerLunId;
    private Boolean isThinProvision;
    /**
     * Held as a reference, while partnerSvmId below is only a bare Long id.
     */
    private ManagedObjectReferenceDto vserver;
    private ManagedObjectReferenceDto qtree;

    /**
     * @param volume the volume to set
     */
    public void setVolume(ManagedObjectReferenceDto volume) {
        this.volume = volume;
    }

    /**
     * @return the volume
     */
    public ManagedObjectReferenceDto getVolume() {
        return volume;
    }

    /**
     * @param lunSize the lunSize to set
     */
    public void setLunSize(Long lunSize) {
        this.lunSize = lunSize;
    }

    /**
     * @return the lunSize
     */
    public Long getLunSize() {
        return lunSize;
    }

    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param isThinProvision the isThinProvision to set
     */
    public void setIsThinProvision(Boolean isThinProvision) {
        this.isThinProvision = isThinProvision;
    }

    /**
     * @return the isThinProvision
     */
    public Boolean getIsThinProvision() {
        return isThinProvision;
    }

    /**
     * @return the vserver
     */
    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    /**
     * @param vserver the vserver to set
     */
    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    /**
     * @param qtree the qtree to set
     */
    public void setQtree(ManagedObjectReferenceDto qtree) {
        this.qtree = qtree;
    }

    /**
     * @return the qtree
     */
    public ManagedObjectReferenceDto getQtree() {
        return qtree;
    }

    /**
     * @param isOnline the isOnline to set
     */
    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * @return the isOnline
     */
    public Boolean getIsOnline() {
        return isOnline;
    }

    /**
     * @param container the container to set
     */
    public void setContainer(String container) {
        this.container = container;
    }

    /**
     * @return the container
     */
    public String getContainer() {
        return container;
    }

    /**
     * Reads no field and always returns null; no field in this class holds an igroup.
     */
    private ManagedObjectReferenceDto getIgroup() {
        return null;
    }

    private String getInitiatorName() {
        return null;
    }

    public void setIsMapped(Boolean isMapped) {
        this.isMapped = isMapped;
    }

    public Boolean getIsMapped() {
        return isMapped;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsType() {
        return osType;
    }

    public void setMappedLunIdentifier(String mappedLunIdentifier) {
        this.mappedLunIdentifier = mappedLunIdentifier;
    }

    public String getMappedLunIdentifier() {
        return mappedLunIdentifier;
    }

    public String getPartnerLun() {
        return partnerLun;
    }

    public void setPartnerLun(String partnerLun) {
        this.partnerLun = partnerLun;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setPartnerSvmId(Long partnerSvmId) {
        this.partnerSvmId = partnerSvmId;
    }

    public Long getPartnerSvmId() {
        return partnerSvmId;
    }

    public void setSnapMirrorObjId(Long snapMirrorObjId) {
        this.snapMirrorObjId = snapMirrorObjId;
    }

    public Long getSnapMirrorObjId() {
        return snapMirrorObjId;
    }

    public void setPartnerLunId(Long partnerLunId) {
        this.partnerLunId = partnerLunId;
    }

    public Long getPartnerLunId() {
        return partnerLunId;
    }

}
