/*
 * Exposes the attributes of the link entity between a storage pool and an aggregate to criteria
 * queries. A query can join from StoragePoolAggregate to its StoragePool or its Aggregate and
 * filter on allocatedUnitCount or usedCapacity.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA metamodel type for {@link StoragePoolAggregate} entity.
 */
@StaticMetamodel(StoragePoolAggregate.class)
public abstract class StoragePoolAggregate_ extends AbstractInventoryResource_ {
    public static final String ALLOCATED_UNIT_COUNT = "allocatedUnitCount";
    public static final String USED_CAPACITY = "usedCapacity";
    public static final String STORAGE_POOL = "storagePool";
    public static final String AGGREGATE = "aggregate";

    public static volatile SingularAttribute<StoragePoolAggregate, Long> allocatedUnitCount;
    public static volatile SingularAttribute<StoragePoolAggregate, Long> usedCapacity;
    public static volatile EntityType<StoragePoolAggregate> class_;
    /**
     * These many-to-one links can serve as join paths. The entity fetches them lazily, so reading
     * them from results triggers a load unless the query fetch-joins them.
     */
    public static volatile SingularAttribute<StoragePoolAggregate, StoragePool> storagePool;
    public static volatile SingularAttribute<StoragePoolAggregate, Aggregate> aggregate;
}
