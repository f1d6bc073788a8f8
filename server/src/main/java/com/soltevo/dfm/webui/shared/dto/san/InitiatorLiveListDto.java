package com.soltevo.dfm.webui.shared.dto.san;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * View level DTO for the initiator live list.
 */
public class InitiatorLiveListDto extends DomainObjectDto {

    private String initiatorName;
    private Long igroupMappedInitiatorCount;
    private ManagedObjectReferenceDto vserver;
    private String initiatorType;

    /**
     * @return the initiatorName
     */
    public String getInitiatorName() {
        return initiatorName;
    }

    /**
     * @param initiatorName the initiatorName to set
     */
    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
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

    public void setIgroupMappedInitiatorCount(Long igroupMappedInitiatorCount) {
        this.igroupMappedInitiatorCount = igroupMappedInitiatorCount;
    }

    public Long getIgroupMappedInitiatorCount() {
        return igroupMappedInitiatorCount;
    }

    /**
     * @param initiatorType the initiatorType to set
     */
    public void setInitiatorType(String initiatorType) {
        this.initiatorType = initiatorType;
    }

    /**
     * @return the initiatorType
     */
    public String getInitiatorType() {
        return initiatorType;
    }

    public ManagedObjectReferenceDto getLun() {
        return null;
    }

    public ManagedObjectReferenceDto getIgroup() {
        return null;
    }

}
