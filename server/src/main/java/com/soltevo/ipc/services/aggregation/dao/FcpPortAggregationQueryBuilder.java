/*
 * Builds parameterized SQL that lists the elements related to one FCP port, with their latency,
 * ops and throughput averaged over a time window. The related elements are the port's node, the
 * other ports on that node, or the fcp_lif and nvmf_fc_lif rows whose currentPortId is the port.
 * The public entry point dispatches on the relationship to a private builder. That builder asks
 * the ElementAggregationDao which summary tables exist, then picks either a config subquery alone
 * or a config subquery LEFT OUTER JOINed to stats subqueries. It appends the base class's SELECT
 * prefix and the FROM/JOIN fragments, and adds bind values to the caller's params list in exactly
 * the order the '?' placeholders appear.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class assists in building SQL query for specific Element Relationships. This class focuses on aggregation of FCP Port
 * Elements
 */
@SuppressWarnings({"OverlyLongMethod", "squid:S1192"})
public class FcpPortAggregationQueryBuilder extends BaseAggregationQueryBuilder {
    // Used only to report a relationship that the dispatcher does not handle.
    private static final Logger LOG = LoggerFactory.getLogger(FcpPortAggregationQueryBuilder.class);

    // Selects the one node row whose objid is bound, provided it was created at or before the
    // bound time. Two binds in order: the creation cutoff, then the node objid.
    private static final String FCPPORT_NODE_THAT_PORT_IS_ON_CONFIG =
            " FROM    (SELECT objid, name AS elementName, resourceKey AS elementResourceKey " +
                    "    FROM netapp_model_view.node " +
                    "    WHERE createTime <= ? AND objid = ?  ) configQuerySet";
    // Per-node stats over the half-open window [start, end), with binds objid, start, end. Latency
    // is ops-weighted: samples of 100 ops at 2 and 300 ops at 4 give (200 + 1200) / 400 = 3.5. If
    // the division yields NULL, COALESCE falls back to the raw weighted sum. Because the join is
    // LEFT OUTER, the node row survives with NULL stats when no samples fall in the window.
    private static final String FCPPORT_NODE_THAT_PORT_IS_ON_STATS =
            " LEFT OUTER JOIN ( SELECT " +
                    "    objid as nObjId, " +
                    "    COALESCE(SUM((totalOps * avglatency)) / SUM(totalOps),SUM(totalOps * avglatency)) latency, " +
                    "    AVG(totalOps) ops, " +
                    "    AVG(opmSysThroughput) data " +
                    " FROM " +
                    "    netapp_performance.summary_node " +
                    " WHERE " +
                    "    objid = ? " +
                    "    AND fromtime >= ? " +
                    "    AND fromtime < ? " +
                    "    GROUP BY objid) statsQuerySet " +
                    " ON configQuerySet.objId = statsQuerySet.nObjId";

    // Column names come from the NodeHeadroomSampleRowmapper.Column constants' name(), so renaming
    // those constants changes the SQL column names read here. Binds are objid, start, end, and it
    // is joined on the same config objid as the stats subquery.
    private static final String FCPPORT_NODE_THAT_PORT_IS_ON_STATS_WITH_HEADROOM =
            " LEFT OUTER JOIN ( SELECT " +
                    "    hrCpu.objid as hrObjId, " +
                    "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, " +
                    "   AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps" +
                    " FROM " +
                    "    netapp_performance.summary_opm_headroom_cpu hrCpu " +
                    " WHERE " +
                    "    hrCpu.objid = ? " +
                    "    AND hrCpu.fromtime >= ? " +
                    "    AND hrCpu.fromtime < ? " +
                    "    GROUP BY hrCpu.objid) hrStatsQuerySet " +
                    " ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    // Other ports on the port's node. The objId != ? condition drops the port itself. Binds in
    // order: creation cutoff, node id, port objid.
    private static final String FCPPORT_PORTS_ON_THE_SAME_NODE_CONFIG =
            " FROM    (SELECT p.objid, p.portName AS elementName, p.resourceKey AS elementResourceKey " +
                    "    FROM netapp_model_view.fcp_port p " +
                    "    WHERE p.createTime <= ? AND p.nodeId = ? AND p.objId != ? )configQuerySet";
    // Stats for those ports. Latency sums the three op types' ops times latency over totalOps, so
    // 100 reads at 1 plus 100 writes at 3 with totalOps 200 gives (100 + 300) / 200 = 2. Binds:
    // start, end, node id, port objid. The inner join to fcp_port restricts samples to the same
    // node, excluding the port.
    private static final String FCPPORT_PORTS_ON_THE_SAME_NODE_STATS =
            " LEFT OUTER JOIN " +
                    "   (SELECT s.objid AS sObjId, " +
                    "           COALESCE(SUM(otherOps * avgOtherLatency + readOps * avgReadLatency + " +
                    "writeOps * avgWriteLatency)/SUM(totalOps),SUM(otherOps * avgOtherLatency + " +
                    "readOps * avgReadLatency + writeOps * avgWriteLatency)) AS latency, " +
                    "           AVG(totalOps) AS ops, " +
                    "           AVG(throughput) AS DATA " +
                    "    FROM netapp_performance.summary_fcpport s " +
                    "         INNER JOIN netapp_model_view.fcp_port p ON (s.objid = p.objid) " +
                    "    WHERE s.fromTime >= ? AND s.fromtime < ? AND p.nodeId = ? AND p.objId != ? " +
                    "    GROUP BY s.objid) statsQuerySet " +
                    " ON configQuerySet.objid = statsQuerySet.sObjId";

