package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDsAttrsService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A template method for services that offer features for rolling average data.
 */
public abstract class RollingAvgStatService<E extends Enum<E> & IStatisticType<E>> {

    private static final Logger LOG = Logger.getLogger(RollingAvgStatService.class);

    private IDsAttrsService dsAttrsService;

    protected IConfigService configService;

    protected IClusterService clusterService;

    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    // Cache of the polling offset per cluster to avoid repeated cluster lookups.
    private Map<Long, Integer> intendedStartTimeOffsetMap = Maps.newHashMap();

    /**
     * See {@link #getRollingAvgPerformanceSamples(Long, java.util.Set, java.util.Date, java.util.Date, boolean, boolean,
     * com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType, Class, Enum[])}.
     *
     * This is just a convenience.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, Class<E> statisticClass, E... statisticTypes) {
        // Raw-sample path, the isSample argument set to true.
        return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, true, prefilledRawSamplesOnly, startTimeType, statisticClass, statisticTypes);
    }

    /**
     * See {@link #getRollingAvgPerformanceSamples(Long, java.util.Set, java.util.Date, java.util.Date, boolean, boolean, com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType, Class, Enum[])}.
     * Note, this tells you to only return summary samples.  It will only return samples between the from and to times where summary samples exist.
     *
     * This is just a convenience.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, StatisticUtils.StatStartTimeType startTimeType,
            Class<E> statisticClass, E... statisticTypes) {
        // Summary path. isSample is false, so prefilledRawSamplesOnly is not used.
        return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, false, true, startTimeType, statisticClass, statisticTypes);
    }

    /**
     * Retrieve rolling averages between the from and to time.
     *
     * @param prefilledRawSamplesOnly applicable only when isSample=true.
     */
    private Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean isSample,
            boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, Class<E> statisticClass, E... statisticTypes) {
        // Equal times mean a single point, so this switches to the count-based lookup with one
        // sample ending at toTime.
        if (fromTime.equals(toTime)) {
            return getRollingAvgPerformanceSamples(clusterId, ids, toTime, 1, isSample, false, startTimeType, statisticClass, statisticTypes);
        }

        // For rolling avg.
        Date newFromTime = StatisticUtils.getStartTimeForRollingAverage(fromTime, pollingIntervalHistoryService.getPollInterval(fromTime.getTime()));
        Map<Long, List<Sample<E>>> samplesMap = getRollingAvgPerformanceSamplesForTimeRange(clusterId, ids, newFromTime, toTime, isSample, prefilledRawSamplesOnly,
                startTimeType, statisticClass, statisticTypes);

        // Now try to chop off any extra data by only returning the originally requested window of time.
        int numOfSamples = Math.max(
                1, StatisticUtils.calculateNumOfSamples(fromTime.getTime(), toTime.getTime(), pollingIntervalHistoryService.getPollingIntervalHistory()));
        // The map is changed in place, so samplesMap already holds the trimmed lists when it is
        // returned below.
        Map<Long, List<Sample<E>>> subListsMap = getAppropriateSubLists(samplesMap, numOfSamples);
        // A null or empty result falls back to the averaged map as fetched.
        if (subListsMap != null && !subListsMap.isEmpty()) {
            return subListsMap;
        }
        return samplesMap;
    }

    /**
     * See
     * {@link #getRollingAvgPerformanceSamples(Long, java.util.Set, java.util.Date, java.util.Date, boolean, boolean, com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType, Class, Enum[])}.
     *
     * This is just a convenience.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            Class<E> statisticClass, E... statisticTypes) {
        // Raw-only requests count from object creation; otherwise every change is considered.
        StatisticUtils.StatStartTimeType startTimeType =
                prefilledRawSamplesOnly ? StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME : StatisticUtils.StatStartTimeType.ALL_CHANGES;
        return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticClass, statisticTypes);
    }

    /**
     * See {@link #getRollingAvgPerformanceSamples(Long, java.util.Set, java.util.Date, java.util.Date, boolean, boolean, com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType, Class, Enum[])}.
     * Note, this tells you to only return summary samples.  It will only return samples between the from and to times where summary samples exist.
     *
     * This is just a convenience.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, Class<E> statisticClass,
            E... statisticTypes) {
        return getRollingAvgPerformanceSummaries(clusterId, ids, fromTime, toTime, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, statisticClass, statisticTypes);
    }

    /**
     * Retrieve rolling averages up until the toTime. Returns the number of samples requested.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamples(Long clusterId, Set<Long> ids, Date toTime, int numberOfSamples, boolean isSample,
            boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, Class<E> statisticClass, E... statisticTypes) {
        Date fromTime;
        if (clusterId == null) {
            // With no cluster, the window is one stat period before toTime, whatever the count.
            // The count is still used later for trimming.
            fromTime = StatisticUtils.getStartTimeForRollingAverage(toTime, configService.getStatTimePeriodInMillis());
        } else {
            // Can return null when the cluster's polling offset is unknown.
            fromTime = getStartTimeFromNumberOfSamples(clusterId, toTime, numberOfSamples);
        }
        Map<Long, List<Sample<E>>> samplesMap =
                getRollingAvgPerformanceSamplesForTimeRange(clusterId, ids, fromTime, toTime, isSample, prefilledRawSamplesOnly, startTimeType, statisticClass, statisticTypes);
        // Keeps numberOfSamples entries per id, picking the end of each list as
        // getAppropriateSubList decides.
        return getAppropriateSubLists(samplesMap, numberOfSamples);
    }

    /**
     * Start time that gives numberOfSamples stat periods ending at toTime, aligned to the
     * cluster's polling offset in minutes. Returns null when no offset is available.
     */
    public Date getStartTimeFromNumberOfSamples(Long clusterId, Date toTime, int numberOfSamples) {
        if (clusterId == null) {
            LOG.warn("Cluster id is null, couldn't get cluster polling offset, returning empty map.");
            return null;
        }

        Cluster cluster = clusterService.getCluster(clusterId);

        // Use the cached offset if present; a filer uses a fixed offset of 4 minutes,
        // otherwise the polling offset of the cluster's datasource is used.
        Integer intendedStartTimeOffsetMin = null;
        // A cached entry wins even if its value is null, so a missing datasource offset is not
        // looked up again for that cluster.
        if (intendedStartTimeOffsetMap.containsKey(clusterId)) {
            intendedStartTimeOffsetMin = intendedStartTimeOffsetMap.get(clusterId);
        } else if (cluster.isFS()) {
            intendedStartTimeOffsetMin = 4;
            intendedStartTimeOffsetMap.put(clusterId, intendedStartTimeOffsetMin);
        } else {
            Long datasourceId = cluster.getDatasourceId();
            intendedStartTimeOffsetMin = dsAttrsService.getPollingOffsetForDatasource(datasourceId);
            // A null offset is cached too, and the null check below then fires on every later
            // call.
            intendedStartTimeOffsetMap.put(clusterId, intendedStartTimeOffsetMin);
        }

        if (intendedStartTimeOffsetMin == null) {
            LOG.warn("Couldn't get cluster polling offset for cluster id " + clusterId + ", returning empty map.");
            return null;
        }

        // The stat period is read in minutes and converted to milliseconds. For example, 5 minutes
        // gives 300000.
        return StatisticUtils.getStartTimeForRollingAverage(
                toTime, numberOfSamples, TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()), intendedStartTimeOffsetMin);
    }

    /**
     * See {@link #getRollingAvgPerformanceSamples(Long, java.util.Set, java.util.Date, int, boolean, boolean, com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType, Class, Enum[])}.
     *
     * This is just a convenience.
     */
    protected Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamples(Long clusterId, Set<Long> ids, Date toTime, int numberOfSamples,
            Class<E> statisticClass, E... statisticTypes) {
        return getRollingAvgPerformanceSamples(clusterId, ids, toTime, numberOfSamples, true, false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, statisticClass,
                statisticTypes);
    }

    private Map<Long, List<Sample<E>>> getRollingAvgPerformanceSamplesForTimeRange(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean isSample,
            boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, Class<E> statisticClass, E... statisticTypes) {
        // Also fetches the weight types, so each average can be weighted. The raw query asks for
        // more types than the caller named.
        E[] statTypesToRetrieve = StatisticUtils.getWeightTypesForRollingAvg(statisticClass, statisticTypes);

        Map<Long, List<Sample<E>>> idToSamples;
        // Picks raw samples or summary rows, and the cluster-scoped or unscoped DAO call, from the
        // two flags.
        if (isSample) {
            if (clusterId == null) {
                idToSamples = getUnavgedPerformanceSamples(ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statTypesToRetrieve);
            } else {
                idToSamples = getUnavgedPerformanceSamples(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statTypesToRetrieve);
            }
        } else { // summary
            if (clusterId == null) {
                idToSamples = getUnavgedPerformanceSummaries(ids, fromTime, toTime, startTimeType, statTypesToRetrieve);
            } else {
                idToSamples = getUnavgedPerformanceSummaries(clusterId, ids, fromTime, toTime, startTimeType, statTypesToRetrieve);
            }
        }

        // Averages only the caller's statisticTypes over the stat period. The weight types are
        // inputs, not outputs.
        return StatisticUtils.rollingAvgStats(idToSamples, fromTime, toTime, statisticClass,
                TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()), statisticTypes);
    }

    protected abstract Map<Long, List<Sample<E>>> getUnavgedPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, E... statisticTypes);

    protected abstract Map<Long, List<Sample<E>>> getUnavgedPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, E... statisticTypes);

    protected abstract Map<Long, List<Sample<E>>> getUnavgedPerformanceSummaries(Set<Long> ids, Date fromTime, Date toTime, StatisticUtils.StatStartTimeType startTimeType,
            E... statisticTypes);

    protected abstract Map<Long, List<Sample<E>>> getUnavgedPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
            StatisticUtils.StatStartTimeType startTimeType, E... statisticTypes);

    protected abstract void setConfigService(IConfigService configService);

    @Autowired
    public void setDsAttrsService(IDsAttrsService dsAttrsService) {
        this.dsAttrsService = dsAttrsService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }

    /**
     * Iterate through a map setting each list of samples to the correct time window.
     */
    private static <E extends Enum<E>> Map<Long, List<Sample<E>>> getAppropriateSubLists(Map<Long, List<Sample<E>>> map, int numOfItemsPerList) {
        for (Map.Entry<Long, List<Sample<E>>> entry : map.entrySet()) {
            map.put(entry.getKey(), getAppropriateSubList(entry.getValue(), numOfItemsPerList));
        }
        return map;
    }

    /**
     * Pick out the specified number of items from a list and return.
     */
    private static <E extends Enum<E>> List<Sample<E>> getAppropriateSubList(List<Sample<E>> list, int numOfItems) {
        if (list == null) {
            return null;
        } else if (list.isEmpty() || numOfItems <= 0) {
            return Collections.emptyList();
        } else {
            int size = list.size();
            if (size <= numOfItems) {
                return list;
            } else if (size < 2) {
                return Collections.emptyList();
            } else {
                // Get the last item...
                Sample<E> lastSample = list.get(size - 1);

                // Does this item have anything in it?
                boolean hasValue = false;
                // A last sample is empty only when every one of its statistic types holds null.
                Set<E> type = lastSample.getStatisticTypes();
                Iterator<E> iter = type.iterator();
                while (iter.hasNext()) {
                    if (lastSample.getStatistic(iter.next()) != null) {
                        hasValue = true;
                        break;
                    }
                }
                // An empty trailing sample means the data runs short at the end, so the leading
                // items are kept. For example, size 7 and count 5 keeps indexes 0 to 4.
                if (!hasValue) {
                    return new ArrayList<Sample<E>>(list.subList(0, numOfItems));
                }

                // Otherwise the newest items are kept. Size 7 and count 5 keeps indexes 2 to 6.
                // The result is copied so it is not a view of the source list.
                return new ArrayList<Sample<E>>(list.subList(size - numOfItems, size));
            }
        }
    }

}
