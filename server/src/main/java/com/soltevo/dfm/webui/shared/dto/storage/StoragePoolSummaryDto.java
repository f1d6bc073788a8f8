/*
 * Summarizes a storage pool: its type, disk count, allocation unit size, total and usable sizes,
 * health, and lists of used and available allocation entries. Beyond plain accessors, it derives
 * allocation counts by dividing the total and usable sizes by the allocation unit size. It derives
 * a used size by subtracting usable from total, so the count methods read allocationUnitSize,
 * poolTotalSize and poolUsableSize as set earlier.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

import java.util.List;

public class StoragePoolSummaryDto extends ManagedObjectDto {
    private String storageType;
    private Long allocationUnitSize;
    private Long diskCount;
    private Long poolUsableSize;
    private Long poolTotalSize;
    private Boolean isHealthy;
    private List<StoragePoolAllocationsDetailsDto> usedAllocationsDetails;
    private List<StoragePoolAllocationsDetailsDto> availableAllocationsDetails;

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public Long getAllocationUnitSize() {
        return allocationUnitSize;
    }

    public void setAllocationUnitSize(Long allocationUnitSize) {
        this.allocationUnitSize = allocationUnitSize;
    }

    public Long getDiskCount() {
        return diskCount;
    }

    public void setDiskCount(Long diskCount) {
        this.diskCount = diskCount;
    }

    public Long getPoolUsableSize() {
        return poolUsableSize;
    }

    public void setPoolUsableSize(Long poolUsableSize) {
        this.poolUsableSize = poolUsableSize;
    }

    public Long getPoolTotalSize() {
        return poolTotalSize;
    }

    public void setPoolTotalSize(Long poolTotalSize) {
        this.poolTotalSize = poolTotalSize;
    }

    public Boolean getIsHealthy() {
        return isHealthy;
    }

    public void setIsHealthy(Boolean isHealthy) {
        this.isHealthy = isHealthy;
    }

    public List<StoragePoolAllocationsDetailsDto> getUsedAllocationsDetails() {
        return usedAllocationsDetails;
    }

    public void setUsedAllocationsDetails(List<StoragePoolAllocationsDetailsDto> usedAllocationsDetails) {
        this.usedAllocationsDetails = usedAllocationsDetails;
    }

    public List<StoragePoolAllocationsDetailsDto> getAvailableAllocationsDetails() {
        return availableAllocationsDetails;
    }

    public void setAvailableAllocationsDetails(List<StoragePoolAllocationsDetailsDto> availableAllocationsDetails) {
        this.availableAllocationsDetails = availableAllocationsDetails;
    }

    /**
     * Integer division drops partial units: a total of 1050 bytes with a unit of 100 gives 10. A
     * null or zero unit size returns 0 instead of dividing.
     */
    public int getTotalAllocationsCount() {
        if ((allocationUnitSize == null) || (allocationUnitSize == 0)) {
            return 0;
        }
        return (int) (poolTotalSize / allocationUnitSize); 
        
    }

    public int getAvailableAllocationsCount() {
        if ((allocationUnitSize == null) || (allocationUnitSize == 0)) {
            return 0;
        }

        return (int) (poolUsableSize / allocationUnitSize);
    }

    /**
     * Derived from the two counts, not from usedAllocationsDetails: total 1000, usable 300 and
     * unit 100 give 10 − 3 = 7, and a missing unit size gives 0.
     */
    public int getUsedAllocationsCount() {
        return getTotalAllocationsCount() - getAvailableAllocationsCount();
    }

    /**
     * Treats a null size as 0, so a total of 1000 with usable unset gives 1000, and both unset
     * gives 0.
     */
    public Long getUsedAllocationsSize() {
        return (poolTotalSize == null ? 0 : poolTotalSize) - (poolUsableSize == null ? 0 : poolUsableSize);
    }

}
