/*
 * Serves QoS service center statistics, handing reads to the inherited rolling-average helpers and
 * supplying raw, unaveraged samples from a DAO through the two protected hooks. The overload that
 * takes center objects queries each center on its own, always adds WAIT_TIME to a non-empty type
 * request, and for centers whose type is named DELAY_CENTER derives a utilization percentage from
 * that wait time. getNetworkDelayPercentSamples reads one center's wait time and the chosen
 * workloads' latency and ops. It sums latency times ops per timestamp across workloads, then pairs
 * the two series by time within one minute to report wait time as a capped percentage of that sum.
 * All collaborators arrive by Spring setter injection.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.statistics.dao.IQosServiceCenterStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * the service that retrieves QoS service center statistics. The statistics are downsampled on each read by rolling average.
 */

@Service
public class QosServiceCenterStatService extends RollingAvgSampleStatService<QosServiceCenterStatisticType>
        implements IQosServiceCenterStatService {
    /**
     * Source of raw samples for both getUnavgedPerformanceSamples hooks; injected by the qualified
     * setter below.
     */
    private IQosServiceCenterStatDao qosServiceCenterStatDao;
    /**
     * Supplies workload LATENCY and OPS samples for the network delay calculation.
     */
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    /**
     * Used only to look up a center by id so its cluster id can scope both stat queries.
     */
    private IQosServiceCenterService qosServiceCenterService;

    /**
     * Compared with the name of a center's type enum; only an exact match triggers the
     * delay-center utilization step.
     */
    public static final String DELAY_CENTER_STR = "DELAY_CENTER";

    private static final Logger logger = Logger.getLogger(QosServiceCenterStatService.class);
    /**
     * Time-window read with prefilledRawSamplesOnly fixed to false and no start-time type passed.
     */
    @Override
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long>
            ids, Date fromTime, Date toTime, QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {
        return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, false, QosServiceCenterStatisticType
                .class, qosServiceCenterStatisticTypes);
    }

    /**
     * Passes every option straight through to the base rolling-average read.
     */
    @Override
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long>
            ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType
                                                                                        startTimeType,
                                                                                        QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {
        return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly,
                startTimeType, QosServiceCenterStatisticType.class, qosServiceCenterStatisticTypes);
    }

    /**
     * Count-based read: the window is given by an end time and a number of samples rather than a
     * start time.
     */
    @Override
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long>
            ids, Date toTime, int numberOfSamples, QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {
        return getRollingAvgPerformanceSamples(clusterId, ids, toTime, numberOfSamples, QosServiceCenterStatisticType
                .class, qosServiceCenterStatisticTypes);
    }

    /**
     * A null or empty type array is passed on unchanged; otherwise WAIT_TIME is appended when
     * absent, because the delay-center utilization below is computed from it.
     */
    @Override
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Set<QosServiceCenter>
                                                                                                qosScs, Date fromTime,
                                                                                        Date toTime,
                                                                                        QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {

        // when specific stats are requested, always ask for wait time stats too
        QosServiceCenterStatisticType[] finalQosServiceCenterStatisticTypes = qosServiceCenterStatisticTypes;
        if (null != qosServiceCenterStatisticTypes && qosServiceCenterStatisticTypes.length > 0) {
            boolean hasWaitTime = false;
            List<QosServiceCenterStatisticType> finalQosServiceCenterStatisticTypesList = new ArrayList<>();
            for (QosServiceCenterStatisticType type : qosServiceCenterStatisticTypes) {
                if (type.equals(QosServiceCenterStatisticType.WAIT_TIME)) {
                    hasWaitTime = true;
                }
                finalQosServiceCenterStatisticTypesList.add(type);
            }
            // we need waitTime too
            if (!hasWaitTime) {
                finalQosServiceCenterStatisticTypesList.add(QosServiceCenterStatisticType.WAIT_TIME);
                // Sized from the list, so it includes the added WAIT_TIME; e.g. a request for two
                // other types gives an array of three.
                QosServiceCenterStatisticType[] qosServiceCenterStatisticTypesArr = new QosServiceCenterStatisticType[finalQosServiceCenterStatisticTypesList.size()];
                // convert the list to the arrays
                for (QosServiceCenterStatisticType type : finalQosServiceCenterStatisticTypesList) {
                    qosServiceCenterStatisticTypesArr[finalQosServiceCenterStatisticTypesList.indexOf(type)] = type;
                }
                // When WAIT_TIME was already requested the caller's array is reused as is.
                finalQosServiceCenterStatisticTypes = qosServiceCenterStatisticTypesArr;
            }
        }
        Map<Long, List<Sample<QosServiceCenterStatisticType>>> performanceSamples = new HashMap<>();
        for (QosServiceCenter qosSc : qosScs) {
            Set<Long> ids = new HashSet<>();
            ids.add(qosSc.getObjId());
            // Each center is read alone so that its own cluster id is used; start time is measured
            // from object creation time.
            Map<Long, List<Sample<QosServiceCenterStatisticType>>> performanceSamplesMap = getPerformanceSamples(qosSc.getClusterId(), ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, finalQosServiceCenterStatisticTypes);
            // Delay centers get UTILIZATION_DELAY_CENTER filled into their samples in place before
            // merging.
            if (DELAY_CENTER_STR.equals(qosSc.getType().name())) {
                performanceSamplesMap =  updateResultsWithDelayCenterUtilization(performanceSamplesMap);
            }
            // Results are merged by center id, so if two centers share an id, the later one's
            // samples replace the earlier.
            performanceSamples.putAll(performanceSamplesMap);
        }
        return performanceSamples;
    }

    /**
     * Same DAO read as the overload below, with no cluster id given.
     */
    @Override
    protected Map<Long, List<Sample<QosServiceCenterStatisticType>>> getUnavgedPerformanceSamples(
            Set<Long> ids,
            Date fromTime,
            Date toTime,
            boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, QosServiceCenterStatisticType... statisticTypes) {
        return qosServiceCenterStatDao.getPerformanceSamples(null, ids, fromTime, toTime, prefilledRawSamplesOnly,
                startTimeType, statisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosServiceCenterStatisticType>>> getUnavgedPerformanceSamples(
            Long clusterId,
            Set<Long> ids,
            Date fromTime,
            Date toTime,
            boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, QosServiceCenterStatisticType... statisticTypes) {
        return qosServiceCenterStatDao.getPerformanceSamples(clusterId, ids, fromTime, toTime,
                prefilledRawSamplesOnly, startTimeType, statisticTypes);
    }

    @Autowired
    public void setQosServiceCenterStatDao(@Qualifier(value = "qosServiceCenterStatDao") IQosServiceCenterStatDao qosServiceCenterStatDao) {
        this.qosServiceCenterStatDao = qosServiceCenterStatDao;
    }

    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    /**
     * Mutates the samples in place and returns the same map instance it was given.
     */
    private Map<Long, List<Sample<QosServiceCenterStatisticType>>> updateResultsWithDelayCenterUtilization(Map<Long, List<Sample<QosServiceCenterStatisticType>>> performanceSamples) {
        for (Map.Entry<Long, List<Sample<QosServiceCenterStatisticType>>> entry : performanceSamples.entrySet()) {
            List<Sample<QosServiceCenterStatisticType>> samples = entry.getValue();
            setUtilizationStatsForSamples(samples);
        }
        return performanceSamples;
    }

    private void setUtilizationStatsForSamples(List<Sample<QosServiceCenterStatisticType>> samples) {
        for (Sample<QosServiceCenterStatisticType> currSample : samples) {
            if (null != currSample.getStatistic(QosServiceCenterStatisticType.WAIT_TIME)) {
                float waitTime = currSample.getStatistic(QosServiceCenterStatisticType.WAIT_TIME);
                // Example: a wait time of 3,000,000 gives a queue of 3 and utilization 3 / 4 * 100
                // = 75; a wait time of 0 gives 0, and larger waits approach but stay under 100.
                float queue = waitTime / 1000000;   // queue length derived from the wait time
                float utilization = (queue / (queue + 1)) * 100;  // utilization as a percentage
                currSample.setStatistic(QosServiceCenterStatisticType.UTILIZATION_DELAY_CENTER, utilization);
            } else {
                // A sample without wait time gets a null utilization rather than a derived value.
                currSample.setStatistic(QosServiceCenterStatisticType.UTILIZATION_DELAY_CENTER, null);
            }
        }
    }

    /**
     * Looks up the center for its cluster id, reads its WAIT_TIME and the workloads' LATENCY and
     * OPS over the same window, then pairs them by time.
     */
    @Override
    public List<ResourceInContentionStats> getNetworkDelayPercentSamples(
            long serviceCenterId,
            Set<Long> workloadIds,
            Date startTime,
            Date endTime) {

        //call ServiceCenter stats service
        QosServiceCenter qosServiceCenter = qosServiceCenterService.getQosServiceCenter(serviceCenterId);
        // Only WAIT_TIME is requested. If the center has no samples, the map lookup below returns
        // null, and an empty list is paired instead.
        Map<Long, List<Sample<QosServiceCenterStatisticType>>> serviceCenterSamples = getPerformanceSamples(qosServiceCenter.getClusterId(),
                Sets.newHashSet(serviceCenterId),
                startTime, endTime, QosServiceCenterStatisticType.WAIT_TIME);
        //call QoS volume workload service to get all the workloads
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadSamples = qosVolumeWorkloadStatService.getPerformanceSamplesUsingAllChangeTimes(qosServiceCenter.getClusterId(), workloadIds,
                startTime, endTime, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);

        // One summed latency-times-ops value per timestamp seen in any workload.
        Map<Date, Float> summedWorkloadSamples = sumOfAllWorkloadSamples(workloadSamples);

        List<Sample<QosServiceCenterStatisticType>> scSamples = serviceCenterSamples.get(serviceCenterId);
        // With no center samples the pairing loop never runs and an empty list is returned.
        return networkDelayHistoryAsResourceInContentionStats(scSamples != null ? scSamples : new ArrayList<Sample<QosServiceCenterStatisticType>>(), summedWorkloadSamples);
    }

    /**
     * Returns the Resource In Contention Stats list that corresponds to the Service Center sample list
     * such that each resource stat is the wait time as a percent of the total latency*ops of the workload in a set
     * of workloads
     */
    public static List<ResourceInContentionStats> networkDelayHistoryAsResourceInContentionStats(
            List<Sample<QosServiceCenterStatisticType>> serviceCenterSamples,
            Map<Date, Float> summedWorkloadSamples) {

        // The pairing is a merge walk over two time-ordered series, so it relies on the service
        // center samples arriving in ascending time order.
        List<ResourceInContentionStats> resourceStats = Lists.newArrayList();
        Iterator<Sample<QosServiceCenterStatisticType>> scSamplesListIterator = serviceCenterSamples.iterator();

        // The workload map is iterated in timestamp order. The LinkedHashMap built by
        // sumOfAllWorkloadSamples keeps the order in which timestamps were first seen, so it is
        // copied into a sorted map before pairing.
        Iterator<Entry<Date, Float>> workloadSamplesListIterator = new TreeMap<>(summedWorkloadSamples).entrySet().iterator();

        // in case the two samples lists don't exactly line up
        Sample<QosServiceCenterStatisticType> currScSample = scSamplesListIterator.hasNext() ? scSamplesListIterator.next() : null;
        // The workload series comes from the sorted TreeMap copy, so its entries advance by
        // ascending timestamp.
        Entry<Date, Float> currWorkloadSample = workloadSamplesListIterator.hasNext() ? workloadSamplesListIterator.next() : null;
        // Stops as soon as either series is exhausted; any samples left over in the other produce
        // no output.
        while (currScSample != null && currWorkloadSample != null) {
            // Positive when the service center sample is later, negative when the workload sample
            // is later; the right side is Date.getTime in milliseconds.
            long timeDiff = currScSample.getTime() - currWorkloadSample.getKey().getTime();

            // check if the two samples are within the tolerance
            if (Math.abs(timeDiff) <= 60000) {
                Float delayPercent;
                Float scWaitTime = currScSample.getStatistic(QosServiceCenterStatisticType.WAIT_TIME);
                Float totalWorkloadLatencyOps = currWorkloadSample.getValue();
                // A missing value on either side yields a null percentage instead of a guess.
                if (scWaitTime == null) {
                    delayPercent = null;
                } else if (totalWorkloadLatencyOps == null) {
                    delayPercent = null;
                } else if (MathUtils.floatEquals(totalWorkloadLatencyOps, 0.0f)) {
                    delayPercent = 0.0f;
                } else {
                    // Example: wait time 50 against a summed latency times ops of 200 gives 50 *
                    // 100 / 200 = 25.
                    delayPercent = scWaitTime * 100 / totalWorkloadLatencyOps;
                }
                // Caps the result at 100, e.g. wait 300 against a sum of 200 would give 150 and is
                // stored as 100.
                if (delayPercent != null && delayPercent > 100.0f) {
                	delayPercent = 100.0f;
                }
                // The output takes the service center sample's timestamp; both series then advance
                // past the matched pair.
                resourceStats.add(new ResourceInContentionStats(currScSample.getTimestamp(), delayPercent));
                currScSample = scSamplesListIterator.hasNext() ? scSamplesListIterator.next() : null;
                currWorkloadSample = workloadSamplesListIterator.hasNext() ? workloadSamplesListIterator.next() : null;
            } else {
                logger.error(MessageFormat.format("Samples are not aligned \n Workload detail sample: \n{0}\n Volume Workload sample: \n{1}",
                        currScSample, currWorkloadSample));
                logger.error(MessageFormat.format("Samples are not aligned \n Workload detail sample: \n{0}\n Service center sample: \n{1}",
                        currScSample.getId(), currWorkloadSample.getKey()));
                // advance only the earlier sample so the two series can line up again
                if (timeDiff < 0) {
                    currScSample = scSamplesListIterator.hasNext() ? scSamplesListIterator.next() : null;
                } else {
                    currWorkloadSample = workloadSamplesListIterator.hasNext() ? workloadSamplesListIterator.next() : null;
                }
            }
        }
        return resourceStats;
    }

    /**
     * Returns the sum of all workloads' OPS * Latency values for each timestamp available for the workloads samples.
     * <p>
     * If any component (OPS or Latency) of iops*latency is null for all workload samples at a given time (Date),
     * then the sum is left as null for that date.
     */
    public static Map<Date, Float> sumOfAllWorkloadSamples(Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadSamples) {
        // Keeps timestamps in first-seen order, which is not necessarily time order when workloads
        // differ; the pairing step sorts it.
        Map<Date, Float> sumOfAllWorkloadSamples = Maps.newLinkedHashMap();
        for (Iterator<Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>>> workloadIter = workloadSamples.entrySet().iterator(); workloadIter.hasNext(); ) {
            Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> currEntry = workloadIter.next();
            List<Sample<QosVolumeWorkloadStatisticType>> workloadSamplesList = currEntry.getValue();
            for (Iterator<Sample<QosVolumeWorkloadStatisticType>> workloadSamplesListIter = workloadSamplesList.iterator(); workloadSamplesListIter.hasNext(); ) {
                Sample<QosVolumeWorkloadStatisticType> currWorkloadSample = workloadSamplesListIter.next();
                Date currTimestamp = currWorkloadSample.getTimestamp();
                Float currLatencyPerOp = currWorkloadSample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
                Float currOpsPerSec = currWorkloadSample.getStatistic(QosVolumeWorkloadStatisticType.OPS);
                Float totalLatencyOp;
                // A timestamp already seen either keeps its running sum when this sample lacks a
                // component, or adds this product, treating a stored null as zero.
                if (sumOfAllWorkloadSamples.containsKey(currTimestamp)) {
                    if (currLatencyPerOp == null || currOpsPerSec == null) {
                        totalLatencyOp = sumOfAllWorkloadSamples.get(currTimestamp);
                    } else {
                        // Example at one timestamp: workload A with latency 2 and ops 10 gives 20,
                        // workload B with null latency leaves 20, workload C with 3 and 5 makes
                        // 35.
                        totalLatencyOp = currLatencyPerOp * currOpsPerSec + StatisticUtils.zeroIfNull(sumOfAllWorkloadSamples.get(currTimestamp));
                    }
                } else {
                    if (currLatencyPerOp == null || currOpsPerSec == null) {
                        // A first sample with a missing component stores null; a later complete
                        // sample at the same time replaces it, e.g. 3 * 5 + 0 = 15.
                        totalLatencyOp = null;
                    } else {
                        totalLatencyOp = currLatencyPerOp * currOpsPerSec;
                    }
                }
                // Same key as currTimestamp, so each timestamp holds one running total.
                sumOfAllWorkloadSamples.put(currWorkloadSample.getTimestamp(), totalLatencyOp);
            }
        }
        return sumOfAllWorkloadSamples;
    }

    /**
     * Fills the inherited configService field, which this class does not read itself.
     */
    @Override
    @Autowired
    protected void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
}
