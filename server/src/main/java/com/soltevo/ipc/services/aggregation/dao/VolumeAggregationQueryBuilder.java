package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static SQL fragments and static builders, and the private constructor blocks
 * instantiation. The composed constants are built once during static initialization by prefixing a
 * select list from BaseAggregationQueryBuilder, so they hold whatever that builder returned at
 * that moment.
 */
public class VolumeAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    /**
     * Used for the info trace on FlexGroup aggregate lookups and for the error logged when a
     * relationship is requested for a volume of the wrong style.
     */
    private static final Logger logger = LoggerFactory.getLogger(VolumeAggregationQueryBuilder.class);

    /**
     * Config subquery for the single aggregate whose id is the second bind value; the first bind
     * value (actualEndTime) drops aggregates created after it. Every config fragment in this class
     * exposes objid, elementName and elementResourceKey under the alias configQuerySet, which the
     * stats joins rely on.
     */
    private static final String AGGREGATE_OF_THIS_VOLUME_CONFIG_QUERY_SET =
            "  FROM " +
                    "(SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey " +
                    "        FROM netapp_model_view.aggregate a " +
                    "        WHERE a.createTime <= ? AND a.objid = ? " +
                    "       GROUP BY a.objid) configQuerySet";

    /**
     * Stats for that aggregate over samples with startTime <= fromtime < endTime, read from the
     * per-cluster table whose suffix replaces {0}. Latency is weighted by combined reads and
     * writes per sample: samples (ops 100, latency 2) and (ops 300, latency 6) give (200 + 1800) /
     * 400 = 5, not the plain mean 4. When the division yields NULL, COALESCE falls back to the
     * summed products. Because this is a LEFT OUTER JOIN, an aggregate with no samples in the
     * window still appears, with NULL stats.
     */
    private static final String AGGREGATE_OF_THIS_VOLUME_STATS_QUERY_SET =
            " LEFT OUTER JOIN" +
                    "  " +
                    "(SELECT sa.objid AS aggrObjId," +
                    "   " +
                    "COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites)," +
                    "SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency," +
                    "    " +
                    "AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA " +
                    "   FROM netapp_performance.summary_aggregate_{0} sa " +
                    "   INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid) " +
                    "   WHERE a.objid = ? AND sa.fromtime >= ? AND sa.fromtime < ? " +
                    "   GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";

/**
 * Headroom subquery joined after the stats one. It averages the used-headroom percentage and
 * available-ops columns, whose names come from NodeHeadroomSampleRowmapper.Column constants, so
 * renaming those constants changes the SQL. It adds three bind values (aggregate id, start, end)
 * after those of the stats subquery, and its {0} takes the same cluster suffix.
 */
