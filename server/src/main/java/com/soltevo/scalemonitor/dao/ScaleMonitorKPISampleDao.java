/*
 * Reads and writes KPI sample rows in the scalemonitor schema with Spring's JdbcTemplate, joining
 * each sample to its value and attribute rows on reads. Every SQL constant names its tables
 * through {0}, which MessageFormat replaces with the schema set in the constructor. Read queries
 * start at FROM so that getColumnString can supply the selected columns, and
 * ScaleMonitorKPIRowMapper turns each joined row into a KPISample. Caught formatting or
 * data-access failures are logged and become -1 for insert and null for the list queries, while
 * the prune calls simply return.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.KPISample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Implementation of KPI Sample data access for Scale Monitor
 *
 */
@Repository
public class ScaleMonitorKPISampleDao extends BaseSpringDao implements IScaleMonitorKPISampleDao {

    public ScaleMonitorKPISampleDao() {
        // This name fills every {0} in the SQL constants, so changing it here retargets every
        // query of this DAO.
        this.schema = "scalemonitor";
    }

    /**
     * The id column is not supplied here; insert reads it back after the update.
     */
    private static final String INSERT_SQL = "INSERT INTO {0}.sample (name,timestamp) VALUES (?,?)";

    // the query constants start at FROM so the selected columns can be prepended
    private static final String GET_ALL_SAMPLES_SQL =
            " FROM {0}.sample sample "
            + " LEFT OUTER JOIN {0}.value value ON sample.id=value.sample_id "
            + " LEFT OUTER JOIN {0}.attribute attribute ON value.attribute_id=attribute.id "
            + " ORDER BY sample.timestamp DESC";

    /**
     * LEFT OUTER JOIN keeps samples that have no value rows, and their value and attribute columns
     * reach the row mapper as null.
     */
    private static final String GET_SAMPLES_BY_NAME_SQL =
            " FROM {0}.sample sample "
            + " LEFT OUTER JOIN {0}.value value ON sample.id=value.sample_id "
            + " LEFT OUTER JOIN {0}.attribute attribute ON value.attribute_id=attribute.id "
            + " WHERE sample.name=? ORDER BY sample.timestamp DESC";

    /**
     * Unlike the two queries above, INNER JOIN drops samples without values. BETWEEN includes both
     * bounds, so fromTime 100 and toTime 200 match timestamps 100 and 200.
     */
    private static final String GET_SAMPLES_BY_TIME_SQL =
            " FROM {0}.sample sample "
            + " INNER JOIN {0}.value value ON sample.id=value.sample_id "
            + " INNER JOIN {0}.attribute attribute ON value.attribute_id=attribute.id "
            + " WHERE sample.timestamp BETWEEN ? AND ? ORDER BY sample.timestamp DESC";

    /**
     * Same time filter plus one attribute id, sorted oldest first, which gives a time series for
     * that attribute.
     */
    private static final String GET_SAMPLES_FOR_TIME_RANGE_SQL
            = " FROM {0}.sample sample "
            + " INNER JOIN {0}.value value ON sample.id=value.sample_id "
            + " INNER JOIN {0}.attribute attribute ON value.attribute_id=attribute.id "
            + " WHERE sample.timestamp BETWEEN ? AND ? AND attribute.id = ? ORDER BY sample.timestamp ASC";

    /**
     * Selects only the value column, so the result is read as a plain list rather than through the
     * row mapper, with no time bound.
     */
    private static final String GET_ALL_SAMPLES_FOR_ATTRIBUTE_SQL
            = " Select value.value"
            + " FROM {0}.sample sample "
            + " INNER JOIN {0}.value value ON sample.id=value.sample_id "
            + " INNER JOIN {0}.attribute attribute ON value.attribute_id=attribute.id "
            + " WHERE attribute.id = ? ORDER BY sample.timestamp ASC";

    /**
     * MessageFormat turns ''DISK'' into 'DISK', whereas a lone quote would start a quoted section
     * and swallow later placeholders. LIKE without wildcards matches the name DISK itself, so this
     * removes old samples other than DISK ones, which pruneDiskData removes with its own cutoff.
     */
    private static final String SQL_PRUNE =
            "DELETE FROM {0}.sample WHERE timestamp < ? AND name NOT LIKE ''DISK''";

