/*
 * Maps one result row to a StatisticsMetric that carries a resource's name, key, id and a single
 * statistic value.
 */
package com.soltevo.ipc.services.statistics.dao.rowmappers;

import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class StatisticsMetricRowMapper implements RowMapper<StatisticsMetric> {

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_STATISTIC = "statistic";

    @Override
    public StatisticsMetric mapRow(ResultSet rs, int rowNum) throws SQLException {
        String name = rs.getString(COLUMN_NAME);
        // getLong and getFloat return 0 for SQL NULL, so the boxed id and statistic here are never
        // null, just zero.
        Long resourceId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Float statistic = rs.getFloat(COLUMN_STATISTIC);

        return new StatisticsMetric().setResourceName(name)
                .setResourceKey(resourceKey)
                .setResourceId(resourceId)
                .setStatistic(statistic);
    }
}
