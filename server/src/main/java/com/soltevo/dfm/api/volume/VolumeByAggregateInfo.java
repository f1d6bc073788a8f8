package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Struct volume-by-aggregate-info. Holds the summary of volume usage within the
 * aggregate.
 * 
 * attribute: actual-volume-size
 * 
 * <pre>
 * Volume size depends on the state of the volume
 * If volume is in "online" state, sum of "used" and "snapshot-reserve-used"
 * 		else if volume is only in "snapshot-only" state, the sum of "snapshot-reserve-used"
 * 		else 0
 * </pre>
 * 
 * attribute: afs-avail
 * 
 * <pre>
 * The amount of usable space left in the volume (in kilobytes).
 * </pre>
 * 
 * attribute: afs-total
 * 
 * <pre>
 * The total amount of usable space on the volume (in kilobytes).
 * </pre>
 * 
 * attribute: afs-used
 * 
 * <pre>
 * The amount of space being used in the volume (in kilobytes).
 * </pre>
 * 
 * attribute: aggregate-name
 * 
 * <pre>
 * The name of the aggregate where the volume resides.
 * </pre>
 * 
 * attribute: aggregate-resource-key
 * 
 * <pre>
 * The resource-key of the aggregate where the volume resides.
 * </pre>
 * 
 * attribute: block-type
 * 
 * <pre>
 * The file system block format of the volume on disk.
 * </pre>
 * 
 * attribute: constituent-volume-by-aggregate-info
 * 
 * <pre>
 * Summary of information about the constituent volume
 * 	 within the Infinite Volume for the aggregate. Present only
 * 	 if the volume is a constituent of an Infinite Volume.
 * </pre>
 * 
 * attribute: is-snapshot-enabled
 * 
 * <pre>
 * True indicates that the volume inherits blocks by
 * 			snapshots.The blocks reserved for this volume are
 * 			shared by snapshots of another volume.
 * </pre>
 * 
 * attribute: snapshot-reserve-avail
 * 
 * <pre>
 * The amount of usable space left for snapshots of this
 * 			volume.
 * </pre>
 * 
 * attribute: snapshot-reserve-total
 * 
 * <pre>
 * The total amount of usable space reserved for snapshots of
 * 			this volume.
 * </pre>
 * 
 * attribute: snapshot-reserve-used
 * 
 * <pre>
 * The amount of space being for snapshots of this volume.
 * </pre>
 * 
 * attribute: space-guarantee
 * 
 * <pre>
 * The amount of space that is guaranteed for the volume.
 * 		Possible values are: "none", "file", "volume".
 * </pre>
 * 
 * attribute: total
 * 
 * <pre>
 * The total amount of space on the volume (in kilobytes).
 * </pre>
 * 
 * attribute: volume-efficiency-info
 * 
 * <pre>
 * Information on the volume level aggregate block sharing.
 * 		Present only if file-block mapped volumes exist
 * 		in the specific aggregate.
 * </pre>
 * 
 * attribute: volume-name
 * 
 * <pre>
 * The name of the volume.
 * </pre>
 * 
 * attribute: volume-resource-key
 * 
 * <pre>
 * The resource-key of the volume.
 * </pre>
 * 
 * attribute: volume-state
 * 
 * <pre>
 * The state of the volume.
 * </pre>
 * 
 * attribute: volume-type
 * 
 * <pre>
 * The volume style of the volume.
 * </pre>
 * 
 * attribute: vserver-name
 * 
 * <pre>
 * The name of the vserver which owns the volume.
 * </pre>
 * 
 * attribute: vserver-resource-key
 * 
 * <pre>
 * The resource-key of the vserver which owns the volume.
 * </pre>
 */
