/*
 * Checks that SpogResourceController's metrics endpoint returns the metrics the caller asked for,
 * in the order asked and named in upper case. The constructor wires two services by reflection.
 * The element service resolves any id to a volume proxy with objId 5, and the statistic summary
 * service returns one shared summary whose statistic map is empty.
 */
package com.soltevo.ipc.ui.server.rest.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.ui.server.rest.api.data.SpogPerformanceMetricsRecord;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The metrics of an object (ontap/{object}/{id}/metrics), of a volume that the element service knows and whose
 * statistics service answers with no samples.
 */
class SpogResourceControllerTest {

    private final SpogResourceController controller = new SpogResourceController();

    /**
     * Uses object id 5, the same id the volume proxy reports and the request asks for.
     */
    private final ResourceStatisticSummary summary = new ResourceStatisticSummary(5L, "cluster1:vol1", "vol1");

    SpogResourceControllerTest() {
        // The summary gets an empty map rather than none, so it holds no statistic values.
        summary.setStatisticSummary(new HashMap<>());
        // The volume proxy answers getElementType with VOLUME and getObjId with 5; all its other
        // methods return null.
        IElement volume = (IElement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IElement.class},
                (proxy, method, args) -> method.getName().equals("getElementType") ? ElementType.VOLUME
                        : method.getName().equals("getObjId") ? 5L : null);
        // The element service proxy answers getElementType with VOLUME and getElement with the
        // volume above; every other method returns null.
        ReflectionTestUtils.setField(controller, "elementService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IElementService.class},
                (proxy, method, args) -> method.getName().equals("getElementType") ? ElementType.VOLUME
                        : method.getName().equals("getElement") ? volume : null));
        // Every method of the summary service returns the same summary object, whatever its
        // arguments.
        ReflectionTestUtils.setField(controller, "resourceStatisticSummaryService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IResourceStatisticSummaryService.class},
                (proxy, method, args) -> summary));
    }

    @Test
    void theRequestedMetricsAreTheOnesReturned() throws Exception {
        // Asks for latency and then iops over the last 72 hours, then unwraps the response body
        // down to the metrics of the first record.
        List<SpogPerformanceMetricsRecord> metrics = controller.getPerformanceMetricsData("volumes", "5",
                TimeRangeParameter.parseTimeRangeParameter("LAST_72h"), List.of("latency", "iops"),
                new MockHttpServletRequest("GET", "/api/ontap/volumes/5/metrics")).getBody().getContent().getResult()
                .getRecords().get(0).getMetrics();

        // The names come back in upper case and in the order they were asked for.
        assertEquals(List.of("LATENCY", "IOPS"), metrics.stream().map(SpogPerformanceMetricsRecord::getName)
                .collect(Collectors.toList()));
    }
}
