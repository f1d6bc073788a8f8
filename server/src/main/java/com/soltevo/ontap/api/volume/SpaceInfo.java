/*
 * A serializable value object for the "space-info" typedef: one nullable field per element, mostly
 * a numeric amount paired with a percentage, plus the volume and vserver names. Each element has
 * three accessors. The setter carries the element's mapping annotations, the getter returns the
 * stored value, and the with-method stores like the setter but returns this so calls can be
 * chained. None of the accessors enforces the declared ranges. equals and hashCode compare and
 * hash every field, so two instances match only when all 35 values match.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * There is no explicit constructor, so the implicit no-arg constructor applies and every field
 * starts as null. Values are filled in only through the setters or with-methods.
 */
@Typedef("space-info")
public class SpaceInfo implements Serializable
{	
    /**
     * The UID is fixed explicitly, so Java serialization does not compute one from the class
     * shape. Adding a field therefore leaves older serialized instances readable, with the new
     * field coming back as null.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * Each amount field is a nullable Long. Null stands for an element that was never set, as
	 * distinct from a reported value of zero.
	 */
	private Long dedupeMetafiles;
	/**
	 * The paired percentage fields use Integer, and their setters declare a range of 0 to 100. The
	 * exceptions are the four "used" and "user-data" percentages, which use Long, and the
	 * snapshot-reserve-unusable percentage, which has a signed range.
	 */
	private Integer dedupeMetafilesPercent;
	private Long dedupeMetafilesTemporary;
	private Integer dedupeMetafilesTemporaryPercent;
	private Long filesystemMetadata;
	private Integer filesystemMetadataPercent;
	private Long inodes;
	private Integer inodesPercent;
	private Long inodesUpgrade;
	private Integer inodesUpgradePercent;
	/**
	 * This amount has no percentage companion. It and the two name strings are the only fields
	 * without one.
	 */
	private Long logicalAvailable;
	private Long logicalUsed;
	/**
	 * This is a Long rather than an Integer because its declared maximum of 2^32-1 (4294967295)
	 * exceeds Integer.MAX_VALUE (2^31-1, 2147483647).
	 */
	private Long logicalUsedPercent;
	private Long performanceMetadata;
	private Integer performanceMetadataPercent;
	private Long physicalUsed;
	private Long physicalUsedPercent;
	private Long quotaMetafiles;
	private Integer quotaMetafilesPercent;
	private Long snapmirrorMetadata;
	private Integer snapmirrorMetadataPercent;
	private Long snapshotReserve;
	private Integer snapshotReservePercent;
	private Long snapshotReserveUnusable;
	/**
	 * This percentage is an Integer, but unlike its siblings its declared range covers every int
	 * value, including negatives.
	 */
	private Integer snapshotReserveUnusablePercent;
	private Long snapshotSpill;
	private Integer snapshotSpillPercent;
	private Long tapeBackupMetadata;
	private Integer tapeBackupMetadataPercent;
	private Long totalUsed;
	private Long totalUsedPercent;
	private Long userData;
	private Long userDataPercent;
	/**
	 * The volume and vserver names are the only non-numeric fields. Their setters declare a string
	 * type and no range.
	 */
	private String volume;
	private String vserver;

	/**
	 * The mapping annotations sit only on the setter; the getter and the with-method carry none.
	 * The declared range is a plain string such as "2^63-1", the maximum value of a Java long.
	 */
	@Element("dedupe-metafiles")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setDedupeMetafiles(Long dedupeMetafiles)
	{
		// The value is stored as given, with no range check. A negative number or null is kept
		// unchanged.
		this.dedupeMetafiles = dedupeMetafiles;
	}

	/**
	 * This returns null when the element was never set. A caller that assigns the result to a
	 * primitive long triggers auto-unboxing and gets a NullPointerException in that case.
	 */
	public Long getDedupeMetafiles()
	{
		return dedupeMetafiles;
	}

