/*
 * Writes and prunes KPI value rows, each linking a sample id to an attribute id and a number, and
 * runs two aggregate reads over them in the scalemonitor schema. As in the sample DAO,
 * MessageFormat replaces {0} with the schema. The two numeric reads also place attribute ids and a
 * row limit into the SQL text as {1} to {4}, passed as strings. Pruning finds old values by
 * joining to sample timestamps, so it reaches only values whose sample row still exists.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.KPISampleValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * implementation of KPI data for Scale Monitor
 *
 */
@Repository
public class ScaleMonitorKPISampleValueDao extends BaseSpringDao implements IScaleMonitorKPISampleValueDao {

    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorKPISampleValueDao.class); // logger for the class.

    private static final String INSERT_SQL = "INSERT INTO {0}.value (sample_id,attribute_id,value) "
            + " VALUES (?,?,?)";

    /**
     * The multi-table DELETE removes only value rows, chosen by the timestamp and name of their
     * joined sample, and ''DISK'' becomes 'DISK' after formatting. Because values whose sample is
     * already gone are not matched, this must run before the sample prune for the same time.
     */
    private static final String SQL_PRUNE =
            "DELETE {0}.value FROM {0}.value INNER JOIN {0}.sample ON {0}.value.sample_id = {0}.sample.id "
            + "WHERE {0}.sample.timestamp < ? AND {0}.sample.name NOT LIKE ''DISK''";

    private static final String SQL_PRUNE_DISK =
            "DELETE {0}.value FROM {0}.value INNER JOIN {0}.sample ON {0}.value.sample_id = {0}.sample.id "
            + "WHERE {0}.sample.timestamp < ? AND {0}.sample.name LIKE ''DISK''";

    /**
     * {1} and {2} become part of the SQL text rather than bound parameters, which is why callers
     * pass them as strings.
     */
    private static final String SQL_LATEST_N_VALUES =
            "SELECT value FROM {0}.value JOIN {0}.sample ON {0}.value.sample_id = {0}.sample.id "
            + "WHERE {0}.value.attribute_id = {1} ORDER BY {0}.sample.timestamp DESC LIMIT {2}";

    // computes the average GC usage from the latest set of samples
    // gc1 -> the most recent gc value
    // gc0 -> the preceeding gc value
    // ut1 -> the most recent uptime value
    // ut0 -> the preceding uptime value
    // st -> the skip timestamp (max timestamp that we use to check epoch times to skip calculations for lapsed time)
    // gcperc -> computed percentage of total time spent in GC for all (up to) 'numSamples' samples
    // if no samples available, average will be 0
    private static final String GC_USAGE_PERCENT =
            "SELECT COALESCE((SELECT AVG(gcperc) FROM "
            + "(SELECT ROUND((gc1.value-gc0.value)*100/(ut1.value-ut0.value), 2) as gcperc "
            + "      FROM (SELECT v.value, s.timestamp FROM {0}.value v JOIN {0}.sample s ON v.sample_id = s.id WHERE v.attribute_id = {1} ORDER BY s.timestamp DESC LIMIT {4}) AS gc1 "
            + "      JOIN (SELECT v.value, s.timestamp FROM {0}.value v JOIN {0}.sample s ON v.sample_id = s.id WHERE v.attribute_id = {1} ORDER BY s.timestamp DESC LIMIT {4}) AS gc0 "
            + "      JOIN (SELECT v.value, s.timestamp FROM {0}.value v JOIN {0}.sample s ON v.sample_id = s.id WHERE v.attribute_id = {2} ORDER BY s.timestamp DESC LIMIT {4}) AS ut1 "
            + "      JOIN (SELECT v.value, s.timestamp FROM {0}.value v JOIN {0}.sample s ON v.sample_id = s.id WHERE v.attribute_id = {2} ORDER BY s.timestamp DESC LIMIT {4}) AS ut0 "
            + "      JOIN (SELECT v.value, s.timestamp FROM {0}.value v JOIN {0}.sample s ON v.sample_id = s.id WHERE v.attribute_id = {3} ORDER BY s.timestamp DESC LIMIT {4}) AS st "
            + "      ON gc1.timestamp > gc0.timestamp AND "
            + "         gc1.timestamp = ut1.timestamp AND "
            + "         gc0.timestamp = ut0.timestamp AND "
            + "         gc0.timestamp > st.value "
            + "      GROUP BY gc1.timestamp "
            + "      ORDER BY gc1.timestamp DESC) gcpercs), 0)";

    public ScaleMonitorKPISampleValueDao() {
        this.schema = "scalemonitor";
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int insert(KPISampleValue sampleValue) {

        // Unlike insertValues, there is no validity check and no catch here, so a failed insert
        // reaches the caller as an exception.
        Object[] parameters = new Object[]{sampleValue.getSampleId(), sampleValue.getAttributeId(), sampleValue.getValue()};

        String formattedSql = MessageFormat.format(INSERT_SQL, this.schema);
        this.getJdbcTemplate().update(formattedSql, parameters);

        return getLastInsertedId(); // Call utility for our last inserted id.
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int[] insertValues(Collection<KPISampleValue> sampleValues) {
        // Stays null when no value is valid or the batch fails, so callers must tell null apart
        // from an array of counts.
        int[] rowsAffected = null;
        List<Object[]> batchArgs = new ArrayList<>();
        for (KPISampleValue value : sampleValues) {
            // Invalid values are logged at debug level and skipped, and the rest still go in one
            // batch.
            if (value.isValueValid()) {
                Object[] parameters = new Object[]{value.getSampleId(), value.getAttributeId(), value.getValue()};
                batchArgs.add(parameters);
            } else {
                LOG.debug("Invalid KPISampleValue: " + value.toString());
            }
        }
        if (!batchArgs.isEmpty()) {
            try {
                String formattedSql = MessageFormat.format(INSERT_SQL, this.schema);
                // One statement runs per kept value, and the array holds each statement's
                // affected-row count in batch order. Only DataAccessException is caught here, so a
                // formatting error propagates.
                rowsAffected = this.getJdbcTemplate().batchUpdate(formattedSql, batchArgs);
            } catch (DataAccessException e) {
                LOG.error("Exception while inserting KPI sample values into scalemonitor.value", e);
            }
        }
        return (rowsAffected);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void prune(long time) {
        try {
            String formattedSql = MessageFormat.format(SQL_PRUNE, this.schema);
            this.getJdbcTemplate().update(formattedSql, time);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to prune scalemonitor.value table; ", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void pruneDiskData(long time) {
        try {
            String formattedSql = MessageFormat.format(SQL_PRUNE_DISK, this.schema);
            this.getJdbcTemplate().update(formattedSql, time);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to prune DISK counters from scalemonitor.value table; ", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Long> getLatestSamples(int attributeId, int numSamples) {
        List<Long> samples = null;
        try {
            // Integer.toString keeps MessageFormat from applying number formatting, which would
            // write 1000 as 1,000 and break the SQL.
            String formattedSql = MessageFormat.format(SQL_LATEST_N_VALUES, this.schema,
                    Integer.toString(attributeId),
                    Integer.toString(numSamples));
            // Values come back newest first, at most numSamples of them, converted to Long.
            samples = this.getJdbcTemplate().queryForList(formattedSql, Long.class);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to fetch samples from scalemonitor.value table for attributeId " + attributeId);
        }
        // null after a failure, while an attribute with no values gives an empty list.
        return samples;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public float getGCUsage(int gcAttrId, int jvmUptimeAttrId, int jvmStartTimeAttrId, int numSamples) {
        float gcUsagePercent = 0f;
        try {
            String formattedSql = MessageFormat.format(GC_USAGE_PERCENT, this.schema,
                    Integer.toString(gcAttrId),
                    Integer.toString(jvmUptimeAttrId),
                    Integer.toString(jvmStartTimeAttrId),
                    Integer.toString(numSamples));
            // gc1/gc0 and ut1/ut0 each read the same latest numSamples rows. The join pairs a
            // newer gc reading with an older one, matches uptime readings by timestamp and
            // requires gc0's timestamp to exceed a start-time value. For gc 1200 to 1250 and
            // uptime 60000 to 61000, 50*100/1000 gives 5.00. Grouping by gc1.timestamp yields at
            // most numSamples-1 percentages to average, and COALESCE turns an empty set into 0, so
            // the Float is not null.
            gcUsagePercent = this.getJdbcTemplate().queryForObject(formattedSql, Float.class);
        } catch (IllegalArgumentException | DataAccessException e) {
            LOG.error("Unable to calculate gc usage percent for attributeId " + gcAttrId);
        }
        // 0 is also the failure result, so it cannot be told apart from an average of zero.
        return gcUsagePercent;
    }

}
