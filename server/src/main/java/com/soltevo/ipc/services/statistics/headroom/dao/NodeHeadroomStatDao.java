/*
 * Stores, reads and deletes per-node CPU headroom samples in the sample_opm_headroom_cpu table,
 * and builds a failover-planning view of a node and its optional partner from summary tables. Each
 * sample method first checks that the table exists and, if not, returns an empty map, nothing or
 * null. Most methods catch DataAccessException and log it, so their callers get an empty or null
 * result rather than an error. SQL is kept in static templates: schema, epoch times and id lists
 * are spliced in with MessageFormat, while the insert, single-row delete and time-range delete
 * bind values as JDBC parameters. insertSamples writes the empty column as EMPTY_DEFAULT_VALUE,
 * the same value getPerformanceSamples and deleteSamplesNodes filter on, so rows written here are
 * the ones those methods read and remove.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.HeadroomResultExtractor;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeFailoverPlanningInfoExtractor;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRCPURowMapper;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring repository bean that relies on OPMSpringDao for the schema field, getJdbcTemplate and the
 * checkTableExists overloads. Every public method builds its SQL fresh from the static templates,
 * so apart from the injected node service and the schema there is no per-call state.
 */
@Repository
public class NodeHeadroomStatDao extends OPMSpringDao implements INodeHeadroomStatDao {

    private final static Logger LOG = LoggerFactory.getLogger(NodeHeadroomStatDao.class);

    /**
     * Used only by getMaxUsedHeadroom, to turn a cluster id into the set of node ids put into its
     * IN clause.
     */
    @Autowired
    private INodeService nodeService;
    /**
     * Target of every sample read, insert and delete. Each sample method checks that it exists
     * before running SQL.
     */
    private static final String SAMPLE_OPM_HEADROOM_CPU = "sample_opm_headroom_cpu";
    /**
     * Read only by the failover query. Its existence decides whether the headroom summary join is
     * added at all.
     */
    private static final String SUMMARY_OPM_HEADROOM_CPU = "summary_opm_headroom_cpu";
    /**
     * Used both in the existence check of getNodeFailoverPlanningInfo and inside the
     * SQL_NODE_STATS_SUMMARY text, so the check and the query refer to the same table.
     */
    private static final String SUMMARY_NODE = "summary_node";
    /**
     * Written into the empty column by insertSamples and pasted as a literal into the read and
     * node-delete SQL. Changing it alters which rows those queries match, including rows already
     * stored under the old value.
     */
    private static final int EMPTY_DEFAULT_VALUE = 0;

    /**
     * {0} to {3} are filled by MessageFormat and not by JDBC binding, so the times and ids must be
     * passed as plain strings. A Long would be rendered with grouping separators, such as
     * 1,700,000, and break the SQL. Only rows whose empty column equals EMPTY_DEFAULT_VALUE are
     * returned, which matches the value insertSamples writes.
     */
    private static final String SQL_GET_SAMPLES = "SELECT * FROM {0}." + SAMPLE_OPM_HEADROOM_CPU
            + " WHERE " + NodeHeadroomSampleRowmapper.Column.time.name() + " BETWEEN {1} AND {2} "
            + " AND objid in ({3}) AND `" + NodeHeadroomSampleRowmapper.Column.empty.name() + "` = " + EMPTY_DEFAULT_VALUE;

