/*
 * Reads and cleans up OntapAlert rows, stored in the OntapFaultInfo table, and their
 * DeferredOntapAlert queue entries, using an injected Hibernate Session for Criteria and native
 * queries and a JDBC template for raw SQL. Most OntapAlert finders keep only rows with
 * isActiveAlert true and return a HashSet. The two IncludeDeleted finders drop that filter so
 * soft-deleted alerts can still be loaded. findOntapAlertsByClusterAndTimestamp turns due deferred
 * entries into alerts grouped by ChangeType, and the two delete methods remove those entries
 * afterwards. A raw JDBC lookup of event-to-alert mappings feeds the two finders that split a
 * cluster's alerts by whether events reference them.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.alert.DeferredOntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Query;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity Manager for OntapAlert related cases
 */
@Named
@RequestScoped
public class OntapAlertEntityManager {
    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Inventory-schema table read by the native query in
     * findOntapAlertBySystemHealthAlertIdsAndClusterIncludeDeleted to turn system health alert
     * object ids into alertingResource/alertId pairs.
     */
    private final static String ALERT_FULL_COLLECTOR_TABLE_NAME = String.format("%s.system_health_alert_full", DatabasePlatform.INVENTORY_SCHEMA);

    /**
     * Serves as both the table name and its SQL alias, so the OntapFaultInfo.* and
     * OntapFaultInfo.cluster_id references in the native queries resolve against it.
     */
    private final static String ONTAP_FAULT_INFO = "OntapFaultInfo";