@Typedef("volume-by-aggregate-info")
public class VolumeByAggregateInfo implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay readable across builds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All numeric fields are boxed so that an element absent from the reply stays null rather than
     * reading as zero; callers must null-check before unboxing.
     */
    private Long actualVolumeSize;
    private Long afsAvail;
    private Long afsTotal;
    private Long afsUsed;
    private String aggregateName;
    private ResourceKey aggregateResourceKey;
    private String blockType;
    private ConstituentVolumeByAggregateInfo constituentVolumeByAggregateInfo;
    /**
     * Mapped to the "is-snapshot-enabled" element; the getter keeps the "is" prefix while the
     * field drops it, so the element name and field name differ.
     */
    private Boolean snapshotEnabled;
    private Long snapshotReserveAvail;
    private Long snapshotReserveTotal;
    private Long snapshotReserveUsed;
    private String spaceGuarantee;
    private Long total;
    private VolumeEfficiencyInfo volumeEfficiencyInfo;
    private String volumeName;
    private ResourceKey volumeResourceKey;
    private String volumeState;
    private String volumeType;
    private String vserverName;
    private ResourceKey vserverResourceKey;

    /**
     * No-argument constructor required for reflective population through the annotated setters.
     */
    public VolumeByAggregateInfo() {
    }

    public Long getActualVolumeSize() {
        return actualVolumeSize;
    }

    /**
     * Not range-limited, unlike the other sizes: the documented rule yields 0 for volumes in
     * neither "online" nor "snapshot-only" state, e.g. used 100 plus snapshot-reserve-used 20
     * gives 120 only when online.
     */
    @Element("actual-volume-size")
    @Type("integer")
    @Optional
    public void setActualVolumeSize(final Long actualVolumeSize) {
        this.actualVolumeSize = actualVolumeSize;
    }

    /**
     * Fluent variant with the same effect as the setter; it carries no mapping annotations, so
     * only the setter is used when reading a reply.
     */
    public VolumeByAggregateInfo withActualVolumeSize(final Long actualVolumeSize) {
        this.actualVolumeSize = actualVolumeSize;
        return this;
    }

    public Long getAfsAvail() {
        return afsAvail;
    }

    /**
     * Range 0 to 2^63-1 is the full non-negative span of a Java long, so any in-range value fits
     * without overflow.
     */
    @Element("afs-avail")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setAfsAvail(final Long afsAvail) {
        this.afsAvail = afsAvail;
    }

    public VolumeByAggregateInfo withAfsAvail(final Long afsAvail) {
        this.afsAvail = afsAvail;
        return this;
    }

    public Long getAfsTotal() {
        return afsTotal;
    }

    @Element("afs-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setAfsTotal(final Long afsTotal) {
        this.afsTotal = afsTotal;
    }

    public VolumeByAggregateInfo withAfsTotal(final Long afsTotal) {
        this.afsTotal = afsTotal;
        return this;
    }

    public Long getAfsUsed() {
        return afsUsed;
    }

    @Element("afs-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setAfsUsed(final Long afsUsed) {
        this.afsUsed = afsUsed;
    }

    public VolumeByAggregateInfo withAfsUsed(final Long afsUsed) {
        this.afsUsed = afsUsed;
        return this;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    @Element("aggregate-name")
    @Type("string")
    public void setAggregateName(final String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public VolumeByAggregateInfo withAggregateName(final String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    public ResourceKey getAggregateResourceKey() {
        return aggregateResourceKey;
    }

    @Element("aggregate-resource-key")
    @Type("resource-key")
    public void setAggregateResourceKey(final ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
    }

    public VolumeByAggregateInfo withAggregateResourceKey(final ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
        return this;
    }

    public String getBlockType() {
        return blockType;
    }

    /**
     * Declared with the named type "file-system-block-type" but held as a plain String; no check
     * on allowed values is made here.
     */
    @Element("block-type")
    @Type("file-system-block-type")
    public void setBlockType(final String blockType) {
        this.blockType = blockType;
    }

    public VolumeByAggregateInfo withBlockType(final String blockType) {
        this.blockType = blockType;
        return this;
    }

    public ConstituentVolumeByAggregateInfo getConstituentVolumeByAggregateInfo() {
        return constituentVolumeByAggregateInfo;
    }

    /**
     * Present only for constituents of an Infinite Volume, so null here is the normal case for
     * ordinary volumes.
     */
    @Element("constituent-volume-by-aggregate-info")
    @Type("constituent-volume-by-aggregate-info")
    @Optional
    public void setConstituentVolumeByAggregateInfo(
            final ConstituentVolumeByAggregateInfo constituentVolumeByAggregateInfo) {
        this.constituentVolumeByAggregateInfo = constituentVolumeByAggregateInfo;
    }

    public VolumeByAggregateInfo withConstituentVolumeByAggregateInfo(
            final ConstituentVolumeByAggregateInfo constituentVolumeByAggregateInfo) {
        this.constituentVolumeByAggregateInfo = constituentVolumeByAggregateInfo;
        return this;
    }

    public Boolean isSnapshotEnabled() {
        return snapshotEnabled;
    }

    @Element("is-snapshot-enabled")
    @Type("boolean")
    public void setSnapshotEnabled(final Boolean snapshotEnabled) {
        this.snapshotEnabled = snapshotEnabled;
    }

    public VolumeByAggregateInfo withSnapshotEnabled(final Boolean snapshotEnabled) {
        this.snapshotEnabled = snapshotEnabled;
        return this;
    }

    public Long getSnapshotReserveAvail() {
        return snapshotReserveAvail;
    }

    @Element("snapshot-reserve-avail")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveAvail(final Long snapshotReserveAvail) {
        this.snapshotReserveAvail = snapshotReserveAvail;
    }

    public VolumeByAggregateInfo withSnapshotReserveAvail(final Long snapshotReserveAvail) {
        this.snapshotReserveAvail = snapshotReserveAvail;
        return this;
    }

    public Long getSnapshotReserveTotal() {
        return snapshotReserveTotal;
    }

    @Element("snapshot-reserve-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveTotal(final Long snapshotReserveTotal) {
        this.snapshotReserveTotal = snapshotReserveTotal;
    }

    public VolumeByAggregateInfo withSnapshotReserveTotal(final Long snapshotReserveTotal) {
        this.snapshotReserveTotal = snapshotReserveTotal;
        return this;
    }

    public Long getSnapshotReserveUsed() {
        return snapshotReserveUsed;
    }

    @Element("snapshot-reserve-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveUsed(final Long snapshotReserveUsed) {
        this.snapshotReserveUsed = snapshotReserveUsed;
    }

    public VolumeByAggregateInfo withSnapshotReserveUsed(final Long snapshotReserveUsed) {
        this.snapshotReserveUsed = snapshotReserveUsed;
        return this;
    }

    public String getSpaceGuarantee() {
        return spaceGuarantee;
    }

    @Element("space-guarantee")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceGuarantee(final String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
    }

    public VolumeByAggregateInfo withSpaceGuarantee(final String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }

    public Long getTotal() {
        return total;
    }

    @Element("total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTotal(final Long total) {
        this.total = total;
    }

    public VolumeByAggregateInfo withTotal(final Long total) {
        this.total = total;
        return this;
    }

    public VolumeEfficiencyInfo getVolumeEfficiencyInfo() {
        return volumeEfficiencyInfo;
    }

    /**
     * Null unless file-block mapped volumes exist in the aggregate.
     */
    @Element("volume-efficiency-info")
    @Type("volume-efficiency-info")
    @Optional
    public void setVolumeEfficiencyInfo(final VolumeEfficiencyInfo volumeEfficiencyInfo) {
        this.volumeEfficiencyInfo = volumeEfficiencyInfo;
    }

    public VolumeByAggregateInfo withVolumeEfficiencyInfo(final VolumeEfficiencyInfo volumeEfficiencyInfo) {
        this.volumeEfficiencyInfo = volumeEfficiencyInfo;
        return this;
    }

    public String getVolumeName() {
        return volumeName;
    }

    @Element("volume-name")
    @Type("string")
    public void setVolumeName(final String volumeName) {
        this.volumeName = volumeName;
    }

    public VolumeByAggregateInfo withVolumeName(final String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    public ResourceKey getVolumeResourceKey() {
        return volumeResourceKey;
    }

    @Element("volume-resource-key")
    @Type("resource-key")
    public void setVolumeResourceKey(final ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
    }

    public VolumeByAggregateInfo withVolumeResourceKey(final ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
        return this;
    }

    public String getVolumeState() {
        return volumeState;
    }

    @Element("volume-state")
    @Type("string")
    @Internable
    public void setVolumeState(final String volumeState) {
        this.volumeState = volumeState;
    }

    public VolumeByAggregateInfo withVolumeState(final String volumeState) {
        this.volumeState = volumeState;
        return this;
    }

    public String getVolumeType() {
        return volumeType;
    }

    @Element("volume-type")
    @Type("string")
    @Internable
    public void setVolumeType(final String volumeType) {
        this.volumeType = volumeType;
    }

    public VolumeByAggregateInfo withVolumeType(final String volumeType) {
        this.volumeType = volumeType;
        return this;
    }

    public String getVserverName() {
        return vserverName;
    }

    @Element("vserver-name")
    @Type("string")
    public void setVserverName(final String vserverName) {
        this.vserverName = vserverName;
    }

    public VolumeByAggregateInfo withVserverName(final String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    public ResourceKey getVserverResourceKey() {
        return vserverResourceKey;
    }

    @Element("vserver-resource-key")
    @Type("resource-key")
    public void setVserverResourceKey(final ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    public VolumeByAggregateInfo withVserverResourceKey(final ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    /**
     * Compares every field, including nested structs and resource keys, so two records are equal
     * only if all twenty-one values match; null equals null.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeByAggregateInfo)) {
            return false;
        }
        VolumeByAggregateInfo that = (VolumeByAggregateInfo) obj;
        return new EqualsBuilder().append(this.actualVolumeSize, that.actualVolumeSize)
                .append(this.afsAvail, that.afsAvail).append(this.afsTotal, that.afsTotal)
                .append(this.afsUsed, that.afsUsed).append(this.aggregateName, that.aggregateName)
                .append(this.aggregateResourceKey, that.aggregateResourceKey).append(this.blockType, that.blockType)
                .append(this.constituentVolumeByAggregateInfo, that.constituentVolumeByAggregateInfo)
                .append(this.snapshotEnabled, that.snapshotEnabled)
                .append(this.snapshotReserveAvail, that.snapshotReserveAvail)
                .append(this.snapshotReserveTotal, that.snapshotReserveTotal)
                .append(this.snapshotReserveUsed, that.snapshotReserveUsed)
                .append(this.spaceGuarantee, that.spaceGuarantee).append(this.total, that.total)
                .append(this.volumeEfficiencyInfo, that.volumeEfficiencyInfo).append(this.volumeName, that.volumeName)
                .append(this.volumeResourceKey, that.volumeResourceKey).append(this.volumeState, that.volumeState)
                .append(this.volumeType, that.volumeType).append(this.vserverName, that.vserverName)
                .append(this.vserverResourceKey, that.vserverResourceKey).isEquals();
    }

    /**
     * Uses the same fields as equals so that equal objects give equal hashes; add any new field to
     * both. The hash changes when a setter is called, so do not mutate instances held in
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(actualVolumeSize).append(afsAvail).append(afsTotal).append(afsUsed)
                .append(aggregateName).append(aggregateResourceKey).append(blockType)
                .append(constituentVolumeByAggregateInfo).append(snapshotEnabled).append(snapshotReserveAvail)
                .append(snapshotReserveTotal).append(snapshotReserveUsed).append(spaceGuarantee).append(total)
                .append(volumeEfficiencyInfo).append(volumeName).append(volumeResourceKey).append(volumeState)
                .append(volumeType).append(vserverName).append(vserverResourceKey).toHashCode();
    }
}