    // FC LIFs currently on the port; binds are the creation cutoff, then the port objid used as
    // currentPortId.
    private static final String FCPPORT_FCP_LIFS_ON_THE_SAME_PORT_CONFIG =
            " FROM " +
                    " (SELECT l.objid, l.name AS elementName, l.resourceKey AS elementResourceKey " +
                    "  FROM netapp_model_view.fcp_lif l " +
                    "  WHERE l.createTime <= ? AND l.currentPortId = ? " +
                    " )configQuerySet";
    // Ops-weighted latency, averaged ops and throughput per fcp_lif over [start, end), limited via
    // the join to LIFs on the bound port. Binds: start, end, port objid.
    private static final String FCPPORT_FCP_LIFS_ON_THE_SAME_PORT_STATS =
            " LEFT OUTER JOIN " +
                    " (SELECT sl.objid AS slObjId, " +
                    "         COALESCE(SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)) AS latency, " +
                    "         AVG(totalOps) AS ops, " +
                    "         AVG(opmFcpLifThroughput) AS DATA " +
                    "  FROM netapp_performance.summary_fcplif sl " +
                    "       JOIN netapp_model_view.fcp_lif l ON (sl.objid = l.objid) " +
                    "  WHERE sl.fromTime >= ? AND sl.fromtime < ? AND l.currentPortId = ? " +
                    "  GROUP BY sl.objid) statsQuerySet " +
                    " ON configQuerySet.objid = statsQuerySet.slObjId ";

    // Same shape as the fcp_lif config fragment, but reads nvmf_fc_lif, with the same two binds.
    private static final String FCPPORT_NVMF_LIFS_ON_THE_SAME_PORT_CONFIG =
            " FROM " +
                    " (SELECT l.objid, l.name AS elementName, l.resourceKey AS elementResourceKey " +
                    "  FROM netapp_model_view.nvmf_fc_lif l " +
                    "  WHERE l.createTime <= ? AND l.currentPortId = ? " +
                    " )configQuerySet";
    // Mirror of the fcp_lif stats fragment over summary_nvmffclif, averaging
    // opmNvmfFcLifThroughput instead; binds start, end, port objid.
    private static final String FCPPORT_NVMF_LIFS_ON_THE_SAME_PORT_STATS =
            " LEFT OUTER JOIN " +
                    " (SELECT sl.objid AS slObjId, " +
                    "         COALESCE(SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)) AS latency, " +
                    "         AVG(totalOps) AS ops, " +
                    "         AVG(opmNvmfFcLifThroughput) AS DATA " +
                    "  FROM netapp_performance.summary_nvmffclif sl " +
                    "       JOIN netapp_model_view.nvmf_fc_lif l ON (sl.objid = l.objid) " +
                    "  WHERE sl.fromTime >= ? AND sl.fromtime < ? AND l.currentPortId = ? " +
                    "  GROUP BY sl.objid) statsQuerySet " +
                    " ON configQuerySet.objid = statsQuerySet.slObjId ";

