/*
 * Carries one row of the live disk list: references to the owner node, cluster, storage pool and
 * an impacted aggregate, plus capacity, hardware location, wear and RAID details. RAID state, RAID
 * type, container type, disk type and effective type are stored only as raw strings. Each has a
 * companion getter that converts its string to a WAFL enum through fromOntapValue on every call,
 * so the enum view follows the last setter. DiskLiveListDto_ names these properties, enum views
 * included, as the fields grids may filter and sort on.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Set;

public class DiskLiveListDto extends ManagedObjectDto {
    
    /**
     * Owner node reference; in DiskLiveListDtoField it maps to two columns, ownerNodeName for the
     * value and ownerNodeId for the referred object.
     */
    private ManagedObjectReferenceDto ownerNode;
    
    private ManagedObjectReferenceDto cluster;
    
    /**
     * Plain id of the owner node's cluster, held apart from the cluster reference; it stays null
     * until set, which matters for the primitive getter below.
     */
    private Long ownerNodeClusterId;
    
    /**
     * Raw RAID state text; no enum is stored, and getRaidStatEnum recomputes one from this string
     * on each call.
     */
    private String raidState;
    
    private String raidType;
    
    private String containerType;
    
    /**
     * Boxed byte counts that may be null; nothing here keeps usedBytes at or below totalBytes, so
     * consumers must not assume it.
     */
    private Long usedBytes;
    
    private Long totalBytes;
    
    private String diskType;
    
    private String effectiveType;
    
    private String firmwareRevision;
    
    private Integer rpm;
    
    private String vendorName;
    
    private String model;
    
    private String shelf;
    
    private String bay;
    
    private String raidGroupName;
    
    private ManagedObjectReferenceDto storagePool;
    
    private ManagedObjectReferenceDto impactedAggregate;
    
    /**
     * Number of impacted aggregates, set independently of impactedAggregate, which holds only one
     * reference; nothing here ties the two together.
     */
    private Long impactedAggregatesCount;
    
    private Boolean isLocalAttach;
    
    /**
     * Boxed percentages that may be null; no range is checked when they are set.
     */
    private Integer wearLevelPercent;
    
    private Integer percentRatedLifeUsed;
    
    public String getRaidState() {
        return raidState;
    }
    
    /**
     * Converts on each call instead of caching, so a later setRaidState is seen at once; the
     * result for a null or unknown string is whatever WAFLDiskRaidState.fromOntapValue returns.
     * The property name raidStatEnum comes from this getter and is the one DiskLiveListDto_ lists.
     */
    public WAFLDiskRaidState getRaidStatEnum() {
        return WAFLDiskRaidState.fromOntapValue(raidState);
    }

    public void setRaidState(String raidState) {
        this.raidState = raidState;
    }

    public String getContainerType() {
        return containerType;
    }
    
    public WAFLDiskContainerType getContainerTypeEnum() {
        return WAFLDiskContainerType.fromOntapValue(containerType);
    }
    
    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getRaidType() {
        return raidType;
    }

    public WAFLDiskRaidType getRaidTypeEnum() {
        return WAFLDiskRaidType.fromOntapValue(raidType);
    }
    
    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }
    
    public Long getUsedBytes() {
        return usedBytes;
    }
    
    public void setUsedBytes(Long usedBytes) {
        this.usedBytes = usedBytes;
    }
    
    public Long getTotalBytes() {
        return totalBytes;
    }
    
    public void setTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String getDiskType() {
        return diskType;
    }
    
    public WAFLDiskType getDiskTypeEnum() {
        return WAFLDiskType.fromOntapValue(diskType);
    }

    public void setDiskType(String type) {
        this.diskType = type;
    }
    
    public String getEffectiveType() {
        return effectiveType;
    }
    
    /**
     * Uses the same WAFLDiskType conversion as getDiskTypeEnum but on effectiveType, so the two
     * results can differ when the effective type string differs from the disk type string.
     */
    public WAFLDiskType getEffectiveTypeEnum() {
        return WAFLDiskType.fromOntapValue(effectiveType);
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public Integer getRpm() {
        return rpm;
    }

    public void setRpm(Integer rpm) {
        this.rpm = rpm;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getShelf() {
        return shelf;
    }

    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    public String getBay() {
        return bay;
    }

    public void setBay(String bay) {
        this.bay = bay;
    }

    public String getRaidGroupName() {
        return raidGroupName;
    }

    public void setRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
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
    
    /**
     * Unboxes the Long field to a primitive long, so it throws NullPointerException when
     * ownerNodeClusterId was never set or was set to null.
     */
    public long getOwnerNodeClusterId() {
        return ownerNodeClusterId;
    }

    /**
     * Accepts null, which leaves getOwnerNodeClusterId to throw on its next call.
     */
    public void setOwnerNodeClusterId(Long ownerNodeCluster) {
        this.ownerNodeClusterId = ownerNodeCluster;
    }
    
     public void setImpactedAggregate(ManagedObjectReferenceDto impactedAggregate) {
        this.impactedAggregate = impactedAggregate;
    }

    public ManagedObjectReferenceDto getImpactedAggregate() {
        return impactedAggregate;
    }

    public Set<ManagedObjectReferenceDto> getImpactedDisksByAggregateDegraded() {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getSSDDisksUsedForData() {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getSSDDisksUsedForCache() {
        return null;
    }

    public Set<ManagedObjectReferenceDto> getSSDDisksSpare() {
        return null;
    }

    public Long getImpactedAggregatesCount() {
        return impactedAggregatesCount;
    }

    public void setImpactedAggregatesCount(Long impactedAggregatesCount) {
        this.impactedAggregatesCount = impactedAggregatesCount;
    }

    public ManagedObjectReferenceDto getStoragePool() {
        return storagePool;
    }

    public void setStoragePool(ManagedObjectReferenceDto storagePool) {
        this.storagePool = storagePool;
    }

    /**
     * Boxed flag, so callers see null rather than false when it was never set.
     */
    public Boolean getIsLocalAttach() {
        return isLocalAttach;
    }

    public void setIsLocalAttach(Boolean isLocalAttach) {
        this.isLocalAttach = isLocalAttach;
    }

    public Integer getWearLevelPercent() {
        return wearLevelPercent;
    }

    public void setWearLevelPercent(Integer wearLevelPercent) {
        this.wearLevelPercent = wearLevelPercent;
    }

    public Integer getPercentRatedLifeUsed() {
        return percentRatedLifeUsed;
    }

    public void setPercentRatedLifeUsed(Integer percentRatedLifeUsed) {
        this.percentRatedLifeUsed = percentRatedLifeUsed;
    }
}
