/*
 * Adds a cluster's config whose workload w1 has one latency single-stat config. It then updates
 * the cluster with an IOPS single-stat config for the same workload. The test checks that the
 * cache keeps both configs, latency first, and that the IOPS one carries the threshold from the
 * update.
 */
package com.soltevo.slo.conformance.coordinator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The conformance core's cache of the storage systems' configs.
 */
class ConformanceCacheTest {

    @Test
    void creatingTheSingleStatConfigOfAnotherStatTypeOnAWorkloadThatHasOneKeepsBoth() {
        ConformanceCache cache = new ConformanceCache();
        Map<String, WorkloadConfig> workloads = new HashMap<>();
        workloads.put("w1", new WorkloadConfig("w1", ChangeType.CREATE, 50f));
        Map<String, List<SingleStatSLCConfig>> singleStats = new HashMap<>();
        // The list is wrapped in an ArrayList so it can be changed, whereas a List.of list, like
        // the one in the update below, throws on any change.
        singleStats.put("w1", new ArrayList<>(List.of(singleStat(ConformanceStatType.LATENCY, 20f))));
        cache.addConfig("cluster1", 5, workloads, singleStats, new HashMap<>(), new HashMap<>());

        // The update's workload map is empty; w1 is known from the add above, and only its
        // single-stat configs are given.
        cache.updateConfig("cluster1", new HashMap<>(),
                Map.of("w1", List.of(singleStat(ConformanceStatType.IOPS, 1000f))), new HashMap<>(), new HashMap<>());

        List<SingleStatSLCConfig> kept = cache.retrieveConfig("cluster1").getWorkloadSingleStatSLCConfigMap().get("w1");
        assertEquals(List.of(ConformanceStatType.LATENCY, ConformanceStatType.IOPS),
                kept.stream().map(SingleStatSLCConfig::getStatType).toList());
        // Index 1 is the IOPS config by the order checked above, and 1000 is the threshold it was
        // given in the update.
        assertEquals(1000f, kept.get(1).getIncidentConfig().getThreshold());
    }

    /**
     * Every config made here shares 60, 50f, GREATER_THAN and CREATE; only the stat type and the
     * threshold differ.
     */
    private static SingleStatSLCConfig singleStat(ConformanceStatType type, float threshold) {
        SingleStatSLCConfig config = new SingleStatSLCConfig();
        config.setIncidentConfig(60, 50f, type, threshold, ConformanceOperation.GREATER_THAN, ChangeType.CREATE);
        return config;
    }
}