    /**
     * The column order here must match parameter indexes 0 to 30 in insertSamples, and there must
     * be exactly 31 placeholders. Adding a column means changing the column list, the placeholder
     * count and the array size together.
     */
    private static final String SQL_INSERT_SAMPLES = "INSERT INTO {0}." + SAMPLE_OPM_HEADROOM_CPU + " ("
            + NodeHeadroomSampleRowmapper.Column.objid.name() + "," + NodeHeadroomSampleRowmapper.Column.time.name() + "," +
            "`" + NodeHeadroomSampleRowmapper.Column.empty.name() + "`," + NodeHeadroomSampleRowmapper.Column.cOperationalPointAllWorkloads.name() + "," +
            NodeHeadroomSampleRowmapper.Column.cOperationalPointInternalWorkloads.name() + "," + NodeHeadroomSampleRowmapper.Column.haLatencyProjection.name() + "," +
            NodeHeadroomSampleRowmapper.Column.isObservationBased.name() + "," + NodeHeadroomSampleRowmapper.Column.mConfidenceLevel.name() + "," +
            NodeHeadroomSampleRowmapper.Column.mOptimalPointLatency.name() + "," + NodeHeadroomSampleRowmapper.Column.mOptimalPointOps.name() + "," +
            NodeHeadroomSampleRowmapper.Column.mOptimalPointUtil.name() + "," + NodeHeadroomSampleRowmapper.Column.mcOptimalPointLatency.name() + "," +
            NodeHeadroomSampleRowmapper.Column.mcOptimalPointOps.name() + "," + NodeHeadroomSampleRowmapper.Column.mcOptimalPointUtil.name() + "," +
            NodeHeadroomSampleRowmapper.Column.oOperationalPointAllWorkloads.name() + "," + NodeHeadroomSampleRowmapper.Column.oOperationalPointInternalWorkloads.name() + "," +
            NodeHeadroomSampleRowmapper.Column.obConfidenceLevel.name() + "," + NodeHeadroomSampleRowmapper.Column.obOptimalPointLatency.name() + "," +
            NodeHeadroomSampleRowmapper.Column.obOptimalPointOps.name() + "," + NodeHeadroomSampleRowmapper.Column.obOptimalPointUtil.name() + "," +
            NodeHeadroomSampleRowmapper.Column.obcOptimalPointLatency.name() + "," + NodeHeadroomSampleRowmapper.Column.obcOptimalPointOps.name() + "," +
            NodeHeadroomSampleRowmapper.Column.obcOptimalPointUtil.name() + "," + NodeHeadroomSampleRowmapper.Column.serviceTime.name() + "," +
            NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + "," + NodeHeadroomSampleRowmapper.Column.cHRoomUsedNoInternalPercent.name() + "," +
            NodeHeadroomSampleRowmapper.Column.haHRoomUsedProjection.name() + "," + NodeHeadroomSampleRowmapper.Column.haUtilProjection.name() + "," +
            NodeHeadroomSampleRowmapper.Column.haOpsProjection.name() + ", " +
            NodeHeadroomSampleRowmapper.Column.haHRoomUsedNoInternalProjection.name() + ", " +
            NodeHeadroomSampleRowmapper.Column.availableOps.name() +
            ")VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Removes every row whose objid and time both match exactly. Both values are bound through the
     * two ? markers, so MessageFormat fills only the schema. There is no filter on the empty
     * column.
     */
    private static final String SQL_DELETE_SAMPLE = "DELETE FROM {0}." + SAMPLE_OPM_HEADROOM_CPU + " WHERE "
            + NodeHeadroomSampleRowmapper.Column.objid.name() + "=? AND " + NodeHeadroomSampleRowmapper.Column.time.name() + "=?";

    /**
     * Has no objid condition, so it clears the given time span for every node in the table at
     * once.
     */
    private static final String SQL_DELETE_SAMPLES_BY_TIME_RANGE = "DELETE FROM {0}." + SAMPLE_OPM_HEADROOM_CPU + " WHERE "
            + NodeHeadroomSampleRowmapper.Column.time.name() + " BETWEEN ? ANd ?";

    /**
     * Uses the same {0} to {3} layout and the same WHERE conditions as SQL_GET_SAMPLES, so for
     * equal arguments it removes exactly the rows that query would return. It is sent as finished
     * text with no bound parameters.
     */
    private static final String SQL_DELETE_SAMPLES_NODES_BY_TIME_RANGE = "DELETE FROM {0}." + SAMPLE_OPM_HEADROOM_CPU + " WHERE "
            + NodeHeadroomSampleRowmapper.Column.time.name() + " BETWEEN {1} AND {2} " + " AND objid in ({3}) AND `"
            + NodeHeadroomSampleRowmapper.Column.empty.name() + "`=" + EMPTY_DEFAULT_VALUE;

    /**
     * Unlike the select and delete queries, this query has no filter on the empty column. MAX
     * returns NULL when no row matches, and that NULL is handed back to the caller.
     */
    private static final String SQL_GET_MAX_HR_SAMPLES = "SELECT MAX(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name()
            + ") FROM {0}." + SAMPLE_OPM_HEADROOM_CPU + " WHERE ("
            + NodeHeadroomSampleRowmapper.Column.time.name()
            + " BETWEEN {1} AND {2}) AND objid in ({3})";

