/*
 * Static JPA metamodel for StoragePoolAvailable, used to build type-checked Criteria queries. The
 * provider fills the volatile attribute fields when the persistence unit starts, so they are null
 * before then. The String constants give the same attribute names for APIs that take plain names.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StoragePoolAvailable.class)
public abstract class StoragePoolAvailable_ extends AbstractInventoryResource_ {
    public static volatile SingularAttribute<StoragePoolAvailable, Long> allocationUnitCount;
    /**
     * The name is the Java field storageType, not the storageTypeRaw column, so criteria must use
     * this attribute.
     */
    public static volatile SingularAttribute<StoragePoolAvailable, String> storageType;
    public static volatile EntityType<StoragePoolAvailable> class_;
    public static volatile SingularAttribute<StoragePoolAvailable, StoragePool> storagePool;
    public static volatile SingularAttribute<StoragePoolAvailable, ClusterNode> clusterNode;
    public static volatile SingularAttribute<StoragePoolAvailable, Long> allocationUnitSize;
    public static volatile SingularAttribute<StoragePoolAvailable, Long> availableSize;
    /**
     * Each constant must match its entity field name exactly, or string-based paths fail at query
     * time.
     */
    public static final String ALLOCATION_UNIT_COUNT = "allocationUnitCount";
    public static final String STORAGE_TYPE = "storageType";
    public static final String STORAGE_POOL = "storagePool";
    public static final String CLUSTER_NODE = "clusterNode";
    public static final String ALLOCATION_UNIT_SIZE = "allocationUnitSize";
    public static final String AVAILABLE_SIZE = "availableSize";
}
