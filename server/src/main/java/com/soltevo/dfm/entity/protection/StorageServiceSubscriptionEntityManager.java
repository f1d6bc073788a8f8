/*
 * Looks up, deletes and extends the subscriptions of a storage service, each subscription being
 * identified within its service by a context string. addSubscribedMember ties a volume to a
 * subscription through the service's root node. It reuses the root node member already holding
 * that volume, found with StorageServiceNodeMemberEntityManager.findByVolume, or else creates and
 * saves a root member info and a root node member. It then adds that member's info to the
 * subscription.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageServiceSubscriptionEntityManager {
    @Inject
    private EntityDeleter entityDeleter;
    @Inject
    private Session session;
    /**
     * This is used in addSubscribedMember to find an existing root node member for a volume.
     */
    @Inject
    private StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    @Transactional
    public void deleteStorageServiceSubscription(StorageServiceSubscription subscription){
        entityDeleter.delete(subscription);
    }

    @Transactional(readOnly = true)
    public StorageServiceSubscription findById(final long id) {
        return session.get(StorageServiceSubscription.class, id);
    }

    @Transactional(readOnly = true)
    public StorageServiceSubscription findByContext(final StorageService storageService, final String context){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceSubscription> cq = cb.createQuery(StorageServiceSubscription.class);
        final Root<StorageServiceSubscription> root = cq.from(StorageServiceSubscription.class);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        final Predicate contextPredicate = cb.equal(root.get("context"), context);
        cq.select(root).where(cb.and(servicePredicate, contextPredicate));
        // One subscription is expected per service and context, so a second match makes
        // uniqueResult throw.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceSubscription> getSubscriptions(final StorageService storageService){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceSubscription> cq = cb.createQuery(StorageServiceSubscription.class);
        final Root<StorageServiceSubscription> root = cq.from(StorageServiceSubscription.class);
        final Predicate servicePredicate = cb.equal(root.get("storageService"), storageService);
        cq.select(root).where(servicePredicate);
        return session.createQuery(cq).getResultList();
    }

    @Transactional
    public StorageServiceRootMemberInfo addSubscribedMember(final StorageServiceSubscription subscription, final FlexVol volume) {
        final StorageService storageService = subscription.getStorageService();
        final StorageServiceNode rootNode = storageService.getRootNode();
        // The lookup is keyed by root node and volume. A volume already on the root, for instance
        // one added for another subscription, is reused, so the second subscription gets the same
        // root member info instead of a new one.
        StorageServiceNodeMember rootNodeMember = nodeMemberEntityManager.findByVolume(rootNode, volume);
        if (rootNodeMember == null) {
            // The info is saved first because the new member is built from it. Its back reference
            // to the member is set only after both are saved, and since the info is then managed
            // inside this transaction, that change is written at flush.
            final StorageServiceRootMemberInfo rootMemberInfo = StorageServiceRootMemberInfo.create(storageService);
            session.save(rootMemberInfo);
            rootNodeMember = StorageServiceNodeMember.create(rootMemberInfo, rootNode, volume);
            session.save(rootNodeMember);

            rootMemberInfo.setRootNodeMember(rootNodeMember);
        }
        // This runs in both branches, so the subscription receives either the existing info or the
        // newly created one, and the same info is returned to the caller.
        subscription.addRootMemberInfo(rootNodeMember.getRootMemberInfo());

        return rootNodeMember.getRootMemberInfo();
    }
}
