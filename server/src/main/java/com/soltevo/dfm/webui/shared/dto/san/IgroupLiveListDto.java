/*
 * Carries one row of the igroup live list as plain mutable state: names and types as strings, two
 * counts as Long, one count as String, and the owning vserver as a reference object. Every setter
 * stores its argument as given and every getter returns the stored value, so no field is checked,
 * converted or derived, and each starts as null until set. The field names match the string
 * constants and enum constants in IgroupLiveListDto_, through which callers refer to these
 * properties by name.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * View level DTO for the igroup live list.
 */
public class IgroupLiveListDto extends DomainObjectDto {

    private String igroupName;
    private String osType;
    private Long lunMappedIgroupCount;
    /**
     * Held as a String, unlike the other two counts; the matching enum constant in
     * IgroupLiveListDto_ reports String.class too, so both have to change together.
     */
    private String lifMappedIgroupCount;
    private Long initiatorMappedIgroupCount;
    private String igroupType;
    private String mappedLunIdentifier;
    /**
     * Held as a reference rather than a full object; the meta model maps this field to the column
     * "vserverName" with id column "vserverId".
     */
    private ManagedObjectReferenceDto vserver;

    /**
     * @return the osType
     */
    public String getOsType() {
        return osType;
    }

    /**
     * @param osType the osType to set
     */
    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * @return the igroupType
     */
    public String getIgroupType() {
        return igroupType;
    }

    /**
     * @param igroupType the igroupType to set
     */
    public void setIgroupType(String igroupType) {
        this.igroupType = igroupType;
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

    public void setLunMappedIgroupCount(Long lunMappedIgroupCount) {
        this.lunMappedIgroupCount = lunMappedIgroupCount;
    }

    public Long getLunMappedIgroupCount() {
        return lunMappedIgroupCount;
    }

    public void setLifMappedIgroupCount(String lifMappedIgroupCount) {
        this.lifMappedIgroupCount = lifMappedIgroupCount;
    }

    public String getLifMappedIgroupCount() {
        return lifMappedIgroupCount;
    }

    public void setInitiatorMappedIgroupCount(Long initiatorMappedIgroupCount) {
        this.initiatorMappedIgroupCount = initiatorMappedIgroupCount;
    }

    public Long getInitiatorMappedIgroupCount() {
        return initiatorMappedIgroupCount;
    }

    /**
     * Reads no field and always yields null, while the meta model still lists lun as a reference
     * field with columns "lunName" and "lunId".
     */
    private ManagedObjectReferenceDto getLun() {
        return null;
    }

    private String getInitiatorName() {
        return null;
    }

    public void setIgroupName(String igroupName) {
        this.igroupName = igroupName;
    }

    public String getIgroupName() {
        return igroupName;
    }

    public void setMappedLunIdentifier(String mappedLunIdentifier) {
        this.mappedLunIdentifier = mappedLunIdentifier;
    }

    public String getMappedLunIdentifier() {
        return mappedLunIdentifier;
    }

}
