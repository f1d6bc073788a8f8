/*
 * Recomputes per-area risk levels of a cluster, its vservers and its aggregates from the events
 * that are still open. It runs after a cluster's data collection completes, and when events are
 * resolved, created with one of two cluster connectivity values, or made obsolete because their
 * value was disabled; each event path gathers distinct cluster ids and calls computeRiskLevels
 * once per id. buildTable runs two grouped SQL queries that fill a table of the highest impact
 * level per object and impact area, and computeRiskLevels then writes one level per area onto each
 * object's risk summary, using EVENT where the table has no entry.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Table;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manager updating Objects riskSummary.
 */
@Named
@RequestScoped
public class RiskSummaryManager implements CollectionCompletionListener, EventListener {

    private static SystemLogger logger = SystemLogger.getLogger(RiskSummaryManager.class);

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private Session session;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * Unique names of the event type values whose creation triggers a recompute; onEventCreate
     * ignores all other new events.
     */
    private static final String CLUSTER_MONITORING_FAILED = "cluster-monitoring-failed";

    private static final String CLUSTER_NOT_REACHABLE = "cluster-not-reachable";

    @Override
    @Transactional
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType, DateTime updateTime) {
        // Only the cluster id is used; the payload, data source, change type and update time are
        // not consulted.
        computeRiskLevels(clusterRef.getObjectId());
    }

    @Override
    public int getOrder() {
        // Returns the largest possible int, so no other listener can report a later order than
        // this one.
        return Integer.MAX_VALUE;
    }

    @SuppressWarnings("deprecation")
    @Override
    @Transactional
    public void onEventResolve(Collection<Event> events) {
        // Collecting into a set first means a cluster named by many resolved events is recomputed
        // once; events without a cluster id are dropped.
        events.stream().filter(e -> e.getClusterId() != null).map(e -> e.getClusterId()).collect(Collectors.toSet())
                .forEach(e -> computeRiskLevels(e));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onEventCreate(Collection<Event> events) {
        // Only events whose value unique name equals one of the two constants and that carry a
        // cluster id pass the filter, deduplicated per cluster as in onEventResolve.
        events.stream().filter(e -> ((e.getValue().getUniqueName().equals(CLUSTER_MONITORING_FAILED))
                || (e.getValue().getUniqueName().equals(CLUSTER_NOT_REACHABLE)))
                && e.getClusterId() != null).map(e -> e.getClusterId()).collect(Collectors.toSet())
                .forEach(e -> computeRiskLevels(e));
    }

    /**
     * Acknowledging changes nothing here because both queries in buildTable count NEW and
     * ACKNOWLEDGED events alike.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onEventAcknowledge(Collection<Event> events) {

    }

    @SuppressWarnings("deprecation")
    @Override
    @Transactional
    public void onEventObsolete(Collection<Event> events) {
        // Only obsoletion caused by disabling the event type value triggers a recompute; other
        // obsolete causes are ignored.
        events.stream().filter(e -> e.getObsoleteCause() == EventObsoleteCause.EVENT_TYPE_VALUE_DISABLED
                && e.getClusterId() != null).map(e -> e.getClusterId()).collect(Collectors.toSet())
                .forEach(e -> computeRiskLevels(e));
    }

    /**
     * Builds the level table first, then loads the cluster with its vservers and aggregates and
     * writes a level for every impact area onto each of them.
     */
    private void computeRiskLevels(Long clusterId) {

        // A null id is logged and skipped instead of thrown, so in the forEach callers the
        // remaining cluster ids are still processed.
        if (clusterId == null) {
            logger.error("Unable to compute RiskLevel : Unexpected internal error : clusterId NULL");
            return;
        }

        Table<DomainObjectReference<? extends HasRiskSummary>, EventImpactArea, EventImpactLevel> levelByObjectAndArea = buildTable(
                clusterId);

        // Since cluster saved by session is different then the one below, so
        // loading it
        Cluster cluster = session.load(Cluster.class, clusterId);

        List<Vserver> vservers = vserverEntityManager.findVserversByCluster(cluster);
        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesByCluster(cluster);
        // The order cluster, vservers, aggregates does not affect results, since each object reads
        // only its own entries in the table.
        List<HasRiskSummary> objects = ImmutableList.<HasRiskSummary> builder().add(cluster).addAll(vservers)
                .addAll(aggregates).build();

        for (HasRiskSummary object : objects) {
            // This reference must equal the keys built in buildTable (Cluster by cluster id,
            // Vserver by vserver id, Aggregate by source id) or the lookup misses and the area
            // falls back to EVENT.
            DomainObjectReference<? extends HasRiskSummary> reference = DomainObjectReference.forObject(object);
            // Every area is written on every object, so an area whose events were all closed is
            // reset to EVENT rather than keeping its old level.
            for (EventImpactArea area : EventImpactArea.values()) {
                EventImpactLevel level = levelByObjectAndArea.get(reference, area);
                // For example, a vserver with table entries only for area A gets its maximum level
                // for A, and every other area is set to EVENT.
                object.getRiskSummary().setRiskLevel(area, level == null ? EventImpactLevel.EVENT : level);
            }
        }
    }

    /**
     * Both queries keep only NEW or ACKNOWLEDGED, continuous, non-maintenance events of this
     * cluster and take the maximum impactLevel of the joined eventTypeValue per group; the first
     * skips aggregate events and three other source types, which the second query then covers for
     * aggregates.
     */
    private Table<DomainObjectReference<? extends HasRiskSummary>, EventImpactArea, EventImpactLevel> buildTable(
            long clusterId) {

        final Table<DomainObjectReference<? extends HasRiskSummary>, EventImpactArea, EventImpactLevel> table = HashBasedTable
                .create();

        // This carries out a GROUP BY to find max impact level for all events per cluster-vserver-area

        // NOTE : For aggregates, this sql HAS to be changed if source is
        // changed.

        // WARNING : IF there are huge set of events, then this statement can be
        // come bottleneck. May be then you need to some crafty sql for better
        // performance
        jdbcTemplate.query("SELECT e.cluster_id, e.vserver_id, e.impactArea, MAX(v.impactLevel) AS maxLevel FROM event e "
                + "INNER JOIN eventTypeValue v ON e.value_id = v.id WHERE e.state IN ('NEW', 'ACKNOWLEDGED') "
                + "AND e.impactArea IS NOT NULL " + "AND e.source_type != 'inventory.ontap.storage.Aggregate' "
                + "AND e.source_type != 'inventory.ontap.fas.MetroClusterRelationship' "
                + "AND e.source_type != 'inventory.ontap.fas.InterSwitchConnection' "
                + "AND e.source_type != 'inventory.ontap.storage.ObjectstoreConfig' "
                + "AND e.isContinuous = 1 AND e.maintenance = 0 " + "AND e.cluster_id = " + clusterId
                + " GROUP BY e.cluster_id, e.vserver_id, e.impactArea", new RowCallbackHandler() {
                    @Override
                    public void processRow(ResultSet rs) throws SQLException {
                        // maxLevel is used as an ordinal into EventImpactLevel, so a stored 2 maps
                        // to the third constant, and impactArea must match a constant name
                        // exactly, or valueOf throws.
                        table.put(getReference(rs.getLong("cluster_id"), rs.getLong("vserver_id")),
                                EventImpactArea.valueOf(rs.getString("impactArea")),
                                EventImpactLevel.values()[rs.getInt("maxLevel")]);
                    }
                });
        // Handle aggregates now since they are not unique against whole cluster
        // but against vserver also, so doing it separately

        jdbcTemplate
                .query("SELECT e.source_id, e.impactArea, MAX(v.impactLevel) AS maxLevel FROM event e "
                        + "INNER JOIN eventTypeValue v ON e.value_id = v.id WHERE e.state IN ('NEW', 'ACKNOWLEDGED') AND e.source_type = 'inventory.ontap.storage.Aggregate' "
                        + "AND e.isContinuous = 1 AND e.maintenance = 0 " + "AND e.cluster_id = " + clusterId
                        + " GROUP BY e.source_id, e.impactArea", new RowCallbackHandler() {
                            @Override
                            public void processRow(ResultSet rs) throws SQLException {
                                // Aggregate rows are keyed by the event's source id alone,
                                // independent of vserver; their class differs from Cluster and
                                // Vserver, so they cannot overwrite those keys.
                                table.put(DomainObjectReference.create(Aggregate.class, rs.getLong("source_id")),
                                        EventImpactArea.valueOf(rs.getString("impactArea")),
                                        EventImpactLevel.values()[rs.getInt("maxLevel")]);
                            }
                        });

        return table;
    }

    /**
     * JDBC getLong returns 0 for SQL NULL, so a zero vserver id, including an absent one, marks an
     * event of the cluster itself; any other id marks that vserver.
     */
    private DomainObjectReference<? extends HasRiskSummary> getReference(Long clusterId, Long vserverId) {
        if (vserverId.longValue() == 0l)
            return DomainObjectReference.create(Cluster.class, clusterId);
        else
            return DomainObjectReference.create(Vserver.class, vserverId);
    }

    /**
     * Together with getMinUnsupported, declares support from MIN_RELEASE up to MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

}
