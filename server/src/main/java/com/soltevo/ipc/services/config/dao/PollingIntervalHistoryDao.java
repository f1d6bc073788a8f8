/*
 * Reads and appends rows of the polling interval history table in the opm schema. The constructor
 * sets the schema and table name, and each query fills both into its SQL with MessageFormat.
 * Database errors are logged rather than thrown: reading then yields an empty list, and saving
 * simply returns.
 */
package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class PollingIntervalHistoryDao extends OPMSpringDao implements IPollingIntervalHistoryDao {

    private static final Logger LOG = LoggerFactory.getLogger(PollingIntervalHistoryDao.class);

    /**
     * {0} is the schema and {1} the table name. Rows come back oldest change first.
     */
    private static final String SQL_GET_HISTORY = "SELECT changeTime, pollInterval FROM {0}.{1} ORDER BY changeTime";

    /**
     * The two placeholders are bound in order: change time first, then interval.
     */
    private static final String SQL_INSERT_POLL_INTERVAL = "INSERT INTO {0}.{1} (changeTime,pollInterval) VALUES (?,?)";

    public PollingIntervalHistoryDao() {

        setSchema("opm");
        setTableName("polling_interval_history");
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<PollingIntervalHistoryProperty> getPollingIntervalHistory() {
        try {
            // getTableName fills {1}, which the constructor set to polling_interval_history.
            final String formattedSql = MessageFormat.format(SQL_GET_HISTORY, schema, getTableName());
            return getJdbcTemplate().query(formattedSql, new PollingIntervalHistoryRowMapper());

        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No data found in the polling_interval_history table.");
        } catch (final DataAccessException dae) {
            LOG.error("Error retrieving data fromt he polling interval hisotry table");
        }
        // Both caught exceptions reach this line, so callers cannot tell a failed read from a
        // table with no rows.
        return Collections.emptyList();
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void savePollingIntervalHistory(final PollingIntervalHistoryProperty pollingIntervalHistory) {
        final String formattedSql = MessageFormat.format(SQL_INSERT_POLL_INTERVAL, schema, getTableName());
        // A failed insert is only logged here; the caller gets no exception and no row count.
        try {
            getJdbcTemplate().update(formattedSql, pollingIntervalHistory.getChangeTime(),
                pollingIntervalHistory.getInterval());
        } catch (final DataAccessException e) {
            LOG.error("Error in saving the polling interval history :" + e);
        }
    }
}
