package com.soltevo.ontap.api.aggr;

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
 * Information about a spare disk.
 */
@Typedef("aggr-spare-disk-info")
public class AggrSpareDiskInfo implements Serializable {

    /**
     * Bump this only when the serialized form must stop matching older streams; adding or removing
     * a field below changes that form.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed type and starts as null, and null means the element was absent. This
     * keeps "not reported" apart from zero or false.
     */
    private String checksumStyle;
    private String disk;
    private String diskClass;
    /**
     * Long, not int, because the declared range reaches 2^32-1 (4294967295), which is above
     * Integer.MAX_VALUE (2147483647).
     */
    private Long diskRpm;
    private String diskType;
    private Long effectiveDiskRpm;
    private String effectiveDiskType;
    private Boolean diskLeftBehind;
    private Boolean diskShared;
    private Boolean diskZeroed;
    private Boolean diskZeroing;
    private Boolean sparecore;
    /**
     * Byte sizes are declared up to 2^63-1, which is exactly Long.MAX_VALUE, so a Long holds every
     * legal value.
     */
    private Long localUsableDataSize;
    /**
     * Block counts are declared up to 2^64-1, one bit past Long.MAX_VALUE, so only BigInteger
     * holds the full range. Each byte size has a separate block count, and this class never
     * derives one from the other.
     */
    private BigInteger localUsableDataSizeBlks;
    private Long localUsableData1Size;
    private BigInteger localUsableData1SizeBlks;
    private Long localUsableData2Size;
    private BigInteger localUsableData2SizeBlks;
    private Long localUsableRootSize;
    private BigInteger localUsableRootSizeBlks;
    private String originalOwner;
    private String standardDiskType;
    private String syncmirrorPool;
    private Long totalSize;
    private Long usableSize;
    private BigInteger usableSizeBlks;
    /**
     * Declared range is 0 to 100. The setters below store any Integer as given, including null,
     * negatives or values over 100.
     */
    private Integer zeroingPercent;

    /**
     * Checksum scheme being used by this disk.
     */
    @Element("checksum-style")
    @Type("string")
    @Optional
    @Internable
    public void setChecksumStyle(String checksumStyle) {
        // Stores the value unchecked. None of the @Range, @Type or @Optional annotations is
        // enforced in this class.
        this.checksumStyle = checksumStyle;
    }

    /**
     * Checksum scheme being used by this disk.
     */
    public String getChecksumStyle() {
        return checksumStyle;
    }

    /**
     * Checksum scheme being used by this disk.
     */
    public AggrSpareDiskInfo withChecksumStyle(String diskChecksumStyle) {
        // Fluent twin of the setter. It mutates this instance and returns it, so chained calls all
        // change the same object.
        this.checksumStyle = diskChecksumStyle;
        return this;
    }

    /**
     * Name of the disk.
     */
    @Element("disk")
    @Type("string")
    @Optional
    public void setDisk(String disk) {
        this.disk = disk;
    }

    /**
     * Name of the disk.
     */
    public String getDisk() {
        return disk;
    }

    /**
     * Name of the disk.
     */
    public AggrSpareDiskInfo withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    /**
     * Disk class.
     */
    @Element("disk-class")
    @Type("string")
    @Optional
    @Internable
    public void setDiskClass(String diskClass) {
        this.diskClass = diskClass;
    }

    /**
     * Disk class.
     */
    public String getDiskClass() {
        return diskClass;
    }

    /**
     * Disk class.
     */
    public AggrSpareDiskInfo withDiskClass(String diskClass) {
        this.diskClass = diskClass;
        return this;
    }

    /**
     * RPM of the disk.
     */
    @Element("disk-rpm")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskRpm(Long diskRpm) {
        // Unchecked assignment. A negative Long is stored as is, even though the declared minimum
        // is 0.
        this.diskRpm = diskRpm;
    }

    /**
     * RPM of the disk.
     */
    public Long getDiskRpm() {
        return diskRpm;
    }

    /**
     * RPM of the disk.
     */
    public AggrSpareDiskInfo withDiskRpm(Long diskRpm) {
        this.diskRpm = diskRpm;
        return this;
    }

