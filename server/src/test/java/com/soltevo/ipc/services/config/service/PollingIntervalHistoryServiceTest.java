/*
 * Checks that PollingIntervalHistoryService, starting from an empty history, saves one entry when
 * a new polling interval is set and reports that entry's time as the last change time. The config
 * service is a JDK proxy that answers 0 to long-returning calls and null to the rest. The DAO is
 * an anonymous implementation that lists no history and records each save in a list.
 */
package com.soltevo.ipc.services.config.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.services.config.dao.IPollingIntervalHistoryDao;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PollingIntervalHistoryServiceTest {

    /** A config service that accepts every update and answers 0 for the current period. */
    private static final IConfigService CONFIG = (IConfigService) Proxy.newProxyInstance(
            IConfigService.class.getClassLoader(), new Class<?>[] {IConfigService.class},
            (proxy, method, args) -> method.getReturnType() == long.class ? 0L : null);

    @Test
    void aNewPollingIntervalIsSavedWhenTheHistoryTableIsEmpty() {
        List<PollingIntervalHistoryProperty> saved = new ArrayList<>();
        PollingIntervalHistoryService service = new PollingIntervalHistoryService();
        service.setConfigService(CONFIG);
        service.setPollingIntervalHistoryDao(new IPollingIntervalHistoryDao() {
            @Override
            public List<PollingIntervalHistoryProperty> getPollingIntervalHistory() {
                return Collections.emptyList();
            }

            @Override
            public void savePollingIntervalHistory(PollingIntervalHistoryProperty pollingIntervalHistory) {
                saved.add(pollingIntervalHistory);
            }
        });
        // init comes after both setters, so anything it reads from the config service or the DAO
        // is already in place.
        service.init();

        // A change time of 1_700_000_000_000 ms with an interval of 5; the expected last change
        // time is that same value.
        service.saveNewPollingInterval(1_700_000_000_000L, 5);

        assertEquals(1, saved.size());
        assertEquals(1_700_000_000_000L, service.getPollIntervalLastChangeTime());
    }
}
