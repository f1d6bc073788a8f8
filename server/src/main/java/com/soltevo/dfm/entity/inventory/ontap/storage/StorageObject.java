package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.platform.core.EventSource;

/**
 * A cluster-scoped storage object that is also an event source.
 */
public interface StorageObject extends EventSource, ClusterScopedObject {
    /**
     * Function that selects the unique name of a {@link StorageObject} within its cluster.
     */
    public static final Function<StorageObject, String> UNIQUE_NAME_SELECTOR = new Function<StorageObject, String>() {
        // This throws a NullPointerException on a null element. It is meant for keying objects
        // within a single cluster.
        @Override
        public String apply(StorageObject storageObject) {
            return storageObject.getUniqueNameForCluster();
        }
    };

    /**
     * Gets the unique name of the object.
     *
     * The combination of unique name and the entity type must be unique for the object.
     *
     * @return A {@link String} containing the unique name.
     */
    String getUniqueNameForCluster();

    /**
     * Gets the hierarchical name of the object, i.e., the unambiguous name that indicates the
     * path of the object in the storage hierarchy.
     *
     * @return A {@link String} containing the hierarchical name.
     */
    String getHierarchicalName();
}
