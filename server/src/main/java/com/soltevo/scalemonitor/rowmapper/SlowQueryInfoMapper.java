/*
 * Maps one result-set row of per-query statistics onto a SlowQueryInfo bean by reading each column
 * by name and chaining the bean's fluent setters. The column-name constants are the contract with
 * whatever SQL feeds this mapper, so the query must alias its columns to exactly these labels.
 */
package com.soltevo.scalemonitor.rowmapper;

import com.soltevo.scalemonitor.bean.SlowQueryInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.jdbc.core.RowMapper;

public class SlowQueryInfoMapper implements RowMapper<SlowQueryInfo> {

    /**
     * Columns are read by label, not position, so the SELECT may list them in any order, but a
     * missing or differently aliased column makes the matching getter throw SQLException.
     */
    public static final String COLUMN_QUERY = "query";
    public static final String COLUMN_DB = "db";
    public static final String COLUMN_EXEC_COUNT = "exec_count";
    public static final String COLUMN_TOTAL_LATENCY = "total_latency";
    public static final String COLUMN_MAX_LATENCY = "max_latency";
    public static final String COLUMN_AVG_LATENCY = "avg_latency";
    public static final String COLUMN_ROWS_SENT = "rows_sent";
    public static final String COLUMN_ROWS_SENT_AVG = "rows_sent_avg";
    public static final String COLUMN_ROWS_EXAMINED = "rows_examined";
    public static final String COLUMN_ROWS_EXAMINED_AVG = "rows_examined_avg";
    public static final String COLUMN_FIRST_SEEN = "first_seen";
    public static final String COLUMN_LAST_SEEN = "last_seen";

    @Override
    public SlowQueryInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
        String query = rs.getString(COLUMN_QUERY);
        String db = rs.getString(COLUMN_DB);
        // getLong returns 0 for SQL NULL, so an absent count cannot be told apart from a real zero
        // in the bean.
        long execCount = rs.getLong(COLUMN_EXEC_COUNT);
        // The latency columns are read as strings, so whatever text the query produces is passed
        // through as is; no numeric parsing happens here.
        String totalLatency = rs.getString(COLUMN_TOTAL_LATENCY);
        String maxLatency = rs.getString(COLUMN_MAX_LATENCY);
        String avgLatency = rs.getString(COLUMN_AVG_LATENCY);
        long rowsSent = rs.getLong(COLUMN_ROWS_SENT);
        long rowsSentAvg = rs.getLong(COLUMN_ROWS_SENT_AVG);
        long rowsExamined = rs.getLong(COLUMN_ROWS_EXAMINED);
        long rowsExaminedAvg = rs.getLong(COLUMN_ROWS_EXAMINED_AVG);
        // getDate returns a java.sql.Date, which JDBC normalises to the date portion, so any time
        // of day in first_seen or last_seen is not carried into the bean.
        Date firstSeen = rs.getDate(COLUMN_FIRST_SEEN);
        Date lastSeen = rs.getDate(COLUMN_LAST_SEEN);

        SlowQueryInfo slowQueryInfo = new SlowQueryInfo()
                .setQuery(query)
                .setDb(db)
                .setExecCount(execCount)
                .setTotalLatency(totalLatency)
                .setMaxLatency(maxLatency)
                .setAvgLatency(avgLatency)
                .setRowsSent(rowsSent)
                .setRowsSentAvg(rowsSentAvg)
                .setRowsExamined(rowsExamined)
                .setRowsExaminedAvg(rowsExaminedAvg)
                .setFirstSeen(firstSeen)
                .setLastSeen(lastSeen);

        return slowQueryInfo;
    }
}
