/*
 * Maps a persisted volume that adds autosize, snapshot, growth-rate and replication data to the
 * inherited Volume fields. Four growth figures come from a joined view keyed by volumeId.
 * Threshold annotations on the percentage and days-until-full getters bind each value to named
 * options, default limits and event types. When autosize is on, the effective-bytes overrides
 * rework the inherited df figures: isAutosizeEnabled decodes the raw mode string,
 * isAutosizeEnabledVolumeSmallerThanAutoMax decides whether to adjust, and getSnapshotOverflow
 * supplies the snapshot spill taken out of used bytes. A static table keyed by derived style says
 * which volume attributes a volume cannot use.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.DiscoverableInventoryObject;
import com.soltevo.dfm.entity.inventory.ontap.VolumeAttributeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.favorite.Favoriteable;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.Thresholds;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;

import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * ManagedVolume represents a managed {@link Volume} discovered by the server.
 */
@Entity
@SecondaryTable(name = "ManagedVolumeCalculationsView", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "volumeId") })
abstract public class ManagedVolume extends com.soltevo.dfm.entity.inventory.ontap.storage.Volume
		implements StorageObject, FileSystemResource, HasHistory, DiscoverableInventoryObject, Favoriteable,
		AlertResourceObject {

	// Per-style sets of attributes that a volume of that style does not support; the FlexVol set
	// is empty, so every attribute counts as supported for that style.
	private static Set<VolumeAttributeEnum> unSupportedVolumeAttributesForFlexVols = Sets.newHashSet();
	// FlexGroup-style volumes lack only MOVE.
	private static Set<VolumeAttributeEnum> unSupportedVolumeAttributesForFlexGroups = Sets
			.newHashSet(VolumeAttributeEnum.MOVE);
	// This set and the constituent set on the next declaration hold the same five attributes but
	// are separate objects, so editing one leaves the other unchanged.
	private static Set<VolumeAttributeEnum> unSupportedVolumeAttributesForInfiVols = Sets
			.newHashSet(VolumeAttributeEnum.AUTOGROW, VolumeAttributeEnum.COMPRESSION,
					VolumeAttributeEnum.DEDUPLICATION, VolumeAttributeEnum.INCREASE_AUTOGROW_MAX_SIZE,
					VolumeAttributeEnum.MOVE);
	private static Set<VolumeAttributeEnum> unSupportedVolumeAttributesForConstituents = Sets
			.newHashSet(VolumeAttributeEnum.AUTOGROW, VolumeAttributeEnum.COMPRESSION,
					VolumeAttributeEnum.DEDUPLICATION, VolumeAttributeEnum.INCREASE_AUTOGROW_MAX_SIZE,
					VolumeAttributeEnum.MOVE);

	// Static and shared by every instance, filled once in the static block; isUnSupportedAttribute
	// treats a derived style with no entry as having every attribute unsupported.
	private static Map<DerivedStyle, Set<VolumeAttributeEnum>> mapDerivedStyleToUnSupportedVolumeAttributes = Maps
			.newHashMap();

	static {
		// Only these four derived styles are registered; any other style value, including null,
		// finds no entry in the HashMap.
		mapDerivedStyleToUnSupportedVolumeAttributes.put(DerivedStyle.FLEXVOL, unSupportedVolumeAttributesForFlexVols);
		mapDerivedStyleToUnSupportedVolumeAttributes.put(DerivedStyle.FLEXGROUP,
				unSupportedVolumeAttributesForFlexGroups);
		mapDerivedStyleToUnSupportedVolumeAttributes.put(DerivedStyle.INFINIVOL,
				unSupportedVolumeAttributesForInfiVols);
		mapDerivedStyleToUnSupportedVolumeAttributes.put(DerivedStyle.CONSTITUENT,
				unSupportedVolumeAttributesForConstituents);
	}

	/**
	 * Default constructor.
	 */
	protected ManagedVolume() {
	}

	// Raw SnapLock type string; getSnapLockTypeEnum converts it on each call.
	@Basic
	@Column(name = "snapLockTypeRaw")
	private String snapLockType;

	// Autosize upper bound, in the same unit as the df byte figures it is subtracted from and
	// compared with in the effective-bytes methods.
	@Basic
	@Column(name = "autosizeMaximumSize")
	private Long autosizeMax;

	// Raw autosize mode; the enabled flag is derived from it by isAutosizeEnabled rather than
	// stored.
	@Basic
	@Column(name = "autosizeModeRaw")
	private String autosizeMode;

	// This field and the next three are read from the calculations view and excluded from inserts
	// and updates, so the entity never writes them; their values come from the view when the
	// entity is loaded.
	@Basic
	@Column(table = "ManagedVolumeCalculationsView", insertable = false, updatable = false)
	private Double daysUntilFull;

	@Basic
	@Column(table = "ManagedVolumeCalculationsView", insertable = false, updatable = false)
	private Double snapshotReserveDaysUntilFull;

	@Basic
	@Column(table = "ManagedVolumeCalculationsView", insertable = false, updatable = false)
	private Double dailyGrowthRatePercent;

	@Basic
	@Column(table = "ManagedVolumeCalculationsView", insertable = false, updatable = false)
	private Double dailySnapshotGrowthRatePercent;

	// Inverse side of the qtree-to-volume link, loaded lazily; the qtree side owns the foreign
	// key, so adding to this set alone is not persisted.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "volume")
	@SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
	private Set<QTree> qtrees;

	// Loaded eagerly and cascaded on persist and merge, so saving the volume also saves this
	// record; removal is not cascaded.
	@OneToOne(mappedBy = "volume", fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private VolumeGrowthRateInfo growthRateInfo;

	// Same eager persist-and-merge cascade as growthRateInfo; getDfBytesUsedPerDay and
	// getDfSnapshotBytesUsedPerDay read their values through it.
	@OneToOne(mappedBy = "volume", fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private VolumeRegressionInfo regressionInfo;

	// The relationship whose destinationVolume points at this volume, fetched eagerly together
	// with the volume.
	@OneToOne(fetch = FetchType.EAGER, mappedBy = "destinationVolume")
	private SnapMirrorRelationship incomingRelationship;

	// Owned here through the exportPolicyId column and fetched lazily on first access.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "exportPolicyId")
	private ExportPolicy exportPolicy;

	/**
	 * The timestamp of the oldest snapshot for this Volume.
	 */
	@Basic
	private DateTime oldestSnapshotTimestamp;

	// Boxed, so it can be null; both isSnapshotAutodeleteEnabled and its deprecated getter return
	// it as is.
	@Basic
	@Column(name = "isSnapshotAutoDeleteEnabled")
	private Boolean snapshotAutodeleteEnabled;

	// The full and nearly-full space thresholds default to 90 and 80 percent and point at each
	// other, so the full limit must stay at or above the nearly-full one.
	@Override
	@Thresholds({
			@Threshold(name = OptionName.THRESHOLD_VOLUME_SPACE_FULL, defaultValue = "90", eventType = "volume.space", compareTo = OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL, constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL),
			@Threshold(name = OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL, defaultValue = "80", eventType = "volume.space", compareTo = OptionName.THRESHOLD_VOLUME_SPACE_FULL, constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL) })
	public Double getDfBytesUsedPercent() {
		// Computed here from used and total df bytes instead of delegating to the superclass as
		// the other percentage overrides do.
		return NumberUtils.calculatePercent(getDfBytesUsed(), getDfBytesTotal());
	}

	// Overridden only to attach the snapshot-reserve threshold, default 90, to the inherited
	// value.
	@Override
	@Threshold(name = OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL, defaultValue = "90", eventType = "volume.snapshot.reserve.space.depleted")
	public Double getDfSnapshotBytesUsedPercent() {
		return super.getDfSnapshotBytesUsedPercent();
	}

	// Overridden only to attach the inode full and nearly-full pair, 90 and 80 by default, with
	// the same ordering rule as the space pair.
	@Override
	@Thresholds({
			@Threshold(name = OptionName.THRESHOLD_INODES_FULL, defaultValue = "90", eventType = "df.inodes", compareTo = OptionName.THRESHOLD_INODES_NEARLY_FULL, constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL),
			@Threshold(name = OptionName.THRESHOLD_INODES_NEARLY_FULL, defaultValue = "80", eventType = "df.inodes", compareTo = OptionName.THRESHOLD_INODES_FULL, constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL) })
	public Double getDfInodesUsedPercent() {
		return super.getDfInodesUsedPercent();
	}

	// Returns the view-computed value directly; the threshold default is 7 days.
	@Threshold(name = OptionName.THRESHOLD_VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL, defaultValue = "7", eventType = "volume.snapshot-reserve-days-until-full")
	public Double getSnapshotReserveDaysUntilFull() {
		return this.snapshotReserveDaysUntilFull;
	}

	// The quota-overcommit pair defaults to 100 and 95, with the overcommitted limit kept at or
	// above the nearly-overcommitted one.
	@Override
	@Thresholds({
			@Threshold(name = OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED, defaultValue = "100", eventType = "volume.qtree.quota-overcommit", compareTo = OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED, constraint = ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL),
			@Threshold(name = OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED, defaultValue = "95", eventType = "volume.qtree.quota-overcommit", compareTo = OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED, constraint = ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL) })
	public Double getEffectiveUsedPercentage() {
		return super.getEffectiveUsedPercentage();
	}

	// The plain volume name serves as the name that must be unique within the cluster.
	@Override
	public String getUniqueNameForCluster() {
		return getName();
	}

	public VolumeGrowthRateInfo getGrowthRateInfo() {
		return growthRateInfo;
	}

	public VolumeRegressionInfo getRegressionInfo() {
		return regressionInfo;
	}

	public Double getDfBytesUsedPerDay() {
		return getRegressionInfo().getBytesUsedPerDay();
	}

	public Double getDailyGrowthRatePercent() {
		return dailyGrowthRatePercent;
	}

	public Double getDailySnapshotGrowthRatePercent() {
		return dailySnapshotGrowthRatePercent;
	}

	// A null growth rate gives null and a rate at or below zero gives 0.0 before the view's
	// daysUntilFull is consulted; for example rate 2.0 with daysUntilFull 30 yields 30, while rate
	// -0.5 yields 0.0. The threshold defaults to 15 days.
	@Threshold(name = OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL, defaultValue = "15", eventType = "volume.days-until-full")
	public Double getEffectiveDaysUntilFull() {
		if (dailyGrowthRatePercent == null) {
			return null;
		}
		if (dailyGrowthRatePercent <= 0) {
			return 0.0;
		}
		return daysUntilFull;
	}

	public Double getDaysUntilFull() {
		return daysUntilFull;
	}

	public Double getDfSnapshotBytesUsedPerDay() {
		return getRegressionInfo().getSnapshotBytesUsedPerDay();
	}

	public DateTime getOldestSnapshotTimestamp() {
		return oldestSnapshotTimestamp;
	}

	public ExportPolicy getExportPolicy() {
		return exportPolicy;
	}

	/**
	 * Indicates if this Volume is a member of an incoming SnapMirror
	 * relationship.
	 * 
	 * @return true if this Volume is a member of an incoming SnapMirror
	 *         relationship, otherwise false.
	 */
	public boolean isSnapMirrorDestination() {
		return isSnapMirrorDestination;
	}

	public Long getAutosizeMax() {
		return autosizeMax;
	}

	public String getAutosizeMode() {
		return autosizeMode;
	}

	// Decodes the raw mode on each call; isAutosizeEnabled handles a null result.
	public VolumeAutosizeMode getAutosizeModeEnum() {
		return VolumeAutosizeMode.fromOntapValue(getAutosizeMode());
	}

	// Returns null when getAutosizeModeEnum gives null, TRUE for GROW or GROW_SHRINK, and FALSE
	// for any other mode.
	public Boolean isAutosizeEnabled() {
		VolumeAutosizeMode mode = getAutosizeModeEnum();

		return mode == null ? null
				: mode == VolumeAutosizeMode.GROW || mode == VolumeAutosizeMode.GROW_SHRINK ? Boolean.TRUE
						: Boolean.FALSE;
	}

	// Bean-style alias that returns exactly what isAutosizeEnabled returns.
	@Deprecated
	public Boolean getAutosizeEnabled() {
		return isAutosizeEnabled();
	}

	@Deprecated
	public Boolean getSnapshotAutodeleteEnabled() {
		return isSnapshotAutodeleteEnabled();
	}

	public Boolean isSnapshotAutodeleteEnabled() {
		return snapshotAutodeleteEnabled;
	}

	// Looks up the set for this volume's derived style; a style absent from the map makes every
	// attribute unsupported, while a FlexVol-style volume supports all of them.
	public boolean isUnSupportedAttribute(VolumeAttributeEnum attribute) {
		if (mapDerivedStyleToUnSupportedVolumeAttributes.get(getDerivedStyleEnum()) != null) {
			return mapDerivedStyleToUnSupportedVolumeAttributes.get(getDerivedStyleEnum()).contains(attribute);
		}
		return true;
	}

	/**
	 * Get the incoming SnapMirror relationship, if it exists.
	 * 
	 * @return the incoming SnapMirror relationship, if it exists.
	 */
	public SnapMirrorRelationship getIncomingRelationship() {
		return incomingRelationship;
	}

	/**
	 * Calculate the available DataONTAP bytes for autosized volumes.
	 * 
	 * @return the number of available DataONTAP bytes for autosized volumes.
	 */
	public Long getAggregateDfBytesAvailable() {
		// Zero here, so in the effective-bytes methods the first test holds whenever the actual
		// size is below the autosize maximum, and only the space-guarantee check decides the
		// branch.
		return 0L;
	}

	// Adjusts used bytes only when autosize is on and the actual size is below the maximum. Under
	// a VOLUME guarantee the snapshot reserve comes from the current size, otherwise from the
	// autosize maximum. Example: actual size 100, maximum 200, reserve 5 percent, used 60,
	// snapshot total 5, snapshot used 8. The reserve is 5 and the overflow 3, giving 60 - 3 + (8 -
	// 5) = 60. In the other branch the reserve is 10 and 8 is below it, giving 60 - 3 = 57.
	@Override
	public Long getEffectiveDfBytesUsed() {
		// If autosize is not enabled, just return df bytes used.
		if (!Unboxer.unbox(isAutosizeEnabled(), false)) {
			return getDfBytesUsed();
		}

		// Check to see if the autosize volume is expandable and thin
		if (isAutosizeEnabledVolumeSmallerThanAutoMax()) {
			// Check to see volume can auto-increase to autosize.maximum_size
			if (getAggregateDfBytesAvailable() <= getAutosizeMax() - getDfBytesActualSize()
					&& getSpaceGuaranteeEnum() == VolumeSpaceGuarantee.VOLUME) {
				// Calculate the total snapshot space reserve for the current size
				long totalSnapshotSpaceReserve = Math
						.round((double) getDfBytesActualSize() / 100 * getSnapshotReservePercent());
				// Null snapshot or used bytes give null rather than a partial figure; otherwise
				// the overflow already counted in used bytes is taken out, and only snapshot use
				// beyond the reserve is added back.
				return getDfSnapshotBytesUsed() == null || getDfBytesUsed() == null ? null
						: getDfSnapshotBytesUsed() >= totalSnapshotSpaceReserve
								? getDfBytesUsed() - getSnapshotOverflow()
										+ (getDfSnapshotBytesUsed() - totalSnapshotSpaceReserve)
								: getDfBytesUsed() - getSnapshotOverflow();
			} else {
				// Reserve sized for the volume once grown to the autosize maximum, so it is larger
				// than the current-size reserve and absorbs more snapshot use.
				long totalSnapshotSpaceReserveAfterMaxAutoIncrement = Math
						.round((double) getAutosizeMax() / 100 * getSnapshotReservePercent());
				return getDfSnapshotBytesUsed() == null || getDfBytesUsed() == null ? null
						: getDfSnapshotBytesUsed() >= totalSnapshotSpaceReserveAfterMaxAutoIncrement
								? getDfBytesUsed() - getSnapshotOverflow() + (getDfSnapshotBytesUsed()
										- totalSnapshotSpaceReserveAfterMaxAutoIncrement)
								: getDfBytesUsed() - getSnapshotOverflow();
			}
		}

		// Fall through to return df bytes used.
		return getDfBytesUsed();
	}

	// Reports usable capacity after the snapshot reserve. With actual size 100, maximum 200 and a
	// 5 percent reserve, a VOLUME guarantee gives 100 - 5 = 95 and any other guarantee gives 200 -
	// 10 = 190. Without autosize, or once the actual size reaches the maximum, the inherited total
	// is returned.
	@Override
	public Long getEffectiveDfBytesTotal() {
		// If autosize is not enabled, just return df bytes total.
		if (!Unboxer.unbox(isAutosizeEnabled(), false)) {
			return getDfBytesTotal();
		}

		// Check to see if the autosize volume is expandable and thin
		if (isAutosizeEnabledVolumeSmallerThanAutoMax()) {
			// Check to see volume can auto-increase to autosize.maximum_size
			if (getAggregateDfBytesAvailable() <= getAutosizeMax() - getDfBytesActualSize()
					&& getSpaceGuaranteeEnum() == VolumeSpaceGuarantee.VOLUME) {
				// Calculate the total snapshot space reserve for the current size
				long totalSnapshotSpaceReserveAfterAutoIncrement = Math
						.round((double) getDfBytesActualSize() / 100 * getSnapshotReservePercent());
				return getDfBytesActualSize() - totalSnapshotSpaceReserveAfterAutoIncrement;
			} else {
				long totalSnapshotSpaceReserve = Math
						.round((double) getAutosizeMax() / 100 * getSnapshotReservePercent());
				return getAutosizeMax() - totalSnapshotSpaceReserve;
			}
		}

		// Fall through to return df bytes total.
		return getDfBytesTotal();
	}

	// FALSE and 0 are passed to Unboxer as fallbacks for missing values, so a missing maximum
	// never passes; size 100 with maximum 200 passes, size 200 with maximum 200 does not.
	public boolean isAutosizeEnabledVolumeSmallerThanAutoMax() {
		return Unboxer.unbox(this.isAutosizeEnabled(), Boolean.FALSE)
				&& Unboxer.unbox(getDfBytesActualSize(), 0L) < Unboxer.unbox(getAutosizeMax(), 0L);
	}

	private Long getSnapshotOverflow() {
		Long snapshotSpaceTotal = getDfSnapshotBytesTotal();
		Long snapshotSpaceUsed = getDfSnapshotBytesUsed();
		// Snapshot bytes used beyond the snapshot total, or 0 when either figure is null or use
		// stays within the total; total 5 and used 8 give 3.
		Long snapshotSpaceOverflow = snapshotSpaceTotal == null || snapshotSpaceUsed == null ? 0
				: snapshotSpaceUsed > snapshotSpaceTotal ? (snapshotSpaceUsed - snapshotSpaceTotal) : 0;
		return snapshotSpaceOverflow;
	}

	public String getSnapLockType() {
		return snapLockType;
	}

	/**
	 * Return the value of snapLockType as an {@link SnapLockType}
	 * 
	 * @return the value of snapLockType as an {@link SnapLockType}
	 */
	public SnapLockType getSnapLockTypeEnum() {
		return SnapLockType.fromOntapValue(getSnapLockType());
	}
}
