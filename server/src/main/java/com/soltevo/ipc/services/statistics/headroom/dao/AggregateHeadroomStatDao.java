package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.AggrHeadroomSampleRowmapper;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.HeadroomResultExtractor;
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
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link IAggregateHeadroomStatDao} using Aggregate headroom statistics database
 *
 */
@Repository
public class AggregateHeadroomStatDao extends OPMSpringDao implements IAggregateHeadroomStatDao {

    /**
     * Logger instance
     */
    private static final Logger LOG = LoggerFactory.getLogger(AggregateHeadroomStatDao.class);

    /**
     * default value assigned to empty column
     */
    private static final int EMPTY_DEFAULT_VALUE = 0;

    /**
     * Table name
     */
    private static final String SAMPLE_OPM_HEADROOM_AGGERGATE = "sample_opm_headroom_aggr_{0}";

    /**
     * Schema name of netapp_model_view
     */
    private static final String SCHEMA_NETAPP_MODEL_VIEW = "netapp_model_view";

    /**
     * SQL Statement to get samples for aggregates
     */
    private static final String SQL_GET_SAMPLES = "SELECT * FROM {1}." + SAMPLE_OPM_HEADROOM_AGGERGATE + " WHERE " + AggrHeadroomSampleRowmapper.Column.time.name() +
            " BETWEEN {2} AND {3}  AND objid in ({4}) AND `" + AggrHeadroomSampleRowmapper.Column.empty.name() + "`=" + EMPTY_DEFAULT_VALUE;

    /**
     * SQL Statement for inserting samples for aggregates
     */
    private static final String SQL_INSERT_SAMPLES = "INSERT INTO {1}." + SAMPLE_OPM_HEADROOM_AGGERGATE + " (" +
            AggrHeadroomSampleRowmapper.Column.objid.name() + "," +
            AggrHeadroomSampleRowmapper.Column.time.name() + "," +
            "`" + AggrHeadroomSampleRowmapper.Column.empty.name() + "`," +
            AggrHeadroomSampleRowmapper.Column.cOperationalPointAllWorkloads.name() + "," +
            AggrHeadroomSampleRowmapper.Column.cOperationalPointInternalWorkloads.name() + "," +
            AggrHeadroomSampleRowmapper.Column.isObservationBased.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mConfidenceLevel.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mOptimalPointLatency.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mOptimalPointOps.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mOptimalPointUtil.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mcOptimalPointLatency.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mcOptimalPointOps.name() + "," +
            AggrHeadroomSampleRowmapper.Column.mcOptimalPointUtil.name() + "," +
            AggrHeadroomSampleRowmapper.Column.oOperationalPointAllWorkloads.name() + "," +
            AggrHeadroomSampleRowmapper.Column.oOperationalPointInternalWorkloads.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obConfidenceLevel.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obOptimalPointLatency.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obOptimalPointOps.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obOptimalPointUtil.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obcOptimalPointLatency.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obcOptimalPointOps.name() + "," +
            AggrHeadroomSampleRowmapper.Column.obcOptimalPointUtil.name() + "," +
            AggrHeadroomSampleRowmapper.Column.serviceTime.name() + "," +
            AggrHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name() + "," +
            AggrHeadroomSampleRowmapper.Column.cHRoomUsedNoInternalPercent.name() + "," +
            AggrHeadroomSampleRowmapper.Column.availableOps.name() +
            ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Delete single record for given aggregate of a cluster
     */
    private static final String SQL_DELETE_SAMPLE = "DELETE FROM {1}." + SAMPLE_OPM_HEADROOM_AGGERGATE + " WHERE " + AggrHeadroomSampleRowmapper.Column.objid.name() + "=? AND " + AggrHeadroomSampleRowmapper.Column.time.name() + "=?";

    /**
     * Delete multiple rows for given time range of a cluster
     */
    private static final String SQL_DELETE_SAMPLES_BY_TIME_RANGE = "DELETE FROM {1}." + SAMPLE_OPM_HEADROOM_AGGERGATE + " WHERE " + AggrHeadroomSampleRowmapper.Column.time.name() + " BETWEEN {2} AND {3}";

    /**
     * Fetches the max used headroom of the non-root aggregates of a cluster for a time range
     */
    private static final String SQL_GET_MAX_HR_SAMPLES = "SELECT MAX(s." + AggrHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name()
            + ") FROM {1}." + SAMPLE_OPM_HEADROOM_AGGERGATE + " s, " + SCHEMA_NETAPP_MODEL_VIEW + ".aggregate v WHERE s.objid = v.objid AND (v.isRootAggregate IS NULL OR v.isRootAggregate = 0) AND s."
            + AggrHeadroomSampleRowmapper.Column.time.name() + " BETWEEN {2} AND {3}";

    public AggregateHeadroomStatDao() {
        // Every query is built against this schema, read back through the inherited schema field
        // as MessageFormat argument {1}; the table name itself comes from argument {0}, the
        // cluster id.
        super.setSchema("netapp_performance");
    }