private static final String AGGREGATE_OF_THIS_VOLUME_STATS_WITH_HEADROOM =
    " LEFT OUTER JOIN (" +
        " SELECT " +
            "    hrAggr.objid as hrObjId, " +
            "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, " +
            "   AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps" +
            " FROM netapp_performance.summary_opm_headroom_aggr_{0} hrAggr " +
            "    INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid)" +
            " WHERE" +
            " aggr.objid = ?" +
            " AND hrAggr.fromtime>=?" +
            " AND hrAggr.fromtime<?" +
            " GROUP BY hrObjId" +
        ") hrStatsQuerySet" +
        " ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    /**
     * Config-only form, used when the aggregate summary table is missing. It holds no {0} and no
     * quotes, so the builder returns it without MessageFormat.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_AGGREGATE_OF_THIS_VOLUME = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(AGGREGATE_OF_THIS_VOLUME_CONFIG_QUERY_SET)
            .toString();

    /**
     * Config subquery for every aggregate holding at least one constituent of the FlexGroup whose
     * id is the second bind value. Several constituents can share one aggregate, so GROUP BY
     * a.objid keeps one row per aggregate.
     */
    private static final String AGGREGATE_OF_THIS_FLEXGROUP_CONFIG_QUERY_SET =
            "  FROM " +
                    "(SELECT a.objid AS objid, a.name AS elementName, a.resourceKey AS elementResourceKey" +
                    "        FROM netapp_model_view.aggregate a" +
                    "             INNER JOIN netapp_model_view.volume v on a.objid = v.aggregateId" +
                    "        WHERE v.aggregateId IS NOT NULL AND a.createTime <= ? AND v.flexgroupId = ?" +
                    "        GROUP BY a.objid) configQuerySet";

    /**
     * Same weighted-latency stats as the single-aggregate form, but reached through the
     * FlexGroup's constituent volumes; binds are the FlexGroup id, start, end. The volume join
     * repeats each sample once per constituent on that aggregate, say k times, which scales both
     * sums of the latency ratio by k and leaves the ratio and the AVG values unchanged.
     */
    private static final String AGGREGATE_OF_THIS_FLEXGROUP_STATS_QUERY_SET =
            " LEFT OUTER JOIN" +
                    "  " +
                    "(SELECT sa.objid AS aggrObjId," +
                    "   " +
                    "COALESCE(SUM(opmAggrLatency * (cpReads + userReads + userWrites))/SUM(cpReads + userReads + userWrites)," +
                    "SUM(opmAggrLatency * (cpReads + userReads + userWrites))) AS latency," +
                    "   " +
                    "AVG(cpReads + userReads + userWrites) AS ops, AVG(opmAggrThroughput) AS DATA" +
                    "   FROM netapp_performance.summary_aggregate_{0} sa" +
                    "        INNER JOIN netapp_model_view.aggregate a ON (sa.objid = a.objid)" +
                    "        INNER JOIN netapp_model_view.volume v on a.objid = v.aggregateId" +
                    "    WHERE v.flexgroupId = ?" +
                    " AND v.aggregateId IS NOT NULL" +
                    " AND sa.fromtime >= ? AND sa.fromtime < ?" +
                    "   GROUP BY aggrObjId) statsQuerySet ON configQuerySet.objid = statsQuerySet.aggrObjId";

    /**
     * Headroom counterpart for the FlexGroup case, filtered through constituents the same way and
     * binding FlexGroup id, start, end. Samples repeated equally within an aggregate leave the
     * averages unchanged.
     */
    private static final String AGGREGATE_OF_THIS_FLEXGROUP_STATS_WITH_HEADROOM =
            " LEFT OUTER JOIN (" +
                    " SELECT " +
                    "    hrAggr.objid as hrObjId, " +
                    "    AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS usedHeadroom, " +
                    "   AVG(" + NodeHeadroomSampleRowmapper.Column.availableOps.name() + ") AS availableOps" +
                    " FROM netapp_performance.summary_opm_headroom_aggr_{0} hrAggr" +
                    "     INNER JOIN netapp_model_view.aggregate aggr ON (hrAggr.objid = aggr.objid)" +
                    "     INNER JOIN netapp_model_view.volume v on aggr.objid = v.aggregateId" +
                    "  WHERE v.flexgroupId = ?" +
                    " AND v.aggregateId IS NOT NULL" +
                    " AND hrAggr.fromtime >= ?" +
                    " AND hrAggr.fromtime < ?" +
                    " GROUP BY hrObjId" +
                    ") hrStatsQuerySet ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    /**
     * Config-only FlexGroup form; like the single-aggregate one it has no {0} or quotes and is
     * returned as is.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_AGGREGATE_OF_THIS_FLEXGROUP = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(AGGREGATE_OF_THIS_FLEXGROUP_CONFIG_QUERY_SET)
            .toString();

    /**
     * Config subquery for the vserver (SVM) that owns the volume. Joining through volume lets the
     * single bound volume id pick its vserver, and GROUP BY collapses the result to one row.
     */
    private static final String SVM_WITH_THIS_VOLUME_CONFIG_QUERY_SET=
            " FROM (SELECT vs.objid AS objid, vs.name AS elementName, vs.resourceKey AS elementResourceKey " +
            "FROM netapp_model_view.vserver vs " +
            "INNER JOIN netapp_model_view.volume v " +
            "ON (vs.objid = v.vserverId) " +
            "WHERE vs.createTime <= ? AND v.objid= ? " +
            "GROUP BY vs.objid) configQuerySet";

    /**
     * SVM stats come from one summary_vserver table with no cluster suffix, so this fragment has
     * no {0} and needs no formatting. Binds are start, end, then the volume id, and latency is
     * ops-weighted as in the aggregate case.
     */
    private static final String SVM_WITH_THIS_VOLUME_STATS_QUERY_SET=
            " LEFT OUTER JOIN  " +
                    "(SELECT svs.objid AS svsObjid, " +
                    "COALESCE(SUM((opmOps * opmLatency))/SUM(opmOps),SUM(opmOps * opmLatency)) AS latency, " +
                    "AVG(opmOps) AS ops, " +
                    "AVG(opmThroughput) AS DATA " +
                    "FROM netapp_performance.summary_vserver svs " +
                    " INNER JOIN netapp_model_view.vserver vs " +
                    "ON (svs.objid = vs.objid) " +
                    "INNER JOIN netapp_model_view.volume v " +
                    "ON (vs.objid = v.vserverId) " +
                    "WHERE svs.fromtime >= ? AND svs.fromtime < ? " +
                    "AND v.objid=? " +
                    "GROUP BY svs.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.svsObjid";

    /**
     * Config-only and config-plus-stats SVM queries are both free of MessageFormat syntax, so the
     * builder returns them directly.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_SVM_WITH_THIS_VOLUME = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
                                                                                              .append(SVM_WITH_THIS_VOLUME_CONFIG_QUERY_SET)
                                                                                              .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_SVM_WITH_THIS_VOLUME = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
                                                                                                 .append(SVM_WITH_THIS_VOLUME_CONFIG_QUERY_SET)
                                                                                                 .append(SVM_WITH_THIS_VOLUME_STATS_QUERY_SET)
                                                                                                 .toString();

    // Triple single quotes become one quote once the query passes through MessageFormat.format
    private static final String VOLUMES_ON_SAME_AGGREGATE_CONFIG_QUERY_SET =
            " FROM (SELECT vw.objid AS vwObjid, v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey" +
            " FROM netapp_model_view.qos_workload vw" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE v.createTime <=? AND v.aggregateId=?" +
            " AND vw.holderId IS NOT NULL" +
            " AND v.objid != ?" +
            " GROUP BY vw.objid) configQuerySet";


    /**
     * Stats for other volumes on the same aggregate. The CTE first keeps volume-held QoS workload
     * samples in the window, and the outer select then restricts them to holders on the given
     * aggregate other than this volume. Binds are start, end, this volume id, aggregate id, which
     * is the reverse of the config fragment's id order. Rows join back on the workload objid, so
     * each result row is one QoS workload.
     */
    private static final String VOLUMES_ON_SAME_AGGREGATE_STATS_QUERY_SET =
            " LEFT OUTER JOIN " +

            "(WITH stat as" +
            " (select svw.objid,ops,latency,totalData,vw.holderId" +
            " FROM netapp_performance.summary_qos_volume_workload_{0} svw" +
            " INNER JOIN netapp_model_view.qos_workload vw ON svw.objid = vw.objid" +
            " WHERE svw.fromtime >= ? AND svw.fromtime < ?" +
            " AND vw.holderId IS NOT NULL" +
            " AND vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " SELECT stat.objid AS svwObjid," +
            " COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency," +
            " AVG(ops) AS ops," +
            " AVG(totalData) AS DATA" +
            " FROM stat where stat.holderId in (select v.objid from netapp_model_view.volume v" +
            " where v.objid != ? AND v.aggregateId = ?)" +
            " GROUP BY stat.objid) statsQuerySet" +
            "  ON configQuerySet.vwObjid = statsQuerySet.svwObjid";


    /**
     * Config subquery for volumes sharing this volume's QoS policy group, excluding the volume
     * itself; binds are actualEndTime, policy group id, volume id. There is one row per workload
     * (vwObjid), with the holding volume's id exposed as objid.
     */
    private static final String VOLUMES_IN_SAME_QOS_POLICY_CONFIG_QUERY_SET =
            " FROM (SELECT vw.objid AS vwObjid, v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey" +
            " FROM netapp_model_view.qos_workload vw" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE v.createTime <= ? AND v.qosPolicyGroupId=?" +
            " AND vw.holderId IS NOT NULL" +
            " AND v.objid != ?" +
            " GROUP BY vw.objid) configQuerySet";


    /**
     * Per-workload stats for the same policy group; binds are start, end, policy group id, volume
     * id, keeping the config fragment's id order.
     */
    private static final String VOLUMES_IN_SAME_QOS_POLICY_STATS_QUERY_SET =
            " LEFT OUTER JOIN (SELECT svw.objid AS svwObjid," +
            " COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency," +
            " AVG(ops) AS ops," +
            " AVG(totalData) AS DATA" +
            " FROM netapp_performance.summary_qos_volume_workload_{0} svw" +
            " INNER JOIN netapp_model_view.qos_workload vw ON (svw.objid = vw.objid)" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE svw.fromtime >= ? AND svw.fromtime < ?" +
            " AND v.qosPolicyGroupId=?" +
            " AND vw.holderId IS NOT NULL" +
            " AND v.objid != ?" +
            " GROUP BY svw.objid) statsQuerySet" +
            "  ON configQuerySet.vwObjid = statsQuerySet.svwObjid";

    /**
     * Both same-aggregate queries contain the triple-quoted holder type, so the builder formats
     * them even in the config-only case.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_VOLUMES_ON_SAME_AGGREGATE = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(VOLUMES_ON_SAME_AGGREGATE_CONFIG_QUERY_SET)
            .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_VOLUMES_ON_SAME_AGGREGATE = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
            .append(VOLUMES_ON_SAME_AGGREGATE_CONFIG_QUERY_SET)
            .append(VOLUMES_ON_SAME_AGGREGATE_STATS_QUERY_SET)
            .toString();

    /**
     * The QoS-policy queries likewise carry triple quotes and must pass through MessageFormat
     * before use.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_VOLUMES_IN_SAME_QOS_POLICY = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(VOLUMES_IN_SAME_QOS_POLICY_CONFIG_QUERY_SET)
            .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_VOLUMES_IN_SAME_QOS_POLICY = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
            .append(VOLUMES_IN_SAME_QOS_POLICY_CONFIG_QUERY_SET)
            .append(VOLUMES_IN_SAME_QOS_POLICY_STATS_QUERY_SET)
            .toString();

    /**
     * Config subquery for constituents: volumes whose flexgroupId equals the bound id, which the
     * builder sets to the FlexGroup's own objid. Binds are actualEndTime, then that id.
     */
    private static final String CONSTITUENTS_ON_FLEXGROUP_CONFIG_QUERY_SET =
            " FROM (SELECT vw.objid AS vwObjid, v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey" +
            " FROM netapp_model_view.qos_workload vw" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE v.createTime <=? AND v.flexgroupId IS NOT NULL AND v.flexgroupId=?" +
            " AND vw.holderId IS NOT NULL" +
            " GROUP BY vw.objid) configQuerySet";

    /**
     * Per-workload stats for those constituents, joined on workload objid; binds are start, end,
     * FlexGroup id.
     */
    private static final String CONSTITUENTS_ON_FLEXGROUP_STATS_QUERY_SET =
            " LEFT OUTER JOIN (SELECT svw.objid AS svwObjid," +
            " COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency," +
            " AVG(ops) AS ops," +
            " AVG(totalData) AS DATA" +
            " FROM netapp_performance.summary_qos_volume_workload_{0} svw" +
            " INNER JOIN netapp_model_view.qos_workload vw ON (svw.objid = vw.objid)" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objid and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE svw.fromtime >= ? AND svw.fromtime < ?" +
            " AND v.flexgroupId IS NOT NULL AND v.flexgroupId=?" +
            " AND vw.holderId IS NOT NULL" +
            " GROUP BY svw.objid) statsQuerySet" +
            "  ON configQuerySet.vwObjid = statsQuerySet.svwObjid";

    /**
     * Composed constituent queries; the triple quotes require MessageFormat in both forms.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_CONSTITUENT_ON_FLEXGROUP = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(CONSTITUENTS_ON_FLEXGROUP_CONFIG_QUERY_SET)
            .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_CONSTITUENT_ON_FLEXGROUP = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
            .append(CONSTITUENTS_ON_FLEXGROUP_CONFIG_QUERY_SET)
            .append(CONSTITUENTS_ON_FLEXGROUP_STATS_QUERY_SET)
            .toString();

    /**
     * Config subquery for the one volume whose objId is bound. The builder passes the
     * constituent's flexGroupId, so the result is the FlexGroup volume's own QoS workload rows.
     */
    private static final String FLEXGROUP_OF_CONSTITUENT_CONFIG_QUERY_SET =
            " FROM (SELECT vw.objid AS vwObjid, v.objid AS objid, v.name AS elementName, v.resourceKey AS elementResourceKey" +
            " FROM netapp_model_view.qos_workload vw" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objId and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE v.createTime <=? AND v.objId=?" +
            " AND vw.holderId IS NOT NULL" +
            " GROUP BY vw.objid) configQuerySet";

    /**
     * Stats for that FlexGroup volume's workloads; binds are start, end, FlexGroup id.
     */
    private static final String FLEXGROUP_OF_CONSTITUENT_STATS_QUERY_SET =
            " LEFT OUTER JOIN (SELECT svw.objid AS svwObjid," +
            " COALESCE(SUM((ops * latency))/SUM(ops),SUM(ops * latency)) AS latency," +
            " AVG(ops) AS ops," +
            " AVG(totalData) AS DATA" +
            " FROM netapp_performance.summary_qos_volume_workload_{0} svw" +
            " INNER JOIN netapp_model_view.qos_workload vw ON (svw.objid = vw.objid)" +
            " INNER JOIN netapp_model_view.volume v ON (vw.holderId = v.objId and vw.holderType = '''" + QoSHolderType.VOLUME.name() + "''')" +
            " WHERE svw.fromtime >= ? AND svw.fromtime <?" +
            " AND v.objId=?" +
            " AND vw.holderId IS NOT NULL" +
            " GROUP BY svw.objid) statsQuerySet" +
            "  ON configQuerySet.vwObjid = statsQuerySet.svwObjid";

    /**
     * Composed FlexGroup-of-constituent queries, both needing MessageFormat for their quotes.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_FLEXGROUP_OF_CONSTITUENT = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
            .append(FLEXGROUP_OF_CONSTITUENT_CONFIG_QUERY_SET)
            .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_FLEXGROUP_OF_CONSTITUENT = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
            .append(FLEXGROUP_OF_CONSTITUENT_CONFIG_QUERY_SET)
            .append(FLEXGROUP_OF_CONSTITUENT_STATS_QUERY_SET)
            .toString();


    /**
     * Config subquery for the LUNs in the volume, with the LUN path as elementName; binds are
     * actualEndTime, volume id.
     */
    private static final String LUNS_IN_THIS_VOLUME_CONFIG_QUERY_SET=
            " FROM (SELECT l.objid AS objid, l.path AS elementName, l.resourceKey AS elementResourceKey " +
            "FROM netapp_model_view.lun l " +
            "INNER JOIN netapp_model_view.volume v " +
            "ON (l.volumeId = v.objid) " +
            "WHERE l.createTime <=? AND l.volumeId=? " +
            "GROUP BY l.objid) configQuerySet";

    /**
     * LUN stats weighted by totalOps, read from the cluster's summary_lun table through {0}; binds
     * are start, end, volume id.
     */
    private static final String LUNS_IN_THIS_VOLUME_STATS_QUERY_SET =
            " LEFT OUTER JOIN " +
                    " (SELECT sl.objid AS slObjid, " +
                    "COALESCE(SUM((totalOps * avgLatency))/SUM(totalOps),SUM(totalOps * avgLatency)) AS latency, " +
                    "AVG(totalOps) AS ops, " +
                    "AVG(opmLunThroughput) AS DATA " +
                    "FROM netapp_performance.summary_lun_{0} sl " +
                    "INNER JOIN netapp_model_view.lun l " +
                    "ON (sl.objid = l.objid) " +
                    "WHERE sl.fromtime >= ? AND sl.fromtime < ? " +
                    "AND l.volumeId=? " +
                    "GROUP BY sl.objid) statsQuerySet ON configQuerySet.objid = statsQuerySet.slObjid";


    /**
     * The config-only LUN query has neither quotes nor {0}, so it is usable without formatting.
     */
    private static final String SELECT_CONFIG_ONLY_FOR_LUNS_IN_THIS_VOLUME = new StringBuilder(BaseAggregationQueryBuilder.buildConfigSelectQuery())
                                                                                        .append(LUNS_IN_THIS_VOLUME_CONFIG_QUERY_SET)
                                                                                        .toString();

    private static final String SELECT_CONFIG_AND_STATS_FOR_LUNS_IN_THIS_VOLUME = new StringBuilder(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery())
                                                                                          .append(LUNS_IN_THIS_VOLUME_CONFIG_QUERY_SET)
                                                                                          .append(LUNS_IN_THIS_VOLUME_STATS_QUERY_SET)
                                                                                          .toString();

    private VolumeAggregationQueryBuilder() {
    }

    /**
     * Dispatches on the relationship and returns SQL whose ? placeholders match, one for one and
     * in order, the values this call appends to params. The caller owns params and it is only
     * appended to, so any values already in it come first. startTime and endTime bound sample
     * fromtime as a half-open window, and actualEndTime bounds element createTime. Null means no
     * query: the relationship is not handled here or the volume style does not fit it, and in both
     * cases params is left untouched.
     */
    public static String getAggregatedVolumeRelationshipSql(final Volume volume,
                                                            final AggregationElementRelationship aggregationElementRelationship,
                                                            final long startTime,
                                                            final long endTime,
                                                            final long actualEndTime,
                                                            final ElementAggregationDao elementAggregationDao,
                                                            final List<Object> params) {

        switch (aggregationElementRelationship) {
            case VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG:
                return getSqlQueryForVolume_AggregateOfThisVolumeAverage(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__SVM_WITH_THIS_VOLUME_AVG:
                return getSqlQueryForVolume_SvmWithThisVolumeAverage(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG:
                return getSqlQueryForVolume_VolumesOnSameAggregateAverage(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__VOLUMES_IN_SAME_QOS_POLICY_GROUP:
                return getSqlQueryForVolume_VolumesInSameQosPolicyGroup(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__LUNS_IN_THIS_VOLUME_AVG:
                return getSqlQueryForVolume_LunsInThisVolumeAverage(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__CONSTITUENTS_OF_THIS_FLEXGROUP:
                return getSqlQueryForVolume_ConstituentsOfThisFlexgroup(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            case VOLUME__FLEXGROUP_OF_THIS_CONSTITUENT:
                return getSqlQueryForVolume_FlexgroupOfThisConstituent(volume, elementAggregationDao, startTime, endTime, actualEndTime, params);
            // Relationships outside the seven volume cases land here, so callers must handle a
            // null result.
            default:
                    return null;
        }
    }

    /**
     * Resolves the FlexGroup containing a constituent. Any style other than CONSTITUENT is logged
     * and yields null before params changes.
     */
    private static String getSqlQueryForVolume_FlexgroupOfThisConstituent(Volume volume, ElementAggregationDao elementAggregationDao, long startTime, long endTime, long actualEndTime, List<Object> params) {
        if (!volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
            logger.error("Trying to get FlexGroup of volume {} with StyleExtended {}, only Constituent can have FlexGroup", volume.getObjId(), volume.getVolumeStyle());
            return null;
        }
        // Stats are joined only if the cluster's QoS volume workload summary table exists, so the
        // query never names a missing table.
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + volume.getClusterId())) {
            // Order follows the placeholders: config (actualEndTime, flexGroupId), then stats
            // (startTime, endTime, flexGroupId). For clusterId 7 and flexGroupId 42, this gives
            // [actualEndTime, 42, startTime, endTime, 42] against summary_qos_volume_workload_7.
            params.addAll(Arrays.asList(actualEndTime, volume.getFlexGroupId(), startTime, endTime, volume.getFlexGroupId()));
            // The cluster id is passed as a String because MessageFormat renders numbers with
            // locale grouping, for example 1234 as 1,234, which would corrupt the table name.
            return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_FLEXGROUP_OF_CONSTITUENT, String.valueOf(volume.getClusterId()));
        }
        params.addAll(Arrays.asList(actualEndTime, volume.getFlexGroupId()));
        // Formatting with an empty argument still matters: the config fragment has no {0}, but
        // MessageFormat turns each triple quote into the single quotes of the holder-type literal.
        return MessageFormat.format(SELECT_CONFIG_ONLY_FOR_FLEXGROUP_OF_CONSTITUENT, "");
    }

    /**
     * Inverse of the previous builder: only a FLEXGROUP style may list constituents, and the
     * FlexGroup's own objid is bound wherever flexgroupId is compared.
     */
    private static String getSqlQueryForVolume_ConstituentsOfThisFlexgroup(Volume volume, ElementAggregationDao elementAggregationDao, long startTime, long endTime, long actualEndTime, List<Object> params) {
        if (!volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) {
            logger.error("Trying to get constituents of Volume {} with StyleExtended {}, only FlexGroup can have constituents", volume.getObjId(), volume.getVolumeStyle());
            return null;
        }
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + volume.getClusterId())) {
            // Binds actualEndTime and objId for config, then startTime, endTime and objId for
            // stats.
            params.addAll(Arrays.asList(actualEndTime, volume.getObjId(), startTime, endTime, volume.getObjId()));
            return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_CONSTITUENT_ON_FLEXGROUP, String.valueOf(volume.getClusterId()));
        }
        params.addAll(Arrays.asList(actualEndTime, volume.getObjId()));
        return MessageFormat.format(SELECT_CONFIG_ONLY_FOR_CONSTITUENT_ON_FLEXGROUP, "");
    }

    /**
     * Lists the volume's LUNs, adding stats only when the cluster's LUN summary table exists.
     */
    private static String getSqlQueryForVolume_LunsInThisVolumeAverage(final Volume volume,
                                                                       final ElementAggregationDao elementAggregationDao,
                                                                       final long startTime,
                                                                       final long endTime,
                                                                       final long actualEndTime,
                                                                       final List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_lun_" + volume.getClusterId())) {
            // Config takes actualEndTime and the volume id; stats take startTime, endTime and the
            // volume id again.
            params.addAll(Arrays.asList(actualEndTime, volume.getObjId(),
                    startTime, endTime, volume.getObjId()));
            return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_LUNS_IN_THIS_VOLUME, String.valueOf(volume.getClusterId()));
        } else {
            params.addAll(Arrays.asList(actualEndTime, volume.getObjId()));
            // Returned without MessageFormat, since the LUN config fragment contains no quotes or
            // braces.
            return SELECT_CONFIG_ONLY_FOR_LUNS_IN_THIS_VOLUME;
        }
    }

    /**
     * Lists the other volumes in this volume's QoS policy group.
     */
    private static String getSqlQueryForVolume_VolumesInSameQosPolicyGroup(final Volume volume,
                                                                           final ElementAggregationDao elementAggregationDao,
                                                                           final long startTime,
                                                                           final long endTime,
                                                                           final long actualEndTime,
                                                                           final List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + volume.getClusterId())) {
            // Seven values for seven placeholders: config (actualEndTime, policy group id, volume
            // id), then stats (startTime, endTime, policy group id, volume id).
            params.addAll(Arrays.asList(actualEndTime, volume.getQosPolicyGroupId(), volume.getObjId(),
                    startTime, endTime, volume.getQosPolicyGroupId(), volume.getObjId()));
            return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_VOLUMES_IN_SAME_QOS_POLICY, String.valueOf(volume.getClusterId()));
        } else {
            params.addAll(Arrays.asList(actualEndTime, volume.getQosPolicyGroupId(), volume.getObjId()));
            // Formatted with an empty argument solely to collapse the triple quotes.
            return MessageFormat.format(SELECT_CONFIG_ONLY_FOR_VOLUMES_IN_SAME_QOS_POLICY, "");
        }
    }

    /**
     * Lists the other volumes on this volume's aggregate.
     */
    private static String getSqlQueryForVolume_VolumesOnSameAggregateAverage(final Volume volume,
                                                                             final ElementAggregationDao elementAggregationDao,
                                                                             final long startTime,
                                                                             final long endTime,
                                                                             final long actualEndTime,
                                                                             final List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_qos_volume_workload_" + volume.getClusterId())) {
            // The stats placeholders take the volume id before the aggregate id, unlike config, so
            // the two ids swap places in the second half of the list.
            params.addAll(Arrays.asList(actualEndTime, volume.getAggregateId(), volume.getObjId(),
                    startTime, endTime, volume.getObjId(), volume.getAggregateId()));
            return MessageFormat.format(SELECT_CONFIG_AND_STATS_FOR_VOLUMES_ON_SAME_AGGREGATE, String.valueOf(volume.getClusterId()));
        } else {
            params.addAll(Arrays.asList(actualEndTime, volume.getAggregateId(), volume.getObjId()));
            // Empty-argument formatting again serves only to resolve the quoted holder type.
            return MessageFormat.format(SELECT_CONFIG_ONLY_FOR_VOLUMES_ON_SAME_AGGREGATE, "");
        }
    }

    /**
     * Finds the SVM that owns the volume. Its stats table has no cluster suffix, so one existence
     * check serves every cluster.
     */
    private static String getSqlQueryForVolume_SvmWithThisVolumeAverage(final Volume volume,
                                                                        final ElementAggregationDao elementAggregationDao,
                                                                        final long startTime,
                                                                        final long endTime,
                                                                        final long actualEndTime,
                                                                        final List<Object> params) {
        if (elementAggregationDao.checkTableExists("netapp_performance", "summary_vserver")) {
            // Config takes actualEndTime and the volume id; stats take startTime, endTime and the
            // volume id.
            params.addAll(Arrays.asList(actualEndTime, volume.getObjId(), startTime, endTime, volume.getObjId()));
            return SELECT_CONFIG_AND_STATS_FOR_SVM_WITH_THIS_VOLUME;
        } else {
            params.addAll(Arrays.asList(actualEndTime, volume.getObjId()));
            return SELECT_CONFIG_ONLY_FOR_SVM_WITH_THIS_VOLUME;
        }
    }


    /**
     * Finds the aggregates backing the volume. A FlexGroup is resolved through its constituents by
     * its own objid, and any other style uses its aggregateId directly. Stats need the cluster's
     * aggregate summary table, and headroom columns are added only when the headroom table also
     * exists.
     */
    private static String getSqlQueryForVolume_AggregateOfThisVolumeAverage(final Volume volume,
                                                                            final ElementAggregationDao elementAggregationDao,
                                                                            final long startTime,
                                                                            final long endTime,
                                                                            final long actualEndTime,
                                                                            final List<Object> params) {
        if (volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) {
            logger.info("Retrieving related objects for FlexGroup {}", volume.getName());
            // Headroom is checked only after aggregate stats are confirmed; if only the headroom
            // table exists, the query stays config-only.
            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_aggregate_" + volume.getClusterId())) {
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_aggr_" + volume.getClusterId())) {
                    // Eight values: config (actualEndTime, objId), stats (objId, startTime,
                    // endTime), headroom (objId, startTime, endTime).
                    params.addAll(Arrays.asList(actualEndTime, volume.getObjId(), volume.getObjId(),
                            startTime, endTime, volume.getObjId(),
                            startTime, endTime));
                    // The headroom-aware select list pairs with three fragments concatenated in
                    // config, stats, headroom order. {0} appears in both the stats and headroom
                    // fragments and takes the same cluster id.
                    return MessageFormat.format(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQueryWithHeadroom() + AGGREGATE_OF_THIS_FLEXGROUP_CONFIG_QUERY_SET +
                            AGGREGATE_OF_THIS_FLEXGROUP_STATS_QUERY_SET + AGGREGATE_OF_THIS_FLEXGROUP_STATS_WITH_HEADROOM, String.valueOf(volume.getClusterId()));
                } else {
                    // Five values: config (actualEndTime, objId), then stats (objId, startTime,
                    // endTime).
                    params.addAll(Arrays.asList(actualEndTime, volume.getObjId(), volume.getObjId(),
                            startTime, endTime));
                    return MessageFormat.format(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery() + AGGREGATE_OF_THIS_FLEXGROUP_CONFIG_QUERY_SET +
                            AGGREGATE_OF_THIS_FLEXGROUP_STATS_QUERY_SET, String.valueOf(volume.getClusterId()));
                }
            } else {
                params.addAll(Arrays.asList(actualEndTime, volume.getObjId()));
                // Returned unformatted, since the fragment has no {0} or quotes.
                return SELECT_CONFIG_ONLY_FOR_AGGREGATE_OF_THIS_FLEXGROUP;
            }
        } else {
            // Non-FlexGroup volumes bind their aggregateId in every slot where the FlexGroup path
            // binds the objId.
            if (elementAggregationDao.checkTableExists("netapp_performance", "summary_aggregate_" + volume.getClusterId())) {
                if (elementAggregationDao.checkTableExists("netapp_performance", "summary_opm_headroom_aggr_" + volume.getClusterId())) {
                    // With aggregateId 9, this gives [actualEndTime, 9, 9, startTime, endTime, 9,
                    // startTime, endTime].
                    params.addAll(Arrays.asList(actualEndTime, volume.getAggregateId(), volume.getAggregateId(),
                            startTime, endTime ,volume.getAggregateId(),
                            startTime, endTime));
                    return MessageFormat.format(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQueryWithHeadroom() + AGGREGATE_OF_THIS_VOLUME_CONFIG_QUERY_SET +
                            AGGREGATE_OF_THIS_VOLUME_STATS_QUERY_SET + AGGREGATE_OF_THIS_VOLUME_STATS_WITH_HEADROOM, String.valueOf(volume.getClusterId()));

                } else {
                    // Without headroom, the list stops after the stats triple: [actualEndTime,
                    // aggregateId, aggregateId, startTime, endTime].
                    params.addAll(Arrays.asList(actualEndTime, volume.getAggregateId(), volume.getAggregateId(),
                            startTime, endTime));
                    return MessageFormat.format(BaseAggregationQueryBuilder.buildConfigAndStatsSelectQuery() + AGGREGATE_OF_THIS_VOLUME_CONFIG_QUERY_SET +
                            AGGREGATE_OF_THIS_VOLUME_STATS_QUERY_SET, String.valueOf(volume.getClusterId()));
                }
            } else {
                // Config-only needs just the creation cutoff and the aggregate id.
                params.addAll(Arrays.asList(actualEndTime, volume.getAggregateId()));
                return SELECT_CONFIG_ONLY_FOR_AGGREGATE_OF_THIS_VOLUME;
            }
      }
    }
}