    private static final String SQL_PRUNE_DISK =
            "DELETE FROM {0}.sample WHERE timestamp < ? AND name LIKE ''DISK''";

    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorKPISampleDao.class); // logger for the class.

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int insert(KPISample sample) {

        // The name is stored as its enum constant name, and the timestamp as given.
        Object[] parameters = new Object[]{sample.getName().name(), sample.getTimestamp()};

        try {
            String formattedSql = MessageFormat.format(INSERT_SQL, this.schema);
            this.getJdbcTemplate().update(formattedSql, parameters);

            return getLastInsertedId(); // Call utility for our last inserted id.
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            // Callers get -1 instead of an id when formatting, the insert or the id lookup throws
            // one of the caught exceptions.
            return -1;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<KPISample> getAllSamples() {
        String columns = getColumnString();
        try {
            // The columns are concatenated before formatting, so the whole statement, column list
            // included, passes through MessageFormat.
            String formattedSql = MessageFormat.format("SELECT " + columns + GET_ALL_SAMPLES_SQL, this.schema);
            return this.getJdbcTemplate().query(formattedSql, new ScaleMonitorKPIRowMapper());
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            // null marks a failed query, while an empty table yields an empty list.
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<KPISample> getSamplesByName(String name) {
        String columns = getColumnString();
        try {
            String formattedSql = MessageFormat.format("SELECT " + columns + GET_SAMPLES_BY_NAME_SQL, this.schema);
            Object[] params = new Object[]{name};
            // name binds to the single ? as a parameter rather than being spliced into the SQL
            // text.
            return this.getJdbcTemplate().query(formattedSql, new ScaleMonitorKPIRowMapper(), params);
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<KPISample> getSamplesByTimeRange(long fromTime, long toTime) {
        String columns = getColumnString();
        try {
            String formattedSql = MessageFormat.format("SELECT " + columns + GET_SAMPLES_BY_TIME_SQL, this.schema);
            Object[] params = new Object[]{fromTime, toTime};
            // The longs bind in order to BETWEEN ? AND ?, so if fromTime exceeds toTime no row
            // matches.
            return this.getJdbcTemplate().query(formattedSql, new ScaleMonitorKPIRowMapper(), params);
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<KPISample> getSamplesForTimeRange(long fromTime, long toTime, int attributeId) {
        String columns = getColumnString();
        try {
            String formattedSql = MessageFormat.format("SELECT " + columns + GET_SAMPLES_FOR_TIME_RANGE_SQL, this.schema);
            // Parameter order follows the placeholders: lower bound, upper bound, attribute id.
            Object[] params = new Object[]{fromTime, toTime, attributeId};
            return this.getJdbcTemplate().query(formattedSql, new ScaleMonitorKPIRowMapper(), params);
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Float> getAllSamplesForAttribute(int attributeId) {
        try {
            String formattedSql = MessageFormat.format(GET_ALL_SAMPLES_FOR_ATTRIBUTE_SQL, this.schema);
            LOG.debug("formattedSql: " + formattedSql);
            Object[] params = new Object[]{attributeId};
            // queryForList with Float.class expects one column per row, which this constant's own
            // SELECT provides, and results arrive oldest first.
            return this.getJdbcTemplate().queryForList(formattedSql, Float.class, params);
        } catch (IllegalArgumentException | DataAccessException ex) {
            LOG.error("An exception occurred - {}", ex.getMessage());
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void prune(long time) {
        try {
            String formattedSql = MessageFormat.format(SQL_PRUNE, this.schema);
            // Deletes only sample rows; the value DAO prunes values by joining to these samples,
            // so that join reaches only values whose sample still exists.
            this.getJdbcTemplate().update(formattedSql, time);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to prune scalemonitor.sample table; ", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void pruneDiskData(long time) {
        try {
            String formattedSql = MessageFormat.format(SQL_PRUNE_DISK, this.schema);
            this.getJdbcTemplate().update(formattedSql, time);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to prune DISK samples from scalemonitor.sample table; ", e);
        }
    }

    /**
     * Takes the column list from the row mapper's own Column constants, so the SELECT and the
     * mapping are defined in one place; the final column goes through addLastCol instead of
     * addCol.
     */
    private String getColumnString() {
        // build column rowmapper
        ScaleMonitorKPIRowMapper.SelectColumnBuilder colBuilder = new ScaleMonitorKPIRowMapper.SelectColumnBuilder();
        return colBuilder
                .addCol(ScaleMonitorKPIRowMapper.Column.sample_id)
                .addCol(ScaleMonitorKPIRowMapper.Column.sample_name)
                .addCol(ScaleMonitorKPIRowMapper.Column.sample_timestamp)
                .addCol(ScaleMonitorKPIRowMapper.Column.attribute_id)
                .addCol(ScaleMonitorKPIRowMapper.Column.value_id)
                .addLastCol(ScaleMonitorKPIRowMapper.Column.value)
                .build();
    }

}
