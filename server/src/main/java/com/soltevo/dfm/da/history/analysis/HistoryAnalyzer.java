/*
 * Reads the per-object history rows for a history scope in ascending time order and feeds them
 * into regression or growth-rate accumulators, resuming after the last time each accumulator
 * already holds. Each populate method builds a parameterized SELECT with
 * buildSQLWithTimeConstraint, binds the entity's object id and the formatted last time, and
 * streams rows through a GapFillingRowCallbackHandler subclass whose processRow writes into Holder
 * objects captured by the anonymous class. After the query, that captured state decides whether
 * the accumulator's last time moves forward, so repeated calls only process rows not seen before.
 */
package com.soltevo.dfm.da.history.analysis;

import com.soltevo.common.util.Holder;
import com.soltevo.dfm.da.history.HasHistoryUtils;
import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.inventory.ontap.storage.DualRegressionInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.GrowthRateInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.RegressionInfo;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * This class contains utilities for analyzing history samples in the database.
 */
@Named
@RequestScoped
public class HistoryAnalyzer {

    public static final int TIME_INDEX = 0;
    public static final int DATA_INDEX = 1;

    /**
     * Aliases in the generated SELECT; processRow reads values back from the row map under these
     * names, so they must match the format strings below.
     */
    private static final String DATA1_COLUMN_NAME = "dataColumn1";
    private static final String DATA2_COLUMN_NAME = "dataColumn2";
    private static final String TIME_COLUMN_NAME = "periodEndTime";

    /**
     * One millisecond after the epoch: the lower bound when an accumulator has no last time, so
     * every stored row passes the greater-than filter, and also the marker meaning no row was
     * processed.
     */
    private static final DateTime DEFAULT_DATE = new DateTime(1L);
    /**
     * Turns the lower bound into the text bound to periodEndTime > ?.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Adds each new monthly average of valueColumn to info as a (seconds, value) pair, reading
     * only rows strictly after info's last sample time. If at least one row arrives, the newest
     * row's time becomes the last sample time and calculate runs; otherwise info is left as it
     * was.
     */
    public void populateRegressionInfo(HasHistory entity, String valueColumn,
            final RegressionInfo info) {

        // Lets the anonymous handler record the latest row time; it stays DEFAULT_DATE when the
        // query returns no rows.
        final Holder<DateTime> time = Holder.create(DEFAULT_DATE);

        String query = buildSQLWithTimeConstraint(entity.getClass(),
                                                  HistoryScope.MONTHLY,
                                                  valueColumn);

        RowCallbackHandler consumerProcessor = new GapFillingRowCallbackHandler(TIME_COLUMN_NAME,
                                                                                HistoryScope.MONTHLY.getSlotDuration()) {

            @Override
            public void processRow(DateTime sampleTime, Map<String, Object> rowMap) throws SQLException {
                // Rows come in ascending time, so after the query this holds the newest sample's
                // time.
                time.value = sampleTime;
                // Milliseconds are truncated to whole seconds, e.g. 1700000000123 ms becomes
                // 1700000000.
                info.addData(TimeUnit.MILLISECONDS.toSeconds(sampleTime.getMillis()),
                             getDouble(DATA1_COLUMN_NAME, rowMap));
            }
        };

        // The arguments bind in order to the key column and to the periodEndTime lower bound.
        jdbcTemplate.query(query, consumerProcessor,
                           entity.getObjectId(),
                           (info.getLastSampleTime() != null ? info.getLastSampleTime() : DEFAULT_DATE).toString(DATE_FORMAT));

        // Update last sample time and calculate whenever we see a sample.
        if (!time.value.equals(DEFAULT_DATE)) {
            info.setLastSampleTime(time.value);
            info.calculate();
        }
    }

    /**
     * Same flow as populateRegressionInfo, but each row carries two averaged columns, passed to
     * info with one shared time.
     */
    public void populateDiskConsumerRegressionInfo(HasHistory entity, String value1Column,
            String value2Column, final DualRegressionInfo info) {

        final Holder<DateTime> time = Holder.create(DEFAULT_DATE);

        String query = buildSQLWithTimeConstraint(entity.getClass(),
                                                  HistoryScope.MONTHLY,
                                                  value1Column,
                                                  value2Column);

        RowCallbackHandler consumerProcessor = new GapFillingRowCallbackHandler(TIME_COLUMN_NAME,
                                                                                HistoryScope.MONTHLY.getSlotDuration()) {

            @Override
            public void processRow(DateTime sampleTime, Map<String, Object> rowMap) throws SQLException {
                time.value = sampleTime;
                info.addData(TimeUnit.MILLISECONDS.toSeconds(sampleTime.getMillis()),
                             getDouble(DATA1_COLUMN_NAME, rowMap),
                             getDouble(DATA2_COLUMN_NAME, rowMap));
            }
        };

        jdbcTemplate.query(query, consumerProcessor,
                           entity.getObjectId(),
                           (info.getLastSampleTime() != null ? info.getLastSampleTime() : DEFAULT_DATE).toString(DATE_FORMAT));

        // Update last sample time and calculate whenever we see a sample.
        if (!time.value.equals(DEFAULT_DATE)) {
            info.setLastSampleTime(time.value);
            info.calculate();
        }
    }


