/*
 * Looks up an element by its root object type and id string, then returns the blackout periods in
 * the requested time range that belong to the listed categories. The element is resolved through
 * ElementUtil with the element service. Its object id and element type, the start and end times of
 * the range, and the comma-split category names are passed to the blackout-period service. The
 * result is wrapped in an InventoryResources whose count is the list size. An unknown element
 * produces 204 No Content rather than an error status.
 */
package com.soltevo.ipc.ui.server.rest.bp;

import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.bp.service.IBpEventService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.utils.ElementUtil;

import java.text.ParseException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

public class BpController {

    private static final Logger LOG = LoggerFactory.getLogger(BpController.class);

    @Autowired
    private IElementService elementService;

    @Autowired
    private IBpEventService bpSvc;

    public ResponseEntity<InventoryResources<BlackoutPeriod>> getBpEvents(@PathVariable String rootobject,
            @PathVariable String id,
            @RequestParam(required = true, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
            @RequestParam(required = false, defaultValue = "HARDWARE_FAILURE,BACKGROUND,MAINTENANCE") String bpCategories)
            throws ParseException {

        IElement element = ElementUtil.getElementByIdStr(id, rootobject, elementService);
        // An id that matches no element returns an empty 204 response rather than an error, and
        // the service is never called.
        if ((element == null)) {
            LOG.error("Failed to find object for id: {} ", id);
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }

        // Splitting the default value gives three categories. Spaces are not trimmed, so a value
        // such as "MAINTENANCE, BACKGROUND" passes " BACKGROUND" with its leading space.
        List<BlackoutPeriod> bpEvents = bpSvc.getBpEvents(element.getObjId(), element.getElementType(),
                timeParam.getStartTime().getTime(), timeParam.getEndTime().getTime(), bpCategories.split(","));

        // The total passed is the size of the returned list, so it counts only the periods in this
        // response.
        InventoryResources<BlackoutPeriod> bpInventory = new InventoryResources<BlackoutPeriod>(bpEvents, bpEvents.size());
        return new ResponseEntity<>(bpInventory, HttpStatus.OK);
    }
}
