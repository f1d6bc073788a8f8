/*
 * Creates a latency incident entry whose 180 and 120 are the three-hour window and two-hour
 * polling of the test's name, in minutes. It then checks that the entry's very first sample is
 * handled without an exception.
 */
package com.soltevo.slo.conformance.monitor;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;

import org.junit.jupiter.api.Test;

/**
 * A conformance entry's window of samples, kept through the monitors' table.
 */
class ConformanceEntryTest {

    @Test
    void aThreeHourWindowPolledEveryTwoHoursChecksItsFirstSampleWithoutFailing() {
        ConformanceMonitorTimeService monitor = new ConformanceMonitorTimeService();
        assertTrue(monitor.createConformanceEntry("cluster1", "w1", ConformanceType.INCIDENT, ConformanceStatType.LATENCY,
                20f, ConformanceOperation.GREATER_THAN, 180, 50f, 120));

        // Null means no verdict is given yet, and reaching the assertion at all shows that the
        // first check did not throw.
        assertNull(monitor.isConforming("cluster1", "w1", ConformanceType.INCIDENT, ConformanceStatType.LATENCY,
                20f, 5f, 1_700_000_000_000L));
    }
}