    /**
     * These three SELECT prefixes always emit the same eleven aliased columns, so the extractor
     * reads one shape whichever optional tables exist. Columns whose table is absent are filled
     * with NULL.
     */
    private static final String SQL_COLUMNS_WITH_NULL_STATS =
            "SELECT " + NodeFailoverPlanningInfoExtractor.QueryColumn.objid.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementName.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementResourceKey.name() + ","
                    + " NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.latency.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.ops.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.usedHeadroom.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.utilization.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haLatency.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haOps.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUsedHeadroom.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUtilization.name()
                    + "";
    /**
     * Prefix chosen when summary_node exists but the headroom summary table does not, so only the
     * node stats subquery is joined after it.
     */
    private static final String SQL_COLUMNS_WITH_STAT =
            "SELECT " + NodeFailoverPlanningInfoExtractor.QueryColumn.objid.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementName.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementResourceKey.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.latency.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.ops.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.usedHeadroom.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.utilization.name() + ","
                    + " NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haLatency.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haOps.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUsedHeadroom.name()
                    + ", NULL AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUtilization.name()
                    + "";

    /**
     * Prefix chosen when both summary tables exist. The column names are unqualified, which works
     * because the joined subqueries expose their ids as nObjId and hrObjId, leaving objid to
     * configQuerySet alone. Any column added here must have a name that is unique across the
     * joined sets.
     */
    private static final String SQL_COLUMNS_WITH_HEADROOM_STATS =
            "SELECT " + NodeFailoverPlanningInfoExtractor.QueryColumn.objid.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementName.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.elementResourceKey.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.latency.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.ops.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.usedHeadroom.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.utilization.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.haLatency.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.haOps.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.haUsedHeadroom.name() + ","
                    + NodeFailoverPlanningInfoExtractor.QueryColumn.haUtilization.name() + "";

    /**
     * {0} is the comma-joined node id list. The same placeholder is reused in the summary
     * fragments, so one MessageFormat call fills every IN clause of the joined query.
     */
    private static final String SQL_NODE_CONFIG =
            " FROM   "
                    + " (SELECT " + NodeFailoverPlanningInfoExtractor.QueryColumn.objid.name() + ","
                    + " name AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.elementName.name() + ","
                    + " resourceKey AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.elementResourceKey.name()
                    + "    FROM netapp_model_view.node "
                    + "    WHERE " + NodeFailoverPlanningInfoExtractor.QueryColumn.objid.name() + " IN ({0}) "
                    + " " + ")configQuerySet";

    /**
     * fromtime uses a half-open range, >= {1} and < {2}, so a bucket that starts exactly at the
     * end time is left out. This differs from the BETWEEN ranges on the sample table, which
     * include both ends.
     */
    private static final String SQL_NODE_STATS_SUMMARY =
            " LEFT OUTER JOIN"
                    + " ( SELECT"
                    + "     objid as nObjId,"
                    + "     AVG(opmSysUtilization) " + NodeFailoverPlanningInfoExtractor.QueryColumn.utilization.name()
                    + " FROM"
                    + "     netapp_performance." + SUMMARY_NODE + " "
                    + " WHERE"
                    + "     objid IN ({0})"
                    + "     AND fromtime in ( SELECT fromTime from netapp_performance." + SUMMARY_NODE
                    + "                       WHERE fromtime >= {1} AND fromtime < {2} "
                    + " and objid IN ({0})"
                    + "                      GROUP BY fromTime HAVING count(*) = {3})"
                    + "     GROUP BY objid) statsQuerySet "
                    + " ON configQuerySet.objId = statsQuerySet.nObjId";

