/*
 * Holds one set of space and file-count figures for the "fs-space-info" typedef as a mutable bean,
 * with one nullable field per element. Each element has three members: a setter carrying its
 * element name, wire type and range as annotations, a getter, and a with-method that sets the same
 * field and returns this. The counters are BigInteger because their declared upper bound, 2^64-1,
 * is larger than Long.MAX_VALUE (2^63-1). The three percentage elements are bounded 0 to 100, so
 * they fit in Integer. Equality and hashing cover all twenty-four fields in the same order.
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
 * The typedef string names the structure this class stands for, and each element string on a
 * setter names one member of it; the class name itself plays no part in that mapping.
 */
@Typedef(
	"fs-space-info"
)
public class FsSpaceInfo implements Serializable{

	/**
	 * Kept fixed so that streams written earlier still deserialize after compatible edits; if the
	 * value changes, reading those streams fails with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and stays null until its setter or with-method assigns it, so
	 * callers must read null as "not supplied", not as zero.
	 */
	private java.math.BigInteger fsAggregateMetadata;

	private java.math.BigInteger fsCapacityTierUsed;

	private java.math.BigInteger fsFilesPrivateUsed;

	private java.math.BigInteger fsFilesTotal;

	private java.math.BigInteger fsFilesUsed;

	private java.math.BigInteger fsHybridCacheSizeTotal;

	private java.math.BigInteger fsInodefilePrivateCapacity;

	private java.math.BigInteger fsInodefilePublicCapacity;

	private java.math.BigInteger fsMaxfilesAvailable;

	private java.math.BigInteger fsMaxfilesPossible;

	private java.math.BigInteger fsMaxfilesUsed;

	/**
	 * Integer rather than BigInteger because the setter declares a range of 0 to 100; null still
	 * means unset.
	 */
	private Integer fsPercentInodeUsedCapacity;

	private Integer fsPercentUsedCapacity;

	private java.math.BigInteger fsPerfTierCapacityTierUsed;

	private java.math.BigInteger fsPhysicalUsed;

	private Integer fsSisPercentSaved;

	private java.math.BigInteger fsSisSavedSpace;

	private java.math.BigInteger fsSisSharedSpace;

	private java.math.BigInteger fsSizeAvailable;

	private java.math.BigInteger fsSizeTotal;

	private java.math.BigInteger fsSizeUsed;

	private java.math.BigInteger fsTotalReservedSpace;

	private java.math.BigInteger fsUsedIncludingSnapshotReserve;

	private java.math.BigInteger fsVolumeFootprints;

