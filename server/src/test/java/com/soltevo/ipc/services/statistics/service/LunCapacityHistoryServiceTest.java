package com.soltevo.ipc.services.statistics.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.resource.dao.ILunDao;
import com.soltevo.ipc.services.statistics.dao.ILunCapacityHistoryDao;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The capacity history of a LUN, made from its current size when none is stored.
 */
class LunCapacityHistoryServiceTest {

    @Test
    void theWeeklyHistoryOfALunWithNoStoredHistoryHasAPointEachWeek() {
        LunCapacityHistoryService service = new LunCapacityHistoryService();
        // no stored history
        ReflectionTestUtils.setField(service, "lunCapacityHistoryDao", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ILunCapacityHistoryDao.class}, (proxy, method, args) -> Collections.emptyList()));
        Lun lun = new Lun(4L, "key", 1L, 2L, 3L, 0L, "/vol/vol1/lun1", true, 2048L, 1024L, "sn", "linux", null, true,
                null, null);
        service.setLunDao((ILunDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ILunDao.class},
                (proxy, method, args) -> method.getName().equals("getLun") ? lun : null));
        long start = 1_700_000_000_000L / 3600000 * 3600000;
        long week = TimeUnit.DAYS.toMillis(7);

        // the range ends an hour before the ninth week's point, as the points start on the local hour
        List<CapacityHistory> history = service.getWeeklyCapacityHistory(4L, start, start + 8 * week - TimeUnit.HOURS.toMillis(1));

        // one point a week, from the start up to the end
        assertEquals(8, history.size());
    }
}
