/*
 * Provides JMX operations that print forecast samples as text tables for checking the forecast
 * cache. The comparison operation gathers a cluster's workload ids and fetches their forecasts
 * over a parsed time window in two ways: through the cache-or-database query and as database
 * performance samples. It re-keys both results by object id and sample time, then walks the cache
 * side and pairs each cached sample with the database sample at the same time. Both display
 * operations call one private method that reads either the cache service alone or the
 * cache-or-database query. Every time argument is parsed by the one shared date format field.
 */
package com.soltevo.ipc.mbean.forecast;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.analysis.forecast.service.ForecastQueryService;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastCacheService;
import com.soltevo.ipc.services.resource.service.QosVolumeWorkloadService;
import com.soltevo.narwhal.workload.Sample;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean and exports it over JMX under the given object name, so each managed
 * operation can be called from a JMX console and returns its table as a string.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ForecastMgmt",
        description = "Provides ability to run various functions for forceasting")
public class ForecastMgmt implements IForecastMgmt {

    /**
     * Parses every start and end argument as year-month-day hours:minutes:seconds. A default
     * SimpleDateFormat is lenient, so an out-of-range field such as month 13 rolls into the next
     * year instead of failing, and text after the parsed time is ignored.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final Logger LOG = LoggerFactory.getLogger(ForecastMgmt.class);

    /**
     * Supplies a cluster's workloads, from which the comparison takes its ids.
     */
    @Autowired private QosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired private IForecastCacheService forecastCacheService;

    /**
     * Serves both comparison queries and the display path that can fall back to the database.
     */
    @Autowired private ForecastQueryService forecastQueryService;

