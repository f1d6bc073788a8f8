/*
 * Array LUN persisted as a WAFLDisk subtype, stored with discriminator value 1 in the disk
 * hierarchy. It holds the set of paths that reach the LUN, and those paths own the relationship.
 * The set is created lazily and handed out publicly only as a read-only view. Primary and
 * alternate paths are chosen by scanning that set for the path's primary flag.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * DIRTY optimistic locking puts only the changed columns in the update's WHERE check instead of a
 * version column. Hibernate requires DynamicUpdate alongside it, so the two annotations must stay
 * together.
 */
@Entity
// optimistic locking based on dirty attributes
@OptimisticLocking(type = OptimisticLockType.DIRTY)
// generate SQL for updates dynamically based on dirty attrs
@DynamicUpdate
@DiscriminatorValue("1")
public class StorageArrayLUN extends WAFLDisk {

    /**
     * Inverse side of the relationship: the foreign key is StorageArrayLUNPath.storageArrayLUN
     * (column storageArrayLUN_id). Adding to or removing from this set alone writes nothing to the
     * database.
     */
    @OneToMany(mappedBy = "storageArrayLUN", fetch = FetchType.LAZY)
    private Set<StorageArrayLUNPath> storageArrayLUNPaths;

    // for hibernate
    StorageArrayLUN() {
    }

    // --------------------
    // StorageLUN API
    // --------------------

    public Set<StorageArrayLUNPath> getStorageArrayLUNPaths() {
        // The view wraps the live set, so callers see later changes but get
        // UnsupportedOperationException if they try to modify it.
        return Collections.unmodifiableSet(getStorageArrayLUNPathsMutable());
    }

    //
    // mutable methods for internal use only (no setters for collections)
    //

    @SuppressWarnings({ "MethodExposesInternalMutableObject" })
    Set<StorageArrayLUNPath> getStorageArrayLUNPathsMutable() {
        // The field is null for an instance not yet populated by Hibernate, so creating it here
        // means the getters never hand back null.
        if (storageArrayLUNPaths == null) {
            storageArrayLUNPaths = Sets.newHashSet();
        }
        return storageArrayLUNPaths;
    }

    //
    // primary and secondary accessors
    //

    @SuppressWarnings({ "ReturnOfNull" })
    public StorageArrayLUNPath getPrimaryPath() {
        // Returns the first path flagged primary in hash-set iteration order. If several are
        // flagged, which one is returned is unspecified, and if none is flagged (or the set is
        // empty) the result is null.
        for (StorageArrayLUNPath sap : getStorageArrayLUNPaths()) {
            if (sap.isPrimaryPath()) {
                return sap;
            }
        }
        return null;
    }

    @SuppressWarnings({ "ReturnOfNull" })
    public StorageArrayLUNPath getAlternatePath() {
        // Any path whose flag is false counts as alternate, including one whose flag was simply
        // never set. With two alternates the choice again depends on iteration order.
        for (StorageArrayLUNPath sap : getStorageArrayLUNPaths()) {
            if (!sap.isPrimaryPath()) {
                return sap;
            }
        }
        return null;
    }

}
