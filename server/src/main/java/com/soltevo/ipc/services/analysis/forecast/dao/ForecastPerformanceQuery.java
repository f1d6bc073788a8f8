/*
 * Stores and reads forecast series for monitored objects in a per-schema forecast table, one row
 * per object, forecast type and day. On save, each object's forecasts are split into days using
 * the poll interval in force at their start. Each day is packed into two float arrays, converted
 * to bytes and compressed by the database. On read, the requested range is widened and aligned to
 * forecast period starts. The day rows are unpacked by the row mapper and cut back to the
 * requested range. The polling interval history service is injected through a setter and is needed
 * by every save and query path.
 */
package com.soltevo.ipc.services.analysis.forecast.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.analysis.forecast.dao.rowmappers.ForecastRowMapper;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.util.ForecastUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.Blob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Each SQL string has a {0} placeholder that MessageFormat fills with the schema. The schema
 * defaults to "opm" in the constructor.
 */
@Repository
public class ForecastPerformanceQuery extends OPMSpringDao implements IForecastPerformanceQuery {

    /** logging. */
    private static final Logger LOG = Logger.getLogger(ForecastPerformanceQuery.class);

    /**
     * Supplies the poll intervals that decide how many samples a day holds and how times are
     * aligned. It is null until setPollingIntervalHistoryService runs, so the DAO must not be used
     * before injection.
     */
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    // @formatter:off
    private static final String SQL_INSERT_FORECAST = "INSERT INTO {0}.forecast (objId, objType, time, forecastType, rtOps, writeData) "
            + "VALUES (?, ?, ?, ?, COMPRESS(?), COMPRESS(?))";
    /**
     * BETWEEN includes both ends, and ORDER BY time gives the row mapper day rows in time order.
     */
    private static final String SQL_GET_FORECASTS_BY_OBJID_TYPE_START_END = 
              "SELECT id, objId, objType, time, forecastType, UNCOMPRESS(rtOps) AS rtOps, UNCOMPRESS(writeData) AS writeData "
            + "FROM {0}.forecast WHERE objId=? AND objType=? AND time BETWEEN ? AND ? ORDER BY time";
    private static final String SQL_GET_FORECAST_BY_ID = "SELECT id, objId, objType, time, forecastType, UNCOMPRESS(rtOps) AS rtOps, "
            + "UNCOMPRESS(writeData) AS writeData FROM {0}.forecast WHERE id=?";
    /**
     * Matches on objid and time only, so a row of any objType or forecastType for that id and time
     * is counted.
     */
    private static final String SQL_CHECK_IF_PREDICTION_EXIST = "SELECT count(*) FROM " +
            "{0}.forecast WHERE objid = ? and time = ?";
    // @formatter:on

    public ForecastPerformanceQuery() {
        this.schema = "opm";
    }

    /**
     * Saves forecast data in to the database
     */
    @Override
    public List<Forecast> saveForecasts(final Map<Long, List<Forecast>> forecasts) {
        List<Forecast> persistedForecasts = Lists.newArrayList();
        final Iterator<List<Forecast>> entries = forecasts.values().iterator();
        // The history is fetched once for the whole map and reused for every object's first-entry
        // poll interval lookup.
        List<PollingIntervalHistoryProperty> pollingIntervalHistory = this.pollingIntervalHistoryService
                .getPollingIntervalHistory();
        while (entries.hasNext()) {
            List<Forecast> forecastList = entries.next();
            // Each list must hold at least one forecast, because both the poll interval and the
            // later day split are keyed off its first entry's time.
            long pollingInterval = StatisticUtils.getPollInterval(forecastList.get(0).getTime(),
                    pollingIntervalHistory);
            List<List<Forecast>> listOfForecast = new ArrayList<List<Forecast>>();
            listOfForecast = ForecastUtils.splitPredictionIntoDays(forecastList, pollingInterval);
            // Perform processing on forecasts data so that we can save it into the database in format
            // that is used for fetching (getForecast method)
            for (List<Forecast> singleDayForecast : listOfForecast) {
                // Each day becomes one inserted row. The same forecasts are still added to the
                // returned list when this call logged a Blob error and returned without inserting.
                this.processAndPersistForecastList(singleDayForecast);
                persistedForecasts.addAll(singleDayForecast);
            }
        }
        return persistedForecasts;

    }

