/*
 * Tests how service center wait times are paired with the workloads' summed
 * latency-times-operations values, keyed by Date. Each stat is the wait time as a percent of the
 * workloads' value at the same time. A time missing from the workload map yields no stat. Pairing
 * must follow the times, not the iteration order of the map.
 */
package com.soltevo.ipc.services.statistics.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The network delay of a service center as a percent of its workloads' summed latency times operations, paired by
 * sample time.
 */
class QosServiceCenterStatServiceTest {

    /**
     * Each sample belongs to service center 1 and carries only WAIT_TIME.
     */
    private static Sample<QosServiceCenterStatisticType> waitTime(long time, float wait) {
        return new Sample<>(QosServiceCenterStatisticType.class, 1L, time,
                Map.of(QosServiceCenterStatisticType.WAIT_TIME, wait));
    }

    @Test
    void aWorkloadSeriesMissingOneTimeStillPairsTheLaterSamples() {
        // The samples are 300000 ms, or five minutes, apart.
        long t = 1_700_000_100_000L;
        List<Sample<QosServiceCenterStatisticType>> serviceCenter = List.of(waitTime(t, 10f),
                waitTime(t + 300000, 20f), waitTime(t + 600000, 30f));
        // the workloads have no sample at the second time
        Map<Date, Float> workloads = new LinkedHashMap<>();
        workloads.put(new Date(t), 100f);
        workloads.put(new Date(t + 600000), 100f);

        List<ResourceInContentionStats> stats =
                QosServiceCenterStatService.networkDelayHistoryAsResourceInContentionStats(serviceCenter, workloads);

        // The middle time, absent from the workloads, is dropped rather than given a stat.
        assertEquals(List.of(new Date(t), new Date(t + 600000)),
                stats.stream().map(ResourceInContentionStats::getDateTime).collect(Collectors.toList()));
        // At time t, 10 over 100 gives 10 percent; at the third time, 30 over 100 gives 30.
        assertEquals(List.of(10f, 30f), stats.stream().map(ResourceInContentionStats::getStat).collect(Collectors.toList()));
    }

    @Test
    void workloadsStartingAtDifferentTimesArePairedInTimeOrder() {
        long t = 1_700_000_100_000L;
        List<Sample<QosServiceCenterStatisticType>> serviceCenter = List.of(waitTime(t, 10f),
                waitTime(t + 300000, 20f));
        // a workload that starts later is summed first, so its time is seen first
        Map<Date, Float> workloads = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the later time comes first when iterated.
        workloads.put(new Date(t + 300000), 100f);
        workloads.put(new Date(t), 50f);

        List<ResourceInContentionStats> stats =
                QosServiceCenterStatService.networkDelayHistoryAsResourceInContentionStats(serviceCenter, workloads);

        // Pairing by time gives 10/50 → 20 and 20/100 → 20. Pairing by position would give 10/100
        // → 10 and 20/50 → 40 instead.
        assertEquals(List.of(20f, 20f), stats.stream().map(ResourceInContentionStats::getStat).collect(Collectors.toList()));
    }
}
