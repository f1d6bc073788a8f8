package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped lookup, delete and SnapLock validation for storage services.
 */
@Named
@RequestScoped
public class StorageServiceEntityManager implements NamedResourceResolver<StorageService> {

    @Inject
    private EntityDeleter entityDeleter;

    @Inject
    private Session session;

    /**
     * Used as a sentinel for "no resource pool seen yet", which stays distinct from a null
     * SnapLock type.
     */
    private String emptyString = "";

    @Transactional
    public void deleteStorageService(StorageService sService) {
        entityDeleter.delete(sService);
    }

    @Transactional(readOnly = true)
    public StorageService findById(long id) {
        return session.get(StorageService.class, id);
    }

    @Override
    public StorageService findByFullName(String name) {
        // fullname and name are equivalent
        return findByName(name);
    }

    /**
     * Find a StorageService object based on its name.
     *
     * @param storageServiceName
     * @return the matching StorageService, or null if none
     */
    @Transactional(readOnly = true)
    public StorageService findByName(String storageServiceName) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageService> cq = cb.createQuery(StorageService.class);
        final Root<StorageService> root = cq.from(StorageService.class);
        // Filtering
        cq.where(cb.equal(root.get("name"), storageServiceName));
        final Query<StorageService> query = session.createQuery(cq);

        // Null when no service has this name; more than one match still throws.
        return query.uniqueResultOptional().orElse(null);
    }

    /**
     * Determines if a storage service by a given name exists.
     * @param storageServiceName
     * @return true if exist else false
     */
    @Transactional(readOnly = true)
    public boolean storageServiceExists(String storageServiceName) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageService> root = cq.from(StorageService.class);

        // Counts instead of loading entities; a count query always returns one row.
        cq.select(cb.count(root)).where(cb.equal(root.get("name"), storageServiceName));
        Query<Long> query = session.createQuery(cq);
        final Long count = query.uniqueResult();
        // The null check guards the unboxing of the Long in the comparison.
        return count != null && count > 0;
    }

    @Transactional(readOnly = true)
    public List<StorageService> findAllStorageServices() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageService> cq = cb.createQuery(StorageService.class);
        cq.from(StorageService.class);
        TypedQuery<StorageService> query = session.createQuery(cq);
        return query.getResultList();
    }

    /**
     * validate if the given volume's SnapLockType corresponds to the one
     * in the storage service nodes.
     *
     * @param vol
     * @param storageService
     * @return true if the volume's SnapLockType is compatible with the
     * one in the service
     */
    @Transactional
    public boolean validateSnapLockType(FlexVol vol, StorageService storageService) {
        if (storageService == null) {
            return false;
        }

        if (vol == null) {
            return false;
        }

        // Only the first resource pool found is compared; the others are checked by
        // checkValidityOfResourcePools.
        String resourcePoolSnapLockType = null;
        boolean hasResourcePool = false;

        Set<StorageServiceNode> storageServiceNodes = storageService.getNodes();
        for (StorageServiceNode storageServiceNode : storageServiceNodes) {
            // Nodes without resource pools are skipped, so only a node that has at least one pool
            // decides the type.
            if (storageServiceNode.getResourcePools() == null) {
                continue;
            }
            Iterator<ResourcePool> resourcePoolIter = storageServiceNode.getResourcePools().iterator();
            // Node sets have no defined order, so this relies on all pools sharing one type.
            if (resourcePoolIter.hasNext()) {
                resourcePoolSnapLockType = resourcePoolIter.next().getSnapLockType();
                hasResourcePool = true;
                break;
            }
        }

        // A service without any resource pool places no SnapLock restriction on the volume.
        if (!hasResourcePool) {
            return true;
        }

        // ResourcePool is non-SnapLock
        if (resourcePoolSnapLockType == null ||
                SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(resourcePoolSnapLockType)) {
            return vol.getSnapLockType() == null
                    || SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(vol.getSnapLockType());
        }
        // For a SnapLock pool the volume type must match exactly, case included, unlike the
        // case-insensitive checks above.
        return resourcePoolSnapLockType.equals(vol.getSnapLockType());
    }

    /**
     *
     * Method to check the validity of the {@link ResourcePool}s associated with storage service
     *
     *
     * @param storageService
     * @return true if the resource pools are valid, false otherwise
     */

    @Transactional
    public boolean checkValidityOfResourcePools(StorageService storageService) {
        if (storageService == null) {
            return false;
        }

        // Starts at the empty sentinel; the first pool seen sets the reference type, which may be
        // null.
        String resourcePoolSnapLockType = emptyString;

        /* Valid Resource Pools can satisfy one of the conditions:
         * Condition 1: All resource pools under its scope MUST not be SnapLock.
         * Condition 2: All resource pools under its scope MUST be of the same SnapLock type.
         *    --------------------------------------
         * |  resource-pool  | snap-lock type |  x  |
         *  -------------------------------------- 
         * |  rp1            |   Compliance   |  x  |  <-- invalid, SnapLock type "Enterprise" is also present in the storage service scope
         * |  rp2            |   Enterprise   |  x  |
         *                 ...
         *                           .
         *                           .
         *    --------------------------------------
         * |  resource-pool  | snap-lock type |  x  |
         *  -------------------------------------- 
         * |  rp1            |   Compliance   |  ✓  |  <-- valid, SnapLock type "Compliance" is present
         * |  rp2            |   Compliance   |  ✓  |
         *                 ...
         *                           .
         *                           .
         *    --------------------------------------
         * |  resource-pool  | snap-lock type |  x  |
         *  -------------------------------------- 
         * |  rp1            |   Enterprise   |  ✓  |  <-- valid, SnapLock type "Enterprise" is present
         * |  rp2            |   Enterprise   |  ✓  |
         *                 ...
         *                           .
         *                           .
         *    --------------------------------------
         * |  resource-pool  | snap-lock type |  x  |
         *  -------------------------------------- 
         * |  rp1            |      NULL      |  ✓  |  <-- valid, no SnapLock type
         * |  rp1            |      NonSnapLock  |  ✓  |  <-- valid, no SnapLock type
         *                 ...
         *                           .
         *                           .
         */

        Set<StorageServiceNode> storageServiceNodes = storageService.getNodes();
        for (StorageServiceNode storageServiceNode : storageServiceNodes) {
            // This loop assumes getResourcePools never returns null, unlike validateSnapLockType,
            // which checks for it.
            Set<ResourcePool> resourcePools = storageServiceNode.getResourcePools();
            for (ResourcePool resourcePool : resourcePools) {
                // Only the first pool seen sets the reference type; every later pool is compared
                // against it.
                if (emptyString.equals(resourcePoolSnapLockType)) {
                    resourcePoolSnapLockType = resourcePool.getSnapLockType();
                    continue;
                }

                // First Resource Pool is non-SnapLock
                if (resourcePoolSnapLockType == null ||
                        SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(resourcePoolSnapLockType)) {

                    // Current Resource Pool must be non-SnapLock as well
                    if (resourcePool.getSnapLockType() == null ||
                            SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(resourcePool.getSnapLockType())) {
                        continue;
                    } else {
                        return false;
                    }

                } else {
                    //Resource pool has uniform type
                    if (resourcePoolSnapLockType.equalsIgnoreCase(resourcePool.getSnapLockType())) {
                        continue;
                    } else {
                        return false;
                    }
                }
            }
        }
        // Also true for a service with no nodes, no pools or only one pool.
        return true;
    }

}