    /**
     * Latency columns are ops-weighted averages: SUM(ops * latency) / SUM(ops). For ops 100 and
     * 300 with latencies 2 and 4 that is (200 + 1200) / 400 = 3.5. When SUM(ops) is 0 the division
     * yields NULL and COALESCE falls back to SUM(ops * latency), which is then 0, unless every
     * latency in the group is NULL.
     */
    private static final String SQL_NODE_HEADROOM_SUMMARY =
            " LEFT OUTER JOIN "
                    + "( SELECT"
                    + "     hrCpu.objid as hrObjId,"
                    + "     AVG(" + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + ") AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.usedHeadroom.name() + ","
                    + "     COALESCE(SUM((" + NodeHeadroomSampleRowmapper.Column.haOpsProjection.name()
                    + "                        * " + NodeHeadroomSampleRowmapper.Column.haLatencyProjection.name()
                    + "))"
                    + "                         / SUM(" + NodeHeadroomSampleRowmapper.Column.haOpsProjection.name()
                    + ") ,"
                    + "                 SUM( " + NodeHeadroomSampleRowmapper.Column.haOpsProjection.name()
                    + "                        * " + NodeHeadroomSampleRowmapper.Column.haLatencyProjection.name()
                    + "))  AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haLatency.name() + ","
                    + "     AVG(" + NodeHeadroomSampleRowmapper.Column.haOpsProjection.name() + ") AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haOps.name() + ","
                    + "     AVG(" + NodeHeadroomSampleRowmapper.Column.haUtilProjection.name() + ") AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUtilization.name() + ","
                    + "     AVG(" + ResourceHRCPURowMapper.Column.currentOps.name() + ") AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.ops.name() + ","
                    + "     AVG(" + NodeHeadroomSampleRowmapper.Column.haHRoomUsedProjection.name() + ") AS " + NodeFailoverPlanningInfoExtractor.QueryColumn.haUsedHeadroom.name() + ","
                    + "     COALESCE(SUM(" + ResourceHRCPURowMapper.Column.currentOps.name()
                    + "                       * " + ResourceHRCPURowMapper.Column.currentLatency.name()
                    + ")"
                    + "                        / SUM(" + ResourceHRCPURowMapper.Column.currentOps.name()
                    + "),"
                    + "               SUM(" + ResourceHRCPURowMapper.Column.currentOps.name()
                    + "                       * " + ResourceHRCPURowMapper.Column.currentLatency.name()
                    + ")) " + NodeFailoverPlanningInfoExtractor.QueryColumn.latency.name()
                    + " FROM"
                    + "     netapp_performance." + SUMMARY_OPM_HEADROOM_CPU + " hrCpu,"
                    + "     netapp_performance.summary_resource_headroom_cpu resourceCpu "
                    + " WHERE"
                    + "     hrCpu.objid IN ({0})"
                    + "     AND resourceCpu.objid=hrCpu.objid"
                    + "     AND hrCpu.fromtime in ( SELECT fromTime from netapp_performance." + SUMMARY_OPM_HEADROOM_CPU
                    + "                       WHERE fromtime >= {1} AND fromtime < {2} "
                    + " and objid IN ({0})"
                    + "                      GROUP BY fromTime HAVING count(*) = {3})"
                    + "     AND resourceCpu.fromtime in ( SELECT fromTime from netapp_performance.summary_resource_headroom_cpu"
                    + "                       WHERE fromtime >= {1} AND fromtime < {2} "
                    + " and objid IN ({0})"
                    + "                      GROUP BY fromTime HAVING count(*) = {3})"
                    + "     GROUP BY hrCpu.objid) hrStatsQuerySet "
                    + " ON configQuerySet.objid = hrStatsQuerySet.hrObjId";

    /**
     * All {0} schema placeholders in the sample queries are filled with this schema.
     */
    public NodeHeadroomStatDao() {
        // The failover query names netapp_performance and netapp_model_view directly in its text,
        // so this value reaches that query only through its existence checks.
        setSchema("netapp_performance");
    }

