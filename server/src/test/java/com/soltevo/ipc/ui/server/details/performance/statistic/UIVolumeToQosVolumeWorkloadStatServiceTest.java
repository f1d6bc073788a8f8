/*
 * Checks that UIVolumeToQosVolumeWorkloadStatService answers a volume's read-throughput statistic
 * with the READ_DATA value of the QoS workload mapped to that volume. Its three service fields are
 * set by reflection to proxies made by stub, and each returns one fixed object. The volume service
 * gives volume 11, the workload service a map from volume 11 to workload 9, and the statistics
 * service a map from workload 9 to one sample.
 */
package com.soltevo.ipc.ui.server.details.performance.statistic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.workload.Sample;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class UIVolumeToQosVolumeWorkloadStatServiceTest {

    @Test
    void theReadThroughputOfAVolumeIsItsWorkloadsReadData() {
        UIVolumeToQosVolumeWorkloadStatService service = new UIVolumeToQosVolumeWorkloadStatService();
        ReflectionTestUtils.setField(service, "volumeService",
                stub(IVolumeService.class, new Volume(11L, "vol1", "rk-vol1", 1L, null, 0L)));
        ReflectionTestUtils.setField(service, "qosVolumeWorkloadService", stub(IQosVolumeWorkloadService.class,
                Map.of(11L, new QosVolumeWorkload(9L, "wl1", "rk-wl1", 1L, null, 11L, null, 0L))));
        // The sample at time 1000 lies inside the 0 to 2000 range asked for below. It carries both
        // read data (10) and write data (20), so getting 10 shows the read statistic was picked.
        Sample<QosVolumeWorkloadStatisticType> sample = new Sample<>(QosVolumeWorkloadStatisticType.class, 9L, 1000L,
                Map.of(QosVolumeWorkloadStatisticType.READ_DATA, 10f, QosVolumeWorkloadStatisticType.WRITE_DATA, 20f));
        ReflectionTestUtils.setField(service, "qosVolumeWorkloadStatService",
                stub(IQosVolumeWorkloadStatService.class, Map.of(9L, List.of(sample))));

        UISampleList samples = service.getPerformanceSamples("rk-vol1", 0L, 2000L,
                new UIStatisticType[] {UIStatisticType.QOS_VOLUME_WORKLOAD_DATA_READ});

        // The values of each UI sample are looked up by the UI statistic's name.
        assertEquals(10f, samples.getSamples().get(0).get(UIStatisticType.QOS_VOLUME_WORKLOAD_DATA_READ.getName()));
    }

    /** An instance of the interface whose every method answers the given value where its type allows. */
    private static <T> T stub(Class<T> type, Object answer) {
        // The check is on the declared return type, so on the same proxy a method returning a Map
        // gets the answer map while one returning a Volume gets null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null));
    }
}
