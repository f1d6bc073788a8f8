/*
 * Maps a storage disk as an entity spread over two tables, joined on id. Common columns live in
 * the disk table of the netapp_model_view catalog, while WAFL-specific ones such as health status,
 * last sync, raid state and role live in the WAFLDisk table. All subclasses share the disk table,
 * and the integer isVirtual column decides which concrete subclass a row loads as. The persistence
 * provider writes the annotated fields directly, and the class exposes getters but no setters.
 * ONTAP codes stay as raw strings and become enums only when an Enum getter is called, and related
 * nodes, groups, aggregates and paths load lazily on first access.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.DiscriminatorType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.SecondaryRow;
import org.joda.time.Duration;

/**
 * Abstract base class for WAFL disks.
 * 
 * This maps to one row in the <code>disk</code> table plus
 * one row in the <code>WAFLDisk</code> table.
 */
@Table(name = "disk", catalog = "netapp_model_view")
@SecondaryTables(value = { @SecondaryTable(name = "WAFLDisk", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") }) })
// Map WAFLDisk subtype columns to the secondary table
@SecondaryRow(table = "WAFLDisk", optional = false)
@AttributeOverrides({ @AttributeOverride(name = "healthStatus", column = @Column(table = "WAFLDisk", name = "healthStatus")),
		@AttributeOverride(name = "lastSync", column = @Column(table = "WAFLDisk", name = "lastSync")) })
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "isVirtual", discriminatorType = DiscriminatorType.INTEGER)
public abstract class WAFLDisk extends AbstractInventoryEventSource {

	// Lazy to-one links load on the first getter call. If that call comes after the session has
	// closed, Hibernate cannot fetch the row and throws instead.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "storagePoolId")
	private StoragePool storagePool;

	// Ownership information

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "homeNodeId")
	private ClusterNode homeNode;

	// Stored in its own ownerNodeId column apart from homeNode, so a disk's owning node and home
	// node are tracked independently and can differ.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ownerNodeId")
	private ClusterNode ownerNode;

	// Current raid group, read from the disk table. lastKnownRaidGroup is a separate column in the
	// WAFLDisk table with its own getter.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "raidGroupId")
	private RAIDGroup raidGroup;

	// This side owns the DiskAggregateRelationship join table, keyed by lastKnownDiskId and
	// lastKnownAggregateId. Changes to this set are therefore what the provider writes to that
	// table.
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "DiskAggregateRelationship", joinColumns = @JoinColumn(name = "lastKnownDiskId"), inverseJoinColumns = @JoinColumn(name = "lastKnownAggregateId"))
	private Set<Aggregate> aggregates;

	// Used to track the last known raid group this disk was a part of

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lastKnownRaidGroupId", table = "WAFLDisk")
	private RAIDGroup lastKnownRaidGroup;

	// Inverse side: DiskPath.disk holds the foreign key. Adding to or removing from this set alone
	// changes nothing in the database.
	@OneToMany(mappedBy = "disk", fetch = FetchType.LAZY)
	private Set<DiskPath> diskPaths;

	// Raw ONTAP code read from the interfaceTypeRaw column. getTypeEnum converts it again on each
	// call rather than caching the result.
	@Basic
	@Column(name = "interfaceTypeRaw")
	private String type;

	@Basic
	@Column(name = "effectiveInterfaceTypeRaw")
	private String effectiveType;

	// Kept in the WAFLDisk table, while effectiveType sits in the disk table, so the two columns
	// can hold different values for the same disk.
	@Basic
	@Column(name = "lastKnownEffectiveInterfaceTypeRaw", table = "WAFLDisk")
	private String lastKnownEffectiveType;

	// The field name differs from its column, percentSparesConsumed, so native SQL must use the
	// column name.
	@Basic
	@Column(name = "percentSparesConsumed")
	private Integer wearLevelPercent;

	// A primitive long never reads as null. A zero value makes getDurationSinceLastFailed measure
	// from the epoch.
	@Basic
	@Column(table = "WAFLDisk")
	private long lastFailedTime;

	@Basic
	@Column(name = "raidPositionRaw")
	private String raidType;

	@Basic
	@Column(name = "containerTypeRaw")
	private String containerType;

	@Basic
	@Column(name = "raidState", table = "WAFLDisk")
	private String raidState;

	@Basic
	@Column(name = "role", table = "WAFLDisk")
	private String role;

	// These flags are boxed Boolean and may be null. Unboxing one, as in if (disk.isOffline()),
	// then throws NullPointerException.
	@Basic
	private Boolean isOffline;

	@Basic
	private Boolean isReconstructing;

	@Basic
	private Boolean isZeroing;

	@Basic
	private Boolean isZeroed;

	@Basic
	private Boolean isPrefailed;

	// The permanently-failed flag is backed by the isInFdr column, which native queries must use.
	@Basic
	@Column(name = "isInFdr")
	private Boolean isPermanentlyFailed;

	@Basic
	private String failedReason;

	@Basic
	private Boolean isReplacing;

	@Basic
	private Boolean isMediaScrubbing;

	// Details

	@Basic
	private Boolean isShared;

	@Basic
	private Boolean isLocalAttach;

	@Basic
	private Long usedBytes;

	@Basic
	private Long usableDataSize;

	@Basic
	private Long usableRootSize;

	@Basic
	private Long usedBlocks;

	@Basic
	private Long totalBytes;

	@Basic
	@Column(name = "physicalBlocks")
	private Long totalBlocks;

	@Basic
	private String firmwareRevision;

	@Basic
	@Column(name = "vendor")
	private String vendorName;

	@Basic
	private String model;

	@Basic
	private Integer bytesPerSector;

	@Basic
	private Integer pool;

	@Basic
	private Integer zeroingPercent;

	@Basic
	private Integer rpm;

	@Basic
	private String uid;

	@Basic
	private String serialNumber;

	@Basic
	private String checksumCompatibility;

	@Basic
	private Long capacitySectors;

	// Same column as the id, mapped read-only on the secondary table
	@Column(table = "WAFLDisk", name = "id", insertable = false, updatable = false)
	private Long waflDiskId;

	// JPA needs a no-argument constructor to instantiate loaded rows. Making it protected still
	// lets subclasses chain to it.
	@SuppressWarnings("all")
	protected WAFLDisk() {
	}

	public ClusterNode getHomeNode() {
		return homeNode;
	}

	public ClusterNode getOwnerNode() {
		return ownerNode;
	}

	public RAIDGroup getRAIDGroup() {
		return raidGroup;
	}

	public RAIDGroup getLastKnownRaidGroup() {
		return lastKnownRaidGroup;
	}

	// Returns a read-only view over the lazily created set. Callers see later additions, but any
	// attempt to modify the view throws UnsupportedOperationException.
	public Set<DiskPath> getDiskPaths() {
		return Collections.unmodifiableSet(getDiskPathsMutable());
	}

	@VisibleForTesting
	public Set<DiskPath> getDiskPathsMutable() {
		// Creating an empty set on first access means neither getter returns null, even for a disk
		// with no paths; the returned set is the live field.
		if (diskPaths == null) {
			diskPaths = Sets.newHashSet();
		}
		return diskPaths;
	}

	public String getType() {
		return type;
	}

	// Converts through getType, so a subclass overriding getType also changes this result.
	public WAFLDiskType getTypeEnum() {
		return WAFLDiskType.fromOntapValue(getType());
	}

	public String getEffectiveType() {
		return effectiveType;
	}

	// Reads the field directly rather than through getEffectiveType, unlike getTypeEnum, which
	// goes through its getter.
	public WAFLDiskType getEffectiveTypeEnum() {
		return WAFLDiskType.fromOntapValue(effectiveType);
	}

	public String getLastKnownEffectiveType() {
		return lastKnownEffectiveType;
	}

	public WAFLDiskType getLastKnownEffectiveTypeEnum() {
		return WAFLDiskType.fromOntapValue(lastKnownEffectiveType);
	}

	public String getRaidType() {
		return raidType;
	}

	public WAFLDiskRaidType getRaidTypeEnum() {
		return WAFLDiskRaidType.fromOntapValue(getRaidType());
	}

	public String getContainerType() {
		return containerType;
	}

	public WAFLDiskContainerType getContainerTypeEnum() {
		return WAFLDiskContainerType.fromOntapValue(getContainerType());
	}

	public String getRaidState() {
		return raidState;
	}

	public WAFLDiskRaidState getRaidStateEnum() {
		return WAFLDiskRaidState.fromOntapValue(getRaidState());
	}

	public String getRole() {
		return role;
	}

	public WAFLDiskRole getRoleEnum() {
		return WAFLDiskRole.fromOntapValue(getRole());
	}

	// With a null role, Java string concatenation produces "null disk " followed by the name
	// rather than throwing.
	public String getRoleName() {
		return getRole() + " disk " + // Example: "parity disk p6.4.6"
				getName();
	}

	public Boolean isZeroed() {
		return isZeroed;
	}

	public Boolean isOffline() {
		return isOffline;
	}

	public Boolean isReconstructing() {
		return isReconstructing;
	}

	public Boolean isZeroing() {
		return isZeroing;
	}

	public Boolean isPrefailed() {
		return isPrefailed;
	}

	public Boolean isPermanentlyFailed() {
		return isPermanentlyFailed;
	}

	public String getFailedReason() {
		return failedReason;
	}

	public Boolean isReplacing() {
		return isReplacing;
	}

	public Boolean isMediaScrubbing() {
		return isMediaScrubbing;
	}

	public Long getUsedBytes() {
		return usedBytes;
	}

	public Long getUsedBlocks() {
		return usedBlocks;
	}

	public Long getTotalBytes() {
		return totalBytes;
	}

	public Long getTotalBlocks() {
		return totalBlocks;
	}

	public String getFirmwareRevision() {
		return firmwareRevision;
	}

	public String getVendorName() {
		return vendorName;
	}

	public String getModel() {
		return model;
	}

	/**
	 * Returns the disk pool where this disk is assigned.
	 *
	 * @return the disk pool where this disk is assigned
	 */
	public Integer getPool() {
		return pool;
	}

	public Integer getZeroingPercent() {
		return zeroingPercent;
	}

	public Integer getRpm() {
		return rpm;
	}

	public String getUid() {
		return uid;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Integer getBytesPerSector() {
		return bytesPerSector;
	}

	public String getChecksumCompatibility() {
		return checksumCompatibility;
	}

	// BARD_UNMAPPED is passed as the fallback value for codes that match no listed constant.
	public WAFLDiskChecksumCompatibility getChecksumCompatibilityEnum() {
		return WAFLDiskChecksumCompatibility.fromOntapValue(getChecksumCompatibility());
	}

	public Long getCapacitySectors() {
		return capacitySectors;
	}

	public Boolean getIsShared() {
		return isShared;
	}

	public Boolean getIsLocalAttach() {
		return isLocalAttach;
	}

	public Long getUsableDataSize() {
		return usableDataSize;
	}

	public Long getUsableRootSize() {
		return usableRootSize;
	}

	public Set<Aggregate> getAggregates() {
		return Collections.unmodifiableSet(getAggregatesMutable());
	}

	// Package-private, so only classes in this package can add or remove aggregates on the live
	// set.
	Set<Aggregate> getAggregatesMutable() {
		if (aggregates == null) {
			aggregates = Sets.newHashSet();
		}
		return aggregates;
	}

	/**
	 * Returns the storage pool this disk is a part of
	 * 
	 * @return storage pool this disk is a part of
	 */
	public StoragePool getStoragePool() {
		return storagePool;
	}

	public long getLastFailedTime() {
		return lastFailedTime;
	}

	// Measures in milliseconds from lastFailedTime to the current clock. With lastFailedTime 1000
	// and a clock of 61000, the result is 60000 ms; a lastFailedTime later than the clock gives a
	// negative duration.
	public Duration getDurationSinceLastFailed() {
		return new Duration(getLastFailedTime(), System.currentTimeMillis());
	}

	/**
	 * Returns wearLevelPercent.
	 * 
	 * @return wearLevelPercent
	 */
	public Integer getWearLevelPercent() {
		return wearLevelPercent;
	}

}