    @ManagedOperation(description = "Display those Forecasts which do not match with the value in the cache")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
            @ManagedOperationParameter(name = "startTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "onlyMismatched", description = "whether to display only mismatched forecasts") })
    @Override
    public String compareForecastCacheWithDatabase(Long clusterId, String startTime, String endTime,
            boolean onlyMismatched) {

        // Only the object ids of these workloads are used below, and the set drops duplicate ids.
        Set<QosVolumeWorkload> qosVolumeWorkloadSet = qosVolumeWorkloadService.getQosVolumeWorkloads(
                clusterId, false);
        Set<Long> qosVolumeWorkloadIdSet = Sets.newHashSet();

        for (QosVolumeWorkload qosvw : qosVolumeWorkloadSet) {
            qosVolumeWorkloadIdSet.add(qosvw.getObjId());
        }

        // Both maps start empty, so they keep these values if parsing fails below.
        Map<Long, List<Sample<ForecastStatisticType>>> cachedForecastMap = Maps.newHashMap();
        Map<Long, List<Sample<ForecastStatisticType>>> dbForecastMap = Maps.newHashMap();

        try {
            // Both dates are parsed before either query runs, so a bad time string skips both
            // queries. Each query gets its own copy of the id set, so a change one call makes to
            // its argument cannot reach the other.
            cachedForecastMap = forecastQueryService.getForecastsFromCacheOrDB(Sets
                    .newHashSet(qosVolumeWorkloadIdSet), dateFormat.parse(startTime), dateFormat.parse(endTime));
            // Fetches the database side of the comparison for the same ids and window as the call
            // above.
            dbForecastMap = forecastQueryService.getPerformanceSamples(Sets.newHashSet(qosVolumeWorkloadIdSet),
                    dateFormat.parse(startTime), dateFormat.parse(endTime), new ForecastStatisticType[] {});
        }
        catch (ParseException e) {
            // A parse failure is only logged here, and the method goes on with the empty maps
            // instead of returning an error message as the display path does.
            LOG.error("Exception :", e);
        }

        // Re-keys both results by object id and then by sample time, so the loop below needs only
        // two map lookups to find the database sample for the same object and moment.
        Map<Long, Map<Long, Sample<ForecastStatisticType>>> cachedForecasts = MbeanUtils
                .getTimeHashedForecastSamples(cachedForecastMap);
        Map<Long, Map<Long, Sample<ForecastStatisticType>>> dbForecasts = MbeanUtils
                .getTimeHashedForecastSamples(dbForecastMap);

        final TableBuilder tableBuilder = TableBuilder.getInstance();
        // The eight columns match, in order, the eight values of each addRow call below. Each cell
        // holds comma-separated lower bound, predicted and upper bound values, or predicted and
        // upper bound only.
        tableBuilder.addHeader("ObjId", "Time", "CACHE_RT: LB, PR, UB", "DB_RT: LB, PR, UB", "CACHE_IOPS: PR, UB",
                "DB_IOPS: PR, UB", "CACHE_WRITE_DATA: PR, UB", "DB_WRITE_DATA: PR, UB");
        // <objId, time, forecast>
        for (Entry<Long, Map<Long, Sample<ForecastStatisticType>>> cachedForecastsEntry : cachedForecasts.entrySet()) {

            // One separator row is added for every object in the cache map, even when the mismatch
            // filter later adds no rows for it.
            tableBuilder.addEmptyRow();

            // <time, forecast>
            long objId = cachedForecastsEntry.getKey();
            for (Entry<Long, Sample<ForecastStatisticType>> cachedSampleEntry : cachedForecastsEntry.getValue()
                    .entrySet()) {
                Sample<ForecastStatisticType> cachedSample = cachedSampleEntry.getValue();
                // Rows are driven by the cache side only, so samples that exist only in the
                // database are never listed. If the database map lacks this objId or this time,
                // the database values of the row are left null.
                Map<Long, Sample<ForecastStatisticType>> dbSamples = dbForecasts.get(objId);
                // Example: a cached sample at time t with no database entry gives a null dbSample,
                // so all seven database values are null and string concatenation prints each one
                // as "null".
                Sample<ForecastStatisticType> dbSample = dbSamples == null ? null : dbSamples.get(cachedSample.getTime());
                Float cachedRtLower = cachedSample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND);
                Float cachedRtPred = cachedSample.getStatistic(ForecastStatisticType.RT_PREDICTED);
                Float cachedRtUpper = cachedSample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);
                Float dbRtLower = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND);
                Float dbRtPred = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.RT_PREDICTED);
                Float dbRtUpper = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);

                Float cachedIopsPred = cachedSample.getStatistic(ForecastStatisticType.IOPS_PREDICTED);
                Float cachedIopsUpper = cachedSample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND);
                Float dbIopsPred = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.IOPS_PREDICTED);
                Float dbIopsUpper = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND);

                Float cachedWdPred = cachedSample.getStatistic(ForecastStatisticType.WRITE_DATA_PREDICTED);
                Float cachedWdUpper = cachedSample.getStatistic(ForecastStatisticType.WRITE_DATA_UPPER_BOUND);
                Float dbWdPred = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.WRITE_DATA_PREDICTED);
                Float dbWdUpper = dbSample == null ? null : dbSample.getStatistic(ForecastStatisticType.WRITE_DATA_UPPER_BOUND);

                // With the filter on, a row is added only when some statistic present on both
                // sides differs. With it off, every cached sample gets a row.
                if (onlyMismatched) {
                    // The argument order must follow the parameter list: the seven cache values
                    // first, then the seven database values in the same order.
                    if (!doForecastsMatch(cachedRtLower, cachedRtPred, cachedRtUpper, cachedIopsPred, cachedIopsUpper,
                            cachedWdPred, cachedWdUpper, dbRtLower, dbRtPred, dbRtUpper, dbIopsPred, dbIopsUpper,
                            dbWdPred, dbWdUpper)) {
                        tableBuilder.addRow(objId,
                                cachedSample.getTimestamp(),
                                cachedRtLower + "," + cachedRtPred + ", " + cachedRtUpper,
                                dbRtLower + ", " + dbRtPred + ", " + dbRtUpper,
                                cachedIopsPred + ", " + cachedIopsUpper,
                                dbIopsPred + ", " + dbIopsUpper,
                                cachedWdPred + ", " + cachedWdUpper,
                                dbWdPred + ", " + dbWdUpper);
                    }
                }
                else {
                    tableBuilder.addRow(objId,
                            cachedSample.getTimestamp(),
                            cachedRtLower + "," + cachedRtPred + ", " + cachedRtUpper,
                            dbRtLower + ", " + dbRtPred + ", " + dbRtUpper,
                            cachedIopsPred + ", " + cachedIopsUpper,
                            dbIopsPred + ", " + dbIopsUpper,
                            cachedWdPred + ", " + cachedWdUpper,
                            dbWdPred + ", " + dbWdUpper);
                }
            }
        }
        return tableBuilder.getTable();
    }

    /**
     * Starts from true and ANDs in the comparison of each of the seven cache/database pairs,
     * checking a pair only when both of its values are non-null. Example: a cached predicted RT of
     * 2.5 against a null database value is skipped, so a cached sample with no database sample
     * always counts as matching and is hidden by the filter. Float.equals compares bit patterns,
     * so NaN matches NaN, 0.0 and -0.0 differ, and any differing value, however close, is a
     * mismatch.
     */
    private boolean doForecastsMatch(Float cachedRtLower, Float cachedRtPred, Float cachedRtUpper,
            Float cachedIopsPred, Float cachedIopsUpper, Float cachedWdPred, Float cachedWdUpper, Float dbRtLower,
            Float dbRtPred, Float dbRtUpper, Float dbIopsPred, Float dbIopsUpper, Float dbWdPred, Float dbWdUpper) {

        // empty is not considered a mismatch. We may have cache forecast for
        // duration not present in db forecast
        boolean equals = true;
        // Once equals is false, the && short-circuits the later comparisons and the result stays
        // false.
        if (cachedRtLower != null && dbRtLower != null) {
            equals = equals && cachedRtLower.equals(dbRtLower);
        }
        if (cachedRtPred != null && dbRtPred != null) {
            equals = equals && cachedRtPred.equals(dbRtPred);
        }
        if (cachedRtUpper != null && dbRtUpper != null) {
            equals = equals && cachedRtUpper.equals(dbRtUpper);
        }
        if (cachedIopsPred != null && dbIopsPred != null) {
            equals = equals && cachedIopsPred.equals(dbIopsPred);
        }
        if (cachedIopsUpper != null && dbIopsUpper != null) {
            equals = equals && cachedIopsUpper.equals(dbIopsUpper);
        }
        if (cachedWdPred != null && dbWdPred != null) {
            equals = equals && cachedWdPred.equals(dbWdPred);
        }
        if (cachedWdUpper != null && dbWdUpper != null) {
            equals = equals && cachedWdUpper.equals(dbWdUpper);
        }
        return equals;
    }

    @ManagedOperation(description = "Display Forecast cache of a particular workload")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "workloadId", description = "workload ID"),
            @ManagedOperationParameter(name = "startTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "time (YYYY-MM-DD HH:MM:SS)") })
    @Override
    public String displayForecastCacheForWorkload(Long workloadId, String startTime, String endTime) {
        // Passing true reads only the forecast cache service, with no database fallback.
        return displayForecastCacheOrDBForWorkload(workloadId, startTime, endTime, true);
    }

    @ManagedOperation(
            description = "Display Forecast cache of a particular workload, retrieve from DB if not found in cache")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "workloadId", description = "workload ID"),
            @ManagedOperationParameter(name = "startTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "time (YYYY-MM-DD HH:MM:SS)") })
    @Override
    public String displayForecastCacheOrDBForWorkload(Long workloadId, String startTime, String endTime) {
        // Passing false goes through the query service that combines cache and database reads.
        return displayForecastCacheOrDBForWorkload(workloadId, startTime, endTime, false);
    }

    /**
     * Holds the shared body of both display operations. It returns a message instead of a table
     * when a time string fails to parse or when no forecast comes back.
     */
    private String displayForecastCacheOrDBForWorkload(Long workloadId, String startTime, String endTime,
            boolean cacheOnly) {

        Date startDate;
        Date endDate;
        try {
            startDate = dateFormat.parse(startTime);
            endDate = dateFormat.parse(endTime);
        }
        catch (ParseException e) {
            LOG.error("Exception while parsing starttime or endtime:", e);
            // Unlike the comparison, a parse failure ends the operation here, and the JMX caller
            // sees this message with the exception text.
            return "Error parsing startTime (" + startTime + ") or endTime (" + endTime + "). Exception: " + e;
        }
        // Wraps the single requested id in an immutable set, the form both sources take.
        Set<Long> qosVolumeWorkloadSet = Collections.singleton(workloadId);
        Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = Maps.newHashMap();
        if (cacheOnly) {
            forecastMap = forecastCacheService
                    .getForecast(qosVolumeWorkloadSet, startDate, endDate);
        }
        else {
            forecastMap = forecastQueryService.getForecastsFromCacheOrDB(qosVolumeWorkloadSet, startDate, endDate);
        }
        // An empty result gives a one-line message naming the id and window instead of a bare
        // table.
        if (forecastMap.isEmpty())
            return "No forecast found for id " + workloadId + " from " + startTime + " to " + endTime;
        final TableBuilder tableBuilder = TableBuilder.getInstance();
        for (Entry<Long, List<Sample<ForecastStatisticType>>> entry : forecastMap.entrySet()) {

            // The header is added inside the loop, once for each entry of the returned map, before
            // that entry's rows.
            tableBuilder.addHeader("Object ID", "Time", "RT: LB, PR, UB", "IOPS: PR, UB", "WRITE_DATA : PR, UB");
            for (Sample<ForecastStatisticType> forecastSample : entry.getValue()) {
                // These five values match the header columns, and any null statistic prints as
                // "null" through string concatenation.
                tableBuilder.addRow(entry.getKey(), forecastSample.getTimestamp(),
                        forecastSample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND) + ", " +
                                forecastSample.getStatistic(ForecastStatisticType.RT_PREDICTED) + ", " +
                                forecastSample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND),
                        forecastSample.getStatistic(ForecastStatisticType.IOPS_PREDICTED) + ", " +
                                forecastSample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND),
                        forecastSample.getStatistic(ForecastStatisticType.WRITE_DATA_PREDICTED) + ", " +
                                forecastSample.getStatistic(ForecastStatisticType.WRITE_DATA_UPPER_BOUND));
            }
        }
        return tableBuilder.getTable();
    }
}
