/*
 * JPA static metamodel for SnapshotPolicy; snapshotSchedules is a SetAttribute so criteria queries
 * can join to SnapshotSchedule, and the isEnabled attribute and IS_ENABLED constant use the field
 * name isEnabled.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SnapshotPolicy.class)
public abstract class SnapshotPolicy_ extends AbstractInventoryEventSource_ {

    public static final String SNAPSHOT_SCHEDULES = "snapshotSchedules";
    public static final String IS_ENABLED = "isEnabled";
    public static final String VSERVER = "vserver";

    public static volatile SetAttribute<SnapshotPolicy, SnapshotSchedule> snapshotSchedules;

    public static volatile SingularAttribute<SnapshotPolicy, Boolean> isEnabled;

    public static volatile SingularAttribute<SnapshotPolicy, Vserver> vserver;

    public static volatile EntityType<SnapshotPolicy> class_;

}
