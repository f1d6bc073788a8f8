/*
 * Queries object-store configurations and their links to aggregates. It uses JPA criteria queries
 * on the Hibernate session for entity lookups, and raw SQL through JDBCTemplate for columns of the
 * aggregate_objectstore_config_mapping table such as mirror type, used space and availability.
 * Lookups go by aggregate id, by cluster id, or by object-store name plus cluster, and the name
 * queries return sets so each aggregate name appears once. The SQL lookups substitute fallback
 * values when the mapping row yields nothing. All methods run in read-only transactions and keep
 * no state of their own.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ObjectstoreConfigEntityManager {

    /**
     * The %1$s and %2$s slots take the object-store id and the aggregate id in that order; with 7
     * and 12 the filter reads objectstoreId=7 AND aggregateId=12.
     */
    private static final String FETCH_MIRROR_TYPE_OF_OBJECT_STORE_FOR_AGGREGATE =
            "SELECT mirrorTypeRaw FROM " + DatabasePlatform.INVENTORY_SCHEMA +
                    ".aggregate_objectstore_config_mapping AS aggrObjMapping WHERE " +
                    "aggrObjMapping.objectstoreId=%1$s AND aggrObjMapping.aggregateId=%2$s";

    private static final String FETCH_USED_SPACE_FOR_OBJECT_STORE_BY_AGGREGATE =
            "SELECT usedSpace FROM " + DatabasePlatform.INVENTORY_SCHEMA +
                    ".aggregate_objectstore_config_mapping AS aggrObjMapping WHERE " +
                    "aggrObjMapping.objectstoreId=%1$s AND aggrObjMapping.aggregateId=%2$s";

    /**
     * Unlike the two formatted queries, this one uses ? bind parameters, filled in order with the
     * object-store name, cluster id and availability state, and it only considers rows whose
     * objState is LIVE.
     */
    private static final String FETCH_AGGR_NAMES_FOR_OBJECT_STORE_BY_AGGREGATE_ID_AND_AVAILABILITY_STATE =
            "SELECT aggregateName FROM netapp_model.aggregate_objectstore_config_mapping AS aggrObjMapping " +
                    "WHERE aggrObjMapping.objState='LIVE' AND aggrObjMapping.objectstoreName=? AND aggrObjMapping.clusterId=? AND aggrObjMapping.availabilityStateRaw=?";

    @Inject
    private Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Transactional(readOnly = true)
    public List<ObjectstoreConfig> getObjectstoreConfigByAggregate(final long aggrId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ObjectstoreConfig> cq = cb.createQuery(ObjectstoreConfig.class);
        final Root<ObjectstoreConfig> root = cq.from(ObjectstoreConfig.class);
        // Joining the aggregates collection keeps only configs linked to an aggregate with the
        // given id.
        cq.select(root).where(
                cb.equal(root.join("aggregates").get("id"), aggrId));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<ObjectstoreConfig> getObjectstoresByCluster(final long clusterId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ObjectstoreConfig> cq = cb.createQuery(ObjectstoreConfig.class);
        final Root<ObjectstoreConfig> root = cq.from(ObjectstoreConfig.class);
        cq.select(root).where(
                cb.equal(root.get("cluster").get("id"), clusterId));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Builds the query without running it; the query selects the name of every aggregate joined to
     * configs that match both the name and the cluster.
     */
    private CriteriaQuery<String> criteriaToFindAggregateNamesByObjectstoreConfigNameAndCluster(
            final String objectstoreName, final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<String> cq = cb.createQuery(String.class);
        final Root<ObjectstoreConfig> root = cq.from(ObjectstoreConfig.class);
        cq.select(root.join("aggregates").<String>get("name"))
                .where(cb.and(cb.equal(root.get("name"), objectstoreName),
                        cb.equal(root.get("cluster"), cluster)));
        return cq;
    }

    @Transactional(readOnly = true)
    public Set<String> findAggregateNamesByObjectstoreConfigNameAndCluster(final String objectstoreName,
            final Cluster cluster) {
        final CriteriaQuery<String> cq =
                criteriaToFindAggregateNamesByObjectstoreConfigNameAndCluster(objectstoreName, cluster);
        final List<String> aggrNames = session.createQuery(cq).getResultList();
        // Copying into a HashSet drops duplicate names and does not keep the query's order.
        return Sets.newHashSet(aggrNames);
    }

    @Transactional(readOnly = true)
    public ObjectstoreConfig getObjectstoreConfigByNameAndCluster(final String objectstoreName, final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ObjectstoreConfig> cq = cb.createQuery(ObjectstoreConfig.class);
        final Root<ObjectstoreConfig> root = cq.from(ObjectstoreConfig.class);
        cq.select(root)
                .where(cb.and(cb.equal(root.get("name"), objectstoreName),
                        cb.equal(root.get("cluster"), cluster)));
        // Returns null if no config matches the name and cluster pair.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public Set<String> findAffectedAggrNamesByObjectstoreConfigNameAndCluster(final String objectstoreName,
            final Cluster cluster) {
        // Reports aggregates whose mapping to the named object store in this cluster is live but
        // marked unavailable.
        return jdbcTemplate.queryForSet(
                FETCH_AGGR_NAMES_FOR_OBJECT_STORE_BY_AGGREGATE_ID_AND_AVAILABILITY_STATE, String.class,
                new Object[] {objectstoreName, cluster.getObjectId(),
                        ObjectstoreConfigAvailabilityState.UNAVAILABLE.toOntapValue()});
    }

    @Transactional(readOnly = true)
    public String getMirrorTypeOfObjectStoreForAggregate(final long objectStoreId, final long aggrId) {
        final String getMirrorTypeOfObjectStoreForAggregateQuery =
                String.format(FETCH_MIRROR_TYPE_OF_OBJECT_STORE_FOR_AGGREGATE, objectStoreId, aggrId);
        String mirrorType = jdbcTemplate.queryForString(getMirrorTypeOfObjectStoreForAggregateQuery);
        // When the query yields null, no mirror type is recorded and the primary type's value is
        // returned instead.
        if (mirrorType == null) {
            mirrorType = ObjectStoreMirrorType.PRIMARY.toOntapValue();
        }
        return mirrorType;
    }

    /**
     * The parameters come in aggregate, object-store order, the reverse of
     * getMirrorTypeOfObjectStoreForAggregate, but the format call still passes the object-store id
     * first to match the query's slots.
     */
    @Transactional(readOnly = true)
    public Long getUsedSpaceOfObjectStoreForAggregate(final long aggrId, final long objStoreId) {
        final String getUsedSpaceofObjectStoreForAggregateQuery =
                String.format(FETCH_USED_SPACE_FOR_OBJECT_STORE_BY_AGGREGATE, objStoreId, aggrId);
        final String usedSpace = jdbcTemplate.queryForString(getUsedSpaceofObjectStoreForAggregateQuery);
        // A null result is reported as zero used space; a non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        if (usedSpace == null) {
            return 0L;
        }
        return Long.valueOf(usedSpace);
    }
}
