package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

/**
 * Plain bean with no fluent with-methods. The capacity fields are wrappers, so null means the
 * value was not set; no relation between used, available and total is enforced.
 */
public class ResourcePoolLiveListDto extends DomainObjectDto {

    private String name;
    private String description;
    private String snapLockType;
    private Long capacityTotal;
    private Long capacityUsed;
    /**
     * Stored independently of capacityUsed and capacityTotal; nothing here recomputes it, so it
     * can disagree with them if one is changed without the other.
     */
    private Double capacityUsedPercent;
    private Long capacityAvailable;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the snapLockType
     */
    public String getSnapLockType() {
        return snapLockType;
    }

    /**
     * @param snapLockType the snapLockType to set
     */
    public void setSnapLockType(String snapLockType) {
        this.snapLockType = snapLockType;
    }

    /**
     * @return the capacityTotal
     */
    public Long getCapacityTotal() {
        return capacityTotal;
    }

    /**
     * @param capacityTotal the capacityTotal to set
     */
    public void setCapacityTotal(Long capacityTotal) {
        this.capacityTotal = capacityTotal;
    }

    /**
     * @return the capacityUsed
     */
    public Long getCapacityUsed() {
        return capacityUsed;
    }

    /**
     * @param capacityUsed the capacityUsed to set
     */
    public void setCapacityUsed(Long capacityUsed) {
        this.capacityUsed = capacityUsed;
    }

    /**
     * @return the capacityUsedPercent
     */
    public Double getCapacityUsedPercent() {
        return capacityUsedPercent;
    }

    /**
     * @param capacityUsedPercent the capacityUsedPercent to set
     */
    public void setCapacityUsedPercent(Double capacityUsedPercent) {
        this.capacityUsedPercent = capacityUsedPercent;
    }

    /**
     * @return the capacityAvailable
     */
    public Long getCapacityAvailable() {
        return capacityAvailable;
    }

    /**
     * @param capacityAvailable the capacityAvailable to set
     */
    public void setCapacityAvailable(Long capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
    }
}
