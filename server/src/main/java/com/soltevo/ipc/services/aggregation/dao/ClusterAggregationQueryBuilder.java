/*
 * Builds SQL text and positional bind values that list one cluster's nodes, non-root aggregates or
 * data and cluster SVMs, each with averaged latency, ops and throughput over a time window. The
 * public entry picks a builder by relationship. Each builder asks the DAO whether the performance
 * summary tables exist. If they do, it left-joins per-element statistics onto the configuration
 * rows, adding headroom averages for nodes and aggregates when those tables exist too; otherwise
 * it returns a configuration-only query. Values go into the caller's params list in the order of
 * the ? placeholders in the fragments used.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only static members; the select clause heads come from the inherited build methods.
 */
public class ClusterAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(ClusterAggregationQueryBuilder.class);

    /**
     * Restricts SVMs to the cluster and to the DATA and CLUSTER types, whose enum strings are
     * inlined as quoted literals. Binds createTime first, then clusterId. The createTime bound
     * drops SVMs created after the period ends.
     */
    private static final String SVMS_IN_CLUSTER_CONFIG_QUERY_SET =
        " FROM (SELECT v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey"
            + " FROM netapp_model_view.vserver v"
            + " WHERE v.createTime <= ? AND v.clusterId = ? AND v.type IN ('"
                + Vserver.Type.DATA.toString() + "', '" + Vserver.Type.CLUSTER.toString() + "')) configQuerySet";

    /**
     * Latency is ops-weighted. For example, ops 10 and 30 with latency 2 and 4 give (20+120)/40 =
     * 3.5; if the ratio is NULL, the COALESCE falls back to the plain product sum. The left join
     * keeps SVMs that have no samples, leaving their stats NULL. Binds fromTime start, end, then
     * clusterId.
     */
    private static final String SVMS_IN_CLUSTER_STATS_QUERY_SET =
        " LEFT OUTER JOIN "
                + " (SELECT v.objid AS svObjId,"
                + " COALESCE(sum(opmOps * opmLatency) / sum(opmOps), sum(opmLatency * opmOps)) AS latency,"
                + " AVG(opmOps) AS ops, AVG(opmThroughput) AS DATA"
                + " FROM netapp_performance.summary_vserver sv"
                + " INNER JOIN netapp_model_view.vserver v ON (sv.objid = v.objid)"
                + " WHERE sv.fromTime>=? AND sv.fromtime<?"
                + " AND v.clusterId = ?"
                + " AND v.type IN ('"
                + Vserver.Type.DATA.toString() + "', '" + Vserver.Type.CLUSTER.toString() + "')"
                + " GROUP BY sv.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.svObjId";

    /**
     * This constant reads SVMS_IN_CLUSTER_CONFIG_QUERY_SET, which is not a compile-time constant
     * because it calls toString. It must stay declared below that field, or it would see null
     * during static initialisation.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_SVMS_IN_CLUSTER =
        buildConfigSelectQuery() + SVMS_IN_CLUSTER_CONFIG_QUERY_SET;

    private static final String SELECT_CONFIG_AND_STATS_FOR_SVMS_IN_CLUSTER =
        buildConfigAndStatsSelectQuery()
            + SVMS_IN_CLUSTER_CONFIG_QUERY_SET
            + SVMS_IN_CLUSTER_STATS_QUERY_SET;

    /**
     * Not instantiable.
     */
    private ClusterAggregationQueryBuilder() {
    }

    /**
     * Returns the SQL for the given relationship and appends its bind values to params. The caller
     * must bind them in list order. An unsupported relationship is logged and yields null, with
     * params left unchanged.
     */
    public static String getAggregatedClusterRelationshipSql(
            final Cluster cluster,
            final AggregationElementRelationship aggregationElementRelationship,
            final long startTime,
            final long endTime,
            final long actualEndTime,
            final OPMSpringDao elementAggregationDao,
            final List<Object> params) {
        switch (aggregationElementRelationship) {
        case CLUSTER__NODES_ON_CLUSTER:
            return getSqlQueryForCluster_NodesOnCluster(cluster, elementAggregationDao, startTime, endTime, actualEndTime, params);
        case CLUSTER__AGGREGATES_ON_CLUSTER:
            return getSqlQueryForCluster_AggregatesOnCluster(cluster, elementAggregationDao, startTime, endTime, actualEndTime, params);
        case CLUSTER__SVMS_ON_CLUSTER:
            return getSqlQueryForCluster_SVMsOnCluster(cluster, elementAggregationDao, startTime, endTime, actualEndTime, params);
        default:
            LOG.error("Relation {} is not supported for Cluster.", aggregationElementRelationship);
            return null;
        }
    }

    /**
     * Binds actualEndTime for createTime, then the cluster id.
     */
    private static final String NODES_IN_CLUSTER_CONFIG_QUERY_SET = "FROM (SELECT n.objid AS objid, "
            + "n.name AS elementName, "
            + "n.resourceKey AS elementResourceKey "
            + " FROM netapp_model_view.node n "
            + " WHERE n.createTime <= ? "
            + " AND n.clusterId = ?) configQuerySet";

    /**
     * Same weighted-latency scheme as the SVM statistics, but over totalOps and avglatency from
     * the node summary. Binds start, end, then clusterId.
     */
    private static final String NODES_IN_CLUSTER_STATS_QUERY_SET =
            " LEFT OUTER JOIN "
            + " (SELECT n.objid AS snObjId,"
                    + " COALESCE(SUM(totalOps * avglatency) / SUM(totalOps), SUM(avglatency * totalOps)) AS latency,"
                    + " AVG(totalOps) AS ops,"
                    + " AVG(opmSysThroughput) AS DATA"
                    + " FROM netapp_performance.summary_node sn"
                    + " INNER JOIN netapp_model_view.node n ON (sn.objid = n.objid)"
                    + " WHERE sn.fromtime>=? AND sn.fromtime<? "
                    + " AND n.clusterId = ?"
                    + " GROUP BY sn.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.snObjId";

    /**
     * Not filtered by cluster: the join on configQuerySet.objid keeps only this cluster's nodes.
     * Binds start and end only.
     */
    private static final String NODES_IN_CLUSTER_STATS_WITH_HEADROOM =
            " LEFT OUTER JOIN ( "
                    + "SELECT     hrCpu.objid as hrObjId,     AVG("
                    + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom,"
                    + "    AVG("
                    + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps"
                    + " FROM     netapp_performance.summary_opm_headroom_cpu hrCpu"
                    + "  WHERE     hrCpu.fromtime >= ?     AND hrCpu.fromtime < ?     GROUP BY hrCpu.objid)"
                    + " hrStatsQuerySet  ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    private static final String SELECT_CONFIG_ONLY_FOR_NODES_IN_CLUSTER =
        buildConfigSelectQuery() + NODES_IN_CLUSTER_CONFIG_QUERY_SET;

    /**
     * Chooses among three shapes by which tables exist: config only; config plus stats; or config,
     * stats and headroom.
     */
    private static String getSqlQueryForCluster_NodesOnCluster(final Cluster cluster,
                                                               final OPMSpringDao elementAggregationDao,
                                                               final long startTime,
                                                               final long endTime,
                                                               final long actualEndTime,
                                                               final List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance",
                "summary_node")) {
            StringBuilder staticBuilder = new StringBuilder();
            // Checked once and reused below, so the params added here and the headroom join
            // appended later always agree.
            boolean headroomTableExists = elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_cpu");
            if(headroomTableExists){
            // Seven values: the two config placeholders, the three stats placeholders, then the
            // two headroom placeholders, matching the append order below.
            params.addAll(Arrays.asList(actualEndTime, cluster.getObjId(),
                        startTime, endTime, cluster.getObjId(),startTime,endTime));
                staticBuilder.append(buildConfigAndStatsSelectQueryWithHeadroom());
            }else{
                params.addAll(Arrays.asList(actualEndTime, cluster.getObjId(),
                        startTime, endTime, cluster.getObjId()));
                staticBuilder.append(buildConfigAndStatsSelectQuery());
            }

            // The fragments are appended in the same order as the values in params, config first
            // and then stats.
            staticBuilder.append(NODES_IN_CLUSTER_CONFIG_QUERY_SET)
             .append(NODES_IN_CLUSTER_STATS_QUERY_SET);
            if(headroomTableExists){
                staticBuilder.append(NODES_IN_CLUSTER_STATS_WITH_HEADROOM);
            }
            return staticBuilder.toString();

        } else {
            // Without the summary_node table only the config query is used, which needs just two
            // values.
            params.addAll(Arrays.asList(actualEndTime, cluster.getObjId()));
            return SELECT_CONFIG_ONLY_FOR_NODES_IN_CLUSTER;
        }
    }

    /**
     * Root aggregates are excluded, with NULL counted as non-root, and GROUP BY a.objid yields one
     * row per aggregate.
     */
    private static final String AGGREGATES_ON_SAME_CLUSTER_CONFIG_QUERY_SET =
            " FROM (SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey"
            + "       FROM netapp_model_view.aggregate a "
            + "        WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.clusterId = ? "
            + "        GROUP BY a.objid) configQuerySet";

        // {0} is replaced with the cluster object id, since the per-cluster tables carry it in their name
        private static final String AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET =
                " LEFT OUTER JOIN "
                + "   (SELECT sa.objid AS aggrObjId, "
                + "      COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites),SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency, "
                + "      AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA "
                + "      FROM netapp_performance.summary_aggregate_{0} sa "
                + "      INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid) "
                + "      WHERE a.clusterId = ? AND sa.fromtime>=? AND sa.fromtime<? "
                + "      GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";

        /**
         * Per-cluster headroom table named with {0}. Binds clusterId, start, end: the cluster
         * comes first here, unlike the node headroom fragment.
         */
        private static final String AGGREGATES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM = " LEFT OUTER JOIN ( " +
                "SELECT     hrAggr.objid as hrObjId,     AVG(" +
                 NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent .name() + ") AS usedHeadroom,"+
                "     AVG(" +
                NodeHeadroomSampleRowmapper.Column.availableOps.name() +") AS availableOps" +
                " FROM netapp_performance.summary_opm_headroom_aggr_{0} hrAggr " +
                "       INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid) " +
                "      WHERE aggr.clusterId = ? AND hrAggr.fromtime>=? AND hrAggr.fromtime<?" +
                " GROUP BY hrObjId)" +
                " hrStatsQuerySet ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

        /**
         * Aggregate statistics live in per-cluster tables, so each table check appends the cluster
         * object id to the table name.
         */
        private static String getSqlQueryForCluster_AggregatesOnCluster(final Cluster cluster,
                final OPMSpringDao elementAggregationDao,
                final long startTime,
                final long endTime,
                final long actualEndTime,
                final List<Object> params) {

            // Filled separately in each branch; only the branches that include the stats fragments
            // need the {0} substitution.
            StringBuilder myQuery = new StringBuilder();
            if (elementAggregationDao.checkTableExists("netapp_performance",
                    "summary_aggregate_" + cluster.getObjId())) {
                if(elementAggregationDao.checkTableExists("netapp_performance","summary_opm_headroom_aggr_" + cluster.getObjId())){
                    // Eight values: actualEndTime and cluster for config, then cluster, start and
                    // end for stats, then cluster, start and end for headroom.
                    params.addAll(Arrays.asList(actualEndTime, cluster.getObjId(), cluster.getObjId(),
                            startTime, endTime,cluster.getObjId(), startTime, endTime));
                    myQuery.append(buildConfigAndStatsSelectQueryWithHeadroom())
                            .append(" FROM (SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey ")
                            .append("       FROM netapp_model_view.aggregate a ")
                            .append("        WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.clusterId = ? ")
                            .append("        GROUP BY a.objid) configQuerySet")
                            .append(AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET).append(AGGREGATES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM);
                    // String.valueOf keeps the id free of locale grouping: a Long 12345 passed
                    // directly would become "12,345". MessageFormat also treats single quotes as
                    // escapes, so a quote added to these fragments would be consumed.
                    return MessageFormat.format(myQuery.toString(),
                            String.valueOf(cluster.getObjId()));
                }else{
                    // Five values: two for config, then cluster, start and end for the stats join.
                    params.addAll(Arrays.asList(actualEndTime, cluster.getObjId(), cluster.getObjId(),
                            startTime, endTime));
                    myQuery.append(buildConfigAndStatsSelectQuery())
                            .append(" FROM (SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey ")
                            .append("       FROM netapp_model_view.aggregate a ")
                            .append("        WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.clusterId = ? ")
                            .append("        GROUP BY a.objid) configQuerySet").append(AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET);
                    return MessageFormat.format(myQuery.toString(),
                            String.valueOf(cluster.getObjId()));
                }
            } else {
                // Config only, so two values and no {0} to substitute; the text is returned
                // unformatted.
                params.addAll(Arrays.asList(actualEndTime, cluster.getObjId()));
                myQuery.append(buildConfigSelectQuery())
                .append(" FROM (SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey ")
                .append("       FROM netapp_model_view.aggregate a ")
                .append("        WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.clusterId = ? ")
                .append("        GROUP BY a.objid) configQuerySet");
                return myQuery.toString();
            }
        }

        /**
         * SVM statistics sit in one shared table, so the queries are prebuilt constants and only
         * the params differ.
         */
        private static String getSqlQueryForCluster_SVMsOnCluster(final Cluster cluster,
                                                                   final OPMSpringDao elementAggregationDao,
                                                                   final long startTime,
                                                                   final long endTime,
                                                                   final long actualEndTime,
                                                                   final List<Object> params) {

            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_vserver")) {
                // Order matches the config placeholders (createTime, clusterId) followed by the
                // stats placeholders (start, end, clusterId).
                params.addAll(Arrays.asList(actualEndTime, cluster.getObjId(), startTime, endTime, cluster.getObjId()));
                return SELECT_CONFIG_AND_STATS_FOR_SVMS_IN_CLUSTER;
            } else {
                // Matches the two config placeholders of the config-only query.
                params.addAll(Arrays.asList(actualEndTime, cluster.getObjId()));
                return SELECT_CONFIG_ONLY_FOR_SVMS_IN_CLUSTER;
            }
        }
}
