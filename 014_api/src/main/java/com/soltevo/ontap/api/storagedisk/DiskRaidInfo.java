/*
 * Holds the RAID view of one disk as a mutable bean mapped to the disk-raid-info type: nine scalar
 * properties plus three nested records for aggregate, outage and spare details. Each property has
 * an annotated setter, a plain getter and a chainable with-method that assigns the same field and
 * returns this. Nested records are stored as the objects passed in, so equals and hashCode reach
 * into them through their own equals and hashCode along with the nine scalar fields. Any field may
 * stay null.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * RAID information for a disk.
 */
@Typedef("disk-raid-info")
public class DiskRaidInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String activeNodeName;
    private String containerType;
    /**
     * The three nested records are kept as the caller's own objects, not copies, so changing a
     * DiskSpareInfo after passing it in also changes this record and its hash code.
     */
    private DiskAggregateInfo diskAggregateInfo;
    private DiskOutageInfo diskOutageInfo;
    private DiskSpareInfo diskSpareInfo;
    /**
     * Uses the same disk-uid element name as DiskOwnershipInfo and DiskStatsInfo; nothing here
     * checks that the nested records or the other views carry the same value.
     */
    private String diskUid;
    private String effectiveDiskType;
    /**
     * Unlike the block counts, effectiveRpm declares no range, so its Long type is the only bound.
     */
    private Long effectiveRpm;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
     * Long.MAX_VALUE = 9223372036854775807; a long would turn the upper half of that range
     * negative.
     */
    private BigInteger physicalBlocks;
    private String position;
    private String sparePool;
    /**
     * Nothing ties usedBlocks to physicalBlocks; either may be set without the other.
     */
    private BigInteger usedBlocks;

    /**
     * Active node name on which the disk is located
     */
    @Element("active-node-name")
    @Type("string")
    @Optional
    public void setActiveNodeName(String activeNodeName) {
        this.activeNodeName = activeNodeName;
    }

    public String getActiveNodeName() {
        return this.activeNodeName;
    }
    
    public DiskRaidInfo withActiveNodeName(String activeNodeName) {
        this.activeNodeName = activeNodeName;
        return this;
    }

    /**
     * Container type of the disk
     */
    @Element("container-type")
    @Type("string")
    @Optional
    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContainerType() {
        return this.containerType;
    }
    
    public DiskRaidInfo withContainerType(String containerType) {
        this.containerType = containerType;
        return this;
    }

    /**
     * Aggregate information for this disk
     */
    @Element("disk-aggregate-info")
    @Type("disk-aggregate-info")
    @Optional
    public void setDiskAggregateInfo(DiskAggregateInfo diskAggregateInfo) {
        this.diskAggregateInfo = diskAggregateInfo;
    }

    /**
     * Returns the stored nested object itself, so edits made through it change this record and its
     * hash.
     */
    public DiskAggregateInfo getDiskAggregateInfo() {
        return this.diskAggregateInfo;
    }
    
    /**
     * Like every with-method here, assigns exactly as the setter does and returns this, so
     * withDiskUid(u).withPosition(p) fills one object.
     */
    public DiskRaidInfo withDiskAggregateInfo(DiskAggregateInfo diskAggregateInfo) {
        this.diskAggregateInfo = diskAggregateInfo;
        return this;
    }

    /**
     * Disk outage information
     */
    @Element("disk-outage-info")
    @Type("disk-outage-info")
    @Optional
    public void setDiskOutageInfo(DiskOutageInfo diskOutageInfo) {
        this.diskOutageInfo = diskOutageInfo;
    }

    public DiskOutageInfo getDiskOutageInfo() {
        return this.diskOutageInfo;
    }
    
    public DiskRaidInfo withDiskOutageInfo(DiskOutageInfo diskOutageInfo) {
        this.diskOutageInfo = diskOutageInfo;
        return this;
    }

    /**
     * Spare disk information
     */
    @Element("disk-spare-info")
    @Type("disk-spare-info")
    @Optional
    public void setDiskSpareInfo(DiskSpareInfo diskSpareInfo) {
        this.diskSpareInfo = diskSpareInfo;
    }

    public DiskSpareInfo getDiskSpareInfo() {
        return this.diskSpareInfo;
    }
    
    public DiskRaidInfo withDiskSpareInfo(DiskSpareInfo diskSpareInfo) {
        this.diskSpareInfo = diskSpareInfo;
        return this;
    }

    /**
     * The unique identity for this disk.
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    public String getDiskUid() {
        return this.diskUid;
    }
    
    public DiskRaidInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * Effective type of the disk
     */
    @Element("effective-disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setEffectiveDiskType(String effectiveDiskType) {
        // Among the twelve setters, only those for effectiveDiskType, position and sparePool carry
        // @Internable.
        this.effectiveDiskType = effectiveDiskType;
    }

    public String getEffectiveDiskType() {
        return this.effectiveDiskType;
    }
    
    public DiskRaidInfo withEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
        return this;
    }

    /**
     * Effective rotations per minute of this disk
     */
    @Element("effective-rpm")
    @Type("integer")
    @Optional
    public void setEffectiveRpm(Long effectiveRpm) {
        this.effectiveRpm = effectiveRpm;
    }

    public Long getEffectiveRpm() {
        return this.effectiveRpm;
    }
    
    public DiskRaidInfo withEffectiveRpm(Long effectiveRpm) {
        this.effectiveRpm = effectiveRpm;
        return this;
    }

    /**
     * Physical blocks of the disk
     */
    @Element("physical-blocks")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setPhysicalBlocks(BigInteger physicalBlocks) {
        this.physicalBlocks = physicalBlocks;
    }

    public BigInteger getPhysicalBlocks() {
        return this.physicalBlocks;
    }
    
    public DiskRaidInfo withPhysicalBlocks(BigInteger physicalBlocks) {
        this.physicalBlocks = physicalBlocks;
        return this;
    }

    /**
     * Position of the disk
     */
    @Element("position")
    @Type("string")
    @Optional
    @Internable
    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return this.position;
    }
    
    public DiskRaidInfo withPosition(String position) {
        this.position = position;
        return this;
    }

    /**
     * Spare pool to which this disk belongs
     */
    @Element("spare-pool")
    @Type("string")
    @Optional
    @Internable
    public void setSparePool(String sparePool) {
        this.sparePool = sparePool;
    }

    public String getSparePool() {
        return this.sparePool;
    }
    
    public DiskRaidInfo withSparePool(String sparePool) {
        this.sparePool = sparePool;
        return this;
    }

    /**
     * Used blocks of the disk
     */
    @Element("used-blocks")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setUsedBlocks(BigInteger usedBlocks) {
        this.usedBlocks = usedBlocks;
    }

    public BigInteger getUsedBlocks() {
        return this.usedBlocks;
    }
    
    public DiskRaidInfo withUsedBlocks(BigInteger usedBlocks) {
        this.usedBlocks = usedBlocks;
        return this;
    }

    /**
     * For the nested fields, EqualsBuilder calls their own equals. For diskSpareInfo, that means
     * two records match only when all six spare fields match. Two nulls count as equal; a null
     * against a non-null does not.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DiskRaidInfo))
            return false;
        DiskRaidInfo that = (DiskRaidInfo)obj;

        return new EqualsBuilder()
            .append(this.activeNodeName, that.activeNodeName)
            .append(this.containerType, that.containerType)
            .append(this.diskAggregateInfo, that.diskAggregateInfo)
            .append(this.diskOutageInfo, that.diskOutageInfo)
            .append(this.diskSpareInfo, that.diskSpareInfo)
            .append(this.diskUid, that.diskUid)
            .append(this.effectiveDiskType, that.effectiveDiskType)
            .append(this.effectiveRpm, that.effectiveRpm)
            .append(this.physicalBlocks, that.physicalBlocks)
            .append(this.position, that.position)
            .append(this.sparePool, that.sparePool)
            .append(this.usedBlocks, that.usedBlocks)
            .isEquals();
    }

    /**
     * Hashes all twelve fields in the order equals lists them. The nested records contribute their
     * own hashCode, so a change inside a held DiskSpareInfo changes this value too.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(activeNodeName)
            .append(containerType)
            .append(diskAggregateInfo)
            .append(diskOutageInfo)
            .append(diskSpareInfo)
            .append(diskUid)
            .append(effectiveDiskType)
            .append(effectiveRpm)
            .append(physicalBlocks)
            .append(position)
            .append(sparePool)
            .append(usedBlocks)
            .toHashCode();
    }
}
