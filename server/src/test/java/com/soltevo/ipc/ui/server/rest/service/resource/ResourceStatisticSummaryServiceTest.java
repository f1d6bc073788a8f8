/*
 * Checks that ResourceStatisticSummaryService returns null for the performance forecast of a
 * volume that has no QoS workload.
 */
package com.soltevo.ipc.ui.server.rest.service.resource;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.ipc.domain.resource.Element.ObjState;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.lang.reflect.Proxy;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The statistics of a volume, with the volume service and the QoS workload service as stand-ins that know one volume
 * and no workload.
 */
class ResourceStatisticSummaryServiceTest {

    @Test
    void theForecastOfAVolumeWithoutQosWorkloadIsEmpty() {
        ResourceStatisticSummaryService service = new ResourceStatisticSummaryService();
        // Every volume service method returns volume 11 in state LIVE, whatever id it is asked
        // for.
        ReflectionTestUtils.setField(service, "volumeService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IVolumeService.class}, (proxy, method, args) -> new Volume(11, "vol1", "key", 3, ObjState.LIVE, 0L)));
        // Every workload service method returns null, so no workload is found for the volume.
        ReflectionTestUtils.setField(service, "qosVolumeWorkloadService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IQosVolumeWorkloadService.class}, (proxy, method, args) -> null));

        // Over the range 0 to 1000 ms the service answers null, and it does not throw, for volume
        // 11.
        assertNull(service.getVolumeWorkloadPerformanceForecast(11L, new Date(0L), new Date(1000L)));
    }
}