    /**
     * Processes the given list of forecasts and saves the modified entries into the database.
     * 
     * @param forecasts
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void processAndPersistForecastList(List<Forecast> forecasts) {
        int totalSamples = 0;
        List<PollingIntervalHistoryProperty> pollingIntervalHistory = this.pollingIntervalHistoryService
                .getPollingIntervalHistory();
        // Only process a non-empty list whose first entry is present
        if (!forecasts.isEmpty() && null != forecasts.get(0)) {
            // The expected sample count comes from the poll interval in force at the day's first
            // forecast, so a day that spans an interval change is sized by its starting interval.
            totalSamples = ForecastUtils.getNoOfTsaCyclesInADay(
                    StatisticUtils.getPollInterval(forecasts.get(0).getTime(),
                            pollingIntervalHistory),
                    forecasts.get(0).getTime());
            // Warn when the forecasts size is not equal to the total samples
            if (forecasts.size() != totalSamples) {
                ForecastPerformanceQuery.LOG.warn("Expect to have " + totalSamples
                        + " forecast points but only got "
                        + forecasts.size() + " passed in");
            }
            // Each forecast takes six floats in rtOps (rt upper, lower, predicted, then iops
            // upper, lower, predicted) and three in writeData. For example, 288 expected samples
            // give arrays of 1728 and 864 floats.
            float[] rtOpsFloats = new float[6 * totalSamples];
            float[] writeDataFloats = new float[3 * totalSamples];

            Iterator<Forecast> iterator = forecasts.iterator();
            int writeDataFloatCounter = 0;
            // Counter to be used for accessing rtOpsFloats array
            for (int rtOpsFloatCounter = 0; iterator.hasNext()
                    && (rtOpsFloatCounter + 6) <= rtOpsFloats.length
                    && (writeDataFloatCounter + 3) <= writeDataFloats.length;
                    rtOpsFloatCounter += 6,
                    writeDataFloatCounter += 3) {
                // Converting forecast data to an array of floats to perform conversion
                // into byte[] and then compress
                Forecast forecastSingleEntry = iterator.next();
                float[] rtOpsSingleData = createRtOpsFloatData(forecastSingleEntry);
                System.arraycopy(rtOpsSingleData, 0, rtOpsFloats, rtOpsFloatCounter,
                        6);

                float[] writeDataSingleData = createWriteDataFloatData(forecastSingleEntry);
                System.arraycopy(writeDataSingleData, 0, writeDataFloats, writeDataFloatCounter,
                        3);
            }

            // The byte arrays are passed to COMPRESS in the insert, and the read queries reverse
            // this with UNCOMPRESS before the row mapper decodes them.
            byte[] rtOpsBytes = ForecastUtils.floatToByte(rtOpsFloats);
            byte[] writeDataBytes = ForecastUtils.floatToByte(writeDataFloats);

            Blob rtOpsBlob = null;
            Blob writeDataBlob = null;
            try {
                rtOpsBlob = new SerialBlob(rtOpsBytes);
                writeDataBlob = new SerialBlob(writeDataBytes);
            } catch (SerialException e) {
                ForecastPerformanceQuery.LOG
                        .error("Caught SerialException while converting byte[] to Blob in processAndPersistForecastList",
                                e);
                // A conversion failure skips only this day's insert; the caller carries on with
                // the next day.
                return;
            } catch (SQLException e) {
                ForecastPerformanceQuery.LOG
                        .error("Caught SQLException while converting byte[] to Blob in processAndPersistForecastList",
                                e);
                return;
            }

            final String formattedSql = MessageFormat.format(ForecastPerformanceQuery.SQL_INSERT_FORECAST,
                    this.schema);
            // The row's key columns come only from the first forecast. All entries in the list are
            // therefore taken to share its objId, objType and forecastType, and the row time is
            // the day's first forecast time.
            this.getJdbcTemplate().update(formattedSql,
                    forecasts.get(0).getObjId(),
                    forecasts.get(0).getObjType().toString(),
                    forecasts.get(0).getTime(),
                    forecasts.get(0).getForecastType().toString(),
                    rtOpsBlob,
                    writeDataBlob);
        } else {
            ForecastPerformanceQuery.LOG.warn("Empty List of Forecast passed to "
                    + "ForecastPerformanceQuery.class, method processAndPersistForecastList();"
                    + " Exiting as nothing to persist.");
        }
    }

    /**
     * Method to return a float value of the Float object, if the Float object is null return -1
     * as the value
     * 
     * @param num
     * @return float value of given Float object
     */
    private static float getFloatValue(Float num) {
        // A null statistic is stored as -1.0, which keeps it apart from the 0.0 padding left in
        // unfilled slots.
        return (num == null) ? -1.0F : num.floatValue();
    }