    // UNION ALL of both LIF kinds on the port, so it needs four binds: cutoff and port objid for
    // the fcp_lif half, then the same pair for the nvmf_fc_lif half.
    private static final String FCPPORT_LIFS_ON_THE_SAME_PORT_CONFIG =
            " FROM " +
                    " (SELECT l.objid, l.name AS elementName, l.resourceKey AS elementResourceKey " +
                    "  FROM netapp_model_view.fcp_lif l " +
                    "  WHERE l.createTime <= ? AND l.currentPortId = ? " +
                    " UNION ALL " +
                    "  SELECT nl.objid, nl.name AS elementName, nl.resourceKey AS elementResourceKey " +
                    "  FROM netapp_model_view.nvmf_fc_lif nl " +
                    "  WHERE nl.createTime <= ? AND nl.currentPortId = ? " +
                    " )configQuerySet";
    // Both LIF stats subqueries stacked with UNION ALL under the one alias slObjId, so a single
    // join matches config rows of either kind. Six binds: start, end, port objid for fcp_lif, then
    // the same three for nvmf_fc_lif.
    private static final String FCPPORT_LIFS_ON_THE_SAME_PORT_STATS =
            " LEFT OUTER JOIN " +
                    " (SELECT sl.objid AS slObjId, " +
                    "         COALESCE(SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)) AS latency, " +
                    "         AVG(totalOps) AS ops, " +
                    "         AVG(opmFcpLifThroughput) AS DATA " +
                    "  FROM netapp_performance.summary_fcplif sl " +
                    "       JOIN netapp_model_view.fcp_lif l ON (sl.objid = l.objid) " +
                    "  WHERE sl.fromTime >= ? AND sl.fromtime < ? AND l.currentPortId = ? " +
                    "  GROUP BY sl.objid " +
                    " UNION ALL " +
                    "  SELECT snl.objid AS slObjId, " +
                    "         COALESCE(SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)) AS latency, " +
                    "         AVG(totalOps) AS ops, " +
                    "         AVG(opmNvmfFcLifThroughput) AS DATA " +
                    "  FROM netapp_performance.summary_nvmffclif snl " +
                    "       JOIN netapp_model_view.nvmf_fc_lif nl ON (snl.objid = nl.objid) " +
                    "  WHERE snl.fromTime >= ? AND snl.fromtime < ? AND nl.currentPortId = ? " +
                    "  GROUP BY snl.objid) statsQuerySet " +
                    " ON configQuerySet.objid = statsQuerySet.slObjId ";

    // Private so the class is used only through its static builder.
    private FcpPortAggregationQueryBuilder() {
    }

    // Returns the SQL text and, as a side effect, appends its bind values to params. Callers must
    // pass a list whose existing entries precede this query's placeholders. For any relationship
    // other than the three handled cases, it logs an error and returns null without touching
    // params.
    public static String getAggregatedFcpPortRelationshipSql(
            FcpPort port,
            AggregationElementRelationship aggregationElementRelationship,
            long startTime,
            long endTime,
            long actualEndTime,
            ElementAggregationDao elementAggregationDao,
            List<Object> params) {
        switch (aggregationElementRelationship) {
            case FCPPORT__NODE_THAT_PORT_IS_ON:
                return getSqlQueryForFcpPort_NodeThatPortIsOn(port, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case FCPPORT__PORTS_ON_THE_SAME_NODE:
                return getSqlQueryForFcpPort_PortsOnTheSameNode(port, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case FCPPORT__LIFS_ON_THE_SAME_PORT:
                return getSqlQueryForFcpPort_LifsOnTheSamePort(port, elementAggregationDao, startTime, endTime, actualEndTime, params);
            default:
                LOG.error("Relation {} is not supported for FCP Port.", aggregationElementRelationship);
                return null;
        }
    }

    // Checks summary_node first. Headroom is joined only when both that table and
    // summary_opm_headroom_cpu exist; without summary_node, only config columns are selected.
    private static String getSqlQueryForFcpPort_NodeThatPortIsOn(
            FcpPort port,
            ElementAggregationDao elementAggregationDao,
            long startTime,
            long endTime,
            long actualEndTime,
            List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_node")) {
            StringBuilder sb = new StringBuilder();
            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_cpu")) {
                sb.append(buildConfigAndStatsSelectQueryWithHeadroom())
                        .append(FCPPORT_NODE_THAT_PORT_IS_ON_CONFIG)
                        .append(FCPPORT_NODE_THAT_PORT_IS_ON_STATS)
                        .append(FCPPORT_NODE_THAT_PORT_IS_ON_STATS_WITH_HEADROOM);
                // Order follows the placeholders: cutoff and node id for config, then node id,
                // start, end for stats, then node id, start, end for headroom. The node id is
                // bound as a string while the times stay long.
                params.addAll(Arrays.asList(
                        actualEndTime, Long.toString(port.getNodeId()),
                        Long.toString(port.getNodeId()), startTime, endTime,
                        Long.toString(port.getNodeId()), startTime, endTime));
                return sb.toString();
            } else {
                sb.append(buildConfigAndStatsSelectQuery())
                        .append(FCPPORT_NODE_THAT_PORT_IS_ON_CONFIG)
                        .append(FCPPORT_NODE_THAT_PORT_IS_ON_STATS);
                params.addAll(Arrays.asList(
                        actualEndTime, Long.toString(port.getNodeId()),
                        Long.toString(port.getNodeId()), startTime, endTime
                ));
                return sb.toString();
            }
        }
        // Without summary_node, no stats subquery is added. Both binds here, including the cutoff,
        // are passed as strings.
        String sql = buildConfigSelectQuery() + FCPPORT_NODE_THAT_PORT_IS_ON_CONFIG;
        params.addAll(Arrays.asList(Long.toString(actualEndTime), Long.toString(port.getNodeId())));
        return sql;
    }

