/*
 * Queries and deletes the members of storage service nodes, where each member ties a node to a
 * volume and to a root member info. Every finder builds a JPA criteria query on the injected
 * Hibernate session. Single-result finders use uniqueResult, which returns null when nothing
 * matches and throws when several rows do. List finders return an empty list on no match. Members
 * are found by node, by service through a join on the member's node, by current volume, by the
 * initial volume id or instance UUID stored on the member, or by root member info.
 * StorageServiceSubscriptionEntityManager uses the node-and-volume lookup to decide whether a root
 * member already exists.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageServiceNodeMemberEntityManager {
    @Inject
    private Session session;

    @Inject
    private EntityDeleter entityDeleter;

    @Transactional
    public void deleteStorageServiceNodeMember(StorageServiceNodeMember member) {
        // Only the member itself is handed to the deleter. Its node's and root member info's
        // in-memory collections are not changed here.
        entityDeleter.delete(member);
    }

    @Transactional(readOnly = true)
    public StorageServiceNodeMember findById(final long id) {
        return session.get(StorageServiceNodeMember.class, id);
    }

    @Transactional(readOnly = true)
    public StorageServiceNodeMember findByVolume(final StorageServiceNode node, final Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.and(
                        cb.equal(root.get("node"), node),
                        cb.equal(root.get("volume"), volume)));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findByVolumeId(final Long volumeId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        // The inner join drops members whose volume is null, so they never match here;
        // findMemberWithNullVolumeId covers those.
        final Join<StorageServiceNodeMember, Volume> volumeJoin = root.join("volume");
        cq.where(
                cb.equal(volumeJoin.get("id"), volumeId)
        );
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findByInitialVolumeInstanceUuid(final String volumeInstanceUuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.equal(root.get("initialVolumeInstanceUuid"), volumeInstanceUuid)
        );
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findMemberWithNullVolumeId(){
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        // Outer join so members without a volume are kept
        final Join<StorageServiceNodeMember, Volume> volumeJoin = root.join("volume", JoinType.LEFT);
        // Under the left join a missing volume gives a null id, so exactly the members without a
        // volume are returned.
        cq.where(cb.isNull(volumeJoin.get("id")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findByInitialVolumeId(final Long id) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.equal(root.get("initialVolumeId"), id));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findByVolume(final Volume volume) {
        // The volume's object id is passed on and compared against the joined volume's id
        // attribute. The result spans every node of every service holding that volume.
        return findByVolumeId(volume.getObjectId());
    }

    @Transactional(readOnly = true)
    public StorageServiceNodeMember findByVolume(final StorageService storageService, final Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        final Join<StorageServiceNodeMember, StorageServiceNode> memberNode = root.join("node");
        cq.where(
                cb.and(
                        cb.equal(memberNode.get("storageService"), storageService),
                        cb.equal(root.get("volume"), volume)));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public StorageServiceNodeMember findByRootMemberInfo(final StorageServiceNode node, final StorageServiceRootMemberInfo rootMemberInfo) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.and(
                        cb.equal(root.get("node"), node),
                        cb.equal(root.get("rootMemberInfo"), rootMemberInfo)));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> findByRootMemberInfosOnNode(final StorageServiceNode node, final Set<StorageServiceRootMemberInfo> rootMemberInfos) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.and(
                        cb.equal(root.get("node"), node),
                        root.get("rootMemberInfo").in(rootMemberInfos)));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> getNodeMembers(final StorageServiceNode node) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        cq.where(
                cb.equal(root.get("node"), node));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNodeMember> getAllNodeMembers(final StorageService storageService) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        final Join<StorageServiceNodeMember, StorageServiceNode> node = root.join("node");
        cq.where(
                cb.equal(node.get("storageService"), storageService));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public StorageServiceNodeMember findNonRootNodeMemberByVolume(final StorageService storageService, final Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNodeMember> cq = cb.createQuery(StorageServiceNodeMember.class);
        final Root<StorageServiceNodeMember> root = cq.from(StorageServiceNodeMember.class);
        final Join<StorageServiceNodeMember, StorageServiceNode> memberNode = root.join("node");
        cq.where(
                cb.and(
                        new Predicate[]{
                                cb.equal(memberNode.get("storageService"), storageService),
                                cb.notEqual(root.get("node"), storageService.getRootNode()),
                                cb.equal(root.get("volume"), volume)}));
        return session.createQuery(cq).uniqueResult();
    }
}