	/**
	 * The with-method mutates this same instance rather than building a copy. A chain such as new
	 * SpaceInfo().withInodes(5L).withInodesPercent(2) therefore yields one object holding both
	 * values.
	 */
	public SpaceInfo withDedupeMetafiles(Long dedupeMetafiles)
	{
		this.dedupeMetafiles = dedupeMetafiles;

		// Returning this is what makes chaining possible. The caller's original reference and the
		// returned one are the same object.
		return this;
	}

	/**
	 * Its declared range of 0 to 100 fits easily in an Integer. Because the setter does not check
	 * the range, a value such as 150 is still stored.
	 */
	@Element("dedupe-metafiles-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setDedupeMetafilesPercent(Integer dedupeMetafilesPercent)
	{
		this.dedupeMetafilesPercent = dedupeMetafilesPercent;
	}

	public Integer getDedupeMetafilesPercent()
	{
		return dedupeMetafilesPercent;
	}

	public SpaceInfo withDedupeMetafilesPercent(Integer dedupeMetafilesPercent)
	{
		this.dedupeMetafilesPercent = dedupeMetafilesPercent;

		return this;
	}

	@Element("dedupe-metafiles-temporary")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setDedupeMetafilesTemporary(Long dedupeMetafilesTemporary)
	{
		this.dedupeMetafilesTemporary = dedupeMetafilesTemporary;
	}

	public Long getDedupeMetafilesTemporary()
	{
		return dedupeMetafilesTemporary;
	}

	public SpaceInfo withDedupeMetafilesTemporary(Long dedupeMetafilesTemporary)
	{
		this.dedupeMetafilesTemporary = dedupeMetafilesTemporary;

		return this;
	}

	@Element("dedupe-metafiles-temporary-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setDedupeMetafilesTemporaryPercent(Integer dedupeMetafilesTemporaryPercent)
	{
		this.dedupeMetafilesTemporaryPercent = dedupeMetafilesTemporaryPercent;
	}

	public Integer getDedupeMetafilesTemporaryPercent()
	{
		return dedupeMetafilesTemporaryPercent;
	}

	public SpaceInfo withDedupeMetafilesTemporaryPercent(Integer dedupeMetafilesTemporaryPercent)
	{
		this.dedupeMetafilesTemporaryPercent = dedupeMetafilesTemporaryPercent;

		return this;
	}

	@Element("filesystem-metadata")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setFilesystemMetadata(Long filesystemMetadata)
	{
		this.filesystemMetadata = filesystemMetadata;
	}

	public Long getFilesystemMetadata()
	{
		return filesystemMetadata;
	}

	public SpaceInfo withFilesystemMetadata(Long filesystemMetadata)
	{
		this.filesystemMetadata = filesystemMetadata;

		return this;
	}

	@Element("filesystem-metadata-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setFilesystemMetadataPercent(Integer filesystemMetadataPercent)
	{
		this.filesystemMetadataPercent = filesystemMetadataPercent;
	}

	public Integer getFilesystemMetadataPercent()
	{
		return filesystemMetadataPercent;
	}

	public SpaceInfo withFilesystemMetadataPercent(Integer filesystemMetadataPercent)
	{
		this.filesystemMetadataPercent = filesystemMetadataPercent;

		return this;
	}

	/**
	 * Inodes and inodes-upgrade follow the same amount-plus-percentage pattern as the dedupe
	 * fields, with identical ranges.
	 */
	@Element("inodes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setInodes(Long inodes)
	{
		this.inodes = inodes;
	}

	public Long getInodes()
	{
		return inodes;
	}

	public SpaceInfo withInodes(Long inodes)
	{
		this.inodes = inodes;

		return this;
	}

	@Element("inodes-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setInodesPercent(Integer inodesPercent)
	{
		this.inodesPercent = inodesPercent;
	}

	public Integer getInodesPercent()
	{
		return inodesPercent;
	}

	public SpaceInfo withInodesPercent(Integer inodesPercent)
	{
		this.inodesPercent = inodesPercent;

		return this;
	}

	@Element("inodes-upgrade")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setInodesUpgrade(Long inodesUpgrade)
	{
		this.inodesUpgrade = inodesUpgrade;
	}

	public Long getInodesUpgrade()
	{
		return inodesUpgrade;
	}

	public SpaceInfo withInodesUpgrade(Long inodesUpgrade)
	{
		this.inodesUpgrade = inodesUpgrade;

		return this;
	}

	@Element("inodes-upgrade-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setInodesUpgradePercent(Integer inodesUpgradePercent)
	{
		this.inodesUpgradePercent = inodesUpgradePercent;
	}

	public Integer getInodesUpgradePercent()
	{
		return inodesUpgradePercent;
	}

	public SpaceInfo withInodesUpgradePercent(Integer inodesUpgradePercent)
	{
		this.inodesUpgradePercent = inodesUpgradePercent;

		return this;
	}

	@Element("logical-available")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setLogicalAvailable(Long logicalAvailable)
	{
		this.logicalAvailable = logicalAvailable;
	}

	public Long getLogicalAvailable()
	{
		return logicalAvailable;
	}

	public SpaceInfo withLogicalAvailable(Long logicalAvailable)
	{
		this.logicalAvailable = logicalAvailable;

		return this;
	}

	@Element("logical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setLogicalUsed(Long logicalUsed)
	{
		this.logicalUsed = logicalUsed;
	}

	public Long getLogicalUsed()
	{
		return logicalUsed;
	}

	public SpaceInfo withLogicalUsed(Long logicalUsed)
	{
		this.logicalUsed = logicalUsed;

		return this;
	}

	/**
	 * The element is declared as an integer in the range 0 to 2^32-1, so the Java parameter must
	 * be Long. An Integer could not hold values from 2147483648 up to 4294967295.
	 */
	@Element("logical-used-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLogicalUsedPercent(Long logicalUsedPercent)
	{
		this.logicalUsedPercent = logicalUsedPercent;
	}

	public Long getLogicalUsedPercent()
	{
		return logicalUsedPercent;
	}

	public SpaceInfo withLogicalUsedPercent(Long logicalUsedPercent)
	{
		this.logicalUsedPercent = logicalUsedPercent;

		return this;
	}

	@Element("performance-metadata")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setPerformanceMetadata(Long performanceMetadata)
	{
		this.performanceMetadata = performanceMetadata;
	}

	public Long getPerformanceMetadata()
	{
		return performanceMetadata;
	}

	public SpaceInfo withPerformanceMetadata(Long performanceMetadata)
	{
		this.performanceMetadata = performanceMetadata;

		return this;
	}

	@Element("performance-metadata-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPerformanceMetadataPercent(Integer performanceMetadataPercent)
	{
		this.performanceMetadataPercent = performanceMetadataPercent;
	}

	public Integer getPerformanceMetadataPercent()
	{
		return performanceMetadataPercent;
	}

	public SpaceInfo withPerformanceMetadataPercent(Integer performanceMetadataPercent)
	{
		this.performanceMetadataPercent = performanceMetadataPercent;

		return this;
	}

	@Element("physical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setPhysicalUsed(Long physicalUsed)
	{
		this.physicalUsed = physicalUsed;
	}

	public Long getPhysicalUsed()
	{
		return physicalUsed;
	}

	public SpaceInfo withPhysicalUsed(Long physicalUsed)
	{
		this.physicalUsed = physicalUsed;

		return this;
	}

	/**
	 * Physical-used, total-used and user-data percentages share this same unsigned 32-bit range
	 * and Long typing.
	 */
	@Element("physical-used-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPhysicalUsedPercent(Long physicalUsedPercent)
	{
		this.physicalUsedPercent = physicalUsedPercent;
	}

	public Long getPhysicalUsedPercent()
	{
		return physicalUsedPercent;
	}

	public SpaceInfo withPhysicalUsedPercent(Long physicalUsedPercent)
	{
		this.physicalUsedPercent = physicalUsedPercent;

		return this;
	}

	@Element("quota-metafiles")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setQuotaMetafiles(Long quotaMetafiles)
	{
		this.quotaMetafiles = quotaMetafiles;
	}

	public Long getQuotaMetafiles()
	{
		return quotaMetafiles;
	}

	public SpaceInfo withQuotaMetafiles(Long quotaMetafiles)
	{
		this.quotaMetafiles = quotaMetafiles;

		return this;
	}

	@Element("quota-metafiles-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setQuotaMetafilesPercent(Integer quotaMetafilesPercent)
	{
		this.quotaMetafilesPercent = quotaMetafilesPercent;
	}

	public Integer getQuotaMetafilesPercent()
	{
		return quotaMetafilesPercent;
	}

	public SpaceInfo withQuotaMetafilesPercent(Integer quotaMetafilesPercent)
	{
		this.quotaMetafilesPercent = quotaMetafilesPercent;

		return this;
	}

	@Element("snapmirror-metadata")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapmirrorMetadata(Long snapmirrorMetadata)
	{
		this.snapmirrorMetadata = snapmirrorMetadata;
	}

	public Long getSnapmirrorMetadata()
	{
		return snapmirrorMetadata;
	}

	public SpaceInfo withSnapmirrorMetadata(Long snapmirrorMetadata)
	{
		this.snapmirrorMetadata = snapmirrorMetadata;

		return this;
	}

	@Element("snapmirror-metadata-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSnapmirrorMetadataPercent(Integer snapmirrorMetadataPercent)
	{
		this.snapmirrorMetadataPercent = snapmirrorMetadataPercent;
	}

	public Integer getSnapmirrorMetadataPercent()
	{
		return snapmirrorMetadataPercent;
	}

	public SpaceInfo withSnapmirrorMetadataPercent(Integer snapmirrorMetadataPercent)
	{
		this.snapmirrorMetadataPercent = snapmirrorMetadataPercent;

		return this;
	}

	@Element("snapshot-reserve")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserve(Long snapshotReserve)
	{
		this.snapshotReserve = snapshotReserve;
	}

	public Long getSnapshotReserve()
	{
		return snapshotReserve;
	}

	public SpaceInfo withSnapshotReserve(Long snapshotReserve)
	{
		this.snapshotReserve = snapshotReserve;

		return this;
	}

	@Element("snapshot-reserve-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSnapshotReservePercent(Integer snapshotReservePercent)
	{
		this.snapshotReservePercent = snapshotReservePercent;
	}

	public Integer getSnapshotReservePercent()
	{
		return snapshotReservePercent;
	}

	public SpaceInfo withSnapshotReservePercent(Integer snapshotReservePercent)
	{
		this.snapshotReservePercent = snapshotReservePercent;

		return this;
	}

	@Element("snapshot-reserve-unusable")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserveUnusable(Long snapshotReserveUnusable)
	{
		this.snapshotReserveUnusable = snapshotReserveUnusable;
	}

	public Long getSnapshotReserveUnusable()
	{
		return snapshotReserveUnusable;
	}

	public SpaceInfo withSnapshotReserveUnusable(Long snapshotReserveUnusable)
	{
		this.snapshotReserveUnusable = snapshotReserveUnusable;

		return this;
	}

	/**
	 * The declared minimum "-2^31" and maximum "2^31-1" equal Integer.MIN_VALUE and
	 * Integer.MAX_VALUE. This is the only element here whose declared minimum is below zero.
	 */
	@Element("snapshot-reserve-unusable-percent")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setSnapshotReserveUnusablePercent(Integer snapshotReserveUnusablePercent)
	{
		this.snapshotReserveUnusablePercent = snapshotReserveUnusablePercent;
	}

	public Integer getSnapshotReserveUnusablePercent()
	{
		return snapshotReserveUnusablePercent;
	}

	public SpaceInfo withSnapshotReserveUnusablePercent(Integer snapshotReserveUnusablePercent)
	{
		this.snapshotReserveUnusablePercent = snapshotReserveUnusablePercent;

		return this;
	}

	@Element("snapshot-spill")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotSpill(Long snapshotSpill)
	{
		this.snapshotSpill = snapshotSpill;
	}

	public Long getSnapshotSpill()
	{
		return snapshotSpill;
	}

	public SpaceInfo withSnapshotSpill(Long snapshotSpill)
	{
		this.snapshotSpill = snapshotSpill;

		return this;
	}

	@Element("snapshot-spill-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSnapshotSpillPercent(Integer snapshotSpillPercent)
	{
		this.snapshotSpillPercent = snapshotSpillPercent;
	}

	public Integer getSnapshotSpillPercent()
	{
		return snapshotSpillPercent;
	}

	public SpaceInfo withSnapshotSpillPercent(Integer snapshotSpillPercent)
	{
		this.snapshotSpillPercent = snapshotSpillPercent;

		return this;
	}

	@Element("tape-backup-metadata")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setTapeBackupMetadata(Long tapeBackupMetadata)
	{
		this.tapeBackupMetadata = tapeBackupMetadata;
	}

	public Long getTapeBackupMetadata()
	{
		return tapeBackupMetadata;
	}

	public SpaceInfo withTapeBackupMetadata(Long tapeBackupMetadata)
	{
		this.tapeBackupMetadata = tapeBackupMetadata;

		return this;
	}

	@Element("tape-backup-metadata-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setTapeBackupMetadataPercent(Integer tapeBackupMetadataPercent)
	{
		this.tapeBackupMetadataPercent = tapeBackupMetadataPercent;
	}

	public Integer getTapeBackupMetadataPercent()
	{
		return tapeBackupMetadataPercent;
	}

	public SpaceInfo withTapeBackupMetadataPercent(Integer tapeBackupMetadataPercent)
	{
		this.tapeBackupMetadataPercent = tapeBackupMetadataPercent;

		return this;
	}

	@Element("total-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setTotalUsed(Long totalUsed)
	{
		this.totalUsed = totalUsed;
	}

	public Long getTotalUsed()
	{
		return totalUsed;
	}

	public SpaceInfo withTotalUsed(Long totalUsed)
	{
		this.totalUsed = totalUsed;

		return this;
	}

	/**
	 * This is the Long-typed companion of total-used, with the same 0 to 2^32-1 range as the other
	 * three wide percentages.
	 */
	@Element("total-used-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setTotalUsedPercent(Long totalUsedPercent)
	{
		this.totalUsedPercent = totalUsedPercent;
	}

	public Long getTotalUsedPercent()
	{
		return totalUsedPercent;
	}

	public SpaceInfo withTotalUsedPercent(Long totalUsedPercent)
	{
		this.totalUsedPercent = totalUsedPercent;

		return this;
	}

	@Element("user-data")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setUserData(Long userData)
	{
		this.userData = userData;
	}

	public Long getUserData()
	{
		return userData;
	}

	public SpaceInfo withUserData(Long userData)
	{
		this.userData = userData;

		return this;
	}

	@Element("user-data-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setUserDataPercent(Long userDataPercent)
	{
		this.userDataPercent = userDataPercent;
	}

	public Long getUserDataPercent()
	{
		return userDataPercent;
	}

	public SpaceInfo withUserDataPercent(Long userDataPercent)
	{
		this.userDataPercent = userDataPercent;

		return this;
	}

	/**
	 * The string element declares no range. Any string, including empty or null, is stored as
	 * given.
	 */
	@Element("volume")
	@Type("string")
	@Optional
	public void setVolume(String volume)
	{
		this.volume = volume;
	}

	public String getVolume()
	{
		return volume;
	}

	public SpaceInfo withVolume(String volume)
	{
		this.volume = volume;

		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	public String getVserver()
	{
		return vserver;
	}

	public SpaceInfo withVserver(String vserver)
	{
		this.vserver = vserver;

		return this;
	}

	/**
	 * Equality is value-based across all fields. Because the fields are mutable, changing an
	 * instance held as a HashMap key or HashSet member leaves it filed under its old hash, and it
	 * can no longer be found.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// The identity check returns early, so comparing an instance with itself skips the field
		// walk entirely.
		if (obj == this) { return true; }

		// The instanceof test returns false for null, so null needs no separate check. It also
		// lets a subclass instance compare equal when its fields match.
		if (!(obj instanceof SpaceInfo)) { return false; }

		// The cast is safe because the instanceof test above has already returned for any
		// non-SpaceInfo argument.
		SpaceInfo that = (SpaceInfo) obj;
		// EqualsBuilder compares each pair with equals, and two nulls count as equal. An instance
		// with volume null therefore matches another with volume null but not one with volume "".
		// Any new field must be appended here and in hashCode alike.
		return new EqualsBuilder().append(this.dedupeMetafiles, that.dedupeMetafiles).append(this.dedupeMetafilesPercent, that.dedupeMetafilesPercent).append(this.dedupeMetafilesTemporary, that.dedupeMetafilesTemporary).append(this.dedupeMetafilesTemporaryPercent, that.dedupeMetafilesTemporaryPercent).append(this.filesystemMetadata, that.filesystemMetadata).append(this.filesystemMetadataPercent, that.filesystemMetadataPercent).append(this.inodes, that.inodes).append(this.inodesPercent, that.inodesPercent).append(this.inodesUpgrade, that.inodesUpgrade).append(this.inodesUpgradePercent, that.inodesUpgradePercent).append(this.logicalAvailable, that.logicalAvailable).append(this.logicalUsed, that.logicalUsed).append(this.logicalUsedPercent, that.logicalUsedPercent).append(this.performanceMetadata, that.performanceMetadata).append(this.performanceMetadataPercent, that.performanceMetadataPercent).append(this.physicalUsed, that.physicalUsed).append(this.physicalUsedPercent, that.physicalUsedPercent).append(this.quotaMetafiles, that.quotaMetafiles).append(this.quotaMetafilesPercent, that.quotaMetafilesPercent).append(this.snapmirrorMetadata, that.snapmirrorMetadata).append(this.snapmirrorMetadataPercent, that.snapmirrorMetadataPercent).append(this.snapshotReserve, that.snapshotReserve).append(this.snapshotReservePercent, that.snapshotReservePercent).append(this.snapshotReserveUnusable, that.snapshotReserveUnusable).append(this.snapshotReserveUnusablePercent, that.snapshotReserveUnusablePercent).append(this.snapshotSpill, that.snapshotSpill).append(this.snapshotSpillPercent, that.snapshotSpillPercent).append(this.tapeBackupMetadata, that.tapeBackupMetadata).append(this.tapeBackupMetadataPercent, that.tapeBackupMetadataPercent).append(this.totalUsed, that.totalUsed).append(this.totalUsedPercent, that.totalUsedPercent).append(this.userData, that.userData).append(this.userDataPercent, that.userDataPercent).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
	}

	/**
	 * hashCode appends the same 35 fields as equals, which keeps the contract that equal instances
	 * hash equally. Dropping a field from only one of the two methods would break that contract.
	 */
	@Override
	public int hashCode()
	{
		// HashCodeBuilder folds the fields in the order appended, and a null field contributes a
		// fixed value rather than throwing. Reordering the appends changes the resulting numbers
		// but not which instances hash equally.
		return new HashCodeBuilder().append(this.dedupeMetafiles).append(this.dedupeMetafilesPercent).append(this.dedupeMetafilesTemporary).append(this.dedupeMetafilesTemporaryPercent).append(this.filesystemMetadata).append(this.filesystemMetadataPercent).append(this.inodes).append(this.inodesPercent).append(this.inodesUpgrade).append(this.inodesUpgradePercent).append(this.logicalAvailable).append(this.logicalUsed).append(this.logicalUsedPercent).append(this.performanceMetadata).append(this.performanceMetadataPercent).append(this.physicalUsed).append(this.physicalUsedPercent).append(this.quotaMetafiles).append(this.quotaMetafilesPercent).append(this.snapmirrorMetadata).append(this.snapmirrorMetadataPercent).append(this.snapshotReserve).append(this.snapshotReservePercent).append(this.snapshotReserveUnusable).append(this.snapshotReserveUnusablePercent).append(this.snapshotSpill).append(this.snapshotSpillPercent).append(this.tapeBackupMetadata).append(this.tapeBackupMetadataPercent).append(this.totalUsed).append(this.totalUsedPercent).append(this.userData).append(this.userDataPercent).append(this.volume).append(this.vserver).toHashCode();
	}

}