    /**
     * Turns consecutive samples of trendColumn at the given scope into per-hour rates of change.
     * The stored last sample does not seed the pair, so the first row of each call only primes it.
     * info's last time and samples change only when this call reads at least two rows.
     */
    public void populateGrowthRateInfo(DomainObject entity, HistoryScope scope,
            String trendColumn, final GrowthRateInfo info) {

        // Two separate mutable samples form a sliding pair; both start at DEFAULT_DATE.
        final Holder<Sample> previous = Holder.create(new Sample());
        final Holder<Sample> current = Holder.create(new Sample());

        // The raw cast lets a DomainObject's class pass where a HasHistory subtype is expected.
        String query = buildSQLWithTimeConstraint((Class) entity.getClass(),
                                                  scope,
                                                  trendColumn);

        RowCallbackHandler volumeProcessor = new GapFillingRowCallbackHandler(TIME_COLUMN_NAME,
                                                                              scope.getSlotDuration()) {

            @Override
            public void processRow(DateTime sampleTime, Map<String, Object> rowMap) throws SQLException {
                // Fields are copied because previous and current hold distinct Sample objects.
                previous.value.time = current.value.time;
                previous.value.value = current.value.value;

                current.value.time = sampleTime;
                current.value.value = getDouble(DATA1_COLUMN_NAME, rowMap);
                // Skips the first row of this call, whose previous time is still the marker.
                if (!previous.value.time.equals(DEFAULT_DATE)) {
                    // Rate per hour = 3600 × value change / seconds elapsed; e.g. 1000 then 1360
                    // taken 7200 s apart gives 3600 × 360 / 7200 = 180.
                    info.addGrowthRate(3600d * (current.value.value - previous.value.value) /
                                       TimeUnit.MILLISECONDS.toSeconds(current.value.time.getMillis()
                                                                               - previous.value.time.getMillis()));
                }
            }
        };

        jdbcTemplate.query(query, volumeProcessor,
                           entity.getObjectId(),
                           (info.getLastTime() != null ? info.getLastTime() : DEFAULT_DATE).toString(DATE_FORMAT));

        // Update last data point only if something has been set.
        if (!previous.value.time.equals(DEFAULT_DATE)) {
            // Reached only after at least two rows; a single new row leaves info unchanged.
            info.setLastTime(current.value.time);
            info.setLastSample(current.value.value);
            info.setSecondToLastSample(previous.value.value);
        }
    }

    /**
     * Mutable time and value pair; time starts at DEFAULT_DATE, meaning no sample yet.
     */
    static class Sample {
        protected DateTime time = DEFAULT_DATE;
        protected double value;
    }

    /**
     * Builds SELECT periodEndTime, col/sampleCount AS dataColumn1 FROM scope table WHERE key
     * column = ? AND periodEndTime > ? ORDER BY periodEndTime ASC; %1$s reuses the time column
     * name. Dividing by sampleCount turns each slot's stored sum into its average.
     */
    private String buildSQLWithTimeConstraint(Class<? extends HasHistory> clazz, HistoryScope scope,
            String trendColumn) {

        return String.format("SELECT %s, %s/sampleCount AS %s FROM %s WHERE %s = ? AND %1$s > ? ORDER BY %1$s ASC",
                             TIME_COLUMN_NAME,
                             trendColumn, DATA1_COLUMN_NAME,
                             HasHistoryUtils.getTableName(clazz, scope),
                             HasHistoryUtils.getKeyColumnName(clazz));
    }

    /**
     * Two-column form; the second average is aliased dataColumn2.
     */
    private String buildSQLWithTimeConstraint(Class<? extends HasHistory> clazz, HistoryScope scope,
            String trendColumn1, String trendColumn2) {

        return String.format("SELECT %s, %s/sampleCount AS %s, %s/sampleCount AS %s FROM %s WHERE %s = ? AND %1$s > ? ORDER BY %1$s ASC",
                             TIME_COLUMN_NAME,
                             trendColumn1, DATA1_COLUMN_NAME,
                             trendColumn2, DATA2_COLUMN_NAME,
                             HasHistoryUtils.getTableName(clazz, scope),
                             HasHistoryUtils.getKeyColumnName(clazz));
    }

    /**
     * Averages come back as BigDecimal, as the cast requires, and are widened to double.
     */
    private double getDouble(String name, Map<String, Object> rowMap) {
        return ((BigDecimal)rowMap.get(name)).doubleValue();
    }
}
