/*
 * Maps one row of a performance update history record into a PerformanceUpdateHistory. The row
 * supplies the update time, package, datasource id, duration, container key, reported and inserted
 * sample counts and lease time, all handed to a single constructor call.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.PerformanceUpdateHistory;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class UpdateHistoryRowMapper implements RowMapper<PerformanceUpdateHistory> {
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_PACKAGE = "package";
    public static final String COLUMN_DSID = "datasourceId";
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_CONTAINER_KEY = "containerKey";
    public static final String COLUMN_SAMPLES_REPORTED = "samplesReported";
    public static final String COLUMN_SAMPLES_INSERTED = "samplesInserted";
    public static final String COLUMN_LEASE_TIME = "leaseTime";

    /**
     * Each numeric value is read with getLong, which returns 0 for SQL NULL, so none of the boxed
     * Longs is ever null.
     */
    @Override
    public PerformanceUpdateHistory mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        // Update time;
        Long time = rs.getLong(COLUMN_TIME);
        // Package;
        String pkg = rs.getString(COLUMN_PACKAGE);
        // DatasourceId;
        Long datasourceId = rs.getLong(COLUMN_DSID);
        // Duration;
        Long duration = rs.getLong(COLUMN_DURATION);
        // ContainerKey;
        String containerKey = rs.getString(COLUMN_CONTAINER_KEY);
        // SamplesReported;
        Long samplesReported = rs.getLong(COLUMN_SAMPLES_REPORTED);
        // SamplesInserted;
        Long samplesInserted = rs.getLong(COLUMN_SAMPLES_INSERTED);
        // LeaseTime;
        Long leaseTime = rs.getLong(COLUMN_LEASE_TIME);

        // The constructor takes its eight values by position, and five of them are Longs. Swapping
        // two of those arguments would still compile and silently put a value in the wrong field,
        // so the order here must follow the constructor's.
        PerformanceUpdateHistory uh = new PerformanceUpdateHistory(time, pkg, datasourceId, duration, containerKey, samplesReported, samplesInserted, leaseTime);

        // A new object is returned for every row.
        return uh;
    }
}
