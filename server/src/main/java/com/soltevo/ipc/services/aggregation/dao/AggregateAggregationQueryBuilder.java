/*
 * Builds SQL text for the elements related to a given storage aggregate, and appends the bind
 * values for that SQL's ? placeholders to a caller-supplied list. The public dispatcher picks one
 * private builder per relationship. Each builder asks the DAO whether the performance summary
 * tables exist and then chooses one of three query shapes: configuration only, configuration plus
 * stats, or configuration plus stats plus headroom. It builds the query by appending static SQL
 * fragments to a SELECT prefix from the base class. Aggregate and QoS summary tables are per
 * cluster and carry a {0} filled with the cluster id through MessageFormat, while the node summary
 * tables are shared. The returned SQL and the values appended in the same call belong together and
 * must be bound in list order.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static builders and SQL fragments; the SELECT prefixes come from the base class
 * methods.
 */
public class AggregateAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    private static final Logger LOG = LoggerFactory
            .getLogger(AggregateAggregationQueryBuilder.class);

    /**
     * Private constructor keeps the class from being instantiated, since every member is static.
     */
    private AggregateAggregationQueryBuilder() {
    }

    /**
     * Returns the SQL and, as a side effect, adds its bind values to params in placeholder order.
     * Values are appended, not replaced, so any values already in the list are bound to earlier
     * placeholders than these.
     */
    public static String getAggregatedAggregateRelationshipSql(Aggregate aggregate,
            AggregationElementRelationship aggregationElementRelationship, long startTime,
            long endTime, long actualEndTime, OPMSpringDao opmSpringDao, List<Object> params) {

        switch (aggregationElementRelationship) {
            case AGGREGATE__AGGREGATES_ON_SAME_CLUSTER:
                return getSqlQueryForAggregate_AggregatesOnSameCluster(aggregate, startTime,
                        endTime, actualEndTime, opmSpringDao, params);
            case AGGREGATE__NODE_OF_THIS_AGGREGATE:
                return getSqlQueryForAggregate_NodeOfThisAggregate(aggregate,
                        aggregationElementRelationship, startTime, endTime, actualEndTime,
                        opmSpringDao, params);
            case AGGREGATE__AGGREGATES_ON_SAME_NODE:
                return getSqlQueryForAggregate_AggregatesOnSameNode(aggregate, startTime, endTime,
                        actualEndTime, opmSpringDao, params);
            case AGGREGATE__VOLUMES_ON_SAME_AGGREGATE:
                return getSqlQueryForAggregate_VolumesOnSameAggregate(aggregate,
                        aggregationElementRelationship, startTime, endTime, actualEndTime,
                        opmSpringDao, params);
            case AGGREGATE__NODES_ON_SAME_CLUSTER:
                return getSqlQueryForAggregate_NodesOnSameCluster(aggregate, startTime, endTime,
                        actualEndTime, opmSpringDao, params);
            // Any other relationship adds nothing to params and yields null, so callers must
            // handle a null result.
            default:
                
                break;
        }

        return null;
    }

    /*
     * Nodes of the aggregate's cluster. Stats and headroom are joined only when their
     * summary tables exist; otherwise only configuration data is selected.
     */
    private static String getSqlQueryForAggregate_NodesOnSameCluster(Aggregate aggregate,
            long startTime,
            long endTime, final long actualEndTime,
            final OPMSpringDao opmSpringDao, final List<Object> params) {
        // The cluster id is bound as a parameter here rather than formatted into a table name,
        // because summary_node and summary_opm_headroom_cpu are not split per cluster.
        long clusterId = aggregate.getClusterId();
        boolean doesSummaryTableExist = opmSpringDao.checkTableExists("netapp_performance",
                "summary_node");
        StringBuilder sb = new StringBuilder();
        if (doesSummaryTableExist) {
            // Headroom is only considered once summary_node exists; a headroom table alone still
            // leads to the configuration-only query.
            if (opmSpringDao.checkTableExists("netapp_performance",
                    "summary_opm_headroom_cpu")) {
                // Eight values in fragment order: config (createTime bound, clusterId), stats
                // (fromtime start, end, clusterId), headroom (clusterId, fromtime start, end).
                params.addAll(Arrays.asList(actualEndTime, clusterId, startTime, endTime, clusterId,
                        clusterId, startTime, endTime));
                sb.append(buildConfigAndStatsSelectQueryWithHeadroom())
                        .append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET)
                        .append(NODES_ON_SAME_CLUSTER_STATS_QUERY_SET)
                        .append(NODES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM);
            } else {
                // Five values: the two config placeholders followed by the three stats
                // placeholders, in the same order as the headroom branch.
                params.addAll(
                        Arrays.asList(actualEndTime, clusterId, startTime, endTime, clusterId));

                sb.append(buildConfigAndStatsSelectQuery())
                .append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET)
                .append(NODES_ON_SAME_CLUSTER_STATS_QUERY_SET);
            }

        } else {
            // Only the config fragment's two placeholders remain: the createTime bound and the
            // cluster id.
            params.addAll(Arrays.asList(actualEndTime, clusterId));

            sb.append(SELECT_CONFIG_ONLY_FOR_NODES_ON_SAME_CLUSTER);
        }
        
        // No MessageFormat pass is needed, as none of the node fragments contain a {0} table
        // suffix.
        return sb.toString();
    }

    /*
     * Volumes on the aggregate, with QoS workload stats of the cluster when its summary
     * table exists.
     */
    private static final String SQL_VOLUMES_ON_SAME_AGGREGATE = "SELECT     "
            + " volume.objid objid,"
            + "     volume.name elementName,"
            + "     volume.resourceKey elementResourceKey,"
            + "     latency,"
            + "     ops,"
            + "     data"
            + " FROM"
            + "     netapp_model_view.volume volume"
            + "         JOIN"
            + "     netapp_model_view.qos_workload qosVolumeWorkload ON (volume.objid = qosVolumeWorkload.holderId and qosVolumeWorkload.holderType = '''"
            + QoSHolderType.VOLUME.name() + "''')"
            + "         LEFT JOIN"
            + "     (SELECT"
            + "          summaryQosVolumeWorkload.objid objid,"
            + "             COALESCE(SUM((ops * latency)) / SUM(ops),SUM(ops * latency)) latency,"
            + "             AVG(ops) ops,"
            + "             AVG(totalData) data"
            + "     FROM"
            + "         netapp_performance.summary_qos_volume_workload_{0} summaryQosVolumeWorkload"
            + "     JOIN netapp_model_view.qos_workload qosVolumeWorkload ON (summaryQosVolumeWorkload.objid = qosVolumeWorkload.objid)"
            + "     JOIN netapp_model_view.volume volume ON (volume.objid = qosVolumeWorkload.holderId)"
            + "     WHERE"
            + "         summaryQosVolumeWorkload.fromtime >= ?"
            + "             AND summaryQosVolumeWorkload.fromtime < ?"
            + "     GROUP BY summaryQosVolumeWorkload.objid) stats ON (qosVolumeWorkload.objid = stats.objid)"
            + " WHERE"
            + "     volume.aggregateId = ? AND volume.createTime <=?"
            + "         AND qosVolumeWorkload.holderId IS NOT NULL GROUP BY volume.objid";

    /**
     * Selects null for latency, ops and data so the result has the same columns as the stats
     * variant. It has no {0}, but the tripled quotes around the holder type still need a
     * MessageFormat pass.
     */
    private static final String SQL_VOLUMES_ON_SAME_AGGREGATE_CONFIG_ONLY_DATA = "SELECT    "
            + " volume.objid objid,"
            + "     volume.name elementName,"
            + "     volume.resourceKey elementResourceKey,"
            + "     null latency,"
            + "     null ops,"
            + "     null data"
            + " FROM"
            + "     netapp_model_view.volume volume"
            + "         JOIN"
            + "     netapp_model_view.qos_workload qosVolumeWorkload ON (volume.objid = qosVolumeWorkload.holderId and qosVolumeWorkload.holderType = '''"
            + QoSHolderType.VOLUME.name() + "''')"
            + " WHERE"
            + "     volume.aggregateId = ? AND volume.createTime <=?"
            + "         AND qosVolumeWorkload.holderId IS NOT NULL";

    /**
     * Lists the volumes on the aggregate that have a VOLUME-type QoS workload. Per-volume stats
     * are joined from the cluster's QoS summary table when it exists.
     */
    private static String getSqlQueryForAggregate_VolumesOnSameAggregate(Aggregate aggregate,
            AggregationElementRelationship aggregationElementRelationship, long startTime,
            long endTime, long actualEndTime, OPMSpringDao opmSpringDao, List<Object> params) {
        long clusterId = aggregate.getClusterId();
        long aggregateId = aggregate.getObjId();

        // The QoS summary table is per cluster, so cluster 7 is checked as
        // summary_qos_volume_workload_7.
        boolean isQosWorkloadSummaryTableAvailable = opmSpringDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + clusterId);

        if (isQosWorkloadSummaryTableAvailable) {
            // The stats subquery's fromtime range comes first in the SQL, so startTime and endTime
            // precede the outer aggregateId and createTime bound.
            params.addAll(Arrays.asList(startTime, endTime, aggregateId, actualEndTime));
            // Passing the id as a String stops MessageFormat from number-formatting it; a Long
            // 12345 could become "12,345" in many locales and break the table name. The same pass
            // turns each tripled quote into one, giving 'VOLUME'.
            return MessageFormat.format(SQL_VOLUMES_ON_SAME_AGGREGATE,
                    String.valueOf(clusterId));
        } else {
            params.addAll(Arrays.asList(aggregateId, actualEndTime));
            LOG.debug("summary_qos_volume_workload_{} table is not available "
                    + "yet. AggregateId: {}. PE relationshipType: {}", clusterId,
                    aggregateId, aggregationElementRelationship);
            // The empty argument is unused, since there is no {0}; the call is still needed so
            // MessageFormat unescapes the tripled quotes, which would otherwise stay in the SQL.
            return MessageFormat.format(SQL_VOLUMES_ON_SAME_AGGREGATE_CONFIG_ONLY_DATA,"");
        }
    }

    /*
     * Other non-root aggregates on the same node. Stats and headroom are joined only when
     * the cluster's summary tables exist; otherwise only configuration data is selected.
     */
    private static String getSqlQueryForAggregate_AggregatesOnSameNode(Aggregate aggregate,
            final long startTime, final long endTime, final long actualEndTime,
            final OPMSpringDao opmSpringDao, final List<Object> params) {
        long clusterId = aggregate.getClusterId();
        long aggregateId = aggregate.getObjId();
        // The node id is used only for binding, because every fragment for this relationship
        // filters peers by nodeId.
        long nodeId = aggregate.getNodeId();
        StringBuilder sb = new StringBuilder();

        // The aggregate summary table is checked first; the headroom table is only looked for when
        // stats can be joined.
        if (opmSpringDao.checkTableExists("netapp_performance",
                "summary_aggregate_" + clusterId)) {
            if (opmSpringDao.checkTableExists("netapp_performance",
                    "summary_opm_headroom_aggr_" + clusterId)) {
                // Eleven values: config (createTime bound, nodeId, excluded aggregateId), then
                // stats and headroom, each with nodeId, excluded aggregateId, fromtime start and
                // end.
                params.addAll(Arrays.asList(actualEndTime, nodeId, aggregateId,
                        nodeId, aggregateId, startTime, endTime, nodeId, aggregateId, startTime,
                        endTime));
                sb = new StringBuilder(buildConfigAndStatsSelectQueryWithHeadroom())
                        .append(PEER_AGGREGATES_ON_SAME_NODE_CONFIG_QUERY_SET)
                        .append(PEER_AGGREGATES_ON_SAME_NODE_STATS_QUERY_SET)
                        .append(PEER_AGGREGATES_ON_SAME_NODE_STATS_HEADROOM);
                // Long.toString avoids locale grouping in the table suffix; both {0} fragments
                // receive the same cluster id.
                return MessageFormat.format(sb.toString(), Long.toString(clusterId));
            } else {
                params.addAll(Arrays.asList(actualEndTime, nodeId, aggregateId,
                        nodeId, aggregateId, startTime, endTime));
                sb = new StringBuilder(buildConfigAndStatsSelectQuery())
                        .append(PEER_AGGREGATES_ON_SAME_NODE_CONFIG_QUERY_SET)
                        .append(PEER_AGGREGATES_ON_SAME_NODE_STATS_QUERY_SET);
                return MessageFormat.format(sb.toString(), Long.toString(clusterId));
            }
        } else {
            // Three values for the config fragment only. The precomputed query has no {0} and is
            // returned as is.
            params.addAll(Arrays.asList(actualEndTime, nodeId, aggregateId));
            return SELECT_CONFIG_ONLY_FOR_PEER_AGGREGATES_ON_SAME_NODE;
        }
    }

    /*
     * The node hosting the aggregate. Stats and headroom are joined only when their summary
     * tables exist; otherwise only configuration data is selected.
     */
    private static String getSqlQueryForAggregate_NodeOfThisAggregate(Aggregate aggregate,
            AggregationElementRelationship aggregationElementRelationship, long startTime,
            long endTime, long actualEndTime, OPMSpringDao opmSpringDao, List<Object> params) {

        // The aggregate id only appears in the debug log; every query here is keyed by the node
        // id.
        long aggregateId = aggregate.getObjId();
        long nodeId = aggregate.getNodeId();

        String sql;
        // summary_node is one shared table, so the check has no cluster suffix.
        boolean isNodeSummaryTableAvailable = opmSpringDao.checkTableExists(
                "netapp_performance", "summary_node");

        if (isNodeSummaryTableAvailable) {
            StringBuilder sb = new StringBuilder();
            if (opmSpringDao.checkTableExists("netapp_performance", "summary_opm_headroom_cpu")) {
                // Eight values. The node config fragment binds objid before the createTime bound,
                // the reverse of the other config sets, so nodeId leads. Stats and headroom each
                // follow with nodeId, fromtime start and end.
                params.addAll(Arrays.asList(nodeId, actualEndTime, nodeId, startTime, endTime,
                        nodeId, startTime, endTime));
                sb.append(buildConfigAndStatsSelectQueryWithHeadroom())
                        .append(NODE_OF_THIS_AGGREGATE_CONFIG_QUERY_SET)
                        .append(NODE_OF_THIS_AGGREGATE_STATS_QUERY_SET)
                        .append(NODE_OF_THIS_AGGREGATE_WITH_HEADROOM);
            } else {
                // Five values: the two config placeholders followed by the three stats
                // placeholders.
                params.addAll(Arrays.asList(nodeId, actualEndTime, nodeId, startTime, endTime));
                sb.append(buildConfigAndStatsSelectQuery())
                        .append(NODE_OF_THIS_AGGREGATE_CONFIG_QUERY_SET)
                        .append(NODE_OF_THIS_AGGREGATE_STATS_QUERY_SET);
            }
            sql = sb.toString();
        } else {
            // The config-only query binds the node id, then the createTime bound.
            params.addAll(Arrays.asList(nodeId, actualEndTime));
            sql = SQL_NODE_OF_THIS_AGGREGATE_CONFIG_ONLY_DATA;

            LOG.debug("summary_node table is not available "
                    + "yet. AggregateId: {}. NodeId: {}. PE relationshipType: {}", aggregateId,
                    nodeId, aggregationElementRelationship);
        }
        // All three variants of this relationship pass through applyClosure before returning,
        // unlike the other builders.
        return AggregationCommonUtils.applyClosure(sql);

    }

    /*
     * Other non-root aggregates in the same cluster. Stats and headroom are joined only when
     * the cluster's summary tables exist; otherwise only configuration data is selected.
     */
    private static String getSqlQueryForAggregate_AggregatesOnSameCluster(Aggregate aggregate,
            long startTime, long endTime, long actualEndTime, OPMSpringDao opmSpringDao,
            List<Object> params) {

        // Builds SQL for the cluster's other non-root aggregates; the source aggregate's own id is
        // bound so it can be excluded.
        long clusterId = aggregate.getClusterId();
        long aggregateId = aggregate.getObjId();
        StringBuilder sb = new StringBuilder();

        // Both summary tables are per cluster; the headroom table is only checked once the
        // aggregate summary table exists.
        if (opmSpringDao.checkTableExists("netapp_performance",
                "summary_aggregate_" + clusterId)) {
            if (opmSpringDao.checkTableExists("netapp_performance",
                    "summary_opm_headroom_aggr_" + clusterId)) {
                params.addAll(Arrays.asList(actualEndTime, clusterId, aggregateId, clusterId,
                        aggregateId, startTime, endTime, clusterId, actualEndTime, startTime,
                        endTime));
                sb = new StringBuilder(buildConfigAndStatsSelectQueryWithHeadroom())
                        .append(AGGREGATES_ON_SAME_CLUSTER_CONFIG_QUERY_SET)
                        .append(AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET)
                        .append(AGGREGATES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM);
                return MessageFormat.format(sb.toString(), Long.toString(clusterId));
            } else {
                // Seven values: config (createTime bound, clusterId, excluded aggregateId), then
                // stats (clusterId, excluded aggregateId, fromtime start and end).
                params.addAll(Arrays.asList(actualEndTime, clusterId, aggregateId,
                        clusterId, aggregateId, startTime, endTime));
                sb = new StringBuilder(buildConfigAndStatsSelectQuery())
                        .append(AGGREGATES_ON_SAME_CLUSTER_CONFIG_QUERY_SET)
                        .append(AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET);
                return MessageFormat.format(sb.toString(), Long.toString(clusterId));
            }
        } else {
            // Three values, for the config fragment's createTime bound, cluster id and excluded
            // aggregate.
            params.addAll(Arrays.asList(actualEndTime, clusterId, aggregateId));

            // Built on each call rather than precomputed. The config fragment has no {0}, so it is
            // returned without formatting.
            sb = new StringBuilder(buildConfigSelectQuery())
                    .append(AGGREGATES_ON_SAME_CLUSTER_CONFIG_QUERY_SET);
            return sb.toString();
        }
    }

    /**
     * Keeps aggregates in the cluster that are not root (a NULL flag counts as non-root), are not
     * the source aggregate, and were created by the bound time. GROUP BY gives one row per
     * aggregate, and the configQuerySet alias is what the stats and headroom joins refer to.
     */
    private static final String AGGREGATES_ON_SAME_CLUSTER_CONFIG_QUERY_SET = " FROM "
            + "(SELECT "
            + "a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey       "
            + "FROM netapp_model_view.aggregate a        "
            + "WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.clusterId = ? AND a.objid != ?       "
            + "GROUP BY a.objid) configQuerySet";

    /**
     * Latency is ops-weighted: samples with ops 100 at latency 2 and ops 300 at latency 4 give
     * (200+1200)/400 = 3.5. When the division yields NULL, COALESCE falls back to the undivided
     * sum. The LEFT OUTER JOIN keeps aggregates without samples in [start, end), with null stats.
     */
    private static final String AGGREGATES_ON_SAME_CLUSTER_STATS_QUERY_SET = " LEFT OUTER JOIN "
            + "   (SELECT sa.objid AS aggrObjId,       "
            + "COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites),SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency,       "
            + "AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA       "
            + "FROM netapp_performance.summary_aggregate_{0} sa       "
            + "INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid)       "
            + "WHERE a.clusterId = ? AND a.objid != ? AND sa.fromtime>=? AND sa.fromtime<?       "
            + "GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";

    /**
     * The averaged column names are taken from the row mapper's enum constant names, so renaming
     * those constants changes the columns this SQL reads. Only aggregates with headroom samples in
     * the window get values; the others keep nulls through the outer join.
     */
    private static final String AGGREGATES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM = " LEFT OUTER JOIN "
        + "( SELECT "
        + "    hrAggr.objid as hrObjId, "
        + "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, "
        + "    AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps"
        + " FROM "
        + "netapp_performance.summary_opm_headroom_aggr_{0} hrAggr "
        + "       INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid)       "
        + "WHERE aggr.clusterId = ? AND aggr.objid != ? AND hrAggr.fromtime>=? AND hrAggr.fromtime<? "
        + "GROUP BY hrObjId) hrStatsQuerySet ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    /**
     * Selects the single node by id, and only if it was created by the bound time; otherwise the
     * whole query returns no rows.
     */
    private static final String NODE_OF_THIS_AGGREGATE_CONFIG_QUERY_SET = " FROM "
        + "   (SELECT "
        + "n.objid AS objid, n.name AS elementName, n.resourceKey AS elementResourceKey "
        + "        FROM netapp_model_view.node n "
        + "        WHERE  n.objid = ? AND n.createTime <= ? "
        + "        GROUP BY n.objid) configQuerySet";

    /**
     * Weights latency by totalOps in the same way as the aggregate stats. Samples come from the
     * shared summary_node table, filtered to the one node and the half-open fromtime window.
     */
    private static final String NODE_OF_THIS_AGGREGATE_STATS_QUERY_SET = " LEFT OUTER JOIN "
        + " (SELECT "
        + "summary.objid AS nodeObjId, "
        + "     COALESCE(SUM((totalOps * avglatency)) / SUM(totalOps), SUM((totalOps * avglatency))) latency,     "
        + "  AVG(totalOps) ops,     "
        + "  AVG(opmSysThroughput) data "
        + " FROM    "
        + " netapp_performance.summary_node summary         "
        + " INNER JOIN netapp_model_view.node n1 ON (summary.objid = n1.objid) WHERE     "
        + " summary.objid=?    "
        + "  AND summary.fromtime>=? "
        + "     AND summary.fromtime<? "
        + "    GROUP BY nodeObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.nodeObjId";

    /**
     * Averages CPU headroom samples for the one node over the same window; a node without samples
     * keeps null headroom columns.
     */
    private static final String NODE_OF_THIS_AGGREGATE_WITH_HEADROOM = " LEFT OUTER JOIN"
        + " (SELECT    "
        + " hrCpu.objid as hrObjId, "
        + "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom,     "
        + "AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps"
        + " FROM    "
        + " netapp_performance.summary_opm_headroom_cpu hrCpu        "
        + " INNER JOIN netapp_model_view.node node ON (hrCpu.objid = node.objid)"
        + " WHERE  "
        + "   hrCpu.objid = ?    "
        + " AND hrCpu.fromtime >= ?   "
        + "  AND hrCpu.fromtime < ?   "
        + "  GROUP BY hrCpu.objid) hrStatsQuerySet "
        + " ON configQuerySet.objId = hrStatsQuerySet.hrObjId";

    /**
     * Selects null for latency, ops and data so the columns match the stats variants when no
     * summary table exists.
     */
    private static final String SQL_NODE_OF_THIS_AGGREGATE_CONFIG_ONLY_DATA = "SELECT    "
            + " node.objid objid,    "
            + " node.name elementName,    "
            + " node.resourceKey elementResourceKey,    "
            + " null latency,    "
            + " null ops,    "
            + " null data"
            + " FROM    "
            + " netapp_model_view.node node"
            + " WHERE   "
            + "  node.objid = ?"
            + " AND node.createTime <= ?";

    /**
     * Same filter as the cluster version, but limited to the node: non-root peers other than the
     * source aggregate, created by the bound time.
     */
    private static final String PEER_AGGREGATES_ON_SAME_NODE_CONFIG_QUERY_SET = " FROM "
        + "(SELECT "
        + "a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey        "
        + "FROM netapp_model_view.aggregate a         "
        + "WHERE (a.isRootAggregate IS NULL OR a.isRootAggregate = 0) AND a.createTime <= ? AND a.nodeId = ? AND a.objid != ?       "
        + " GROUP BY a.objid) configQuerySet";

    /**
     * Stats for every aggregate on the node except the source. The join onto configQuerySet keeps
     * only the non-root peers.
     */
    private static final String PEER_AGGREGATES_ON_SAME_NODE_STATS_QUERY_SET = " LEFT OUTER JOIN "
        + "    (SELECT sa.objid AS aggrObjId,        "
        + "COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites),SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency,        "
        + "AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA        "
        + "FROM netapp_performance.summary_aggregate_{0} sa        "
        + "INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid)        "
        + "WHERE a.nodeId = ? AND a.objid != ? AND sa.fromtime>=? AND sa.fromtime<?        "
        + "GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";

    /**
     * Per-aggregate headroom from the cluster's headroom table, with the same node and exclusion
     * filter as the stats subquery.
     */
    private static final String PEER_AGGREGATES_ON_SAME_NODE_STATS_HEADROOM = " LEFT OUTER JOIN "
        + "( SELECT "
        + "    hrAggr.objid as hrObjId, "
        + "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, "
        + "    AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps "
        + "FROM netapp_performance.summary_opm_headroom_aggr_{0} hrAggr "
        + "        INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid)        "
        + "WHERE aggr.nodeId = ? AND aggr.objid != ? AND hrAggr.fromtime>=? AND hrAggr.fromtime<? "
        + "GROUP BY hrObjId) hrStatsQuerySet ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    /**
     * Built once when the class is initialised, from the base config prefix and the peer config
     * fragment; it has no {0}.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_PEER_AGGREGATES_ON_SAME_NODE = new StringBuilder(buildConfigSelectQuery())
            .append(PEER_AGGREGATES_ON_SAME_NODE_CONFIG_QUERY_SET).toString();

    /**
     * Includes every node of the cluster created by the bound time, including the node that hosts
     * the aggregate, since nothing is excluded.
     */
    private static final String NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET = "FROM " +
            "(SELECT n.objid AS objid, n.name AS elementName, n.resourceKey AS elementResourceKey  "
            + "FROM netapp_model_view.node n  "
            + "WHERE n.createTime <= ? AND n.clusterId = ?) configQuerySet";

    /**
     * Reads the shared summary_node table, limited to the cluster by joining the node model. Stats
     * are grouped per node and outer-joined so nodes without samples stay listed.
     */
    private static final String NODES_ON_SAME_CLUSTER_STATS_QUERY_SET = " LEFT OUTER JOIN  "
            + "(SELECT n.objid AS snObjId, COALESCE(SUM((totalOps * avglatency))/SUM(totalOps),SUM(totalOps * avglatency)) AS latency, AVG(totalOps) AS ops, "
            + "AVG(opmSysThroughput) AS DATA FROM netapp_performance.summary_node sn INNER JOIN netapp_model_view.node n ON (sn.objid = n.objid) "
            + "WHERE sn.fromtime>=? AND sn.fromtime<? AND n.clusterId = ? GROUP BY sn.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.snObjId";

    /**
     * Averages CPU headroom per node for the cluster over the half-open fromtime window.
     */
    private static final String NODES_ON_SAME_CLUSTER_STATS_WITH_HEADROOM = " LEFT OUTER JOIN "
            + "( SELECT "
            + "    hrCpu.objid as hrObjId, "
            + "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, "
            + "    AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps "
            + "FROM "
            + "    netapp_performance.summary_opm_headroom_cpu hrCpu "
            + "    INNER JOIN netapp_model_view.node node ON (hrCpu.objid = node.objid) "
            + "WHERE "
            + "    node.clusterId = ?"
            + "    AND hrCpu.fromtime >= ? "
            + "    AND hrCpu.fromtime < ? "
            + "    GROUP BY hrCpu.objid) hrStatsQuerySet "
            + " ON configQuerySet.objId = hrStatsQuerySet.hrObjId";

    /**
     * Precomputed config-only query for cluster nodes; it binds just the createTime bound and the
     * cluster id.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_NODES_ON_SAME_CLUSTER = new StringBuilder(buildConfigSelectQuery())
            .append(NODES_ON_SAME_CLUSTER_CONFIG_QUERY_SET).toString();

}
