/*
 * Reads and deletes the root member infos of storage services, each info reaching a root node
 * member and, through it, that member's volume. Every query filters on the info's storageService.
 * Where volumes or resource keys are given, the query follows rootNodeMember to its volume or
 * initialVolumeResourceKey through an implicit join. isStorageServiceEmpty treats a service as
 * empty exactly when no root member info references it.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageServiceRootMemberInfoEntityManager {
    @Inject
    private EntityDeleter entityDeleter;
    @Inject
    private Session session;

    @Transactional
    public void deleteStorageServiceRootMemberInfo(StorageServiceRootMemberInfo rootMemberInfo){
        // Only the info itself is passed to the deleter.
        entityDeleter.delete(rootMemberInfo);
    }

    @Transactional(readOnly = true)
    public StorageServiceRootMemberInfo getRootMemberInfoByVolume(StorageService storageService, Volume volume){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceRootMemberInfo> cq = cb.createQuery(StorageServiceRootMemberInfo.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        // The path through rootNodeMember becomes an implicit inner join, so infos without a root
        // node member never match.
        final Predicate volumePredicate = cb.equal(root.get("rootNodeMember").get("volume"), volume);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        cq.select(root).where(cb.and(volumePredicate, servicePredicate));
        // The result is null when the volume is not a root member of this service, and
        // uniqueResult throws if several infos match.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceRootMemberInfo> getRootMemberInfoListByVolumes(StorageService storageService, Set<ManagedVolume> volumes){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceRootMemberInfo> cq = cb.createQuery(StorageServiceRootMemberInfo.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        // An IN over the supplied volumes lets volumes with no matching info contribute nothing,
        // so the list can be shorter than the set.
        final Predicate volumesPredicate = root.get("rootNodeMember").get("volume").in(volumes);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        cq.select(root).where(cb.and(volumesPredicate, servicePredicate));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceRootMemberInfo> getRootMemberInfoListByInitialVolumeResourceKeys(StorageService storageService, List<ResourceKey> initialVolumeResourceKeys){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceRootMemberInfo> cq = cb.createQuery(StorageServiceRootMemberInfo.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        // Matching uses the member's initial volume resource key, not its current volume, so infos
        // are found even when the member's volume has since changed or been cleared.
        final Predicate keysPredicate = root.get("rootNodeMember").get("initialVolumeResourceKey").in(initialVolumeResourceKeys);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        cq.select(root).where(cb.and(keysPredicate, servicePredicate));
        return session.createQuery(cq).getResultList();
    }

    /**
     * An empty list returned here corresponds to isStorageServiceEmpty returning true.
     */
    @Transactional(readOnly = true)
    public List<StorageServiceRootMemberInfo> getRootMemberInfos(StorageService storageService){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceRootMemberInfo> cq = cb.createQuery(StorageServiceRootMemberInfo.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        cq.select(root).where(servicePredicate);
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceRootMemberInfo> getRootMemberInfosWithoutSubscription(StorageService storageService){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceRootMemberInfo> cq = cb.createQuery(StorageServiceRootMemberInfo.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        // isEmpty on the subscriptions collection keeps only infos that no subscription refers to.
        final Predicate emptySubsPredicate = cb.isEmpty(root.get("subscriptions"));
        cq.select(root).where(cb.and(servicePredicate, emptySubsPredicate));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public boolean isStorageServiceEmpty(StorageService storageService){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageServiceRootMemberInfo> root = cq.from(StorageServiceRootMemberInfo.class);
        // Counting avoids loading the entities. count always yields exactly one row, so
        // getSingleResult cannot fail on no match, and a count of 0 means the service has no root
        // member infos.
        cq.select(cb.count(root)).where(cb.equal(root.get("storageService"), storageService));
        final Long count = session.createQuery(cq).getSingleResult();
        return count == 0;
    }
}
