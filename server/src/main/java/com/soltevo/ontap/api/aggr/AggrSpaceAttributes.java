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
 * Maps the "aggr-space-attributes" typedef. Every element is optional, so any field may be null,
 * meaning the element was not supplied. Null fields are compared and hashed like any other value.
 */
@Typedef("aggr-space-attributes")
public class AggrSpaceAttributes implements Serializable {
	
	/**
	 * Byte counts use BigInteger because their declared range reaches 2^64-1
	 * (18446744073709551615), which does not fit in a long; a long tops out at 2^63-1.
	 */
	private java.math.BigInteger aggregateMetadata;
	private java.math.BigInteger capacityTierUsed;
	private java.math.BigInteger dataCompactedCount;
	/**
	 *  Total amount of space left by Data compaction in the aggregate.
	 *  Data compaction feature combines the 64-4K blocks and saves disk space.
	 *  This element is applicable only to cloud aggregates.
	 */
	private java.math.BigInteger dataCompactionSpaceSaved;
	/** 
	 *  Percentage of data compaction space saved by compressing the data blocks.
	 *  This element is applicable only to cloud aggregates.
	 */
	private Integer dataCompactionSpaceSavedPercent;
	/** 
	 *  Hybrid cache user data size in bytes.
	 *  Also refers to the capacity used by the SSD Cache functionality.
	 */
	private java.math.BigInteger hybridCacheSizeTotal;
	/**
	 * Percent fields are Integer because their range is only 0 to 100; null means the element was
	 * absent, not 0 percent.
	 */
	private Integer percentUsedCapacity;
	/** 
	 *  Actual effective used performance tier inactive user data in the aggregate,
	 *  that considers the effects of any user-visible or internal background data reduction
	 *  like aggregate inline compression, deduplication, and aggregate inline zero
	 *  elimination or pattern detection.
	 *  Does not include volume footprints and volume guarantees.
	 *  This element is applicable only to FabricPool enabled aggregates.
	 */
	private java.math.BigInteger performanceTierInactiveUserData;
	/** Percentage of the performance tier inactive user data size in the aggregate. */
	private Integer performanceTierInactiveUserDataPercent;
	/**
	 * Total physical used size of an aggregate, in bytes, minus the WAFL reserve.
     * This includes volume footprints, aggregate metadata size, and internal file reserve.
	 */
	private java.math.BigInteger physicalUsed;
	/**
	 * This percent field uses the same 0 to 2^64-1 BigInteger range as the byte counts, not the 0
	 * to 100 Integer form used by the other percentages.
	 */
	private java.math.BigInteger physicalUsedPercent;
	/**
	 *  Total number of volumes sharing blocks in the aggregate due to
	 *  deduplication in compression-enabled volumes. This element will no
	 *  longer be present if aggregate-level deduplication has never been enabled.
	 */
	private java.math.BigInteger sisSharedCount;
	/**
	 *  Space saved in bytes due to aggregate-level deduplication of compression-enabled volumes
	 *  in the aggregate. This element will no longer be present if aggregate-level deduplication
	 *  has never been enabled.
	 */
	private java.math.BigInteger sisSpaceSaved;
	/**
	 *  Percentage of the aggregate-level deduplication space saving done in the
	 *  aggregate. This element will no longer be present if aggregate-level deduplication
	 *  has never been enabled.
	 */
	private Integer sisSpaceSavedPercent;
	/**
	 *  Total available space of the aggregate in bytes.
	 */
	private java.math.BigInteger sizeAvailable;
	/**
	 *  Total size of an aggregate. It includes
	 *  the total size of all array LUNs, plus the aggregate overhead.
	 */
	private java.math.BigInteger sizeTotal;
	/**
	 *  Minimum number of bytes of storage used in the aggregate.
	 *  This element is valid only in the default view. The actual aggregate size taking into
	 *  account any space available for reduction of the shared blocks and taking any space
	 *  reservation values into account is computed by adding the size-used and reserved-space elements.
	 */
	private java.math.BigInteger sizeUsed;
	/**
	 * This is a summation of hybrid-cache-size-total, root aggregate reserved-space, and spare aggregate space.
	 */
	private java.math.BigInteger totalReservedSpace;
	/**
	 * Actual space occupied by the aggregate, including snapshot reserve, in bytes.
      */
	private java.math.BigInteger usedIncludingSnapshotReserve;
	/** 
	 *  The sum of all the volume footprints within the aggregate, in bytes. 
	 */
	private java.math.BigInteger volumeFootprints;

