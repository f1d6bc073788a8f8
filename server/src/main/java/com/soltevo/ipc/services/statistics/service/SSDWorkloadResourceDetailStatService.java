package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashLongFloatMapFactory;
import net.openhft.koloboke.collect.map.hash.HashLongFloatMaps;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Caches per-SSD utilization proportions by exact time range and scales each workload's service
 * time by them to give a workload-level utilization. Cache entries persist until clearCache is
 * called for that SSD or range.
 */
@Service
public class SSDWorkloadResourceDetailStatService implements ISSDWorkloadResourceDetailStatService {

    /**
     * Cached workload QoS utilization proportion for each SSD or Controller within a particular time range:
     * SSDResourceId -> ResourceTimeRangeMap<TimeRange, TimeDataMap>.
     *
     * And,
     * utilizationProportionForSSD = totalQoSSSDUtilizationForSSD / totalSumOfWorkloadServiceTimeForSSD.
     */
    private ConcurrentMap<Long, Map<TimeRange, TimeDataMap>> ssdWorkloadProportionMap;

    private IQosServiceCenterStatService qosServiceCenterStatService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;

    /**
     * The cache map is concurrent at the SSD level, and the inner per-range maps are concurrent
     * maps as well.
     */
    public SSDWorkloadResourceDetailStatService() {
        super();
        this.ssdWorkloadProportionMap = Maps.newConcurrentMap();
    }

    /**
     * Returns the same map and sample objects fetched from the stat service, with
     * CALCULATED_PERCENT_UTILIZATION set in place; samples lacking a service time or proportion at
     * their timestamp keep no calculated value. Example: service time 40 with proportion 0.5 at
     * the same time yields 20.
     */
    @Override
    public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getSSDWorkloadUtilization(
            Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Date fromTime, Date toTime,
            boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType) {
        // First, fetch the service time for the relevant workloads located on this SSD/controller.
        Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadServiceTimeMap = qosWorkloadResourceDetailStatService
                .getPerformanceSamples(qosWorkloadResourceDetails, fromTime, toTime, preFillGapsWithNulls,
                        startTimeType, QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

        // Nothing to scale, so an empty map is returned rather than null.
        if (workloadServiceTimeMap == null || workloadServiceTimeMap.isEmpty()) {
            return Collections.emptyMap();
        }

        for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : workloadServiceTimeMap
                .entrySet()) {
            QosWorkloadResourceDetail workloadDetail = entry.getKey();

            // The detail's resource id serves as the SSD/service-center id both for the cache key
            // and the utilization lookup.
            long ssdResourceId = workloadDetail.getResourceId();

            // Next, determine the latest workload proportion attributable to the given SSD.
            TimeDataMap proportionDataMap = getUtilizationProportion(workloadDetail.getClusterId(), ssdResourceId,
                    fromTime, toTime, preFillGapsWithNulls, startTimeType);

            // Skip this SSD, if the proportion cannot be determined.
            if (proportionDataMap == null) {
                // Workloads on an SSD with no computable proportion are still returned, just
                // without the calculated statistic.
                continue;
            }

            // Now, calculate and populate the 'adjusted' workload-level QoS utilization for each sample.
            for (Sample<QosWorkloadResourceDetailStatisticType> workloadServiceTimeSample : entry.getValue()) {
                long time = workloadServiceTimeSample.getTime();

                Float serviceTime = workloadServiceTimeSample
                        .getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

                // Lookup is by exact timestamp, so workload samples must share sample times with
                // the SSD utilization samples to receive a value.
                Float proportion = proportionDataMap.get(time);

                if (serviceTime != null && proportion != null) {
                    workloadServiceTimeSample.setStatistic(
                            QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION, serviceTime
                                    * proportion);
                }
            }
        }

        return workloadServiceTimeMap;
    }

    /**
     * Returns the cached proportion map for this SSD and exact from/to range, computing and
     * caching it on a miss. Failed computations (null) are not cached, so they are retried on
     * every call.
     */
    private TimeDataMap getUtilizationProportion(long clusterId, long ssdResourceId, Date fromTime, Date toTime,
            boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType) {
        // Check the cache for stored proportions.
        TimeRange timeRange = new TimeRange(fromTime, toTime);
        // The cache key ignores clusterId, preFillGapsWithNulls and startTimeType; calls differing
        // only in those share an entry.
        Map<TimeRange, TimeDataMap> mapByTime = ssdWorkloadProportionMap.get(ssdResourceId);
        TimeDataMap proportionDataMap;
        if (mapByTime == null) {
            // No cache entry for the given SSD. Fetch the data directly.
            proportionDataMap = retrieveAndCalculateUtilizationProportion(clusterId, ssdResourceId, fromTime, toTime,
                    preFillGapsWithNulls, startTimeType);

            if (proportionDataMap != null) {
                // Put the calculated data in the cache for future requests.
                mapByTime = Maps.newConcurrentMap();
                mapByTime.put(timeRange, proportionDataMap);
                // If another thread stored an inner map for this SSD first, add the entry to that map.
                Map<TimeRange, TimeDataMap> existing = ssdWorkloadProportionMap.putIfAbsent(ssdResourceId, mapByTime);
                if (existing != null) {
                    existing.put(timeRange, proportionDataMap);
                }
            }
        } else {
            // Cache exists for the requested SSD. Now find the data for the
            // requested time range.
            proportionDataMap = mapByTime.get(timeRange);

            if (proportionDataMap == null) {
                // No data for the requested time range. Fetch the data directly.
                proportionDataMap = retrieveAndCalculateUtilizationProportion(clusterId, ssdResourceId, fromTime,
                        toTime, preFillGapsWithNulls, startTimeType);

                if (proportionDataMap != null) {
                    // Put the calculated data in the cache for future requests.
                    mapByTime.put(timeRange, proportionDataMap);
                }
            }
        }

        return proportionDataMap;
    }