	@Element(
		"fs-aggregate-metadata"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsAggregateMetadata(java.math.BigInteger fsAggregateMetadata) {
		// Stores the argument as given, with no null check and no check against the annotated 0 to
		// 2^64-1 range; a negative BigInteger would be kept unchanged.
		this.fsAggregateMetadata = fsAggregateMetadata;
	}

	public java.math.BigInteger getFsAggregateMetadata() {
		return fsAggregateMetadata;
	}

	/**
	 * Assigns the same field as the setter but returns this, so calls chain, as in new
	 * FsSpaceInfo().withFsSizeTotal(t).withFsSizeUsed(u). It changes this instance and does not
	 * build a copy.
	 */
	public FsSpaceInfo withFsAggregateMetadata(java.math.BigInteger fsAggregateMetadata) {
		this.fsAggregateMetadata = fsAggregateMetadata;
		return this;
	}

	@Element(
		"fs-capacity-tier-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsCapacityTierUsed(java.math.BigInteger fsCapacityTierUsed) {
		this.fsCapacityTierUsed = fsCapacityTierUsed;
	}

	public java.math.BigInteger getFsCapacityTierUsed() {
		return fsCapacityTierUsed;
	}

	public FsSpaceInfo withFsCapacityTierUsed(java.math.BigInteger fsCapacityTierUsed) {
		this.fsCapacityTierUsed = fsCapacityTierUsed;
		return this;
	}

	@Element(
		"fs-files-private-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsFilesPrivateUsed(java.math.BigInteger fsFilesPrivateUsed) {
		// Plain assignment like every other setter; any validation of the annotated range has to
		// happen outside this class.
		this.fsFilesPrivateUsed = fsFilesPrivateUsed;
	}

	public java.math.BigInteger getFsFilesPrivateUsed() {
		return fsFilesPrivateUsed;
	}

	public FsSpaceInfo withFsFilesPrivateUsed(java.math.BigInteger fsFilesPrivateUsed) {
		this.fsFilesPrivateUsed = fsFilesPrivateUsed;
		return this;
	}

	@Element(
		"fs-files-total"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsFilesTotal(java.math.BigInteger fsFilesTotal) {
		this.fsFilesTotal = fsFilesTotal;
	}

	public java.math.BigInteger getFsFilesTotal() {
		return fsFilesTotal;
	}

	/**
	 * Returns the same instance, so a chain that mixes setters of optional and non-optional
	 * elements still builds one object.
	 */
	public FsSpaceInfo withFsFilesTotal(java.math.BigInteger fsFilesTotal) {
		this.fsFilesTotal = fsFilesTotal;
		return this;
	}

	@Element(
		"fs-files-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsFilesUsed(java.math.BigInteger fsFilesUsed) {
		this.fsFilesUsed = fsFilesUsed;
	}

	public java.math.BigInteger getFsFilesUsed() {
		return fsFilesUsed;
	}

	public FsSpaceInfo withFsFilesUsed(java.math.BigInteger fsFilesUsed) {
		this.fsFilesUsed = fsFilesUsed;
		return this;
	}

	@Element(
		"fs-hybrid-cache-size-total"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsHybridCacheSizeTotal(java.math.BigInteger fsHybridCacheSizeTotal) {
		this.fsHybridCacheSizeTotal = fsHybridCacheSizeTotal;
	}

	public java.math.BigInteger getFsHybridCacheSizeTotal() {
		return fsHybridCacheSizeTotal;
	}

	public FsSpaceInfo withFsHybridCacheSizeTotal(java.math.BigInteger fsHybridCacheSizeTotal) {
		this.fsHybridCacheSizeTotal = fsHybridCacheSizeTotal;
		return this;
	}

	@Element(
		"fs-inodefile-private-capacity"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsInodefilePrivateCapacity(java.math.BigInteger fsInodefilePrivateCapacity) {
		this.fsInodefilePrivateCapacity = fsInodefilePrivateCapacity;
	}

	public java.math.BigInteger getFsInodefilePrivateCapacity() {
		return fsInodefilePrivateCapacity;
	}

	public FsSpaceInfo withFsInodefilePrivateCapacity(java.math.BigInteger fsInodefilePrivateCapacity) {
		this.fsInodefilePrivateCapacity = fsInodefilePrivateCapacity;
		return this;
	}

	@Element(
		"fs-inodefile-public-capacity"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsInodefilePublicCapacity(java.math.BigInteger fsInodefilePublicCapacity) {
		this.fsInodefilePublicCapacity = fsInodefilePublicCapacity;
	}

	public java.math.BigInteger getFsInodefilePublicCapacity() {
		return fsInodefilePublicCapacity;
	}

	public FsSpaceInfo withFsInodefilePublicCapacity(java.math.BigInteger fsInodefilePublicCapacity) {
		this.fsInodefilePublicCapacity = fsInodefilePublicCapacity;
		return this;
	}

	/**
	 * Each of the three maxfiles setters stores its value independently; available, possible and
	 * used are never checked against one another, so available plus used need not equal possible.
	 */
	@Element(
		"fs-maxfiles-available"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsMaxfilesAvailable(java.math.BigInteger fsMaxfilesAvailable) {
		this.fsMaxfilesAvailable = fsMaxfilesAvailable;
	}

	public java.math.BigInteger getFsMaxfilesAvailable() {
		return fsMaxfilesAvailable;
	}

	public FsSpaceInfo withFsMaxfilesAvailable(java.math.BigInteger fsMaxfilesAvailable) {
		this.fsMaxfilesAvailable = fsMaxfilesAvailable;
		return this;
	}

	@Element(
		"fs-maxfiles-possible"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsMaxfilesPossible(java.math.BigInteger fsMaxfilesPossible) {
		this.fsMaxfilesPossible = fsMaxfilesPossible;
	}

	public java.math.BigInteger getFsMaxfilesPossible() {
		return fsMaxfilesPossible;
	}

	public FsSpaceInfo withFsMaxfilesPossible(java.math.BigInteger fsMaxfilesPossible) {
		this.fsMaxfilesPossible = fsMaxfilesPossible;
		return this;
	}

	@Element(
		"fs-maxfiles-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsMaxfilesUsed(java.math.BigInteger fsMaxfilesUsed) {
		this.fsMaxfilesUsed = fsMaxfilesUsed;
	}

	public java.math.BigInteger getFsMaxfilesUsed() {
		return fsMaxfilesUsed;
	}

	public FsSpaceInfo withFsMaxfilesUsed(java.math.BigInteger fsMaxfilesUsed) {
		this.fsMaxfilesUsed = fsMaxfilesUsed;
		return this;
	}

	/**
	 * Annotated for 0 to 100, but the Integer parameter accepts any int or null; for example, 150
	 * would be stored as is and later compared and hashed as 150.
	 */
	@Element(
		"fs-percent-inode-used-capacity"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "100"
	)
	public void setFsPercentInodeUsedCapacity(Integer fsPercentInodeUsedCapacity) {
		this.fsPercentInodeUsedCapacity = fsPercentInodeUsedCapacity;
	}

	public Integer getFsPercentInodeUsedCapacity() {
		return fsPercentInodeUsedCapacity;
	}

	public FsSpaceInfo withFsPercentInodeUsedCapacity(Integer fsPercentInodeUsedCapacity) {
		this.fsPercentInodeUsedCapacity = fsPercentInodeUsedCapacity;
		return this;
	}

	/**
	 * Same 0 to 100 bound and the same behaviour as the inode percentage setter: no clamping or
	 * rounding is applied here.
	 */
	@Element(
		"fs-percent-used-capacity"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "100"
	)
	public void setFsPercentUsedCapacity(Integer fsPercentUsedCapacity) {
		this.fsPercentUsedCapacity = fsPercentUsedCapacity;
	}

	public Integer getFsPercentUsedCapacity() {
		return fsPercentUsedCapacity;
	}

	public FsSpaceInfo withFsPercentUsedCapacity(Integer fsPercentUsedCapacity) {
		this.fsPercentUsedCapacity = fsPercentUsedCapacity;
		return this;
	}

	/**
	 * Optional like the other tier and footprint figures; a null here simply adds nothing
	 * distinguishing to equals and hashCode beyond being null.
	 */
	@Element(
		"fs-perf-tier-capacity-tier-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsPerfTierCapacityTierUsed(java.math.BigInteger fsPerfTierCapacityTierUsed) {
		this.fsPerfTierCapacityTierUsed = fsPerfTierCapacityTierUsed;
	}

	public java.math.BigInteger getFsPerfTierCapacityTierUsed() {
		return fsPerfTierCapacityTierUsed;
	}

	public FsSpaceInfo withFsPerfTierCapacityTierUsed(java.math.BigInteger fsPerfTierCapacityTierUsed) {
		this.fsPerfTierCapacityTierUsed = fsPerfTierCapacityTierUsed;
		return this;
	}

	@Element(
		"fs-physical-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsPhysicalUsed(java.math.BigInteger fsPhysicalUsed) {
		this.fsPhysicalUsed = fsPhysicalUsed;
	}

	public java.math.BigInteger getFsPhysicalUsed() {
		return fsPhysicalUsed;
	}

	public FsSpaceInfo withFsPhysicalUsed(java.math.BigInteger fsPhysicalUsed) {
		this.fsPhysicalUsed = fsPhysicalUsed;
		return this;
	}

	/**
	 * The third Integer-typed percentage. In equals, Integer 0 and null are different values, so
	 * an explicit zero is not treated as unset.
	 */
	@Element(
		"fs-sis-percent-saved"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "100"
	)
	public void setFsSisPercentSaved(Integer fsSisPercentSaved) {
		this.fsSisPercentSaved = fsSisPercentSaved;
	}

	public Integer getFsSisPercentSaved() {
		return fsSisPercentSaved;
	}

	public FsSpaceInfo withFsSisPercentSaved(Integer fsSisPercentSaved) {
		this.fsSisPercentSaved = fsSisPercentSaved;
		return this;
	}

	@Element(
		"fs-sis-saved-space"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsSisSavedSpace(java.math.BigInteger fsSisSavedSpace) {
		this.fsSisSavedSpace = fsSisSavedSpace;
	}

	public java.math.BigInteger getFsSisSavedSpace() {
		return fsSisSavedSpace;
	}

	public FsSpaceInfo withFsSisSavedSpace(java.math.BigInteger fsSisSavedSpace) {
		this.fsSisSavedSpace = fsSisSavedSpace;
		return this;
	}

	@Element(
		"fs-sis-shared-space"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	public void setFsSisSharedSpace(java.math.BigInteger fsSisSharedSpace) {
		this.fsSisSharedSpace = fsSisSharedSpace;
	}

	public java.math.BigInteger getFsSisSharedSpace() {
		return fsSisSharedSpace;
	}

	public FsSpaceInfo withFsSisSharedSpace(java.math.BigInteger fsSisSharedSpace) {
		this.fsSisSharedSpace = fsSisSharedSpace;
		return this;
	}

	@Element(
		"fs-size-available"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsSizeAvailable(java.math.BigInteger fsSizeAvailable) {
		this.fsSizeAvailable = fsSizeAvailable;
	}

	public java.math.BigInteger getFsSizeAvailable() {
		return fsSizeAvailable;
	}

	public FsSpaceInfo withFsSizeAvailable(java.math.BigInteger fsSizeAvailable) {
		this.fsSizeAvailable = fsSizeAvailable;
		return this;
	}

	/**
	 * No relation among total, used and available sizes is enforced; each setter keeps its own
	 * value, so a used size larger than the total would be stored.
	 */
	@Element(
		"fs-size-total"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsSizeTotal(java.math.BigInteger fsSizeTotal) {
		this.fsSizeTotal = fsSizeTotal;
	}

	public java.math.BigInteger getFsSizeTotal() {
		return fsSizeTotal;
	}

	public FsSpaceInfo withFsSizeTotal(java.math.BigInteger fsSizeTotal) {
		this.fsSizeTotal = fsSizeTotal;
		return this;
	}

	@Element(
		"fs-size-used"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsSizeUsed(java.math.BigInteger fsSizeUsed) {
		this.fsSizeUsed = fsSizeUsed;
	}

	public java.math.BigInteger getFsSizeUsed() {
		return fsSizeUsed;
	}

	public FsSpaceInfo withFsSizeUsed(java.math.BigInteger fsSizeUsed) {
		this.fsSizeUsed = fsSizeUsed;
		return this;
	}

	@Element(
		"fs-total-reserved-space"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsTotalReservedSpace(java.math.BigInteger fsTotalReservedSpace) {
		this.fsTotalReservedSpace = fsTotalReservedSpace;
	}

	public java.math.BigInteger getFsTotalReservedSpace() {
		return fsTotalReservedSpace;
	}

	public FsSpaceInfo withFsTotalReservedSpace(java.math.BigInteger fsTotalReservedSpace) {
		this.fsTotalReservedSpace = fsTotalReservedSpace;
		return this;
	}

	/**
	 * Optional BigInteger like the size triple above; because the value is held without a
	 * primitive, any magnitude up to the declared bound survives unchanged.
	 */
	@Element(
		"fs-used-including-snapshot-reserve"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsUsedIncludingSnapshotReserve(java.math.BigInteger fsUsedIncludingSnapshotReserve) {
		this.fsUsedIncludingSnapshotReserve = fsUsedIncludingSnapshotReserve;
	}

	public java.math.BigInteger getFsUsedIncludingSnapshotReserve() {
		return fsUsedIncludingSnapshotReserve;
	}

	public FsSpaceInfo withFsUsedIncludingSnapshotReserve(java.math.BigInteger fsUsedIncludingSnapshotReserve) {
		this.fsUsedIncludingSnapshotReserve = fsUsedIncludingSnapshotReserve;
		return this;
	}

	@Element(
		"fs-volume-footprints"
	)
	@Type(
		"integer"
	)
	@Range(
		min = "0",
		max = "2^64-1"
	)
	@Optional
	public void setFsVolumeFootprints(java.math.BigInteger fsVolumeFootprints) {
		this.fsVolumeFootprints = fsVolumeFootprints;
	}

	public java.math.BigInteger getFsVolumeFootprints() {
		return fsVolumeFootprints;
	}

	public FsSpaceInfo withFsVolumeFootprints(java.math.BigInteger fsVolumeFootprints) {
		this.fsVolumeFootprints = fsVolumeFootprints;
		return this;
	}

	/**
	 * Value equality over all twenty-four fields: two instances are equal only when every field
	 * pair matches, and null matches only null.
	 */
	@Override
	public boolean equals(Object obj) {
		// The identity shortcut skips the field-by-field comparison when an instance is compared
		// with itself.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here. An instance of a
		// subclass passes this check and is then compared by these same fields.
		if ((obj instanceof FsSpaceInfo) == false) {
			return false;
		}
		FsSpaceInfo that = ((FsSpaceInfo) obj);
		// EqualsBuilder compares each pair with equals, so BigInteger values match by numeric
		// value; for example, BigInteger.valueOf(5) equals new BigInteger("5"). After the first
		// pair that differs, further appends skip their comparison. Any new field must be appended
		// here and in hashCode.
		return new EqualsBuilder().append(fsAggregateMetadata, that.fsAggregateMetadata).append(fsCapacityTierUsed, that.fsCapacityTierUsed).append(fsFilesPrivateUsed, that.fsFilesPrivateUsed).append(fsFilesTotal, that.fsFilesTotal).append(fsFilesUsed, that.fsFilesUsed).append(fsHybridCacheSizeTotal, that.fsHybridCacheSizeTotal).append(fsInodefilePrivateCapacity, that.fsInodefilePrivateCapacity).append(fsInodefilePublicCapacity, that.fsInodefilePublicCapacity).append(fsMaxfilesAvailable, that.fsMaxfilesAvailable).append(fsMaxfilesPossible, that.fsMaxfilesPossible).append(fsMaxfilesUsed, that.fsMaxfilesUsed).append(fsPercentInodeUsedCapacity, that.fsPercentInodeUsedCapacity).append(fsPercentUsedCapacity, that.fsPercentUsedCapacity).append(fsPerfTierCapacityTierUsed, that.fsPerfTierCapacityTierUsed).append(fsPhysicalUsed, that.fsPhysicalUsed).append(fsSisPercentSaved, that.fsSisPercentSaved).append(fsSisSavedSpace, that.fsSisSavedSpace).append(fsSisSharedSpace, that.fsSisSharedSpace).append(fsSizeAvailable, that.fsSizeAvailable).append(fsSizeTotal, that.fsSizeTotal).append(fsSizeUsed, that.fsSizeUsed).append(fsTotalReservedSpace, that.fsTotalReservedSpace).append(fsUsedIncludingSnapshotReserve, that.fsUsedIncludingSnapshotReserve).append(fsVolumeFootprints, that.fsVolumeFootprints).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal objects get equal hash
		// codes. HashCodeBuilder multiplies its running total by 37 before adding each value's
		// hashCode, with null adding 0, so the order of fields changes the result.
		return new HashCodeBuilder().append(fsAggregateMetadata).append(fsCapacityTierUsed).append(fsFilesPrivateUsed).append(fsFilesTotal).append(fsFilesUsed).append(fsHybridCacheSizeTotal).append(fsInodefilePrivateCapacity).append(fsInodefilePublicCapacity).append(fsMaxfilesAvailable).append(fsMaxfilesPossible).append(fsMaxfilesUsed).append(fsPercentInodeUsedCapacity).append(fsPercentUsedCapacity).append(fsPerfTierCapacityTierUsed).append(fsPhysicalUsed).append(fsSisPercentSaved).append(fsSisSavedSpace).append(fsSisSharedSpace).append(fsSizeAvailable).append(fsSizeTotal).append(fsSizeUsed).append(fsTotalReservedSpace).append(fsUsedIncludingSnapshotReserve).append(fsVolumeFootprints).toHashCode();
	}

}