	/**
	 * Fixed at 1, so a serialized form stays readable only while the field set is unchanged. Bump
	 * it if fields are renamed or retyped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The annotations bind this setter to the wire element name, its type and its permitted range.
	 * Renaming the Java method does not change the element, but the annotation strings must match
	 * the element names exactly.
	 */
	@Element("aggregate-metadata")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setAggregateMetadata(java.math.BigInteger aggregateMetadata) {
		// Stores the reference as given; BigInteger is immutable, so sharing it with the caller
		// has no effect on this object.
		this.aggregateMetadata = aggregateMetadata;
	}

	public java.math.BigInteger getAggregateMetadata() {
		return this.aggregateMetadata;
	}

	/**
	 * Fluent variant of the setter. It mutates and returns this same instance, not a copy, so
	 * chained calls all act on one object.
	 */
	public AggrSpaceAttributes withAggregateMetadata(java.math.BigInteger aggregateMetadata) {
		this.aggregateMetadata = aggregateMetadata;
		return this;
	}

	@Element("capacity-tier-used")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setCapacityTierUsed(java.math.BigInteger capacityTierUsed) {
		this.capacityTierUsed = capacityTierUsed;
	}

	public java.math.BigInteger getCapacityTierUsed() {
		return this.capacityTierUsed;
	}

	public AggrSpaceAttributes withCapacityTierUsed(java.math.BigInteger capacityTierUsed) {
		this.capacityTierUsed = capacityTierUsed;
		return this;
	}

	@Element("data-compacted-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setDataCompactedCount(java.math.BigInteger dataCompactedCount) {
		this.dataCompactedCount = dataCompactedCount;
	}

	public java.math.BigInteger getDataCompactedCount() {
		return this.dataCompactedCount;
	}

	public AggrSpaceAttributes withDataCompactedCount(java.math.BigInteger dataCompactedCount) {
		this.dataCompactedCount = dataCompactedCount;
		return this;
	}

	@Element("data-compaction-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setDataCompactionSpaceSaved(java.math.BigInteger dataCompactionSpaceSaved) {
		this.dataCompactionSpaceSaved = dataCompactionSpaceSaved;
	}

	/**
	 * @return Total amount of space left by Data compaction in the aggregate.
	 *  Data compaction feature combines the 64-4K blocks and saves disk space.
	 *  This element is applicable only to cloud aggregates.
	 */
	public java.math.BigInteger getDataCompactionSpaceSaved() {
		return this.dataCompactionSpaceSaved;
	}

	/**
	 * @return Total amount of space left by Data compaction in the aggregate.
	 *  Data compaction feature combines the 64-4K blocks and saves disk space.
	 *  This element is applicable only to cloud aggregates.
	 */
	public AggrSpaceAttributes withDataCompactionSpaceSaved(java.math.BigInteger dataCompactionSpaceSaved) {
		this.dataCompactionSpaceSaved = dataCompactionSpaceSaved;
		return this;
	}

	/**
	 * Percentages are restricted to 0 to 100 by the Range annotation; the setter itself does not
	 * check the value.
	 */
	@Element("data-compaction-space-saved-percent")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setDataCompactionSpaceSavedPercent(Integer dataCompactionSpaceSavedPercent) {
		this.dataCompactionSpaceSavedPercent = dataCompactionSpaceSavedPercent;
	}
	