    /**
     * Retrieve SSD Utilization for the given service center and fetch all Pillar Vol/Plex workloads on the given SSD. Fetch the
     * workload service time for those workloads during the requested time period, and calculate the total SSD QoS workload service
     * time for each sample. Then, return the ratio of (totalQoSSSDUtilizationForSSD/totalSumOfWorkloadServiceTimeForSSD).
     */
    private TimeDataMap retrieveAndCalculateUtilizationProportion(long clusterId, long ssdResourceId, Date fromTime,
            Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType) {

        // Returns null whenever any stage yields no data, which the caller treats as skip.
        Set<Long> serviceCenterIdSet = Collections.singleton(ssdResourceId);
        Map<Long, List<Sample<QosServiceCenterStatisticType>>> ssdUtilizationMap;
        ssdUtilizationMap = qosServiceCenterStatService.getPerformanceSamples(clusterId, serviceCenterIdSet, fromTime,
                toTime, preFillGapsWithNulls, startTimeType, QosServiceCenterStatisticType.UTILIZATION);

        if (ssdUtilizationMap == null || ssdUtilizationMap.isEmpty()) {
            return null;
        }

        // Fetch Pillar Vol/Plex workloads located on the SSD.
        Map<Long, Set<QosVolumeWorkload>> volumeWorkloadMap = qosVolumeWorkloadService
                .getQosVolumeWorkloadsByQosServiceCenter(serviceCenterIdSet, true, true);

        if (volumeWorkloadMap == null || volumeWorkloadMap.isEmpty()) {
            return null;
        }

        // The lookup service may return entries for other ids, so the SSD's own set is checked
        // separately.
        Set<QosVolumeWorkload> volumeWorkloads = volumeWorkloadMap.get(ssdResourceId);

        if (volumeWorkloads == null || volumeWorkloads.isEmpty()) {
            return null;
        }

        // Fetch QoS Workloads on the given SSD.
        Set<Long> volumeWorkloadIds = Sets.newHashSetWithExpectedSize(volumeWorkloads.size());
        for (QosVolumeWorkload workload : volumeWorkloads) {
            // The proportion's denominator covers every workload on the SSD, not just those
            // requested by the caller, so each workload gets its share of the total.
            volumeWorkloadIds.add(workload.getObjId());
        }
        Set<QosWorkloadResourceDetail> workloadDetails = qosWorkloadResourceDetailService
                .getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(volumeWorkloadIds, ssdResourceId);

        if (workloadDetails == null || workloadDetails.isEmpty()) {
            return null;
        }

        // Retrieve these workloads' Service Time for the requested time period.
        Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailServiceTimeMap = qosWorkloadResourceDetailStatService
                .getPerformanceSamples(workloadDetails, fromTime, toTime, preFillGapsWithNulls, startTimeType,
                        QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

        if (workloadDetailServiceTimeMap == null || workloadDetailServiceTimeMap.isEmpty()) {
            return null;
        }

        // QoS Workloads on the same SSD/Controller should be sampled at the same date-times. Otherwise, the following calculation
        // will be incompatible and pointless.
        return calculateUtilizationProportion(ssdUtilizationMap.get(ssdResourceId),
                workloadDetailServiceTimeMap.values());
    }

    /**
     * For each timestamp within the ssdUtilizationSamples, calculate (totalQoSSSDUtilizationForSSD/totalSumOfWorkloadServiceTimeForSSD).
     */
    private static TimeDataMap calculateUtilizationProportion(
            List<Sample<QosServiceCenterStatisticType>> ssdUtilizations,
            Collection<List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailServiceTimes) {

        if (ssdUtilizations == null || ssdUtilizations.isEmpty() || workloadDetailServiceTimes == null
                || workloadDetailServiceTimes.isEmpty()) {
            return null;
        }

        /*
         * Populate the TimeDataMap with the total sum of workload-level SSD Service Time for each sample time.
         */
        TimeDataMap timeDataMap = new TimeDataMap();
        for (List<Sample<QosWorkloadResourceDetailStatisticType>> serviceTimeSampleList : workloadDetailServiceTimes) {
            for (Sample<QosWorkloadResourceDetailStatisticType> serviceTimeSample : serviceTimeSampleList) {
                Float serviceTime = serviceTimeSample
                        .getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

                // Null service times are skipped, so a timestamp's sum covers only the workloads
                // that reported at that time.
                if (serviceTime != null) {
                    long time = serviceTimeSample.getTime();
                    Float totalServiceTime = timeDataMap.get(time);
                    if (totalServiceTime == null) {
                        timeDataMap.put(time, serviceTime);
                    } else {
                        // Sum the Service Time of this workload with the others on the same timestamp.
                        timeDataMap.put(time, totalServiceTime + serviceTime);
                    }
                }
            }
        }

        /*
         * For each sample on the SSD, calculate utilizationProportingForSSD = totalQoSSSDUtilizationForSSD/ totalSumOfWorkloadServiceTimeForSSD.
         */
        for (Sample<QosServiceCenterStatisticType> utilizationSample : ssdUtilizations) {
            long time = utilizationSample.getTime();
            Float utilization = utilizationSample.getStatistic(QosServiceCenterStatisticType.UTILIZATION);
            Float totalServiceTime = timeDataMap.get(time);
            if (utilization != null && totalServiceTime != null) {
                // if no QoS SSD IOs exist when total service time is 0, we want the proportion to be 0, not infinity.
                if (MathUtils.floatEquals(totalServiceTime, 0f)) {
                    timeDataMap.put(time, 0f);
                } else {
                    timeDataMap.put(time, utilization / totalServiceTime);
                }
            } else {
                // Drops timestamps lacking either value so get() returns null there.
                timeDataMap.remove(time);
            }
        }

        return timeDataMap;
    }

    @Override
    public void clearCache(long ssdResourceId) {
        ssdWorkloadProportionMap.remove(ssdResourceId);
    }

    /**
     * Removes only the entry for the exact range, and drops the SSD's entry entirely once its last
     * range is gone.
     */
    @Override
    public void clearCache(long ssdResourceId, long fromTime, long toTime) {
        Map<TimeRange, TimeDataMap> mapByTime = ssdWorkloadProportionMap.get(ssdResourceId);
        if (mapByTime != null) {
            TimeRange timeRange = new TimeRange(fromTime, toTime);
            if (mapByTime.containsKey(timeRange)) {
                mapByTime.remove(timeRange);
                if (mapByTime.isEmpty()) {
                    ssdWorkloadProportionMap.remove(ssdResourceId);
                }
            }
        }
    }

    /**
     * Cache key compared by exact millisecond start and end; overlapping or nested ranges never
     * match each other.
     */
    static class TimeRange {
        private final long startTime;
        private final long endTime;

        TimeRange(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        TimeRange(Date startTime, Date endTime) {
            this(startTime.getTime(), endTime.getTime());
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TimeRange)) {
                return false;
            }

            TimeRange t = (TimeRange) o;
            return Long.valueOf(t.startTime).equals(startTime) && Long.valueOf(t.endTime).equals(endTime);
        }

        @Override
        public int hashCode() {
            // equals and hashCode use both fields, so equal ranges hash alike as HashMap keys
            // require.
            return Long.valueOf(startTime).hashCode() + 13 * Long.valueOf(endTime).hashCode();
        }
    }

