/*
 * Checks that ResourceController's event-summary handler answers NOT_FOUND when the element
 * service cannot find the requested id. The controller is built directly and its elementService
 * field is set by reflection, without any Spring context.
 */
package com.soltevo.ipc.ui.server.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The object API's resource handlers (ontap/{objects}/{id}), with an element service that knows no element.
 */
class ResourceControllerTest {

    private final ResourceController controller = new ResourceController();

    ResourceControllerTest() {
        // Every method of this proxy returns null, so any element lookup finds nothing.
        ReflectionTestUtils.setField(controller, "elementService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IElementService.class}, (proxy, method, args) -> null));
    }

    @Test
    void theEventSummaryOfAnIdOfNoElementIsNotFound() throws Exception {
        // Asks for id 99 of type volumes over the last 72 hours; the request path names the same
        // object type and id.
        assertEquals(HttpStatus.NOT_FOUND, controller.getResourceEventSummary(new MockHttpServletRequest("GET",
                "/api/ontap/volumes/99"), "volumes", "99", TimeRangeParameter.parseTimeRangeParameter("LAST_72h"))
                .getStatusCode());
    }
}
