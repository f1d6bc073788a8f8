/*
 * Checks that getPerformanceSamples passes the caller's flag and StatStartTimeType on to the DAO
 * as its fifth and sixth arguments. The DAO proxy records those two arguments from every call and
 * answers an empty HashMap. The config proxy answers 300000 for getStatTimePeriodInMillis and 5L
 * for everything else.
 */
package com.soltevo.ipc.services.statistics.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class QosWorkloadQueueNbladeStatServiceTest {

    @Test
    void theLastSamplesAreReadWithTheCallersSourceAndStartTime() {
        List<Object> daoArgs = new ArrayList<>();
        QosWorkloadQueueNbladeStatService service = new QosWorkloadQueueNbladeStatService();
        service.setQosWorkloadQueueNbladeStatDao((IQosWorkloadQueueNbladeStatDao) Proxy.newProxyInstance(
                IQosWorkloadQueueNbladeStatDao.class.getClassLoader(), new Class<?>[] {IQosWorkloadQueueNbladeStatDao.class},
                (proxy, method, args) -> {
                    // A DAO method with fewer than six arguments would throw here, and List.of
                    // rejects null values.
                    daoArgs.addAll(List.of(args[4], args[5]));
                    return new HashMap<>();
                }));
        service.setConfigService((IConfigService) Proxy.newProxyInstance(IConfigService.class.getClassLoader(),
                new Class<?>[] {IConfigService.class},
                (proxy, method, args) -> method.getName().equals("getStatTimePeriodInMillis") ? 300000L : 5L));

        service.getPerformanceSamples(null, Set.of(7L), new Date(1_700_000_100_000L), 3, true,
                StatisticUtils.StatStartTimeType.ALL_CHANGES, QosWorkloadQueueNbladeStatisticType.READ_OPS);

        // Exactly two entries means the DAO was called once; a second call would add two more.
        assertEquals(List.of(true, StatisticUtils.StatStartTimeType.ALL_CHANGES), daoArgs);
    }
}
