/*
 * Turns each row of a polling interval history query into a PollingIntervalHistoryProperty,
 * reading the changeTime column as a long and pollInterval as an int by label. Both JDBC getters
 * return 0 for SQL NULL, so a missing value cannot be told apart from zero.
 */
package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class PollingIntervalHistoryRowMapper implements RowMapper<PollingIntervalHistoryProperty> {

    public static final String COLUMN_CHANGE_TIME = "changeTime";
    public static final String COLUMN_POLLING_INTERVAL = "pollInterval";

    @Override
    public PollingIntervalHistoryProperty mapRow(final ResultSet rs, final int rowNum) throws SQLException {

        final long changeTime = rs.getLong(COLUMN_CHANGE_TIME);
        final int pollinterval = rs.getInt(COLUMN_POLLING_INTERVAL);
        final PollingIntervalHistoryProperty property = new PollingIntervalHistoryProperty(changeTime, pollinterval);

        return property;
    }

}