    private static String getSqlQueryForFcpPort_PortsOnTheSameNode(
            FcpPort port,
            ElementAggregationDao elementAggregationDao,
            long startTime,
            long endTime,
            long actualEndTime,
            List<Object> params) {
        StringBuilder sql = new StringBuilder();
        // The stats branch needs only summary_fcpport; the fcp_port table used in its join is read
        // unconditionally.
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_fcpport")) {
            sql = sql.append(buildConfigAndStatsSelectQuery())
                    .append(FCPPORT_PORTS_ON_THE_SAME_NODE_CONFIG)
                    .append(FCPPORT_PORTS_ON_THE_SAME_NODE_STATS);
            // Seven binds: cutoff, node id, port objid for config, then start, end, node id, port
            // objid for stats.
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId()),
                    startTime, endTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId())
            ));
            return sql.toString();
        } else {
            // Without summary_fcpport, only the config fragment and its three binds are used.
            sql = sql.append(buildConfigSelectQuery())
                    .append(FCPPORT_PORTS_ON_THE_SAME_NODE_CONFIG);
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId())
            ));
            return sql.toString();
        }
    }

    private static String getSqlQueryForFcpPort_LifsOnTheSamePort(
            FcpPort port,
            ElementAggregationDao elementAggregationDao,
            long startTime,
            long endTime,
            long actualEndTime,
            List<Object> params) {
        StringBuilder sql = new StringBuilder();
        // Picks a fragment set by which LIF summary tables exist. Both tables lead to the union
        // queries, one table to its single-kind pair, and neither to the union config without
        // stats.
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_fcplif")
                && elementAggregationDao.checkTableExists("netapp_performance", "summary_nvmffclif")) {
            sql = sql.append(buildConfigAndStatsSelectQuery())
                    .append(FCPPORT_LIFS_ON_THE_SAME_PORT_CONFIG)
                    .append(FCPPORT_LIFS_ON_THE_SAME_PORT_STATS);
            // Ten binds matching the union fragments: two cutoff/port pairs for config, then
            // start/end/port for fcp_lif stats and again for nvmf_fc_lif stats.
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getObjId()),
                    actualEndTime, Long.toString(port.getObjId()),
                    startTime, endTime, Long.toString(port.getObjId()),
                    startTime, endTime, Long.toString(port.getObjId())
            ));
            return sql.toString();
        } else if (elementAggregationDao.checkTableExists("netapp_performance", "summary_fcplif")) {
            sql = sql.append(buildConfigAndStatsSelectQuery())
                    .append(FCPPORT_FCP_LIFS_ON_THE_SAME_PORT_CONFIG)
                    .append(FCPPORT_FCP_LIFS_ON_THE_SAME_PORT_STATS);
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getObjId()),
                    startTime, endTime, Long.toString(port.getObjId())
            ));
            return sql.toString();
        } else if (elementAggregationDao.checkTableExists("netapp_performance", "summary_nvmffclif")) {
            sql = sql.append(buildConfigAndStatsSelectQuery())
                    .append(FCPPORT_NVMF_LIFS_ON_THE_SAME_PORT_CONFIG)
                    .append(FCPPORT_NVMF_LIFS_ON_THE_SAME_PORT_STATS);
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getObjId()),
                    startTime, endTime, Long.toString(port.getObjId())
            ));
            return sql.toString();
        } else {
            // Even with no stats table, the config still lists both LIF kinds, so the four config
            // binds are repeated.
            sql = sql.append(buildConfigSelectQuery())
                    .append(FCPPORT_LIFS_ON_THE_SAME_PORT_CONFIG);
            params.addAll(Arrays.asList(
                    actualEndTime, Long.toString(port.getObjId()),
                    actualEndTime, Long.toString(port.getObjId())
            ));
            return sql.toString();
        }
    }
}