    /**
     * Returns samples grouped by node id for the listed ids whose time lies between fromTime and
     * toTime, both ends included. HeadroomResultExtractor walks the whole result set and uses
     * NodeHeadroomSampleRowmapper to turn each row into a sample. The result is an empty map when
     * the table is missing or the query fails.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes) {
        // Created up front because it doubles as the result on the missing-table and failed-query
        // paths, where the query result never replaces it.
        Map<Long, List<Sample<NodeHeadroomStatisticType>>> performanceSamples = new HashMap<>();

        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) { // if table does not exist return empty map.
            return performanceSamples;
        }

        // Times are passed as epoch-millisecond strings so MessageFormat inserts them without
        // locale formatting.
        Object[] parameters = new Object[]{schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()), StringUtils.join(ids, ",")};
        try {
            // With fromTime 1000, toTime 2000 and ids {5, 9}, the WHERE clause becomes time
            // BETWEEN 1000 AND 2000 AND objid in (5,9) AND `empty` = 0. The id string comes from
            // StringUtils.join, which puts only commas between the values.
            String formattedSql = MessageFormat.format(SQL_GET_SAMPLES, parameters);
            // The extractor, not a row mapper, builds the map, so grouping by node id happens
            // while the rows are read.
            performanceSamples = getJdbcTemplate().query(formattedSql, new HeadroomResultExtractor<>(new NodeHeadroomSampleRowmapper()));
        } catch (DataAccessException e) {
            // After logging, the empty map is returned, so a caller cannot tell a database error
            // from a range that holds no samples.
            LOG.error("Exception while retrieving performance samples from netapp_performance.sample_opm_headroom_cpu", e);
        }
        return performanceSamples;
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Transactional
    @Override
    public void insertSamples(Map<Long, List<Sample<NodeHeadroomStatisticType>>> objSampleMap) {
        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) {
            return;
        }
        // A null or empty map means there is nothing to write, so no SQL is sent.
        if (objSampleMap == null || objSampleMap.isEmpty()) {
            return;
        }


        // Only the values are used. The key plays no part in the stored rows.
        Iterator<Map.Entry<Long, List<Sample<NodeHeadroomStatisticType>>>> itr = objSampleMap.entrySet().iterator();
        while (itr.hasNext()) {
            List<Sample<NodeHeadroomStatisticType>> sList = itr.next().getValue();
            // Skipping empty lists avoids issuing a batchUpdate with no argument rows.
            if (sList == null || sList.isEmpty()) {
                continue;
            }
            // A fresh list for each entry keeps one node's samples in their own batch, so a
            // failure affects only that node's rows.
            List<Object[]> batchArgs = new ArrayList<>();
            for (Sample<NodeHeadroomStatisticType> s : sList) {
                // Index 0 to 30 maps one to one onto the 31 columns and ? markers of
                // SQL_INSERT_SAMPLES, in the same order.
                Object[] parameters = new Object[31];
                parameters[0] = s.getId();
                parameters[1] = s.getTime();
                // Every sample is written with the empty column set to EMPTY_DEFAULT_VALUE, which
                // is what the read and node-delete queries filter on.
                parameters[2] = EMPTY_DEFAULT_VALUE;
                // Indexes 3 to 30 follow the column list of SQL_INSERT_SAMPLES. For example, index
                // 24, USED_HEADROOM, goes into cHRoomUsedPercent, the column that the max query
                // reads. Reordering either list without the other stores values in the wrong
                // columns without any error.
                parameters[3] = s.getStatistic(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS);
                parameters[4] = s.getStatistic(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS);
                parameters[5] = s.getStatistic(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION);
                parameters[6] = s.getStatistic(NodeHeadroomStatisticType.IS_OBSERVATION_BASED);
                parameters[7] = s.getStatistic(NodeHeadroomStatisticType.M_CONFIDENCE_LEVEL);
                parameters[8] = s.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY);
                parameters[9] = s.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS);
                parameters[10] = s.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL);
                parameters[11] = s.getStatistic(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY);
                parameters[12] = s.getStatistic(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS);
                parameters[13] = s.getStatistic(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL);
                parameters[14] = s.getStatistic(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS);
                parameters[15] = s.getStatistic(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS);
                parameters[16] = s.getStatistic(NodeHeadroomStatisticType.OB_CONFIDENCE_LEVEL);
                parameters[17] = s.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY);
                parameters[18] = s.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS);
                parameters[19] = s.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL);
                parameters[20] = s.getStatistic(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY);
                parameters[21] = s.getStatistic(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS);
                parameters[22] = s.getStatistic(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL);
                parameters[23] = s.getStatistic(NodeHeadroomStatisticType.SERVICE_TIME);
                parameters[24] = s.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM);
                parameters[25] = s.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                parameters[26] = s.getStatistic(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION);
                parameters[27] = s.getStatistic(NodeHeadroomStatisticType.HA_UTIL_PROJECTION);
                // Index 28 fills haOpsProjection, which the headroom summary uses as the weight
                // for the HA latency average. Only the summary table is read there, not this
                // sample table.
                parameters[28] = s.getStatistic(NodeHeadroomStatisticType.HA_OPS_PROJECTION);
                parameters[29] = s.getStatistic(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                // The last placeholder. The statistic named AVAILABLE_IOPS is stored in the column
                // named availableOps, so follow the index rather than the name when matching the
                // two.
                parameters[30] = s.getStatistic(NodeHeadroomStatisticType.AVAILABLE_IOPS);

                batchArgs.add(parameters);
            }
            try {
                // Only the schema is substituted here. The values are bound as JDBC parameters.
                String formattedSql = MessageFormat.format(SQL_INSERT_SAMPLES, schema);
                // Sends all of this node's rows in a single batch call, with the statement text
                // built once for the whole batch.
                getJdbcTemplate().batchUpdate(formattedSql, batchArgs);
            } catch (DataAccessException e) {
                // The error is only logged. The loop goes on with the next node, so the remaining
                // batches are still sent.
                LOG.error("Exception while inserting statistics into netapp_performance.sample_opm_headroom_cpu", e);
            }
        }
    }

    /**
     * Deletes the sample rows for one node at one exact time. Values are bound rather than
     * formatted, so long ids and times need no string conversion. Unlike deleteSamplesNodes, this
     * delete does not look at the empty column.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteSample(long objid, long time) {
        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) {
            return;
        }
        // Both primitives are boxed to Long and bound to the two ? markers in order: objid first,
        // then time.
        Object[] parameters = new Object[]{objid, time};
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SAMPLE, schema);
            getJdbcTemplate().update(formattedSql, parameters);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting sample from netapp_performance.sample_opm_headroom_cpu", e);
        }
    }

    /**
     * Clears every node's samples between fromTime and toTime, both ends included. A missing table
     * or a database error leaves the call as a no-op, apart from the logged error.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteSamples(Date fromTime, Date toTime) {
        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) {
            return;
        }
        // Bound parameters here, so long values are fine. BETWEEN includes both ends of the range,
        // and rows are deleted whatever their empty column holds.
        Object[] parameters = new Object[]{fromTime.getTime(), toTime.getTime()};
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SAMPLES_BY_TIME_RANGE, schema);
            getJdbcTemplate().update(formattedSql, parameters);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting samples from netapp_performance.sample_opm_headroom_cpu", e);
        }
    }

    /**
     * Removes the samples of the given nodes in a time span, matching exactly the rows
     * getPerformanceSamples would return for the same ids and range. Because the ids and times are
     * formatted into the SQL, they are converted to plain strings first, just as in the read.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteSamplesNodes(Set<Long> nodeIds, Date fromTime, Date toTime) {
        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) {
            return;
        }
        // Has the same shape and order as the read's parameter array, since both templates share
        // the {0} to {3} layout.
        Object[] parameters = new Object[]{schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()), StringUtils.join(nodeIds, ",")};
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SAMPLES_NODES_BY_TIME_RANGE, parameters);
            // Logs the full statement, including the id list and the epoch times, only at debug
            // level.
            LOG.debug("Delete headroom samples for nodes by service time query : " + formattedSql);
            // Runs the finished statement without arguments. Every value is already part of the
            // text.
            getJdbcTemplate().update(formattedSql);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting samples from netapp_performance.sample_opm_headroom_cpu", e);
        }
    }

    /**
     * Finds the largest cHRoomUsedPercent across all nodes of a cluster between fromTime and
     * toTime, both ends included. The result is null when the table is missing, when the node
     * service returns null, when no row matches and MAX yields NULL, or when the query fails.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Float getMaxUsedHeadroom(long clusterId, Date fromTime, Date toTime) {
        // Starting at null makes the failed-query path return null, since the assignment inside
        // the try never happens.
        Float maxUsedHeadroom = null;
        if (!super.checkTableExists(SAMPLE_OPM_HEADROOM_CPU)) {
            return null;
        }


        // The cluster is resolved to node ids here. The query itself only ever sees the joined id
        // list.
        Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);
        // A null set ends the call before any SQL is built.
        if (nodeIds == null) {
            return null;
        }

        // With nodes {3, 4} and times 100 and 200, the WHERE clause becomes (time BETWEEN 100 AND
        // 200) AND objid in (3,4).
        Object[] parameters = new Object[]{schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()), StringUtils.join(nodeIds, ",")};
        try {
            String formattedSql = MessageFormat.format(SQL_GET_MAX_HR_SAMPLES, parameters);
            // An aggregate without GROUP BY always yields exactly one row, so queryForObject gets
            // its single row even when no sample matches. A NULL maximum then comes back as a null
            // Float.
            maxUsedHeadroom = getJdbcTemplate().queryForObject(formattedSql, Float.class);
        } catch (DataAccessException e) {
            // After logging, the null set at the start is returned.
            LOG.error("Exception while retrieving maxUsedHeadroom from netapp_performance.sample_opm_headroom_cpu", e);
        }
        return maxUsedHeadroom;

    }

    /**
     * Builds one SQL statement that starts from the netapp_model_view.node row of the node and its
     * optional partner, then LEFT OUTER JOINs averaged stats over fromtime from startTime up to
     * but not including endTime. NodeFailoverPlanningInfoExtractor is given nodeId and turns the
     * rows into a map keyed by role. Because the joins are outer, a node with no summary rows
     * still yields a row, with NULL stat columns.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<NodeFailoverData.Role, NodeFailoverData> getNodeFailoverPlanningInfo(
            long nodeId, Long partnerNodeId, long startTime, long endTime) {

        StringBuilder sb = new StringBuilder();
        String formattedSql = "";
        // The query is built from whichever tables exist. Node stats are joined only when
        // summary_node exists, and headroom stats are joined only when the headroom summary table
        // exists as well. Otherwise the matching columns come back as NULL from the SELECT prefix.
        if (checkTableExists(schema, SUMMARY_NODE)) {

            // Both summary tables exist, so the prefix with all eleven real columns is paired with
            // both joins.
            if (checkTableExists(schema, SUMMARY_OPM_HEADROOM_CPU)) {
                sb.append(SQL_COLUMNS_WITH_HEADROOM_STATS).append(SQL_NODE_CONFIG)
                        .append(SQL_NODE_STATS_SUMMARY).append(SQL_NODE_HEADROOM_SUMMARY);
            } else {
                // Only the node summary is joined. The four HA columns come back as NULL from this
                // prefix.
                sb.append(SQL_COLUMNS_WITH_STAT).append(SQL_NODE_CONFIG).append(SQL_NODE_STATS_SUMMARY);
            }
        } else {
            // No summary join at all. Only id, name and resource key carry values, and every stat
            // column is NULL.
            sb.append(SQL_COLUMNS_WITH_NULL_STATS).append(SQL_NODE_CONFIG).toString();
        }


        // Gives "12" for node 12 alone, or "12,34" when partner 34 is given. The same string fills
        // every IN ({0}) in the config and summary fragments.
        String nodeIds = Long.toString(nodeId);
        if (partnerNodeId != null) {
            nodeIds += "," + Long.toString(partnerNodeId);
        }
        // Follows the same null test as the partner append above, so it always equals the number
        // of ids in nodeIds. For ids 12 and 34 it is 2: a summary bucket with rows for both nodes
        // counts 2 and is kept, while a bucket holding only node 12 counts 1 and is dropped. Being
        // an int of 1 or 2, MessageFormat renders it as a single digit.
        int numberOfNodes = partnerNodeId != null ? 2 : 1;
        // numberOfNodes is the number of listed ids and fills {3}, the HAVING count(*) = {3} filter in both
        // summary subqueries. Only time buckets holding a row for every listed node are averaged,
        // so a node and its partner are compared over the same intervals. When partnerNodeId is
        // null only one id is listed, so a bucket needs just one row to be averaged.
        formattedSql = MessageFormat.format(sb.toString(), nodeIds, Long.toString(startTime), Long.toString(endTime), numberOfNodes);
        // Unlike the other methods, this one does not catch DataAccessException, so query failures
        // reach the caller.
        return getJdbcTemplate().
                query(formattedSql, new NodeFailoverPlanningInfoExtractor(nodeId));

    }

}