    /**
     * Loads alerts by primary key with no isActiveAlert condition, so soft-deleted alerts are
     * returned too; an empty id collection returns an empty set without building a query.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findOntapAlertByIdsIncludeDeleted(final Collection<Long> ontapAlertIds) {
        if (ontapAlertIds.isEmpty()) {
            return Sets.newHashSet();
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(root.get("id").in(ontapAlertIds));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Native join that matches each collector row to OntapFaultInfo rows with the same
     * alertingResource and alertId within one cluster; for ids [5, 9] and clusterId 3 the filter
     * becomes "objId IN (5,9) ... cluster_id = (3)". It has no isActiveAlert condition, so
     * inactive rows are included, and the rows are mapped onto the OntapAlert entity.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findOntapAlertBySystemHealthAlertIdsAndClusterIncludeDeleted (
            final Collection<Long> ontapSystemHealthAlertIds, final Long clusterId) {
        if (ontapSystemHealthAlertIds.isEmpty()) {
            return Sets.newHashSet();
        }

        String deletedOntapSystemHealthAlertIds = Joiner.on(",").join(ontapSystemHealthAlertIds);
        final String sql = String.format(
                "SELECT OntapFaultInfo.* FROM %1$s AS OntapSystemHealthAlertFull, %2$s AS OntapFaultInfo " +
                        "WHERE OntapSystemHealthAlertFull.objId IN (%3$s) " +
                        "AND OntapFaultInfo.alertingResource = OntapSystemHealthAlertFull.alertingResource " +
                        "AND OntapFaultInfo.alertId = OntapSystemHealthAlertFull.alertId " +
                        "AND OntapFaultInfo.cluster_id = (%4$s)",
                ALERT_FULL_COLLECTOR_TABLE_NAME, ONTAP_FAULT_INFO, deletedOntapSystemHealthAlertIds, clusterId);

        final Query query =  session.createNativeQuery(sql, OntapAlert.class);
        return Sets.newHashSet(query.getResultList());
    }

    /**
     * Active alerts on any of the given resources, across every cluster; an empty collection
     * short-circuits to an empty set.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResources(final Collection<String> alertingResources) {
        if (alertingResources.isEmpty()) {
            return Sets.newHashSet();
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(cb.and(root.get("alertingResource").in(alertingResources), cb.equal(root.get("isActiveAlert"), true)));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * The resource and alert id conditions are independent IN clauses, so any listed resource
     * combined with any listed id matches, not only particular pairs; either input being empty
     * returns an empty set.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResources(final Collection<String> alertingResources, final Set<OntapAlertId> ontapAlertIds) {
        if (alertingResources.isEmpty() || ontapAlertIds.isEmpty()) {
            return Sets.newHashSet();
        }

        // The alertId column holds the ONTAP string form, so each id is converted with
        // toOntapValue; Collections2.transform gives a lazy view that is evaluated when the query
        // binds it.
        final Collection<String> ontapAlertRawStrings = Collections2.transform(ontapAlertIds, new Function<OntapAlertId, String>() {
            @Override
            public String apply(OntapAlertId input) {
                return input.toOntapValue();
            }
        });

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(
                cb.and(
                        root.get("alertingResource").in(alertingResources),
                        root.get("alertId").in(ontapAlertRawStrings),
                        cb.equal(root.get("isActiveAlert"), true)
                )
        );

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Same active-resource match as above but limited to one cluster; unlike its siblings it has
     * no empty-collection guard.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResourceListAndCluster(final Collection<String> alertingResources, final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);

        cq.where(cb.and(
                root.get("alertingResource").in(alertingResources),
                cb.equal(root.get("isActiveAlert"), true),
                cb.equal(root.get("cluster"), cluster)
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Active alerts with exactly this alert id on any of the given resources; an empty resource
     * collection returns an empty set.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResourcesAndAlertId(final OntapAlertId alertId,
                                                                   final Collection<String> alertingResources) {
        if (alertingResources.isEmpty()) {
            return Sets.newHashSet();
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(cb.and(
                root.get("alertingResource").in(alertingResources),
                cb.equal(root.get("isActiveAlert"), true),
                cb.equal(root.get("alertId"), alertId.toOntapValue())
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Multi-id variant: the ids are mapped to their ONTAP strings and collected into a set, so
     * duplicate strings are bound once, and either input being empty returns an empty set.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResourcesAndAlertIds(final Set<OntapAlertId> alertIds,
            final Collection<String> alertingResources) {
        if (alertingResources.isEmpty() || alertIds.isEmpty()) {
            return Sets.newHashSet();
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(cb.and(
                root.get("alertingResource").in(alertingResources),
                cb.equal(root.get("isActiveAlert"), true),
                root.get("alertId").in(alertIds.stream().map(OntapAlertId::toOntapValue).collect(Collectors.toSet()))
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Searches both sides of a MetroCluster pair at once by putting the relationship's cluster and
     * peer cluster into one IN list, returning active alerts with the given id from either.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertIdAndMetroClusterRelationship(final OntapAlertId alertId,
                                                                          final MetroClusterRelationship mcRelationship) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);

        cq.where(cb.and(
                root.get("cluster").in(Lists.newArrayList(mcRelationship.getCluster(), mcRelationship.getPeerCluster())),
                cb.equal(root.get("isActiveAlert"), true),
                cb.equal(root.get("alertId"), alertId.toOntapValue())
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Substring match: the text is wrapped in % on both sides, so "vol1" matches "svm1:vol1" and
     * also "vol10"; the alert id must match exactly and only active alerts are returned.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByAlertingResourceAndAlertId(final OntapAlertId alertId,
                                                                  final String matchingAlertingResource) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(cb.and(
                cb.equal(root.get("alertId"), alertId.toOntapValue()),
                cb.equal(root.get("isActiveAlert"), true),
                cb.like(root.get("alertingResource"), "%" + matchingAlertingResource + "%")
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Same substring match as findAlertsByAlertingResourceAndAlertId, further restricted to a
     * single cluster.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findAlertsByClusterAlertingResourceAndAlertId(final Cluster cluster,
                                                                         final OntapAlertId alertId,
                                                                         final String matchingAlertingResource) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        Root<OntapAlert> root = cq.from(OntapAlert.class);
        cq.where(cb.and(
                cb.equal(root.get("cluster"), cluster),
                cb.equal(root.get("alertId"), alertId.toOntapValue()),
                cb.equal(root.get("isActiveAlert"), true),
                cb.like(root.get("alertingResource"), "%" + matchingAlertingResource + "%")
        ));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * A deferred entry is due when its deferredTimestamp is at or before refreshTime or when it
     * has no timestamp at all, so null-timestamp entries are picked up on every call for that
     * cluster.
     */
    @Transactional(readOnly = true)
    public Set<DeferredOntapAlert> findDeferredOntapAlertsByClusterAndTimestamp(Cluster cluster, DateTime refreshTime) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<DeferredOntapAlert> cq = cb.createQuery(DeferredOntapAlert.class);
        final Root<DeferredOntapAlert> root = cq.from(DeferredOntapAlert.class);