	/**
	 * @return Percentage of data compaction space saved by compressing the data blocks.
	 *  This element is applicable only to cloud aggregates.
	 */
	public Integer getDataCompactionSpaceSavedPercent() {
		return this.dataCompactionSpaceSavedPercent;
	}

	/**
	 * @return Percentage of data compaction space saved by compressing the data blocks.
	 *  This element is applicable only to cloud aggregates.
	 */
	public AggrSpaceAttributes withDataCompactionSpaceSavedPercent(Integer dataCompactionSpaceSavedPercent) {
		this.dataCompactionSpaceSavedPercent = dataCompactionSpaceSavedPercent;
		return this;
	}

	@Element("hybrid-cache-size-total")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setHybridCacheSizeTotal(java.math.BigInteger hybridCacheSizeTotal) {
		this.hybridCacheSizeTotal = hybridCacheSizeTotal;
	}
	
	/**
	 * @return Hybrid cache user data size in bytes.
	 *  Also refers to the capacity used by the SSD Cache functionality.
	 */
	public java.math.BigInteger getHybridCacheSizeTotal() {
		return this.hybridCacheSizeTotal;
	}

	/**
	 * @return Hybrid cache user data size in bytes.
	 *  Also refers to the capacity used by the SSD Cache functionality.
	 */
	public AggrSpaceAttributes withHybridCacheSizeTotal(java.math.BigInteger hybridCacheSizeTotal) {
		this.hybridCacheSizeTotal = hybridCacheSizeTotal;
		return this;
	}

	/**
	 * Same 0 to 100 rule as the other percentages, enforced only by the annotation.
	 */
	@Element("percent-used-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setPercentUsedCapacity(Integer percentUsedCapacity) {
		this.percentUsedCapacity = percentUsedCapacity;
	}
	
	public Integer getPercentUsedCapacity() {
		return this.percentUsedCapacity;
	}

	public AggrSpaceAttributes withPercentUsedCapacity(Integer percentUsedCapacity) {
		this.percentUsedCapacity = percentUsedCapacity;
		return this;
	}
	
	@Element("performance-tier-inactive-user-data")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setPerformanceTierInactiveUserData(java.math.BigInteger performanceTierInactiveUserData) {
		this.performanceTierInactiveUserData = performanceTierInactiveUserData;
	}
	
	/**
	 * @return Actual effective used performance tier inactive user data in the aggregate,
	 *  that considers the effects of any user-visible or internal background data reduction
	 *  like aggregate inline compression, deduplication, and aggregate inline zero
	 *  elimination or pattern detection.
	 *  Does not include volume footprints and volume guarantees.
	 *  This element is applicable only to FabricPool enabled aggregates.
	 */
	public java.math.BigInteger getPerformanceTierInactiveUserData() {
		return this.performanceTierInactiveUserData;
	}

	/**
	 * @return Actual effective used performance tier inactive user data in the aggregate,
	 *  that considers the effects of any user-visible or internal background data reduction
	 *  like aggregate inline compression, deduplication, and aggregate inline zero
	 *  elimination or pattern detection.
	 *  Does not include volume footprints and volume guarantees.
	 *  This element is applicable only to FabricPool enabled aggregates.
	 */
	public AggrSpaceAttributes withPerformanceTierInactiveUserData(java.math.BigInteger performanceTierInactiveUserData) {
		this.performanceTierInactiveUserData = performanceTierInactiveUserData;
		return this;
	}
	
	@Element("performance-tier-inactive-user-data-percent")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setPerformanceTierInactiveUserDataPercent(Integer performanceTierInactiveUserDataPercent) {
		this.performanceTierInactiveUserDataPercent = performanceTierInactiveUserDataPercent;
	}
	
	/**
	 * @return Percentage of the performance tier inactive user data size in the aggregate.
	 */
	public Integer getPerformanceTierInactiveUserDataPercent() {
		return this.performanceTierInactiveUserDataPercent;
	}
	
