package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped queries for the members of storage service connections.
 */
@Named
@RequestScoped
public class StorageServiceConnectionMemberEntityManager {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public StorageServiceConnectionMember findById(long id) {
        // Returns null when no member has this id.
        return session.get(StorageServiceConnectionMember.class, id);
    }

    /**
     * Search for an existing {@link StorageServiceConnectionMember} based on the sourceNodeMember
     * value within the given connection.
     *
     * @param sourceNodeMember
     * @param connection
     * @return the matching member, or null if none
     */
    @Transactional(readOnly = true)
    public StorageServiceConnectionMember findConnectionMemberWithSourceNodeMember(
            StorageServiceNodeMember sourceNodeMember, StorageServiceConnection connection) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);

        // Filtering - Search for matching resource
        cq.where(cb.and(
                cb.equal(root.get("sourceNodeMember"), sourceNodeMember),
                cb.equal(root.get("connection"), connection)));

        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);

        // Expects at most one member per source node member within a connection; more than one
        // throws.
        return query.uniqueResult();
    }

    /**
     * Search for an existing {@link StorageServiceConnectionMember} based on the rootMemberInfo
     * value within the given connection.
     *
     * @param rootMemberInfo
     * @param connection
     * @return the matching member, or null if none
     */
    @Transactional(readOnly = true)
    public StorageServiceConnectionMember findConnectionMemberByRootMemberInfo(
            StorageServiceRootMemberInfo rootMemberInfo, StorageServiceConnection connection) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);

        // Filtering - Search for matching resource
        cq.where(cb.and(
                cb.equal(root.get("rootMemberInfo"), rootMemberInfo),
                cb.equal(root.get("connection"), connection)));

        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);

        // Expects at most one member per root member info within a connection; more than one
        // throws.
        return query.uniqueResult();
    }

    /**
     * Retrieve all {@link StorageServiceConnectionMember}s in the given connection
     *
     * @param connection
     * @return a list of members
     */
    @Transactional(readOnly = true)
    public List<StorageServiceConnectionMember> findAllConnectionMembersInConnection(
            StorageServiceConnection connection) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);
        // Filtering
        cq.where(cb.equal(root.get("connection"), connection));
        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);

        // Returns an empty list when the connection has no members.
        return query.getResultList();
    }

    /**
     * Returns all StorageServiceConnectionMember objects that are referencing any of the specified SnapMirrorRelationships.
     */
    @Transactional(readOnly = true)
    public List<StorageServiceConnectionMember> findAllConnectionMembersByRelationships(
            Collection<SnapMirrorRelationship> relationships) {
        // Returns early because an IN clause with an empty collection is not reliably valid in
        // every SQL dialect.
        if (relationships.isEmpty()) {
            return Collections.emptyList();
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);
        // Filtering
        cq.where(root.get("relationship").in(relationships));
        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);

        return query.getResultList();
    }

    /**
     * Returns a StorageServiceConnectionMember object that is referencing the specified SnapMirrorRelationship.
     * Member should be uniquely listed at any time.
     */
    @Transactional(readOnly = true)
    public StorageServiceConnectionMember findConnectionMemberByRelationship(
            SnapMirrorRelationship relationship) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);
        // Filtering
        cq.where(cb.equal(root.get("relationship"), relationship));
        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);
        // Relies on each relationship being referenced by at most one member; a second one makes
        // this throw.
        return query.uniqueResult();
    }


    /**
     * Returns a StorageServiceConnectionMember object that is referencing the specified initial SnapMirrorRelationship Id.
     */
    @Transactional(readOnly = true)
    public StorageServiceConnectionMember findConnectionMemberByInitialRelationshipId(Long relationshipId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnectionMember> cq = cb.createQuery(StorageServiceConnectionMember.class);
        final Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);
        // Filtering
        cq.where(cb.equal(root.get("initialRelationshipId"), relationshipId));
        final Query<StorageServiceConnectionMember> query = session.createQuery(cq);
        // Null when no member matches; more than one throws.
        return query.uniqueResult();
    }

}
