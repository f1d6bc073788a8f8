/*
 * Builds the SQL text and the ordered bind values for one aggregation relationship of a LUN: its
 * containing volume, the other LUNs in its volume, or the other LUNs in its QoS policy group. For
 * each relationship, the DAO checks whether the cluster's performance summary table exists. If it
 * does, a config subquery is left-joined to a stats subquery and `{0}` is filled with the cluster
 * id. If not, only the config part is used. Bind values are appended to the caller's list in the
 * same order as the `?` marks they fill.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LunAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(LunAggregationQueryBuilder.class);

    // Volume containing this LUN
    private static final String LUN__VOLUME_THAT_CONTAINS_THIS_LUN_CONFIG = " FROM    (SELECT objid, name AS elementName, resourceKey AS elementResourceKey     FROM netapp_model_view.volume v     WHERE createTime <= ? AND objId = ?  )configQuerySet";

    /**
     * The tripled quotes around the holder type become one literal quote each after
     * `MessageFormat` runs, so the SQL compares against the quoted enum name. Latency is weighted
     * by ops, for example ops 10 and 30 at latency 2 and 4 give (20+120)/40 = 3.5. When total ops
     * is zero, the division yields NULL and `COALESCE` falls back to the plain sum of products.
     * The outer join keeps the volume row even when there are no samples.
     */
    private static final String LUN__VOLUME_THAT_CONTAINS_THIS_LUN_STATS =
            " LEFT OUTER JOIN  (SELECT v.objId AS vId,        COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency,        AVG(ops) AS ops,        AVG(totalData) AS DATA "
                    + " FROM netapp_performance.summary_qos_volume_workload_{0} svw  "
                    + "JOIN netapp_model_view.qos_workload_full vw ON (svw.objid = vw.objid)  JOIN netapp_model_view.volume_full v ON "
                    + "(vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name()
                    + "''')  WHERE svw.fromtime >= ? AND svw.fromtime < ? AND v.objId = ? ) statsQuerySet ON configQuerySet.objid = statsQuerySet.vId";

    // Other LUNs in same volume
    private static final String LUN__LUNS_IN_SAME_VOLUME_CONFIG = " FROM    (SELECT objid, path AS elementName, resourceKey AS elementResourceKey     FROM netapp_model_view.lun     WHERE createTime <= ? AND volumeId = ? AND objId != ? )configQuerySet";

    /**
     * Groups samples per LUN and excludes the LUN itself, mirroring the `WHERE` of the matching
     * config subquery. It needs four bind values: window start, window end, volume id and the
     * LUN's own id.
     */
    private static final String LUN__LUNS_IN_SAME_VOLUME_STATS =
            " LEFT OUTER JOIN  (SELECT sl.objid AS slObjid,        COALESCE(SUM(totalOps * avgLatency)/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency,        AVG(totalOps) AS ops,        AVG(opmLunThroughput) AS DATA   FROM netapp_performance.summary_lun_{0} sl    JOIN netapp_model_view.lun lun ON (sl.objid = lun.objid)   WHERE sl.fromtime >= ? AND sl.fromtime < ? AND lun.volumeId = ? AND lun.objId != ?  GROUP BY sl.objid) statsQuerySet  ON configQuerySet.objid = statsQuerySet.slObjid";

    // Other LUNs with the same QoS Policy Group
    private static final String LUN__LUNS_IN_SAME_QOS_POLICY_GROUP_CONFIG = " FROM    (SELECT objid, path AS elementName, resourceKey AS elementResourceKey     FROM netapp_model_view.lun     WHERE createTime <= ? AND qosPolicyGroupId = ? AND objId != ? )configQuerySet";

    /**
     * Same shape as the same-volume stats query, but it selects peers by QoS policy group id
     * instead of volume id.
     */
    private static final String LUN__LUNS_IN_SAME_QOS_POLICY_GROUP_STATS =
            " LEFT OUTER JOIN  (SELECT sl.objid AS slObjid,        COALESCE(SUM(totalOps * avgLatency)/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency,        AVG(totalOps) AS ops,        AVG(opmLunThroughput) AS DATA   FROM netapp_performance.summary_lun_{0} sl    JOIN netapp_model_view.lun lun ON (sl.objid = lun.objid)   WHERE sl.fromtime >= ? AND sl.fromtime < ? AND lun.qosPolicyGroupId = ? AND lun.objId != ?  GROUP BY sl.objid) statsQuerySet  ON configQuerySet.objid = statsQuerySet.slObjid";

    /**
     * Only the static builder method is used, so no instances are made.
     */
    private LunAggregationQueryBuilder() {

    }

    /**
     * Returns SQL whose `?` marks match, in order, the values appended here to `params`. The
     * caller must pass a mutable list and bind it unchanged. `actualEndTime` only filters config
     * rows by `createTime`, while `startTime` and `endTime` bound the sample window as [start,
     * end).
     */
    public static String getAggregatedLunRelationshipSql(Lun lun, AggregationElementRelationship aggregationElementRelationship,
            long startTime, long endTime, long actualEndTime, ElementAggregationDao elementAggregationDao, List<Object> params) {
        String sql = null;
        switch (aggregationElementRelationship) {
            case LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG:
                // The summary table name is suffixed with the cluster id, so each cluster has its
                // own table and the stats join is only added when that table is present.
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + lun.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery()).append(LUN__VOLUME_THAT_CONTAINS_THIS_LUN_CONFIG)
                            .append(LUN__VOLUME_THAT_CONTAINS_THIS_LUN_STATS).toString();
                    // Order follows the SQL text: config `createTime` and volume id first, then
                    // stats window start, end and volume id.
                    params.addAll(Arrays.asList(actualEndTime, lun.getVolumeId(), startTime, endTime, lun.getVolumeId()));
                    // The cluster id is passed as a string so `MessageFormat` does not insert
                    // locale grouping separators into the table name.
                    sql = MessageFormat.format(sql, Long.toString(lun.getClusterId()));
                } else {
                    // Without the summary table there are no stats and no `{0}`, so no formatting
                    // is needed and only the two config values are bound.
                    sql = new StringBuilder(buildConfigSelectQuery()).append(LUN__VOLUME_THAT_CONTAINS_THIS_LUN_CONFIG).toString();
                    params.addAll(Arrays.asList(actualEndTime, lun.getVolumeId()));
                }
                break;
            case LUN__LUNS_IN_SAME_VOLUME_AVG:
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_lun_" + lun.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery()).append(LUN__LUNS_IN_SAME_VOLUME_CONFIG)
                            .append(LUN__LUNS_IN_SAME_VOLUME_STATS).toString();
                    // Seven values: the three config values (time, volume, self id) followed by
                    // the four stats values in their SQL order.
                    params.addAll(Arrays.asList(actualEndTime, lun.getVolumeId(), lun.getObjId(), startTime, endTime, lun.getVolumeId(),
                            lun.getObjId()));
                    sql = MessageFormat.format(sql, Long.toString(lun.getClusterId()));
                } else {
                    sql = new StringBuilder(buildConfigSelectQuery()).append(LUN__LUNS_IN_SAME_VOLUME_CONFIG).toString();
                    params.addAll(Arrays.asList(actualEndTime, lun.getVolumeId(), lun.getObjId()));
                }
                break;
            // Binds the QoS policy group id where the volume cases bind the volume id. Otherwise
            // it follows the same branching.
            case LUN__LUNS_IN_SAME_QOS_POLICY_GROUP:
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_lun_" + lun.getClusterId())) {
                    sql = new StringBuilder(buildConfigAndStatsSelectQuery()).append(LUN__LUNS_IN_SAME_QOS_POLICY_GROUP_CONFIG)
                            .append(LUN__LUNS_IN_SAME_QOS_POLICY_GROUP_STATS).toString();
                    params.addAll(Arrays.asList(actualEndTime, lun.getQosPolicyGroupId(), lun.getObjId(), startTime, endTime,
                            lun.getQosPolicyGroupId(), lun.getObjId()));
                    sql = MessageFormat.format(sql, Long.toString(lun.getClusterId()));
                } else {
                    sql = new StringBuilder(buildConfigSelectQuery()).append(LUN__LUNS_IN_SAME_QOS_POLICY_GROUP_CONFIG).toString();
                    params.addAll(Arrays.asList(actualEndTime, lun.getQosPolicyGroupId(), lun.getObjId()));
                }
                break;
            default:
                // Unsupported relationships return null and add nothing to `params`, so callers
                // must check for null before running the query.
                LOG.error("Relation {} is not supported for LUN.", aggregationElementRelationship);
                return null;
        }
        return sql;
    }

}