	/**
	 * @return Percentage of the performance tier inactive user data size in the aggregate.
	 */
	public AggrSpaceAttributes withPerformanceTierInactiveUserDataPercent(Integer performanceTierInactiveUserDataPercent) {
		this.performanceTierInactiveUserDataPercent = performanceTierInactiveUserDataPercent;
		return this;
	}
	
	@Element("physical-used")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setPhysicalUsed(java.math.BigInteger physicalUsed) {
		this.physicalUsed = physicalUsed;
	}
	
	/**
	 * @return Total physical used size of an aggregate, in bytes, minus the WAFL reserve.
     * This includes volume footprints, aggregate metadata size, and internal file reserve.
	 */
	public java.math.BigInteger getPhysicalUsed() {
		return this.physicalUsed;
	}

	/**
	 * @return Total physical used size of an aggregate, in bytes, minus the WAFL reserve.
     * This includes volume footprints, aggregate metadata size, and internal file reserve.
	 */
	public AggrSpaceAttributes withPhysicalUsed(java.math.BigInteger physicalUsed) {
		this.physicalUsed = physicalUsed;
		return this;
	}

	/**
	 * Declared with the full 0 to 2^64-1 range rather than 0 to 100, matching the field type
	 * above.
	 */
	@Element("physical-used-percent")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setPhysicalUsedPercent(java.math.BigInteger physicalUsedPercent) {
		this.physicalUsedPercent = physicalUsedPercent;
	}

	public java.math.BigInteger getPhysicalUsedPercent() {
		return this.physicalUsedPercent;
	}

	public AggrSpaceAttributes withPhysicalUsedPercent(java.math.BigInteger physicalUsedPercent) {
		this.physicalUsedPercent = physicalUsedPercent;
		return this;
	}

	/**
	 * The sis elements are absent when aggregate-level deduplication was never enabled, so callers
	 * must expect null here rather than zero.
	 */
	@Element("sis-shared-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSisSharedCount(java.math.BigInteger sisSharedCount) {
		this.sisSharedCount = sisSharedCount;
	}
	
	/**
	 * @return Total number of volumes sharing blocks in the aggregate due to
	 *  deduplication in compression-enabled volumes. This element will no
	 *  longer be present if aggregate-level deduplication has never been enabled.
	 */
	public java.math.BigInteger getSisSharedCount() {
		return this.sisSharedCount;
	}

	/**
	 * @return Total number of volumes sharing blocks in the aggregate due to
	 *  deduplication in compression-enabled volumes. This element will no
	 *  longer be present if aggregate-level deduplication has never been enabled.
	 */
	public AggrSpaceAttributes withSisSharedCount(java.math.BigInteger sisSharedCount) {
		this.sisSharedCount = sisSharedCount;
		return this;
	}
	
	@Element("sis-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSisSpaceSaved(java.math.BigInteger sisSpaceSaved) {
		this.sisSpaceSaved = sisSpaceSaved;
	}
	
	/**
	 * @return Space saved in bytes due to aggregate-level deduplication of compression-enabled volumes 
	 *  in the aggregate. This element will no longer be present if aggregate-level deduplication 
	 *  has never been enabled.
	 */
	public java.math.BigInteger getSisSpaceSaved() {
		return this.sisSpaceSaved;
	}

	/**
	 * @return Space saved in bytes due to aggregate-level deduplication of compression-enabled volumes 
	 *  in the aggregate. This element will no longer be present if aggregate-level deduplication 
	 *  has never been enabled.
	 */
	public AggrSpaceAttributes withSisSpaceSaved(java.math.BigInteger sisSpaceSaved) {
		this.sisSpaceSaved = sisSpaceSaved;
		return this;
	}
	
	@Element("sis-space-saved-percent")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setSisSpaceSavedPercent(Integer sisSpaceSavedPercent) {
		this.sisSpaceSavedPercent = sisSpaceSavedPercent;
	}
	
