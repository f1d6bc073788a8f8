/*
 * Produces expected QoS volume workload ranges from fixed thresholds rather than stored data. One
 * RangeSample is made per time step from fromTime through toTime. Each sample pairs an upper bound
 * (10 ms latency, 500 ops) with a lower bound (3 ms, 100 ops).
 */
package com.soltevo.ipc.services.statistics.expected.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.narwhal.workload.RangeSample;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExpectedQosVolumeWorkloadStatisticsDao implements IExpectedQosVolumeWorkloadStatisticsDao {

    /**
     * The latency bounds are in milliseconds and the ops bounds are per second.
     */
    private static final float HIGH_LATENCY_THRESHOLD_IN_MS = 10;
    private static final float LOW_LATENCY_THRESHOLD_IN_MS = 3;
    private static final float HIGH_IOPS_THRESHOLD_IN_SEC = 500;
    private static final float LOW_IOPS_THRESHOLD_IN_SEC = 100;

    /**
     * The requested statistic types are not consulted; every sample always holds both LATENCY and
     * OPS bounds.
     */
    @Override
    public List<RangeSample<QosVolumeWorkloadStatisticType>> getExpectedSamples(Long id, Date fromTime, Date toTime, long statTimePeriodMs,
            QosVolumeWorkloadStatisticType... elementStatisticTypes) {
        return getExpectedLatencySamples(id, fromTime, toTime, statTimePeriodMs);
    }

    private List<RangeSample<QosVolumeWorkloadStatisticType>> getExpectedLatencySamples(Long id, Date fromTime, Date toTime,
            long statTimePeriodMs) {
        List<RangeSample<QosVolumeWorkloadStatisticType>> expectedValues = Lists.newArrayList();
        long startTime = fromTime.getTime();
        long endTime = toTime.getTime();
        // The end is inclusive and statTimePeriodMs must be positive for the loop to advance.
        // Example: from 0 to 600000 with a period of 300000 gives samples at 0, 300000 and 600000.
        for (long i = startTime; i <= endTime; i += statTimePeriodMs) {
            // Fresh maps are made for each step, so no two samples share a map instance.
            Map<QosVolumeWorkloadStatisticType, Float> highStatValue = Maps.newHashMapWithExpectedSize(2);
            Map<QosVolumeWorkloadStatisticType, Float> lowStatValue = Maps.newHashMapWithExpectedSize(2);
            highStatValue.put(QosVolumeWorkloadStatisticType.LATENCY, HIGH_LATENCY_THRESHOLD_IN_MS);
            lowStatValue.put(QosVolumeWorkloadStatisticType.LATENCY, LOW_LATENCY_THRESHOLD_IN_MS);
            highStatValue.put(QosVolumeWorkloadStatisticType.OPS, HIGH_IOPS_THRESHOLD_IN_SEC);
            lowStatValue.put(QosVolumeWorkloadStatisticType.OPS, LOW_IOPS_THRESHOLD_IN_SEC);

            expectedValues.add(new RangeSample<QosVolumeWorkloadStatisticType>(id, i, highStatValue, lowStatValue));
        }
        return expectedValues;
    }
}