    /**
     * Get the Map of performance samples between the supplied time range for the aggregates under the cluster.
     * If sample doesn't exist for particular time range it's not present in underlying collection of samples.
     * <br> {@link HeadroomResultExtractor} is used to parse the resultset
     *
     * @param clusterId   Cluster id
     * @param ids         {@link Set} of aggregate ids
     * @param fromTime    Start time
     * @param toTime      End time
     * @param aggregateHeadroomStatisticTypes Array of <code>AggregateHeadroomStatisticType</code>
     * @return Map of Samples. Map key is aggregate id and value is samples collected per aggregate
     *         between supplied time range
     */
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    @Override
    public Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSamples(long clusterId,
                                                                                        Set<Long> ids, Date fromTime, Date toTime,
                                                                                        AggregateHeadroomStatisticType... aggregateHeadroomStatisticTypes) {

        // One table exists per cluster, so the id is formatted as a plain string; passing the long
        // directly would let MessageFormat add grouping separators, for example 1,234 instead of
        // 1234.
        String tableName = MessageFormat.format(SAMPLE_OPM_HEADROOM_AGGERGATE, String.valueOf(clusterId));
        Map<Long, List<Sample<AggregateHeadroomStatisticType>>> performanceSamples = new HashMap<>();
        // A cluster without its table yields an empty map rather than an error, so callers cannot
        // tell a missing table from a range with no samples.
        if (!super.checkTableExists(tableName)) {
            return performanceSamples;
        }

        // Times go in as epoch milliseconds, converted to strings for the same grouping reason,
        // and the ids are joined with commas for the IN list. An empty id set gives "in ()", which
        // the query cannot run; that failure ends in the catch below.
        Object[] parameters = new Object[]{String.valueOf(clusterId), schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()), StringUtils.join(ids, ",")};

