/*
 * Metamodel for array LUNs; extending WAFLDisk_ lets queries on StorageArrayLUN use the inherited
 * disk attributes plus the paths set attribute.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StorageArrayLUN.class)
public abstract class StorageArrayLUN_ extends WAFLDisk_ {
    public static final String STORAGE_ARRAY_LUNPATHS = "storageArrayLUNPaths";
    public static volatile EntityType<StorageArrayLUN> class_;
    public static volatile SetAttribute<StorageArrayLUN, StorageArrayLUNPath> storageArrayLUNPaths;
}
