/*
 * JPA static metamodel for the SnapshotSchedule entity. It holds typed attribute handles and the
 * matching field-name strings for criteria queries and name-based lookups. The persistence
 * provider assigns the volatile static attributes when the persistence unit starts, so they are
 * null before then.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = SnapshotSchedule.class)
public abstract class SnapshotSchedule_ extends AbstractInventoryResource_ {
	public static final String ONTAP_SCHEDULE = "ontapSchedule";
	public static final String PREFIX = "prefix";
	public static final String SNAP_MIRROR_LABEL = "snapMirrorLabel";
	public static final String SNAPSHOT_POLICY = "snapshotPolicy";
	public static final String RETENTION_COUNT = "retentionCount";
	/**
	 * ontapSchedule and snapshotPolicy are typed to entity classes, so criteria code can join
	 * through them; the other three attributes are plain values.
	 */
	public static volatile SingularAttribute<SnapshotSchedule, OntapSchedule> ontapSchedule;
	public static volatile SingularAttribute<SnapshotSchedule, String> prefix;
	public static volatile SingularAttribute<SnapshotSchedule, String> snapMirrorLabel;
	public static volatile SingularAttribute<SnapshotSchedule, SnapshotPolicy> snapshotPolicy;
	public static volatile SingularAttribute<SnapshotSchedule, Integer> retentionCount;
	public static volatile EntityType<SnapshotSchedule> class_;
}