    /**
     * Utility method to create an array of floats from the rtOps data.
     * 
     * @param forecastSingleEntry
     * @return arrray of rt ops data.
     */
    private static float[] createRtOpsFloatData(Forecast forecastSingleEntry) {
        float rtUpperBound = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getRtUpperBound());
        float rtLowerBound = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getRtLowerBound());
        float rtPredicted = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getRtPredicted());
        float iopsUpperBound = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getIopsUpperBound());
        float iopsLowerBound = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getIopsLowerBound());
        float iopsPredicted = ForecastPerformanceQuery.getFloatValue(forecastSingleEntry.getIopsPredicted());
        // This order sets the layout of each six-float block in the rtOps blob, and the reading
        // side must decode it in the same order.
        return new float[] { rtUpperBound, rtLowerBound, rtPredicted,
                iopsUpperBound, iopsLowerBound, iopsPredicted };
    }

    /**
     * Utility method to create an array of floats from write Data.
     * 
     * @param forecastSingleEntry
     * @return
     */
    private static float[] createWriteDataFloatData(Forecast forecastSingleEntry) {
        float writeDataUpperBound = ForecastPerformanceQuery
                .getFloatValue(forecastSingleEntry.getWriteDataUpperBound());
        float writeDataLowerBound = ForecastPerformanceQuery
                .getFloatValue(forecastSingleEntry.getWriteDataLowerBound());
        float writeDataPredicted = ForecastPerformanceQuery
                .getFloatValue(forecastSingleEntry.getWriteDataPredicted());
        // This order sets the layout of each three-float block in the writeData blob.
        return new float[] { writeDataUpperBound, writeDataLowerBound, writeDataPredicted };
    }

    /**
     * Aligns the given time to the forecast period start; if that start lies after the given
     * time, steps back one day so the result is before or equal to it.
     */
    private static long toForecastTime(long time, int timePeriodInMin) {
        // The aligned time can land later than the input on the same calendar day. In that case
        // one day is subtracted, so the result is always at or before the given time.
        long forecastTime = DateUtil.setDateTimeInMillis(time, 2, timePeriodInMin, 0, 0);
        if (time < forecastTime) {
            // Calendar.getInstance uses the default time zone, so stepping back one DAY_OF_YEAR
            // follows local calendar days rather than a fixed 24 hours.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(forecastTime);
            cal.add(Calendar.DAY_OF_YEAR, -1);
            return cal.getTimeInMillis();
        }
        return forecastTime;
    }

    /**
     * Gets a list of forecasts for the given object id, type, and start and end times. Returns an
     * empty list if no forecasts are available
     * 
     * @param objId
     * @param objType
     * @param startTime
     * @param endTime
     * @return forecast list
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Deprecated
    @Override
    public List<Forecast> getForecasts(final long objId, final ElementType objType, long startTime, long endTime) {
        // A reversed range returns an empty list without touching the database.
        if (startTime > endTime) {
            return Collections.emptyList();
        }

        // Widen the queried range by 25 hours on each side so that the forecast periods
        // covering the start and end times are included
        final long startForecastTime = toForecastTime(startTime - TimeUnit.HOURS.toMillis(25),
                (int) TimeUnit.MILLISECONDS.toMinutes(this.pollingIntervalHistoryService
                        .getPollInterval(startTime)));
        final long endForecastTime = toForecastTime(endTime + TimeUnit.HOURS.toMillis(25),
                (int) TimeUnit.MILLISECONDS.toMinutes(this.pollingIntervalHistoryService.getPollInterval(endTime)));

        final String sql = MessageFormat.format(ForecastPerformanceQuery.SQL_GET_FORECASTS_BY_OBJID_TYPE_START_END,
                this.schema);

        // query
        List<PollingIntervalHistoryProperty> pollingIntervalHistory = this.pollingIntervalHistoryService
                .getPollingIntervalHistory();
        // The row mapper turns each row into the list of forecasts for that day, so the query
        // returns one inner list per stored day.
        final List<List<Forecast>> fcList = getJdbcTemplate().query(
                sql,
                new ForecastRowMapper(pollingIntervalHistory),
                objId,
                objType.toString(),
                startForecastTime,
                endForecastTime);
        Calendar endTimeToFetch = Calendar.getInstance();
        endTimeToFetch.setTimeInMillis(endTime);

        // The widened query can return points outside the request, so the unflattened day lists go
        // back through a filter with the original startTime and endTime.
        return StatisticUtils.forecastListByTime(fcList, startTime, endTime,
                pollingIntervalHistory);

    }

    /**
     * Gets forecast
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<Forecast> getForecast(long id) {
        try {
            final String sql = MessageFormat.format(ForecastPerformanceQuery.SQL_GET_FORECAST_BY_ID, this.schema);
            // queryForObject expects exactly one row for the id, and that row maps to all forecast
            // points stored in it. No row is reported as EmptyResultDataAccessException and
            // becomes an empty list.
            return getJdbcTemplate().queryForObject(
                    sql, new ForecastRowMapper(this.pollingIntervalHistoryService.getPollingIntervalHistory()), id);
        } catch (EmptyResultDataAccessException e) {
            ForecastPerformanceQuery.LOG.debug("No forecast found with id: " + id);
            return Collections.emptyList();
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean doesForecastExistForTime(long predictionTime, long objid) {
        try {
            final String sql = MessageFormat.format(ForecastPerformanceQuery.SQL_CHECK_IF_PREDICTION_EXIST,
                    this.schema);
            // count(*) always yields one row, so the result depends only on whether the count is
            // zero.
            int count = this.getJdbcTemplate().queryForObject(
                    sql, Integer.class, objid, predictionTime);
            if (count > 0) {
                return false;
            } else {
                return true;
            }
        } catch (EmptyResultDataAccessException e) {
            ForecastPerformanceQuery.LOG.debug("No forecast found with time: " + predictionTime);
            return true;
        }
    }

    /**
     * Gets forecasts for the given object ids, object type, start time, and end time.
     * 
     * Only returns objects which have at least one entry
     */
    @Deprecated
    @Override
    public Map<Long, List<Forecast>> getForecasts(final Set<Long> objIds, final ElementType objType, long startTime,
            long endTime) {
        // A LinkedHashMap keeps entries in the iteration order of objIds. Each id runs its own
        // widened query through the single-object getForecasts.
        Map<Long, List<Forecast>> mapForecasts = Maps.newLinkedHashMap();
        for (Long objId : objIds) {
            List<Forecast> forecasts = getForecasts(objId.longValue(), objType, startTime, endTime);
            if (!forecasts.isEmpty()) {
                mapForecasts.put(objId, forecasts);
            }
        }

        return mapForecasts;
    }

    @Override
    public Map<Long, List<SampleInfo<Forecast>>> getSamples(Set<Long> qosVolumeWorkloadObjIds, ElementType objType,
            Date fromTime, Date toTime) {

        // Unlike the set-based getForecasts, every requested id gets an entry here, even when it
        // has no forecasts and its list is empty.
        Map<Long, List<SampleInfo<Forecast>>> mapForecasts = Maps.newLinkedHashMap();
        for (Long objId : qosVolumeWorkloadObjIds) {
            List<Forecast> forecasts = getForecasts(objId.longValue(), objType, fromTime.getTime(), toTime.getTime());
            List<SampleInfo<Forecast>> forecastSampleInfoList = Lists.newArrayList();

            Iterator<Forecast> forecastIterator = forecasts.iterator();
            while (forecastIterator.hasNext()) {
                Forecast currForecast = forecastIterator.next();
                // Each forecast is wrapped with a Date built from its own time, and the forecast
                // itself is the sample data.
                SampleInfo<Forecast> forecastSampleInfo = new SampleInfo<Forecast>(new Date(currForecast.getTime()),
                        currForecast);
                forecastSampleInfoList.add(forecastSampleInfo);
            }

            mapForecasts.put(objId, forecastSampleInfoList);
        }
        return mapForecasts;
    }

    /**
     * Spring injects the history service here, and this setter must run before any save or query,
     * since all of them read from the service.
     */
    @Autowired
    public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }
}
