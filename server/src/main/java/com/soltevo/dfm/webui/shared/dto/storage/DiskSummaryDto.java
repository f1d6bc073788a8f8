/*
 * Carries the summary view of one disk: owner node and cluster references, a shared flag, the last
 * failure time and the time since then, and the container, disk and effective type strings. Only
 * the strings are stored. Each Enum getter converts its string through fromOntapValue on every
 * call, so it follows the latest setter. DiskSummaryDto_ names these properties as query fields.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class DiskSummaryDto extends ManagedObjectDto {
    
    private ManagedObjectReferenceDto ownerNode;
    
    private ManagedObjectReferenceDto cluster;
    
    private String containerType;
    
    private String effectiveType;
    
    /**
     * Boxed flag, so it reads as null rather than false until set.
     */
    private Boolean isShared;
    
    /**
     * lastFailedTime and durationSinceLastFailed are set separately; nothing here derives one from
     * the other or keeps them consistent.
     */
    private Long lastFailedTime;
    
    private Long durationSinceLastFailed;
    
    private String diskType;
    
    public String getContainerType() {
        return containerType;
    }
    
    public WAFLDiskContainerType getContainerTypeEnum() {
        return WAFLDiskContainerType.fromOntapValue(containerType);
    }
    
    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getEffectiveType() {
        return effectiveType;
    }
    
    /**
     * Same conversion as getDiskTypeEnum applied to effectiveType, so the two results may differ.
     */
    public WAFLDiskType getEffectiveTypeEnum() {
        return WAFLDiskType.fromOntapValue(effectiveType);
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }
    
    public String getDiskType() {
        return diskType;
    }
    
    public void setDiskType(String type) {
        this.diskType = type;
    }
    
    /**
     * Reads the same diskType field that setDiskType writes; the result for a null or unknown
     * string comes from WAFLDiskType.fromOntapValue.
     */
    public WAFLDiskType getDiskTypeEnum() {
        return WAFLDiskType.fromOntapValue(diskType);
    }
    
    public ManagedObjectReferenceDto getOwnerNode() {
        return ownerNode;
    }

    public void setOwnerNode(ManagedObjectReferenceDto ownerNode) {
        this.ownerNode = ownerNode;
    }
    
    public ManagedObjectReferenceDto getCluster() {
        return cluster;
    }

    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

    public Boolean getIsShared() {
        return isShared;
    }

    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public Long getLastFailedTime() {
        return lastFailedTime;
    }

    public void setLastFailedTime(Long lastFailedTime) {
        this.lastFailedTime = lastFailedTime;
    }

    public Long getDurationSinceLastFailed() {
        return durationSinceLastFailed;
    }

    public void setDurationSinceLastFailed(Long durationSinceLastFailed) {
        this.durationSinceLastFailed = durationSinceLastFailed;
    }
}
