/*
 * Gives workload w1 two incident configs, latency over 20 and single-node utilization over 50, and
 * initializes the coordinator for cluster1 with them. It feeds one stats sample that exceeds both
 * (30 and 90). The test checks that the coordinator reports one result for the workload carrying
 * two stat results.
 */
package com.soltevo.slo.conformance.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceCoordinator;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The single statistic monitor's results, as the conformance coordinator reports them.
 */
class SingleStatConformanceMonitorTest {

    @Test
    void aWorkloadBreachingItsLatencyAndItsUtilizationIncidentsReportsBothStats() {
        SingleStatSLCConfig latency = new SingleStatSLCConfig();
        // Both configs share 5, 100f, GREATER_THAN and CREATE; only the stat type and the
        // threshold differ.
        latency.setIncidentConfig(5, 100f, ConformanceStatType.LATENCY, 20f, ConformanceOperation.GREATER_THAN, ChangeType.CREATE);
        SingleStatSLCConfig utilization = new SingleStatSLCConfig();
        utilization.setIncidentConfig(5, 100f, ConformanceStatType.PCU_UTILIZATION_SINGLE_NODE, 50f, ConformanceOperation.GREATER_THAN, ChangeType.CREATE);
        ConformanceCoordinator coordinator = new ConformanceCoordinator(60, 50f, 60, 50f);
        coordinator.initializeStorageSystem(5, "cluster1",
                Collections.singletonMap("w1", new WorkloadConfig("w1", ChangeType.CREATE, 10f)),
                Collections.singletonMap("w1", Arrays.asList(latency, utilization)),
                Collections.emptyMap(), Collections.emptyMap());

        // The same time is used for the sample, the check and the lookup of results.
        long time = 1_700_000_000_000L;
        WorkloadStats stats = new WorkloadStats("w1", time);
        // 30 is above the latency threshold of 20, and 90 is above the utilization threshold of
        // 50, so both GREATER_THAN incidents are breached.
        stats.setLatencyMillisec(30f);
        stats.setPcuUtilSingleNode(90f);
        Map<String, WorkloadStats> statsMap = new HashMap<>();
        statsMap.put("w1", stats);
        coordinator.checkConformance(time, "cluster1", statsMap);

        List<ConformanceResult> results = coordinator.getConformanceResults("cluster1", time);
        // There is one result for the one workload, and it holds a stat result for each breached
        // config.
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).getConformanceStatResults().size());
    }
}
