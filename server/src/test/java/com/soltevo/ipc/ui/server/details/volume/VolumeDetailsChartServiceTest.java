/*
 * Checks that VolumeDetailsChartService builds an empty read/write latency chart for a volume that
 * has no QoS workload. The volume service finds volume 11, while the workload and statistics
 * services answer with empty maps, so there is no workload to read latency from.
 */
package com.soltevo.ipc.ui.server.details.volume;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.ui.shared.details.volume.VolumeChartAdvancedData;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class VolumeDetailsChartServiceTest {

    @Test
    void theReadWriteLatencyChartOfAVolumeWithoutQosWorkloadIsEmpty() {
        VolumeDetailsChartService service = new VolumeDetailsChartService();
        service.setVolumeService(stub(IVolumeService.class, new Volume(11L, "vol1", "rk-vol1", 1L, null, 0L)));
        // An empty map from the workload service means no workload is mapped to volume 11.
        service.setQosVolumeWorkloadService(stub(IQosVolumeWorkloadService.class, Collections.emptyMap()));
        service.setQosVolumeWorkloadStatService(stub(IQosVolumeWorkloadStatService.class, Collections.emptyMap()));

        // The chart is asked for over the first hour, 0 to 3,600,000 ms.
        VolumeChartAdvancedData chart = service.getVolumeChartReadWriteLatencyData(0L, 3_600_000L, "rk-vol1");

        assertTrue(chart.getTimePoints().isEmpty());
        // The chart has no time points, yet it still holds two series, so the empty case keeps the
        // chart's shape.
        assertEquals(2, chart.getAllSeries().size());
    }

    /** An instance of the interface whose every method answers the given value where its type allows. */
    private static <T> T stub(Class<T> type, Object answer) {
        // A method whose declared return type does not accept the answer returns null, so the
        // volume service's Volume never reaches a method that returns a map.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null));
    }
}
