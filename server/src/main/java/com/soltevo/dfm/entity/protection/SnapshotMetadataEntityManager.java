/*
 * Finds and deletes SnapshotMetadata entities for a snapshot, using the injected Hibernate session
 * for criteria queries and the injected EntityDeleter for removal.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SnapshotMetadataEntityManager {

    @Inject
    protected Session session;

    @Inject
    private EntityDeleter entityDeleter;

    @Transactional
    public void deleteSnapshotMetadata(SnapshotMetadata snapshotMetadata) {
        entityDeleter.delete(snapshotMetadata);
    }

    /**
     * Unlike the expire-record lookup, several metadata rows may share one snapshot key, so this
     * returns a list rather than a single entity.
     */
    @Transactional(readOnly = true)
    public List<SnapshotMetadata> findBySnapshotResourceKey(ResourceKey snapshotResourceKey) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SnapshotMetadata> cq = cb.createQuery(SnapshotMetadata.class);
        final Root<SnapshotMetadata> root = cq.from(SnapshotMetadata.class);
        // Filtering
        cq.where(cb.equal(root.get("snapshotResourceKey"), snapshotResourceKey));
        final Query<SnapshotMetadata> query = session.createQuery(cq);

        // An unknown key gives an empty list, not null, so callers can iterate without a check.
        return query.getResultList();
    }

}
