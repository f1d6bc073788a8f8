/*
 * Reads and deletes SnapshotExpireRecord entities through the injected Hibernate session, either
 * all at once or by the snapshot's ResourceKey. Queries are built as JPA criteria, and deletion
 * goes through the injected EntityDeleter. The request-scoped bean keeps no state beyond these two
 * collaborators.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SnapshotExpireEntityManager {

    @Inject
    protected Session session;

    @Inject
    private EntityDeleter entityDeleter;

    @Transactional(readOnly = true)
    public List<SnapshotExpireRecord> findAllSnapshotExpireRecords() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SnapshotExpireRecord> cq = cb.createQuery(SnapshotExpireRecord.class);
        // With no select or where clause the query returns every record, unordered and unpaged.
        cq.from(SnapshotExpireRecord.class);
        TypedQuery<SnapshotExpireRecord> query = session.createQuery(cq);
        return query.getResultList();
    }

    @Transactional
    public void deleteSnapshotExpireRecord(SnapshotExpireRecord snapshotExpireRecord) {
        entityDeleter.delete(snapshotExpireRecord);
    }

    @Transactional(readOnly = true)
    public SnapshotExpireRecord findBySnapshotResourceKey(ResourceKey snapshotResourceKey) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SnapshotExpireRecord> cq = cb.createQuery(SnapshotExpireRecord.class);
        final Root<SnapshotExpireRecord> root = cq.from(SnapshotExpireRecord.class);
        // Filtering
        cq.where(cb.equal(root.get("snapshotResourceKey"), snapshotResourceKey));
        final Query<SnapshotExpireRecord> query = session.createQuery(cq);

        // At most one record is expected per snapshot key: none yields null, and more than one
        // makes uniqueResult throw.
        return query.uniqueResult();
    }

}
