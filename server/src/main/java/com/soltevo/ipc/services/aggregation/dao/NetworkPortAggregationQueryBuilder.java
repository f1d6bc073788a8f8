/*
 * Builds parameterized SQL that aggregates the elements related to one network port: the node it
 * sits on, the other ports on that node, or the LIFs currently on the port. Each case takes a
 * config fragment that lists the elements and adds stats subqueries as LEFT OUTER JOINs only when
 * their performance tables exist, as reported by the ElementAggregationDao. Bind values are
 * appended to the caller's params list in the order the fragments' placeholders appear, so the
 * list and the SQL must be built together. The LIF case builds two queries and hands them to
 * AggregationCommonUtils for merging.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkPortAggregationQueryBuilder extends BaseAggregationQueryBuilder{


    /**
     * Used only to report relationships this builder does not handle.
     */
    private static final Logger LOG = LoggerFactory.getLogger(NetworkPortAggregationQueryBuilder.class);

    /**
     * Lists the node whose objId is bound; createTime <= ? keeps only elements created by the end
     * of the requested range.
     */
    private static final String NETWORKPORT_NODE_THAT_PORT_IS_ON_CONFIG =
            " FROM    (SELECT objid, name AS elementName, resourceKey AS elementResourceKey " +
            "    FROM netapp_model_view.node " +
            "    WHERE createTime <= ? AND objId = ?  )configQuerySet";

    /**
     * The ops-weighted mean latency is SUM(ops*lat)/SUM(ops): for samples (10 ops, 2 ms) and (30
     * ops, 4 ms) that is (20+120)/40 = 3.5 ms. When the division yields NULL, the COALESCE falls
     * back to the summed product. The LEFT OUTER JOIN keeps the node even with no samples in the
     * half-open window [start, end), leaving its stats NULL.
     */
    private static final String NETWORKPORT_NODE_THAT_PORT_IS_ON_STATS =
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

    /**
     * Column names come from the enum constant names of NodeHeadroomSampleRowmapper, so renaming
     * those constants changes the SQL columns read here. Its three placeholders follow those of
     * the node stats fragment.
     */
    private static final String NETWORKPORT_NODE_THAT_PORT_IS_ON_STATS_WITH_HEADROOM =
            " LEFT OUTER JOIN ( SELECT " +
            "    hrCpu.objid as hrObjId, " +
            "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, "
            + "   AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps"
            + " FROM " +
            "    netapp_performance.summary_opm_headroom_cpu hrCpu " +
            " WHERE " +
            "    hrCpu.objid = ? " +
            "    AND hrCpu.fromtime >= ? " +
            "    AND hrCpu.fromtime < ? " +
            "    GROUP BY hrCpu.objid) hrStatsQuerySet " +
            " ON configQuerySet.objId = hrStatsQuerySet.hrObjId";


    /**
     * Selects the other ports on the node; objId != ? drops the port being aggregated.
     */
    private static final String NETWORKPORT_PORTS_ON_THE_SAME_NODE_CONFIG =
            " FROM    (SELECT p.objid, p.name AS elementName, p.resourceKey AS elementResourceKey " +
            "    FROM netapp_model_view.network_port p " +
            "    WHERE p.createTime <= ? AND p.nodeId = ? AND p.objId != ? )configQuerySet";


    /**
     * NIC stats carry only throughput; latency and ops are fixed NULL so the columns line up with
     * the other stats fragments. The node and self-exclusion filters are repeated so only sibling
     * ports are averaged.
     */
    private static final String NETWORKPORT_PORTS_ON_THE_SAME_NODE_STATS =
            " LEFT OUTER JOIN " +
            "   (SELECT s.objid AS sObjId, " +
            "           NULL AS latency, NULL AS ops, " +
            "           AVG(opmNicTotalBytePerSec) AS DATA " +
            "    FROM netapp_performance.summary_nic s " +
            "         INNER JOIN netapp_model_view.network_port p ON (s.objid = p.objid) " +
            "    WHERE s.fromTime >= ? AND s.fromtime < ? AND p.nodeId = ? AND p.objId != ? " +
            "    GROUP BY s.objid) statsQuerySet " +
            " ON configQuerySet.objid = statsQuerySet.sObjId";

    /**
     * Takes cluster LIFs, plus data LIFs whose protocols neither contain iscsi nor equal none.
     * This is disjoint from the iSCSI LIF filter below, so no LIF appears in both merged queries.
     */
    private static final String NETWORKPORT_LIFS_ON_THE_SAME_PORT_CONFIG =
            " FROM  (SELECT l.objid, l.name AS elementName, l.resourceKey AS elementResourceKey " +
            "  FROM netapp_model_view.network_lif l " +
            "  WHERE l.createTime <= ? AND l.currentPortId = ? " +
            "        AND (LOWER(l.role) = 'cluster' OR (LOWER(l.role) = 'data' " +
            "        AND LOWER(l.dataProtocols) NOT LIKE '%iscsi%' AND LOWER(l.dataProtocols) != 'none')) )configQuerySet";


    /**
     * The role and protocol filter repeats the config fragment's one so stats are averaged only
     * for the same LIFs.
     */
    private static final String NETWORKPORT_LIFS_ON_THE_SAME_PORT_STATS =
            " LEFT OUTER JOIN  (SELECT snl.objid AS snlObjId, " +
            "         NULL AS latency, NULL AS ops, " +
            "         AVG(opmLifThroughput) AS DATA " +
            "  FROM netapp_performance.summary_networklif snl " +
            "       JOIN netapp_model_view.network_lif l ON (snl.objid = l.objid) " +
            "  WHERE snl.fromTime >= ? AND snl.fromtime < ? AND l.currentPortId = ? " +
            "        AND (LOWER(l.role) = 'cluster' OR (LOWER(l.role) = 'data' " +
            "        AND LOWER(l.dataProtocols) NOT LIKE '%iscsi%' AND LOWER(l.dataProtocols) != 'none')) " +
            "  GROUP BY snl.objid) statsQuerySet" +
            " ON configQuerySet.objid = statsQuerySet.snlObjId";




    /**
     * Takes only data LIFs whose protocol list contains iscsi.
     */
    private static final String NETWORKPORT_ASICSILIFS_ON_THE_SAME_PORT_CONFIG =
            " FROM  (SELECT l.objid, l.name AS elementName, l.resourceKey AS elementResourceKey " +
            "  FROM netapp_model_view.network_lif l " +
            "  WHERE l.createTime <= ? AND l.currentPortId = ? " +
            "        AND (LOWER(l.role) = 'data' " +
            "        AND LOWER(l.dataProtocols) LIKE '%iscsi%')  )configQuerySet";

    /**
     * Latency is weighted by iSCSI ops, the same way as the node query. Placeholder order is
     * start, end, then port objId.
     */
    private static final String NETWORKPORT_ASICSILIFS_ON_THE_SAME_PORT_STATS =
            " LEFT OUTER JOIN  (SELECT sl.objid AS slObjId, " +
            "         COALESCE(SUM(avgLatency * opmIscsiLifOps)/SUM(opmIscsiLifOps),SUM(avgLatency * opmIscsiLifOps)) AS latency, " +
            "         AVG(opmIscsiLifOps) AS ops, " +
            "         AVG(opmIscsiLifThroughput) AS DATA " +
            "  FROM netapp_performance.summary_iscsilif sl " +
            "       JOIN netapp_model_view.network_lif l ON (sl.objid = l.objid) " +
            "  WHERE sl.fromTime >= ? AND sl.fromtime < ? AND l.currentPortId = ? " +
            "        AND (LOWER(l.role) = 'data' " +
            "        AND LOWER(l.dataProtocols) LIKE '%iscsi%') " +
            "  GROUP BY sl.objid) statsQuerySet " +
            " ON configQuerySet.objid = statsQuerySet.slObjId ";

    /**
     * Returns the SQL for the given relationship and appends its bind values to params. Times are
     * passed as longs and ids as decimal strings. Returns null, leaving params untouched, for
     * relationships other than the three handled.
     */
    public static String getAggregatedNetworkPortRelationshipSql(NetworkPort port, AggregationElementRelationship aggregationElementRelationship,
            long startTime, long endTime, long actualEndTime, ElementAggregationDao elementAggregationDao, List <Object> params) {
        switch (aggregationElementRelationship) {
        // The port's nodeId is bound as the node's objId in the config and stats fragments.
        case NETWORKPORT__NODE_THAT_PORT_IS_ON:
            // Without summary_node, only the config query is built, so the headroom table is never
            // checked.
            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_node")) {
                StringBuilder sb = new StringBuilder();
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_cpu")) {
                    // Eight values: createTime bound and node id for the config, then node id,
                    // start and end for node stats, then node id, start and end for headroom.
                    params.addAll(Arrays.asList(new Serializable [] {
                            actualEndTime, Long.toString(port.getNodeId()),
                            Long.toString(port.getNodeId()),
                            startTime, endTime,
                            Long.toString(port.getNodeId()), startTime, endTime }));
                    return sb
                            .append(buildConfigAndStatsSelectQueryWithHeadroom())
                            .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_CONFIG)
                            .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_STATS)
                            .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_STATS_WITH_HEADROOM)
                            .toString();
                } else {
                    // Same order as above without the trailing headroom triple.
                    params.addAll(Arrays.asList(new Serializable [] {
                            actualEndTime, Long.toString(port.getNodeId()),
                            Long.toString(port.getNodeId()),
                            startTime, endTime }));
                    return sb
                            .append(buildConfigAndStatsSelectQuery())
                            .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_CONFIG)
                            .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_STATS)
                            .toString();
                }
            } else {
                // Config only: createTime bound and node id.
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getNodeId()) }));
                return new StringBuilder(buildConfigSelectQuery())
                        .append(NETWORKPORT_NODE_THAT_PORT_IS_ON_CONFIG)
                        .toString();
            }
        case NETWORKPORT__PORTS_ON_THE_SAME_NODE:
            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_nic")) {
                // Config takes end time, node id and port id. Stats takes start, end, node id and
                // port id, matching the stats fragment's WHERE order.
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId()),
                        startTime, endTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId()) }));
                return new StringBuilder(buildConfigAndStatsSelectQuery())
                        .append(NETWORKPORT_PORTS_ON_THE_SAME_NODE_CONFIG)
                        .append(NETWORKPORT_PORTS_ON_THE_SAME_NODE_STATS)
                        .toString();
            } else  {
                // Config-only form binds only the first three values.
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getNodeId()), Long.toString(port.getObjId()) }));
                return new StringBuilder(buildConfigSelectQuery())
                        .append(NETWORKPORT_PORTS_ON_THE_SAME_NODE_CONFIG)
                        .toString();
            }
        // Both branches below always append params, with the iSCSI part's values first. The iSCSI
        // query must therefore stay first in the list passed to the merge.
        case NETWORKPORT__LIFS_ON_THE_SAME_PORT:
            String iscsiSql = null;
            String netSql = null;

            //-------------------------------------------------------
            //sql for iscsilif part

            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_iscsilif")) {
                // Config takes end time and port id. Stats takes start, end and port id.
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getObjId()),
                         startTime, endTime, Long.toString(port.getObjId()) }));
                iscsiSql = new StringBuilder(buildConfigAndStatsSelectQuery())
                        .append(NETWORKPORT_ASICSILIFS_ON_THE_SAME_PORT_CONFIG)
                        .append(NETWORKPORT_ASICSILIFS_ON_THE_SAME_PORT_STATS)
                        .toString();
            } else  {
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getObjId()) }));
                iscsiSql = new StringBuilder(buildConfigSelectQuery())
                        .append(NETWORKPORT_ASICSILIFS_ON_THE_SAME_PORT_CONFIG)
                        .toString();
            }

            //-------------------------------------------------------
            //sql for networklif part

            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_networklif")) {
                // Same five-value layout as the iSCSI part, appended after it.
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getObjId()),
                         startTime, endTime, Long.toString(port.getObjId()) }));
                netSql = new StringBuilder(buildConfigAndStatsSelectQuery())
                        .append(NETWORKPORT_LIFS_ON_THE_SAME_PORT_CONFIG)
                        .append(NETWORKPORT_LIFS_ON_THE_SAME_PORT_STATS)
                        .toString();
            } else  {
                params.addAll(Arrays.asList(new Serializable [] {
                        actualEndTime, Long.toString(port.getObjId()) }));
                netSql = new StringBuilder(buildConfigSelectQuery())
                        .append(NETWORKPORT_LIFS_ON_THE_SAME_PORT_CONFIG)
                        .toString();
            }

            // The insertion order of these two queries matches the order their bind values were
            // added to params.
            List<String> queriesToBeMerged = new ArrayList<>(2);
            queriesToBeMerged.add(iscsiSql);
            queriesToBeMerged.add(netSql);
            return AggregationCommonUtils.getMergedQuery(queriesToBeMerged, null);
        // An unhandled relationship yields null rather than an exception, so callers must check
        // the result.
        default:
            LOG.error("Relation {} is not supported for Network Port.", aggregationElementRelationship);
            return null;
        }
    }
}