    /**
     * Disk type.
     */
    @Element("disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    /**
     * Disk type.
     */
    public String getDiskType() {
        return diskType;
    }

    /**
     * Disk type.
     */
    public AggrSpareDiskInfo withDiskType(String diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * Effective RPM of the disk.
     */
    @Element("effective-disk-rpm")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setEffectiveDiskRpm(Long effectiveDiskRpm) {
        this.effectiveDiskRpm = effectiveDiskRpm;
    }

    /**
     * Effective RPM of the disk.
     */
    public Long getEffectiveDiskRpm() {
        return effectiveDiskRpm;
    }

    /**
     * Effective RPM of the disk.
     */
    public AggrSpareDiskInfo withEffectiveDiskRpm(Long effectiveDiskRpm) {
        this.effectiveDiskRpm = effectiveDiskRpm;
        return this;
    }

    /**
     * Effective disk type.
     */
    @Element("effective-disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
    }

    /**
     * Effective disk type.
     */
    public String getEffectiveDiskType() {
        return effectiveDiskType;
    }

    /**
     * Effective disk type.
     */
    public AggrSpareDiskInfo withEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
        return this;
    }

    /**
     * If true, this disk has been left behind.
     */
    @Element("is-disk-left-behind")
    @Type("boolean")
    @Optional
    public void setDiskLeftBehind(Boolean diskLeftBehind) {
        // Null here means the element was absent. Callers testing isDiskLeftBehind() in an if
        // condition unbox it and get a NullPointerException on null.
        this.diskLeftBehind = diskLeftBehind;
    }

    /**
     * If true, this disk has been left behind.
     */
    public Boolean isDiskLeftBehind() {
        return diskLeftBehind;
    }

    /**
     * If true, this disk has been left behind.
     */
    public AggrSpareDiskInfo withDiskLeftBehind(Boolean diskLeftBehind) {
        this.diskLeftBehind = diskLeftBehind;
        return this;
    }

    /**
     * If true, this disk is shared.
     */
    @Element("is-disk-shared")
    @Type("boolean")
    @Optional
    public void setDiskShared(Boolean diskShared) {
        this.diskShared = diskShared;
    }

    /**
     * If true, this disk is shared.
     */
    public Boolean isDiskShared() {
        return diskShared;
    }

    /**
     * If true, this disk is shared.
     */
    public AggrSpareDiskInfo withDiskShared(Boolean diskShared) {
        this.diskShared = diskShared;
        return this;
    }

    /**
     * Whether the disk has been zeroed.
     */
    @Element("is-disk-zeroed")
    @Type("boolean")
    @Optional
    public void setDiskZeroed(Boolean diskZeroed) {
        this.diskZeroed = diskZeroed;
    }

    /**
     * Whether the disk has been zeroed.
     */
    public Boolean isDiskZeroed() {
        return diskZeroed;
    }

    /**
     * Whether the disk has been zeroed.
     */
    public AggrSpareDiskInfo withDiskZeroed(Boolean diskZeroed) {
        this.diskZeroed = diskZeroed;
        return this;
    }

    /**
     * Whether the disk is being zeroed.
     */
    @Element("is-disk-zeroing")
    @Type("boolean")
    @Optional
    public void setDiskZeroing(Boolean diskZeroing) {
        this.diskZeroing = diskZeroing;
    }

    /**
     * Whether the disk is being zeroed.
     */
    public Boolean isDiskZeroing() {
        return diskZeroing;
    }

    /**
     * Whether the disk is being zeroed.
     */
    public AggrSpareDiskInfo withDiskZeroing(Boolean diskZeroing) {
        this.diskZeroing = diskZeroing;
        return this;
    }

    /**
     * Whether the disk is a sparecore disk.
     */
    @Element("is-sparecore")
    @Type("boolean")
    @Optional
    public void setSparecore(Boolean sparecore) {
        this.sparecore = sparecore;
    }

    /**
     * Whether the disk is a sparecore disk.
     */
    public Boolean isSparecore() {
        return sparecore;
    }

    /**
     * Whether the disk is a sparecore disk.
     */
    public AggrSpareDiskInfo withSparecore(Boolean sparecore) {
        this.sparecore = sparecore;
        return this;
    }

    /**
     * The size of the data portion of usable space, in bytes.
     */
    @Element("local-usable-data-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalUsableDataSize(Long localUsableDataSize) {
        this.localUsableDataSize = localUsableDataSize;
    }

    /**
     * The size of the data portion of usable space, in bytes.
     */
    public Long getLocalUsableDataSize() {
        return localUsableDataSize;
    }

    /**
     * The size of the data portion of usable space, in bytes.
     */
    public AggrSpareDiskInfo withLocalUsableDataSize(Long localUsableDataSize) {
        this.localUsableDataSize = localUsableDataSize;
        return this;
    }

    /**
     * The size of the data portion of usable space, in blocks.
     */
    @Element("local-usable-data-size-blks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setLocalUsableDataSizeBlks(BigInteger localUsableDataSizeBlks) {
        // Unchecked assignment. A BigInteger above 2^64-1 or below zero is kept as given.
        this.localUsableDataSizeBlks = localUsableDataSizeBlks;
    }

    /**
     * The size of the data portion of usable space, in blocks.
     */
    public BigInteger getLocalUsableDataSizeBlks() {
        return localUsableDataSizeBlks;
    }

    /**
     * The size of the data portion of usable space, in blocks.
     */
    public AggrSpareDiskInfo withLocalUsableDataSizeBlks(BigInteger localUsableDataSizeBlks) {
        this.localUsableDataSizeBlks = localUsableDataSizeBlks;
        return this;
    }

    /**
     * The size of the data1 portion of usable space, in bytes.
     */
    @Element("local-usable-data1-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalUsableData1Size(Long localUsableData1Size) {
        this.localUsableData1Size = localUsableData1Size;
    }

    /**
     * The size of the data1 portion of usable space, in bytes.
     */
    public Long getLocalUsableData1Size() {
        return localUsableData1Size;
    }

    /**
     * The size of the data1 portion of usable space, in bytes.
     */
    public AggrSpareDiskInfo withLocalUsableData1Size(Long localUsableData1Size) {
        this.localUsableData1Size = localUsableData1Size;
        return this;
    }

    /**
     * The size of the data1 portion of usable space, in blocks.
     */
    @Element("local-usable-data1-size-blks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setLocalUsableData1SizeBlks(BigInteger localUsableData1SizeBlks) {
        this.localUsableData1SizeBlks = localUsableData1SizeBlks;
    }

    /**
     * The size of the data1 portion of usable space, in blocks.
     */
    public BigInteger getLocalUsableData1SizeBlks() {
        return localUsableData1SizeBlks;
    }

    /**
     * The size of the data1 portion of usable space, in blocks.
     */
    public AggrSpareDiskInfo withLocalUsableData1SizeBlks(BigInteger localUsableData1SizeBlks) {
        this.localUsableData1SizeBlks = localUsableData1SizeBlks;
        return this;
    }

    /**
     * The size of the data2 portion of usable space, in bytes.
     */
    @Element("local-usable-data2-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalUsableData2Size(Long localUsableData2Size) {
        this.localUsableData2Size = localUsableData2Size;
    }

    /**
     * The size of the data2 portion of usable space, in bytes.
     */
    public Long getLocalUsableData2Size() {
        return localUsableData2Size;
    }

    /**
     * The size of the data2 portion of usable space, in bytes.
     */
    public AggrSpareDiskInfo withLocalUsableData2Size(Long localUsableData2Size) {
        this.localUsableData2Size = localUsableData2Size;
        return this;
    }

    /**
     * The size of the data2 portion of usable space, in blocks.
     */
    @Element("local-usable-data2-size-blks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setLocalUsableData2SizeBlks(BigInteger localUsableData2SizeBlks) {
        this.localUsableData2SizeBlks = localUsableData2SizeBlks;
    }

    /**
     * The size of the data2 portion of usable space, in blocks.
     */
    public BigInteger getLocalUsableData2SizeBlks() {
        return localUsableData2SizeBlks;
    }

    /**
     * The size of the data2 portion of usable space, in blocks.
     */
    public AggrSpareDiskInfo withLocalUsableData2SizeBlks(BigInteger localUsableData2SizeBlks) {
        this.localUsableData2SizeBlks = localUsableData2SizeBlks;
        return this;
    }

    /**
     * The size of the root portion of usable space, in bytes.
     */
    @Element("local-usable-root-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalUsableRootSize(Long localUsableRootSize) {
        this.localUsableRootSize = localUsableRootSize;
    }

    /**
     * The size of the root portion of usable space, in bytes.
     */
    public Long getLocalUsableRootSize() {
        return localUsableRootSize;
    }

    /**
     * The size of the root portion of usable space, in bytes.
     */
    public AggrSpareDiskInfo withLocalUsableRootSize(Long localUsableRootSize) {
        this.localUsableRootSize = localUsableRootSize;
        return this;
    }

    /**
     * The size of the root portion of usable space, in blocks.
     */
    @Element("local-usable-root-size-blks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setLocalUsableRootSizeBlks(BigInteger localUsableRootSizeBlks) {
        this.localUsableRootSizeBlks = localUsableRootSizeBlks;
    }

    /**
     * The size of the root portion of usable space, in blocks.
     */
    public BigInteger getLocalUsableRootSizeBlks() {
        return localUsableRootSizeBlks;
    }

    /**
     * The size of the root portion of usable space, in blocks.
     */
    public AggrSpareDiskInfo withLocalUsableRootSizeBlks(BigInteger localUsableRootSizeBlks) {
        this.localUsableRootSizeBlks = localUsableRootSizeBlks;
        return this;
    }

    /**
     * Original owner of the disk.
     */
    @Element("original-owner")
    @Type("string")
    @Optional
    public void setOriginalOwner(String originalOwner) {
        this.originalOwner = originalOwner;
    }

    /**
     * Original owner of the disk.
     */
    public String getOriginalOwner() {
        return originalOwner;
    }

    /**
     * Original owner of the disk.
     */
    public AggrSpareDiskInfo withOriginalOwner(String originalOwner) {
        this.originalOwner = originalOwner;
        return this;
    }

    /**
     * Standard disk type.
     */
    @Element("standard-disk-type")
    @Type("standarddisktype")
    @Optional
    @Internable
    public void setStandardDiskType(String standardDiskType) {
        // Typed as "standarddisktype" on the wire but held as a plain String, so this class checks
        // no allowed set of values.
        this.standardDiskType = standardDiskType;
    }

    /**
     * Standard disk type.
     */
    public String getStandardDiskType() {
        return standardDiskType;
    }

    /**
     * Standard disk type.
     */
    public AggrSpareDiskInfo withStandardDiskType(String standardDiskType) {
        this.standardDiskType = standardDiskType;
        return this;
    }

    /**
     * SyncMirror pool to which this disk belongs.
     */
    @Element("syncmirror-pool")
    @Type("string")
    @Optional
    public void setSyncmirrorPool(String syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
    }

    /**
     * SyncMirror pool to which this disk belongs.
     */
    public String getSyncmirrorPool() {
        return syncmirrorPool;
    }

    /**
     * SyncMirror pool to which this disk belongs.
     */
    public AggrSpareDiskInfo withSyncmirrorPool(String syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
        return this;
    }

    /**
     * The entire size of this disk.
     */
    @Element("total-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * The entire size of this disk.
     */
    public Long getTotalSize() {
        return totalSize;
    }

    /**
     * The entire size of this disk.
     */
    public AggrSpareDiskInfo withTotalSize(Long totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    /**
     * The total usable space, in bytes.
     */
    @Element("usable-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setUsableSize(Long usableSize) {
        this.usableSize = usableSize;
    }

    /**
     * The total usable space, in bytes.
     */
    public Long getUsableSize() {
        return usableSize;
    }

    /**
     * The total usable space, in bytes.
     */
    public AggrSpareDiskInfo withUsableSize(Long usableSize) {
        this.usableSize = usableSize;
        return this;
    }

    /**
     * The total usable space, in blocks.
     */
    @Element("usable-size-blks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setUsableSizeBlks(BigInteger usableSizeBlks) {
        // Usable size has both a byte and a block form. Setting one leaves the other unchanged, so
        // the two can disagree.
        this.usableSizeBlks = usableSizeBlks;
    }

    /**
     * The total usable space, in blocks.
     */
    public BigInteger getUsableSizeBlks() {
        return usableSizeBlks;
    }

    /**
     * The total usable space, in blocks.
     */
    public AggrSpareDiskInfo withUsableSizeBlks(BigInteger usableSizeBlks) {
        this.usableSizeBlks = usableSizeBlks;
        return this;
    }

    /**
     * Percentage of zeroing that is completed.
     */
    @Element("zeroing-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setZeroingPercent(Integer zeroingPercent) {
        // Stored without clamping to 0..100.
        this.zeroingPercent = zeroingPercent;
    }

    /**
     * Percentage of zeroing that is completed.
     */
    public Integer getZeroingPercent() {
        return zeroingPercent;
    }

    /**
     * Percentage of zeroing that is completed.
     */
    public AggrSpareDiskInfo withZeroingPercent(Integer zeroingPercent) {
        this.zeroingPercent = zeroingPercent;
        return this;
    }

    /**
     * Two instances are equal only when all 27 fields match, with two nulls counting as a match. A
     * field added to the class must be added here and in hashCode, or equal objects may hash
     * differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to this class. It also returns false
        // for null without a separate check.
        if (!(obj instanceof AggrSpareDiskInfo)) {
            return false;
        }
        AggrSpareDiskInfo that = ((AggrSpareDiskInfo) obj);
        EqualsBuilder builder = new EqualsBuilder();
        // The comparisons are order-independent for the result, but keep the same field list as
        // hashCode so the two stay consistent.
        builder.append(checksumStyle, that.checksumStyle);
        builder.append(disk, that.disk);
        builder.append(diskClass, that.diskClass);
        builder.append(diskRpm, that.diskRpm);
        builder.append(diskType, that.diskType);
        builder.append(effectiveDiskRpm, that.effectiveDiskRpm);
        builder.append(effectiveDiskType, that.effectiveDiskType);
        builder.append(diskLeftBehind, that.diskLeftBehind);
        builder.append(diskShared, that.diskShared);
        builder.append(diskZeroed, that.diskZeroed);
        builder.append(diskZeroing, that.diskZeroing);
        builder.append(sparecore, that.sparecore);
        builder.append(localUsableDataSize, that.localUsableDataSize);
        builder.append(localUsableDataSizeBlks, that.localUsableDataSizeBlks);
        builder.append(localUsableData1Size, that.localUsableData1Size);
        builder.append(localUsableData1SizeBlks, that.localUsableData1SizeBlks);
        builder.append(localUsableData2Size, that.localUsableData2Size);
        builder.append(localUsableData2SizeBlks, that.localUsableData2SizeBlks);
        builder.append(localUsableRootSize, that.localUsableRootSize);
        builder.append(localUsableRootSizeBlks, that.localUsableRootSizeBlks);
        builder.append(originalOwner, that.originalOwner);
        builder.append(standardDiskType, that.standardDiskType);
        builder.append(syncmirrorPool, that.syncmirrorPool);
        builder.append(totalSize, that.totalSize);
        builder.append(usableSize, that.usableSize);
        builder.append(usableSizeBlks, that.usableSizeBlks);
        builder.append(zeroingPercent, that.zeroingPercent);
        return (builder.isEquals());
    }

    /**
     * The hash is built from the same 27 fields as equals. The object is mutable, so changing a
     * field after putting it in a HashSet or using it as a HashMap key changes its hash and hides
     * it there.
     */
    @Override
    public int hashCode() {
        // The default HashCodeBuilder constants are used. Hash values are stable for equal field
        // values but not meant to be persisted.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(checksumStyle);
        builder.append(disk);
        builder.append(diskClass);
        builder.append(diskRpm);
        builder.append(diskType);
        builder.append(effectiveDiskRpm);
        builder.append(effectiveDiskType);
        builder.append(diskLeftBehind);
        builder.append(diskShared);
        builder.append(diskZeroed);
        builder.append(diskZeroing);
        builder.append(sparecore);
        builder.append(localUsableDataSize);
        builder.append(localUsableDataSizeBlks);
        builder.append(localUsableData1Size);
        builder.append(localUsableData1SizeBlks);
        builder.append(localUsableData2Size);
        builder.append(localUsableData2SizeBlks);
        builder.append(localUsableRootSize);
        builder.append(localUsableRootSizeBlks);
        builder.append(originalOwner);
        builder.append(standardDiskType);
        builder.append(syncmirrorPool);
        builder.append(totalSize);
        builder.append(usableSize);
        builder.append(usableSizeBlks);
        builder.append(zeroingPercent);
        return builder.toHashCode();
    }

}
