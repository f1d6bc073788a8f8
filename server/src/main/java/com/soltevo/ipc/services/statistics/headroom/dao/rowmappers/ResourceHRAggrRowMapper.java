/*
 * Turns one row of a resource headroom aggregate query into a Sample keyed by
 * ResourceHRAggrStatisticType. It reads objid and time as longs and copies the utilization,
 * latency, ops, wait-time and internal-workload columns, plus the service-time and
 * interarrival-time sum, sum-of-squares and count columns, into an enum map with one key per
 * column.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

public class ResourceHRAggrRowMapper implements RowMapper<Sample<ResourceHRAggrStatisticType>> {

    /**
     * Constant names are the result-set column labels; renaming one changes the column read, while
     * the order has no effect.
     */
    public static enum Column {
        objid, time, empty,currentUtil,currentUtilTotal,currentLatency,currentOps, serviceTimeSumOfSquares,serviceTimeSum,serviceTimeCount,interarrivalTimeSumOfSquares,interarrivalTimeSum,interarrivalTimeCount,waitTime,internalWorkloadUtilization;  
    }

    @Override
    public Sample<ResourceHRAggrStatisticType> mapRow(ResultSet rs, int rowNum) throws SQLException {

        long id = rs.getLong(Column.objid.name());
        long time = rs.getLong(Column.time.name());

        Map<ResourceHRAggrStatisticType, Float> stats = Maps.newEnumMap(ResourceHRAggrStatisticType.class);

        stats.put(ResourceHRAggrStatisticType.CURRENT_UTIL, RowMapperUtils.getFloat(rs, Column.currentUtil.name()));
        stats.put(ResourceHRAggrStatisticType.CURRENT_UTIL_TOTAL, RowMapperUtils.getFloat(rs, Column.currentUtilTotal.name()));
        stats.put(ResourceHRAggrStatisticType.CURRENT_LATENCY, RowMapperUtils.getFloat(rs, Column.currentLatency.name()));
        stats.put(ResourceHRAggrStatisticType.CURRENT_OPS, RowMapperUtils.getFloat(rs, Column.currentOps.name()));
        // Times arrive as raw count, sum and sum of squares rather than a mean; such parts from
        // several rows add up, e.g. counts 2 and 3 with sums 10 and 20 give a mean of 30 / 5 = 6.
        stats.put(ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.interarrivalTimeCount.name()));
        stats.put(ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_SUM, RowMapperUtils.getFloat(rs, Column.interarrivalTimeSum.name()));
        stats.put(ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_SUM_OF_SQUARES, RowMapperUtils.getFloat(rs, Column.interarrivalTimeSumOfSquares.name()));
        stats.put(ResourceHRAggrStatisticType.SERVICE_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.serviceTimeCount.name()));
        stats.put(ResourceHRAggrStatisticType.SERVICE_TIME_SUM, RowMapperUtils.getFloat(rs, Column.serviceTimeSum.name()));
        stats.put(ResourceHRAggrStatisticType.SERVICE_TIME_SUM_OF_SQUARES, RowMapperUtils.getFloat(rs, Column.serviceTimeSumOfSquares.name()));
        stats.put(ResourceHRAggrStatisticType.WAIT_TIME, RowMapperUtils.getFloat(rs, Column.waitTime.name()));
        stats.put(ResourceHRAggrStatisticType.INTERNAL_WORKLOAD_UTILIZATION, RowMapperUtils.getFloat(rs, Column.internalWorkloadUtilization.name()));

        // Always returns a new Sample, never null, although ResourceHRAggrResultExtractor also
        // accepts a null sample.
        return new Sample<ResourceHRAggrStatisticType> (ResourceHRAggrStatisticType.class,
                id, time, stats);
    }

}
