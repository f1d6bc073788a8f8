/*
 * Builds the SQL and bind parameters that aggregate elements related to one namespace: the volume
 * that holds it, the other namespaces in its volume, or the other namespaces in its SVM. Each
 * query starts from an inherited base select, adds a config subquery named configQuerySet, and,
 * when the cluster's summary table exists, adds a LEFT OUTER JOIN to a stats subquery named
 * statsQuerySet. The caller's list receives the bind values in the same order as the placeholders
 * in these fragments. MessageFormat then puts the cluster id into the per-cluster table name.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NamespaceAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(NamespaceAggregationQueryBuilder.class);

    /**
     * Private because the class only holds static members and is never instantiated.
     */
    private NamespaceAggregationQueryBuilder() {
    }

    /*
     * Namespace relation queries
     */

    private static final String NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_CONFIG =
            " FROM    (SELECT objid, name AS elementName, resourceKey AS elementResourceKey" +
            "     FROM netapp_model_view.volume v" +
                    "     WHERE createTime <= ? AND objId = ? " +
                    " )configQuerySet";

    /**
     * Computes the volume's ops-weighted mean latency, for example ops 10 at latency 2 and ops 30
     * at latency 4 give (20+120)/40 = 3.5, and falls back to the raw sum when the quotient is
     * null. The '''...''' quoting survives MessageFormat as a plain SQL literal of the form
     * 'VOLUME'. The volume's workloads are found through qos_workload_full rows whose holder is
     * that volume.
     */
    private static final String NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_STATS =
            // join outer original config query set and calculate average values
                    " LEFT OUTER JOIN  (SELECT v.objId AS vId," +
                    "        COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency," +
                    "        AVG(ops) AS ops," +
                    "        AVG(totalData) AS data" +
                    "  FROM netapp_performance.summary_qos_volume_workload_{0} svw" +
                    "  JOIN netapp_model_view.qos_workload_full vw ON (svw.objid = vw.objid)" +
                    "  JOIN netapp_model_view.volume_full v ON (vw.holderId = v.objid and vw.holderType = '''"
    + QoSHolderType.VOLUME.name() + "''')" +
                    "  WHERE svw.fromtime >= ? AND svw.fromtime < ? AND v.objId = ? " +
                    ") statsQuerySet ON configQuerySet.objid = statsQuerySet.vId";


    /**
     * Uses path as the element name and excludes the namespace itself through objId != ?.
     */
    private static final String NAMESPACE__NAMESPACES_IN_SAME_VOLUME_CONFIG =
            " FROM    (SELECT objid, path AS elementName, resourceKey AS elementResourceKey " +
                    "    FROM netapp_model_view.namespace " +
                    "    WHERE createTime <= ? AND volumeId = ? AND objId != ? " +
                    ")configQuerySet";

    /**
     * GROUP BY gives one stats row per sibling namespace, and the LEFT OUTER JOIN keeps siblings
     * that have no samples, with null stats.
     */
    private static final String NAMESPACE__NAMESPACES_IN_SAME_VOLUME_STATS =
            " LEFT OUTER JOIN  (SELECT sl.objid AS slObjid," +
                   "        COALESCE(SUM(totalOps * avgLatency)/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency," +
                   "        AVG(totalOps) AS ops," +
                   "        AVG(totalData) AS data " +
                   "  FROM netapp_performance.summary_namespace_{0} sl " +
                   "   JOIN netapp_model_view.namespace namespace ON (sl.objid = namespace.objid) " +
                   "  WHERE sl.fromtime >= ? AND sl.fromtime < ? AND namespace.volumeId = ? AND namespace.objId != ? " +
                   " GROUP BY sl.objid) statsQuerySet " +
                   " ON configQuerySet.objid = statsQuerySet.slObjid";


    /**
     * Same shape as the same-volume query, but it matches on vserverId, so siblings can sit in any
     * volume of the SVM.
     */
    private static final String NAMESPACE__NAMESPACES_IN_SAME_SVM_CONFIG =
            " FROM    (SELECT objid, path AS elementName, resourceKey AS elementResourceKey " +
                    "    FROM netapp_model_view.namespace " +
                    "    WHERE createTime <= ? AND vserverId = ? AND objId != ? " +
                    ")configQuerySet";

    /**
     * Stats rows are limited to the half-open window fromtime in [start, end) and to namespaces of
     * the same SVM, again without the namespace itself.
     */
    private static final String NAMESPACE__NAMESPACES_IN_SAME_SVM_STATS =
            " LEFT OUTER JOIN  (SELECT sl.objid AS slObjid," +
                    "        COALESCE(SUM(totalOps * avgLatency)/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency," +
                    "        AVG(totalOps) AS ops," +
                    "        AVG(totalData) AS data " +
                    "  FROM netapp_performance.summary_namespace_{0} sl " +
                    "   JOIN netapp_model_view.namespace namespace ON (sl.objid = namespace.objid) " +
                    "  WHERE sl.fromtime >= ? AND sl.fromtime < ? AND namespace.vserverId = ? AND namespace.objId != ? " +
                    " GROUP BY sl.objid) statsQuerySet " +
                    " ON configQuerySet.objid = statsQuerySet.slObjid";

    /**
     * Returns SQL text with ? placeholders and appends the matching values to params, so params
     * must be a mutable list. actualEndTime limits config rows to elements created by that time,
     * while startTime and endTime bound the stats samples.
     */
    public static String getAggregatedNamespaceRelationshipSql(Namespace nameSpace,
                                                          AggregationElementRelationship aggregationElementRelationship,
                                                          long startTime, long endTime, long actualEndTime,
                                                          ElementAggregationDao elementAggregationDao,
                                                          List<Object> params) {
        String sql;

        switch (aggregationElementRelationship) {
            case NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_AVG:
                // Stats are joined only when the cluster's table
                // summary_qos_volume_workload_<clusterId> exists; otherwise the query returns
                // config columns alone.
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + nameSpace.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery())
                            .append(NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_CONFIG)
                            .append(NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_STATS)
                            .toString();
                    // Order matches the placeholders: createTime and volume objId in the config
                    // part, then from, to and volume id in the stats part.
                    params.addAll(Arrays.asList(actualEndTime, nameSpace.getVolumeId(), startTime, endTime, nameSpace.getVolumeId()));
                    // Fills {0} in the stats table name, for example cluster 7 gives
                    // summary_qos_volume_workload_7. Long.toString avoids the digit grouping that
                    // MessageFormat would add to a raw number.
                    return MessageFormat.format(sql, Long.toString(nameSpace.getClusterId()));
                } else  {
                    // do not check stats data
                    sql = new StringBuilder(buildConfigSelectQuery())
                            .append(NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_CONFIG)
                            .toString();
                    params.addAll(Arrays.asList(actualEndTime, nameSpace.getVolumeId()));
                    // The config fragment contains no {0}, so formatting with an empty string
                    // leaves its text unchanged.
                    return MessageFormat.format(sql, "");
                }

            case NAMESPACE__NAMESPACES_IN_SAME_VOLUME_AVG:
                // Both namespace relations depend on the per-cluster summary_namespace table.
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_namespace_" + nameSpace.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery())
                            .append(NAMESPACE__NAMESPACES_IN_SAME_VOLUME_CONFIG)
                            .append(NAMESPACE__NAMESPACES_IN_SAME_VOLUME_STATS)
                            .toString();
                    // The volume id and the namespace's own objId appear twice, once for each
                    // subquery, because config and stats filter independently.
                    params.addAll(Arrays.asList(actualEndTime, nameSpace.getVolumeId(), nameSpace.getObjId(), startTime, endTime,
                            nameSpace.getVolumeId(), nameSpace.getObjId()));
                    return MessageFormat.format(sql, Long.toString(nameSpace.getClusterId()));
                } else {
                    // do not check stats data
                    sql = new StringBuilder(buildConfigSelectQuery())
                            .append(NAMESPACE__NAMESPACES_IN_SAME_VOLUME_CONFIG)
                            .toString();
                    // Only the three config placeholders remain when the stats join is left out.
                    params.addAll(Arrays.asList(actualEndTime, nameSpace.getVolumeId(), nameSpace.getObjId()));
                    return MessageFormat.format(sql,  "");
                }


            case NAMESPACE__NAMESPACES_IN_SAME_SVM_AVG:
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_namespace_" + nameSpace.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery())
                            .append(NAMESPACE__NAMESPACES_IN_SAME_SVM_CONFIG)
                            .append(NAMESPACE__NAMESPACES_IN_SAME_SVM_STATS)
                            .toString();
                    // Same layout as the same-volume case, with the vserver id in place of the
                    // volume id.
                    params.addAll(Arrays.asList(actualEndTime, nameSpace.getVserverId(), nameSpace.getObjId(), startTime, endTime,
                            nameSpace.getVserverId(), nameSpace.getObjId()));
                    return MessageFormat.format(sql, Long.toString(nameSpace.getClusterId()));
                } else {
                    // do not check stats data
                    sql = new StringBuilder(buildConfigSelectQuery())
                            .append(NAMESPACE__NAMESPACES_IN_SAME_SVM_CONFIG)
                            .toString();
                    // Order matches createTime, vserverId and objId in the SVM config subquery.
                    params.addAll(Arrays.asList(actualEndTime,  nameSpace.getVserverId(), nameSpace.getObjId()));
                    return MessageFormat.format(sql, "");
                }

            // For any other relation nothing is added to params and null is returned, so callers
            // must check for null before running the query.
            default:
                LOG.error("Relation {} is not supported for NAMESPACE.", aggregationElementRelationship);
                return null;
        }
    }
}