        cq.where(cb.and(cb.or(cb.lessThanOrEqualTo(root.get("deferredTimestamp"), refreshTime), cb.isNull(root.get("deferredTimestamp"))),
                cb.equal(root.get("cluster"), cluster)));

        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Groups due deferred entries by ChangeType and resolves only ADDED and DELETED; entries with
     * any other change type are read but produce nothing in the returned multimap.
     */
    @Transactional(readOnly = true)
    public Multimap<ChangeType, OntapAlert> findOntapAlertsByClusterAndTimestamp(Cluster cluster, DateTime deferredTimeStamp) {
        final Set<DeferredOntapAlert> deferredOntapAlerts = findDeferredOntapAlertsByClusterAndTimestamp(cluster, deferredTimeStamp);

        // Multimaps.index builds the grouping, and get on a change type with no entries yields an
        // empty collection rather than null, which the isEmpty checks below rely on to skip
        // lookups.
        final Multimap<ChangeType, DeferredOntapAlert> deferredAlertMap = Multimaps.index(deferredOntapAlerts, new Function<DeferredOntapAlert, ChangeType>() {
            @Override
            public ChangeType apply(final DeferredOntapAlert deferredOntapAlert) {
                return deferredOntapAlert.getChangeType();
            }
        });

        final Multimap<ChangeType, OntapAlert> ontapAlertsMap = ArrayListMultimap.create();
        final Collection<DeferredOntapAlert> addedDeferredAlerts = deferredAlertMap.get(ChangeType.ADDED);
        if (!addedDeferredAlerts.isEmpty()) {
            // Added alerts are loaded through the generic DomainObjectEntityManager by the ids
            // held in the deferred entries.
            final Collection<OntapAlert> addedAlerts = domainObjectEntityManager.findObjectsById(OntapAlert.class,
                    Collections2.transform(addedDeferredAlerts, DeferredOntapAlert.ONTAP_ALERT_ID_SELECTOR));
            ontapAlertsMap.putAll(ChangeType.ADDED, addedAlerts);
        }
        final Collection<DeferredOntapAlert> deletedDeferredAlerts = deferredAlertMap.get(ChangeType.DELETED);
        if (!deletedDeferredAlerts.isEmpty()) {
            // Deleted alerts go through the include-deleted finder so alerts already marked
            // inactive are still returned.
            final Set<OntapAlert> deletedAlerts = findOntapAlertByIdsIncludeDeleted(
                    Collections2.transform(deletedDeferredAlerts, DeferredOntapAlert.ONTAP_ALERT_ID_SELECTOR));
            ontapAlertsMap.putAll(ChangeType.DELETED, deletedAlerts);
        }

        return ontapAlertsMap;
    }

    /**
     * Deletes the given queue entries one by one and flushes so the deletions are written within
     * the current transaction before the method returns.
     */
    @Transactional
    public void deleteDeferredOntapAlerts(final Set<DeferredOntapAlert> deferredOntapAlerts) {
        for (DeferredOntapAlert deferredOntapAlert : deferredOntapAlerts) {
            session.delete(deferredOntapAlert);
        }
        session.flush();
    }

    /**
     * Finds the queue entries whose ontapAlertId belongs to any of the given alerts, deletes each,
     * and flushes within the transaction.
     */
    @Transactional
    public void deleteOntapAlertsFromDeferredList(final Set<OntapAlert> ontapAlerts) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<DeferredOntapAlert> cq = cb.createQuery(DeferredOntapAlert.class);
        final Root<DeferredOntapAlert> root = cq.from(DeferredOntapAlert.class);

