package com.soltevo.slo.conformance.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;

import org.junit.jupiter.api.Test;

/**
 * The IOPS/TB conformance monitor's conversions between IOPS and IOPS/TB.
 */
class IopsPerTBConformanceMonitorTest {

    @Test
    void theIopsPerTBOfAnExpectedThrottleIsThatThrottleOverTheUsedCapacityNotTheCurrentThrottle() {
        WorkloadConfig workload = new WorkloadConfig("w1", ChangeType.CREATE, 10f);
        IopsPerTBSLCConfig slc = new IopsPerTBSLCConfig(1000f, 1f, 1f, ChangeType.CREATE);
        WorkloadStats stats = new WorkloadStats("w1", 1_700_000_000_000L);
        stats.setCurrentThrottleIops(3000f);
        stats.setCapacityAllocatedTB(10f);
        stats.setCapacityUsedTB(4f);

        // 10 TB allocated at 10 % expected use: 1000 IOPS minimum; 2000 IOPS over 4 TB used is 500 IOPS/TB
        assertEquals(500f, IopsPerTBConformanceMonitor.iopsToIopsPerTB(2000f, workload, slc, stats));
    }
}
