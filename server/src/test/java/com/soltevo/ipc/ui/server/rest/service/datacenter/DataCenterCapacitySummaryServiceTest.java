/*
 * Checks that DataCenterCapacitySummaryService, asked for both performance and storage capacity,
 * merges the two per-cluster summaries into one CapacitySummary per cluster. Both services are
 * proxies that return a map keyed by cluster id 7 from every method. The result must therefore
 * join the IOPS from one side with the used capacity from the other.
 */
package com.soltevo.ipc.ui.server.rest.service.datacenter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;
import com.soltevo.ipc.services.datacenter.service.ICapacitySummaryService;
import com.soltevo.ipc.services.datacenter.service.IPerfCapacitySummaryService;
import com.soltevo.ipc.ui.server.rest.datacenter.data.CapacitySummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The capacity summary of the clusters, with the performance and the storage summary services as stand-ins that know
 * one cluster.
 */
class DataCenterCapacitySummaryServiceTest {

    @Test
    void bothCategoriesGiveEachClusterOnceWithBothHalvesOfItsSummary() throws Exception {
        // The performance half holds only the IOPS and the storage half only the used capacity, so
        // each assertion below shows which side reached the merged summary.
        PerfCapacitySummaryData perf = new PerfCapacitySummaryData();
        perf.setClusterId(7L);
        perf.setIops(120f);
        CapacitySummaryData storage = new CapacitySummaryData();
        storage.setClusterId(7L);
        storage.setCapUsed(500L);
        DataCenterCapacitySummaryService service = new DataCenterCapacitySummaryService();
        ReflectionTestUtils.setField(service, "perfCapacitySummaryService", stub(IPerfCapacitySummaryService.class, Map.of(7L, perf)));
        ReflectionTestUtils.setField(service, "capacitySummaryService", stub(ICapacitySummaryService.class, Map.of(7L, storage)));

        // The categories are passed as one comma-separated string, the second argument is null,
        // and the dates span 0 to 1000 ms.
        InventoryResources<ContentEntityModel<CapacitySummary>> result = service.getCapacitySummary(
                new MockHttpServletRequest("GET", "/api/management-server/clusters"), null,
                "performanceCapacity,storageCapacity", new Date(0L), new Date(1000L));

        // A total of 1 means cluster 7 was counted once, not once per category.
        assertEquals(1, result.getTotalCount());
        CapacitySummary summary = result.getContent().iterator().next().getContent();
        assertEquals(7L, summary.getClusterId());
        assertEquals(Float.valueOf(120f), summary.getIops());
        assertEquals(Long.valueOf(500L), summary.getCapUsed());
    }

    /**
     * Returns the same map from every method, whatever its declared return type.
     */
    private static <T> T stub(Class<T> type, Map<Long, ?> summaries) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> summaries));
    }
}
