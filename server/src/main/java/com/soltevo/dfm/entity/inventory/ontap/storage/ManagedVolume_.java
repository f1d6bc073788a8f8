/*
 * Declares the JPA static metamodel for the managed volume entity. The string constants name each
 * persistent attribute for string-based criteria paths. The persistence provider fills the
 * volatile typed fields when the persistence unit starts, for type-checked criteria queries. It
 * extends the volume metamodel, which holds the inherited attributes.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@SuppressWarnings("nls")
@StaticMetamodel(ManagedVolume.class)
abstract public class ManagedVolume_ extends Volume_ {

	/**
	 * Each constant equals a field name in the entity exactly; renaming a field without updating
	 * its constant breaks queries built from the string.
	 */
	public static final String REGRESSION_INFO = "regressionInfo";
	public static final String EXPORT_POLICY = "exportPolicy";
	public static final String AUTOSIZE_MAX = "autosizeMax";
	public static final String INCOMING_RELATIONSHIP = "incomingRelationship";
	/**
	 * The read-only view columns are listed too, so they can be used in query filters and
	 * ordering.
	 */
	public static final String DAILY_GROWTH_RATE_PERCENT = "dailyGrowthRatePercent";
	public static final String SNAPSHOT_RESERVE_DAYS_UNTIL_FULL = "snapshotReserveDaysUntilFull";
	public static final String QTREES = "qtrees";
	public static final String SNAP_LOCK_TYPE = "snapLockType";
	public static final String AUTOSIZE_MODE = "autosizeMode";
	public static final String GROWTH_RATE_INFO = "growthRateInfo";
	public static final String DAILY_SNAPSHOT_GROWTH_RATE_PERCENT = "dailySnapshotGrowthRatePercent";
	public static final String DAYS_UNTIL_FULL = "daysUntilFull";
	public static final String OLDEST_SNAPSHOT_TIMESTAMP = "oldestSnapshotTimestamp";
	public static final String SNAPSHOT_AUTODELETE_ENABLED = "snapshotAutodeleteEnabled";

	/**
	 * These stay null until the provider initializes the metamodel, so code running before the
	 * persistence unit starts cannot use them.
	 */
	public static volatile SingularAttribute<ManagedVolume, VolumeRegressionInfo> regressionInfo;
	public static volatile SingularAttribute<ManagedVolume, ExportPolicy> exportPolicy;
	public static volatile SingularAttribute<ManagedVolume, Long> autosizeMax;
	public static volatile SingularAttribute<ManagedVolume, SnapMirrorRelationship> incomingRelationship;
	public static volatile SingularAttribute<ManagedVolume, Double> dailyGrowthRatePercent;
	public static volatile SingularAttribute<ManagedVolume, Double> snapshotReserveDaysUntilFull;
	/**
	 * qtrees is a SetAttribute because it maps a collection; the others are single-valued.
	 */
	public static volatile SetAttribute<ManagedVolume, QTree> qtrees;
	public static volatile SingularAttribute<ManagedVolume, String> snapLockType;
	public static volatile SingularAttribute<ManagedVolume, String> autosizeMode;
	public static volatile SingularAttribute<ManagedVolume, VolumeGrowthRateInfo> growthRateInfo;
	public static volatile SingularAttribute<ManagedVolume, Double> dailySnapshotGrowthRatePercent;
	public static volatile SingularAttribute<ManagedVolume, Double> daysUntilFull;
	public static volatile SingularAttribute<ManagedVolume, DateTime> oldestSnapshotTimestamp;
	public static volatile SingularAttribute<ManagedVolume, Boolean> snapshotAutodeleteEnabled;
	/**
	 * Gives the entity type itself, for criteria roots and metamodel lookups.
	 */
	public static volatile EntityType<ManagedVolume> class_;

}