    /**
     * Timestamp-to-float map on primitive longs and floats, avoiding boxing for large sample sets.
     */
    static class TimeDataMap {
        // Time-keyed data, with timestamps stored as longs.
        private final HashLongFloatMap dataByTime;

        public TimeDataMap() {
            // Missing keys yield this sentinel default value, which get() reports as null.
            HashLongFloatMapFactory defaultFactory = HashLongFloatMaps.getDefaultFactory();
            // A stored value equal to -999 is indistinguishable from a missing key and reads back
            // as null.
            this.dataByTime = defaultFactory.withDefaultValue(-999).newMutableMap();
        }

        public void put(long time, float data) {
            this.dataByTime.put(time, data);
        }

        public Float get(long time) {
            float value = this.dataByTime.get(time);

            // Compared via floatEquals, so stored values close enough to the default by that
            // method's tolerance also read back as null.
            if (MathUtils.floatEquals(value, this.dataByTime.defaultValue())) {
                return null;
            }

            return value;
        }

        public void remove(long time) {
            this.dataByTime.remove(time);
        }
    }

    @Autowired
    public void setQosWorkloadResourceDetailStatService(
            IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
        this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
    }

    @Autowired
    public void setQosServiceCenterStatService(IQosServiceCenterStatService qosServiceCenterStatService) {
        this.qosServiceCenterStatService = qosServiceCenterStatService;
    }

    /**
     * @param qosVolumeWorkloadService the qosVolumeWorkloadService to set
     */
    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
        this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }
}
