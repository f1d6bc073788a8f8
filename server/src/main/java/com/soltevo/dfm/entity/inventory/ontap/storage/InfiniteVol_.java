/*
 * JPA static metamodel for InfiniteVol: the persistence provider fills the volatile attribute
 * fields at startup for type-safe criteria queries, while the string constants give the same
 * attribute names for string-based paths.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InfiniteVol.class)
public abstract class InfiniteVol_ extends ManagedVolume_ {
    public static volatile SetAttribute<InfiniteVol, StorageClass>storageClasses;
    public static volatile SingularAttribute<InfiniteVol, Boolean>managedByGuiServices;

    /**
     * Each constant must match an InfiniteVol field name exactly, or string-based queries fail
     * only at runtime.
     */
    public static final String STORAGE_CLASSES = "storageClasses";
    public static final String MANAGED_BY_GUI_SERVICES = "managedByGuiServices";
    public static final String SNAP_DIFF_ENABLED = "snapDiffEnabled";
    public static final String MAX_NAMESPACE_CONSTITUENT_SIZE = "maxNamespaceConstituentSize";
    public static final String MAX_DATA_CONSTITUENT_SIZE = "maxDataConstituentSize";

    public static volatile SingularAttribute<InfiniteVol, Boolean>snapDiffEnabled;
    public static volatile SingularAttribute<InfiniteVol, Long>maxNamespaceConstituentSize;
    /**
     * Entity type for InfiniteVol itself, set by the provider alongside the attribute fields.
     */
    public static volatile EntityType<InfiniteVol> class_;
    public static volatile SingularAttribute<InfiniteVol, Long>maxDataConstituentSize;
}
