/*
 * JPA static metamodel for the array-to-cluster association, used to build type-checked criteria
 * queries. The string constants repeat the entity's field names for string-based lookups. The
 * persistence provider assigns the volatile attribute fields when the metamodel initialises, so
 * they are null before that.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.math.BigInteger;

@StaticMetamodel(StorageArrayClusterAssociation.class)
public abstract class StorageArrayClusterAssociation_ {
    /**
     * Each constant must match its field name exactly, because renaming a field without updating
     * this string breaks any query that looks the attribute up by name.
     */
    public static final String ID_ON_CLUSTER = "idOnCluster";
    public static final String CLUSTER = "cluster";
    public static final String OBJ_VERSION = "objVersion";
    public static final String STORAGE_ARRAY = "storageArray";
    public static final String NAME_ON_CLUSTER = "nameOnCluster";
    public static final String ID = "id";
    public static volatile SingularAttribute<StorageArrayClusterAssociation, BigInteger> idOnCluster;
    public static volatile SingularAttribute<StorageArrayClusterAssociation, Cluster> cluster;
    /**
     * objVersion is a primitive int in the entity, but metamodel attributes use the boxed type,
     * hence Integer here.
     */
    public static volatile SingularAttribute<StorageArrayClusterAssociation, Integer> objVersion;
    public static volatile SingularAttribute<StorageArrayClusterAssociation, StorageArray> storageArray;
    public static volatile SingularAttribute<StorageArrayClusterAssociation, String> nameOnCluster;
    public static volatile SingularAttribute<StorageArrayClusterAssociation, Long> id;
    public static volatile EntityType<StorageArrayClusterAssociation> class_;
}
