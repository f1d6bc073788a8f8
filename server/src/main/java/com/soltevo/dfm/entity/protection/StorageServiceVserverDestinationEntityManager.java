/*
 * Looks up, counts and deletes StorageServiceVserverDestination entries, each linking a possibly
 * absent source vserver to a destination vserver under a connection type. Every query is built
 * with the JPA criteria API on the injected Hibernate session, while deletion is handed to the
 * injected EntityDeleter. The two finders share the source-vserver and connection-type conditions
 * and differ only in matching one destination vserver or any vserver of a destination cluster. The
 * two counters return how many distinct destination vservers meet their condition.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class is used for storage service vserver destination entity management
 */
@Named
@RequestScoped
public class StorageServiceVserverDestinationEntityManager {

    /**
     * Hibernate session that builds and runs every criteria query in this class.
     */
    @Inject
    private Session session;
    @Inject
    private EntityDeleter entityDeleter;

    @Transactional
    public void deleteStorageServiceVserverDestination(final StorageServiceVserverDestination association) {
        // Removal is left entirely to EntityDeleter; this method adds only the transaction
        // boundary.
        this.entityDeleter.delete(association);
    }

    @Transactional(readOnly = true)
    public StorageServiceVserverDestination findBySourceVserverDestinationVserverAndConnectionType(
            final Vserver sourceVserver, final Vserver destinationVserver,
            final StorageServiceConnectionType connectionType) {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceVserverDestination> cq = cb
                .createQuery(StorageServiceVserverDestination.class);
        final Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);

        // A null source must be matched with IS NULL, because an SQL equality test against null
        // matches no row; passing null therefore selects entries that have no source vserver.
        final Predicate sourceVserverPredicate = sourceVserver != null
                ? cb.equal(root.get("sourceVserver"), sourceVserver)
                : cb.isNull(root.get("sourceVserver"));
        final Predicate destinationVserverPredicate = cb.equal(root.get("destinationVserver"), destinationVserver);
        // The stored value is compared with connectionType.getType(), not with the object itself,
        // so a null connectionType throws a NullPointerException before any query is built.
        final Predicate connectionTypePredicate = cb.equal(root.get("connectionType"), connectionType.getType());

        cq.select(root).where(
                cb.and(sourceVserverPredicate, destinationVserverPredicate, connectionTypePredicate));
        final Query<StorageServiceVserverDestination> query = this.session.createQuery(cq);

        // uniqueResult returns null when nothing matches and throws when more than one row
        // matches, so the three conditions must identify at most one entry.
        return query.uniqueResult();
    }

    @Transactional(readOnly = true)
    public StorageServiceVserverDestination findBySourceVserverDestinationClusterAndConnectionType(
            final Vserver sourceVserver,
            final Cluster destinationCluster, final StorageServiceConnectionType connectionType) {

        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceVserverDestination> cq = cb
                .createQuery(StorageServiceVserverDestination.class);
        final Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);
        // An inner join on the destination vserver exposes its cluster for comparison; entries
        // without a destination vserver drop out of the join.
        final Join<StorageServiceVserverDestination, Vserver> destinationVserverJoin = root.join("destinationVserver");

        final Predicate destinationClusterPredicate = cb.equal(destinationVserverJoin.get("cluster"),
                destinationCluster);

        final Predicate sourceVserverPredicate = sourceVserver != null
                ? cb.equal(root.get("sourceVserver"), sourceVserver)
                : cb.isNull(root.get("sourceVserver"));

        final Predicate connectionTypePredicate = cb.equal(root.get("connectionType"), connectionType.getType());

        cq.select(root)
                .where(cb.and(destinationClusterPredicate, sourceVserverPredicate, connectionTypePredicate));
        final Query<StorageServiceVserverDestination> query = this.session.createQuery(cq);
        // Any vserver of the cluster satisfies the join condition, so two entries for different
        // vservers of one cluster with the same source and type make uniqueResult throw.
        return query.uniqueResult();
    }

    @Transactional(readOnly = true)
    public long findVserverCountAssociateAnyVserver() {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);

        // Only entries without a source vserver are counted, once per distinct destination; for
        // example rows (null,V1,A), (null,V1,B) and (null,V2,A) give 2.
        cq.select(cb.countDistinct(root.get("destinationVserver"))).where(cb.isNull(root.get("sourceVserver")));
        final Query<Long> query = this.session.createQuery(cq);

        // A COUNT query always yields one row, so the Long unboxes to long without a null.
        return query.uniqueResult();
    }

    @Transactional(readOnly = true)
    public long findVserverCountAssociateByConnectionType(final StorageServiceConnectionType connectionType) {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);

        // Counts distinct destinations for one connection type whatever their source vserver, so a
        // destination reached from several sources counts once.
        cq.select(cb.countDistinct(root.get("destinationVserver")))
                .where(cb.equal(root.get("connectionType"), connectionType.getType()));
        final Query<Long> query = this.session.createQuery(cq);

        return query.uniqueResult();
    }
}