	/**
	 * @return Percentage of the aggregate-level deduplication space saving done in the 
	 *  aggregate. This element will no longer be present if aggregate-level deduplication 
	 *  has never been enabled.
	 */
	public Integer getSisSpaceSavedPercent() {
		return this.sisSpaceSavedPercent;
	}

	/**
	 * @return Percentage of the aggregate-level deduplication space saving done in the 
	 *  aggregate. This element will no longer be present if aggregate-level deduplication 
	 *  has never been enabled.
	 */
	public AggrSpaceAttributes withSisSpaceSavedPercent(Integer sisSpaceSavedPercent) {
		this.sisSpaceSavedPercent = sisSpaceSavedPercent;
		return this;
	}
	
	@Element("size-available")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSizeAvailable(java.math.BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
	}
	
	/**
	 * @return Total available space of the aggregate in bytes.
 	 */
	public java.math.BigInteger getSizeAvailable() {
		return this.sizeAvailable;
	}

	/**
	 * @return Total available space of the aggregate in bytes.
 	 */
	public AggrSpaceAttributes withSizeAvailable(java.math.BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
		return this;
	}
	
	@Element("size-total")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSizeTotal(java.math.BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
	}
	
	/**
	 *  Total size of an aggregate. It includes 
	 *  the total size of all array LUNs, plus the aggregate overhead.
	 */
	public java.math.BigInteger getSizeTotal() {
		return this.sizeTotal;
	}

	/**
	 *  Total size of an aggregate. It includes 
	 *  the total size of all array LUNs, plus the aggregate overhead.
	 */
	public AggrSpaceAttributes withSizeTotal(java.math.BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
		return this;
	}
	
	/**
	 * Per its own description, the fuller used figure is size-used plus reserved space. No field
	 * here holds that sum, so callers add it themselves.
	 */
	@Element("size-used")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSizeUsed(java.math.BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
	}
	
	/**
	 * @return Minimum number of bytes of storage used in the aggregate. 
	 *  This element is valid only in the default view. The actual aggregate size taking into 
	 *  account any space available for reduction of the shared blocks and taking any space 
	 *  reservation values into account is computed by adding the size-used and reserved-space elements.
	 */
	public java.math.BigInteger getSizeUsed() {
		return this.sizeUsed;
	}

	/**
	 * @return Minimum number of bytes of storage used in the aggregate. 
	 *  This element is valid only in the default view. The actual aggregate size taking into 
	 *  account any space available for reduction of the shared blocks and taking any space 
	 *  reservation values into account is computed by adding the size-used and reserved-space elements.
	 */
	public AggrSpaceAttributes withSizeUsed(java.math.BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}
	
	/**
	 * This value already includes hybrid-cache-size-total. Adding the two fields together counts
	 * the cache size twice.
	 */
	@Element("total-reserved-space")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setTotalReservedSpace(java.math.BigInteger totalReservedSpace) {
		this.totalReservedSpace = totalReservedSpace;
	}
	
	/**
	 * @return This is a summation of hybrid-cache-size-total, root aggregate reserved-space, and spare aggregate space.
	 */
	public java.math.BigInteger getTotalReservedSpace() {
		return this.totalReservedSpace;
	}

	/**
	 * @return This is a summation of hybrid-cache-size-total, root aggregate reserved-space, and spare aggregate space.
	 */
	public AggrSpaceAttributes withTotalReservedSpace(java.math.BigInteger totalReservedSpace) {
		this.totalReservedSpace = totalReservedSpace;
		return this;
	}
	
	@Element("used-including-snapshot-reserve")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setUsedIncludingSnapshotReserve(java.math.BigInteger usedIncludingSnapshotReserve) {
		this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
	}
	
	/**
	 * @return Actual space occupied by the aggregate, including snapshot reserve, in bytes.
	 */
	public java.math.BigInteger getUsedIncludingSnapshotReserve() {
		return this.usedIncludingSnapshotReserve;
	}

