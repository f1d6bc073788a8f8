/*
 * Static JPA metamodel for StoragePool, used in Criteria queries. It adds two set-valued
 * associations, to StoragePoolAvailable and StoragePoolAggregate, plus singular size, count, type
 * and health attributes. The named-resource attributes come from the base metamodel. The provider
 * populates the volatile fields at startup, so they are null until then.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StoragePool.class)
public abstract class StoragePool_ extends AbstractInventoryNamedResource_ {
    public static volatile SingularAttribute<StoragePool, Long> poolUsableSize;
    /**
     * Joins through storagePoolSpares reach StoragePoolAvailable rows, even though the attribute
     * name differs from the target entity name.
     */
    public static volatile SetAttribute<StoragePool, StoragePoolAvailable> storagePoolSpares;
    public static volatile SetAttribute<StoragePool, StoragePoolAggregate> storagePoolAggregates;
    public static volatile SingularAttribute<StoragePool, String> storageType;
    public static volatile SingularAttribute<StoragePool, Long> diskCount;
    public static volatile EntityType<StoragePool> class_;
    public static volatile SingularAttribute<StoragePool, Long> allocationUnitSize;
    public static volatile SingularAttribute<StoragePool, Long> poolTotalSize;
    /**
     * Typed as Boolean because the metamodel uses wrapper types for boolean attributes.
     */
    public static volatile SingularAttribute<StoragePool, Boolean> isHealthy;
    /**
     * These strings repeat the attribute names for string-based paths and must stay equal to the
     * entity's field names.
     */
    public static final String POOL_USABLE_SIZE = "poolUsableSize";
    public static final String STORAGE_POOL_SPARES = "storagePoolSpares";
    public static final String STORAGE_POOL_AGGREGATES = "storagePoolAggregates";
    public static final String STORAGE_TYPE = "storageType";
    public static final String DISK_COUNT = "diskCount";
    public static final String ALLOCATION_UNIT_SIZE = "allocationUnitSize";
    public static final String POOL_TOTAL_SIZE = "poolTotalSize";
    public static final String IS_HEALTHY = "isHealthy";
}