        // Execute the query
        try {
            // The time bounds and ids are spliced into the SQL text rather than bound as
            // parameters, so they must stay numeric. BETWEEN includes both ends of the range, and
            // only rows whose empty column is 0 are returned.
            String formattedSql = MessageFormat.format(SQL_GET_SAMPLES, parameters);

            performanceSamples = getJdbcTemplate().query(formattedSql,
                    new HeadroomResultExtractor<>(new AggrHeadroomSampleRowmapper()));
        } catch (DataAccessException e) {
            // Query failures are logged and swallowed, so the caller receives the empty map
            // created above.
            LOG.error("Exception while retrieving samples from netapp_performance.sample_opm_headroom_aggr_{}",
                    String.valueOf(clusterId), e);
        }
        return performanceSamples;
    }

    /**
     * Bulk insert of Headroom samples for aggregates.
     *
     * @param clusterId    Cluster id
     * @param objSampleMap Map of objid and corresponding sample:Map key is objid and value is samples collected for object.
     */
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    @Override
    public void insertSamples(long clusterId, Map<Long, List<Sample<AggregateHeadroomStatisticType>>> objSampleMap) {
        // The table-existence check runs before the null or empty check on the map, so a missing
        // table is probed even when nothing would be written.
        String tableName = MessageFormat.format(SAMPLE_OPM_HEADROOM_AGGERGATE, String.valueOf(clusterId));
        if (!super.checkTableExists(tableName)) {
            return;
        }
        if (objSampleMap == null || objSampleMap.isEmpty()) {
            return;
        }
        List<Object[]> batchArgs;
        for (Iterator<Map.Entry<Long, List<Sample<AggregateHeadroomStatisticType>>>> itr = objSampleMap.entrySet().iterator(); itr.hasNext(); ) {
            Map.Entry<Long, List<Sample<AggregateHeadroomStatisticType>>> entry = itr.next();
            List<Sample<AggregateHeadroomStatisticType>> sList = entry.getValue();
            // Objects with no samples are skipped, so they never produce an empty batch.
            if (sList == null || sList.isEmpty()) {
                continue;
            }
            batchArgs = new ArrayList<>();

            //Convert Sample stats(Map of objid->Stats) to 2D Object array
            for (Sample<AggregateHeadroomStatisticType> s : sList) {
                // The order of these values must match the column list in SQL_INSERT_SAMPLES
                // exactly, 26 in all. The third value is always EMPTY_DEFAULT_VALUE, so every
                // inserted row is visible to SQL_GET_SAMPLES. Each row's objid comes from the
                // sample's own id, not from the map key.
                Object[] parameters = new Object[]{ s.getId(), s.getTime(),
                        EMPTY_DEFAULT_VALUE, s.getStatistic(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS), s.getStatistic(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS),
                        s.getStatistic(AggregateHeadroomStatisticType.IS_OBSERVATION_BASED), s.getStatistic(AggregateHeadroomStatisticType.M_CONFIDENCE_LEVEL), s.getStatistic(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY),
                        s.getStatistic(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS), s.getStatistic(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL), s.getStatistic(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY),
                        s.getStatistic(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS), s.getStatistic(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL), s.getStatistic(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS),
                        s.getStatistic(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS), s.getStatistic(AggregateHeadroomStatisticType.OB_CONFIDENCE_LEVEL), s.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY),
                        s.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS), s.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL), s.getStatistic(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY),
                        s.getStatistic(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS), s.getStatistic(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL), s.getStatistic(AggregateHeadroomStatisticType.SERVICE_TIME),
                        s.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM), s.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS), s.getStatistic(AggregateHeadroomStatisticType.AVAILABLE_OPS)};
                batchArgs.add(parameters);
            }
            // Execute the query
            if (!batchArgs.isEmpty()) {
                try {
                    // Only the cluster id and schema are formatted into the SQL; every value is a
                    // bound parameter.
                    String formattedSql = MessageFormat.format(SQL_INSERT_SAMPLES, String.valueOf(clusterId), schema);
                    // Each object gets its own batch. A failure is logged and the loop goes on, so
                    // earlier objects stay written and later ones are still tried.
                    getJdbcTemplate().batchUpdate(formattedSql, batchArgs);
                } catch (DataAccessException e) {
                    LOG.error("Exception while inserting statistics into netapp_performance.sample_opm_headroom_aggr_{}", String.valueOf(clusterId), e);
                }
            }
        }
    }

    /**
     * Delete sample for the given aggregate and time (only one)
     *
     * @param clusterId Cluster id
     * @param objid     aggregate id
     * @param time      time for which sample got collected
     */
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    @Override
    public void deleteSample(long clusterId, long objid, long time) {

        String tableName = MessageFormat.format(SAMPLE_OPM_HEADROOM_AGGERGATE, String.valueOf(clusterId));
        if (!super.checkTableExists(tableName)) {
            return;
        }

        // Matches a single row by exact objid and time in epoch milliseconds.
        Object[] parameters = new Object[]{ objid, time };
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SAMPLE, String.valueOf(clusterId), schema);
            getJdbcTemplate().update(formattedSql, parameters);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting sample from netapp_performance.sample_opm_headroom_aggr_{}", String.valueOf(clusterId), e);
        }
    }

    /**
     * Delete samples between the supplied start and end time
     *
     * @param clusterId cluster id
     * @param fromTime  Start time
     * @param toTime    End time
     */
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    @Override
    public void deleteSamples(long clusterId, Date fromTime, Date toTime) {
        String tableName = MessageFormat.format(SAMPLE_OPM_HEADROOM_AGGERGATE, String.valueOf(clusterId));
        if (!super.checkTableExists(tableName)) {
            return;
        }
        // The range is formatted into the SQL text as epoch milliseconds. BETWEEN makes both ends
        // inclusive, and every object in the cluster table within the range is removed.
        Object[] parameters = new Object[]{String.valueOf(clusterId), schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime())};
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SAMPLES_BY_TIME_RANGE, parameters);
            if(LOG.isDebugEnabled()) {
                LOG.debug("Delete headroom samples for aggregates by service time query : "+formattedSql);
            }
            // No bound parameters are used here, since the range is already inside formattedSql.
            getJdbcTemplate().update(formattedSql);
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting samples from netapp_performance.sample_opm_headroom_aggr_{}", String.valueOf(clusterId), e);
        }
    }

    /**
     * Performance summaries are not supported by this DAO.
     *
     * @return always <code>null</code>
     */
    @Override
    public Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> objIds,
                                                                                           Date fromTime, Date toTime, AggregateHeadroomStatisticType... aggregateHeadroomStatTypes) {
        // Callers must handle a null result here.
        return null;
    }

    /**
     * Highest headroom usage of the cluster's non-root aggregates in the given time period.
     *
     * @param clusterId Cluster id
     * @param fromTime  Start time
     * @param toTime    End time
     * @return max used headroom
     */
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    @Override
    public Float getMaxUsedHeadroom(long clusterId, Date fromTime, Date toTime) {
        String tableName = MessageFormat.format(SAMPLE_OPM_HEADROOM_AGGERGATE, String.valueOf(clusterId));
        // This stays null if the query fails, so null covers both a missing table and a database
        // error.
        Float usedHeadroom = null;
        if (!super.checkTableExists(tableName)) {
            return null;
        }
        Object[] parameters = new Object[]{ Long.toString(clusterId), schema, Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()) };

        // Execute the query
        try {
            // The join with the aggregate view in netapp_model_view leaves out root aggregates. A
            // null isRootAggregate counts as non-root.
            String formattedSql = MessageFormat.format(SQL_GET_MAX_HR_SAMPLES, parameters);
            // MAX over no rows returns SQL NULL, so the result is also null when the range holds
            // no samples.
            usedHeadroom = getJdbcTemplate().queryForObject(formattedSql, Float.class);
        } catch (DataAccessException e) {
            LOG.error("Exception while retrieving max. used headroom from netapp_performance.sample_opm_headroom_aggr_{}", String.valueOf(clusterId), e);
        }
        return usedHeadroom;
    }

}
