package com.soltevo.dfm.entity.platform.collector;

import com.google.common.base.Predicate;
import com.soltevo.dfm.api.ResourceType;

import java.util.Set;

/**
 * Callback interface to handle deletes of resource type inventory.
 * <p>
 * The collector provides an interface for services to be notified all the {@link InventoryDeleteRecord}s for
 * resources which where deleted.
 * <p>
 * Services implementing this must also implement {@link #acceptsResourceType(ResourceType)} in order to register
 * for only the resource types that they need to process.
 */
public interface InventoryDeleteListener {

    /**
     * Predicate for listeners that will accept records for resources with deleted ancestors.
     */
    public static final Predicate<InventoryDeleteListener> ACCEPTS_RECORDS_WITH_DELETED_ANCESTORS =
            new Predicate<InventoryDeleteListener>() {
        @Override
        public boolean apply(InventoryDeleteListener listener) {
            // Combine with acceptsResourceType to choose which listeners receive records whose
            // ancestors were deleted.
            return listener.acceptsRecordsWithDeletedAncestors();
        }
    };

    /**
     * Callback for deleted inventory.
     *
     * @param resourceType resource type being deleted.
     * @param deleteRecords records of the deletes that occurred.
     */
    void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> deleteRecords);

    /**
     * Indicates if the delete listener accepts a given resource type.  The resource type provided is the representation
     * of the logical type being deleted.  The collector will iterate through each of the resource types accepted by the
     * listener and pass the delete records of that resource to the callback {@link #onDelete} if entries exist.
     *
     * @param resourceType resource type that will be use to determine if a delete listener will receive {@link InventoryDeleteRecord}s.
     * @return <code>true</code> if listener accepts records for a given resource type, <code>false</code> otherwise.
     */
    boolean acceptsResourceType(ResourceType resourceType);

    /**
     * Indicates whether a listener will accept inventory delete records that have ancestors deleted.
     * <p>
     * Be reminded that an ancestors deleted could have one of 3 values <i>true, false, null</i> where the null case represents a case where
     * it is unknown whether the ancestors of a delete were cleaned up.  It will be up
     * to the consumer to filter out records based off of their own definition of ancestors being deleted.
     * <p>
     * See {@link InventoryDeleteRecord}
     *
     * @return <code>true</code> if listener accepts inventory delete records that have ancestors deleted, <code>false</code> otherwise
     */
    boolean acceptsRecordsWithDeletedAncestors();
}
