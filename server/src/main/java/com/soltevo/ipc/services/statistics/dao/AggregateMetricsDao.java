/*
 * Reads aggregate performance samples from per-cluster tables. doMetrics chooses the table: the
 * headroom table for USED_HEADROOM and the regular aggregate table for every other type. It maps
 * the statistic type to a SQL column expression, assembles eight MessageFormat arguments for the
 * top-N query, and passes them to the inherited getMetrics or setMetrics depending on the
 * operation. getTotalOpsSum adds up the read and write counters of a set of aggregates at one
 * sample time.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.AggrHeadroomSampleRowmapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * The data access object for aggregate sample stats.
 */
@Repository
public class AggregateMetricsDao extends BaseMetricsDao<AggregateStatisticType> implements IAggregateMetricsDao {

    private static final Logger LOG = Logger.getLogger(AggregateMetricsDao.class);
    private static final String SAMPLE_AGGREGATE_TABLE_NAME = "sample_aggregate_{0}";
    private static final String SAMPLE_HEADROOM_AGGREGATE_TABLE_NAME = "sample_opm_headroom_aggr_{0}";

    /**
     * Placeholders, in the order doMetrics adds them: {0} column expression, {1} schema, {2}
     * cluster ID, {3} and {4} inclusive time bounds in epoch milliseconds, {5} sort direction, {6}
     * row limit, {7} table. Root aggregates are excluded, and each aggregate is ranked by its
     * largest sample in the window.
     */
    private static final String SQL_GET_TOP_N_AGGREGATES_BY_STATISTIC = "SELECT aggregate.name name, aggregate.resourceKey resourceKey, aggregate.objid objid, "
        + "MAX({0}) statistic " + "FROM {1}.{7} sample, netapp_model_view.aggregate aggregate "
        + "WHERE sample.objId = aggregate.objId " + "AND aggregate.clusterId = {2} "
        + "AND (aggregate.isRootAggregate IS NULL OR aggregate.isRootAggregate = 0) " + "AND sample.time BETWEEN {3} AND {4} "
        + "GROUP BY aggregate.objId ORDER BY statistic {5} LIMIT {6} ";


    /**
     * Sums the total ops of the given aggregates at one sample time.
     */
    private static final String SQL_GET_IOPS_SUM =
        "SELECT COALESCE(SUM(cpReads + userReads + userWrites) , 0)  FROM {0}.{1} WHERE time={2} AND objid in ({3}) ";

    /*  Set the database schema for this DAO */
    public AggregateMetricsDao() {
        // Sets the schema that this class formats into its queries as the qualifier of the sample
        // tables.
        setSchema("netapp_performance");
    }

    /**
     * Total transfers are the sum of three counters. The headroom column name comes from the row
     * mapper's enum constant, so both use the same name. Unmatched types are logged and yield
     * null.
     */
    private String getColumnNameToMatchStatType(AggregateStatisticType statType) {
        switch (statType) {
            case AVG_LATENCY:
                return "sample.opmAggrLatency";
            case TOTAL_TRANSFERS:
                return "sample.cpReads + sample.userReads + sample.userWrites";
            case THROUGHPUT:
                return "sample.opmAggrThroughput";
            case UTILIZATION_PERCENT:
                return "sample.opmAggrUtilization";
            case USED_HEADROOM:
                return "sample." + AggrHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name();
            default:
                LOG.error("No matching aggregate type statistic found: " + statType);
                return null;
        }
    }

    /*
     * Builds the top-N query arguments and either fetches ("GET") or stores the metrics.
     */
    private List<StatisticsMetric> doMetrics(long clusterId, AggregateStatisticType statType, Date fromTime, Date toTime,
        SortOrder sortOrder, int limit, String operation) {
        String stype = null;
        String tableName = null;
        final List<Object> args = new ArrayList<Object>();
        // The headroom statistic comes from a separate table. For cluster 42 that is
        // sample_opm_headroom_aggr_42, and every other type uses sample_aggregate_42.
        if (statType.equals(AggregateStatisticType.USED_HEADROOM)) {
            // The cluster ID is passed as a string so MessageFormat adds no grouping separators:
            // 12345 stays 12345 rather than becoming 12,345.
            tableName = MessageFormat.format(SAMPLE_HEADROOM_AGGREGATE_TABLE_NAME, String.valueOf(clusterId));
            if (super.checkTableExists(tableName)) {
                stype = getColumnNameToMatchStatType(AggregateStatisticType.USED_HEADROOM);
            }
        } else {
            tableName = MessageFormat.format(SAMPLE_AGGREGATE_TABLE_NAME, String.valueOf(clusterId));
            if (super.checkTableExists(tableName)) {
                stype = getColumnNameToMatchStatType(statType);
            }
        }
        // A column expression exists only when the table was found. The arguments must keep this
        // order to match placeholders {0} to {7}.
        if (stype != null) {
            args.add(stype);
            args.add(this.schema);
            args.add(Long.toString(clusterId));
            args.add(Long.toString(fromTime.getTime()));
            args.add(Long.toString(toTime.getTime()));
            args.add(sortOrder.getStr());
            args.add(limit);
            args.add(tableName);
        }
        // Only "GET" returns metrics; any other operation stores them and returns null. The span
        // passed on is toTime minus fromTime, so one hour gives 3,600,000 ms.
        if (operation.equals("GET")) {
            List<StatisticsMetric> sList = Collections.emptyList();
            {
                sList = this.getMetrics(clusterId, statType, toTime.getTime() - fromTime.getTime(), sortOrder, tableName,
                    SQL_GET_TOP_N_AGGREGATES_BY_STATISTIC, args.toArray());
            }
            return sList;
        } else {
            this.setMetrics(clusterId, statType, toTime.getTime() - fromTime.getTime(), sortOrder, tableName,
                SQL_GET_TOP_N_AGGREGATES_BY_STATISTIC, args.toArray());
            return null;
        }
    }

    @Override
    public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId, AggregateStatisticType statType, Date fromTime,
        Date toTime, SortOrder sortOrder, int limit) {
        return doMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit, "GET");
    }

    @Override
    public void setPerformanceTopNMetrics(long clusterId, AggregateStatisticType statType, Date fromTime, Date toTime,
        SortOrder sortOrder, int limit) {
        doMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit, "SET");

    }

    /**
     * Returns null when the cluster's sample table does not exist. COALESCE makes the query return
     * 0 rather than NULL when no rows match.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Long getTotalOpsSum(Set<Long> aggIds, long clusterId, long time) {
        Long totalOpsSum;

        final String tableName = MessageFormat.format(SAMPLE_AGGREGATE_TABLE_NAME, String.valueOf(clusterId));
        if (!super.checkTableExists(tableName)) {
            return null;
        }
        // The IDs are joined with commas into the IN list, so {3, 7} becomes "3,7". The time is
        // passed as a string to avoid grouping separators.
        Object[] parameters = new Object[] {super.schema, tableName, Long.toString(time), StringUtils.join(aggIds, ",")};
        String formattedSql = MessageFormat.format(SQL_GET_IOPS_SUM, parameters);
        LOG.debug("Get sum of aggregate total ops query : " + formattedSql);
        totalOpsSum = getJdbcTemplate().queryForObject(formattedSql, Long.class);
        return totalOpsSum;

    }
}
