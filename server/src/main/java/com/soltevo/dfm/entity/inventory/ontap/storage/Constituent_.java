/*
 * Static JPA metamodel for the Constituent entity: the persistence provider fills each volatile
 * attribute field at startup, giving type-checked handles for criteria queries, while the String
 * constants give the same attribute names for string-based lookups. Extending Volume_ exposes the
 * inherited volume attributes through this class as well.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Constituent.class)
public abstract class Constituent_ extends Volume_ {
    public static final String STORAGE_CLASS = "storageClass";
    public static final String CONSTITUENT_ROLE = "constituentRole";
    public static final String FLEX_GROUP_PARENT = "flexGroupParent";
    public static final String FLEX_GROUP_INDEX = "flexGroupIndex";
    public static final String FLEX_GROUP_UUID = "flexGroupUUID";
    public static final String CLUSTER_NODE = "clusterNode";
    public static final String AGGREGATE = "aggregate";
    public static volatile SingularAttribute<Constituent, StorageClass> storageClass;
    /**
     * The role is typed as String here, so criteria on it compare raw strings rather than
     * ConstituentRole constants.
     */
    public static volatile SingularAttribute<Constituent, String> constituentRole;
    public static volatile SingularAttribute<Constituent, Volume> flexGroupParent;
    public static volatile SingularAttribute<Constituent, Long> flexGroupIndex;
    public static volatile SingularAttribute<Constituent, String> flexGroupUUID;
    public static volatile EntityType<Constituent> class_;
    public static volatile SingularAttribute<Constituent, ClusterNode> clusterNode;
    public static volatile SingularAttribute<Constituent, Aggregate> aggregate;
}
