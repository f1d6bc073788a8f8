/*
 * Exposes REST endpoints under /management-server/inventory-view-schedules for listing, counting,
 * creating, updating and deleting inventory view schedules, and each one delegates to the injected
 * InventoryViewScheduleService. The two GET handlers share a path and differ only in the media
 * type the client asks for: plain JSON returns a page of schedules, while the custom count type
 * returns the imported-schedule count. Create, update and delete require the Storage_Administer
 * privilege. Each of them writes an ACTION audit entry before calling the service, so the attempt
 * is logged even when the service throws.
 */
package com.soltevo.ipc.ui.server.rest.inventoryview;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.ui.server.rest.reportview.schedule.ImportedReportScheduleCount;
import com.soltevo.ipc.ui.server.rest.reportview.schedule.InventoryViewSchedule;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.inventoryview.InventoryViewScheduleService;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/management-server")
public class InventoryViewScheduleController {

    /**
     * A single audit logger is shared by all instances; the list request logs under the IN label
     * and the writes log under ACTION.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    /**
     * This is the custom media type for the count endpoint; a GET on the shared path whose Accept
     * header matches it is routed to getImportedReportSchedulesCount instead of the list handler.
     */
    private static final String IMPORTED_REPORTS_COUNT = "application/vnd.netapp.inventory.schedules.imported.count.hal+json";

    @Inject
    private InventoryViewScheduleService ivScheduleService;

    /**
     * offset defaults to 0, max_records to 20 and query to an empty string. order_by, filter, type
     * and viewType may be absent, and then null is passed on.
     */
    @RequestMapping(value = "/inventory-view-schedules", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<InventoryViewSchedule>> getInventoryViewSchedules(
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "type", required = false) String objectType,
            @RequestParam(value = "viewType", required = false) String viewType, HttpServletRequest request) {

        // Only the exact value "interface" is rewritten, to "lif"; any other value, null included,
        // passes through unchanged. For example, type=interface gives objType "lif".
        String objType = ("interface".equals(objectType)) ? "lif" : objectType;

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET : Fetching inventoryview schedules for the object %s", objType));

        // The type and view filters reach the service in a map keyed objectType and viewType, and
        // either value may be null.
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("objectType", objType);
        dataMap.put("viewType", viewType);

        InventoryResources<InventoryViewSchedule> inventory = ivScheduleService.getInventory(offset, limit, search,
                sort, filters, dataMap);

        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * It takes no parameters and writes no audit entry; the service's count object is returned
     * with status 200.
     */
    @RequestMapping(value = "/inventory-view-schedules", method = RequestMethod.GET, produces = IMPORTED_REPORTS_COUNT)
    public ResponseEntity<ImportedReportScheduleCount> getImportedReportSchedulesCount() {

        ImportedReportScheduleCount inventory = ivScheduleService.getImportedReportScheduleCount();

        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/inventory-view-schedules", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ResponseEntity<InventoryViewSchedule> createInventoryViewSchedule(@Valid @RequestBody InventoryViewSchedule ivSchedule)
            throws Exception {

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("POST : Creating inventoryview schedule  %s", ivSchedule.getScheduleName()));
        InventoryViewSchedule ivScheduleResult = ivScheduleService.createInventoryViewSchedule(ivSchedule);
        return new ResponseEntity<>(ivScheduleResult, HttpStatus.CREATED);

    }

    /**
     * It answers 200 with an empty body once the service returns; any exception from the service
     * propagates out of this method.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/inventory-view-schedules/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<InventoryViewSchedule> deleteInventoryViewSchedule(@PathVariable String id)
            throws Exception {

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("DELETE : Removing inventoryview schedule with id %s", id));

        ivScheduleService.deleteInventoryViewSchedule(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }

    /**
     * The path id and the validated body go to the service together, and the response carries the
     * schedule the service returns.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/inventory-view-schedules/{id}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryViewSchedule> updateInventoryViewSchedule(@Valid @RequestBody InventoryViewSchedule ivSchedule,
            @PathVariable String id) throws Exception {

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("PUT : Updating inventoryview schedule with id %s", id));

        InventoryViewSchedule ivsSchedule = ivScheduleService.updateInventoryViewSchedule(id, ivSchedule);
        return new ResponseEntity<>(ivsSchedule, HttpStatus.OK);
    }

}