        cq.where(root.get("ontapAlertId").in(Collections2.transform(ontapAlerts, DomainObject.ID_SELECTOR)));
        final List<DeferredOntapAlert> deferredOntapAlerts = session.createQuery(cq).getResultList();
        for (DeferredOntapAlert deferredOntapAlert : deferredOntapAlerts) {
            session.delete(deferredOntapAlert);
        }
        session.flush();
    }

    /**
     * uniqueResult returns null when no entry exists for the alert and throws when more than one
     * row matches.
     */
    @Transactional(readOnly = true)
    public DeferredOntapAlert findDeferredOntapAlertById(final Long ontapAlertId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<DeferredOntapAlert> cq = cb.createQuery(DeferredOntapAlert.class);
        final Root<DeferredOntapAlert> root = cq.from(DeferredOntapAlert.class);
        cq.where(cb.equal(root.get("ontapAlertId"), ontapAlertId));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Active alerts of the cluster that no event mapping references; when no mappings exist the
     * NOT IN clause is left out, so every active alert of the cluster is returned.
     */
    @Transactional(readOnly = true)
    public List<OntapAlert> findOntapAlertsWithoutEventsForCluster(Cluster cluster) {
        final Set<Long> idsOfAlertsWithEvents = getAlertIdsInEventAlertAssociationForCluster(cluster);
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);

        if (idsOfAlertsWithEvents.isEmpty()) {
            cq.where(cb.and(cb.equal(root.get("cluster"), cluster), cb.equal(root.get("isActiveAlert"), true)));
        } else {
            cq.where(cb.and(cb.equal(root.get("cluster"), cluster), cb.not(root.get("id").in(idsOfAlertsWithEvents)), cb.equal(root.get("isActiveAlert"), true)));
        }
        return session.createQuery(cq).getResultList();
    }

    /**
     * Alerts that events still reference but that are no longer active: ids referenced by events
     * minus the cluster's active ids. With event ids {1, 2, 3} and active ids {2, 3, 4}, only
     * alert 1 is loaded, through the include-deleted finder.
     */
    @Transactional(readOnly = true)
    public Set<OntapAlert> findDeletedOntapAlertsHavingEvents(Cluster cluster) {
        final Set<Long> idsOfAlertsWithEvents = Sets.newHashSet(getAlertIdsInEventAlertAssociationForCluster(cluster));
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);


        cq.select(root.<Long>get("id"))
                .where(cb.and(cb.equal(root.get("cluster"), cluster), cb.equal(root.get("isActiveAlert"), true)));
        final Set<Long> ontapAlertIds = Sets.newHashSet(session.createQuery(cq).getResultList());
        // Sets.difference returns a view, so its isEmpty check in
        // findOntapAlertByIdsIncludeDeleted decides whether a query runs at all.
        final Set<Long> deletedAlertIds = Sets.difference(idsOfAlertsWithEvents, ontapAlertIds);
        return findOntapAlertByIdsIncludeDeleted(deletedAlertIds);
    }

    /**
     * Raw JDBC join of the event mapping table in the platform schema with OntapFaultInfo,
     * returning the fault ids that events reference within the cluster identified by its object
     * id.
     */
    private  Set<Long> getAlertIdsInEventAlertAssociationForCluster (Cluster cluster) {
        return Sets.newHashSet(jdbcTemplate.queryForList(String.format(
                "SELECT eventAlertMapping.alert_id FROM " + databasePlatform.getSchemaName() +
                        ".EventOntapSystemHealthAlertMapping AS eventAlertMapping " +
                        " JOIN " + ONTAP_FAULT_INFO + " AS " + ONTAP_FAULT_INFO +
                        " ON eventAlertMapping.alert_id = OntapFaultInfo.id " +
                        " WHERE OntapFaultInfo.cluster_id = %d",
                cluster.getObjectId()), Long.class));
    }

    /**
     * Soft delete: ids is a comma-separated list placed directly into the IN clause, and the rows
     * get isActiveAlert false and a deleteTime of now, which is what pruneOntapFaultInfo later
     * filters on; an empty string returns without touching the database.
     */
    public void markOntapfaultInfoAsDeleted(String ids) {
        if (ids.isEmpty()) {
            return;
        }
        jdbcTemplate.update("UPDATE OntapfaultInfo SET isActiveAlert = false, deleteTime = NOW() WHERE id IN (" + ids + ")");
    }

    /**
     * Hard-deletes a cluster's inactive rows whose deleteTime is older than three months, skipping
     * any row a deferred entry still refers to, so queued DELETED changes can still load their
     * alert.
     */
    public void pruneOntapFaultInfo(long clusterId) {
        jdbcTemplate.update(String.format("DELETE FROM OntapfaultInfo WHERE cluster_id = %d AND isActiveAlert = false AND deleteTime < DATE_SUB(NOW(), INTERVAL 3 MONTH) AND id NOT IN (SELECT ontapAlert_id from deferredOntapAlert)",clusterId));
    }

    /**
     * Removes everything tied to a cluster's alerts: event mappings first, then deferred entries,
     * then the OntapFaultInfo rows, so no mapping or queue row is left pointing at a removed alert
     * id; a cluster with no alerts issues no deletes.
     */
    public void cleanupOntapAlertsOnClusterDelete(long clusterId) {
        // Fetch all ontap alerts from this cluster
        final List<Integer> ontapAlertsofThisCluster =
                jdbcTemplate.queryForList(String.format("SELECT id FROM OntapFaultInfo WHERE cluster_id = %d",
                clusterId), Integer.class);

        if (!ontapAlertsofThisCluster.isEmpty()) {
            // The same id list feeds all three IN clauses below, so each delete covers exactly the
            // alerts read above.
            String ontapAlertIds = CollectionUtils.collectionToString(ontapAlertsofThisCluster, ",");
            jdbcTemplate.update(String.format(
                    "DELETE FROM EventOntapSystemHealthAlertMapping WHERE alert_id IN (%s)",
                    ontapAlertIds));
            jdbcTemplate.update(String.format(
                    "DELETE FROM DeferredOntapAlert WHERE ontapAlert_id IN (%s)",
                    ontapAlertIds));

            jdbcTemplate.update(String.format("DELETE FROM OntapFaultInfo " +
                    "WHERE id IN(%s)", ontapAlertIds));
        }
    }
}
