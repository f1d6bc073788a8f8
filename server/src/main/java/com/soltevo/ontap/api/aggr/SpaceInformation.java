/*
 * Holds one set of space-usage figures as 26 nullable values: two Strings, one Integer and 23
 * Longs. Each value has a setter, a getter and a chaining with-method, and all three read or write
 * the same private field. The setters carry annotations giving the element name, declared type,
 * optional status and, for numbers, an allowed range, tied to the "space-information" typedef on
 * the class. No method checks, derives or links one value to another, so fields can be set in any
 * order and an unset field stays null. equals and hashCode both go through all 26 fields in the
 * same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <br>
 * Schema wrapper for <b>space-information</b>
 * <br>
 */
@Typedef(value="space-information")
public class SpaceInformation implements Serializable {
    /**
     * The serial version is fixed explicitly, so serialized instances can still be read after
     * fields are added, as long as existing field types stay compatible. Without it the JVM
     * computes an ID from the class's shape, and any added member would change that ID.
     */
    private static final long serialVersionUID = 1L;
    private String aggregate;
    /**
     * Inside this class the annotations are metadata only. The setter below stores whatever it
     * receives, including null.
     */
    @Element(value="aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        // Plain assignment with no trimming or copying. Strings are immutable, so the caller
        // cannot change the stored value afterwards.
        this.aggregate = aggregate;
    }
    /**
     * Returns null when the value was never set, not an empty string.
     */
    public String getAggregate() {
        return this.aggregate;
    }
    /**
     * Does the same assignment as the setter but returns this, so calls chain. For example, new
     * SpaceInformation().withAggregate("a").withAggregateSize(100L) gives one object with both
     * fields set. It changes the receiver and does not build a copy.
     */
    public SpaceInformation withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }
    /**
     * Uses Long instead of long so that absence can be null. The declared range is 0 to 2^63-1,
     * and 2^63-1 = 9223372036854775807 is exactly Long.MAX_VALUE, so every non-negative long fits.
     */
    private Long aggregateMetadata;
    @Element(value="aggregate-metadata")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setAggregateMetadata(Long aggregateMetadata) {
        this.aggregateMetadata = aggregateMetadata;
    }
    /**
     * Assigning this result to a primitive long while the field is null throws
     * NullPointerException through auto-unboxing.
     */
    public Long getAggregateMetadata() {
        return this.aggregateMetadata;
    }
    public SpaceInformation withAggregateMetadata(Long aggregateMetadata) {
        this.aggregateMetadata = aggregateMetadata;
        return this;
    }
    /**
     * Percent fields use Long because their declared upper bound, 2^32-1 = 4294967295, is above
     * Integer.MAX_VALUE, 2147483647. Any value from 2147483648 up to that bound would not fit in
     * an Integer.
     */
    private Long aggregateMetadataPercent;
    @Element(value="aggregate-metadata-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAggregateMetadataPercent(Long aggregateMetadataPercent) {
        this.aggregateMetadataPercent = aggregateMetadataPercent;
    }
    /**
     * Returns the boxed Long as stored. Comparing two results with == tests identity, not value,
     * so use equals instead.
     */
    public Long getAggregateMetadataPercent() {
        return this.aggregateMetadataPercent;
    }
    public SpaceInformation withAggregateMetadataPercent(Long aggregateMetadataPercent) {
        this.aggregateMetadataPercent = aggregateMetadataPercent;
        return this;
    }
    private Long aggregateSize;
    @Element(value="aggregate-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setAggregateSize(Long aggregateSize) {
        this.aggregateSize = aggregateSize;
    }
    public Long getAggregateSize() {
        return this.aggregateSize;
    }
    /**
     * Every step of a chain returns the same instance. A reference kept from an earlier step
     * therefore sees all later changes.
     */
    public SpaceInformation withAggregateSize(Long aggregateSize) {
        this.aggregateSize = aggregateSize;
        return this;
    }
    private Long objectStoreMetadata;
    @Element(value="object-store-metadata")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStoreMetadata(Long objectStoreMetadata) {
        this.objectStoreMetadata = objectStoreMetadata;
    }
    public Long getObjectStoreMetadata() {
        return this.objectStoreMetadata;
    }
    /**
     * Overwrites any earlier value without a check, so the last call wins when a field is set
     * twice.
     */
    public SpaceInformation withObjectStoreMetadata(Long objectStoreMetadata) {
        this.objectStoreMetadata = objectStoreMetadata;
        return this;
    }
    private Long objectStoreMetadataPercent;
    @Element(value="object-store-metadata-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setObjectStoreMetadataPercent(Long objectStoreMetadataPercent) {
        this.objectStoreMetadataPercent = objectStoreMetadataPercent;
    }
    public Long getObjectStoreMetadataPercent() {
        return this.objectStoreMetadataPercent;
    }
    public SpaceInformation withObjectStoreMetadataPercent(Long objectStoreMetadataPercent) {
        this.objectStoreMetadataPercent = objectStoreMetadataPercent;
        return this;
    }
    private Long objectStorePhysicalUsed;
    @Element(value="object-store-physical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStorePhysicalUsed(Long objectStorePhysicalUsed) {
        this.objectStorePhysicalUsed = objectStorePhysicalUsed;
    }
    public Long getObjectStorePhysicalUsed() {
        return this.objectStorePhysicalUsed;
    }
    public SpaceInformation withObjectStorePhysicalUsed(Long objectStorePhysicalUsed) {
        this.objectStorePhysicalUsed = objectStorePhysicalUsed;
        return this;
    }
    private Long objectStorePhysicalUsedPercent;
    @Element(value="object-store-physical-used-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setObjectStorePhysicalUsedPercent(Long objectStorePhysicalUsedPercent) {
        this.objectStorePhysicalUsedPercent = objectStorePhysicalUsedPercent;
    }
    public Long getObjectStorePhysicalUsedPercent() {
        return this.objectStorePhysicalUsedPercent;
    }
    public SpaceInformation withObjectStorePhysicalUsedPercent(Long objectStorePhysicalUsedPercent) {
        this.objectStorePhysicalUsedPercent = objectStorePhysicalUsedPercent;
        return this;
    }
    private Long objectStoreReferencedCapacity;
    @Element(value="object-store-referenced-capacity")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStoreReferencedCapacity(Long objectStoreReferencedCapacity) {
        this.objectStoreReferencedCapacity = objectStoreReferencedCapacity;
    }
    public Long getObjectStoreReferencedCapacity() {
        return this.objectStoreReferencedCapacity;
    }
    public SpaceInformation withObjectStoreReferencedCapacity(Long objectStoreReferencedCapacity) {
        this.objectStoreReferencedCapacity = objectStoreReferencedCapacity;
        return this;
    }
    private Long objectStoreReferencedCapacityPercent;
    @Element(value="object-store-referenced-capacity-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setObjectStoreReferencedCapacityPercent(Long objectStoreReferencedCapacityPercent) {
        this.objectStoreReferencedCapacityPercent = objectStoreReferencedCapacityPercent;
    }
    public Long getObjectStoreReferencedCapacityPercent() {
        return this.objectStoreReferencedCapacityPercent;
    }
    public SpaceInformation withObjectStoreReferencedCapacityPercent(Long objectStoreReferencedCapacityPercent) {
        this.objectStoreReferencedCapacityPercent = objectStoreReferencedCapacityPercent;
        return this;
    }
    private Long objectStoreSisSpaceSaved;
    @Element(value="object-store-sis-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStoreSisSpaceSaved(Long objectStoreSisSpaceSaved) {
        this.objectStoreSisSpaceSaved = objectStoreSisSpaceSaved;
    }
    public Long getObjectStoreSisSpaceSaved() {
        return this.objectStoreSisSpaceSaved;
    }
    public SpaceInformation withObjectStoreSisSpaceSaved(Long objectStoreSisSpaceSaved) {
        this.objectStoreSisSpaceSaved = objectStoreSisSpaceSaved;
        return this;
    }
    private Long objectStoreSisSpaceSavedPercent;
    @Element(value="object-store-sis-space-saved-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setObjectStoreSisSpaceSavedPercent(Long objectStoreSisSpaceSavedPercent) {
        this.objectStoreSisSpaceSavedPercent = objectStoreSisSpaceSavedPercent;
    }
    public Long getObjectStoreSisSpaceSavedPercent() {
        return this.objectStoreSisSpaceSavedPercent;
    }
    public SpaceInformation withObjectStoreSisSpaceSavedPercent(Long objectStoreSisSpaceSavedPercent) {
        this.objectStoreSisSpaceSavedPercent = objectStoreSisSpaceSavedPercent;
        return this;
    }
    /**
     * Same shape as the other size fields: a nullable Long with a declared range of 0 to
     * Long.MAX_VALUE.
     */
    private Long objectStoreSize;
    @Element(value="object-store-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStoreSize(Long objectStoreSize) {
        this.objectStoreSize = objectStoreSize;
    }
    public Long getObjectStoreSize() {
        return this.objectStoreSize;
    }
    public SpaceInformation withObjectStoreSize(Long objectStoreSize) {
        this.objectStoreSize = objectStoreSize;
        return this;
    }
    private Long objectStoreUnreclaimedSpace;
    @Element(value="object-store-unreclaimed-space")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setObjectStoreUnreclaimedSpace(Long objectStoreUnreclaimedSpace) {
        this.objectStoreUnreclaimedSpace = objectStoreUnreclaimedSpace;
    }
    public Long getObjectStoreUnreclaimedSpace() {
        return this.objectStoreUnreclaimedSpace;
    }
    public SpaceInformation withObjectStoreUnreclaimedSpace(Long objectStoreUnreclaimedSpace) {
        this.objectStoreUnreclaimedSpace = objectStoreUnreclaimedSpace;
        return this;
    }
    private Long objectStoreUnreclaimedSpacePercent;
    @Element(value="object-store-unreclaimed-space-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setObjectStoreUnreclaimedSpacePercent(Long objectStoreUnreclaimedSpacePercent) {
        this.objectStoreUnreclaimedSpacePercent = objectStoreUnreclaimedSpacePercent;
    }
    public Long getObjectStoreUnreclaimedSpacePercent() {
        return this.objectStoreUnreclaimedSpacePercent;
    }
    public SpaceInformation withObjectStoreUnreclaimedSpacePercent(Long objectStoreUnreclaimedSpacePercent) {
        this.objectStoreUnreclaimedSpacePercent = objectStoreUnreclaimedSpacePercent;
        return this;
    }
    /**
     * The only Integer field. Its declared range of 0 to 100 fits easily in an int. Unlike the
     * Long percent fields, it has no matching raw-size field.
     */
    private Integer percentSnapshotSpace;
    @Element(value="percent-snapshot-space")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setPercentSnapshotSpace(Integer percentSnapshotSpace) {
        this.percentSnapshotSpace = percentSnapshotSpace;
    }
    /**
     * Returns null when unset. Unboxing it into an int in arithmetic, for example
     * getPercentSnapshotSpace() * 2, throws NullPointerException.
     */
    public Integer getPercentSnapshotSpace() {
        return this.percentSnapshotSpace;
    }
    public SpaceInformation withPercentSnapshotSpace(Integer percentSnapshotSpace) {
        this.percentSnapshotSpace = percentSnapshotSpace;
        return this;
    }
    /**
     * Paired with physicalUsedPercent below. Each of the pair is set on its own, so neither value
     * is computed from the other.
     */
    private Long physicalUsed;
    @Element(value="physical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
    }
    public Long getPhysicalUsed() {
        return this.physicalUsed;
    }
    public SpaceInformation withPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
        return this;
    }
    private Long physicalUsedPercent;
    @Element(value="physical-used-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
    }
    public Long getPhysicalUsedPercent() {
        return this.physicalUsedPercent;
    }
    public SpaceInformation withPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
        return this;
    }
    private Long snapSizeTotal;
    @Element(value="snap-size-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSnapSizeTotal(Long snapSizeTotal) {
        this.snapSizeTotal = snapSizeTotal;
    }
    public Long getSnapSizeTotal() {
        return this.snapSizeTotal;
    }
    public SpaceInformation withSnapSizeTotal(Long snapSizeTotal) {
        this.snapSizeTotal = snapSizeTotal;
        return this;
    }
    /**
     * Paired with snapshotReserveUnusablePercent. As with every pair here, setting one field
     * leaves its partner untouched.
     */
    private Long snapshotReserveUnusable;
    @Element(value="snapshot-reserve-unusable")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSnapshotReserveUnusable(Long snapshotReserveUnusable) {
        this.snapshotReserveUnusable = snapshotReserveUnusable;
    }
    public Long getSnapshotReserveUnusable() {
        return this.snapshotReserveUnusable;
    }
    public SpaceInformation withSnapshotReserveUnusable(Long snapshotReserveUnusable) {
        this.snapshotReserveUnusable = snapshotReserveUnusable;
        return this;
    }
    private Long snapshotReserveUnusablePercent;
    @Element(value="snapshot-reserve-unusable-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSnapshotReserveUnusablePercent(Long snapshotReserveUnusablePercent) {
        this.snapshotReserveUnusablePercent = snapshotReserveUnusablePercent;
    }
    public Long getSnapshotReserveUnusablePercent() {
        return this.snapshotReserveUnusablePercent;
    }
    public SpaceInformation withSnapshotReserveUnusablePercent(Long snapshotReserveUnusablePercent) {
        this.snapshotReserveUnusablePercent = snapshotReserveUnusablePercent;
        return this;
    }
    private String tierName;
    @Element(value="tier-name")
    @Type("string")
    @Optional
    public void setTierName(String tierName) {
        this.tierName = tierName;
    }
    public String getTierName() {
        // Returns the stored reference directly. A null here means only that the value was never
        // set or was set to null.
        return this.tierName;
    }
    public SpaceInformation withTierName(String tierName) {
        this.tierName = tierName;
        return this;
    }
    private Long usedIncludingSnapshotReserve;
    @Element(value="used-including-snapshot-reserve")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setUsedIncludingSnapshotReserve(Long usedIncludingSnapshotReserve) {
        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
    }
    public Long getUsedIncludingSnapshotReserve() {
        return this.usedIncludingSnapshotReserve;
    }
    public SpaceInformation withUsedIncludingSnapshotReserve(Long usedIncludingSnapshotReserve) {
        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
        return this;
    }
    /**
     * Its declared range allows up to 4294967295, so the Long type is needed even though the name
     * suggests a percentage.
     */
    private Long usedIncludingSnapshotReservePercent;
    @Element(value="used-including-snapshot-reserve-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setUsedIncludingSnapshotReservePercent(Long usedIncludingSnapshotReservePercent) {
        this.usedIncludingSnapshotReservePercent = usedIncludingSnapshotReservePercent;
    }
    public Long getUsedIncludingSnapshotReservePercent() {
        return this.usedIncludingSnapshotReservePercent;
    }
    public SpaceInformation withUsedIncludingSnapshotReservePercent(Long usedIncludingSnapshotReservePercent) {
        this.usedIncludingSnapshotReservePercent = usedIncludingSnapshotReservePercent;
        return this;
    }
    private Long volumeFootprints;
    @Element(value="volume-footprints")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setVolumeFootprints(Long volumeFootprints) {
        this.volumeFootprints = volumeFootprints;
    }
    public Long getVolumeFootprints() {
        return this.volumeFootprints;
    }
    /**
     * Chains like the other with-methods. For example,
     * withVolumeFootprints(5L).withVolumeFootprintsPercent(1L) sets both fields of this pair on
     * the same object.
     */
    public SpaceInformation withVolumeFootprints(Long volumeFootprints) {
        this.volumeFootprints = volumeFootprints;
        return this;
    }
    private Long volumeFootprintsPercent;
    @Element(value="volume-footprints-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setVolumeFootprintsPercent(Long volumeFootprintsPercent) {
        this.volumeFootprintsPercent = volumeFootprintsPercent;
    }
    public Long getVolumeFootprintsPercent() {
        // The last getter. Adding a new field means adding its accessors here and also adding it
        // to both equals and hashCode below.
        return this.volumeFootprintsPercent;
    }
    public SpaceInformation withVolumeFootprintsPercent(Long volumeFootprintsPercent) {
        this.volumeFootprintsPercent = volumeFootprintsPercent;
        return this;
    }
    /**
     * Value equality over all 26 fields. The identity shortcut returns true without comparing
     * anything. The instanceof test rejects null, because null instanceof any type is false, so
     * equals(null) returns false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because the test uses instanceof and not a class comparison, an instance of a subclass
        // can still pass it and be compared field by field.
        if (!(obj instanceof SpaceInformation)) { 
            return false;
        }
        // This cast cannot fail, because the instanceof check above has already passed.
        SpaceInformation that = (SpaceInformation)obj;
        // For two Objects, EqualsBuilder.append treats two nulls as equal and a null against a
        // non-null as unequal; otherwise it calls equals. After the first mismatch, later appends
        // are skipped. For example, two objects with only aggregateSize set to 100L compare equal,
        // and changing one to 101L makes isEquals false. A field appended in hashCode but left out
        // here would let equal objects get different hashes.
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
            .append(this.aggregateMetadata, that.aggregateMetadata)
            .append(this.aggregateMetadataPercent, that.aggregateMetadataPercent)
            .append(this.aggregateSize, that.aggregateSize)
            .append(this.objectStoreMetadata, that.objectStoreMetadata)
            .append(this.objectStoreMetadataPercent, that.objectStoreMetadataPercent)
            .append(this.objectStorePhysicalUsed, that.objectStorePhysicalUsed)
            .append(this.objectStorePhysicalUsedPercent, that.objectStorePhysicalUsedPercent)
            .append(this.objectStoreReferencedCapacity, that.objectStoreReferencedCapacity)
            .append(this.objectStoreReferencedCapacityPercent, that.objectStoreReferencedCapacityPercent)
            .append(this.objectStoreSisSpaceSaved, that.objectStoreSisSpaceSaved)
            .append(this.objectStoreSisSpaceSavedPercent, that.objectStoreSisSpaceSavedPercent)
            .append(this.objectStoreSize, that.objectStoreSize)
            .append(this.objectStoreUnreclaimedSpace, that.objectStoreUnreclaimedSpace)
            .append(this.objectStoreUnreclaimedSpacePercent, that.objectStoreUnreclaimedSpacePercent)
            .append(this.percentSnapshotSpace, that.percentSnapshotSpace)
            .append(this.physicalUsed, that.physicalUsed)
            .append(this.physicalUsedPercent, that.physicalUsedPercent)
            .append(this.snapSizeTotal, that.snapSizeTotal)
            .append(this.snapshotReserveUnusable, that.snapshotReserveUnusable)
            .append(this.snapshotReserveUnusablePercent, that.snapshotReserveUnusablePercent)
            .append(this.tierName, that.tierName)
            .append(this.usedIncludingSnapshotReserve, that.usedIncludingSnapshotReserve)
            .append(this.usedIncludingSnapshotReservePercent, that.usedIncludingSnapshotReservePercent)
            .append(this.volumeFootprints, that.volumeFootprints)
            .append(this.volumeFootprintsPercent, that.volumeFootprintsPercent).isEquals();
    }
    /**
     * Hashes the same 26 fields that equals compares. That keeps equal objects hashing equally.
     * Instances are mutable, so changing any field after the object is put in a HashSet or used as
     * a HashMap key changes its hash, and lookups no longer find the entry.
     */
    public int hashCode() {
        // HashCodeBuilder's no-argument constructor starts at 17 and folds in each value as total
        // = total * 37 + value.hashCode(); a null adds 0. Because of this, reordering the appends
        // changes the result. For example, with every field null the result is 17 multiplied by 37
        // twenty-six times, in int arithmetic that wraps on overflow.
        return new HashCodeBuilder()
            .append(this.aggregate)
            .append(this.aggregateMetadata)
            .append(this.aggregateMetadataPercent)
            .append(this.aggregateSize)
            .append(this.objectStoreMetadata)
            .append(this.objectStoreMetadataPercent)
            .append(this.objectStorePhysicalUsed)
            .append(this.objectStorePhysicalUsedPercent)
            .append(this.objectStoreReferencedCapacity)
            .append(this.objectStoreReferencedCapacityPercent)
            .append(this.objectStoreSisSpaceSaved)
            .append(this.objectStoreSisSpaceSavedPercent)
            .append(this.objectStoreSize)
            .append(this.objectStoreUnreclaimedSpace)
            .append(this.objectStoreUnreclaimedSpacePercent)
            .append(this.percentSnapshotSpace)
            .append(this.physicalUsed)
            .append(this.physicalUsedPercent)
            .append(this.snapSizeTotal)
            .append(this.snapshotReserveUnusable)
            .append(this.snapshotReserveUnusablePercent)
            .append(this.tierName)
            .append(this.usedIncludingSnapshotReserve)
            .append(this.usedIncludingSnapshotReservePercent)
            .append(this.volumeFootprints)
            .append(this.volumeFootprintsPercent).toHashCode();
    }
}
