/*
 * Static JPA metamodel for ResourcePool. It extends the superclass metamodel, so attributes
 * inherited from AbstractManagementNamedResource are reached through that parent rather than
 * declared here. Constants give field names for string paths, and the provider fills the volatile
 * attributes at startup for typed criteria queries.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.AbstractManagementNamedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("serial")
@StaticMetamodel(value = ResourcePool.class)
public abstract class ResourcePool_ extends AbstractManagementNamedResource_ {

    // Attribute names
    public static final String SNAP_LOCK_TYPE = "snapLockType";
    public static final String CAPACITY_USED = "capacityUsed";
    public static final String DESCRIPTION = "description";
    /**
     * Must match the aggregates field, the join-table collection of aggregates.
     */
    public static final String AGGREGATES = "aggregates";
    public static final String CAPACITY_TOTAL = "capacityTotal";
    public static final String ID = "id";
    public static final String CAPACITY_AVAILABLE = "capacityAvailable";

    // JPA Metamodel attributes
    public static volatile SingularAttribute<ResourcePool, String> snapLockType;
    public static volatile SingularAttribute<ResourcePool, Long> capacityUsed;
    public static volatile SingularAttribute<ResourcePool, String> description;
    /**
     * SetAttribute mirrors the Set mapping, so criteria joins from a pool reach Aggregate
     * directly.
     */
    public static volatile SetAttribute<ResourcePool, Aggregate> aggregates;
    public static volatile SingularAttribute<ResourcePool, Long> capacityTotal;
    public static volatile SingularAttribute<ResourcePool, Long> id;
    public static volatile EntityType<ResourcePool> class_;
    public static volatile SingularAttribute<ResourcePool, Long> capacityAvailable;

}