	/**
	 * @return Actual space occupied by the aggregate, including snapshot reserve, in bytes.
	 */
	public AggrSpaceAttributes withUsedIncludingSnapshotReserve(java.math.BigInteger usedIncludingSnapshotReserve) {
		this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
		return this;
	}
	
	@Element("volume-footprints")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setVolumeFootprints(java.math.BigInteger volumeFootprints) {
		this.volumeFootprints = volumeFootprints;
	}
	
	/**
	 * @return The sum of all the volume footprints within the aggregate, in bytes. 
	 */
	public java.math.BigInteger getVolumeFootprints() {
		return this.volumeFootprints;
	}

	/**
	 * @return The sum of all the volume footprints within the aggregate, in bytes. 
	 */
	public AggrSpaceAttributes withVolumeFootprints(java.math.BigInteger volumeFootprints) {
		this.volumeFootprints = volumeFootprints;
		return this;
	}

	/**
	 * Two instances are equal only when all twenty fields match, nulls included. A field added to
	 * the class must be appended here and in hashCode, or equal objects could hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false without a cast. Subclass
		// instances also pass this check.
		if (obj instanceof AggrSpaceAttributes == false) return false;
		AggrSpaceAttributes that = (AggrSpaceAttributes) obj;
		// BigInteger.equals compares numeric value, so two separately parsed equal counts compare
		// as equal.
		return new EqualsBuilder()
			.append(this.aggregateMetadata, that.aggregateMetadata)
			.append(this.capacityTierUsed, that.capacityTierUsed)
			.append(this.dataCompactedCount, that.dataCompactedCount)
			.append(this.dataCompactionSpaceSaved, that.dataCompactionSpaceSaved)
			.append(this.dataCompactionSpaceSavedPercent, that.dataCompactionSpaceSavedPercent)
			.append(this.hybridCacheSizeTotal, that.hybridCacheSizeTotal)
			.append(this.percentUsedCapacity, that.percentUsedCapacity)
			.append(this.performanceTierInactiveUserData , that.performanceTierInactiveUserData)
			.append(this.performanceTierInactiveUserDataPercent, that.performanceTierInactiveUserDataPercent)
			.append(this.physicalUsed, that.physicalUsed)
			.append(this.physicalUsedPercent, that.physicalUsedPercent)
			.append(this.sisSharedCount, that.sisSharedCount)
			.append(this.sisSpaceSaved, that.sisSpaceSaved)
			.append(this.sisSpaceSavedPercent, that.sisSpaceSavedPercent)
			.append(this.sizeAvailable, that.sizeAvailable)
			.append(this.sizeTotal, that.sizeTotal)
			.append(this.sizeUsed, that.sizeUsed)
			.append(this.totalReservedSpace, that.totalReservedSpace)
			.append(this.usedIncludingSnapshotReserve, that.usedIncludingSnapshotReserve)
			.append(this.volumeFootprints, that.volumeFootprints)
			.isEquals();
	}

	/**
	 * Must append exactly the fields that equals compares. The order does not affect correctness,
	 * but changing it changes the hash values produced.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.aggregateMetadata)
			.append(this.capacityTierUsed)
			.append(this.dataCompactedCount)
			.append(this.dataCompactionSpaceSaved)
			.append(this.dataCompactionSpaceSavedPercent)
			.append(this.hybridCacheSizeTotal)
			.append(this.percentUsedCapacity)
			.append(this.performanceTierInactiveUserData)
			.append(this.performanceTierInactiveUserDataPercent)
			.append(this.physicalUsed)
			.append(this.physicalUsedPercent)
			.append(this.sisSharedCount)
			.append(this.sisSpaceSaved)
			.append(this.sisSpaceSavedPercent)
			.append(this.sizeAvailable)
			.append(this.sizeTotal)
			.append(this.sizeUsed)
			.append(this.totalReservedSpace)
			.append(this.usedIncludingSnapshotReserve)
			.append(this.volumeFootprints)
			.toHashCode();
	}
	
}
