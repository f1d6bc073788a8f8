package com.soltevo.ipc.analyses.ondemandprovisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeriesDataPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Normalizing a demand series for the provisioning events in it, by shifting the points before each event to the
 * level the event brought.
 */
class WorkloadNormalizerTest {

    private static final long MINUTE = 60_000L;

    @Test
    void everyEventOfTheListIsNormalized() {
        // samples every 10 minutes: 100, 100, 200, 200, 300, 300; a workload added between samples 1 and 2 and
        // another between samples 3 and 4
        double[] values = { 100, 100, 200, 200, 300, 300 };
        List<TimeSeriesDataPoint> series = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            series.add(new TimeSeriesDataPoint(at(10 * i), values[i]));
        }
        List<ProvisioningEvent> events = Arrays.asList(
                new ProvisioningEvent(ProvisioningEventType.ADD_WORKLOAD, new TimeInterval(at(15), at(35))),
                new ProvisioningEvent(ProvisioningEventType.ADD_WORKLOAD, new TimeInterval(at(35), at(55))));

        List<TimeSeriesDataPoint> normalized = new WorkloadNormalizer(null).computeNormalizedDemand(events, series,
                new TimeInterval(at(0), at(50)), BookkeepingStrategy.CONSTANT_SHIFT);

        for (TimeSeriesDataPoint point : normalized) {
            assertEquals(300.0, point.getValue(), 1e-9, "at " + point.getTime());
        }
    }

    private static Date at(int minutes) {
        return new Date(1_700_000_000_000L + minutes * MINUTE);
    }
}
