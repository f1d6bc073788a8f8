/*
 * Holds one disk's RAID-side record: scalar strings and numbers plus four nested records for
 * aggregate, outage, shared and spare details, each tied by setter annotations to an element name
 * and declared type. As in DiskOwnershipInfo, every field can be set by a void setter or by a
 * with-method that returns the same instance for chaining, and no argument is checked on entry.
 * equals and hashCode cover all fourteen fields in one order and reach into the nested records
 * through those types' own equals and hashCode.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("disk-raid-info")
public class DiskRaidInfo implements Serializable {

    /**
     * A fixed value of 1 keeps Java serialization from deriving a version from the class shape.
     * Writing an instance also needs each non-null nested record to be serializable, or
     * ObjectOutputStream throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    @Element("active-node-name")
    @Type("string")
    @Optional
    public void setActiveNodeName(String activeNodeName) {
        this.activeNodeName = activeNodeName;
    }

    private String activeNodeName;

    public String getActiveNodeName() {
        return this.activeNodeName;
    }

    public DiskRaidInfo withActiveNodeName(String activeNodeName) {
        this.activeNodeName = activeNodeName;
        return this;
    }

    /**
     * This is one of five string fields marked Internable, together with effectiveDiskType,
     * position, sparePool and standardDiskType; the setter still assigns its argument directly.
     */
    @Element("container-type")
    @Type("string")
    @Optional
    @Internable
    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    private String containerType;

    public String getContainerType() {
        return this.containerType;
    }

    public DiskRaidInfo withContainerType(String containerType) {
        this.containerType = containerType;
        return this;
    }

    /**
     * The setter keeps a reference to the caller's object, not a copy. Later changes made through
     * that reference show up in this record, including in its equals and hashCode results.
     */
    @Element("disk-aggregate-info")
    @Type("disk-aggregate-info")
    @Optional
    public void setDiskAggregateInfo(DiskAggregateInfo diskAggregateInfo) {
        this.diskAggregateInfo = diskAggregateInfo;
    }

    private DiskAggregateInfo diskAggregateInfo;

    public DiskAggregateInfo getDiskAggregateInfo() {
        return this.diskAggregateInfo;
    }

    public DiskRaidInfo withDiskAggregateInfo(DiskAggregateInfo diskAggregateInfo) {
        this.diskAggregateInfo = diskAggregateInfo;
        return this;
    }

    @Element("disk-outage-info")
    @Type("disk-outage-info")
    @Optional
    public void setDiskOutageInfo(DiskOutageInfo diskOutageInfo) {
        this.diskOutageInfo = diskOutageInfo;
    }

    private DiskOutageInfo diskOutageInfo;

    public DiskOutageInfo getDiskOutageInfo() {
        return this.diskOutageInfo;
    }

    public DiskRaidInfo withDiskOutageInfo(DiskOutageInfo diskOutageInfo) {
        this.diskOutageInfo = diskOutageInfo;
        return this;
    }

    @Element("disk-shared-info")
    @Type("disk-shared-info")
    @Optional
    public void setDiskSharedInfo(DiskSharedInfo diskSharedInfo) {
        this.diskSharedInfo = diskSharedInfo;
    }

    private DiskSharedInfo diskSharedInfo;

    public DiskSharedInfo getDiskSharedInfo() {
        return this.diskSharedInfo;
    }

    public DiskRaidInfo withDiskSharedInfo(DiskSharedInfo diskSharedInfo) {
        this.diskSharedInfo = diskSharedInfo;
        return this;
    }

    @Element("disk-spare-info")
    @Type("disk-spare-info")
    @Optional
    public void setDiskSpareInfo(DiskSpareInfo diskSpareInfo) {
        this.diskSpareInfo = diskSpareInfo;
    }

    private DiskSpareInfo diskSpareInfo;

    public DiskSpareInfo getDiskSpareInfo() {
        return this.diskSpareInfo;
    }

    public DiskRaidInfo withDiskSpareInfo(DiskSpareInfo diskSpareInfo) {
        this.diskSpareInfo = diskSpareInfo;
        return this;
    }

    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    private String diskUid;

    public String getDiskUid() {
        return this.diskUid;
    }

    public DiskRaidInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    @Element("effective-disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
    }

    private String effectiveDiskType;

    public String getEffectiveDiskType() {
        return this.effectiveDiskType;
    }

    public DiskRaidInfo withEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
        return this;
    }

    /**
     * Unlike the other integer fields in both records, this one carries no Range annotation, and
     * its Long field accepts any value, including a negative one.
     */
    @Element("effective-rpm")
    @Type("integer")
    @Optional
    public void setEffectiveRpm(Long effectiveRpm) {
        this.effectiveRpm = effectiveRpm;
    }

    private Long effectiveRpm;

    public Long getEffectiveRpm() {
        return this.effectiveRpm;
    }

    public DiskRaidInfo withEffectiveRpm(Long effectiveRpm) {
        this.effectiveRpm = effectiveRpm;
        return this;
    }

    /**
     * BigInteger is used because the declared bound 2^64-1 = 18446744073709551615 is above
     * Long.MAX_VALUE = 9223372036854775807. The setter stores the value without checking it
     * against either bound.
     */
    @Element("physical-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setPhysicalBlocks(BigInteger physicalBlocks) {
        this.physicalBlocks = physicalBlocks;
    }

    private BigInteger physicalBlocks;

    public BigInteger getPhysicalBlocks() {
        return this.physicalBlocks;
    }

    public DiskRaidInfo withPhysicalBlocks(BigInteger physicalBlocks) {
        this.physicalBlocks = physicalBlocks;
        return this;
    }

    @Element("position")
    @Type("string")
    @Optional
    @Internable
    public void setPosition(String position) {
        this.position = position;
    }

    private String position;

    public String getPosition() {
        return this.position;
    }

    public DiskRaidInfo withPosition(String position) {
        this.position = position;
        return this;
    }

    @Element("spare-pool")
    @Type("string")
    @Optional
    @Internable
    public void setSparePool(String sparePool) {
        this.sparePool = sparePool;
    }

    private String sparePool;

    public String getSparePool() {
        return this.sparePool;
    }

    public DiskRaidInfo withSparePool(String sparePool) {
        this.sparePool = sparePool;
        return this;
    }

    /**
     * The declared type is standarddisktype, not string, yet the Java field is a plain String.
     * This field also carries the ontap-cluster Family annotation, as the two dr fields in
     * DiskOwnershipInfo do.
     */
    @Element("standard-disk-type")
    @Type("standarddisktype")
    @Optional
    @Family("ontap-cluster")
    @Internable
    public void setStandardDiskType(String standardDiskType) {
        this.standardDiskType = standardDiskType;
    }

    private String standardDiskType;

    public String getStandardDiskType() {
        return this.standardDiskType;
    }

    public DiskRaidInfo withStandardDiskType(String standardDiskType) {
        this.standardDiskType = standardDiskType;
        return this;
    }

    /**
     * This has the same bound and BigInteger type as physicalBlocks, and nothing here relates the
     * two, so usedBlocks may hold a larger value than physicalBlocks.
     */
    @Element("used-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setUsedBlocks(BigInteger usedBlocks) {
        this.usedBlocks = usedBlocks;
    }

    private BigInteger usedBlocks;

    public BigInteger getUsedBlocks() {
        return this.usedBlocks;
    }

    public DiskRaidInfo withUsedBlocks(BigInteger usedBlocks) {
        this.usedBlocks = usedBlocks;
        return this;
    }

    /**
     * BigInteger fields compare by numeric value through equals. Nested records compare through
     * their own equals, so two records with equal scalars but separately built nested objects are
     * equal only if those nested types define value equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskRaidInfo)) {
            return false;
        }
        DiskRaidInfo that = (DiskRaidInfo) obj;
        // Pairs are compared in the listed order, and the first mismatch makes the later appends
        // skip their comparisons; two nulls in the same position count as equal.
        return new EqualsBuilder().append(this.activeNodeName, that.activeNodeName)
                                  .append(this.containerType, that.containerType)
                                  .append(this.diskAggregateInfo, that.diskAggregateInfo)
                                  .append(this.diskOutageInfo, that.diskOutageInfo)
                                  .append(this.diskSharedInfo, that.diskSharedInfo)
                                  .append(this.diskSpareInfo, that.diskSpareInfo)
                                  .append(this.diskUid, that.diskUid)
                                  .append(this.effectiveDiskType, that.effectiveDiskType)
                                  .append(this.effectiveRpm, that.effectiveRpm)
                                  .append(this.physicalBlocks, that.physicalBlocks)
                                  .append(this.position, that.position)
                                  .append(this.sparePool, that.sparePool)
                                  .append(this.standardDiskType, that.standardDiskType)
                                  .append(this.usedBlocks, that.usedBlocks)
                                  .isEquals();
    }

    /**
     * This method appends the same fourteen fields in the same order as equals, and the nested
     * records add their own hashCode, so any change in them shifts this record's hash too. A null
     * field adds 0 after the running total is multiplied by 37.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.activeNodeName)
                                    .append(this.containerType)
                                    .append(this.diskAggregateInfo)
                                    .append(this.diskOutageInfo)
                                    .append(this.diskSharedInfo)
                                    .append(this.diskSpareInfo)
                                    .append(this.diskUid)
                                    .append(this.effectiveDiskType)
                                    .append(this.effectiveRpm)
                                    .append(this.physicalBlocks)
                                    .append(this.position)
                                    .append(this.sparePool)
                                    .append(this.standardDiskType)
                                    .append(this.usedBlocks)
                                    .toHashCode();
    }
}
