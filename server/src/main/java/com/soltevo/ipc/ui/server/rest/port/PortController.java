/*
 * Serves port data over REST: a statistic summary for one port, a paged performance inventory as
 * HAL JSON, and CSV and PDF exports of that inventory. The inventory and both exports share the
 * path /ontap/ports and are told apart only by the media type in the produces clause, so the
 * client's Accept header picks the handler. Each handler turns request parameters into service
 * arguments and hands the real work to PortDetailService or the statistic summary service. The
 * export handlers check the requested columns against the port inventory schema, count the export
 * in the report manager and write an audit entry. Handlers share only injected services and
 * constants.
 */
package com.soltevo.ipc.ui.server.rest.port;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.port.data.PortInventory;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.port.PortDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring MVC controller. It has no per-request fields, so one instance can serve concurrent
 * requests as long as the injected services allow it.
 */
@Controller
public class PortController {

    /**
     * Used only when a PDF export fails, to log the underlying IOException with its stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(PortController.class);

    /**
     * Key under which both CSV and PDF exports are counted, and the subject named in every export
     * audit message.
     */
    private static final String PORTS_PERFORMANCE_INVENTORY = "ports-performance-inventory";

    /**
     * Bundle used to look up the display label of the view name when a PDF export fails.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Bundle holding the EXPORT_ERROR message pattern used for the PDF failure message.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Builds the statistic summary for whichever port kind the lookup finds.
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Resolves a port id to a network port or an FCP port.
     */
    @Autowired
    private IPortService portService;

    /**
     * Does the inventory query and the CSV and PDF rendering for every handler except the
     * statistic summary.
     */
    @Autowired
    private PortDetailService portDetailService;

    /**
     * Records how many times each inventory report has been exported, per format.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks cluster and node ids and filters the requested export columns against a schema.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Provides the port inventory schema that limits which columns an export may contain.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Obtained once and shared by all requests, and used for both success and failure audit
     * entries of the exports.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Retrieves the statistic summary of a network port, or of an FCP port when no network port matches the id.
     *
     * @param request
     * @param id
     * @param timeRange
     * @param statTypes
     * @param summaryTypes
     * @return
     * @throws ParseException
     */

    @RequestMapping(value = "/ontap/ports/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json")
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getPortStatisticSummary(
            HttpServletRequest request,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeRange,
            @RequestParam String statTypes, @RequestParam(required = false) String summaryTypes)
            throws ParseException {
        NetworkPort networkPort = null;
        FcpPort fcpPort = null;
        // Both type lists arrive as comma-separated strings, for example "throughput,latency", and
        // are split on the comma into sets of AttributeType.
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
        ResourceStatisticSummary resourceStatisticSummary = null;

        // A network port lookup is tried first. A null result is the only signal that sends the
        // request to the FCP path below, so an id matching both kinds always resolves as a network
        // port.
        networkPort = portService.retrieveNetworkPort(id);
        if (networkPort != null) {
            resourceStatisticSummary = resourceStatisticSummaryService.getNetworkPortStatisticSummary(
                    networkPort, timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet,
                    summaryTypeSet);
        } else {
            // The FCP lookup result is passed straight to the summary service without its own null
            // check.
            fcpPort = portService.retrieveFcpPort(id);
            resourceStatisticSummary = resourceStatisticSummaryService.getFcpPortStatisticSummary(
                    fcpPort, timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet,
                    summaryTypeSet);
        }

        // The summary is wrapped as a HAL entity, and the self link keeps the original query
        // parameters so the client can repeat the same request.
        ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(resourceStatisticSummary);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Retrieves Port performance inventory data
     *
     * @param request
     * @param offset
     * @param limit
     * @param clusterId
     * @param nodeId
     * @param policyId
     * @param eventId
     * @param search
     * @param sort
     * @param filters
     * @return
     * @throws BadRequestCoreException
     */
    @ApiOperation(value = "Get perfomance information for all Ports.", notes = "Get the performance information for all the ports."
            + "<br><br><h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)"
            + "</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td>"
            + "</tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
            + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr>"
            + "<td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td>"
            + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table>"
            + "<br><h4>Example:</h4> The following API returns all the ports whose speed is greater than 500 Mbps.  The result is limited to the first 20 records.<br><br>"
            + "/api/ontap/ports?filter=speed gt 500", response = PortInventory.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/ports", "/v1/ontap/ports" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance.hal+json")
    public ResponseEntity<InventoryResources<PortInventory>> getPerformanceInventories(
            HttpServletRequest request,
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20")
            @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam("Cluster ID")
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @ApiParam("Node ID")
            @RequestParam(value = "node_id", required = false) String nodeId,
            @ApiParam("Policy ID")
            @RequestParam(value = "policy_id", required = false) Long policyId,
            @ApiParam("Event Id")
            @RequestParam(value = "event_id", required = false) Long eventId,
            @ApiParam(value = "Search string", defaultValue = "")
            @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam("Sort string")
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam("List of applicable filters")
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
                    throws BadRequestCoreException {

        // The external cluster key is checked and replaced by the internal object id that the
        // inventory query works with. If cluster_id is omitted the value stays null, and no check
        // takes place.
        Long clusterObjId = clusterId != null
                ? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;
        // Node ids follow the same rule as cluster ids: they are checked and converted only when
        // present.
        Long nodeObjId = nodeId != null ? Long.valueOf(validationUtils.validateNodeId(nodeId).getObjId()) : null;

        // All four keys are always put into the map. A parameter that was not given is stored as a
        // null value rather than left out, so the service gets a fixed key set and must treat null
        // as "no filter".
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
        dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
        dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);
        dataMap.put("node_id", nodeObjId != null ? String.valueOf(nodeObjId) : null);

        // offset and max_records are passed on unchanged. With the defaults of 0 and 20 the first
        // twenty records come back.
        InventoryResources<PortInventory> inventory = portDetailService.getInventory(offset, limit, search, sort, filters,
                dataMap);

        // The self link is added after the query so the response points back to the exact request,
        // filters included.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export of the same inventory. It uses the same path as the JSON handler but a CSV media
     * type, and it requires view_name, which the service receives together with all raw request
     * parameters.
     */
    @RequestMapping(value = { "/ontap/ports" }, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.performance+csv")
    public void getPerformanceCSV(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletResponse response, HttpServletRequest request)
                    throws BadRequestCoreException {

        // The schema is the single list of exportable columns. Requested columns are filtered
        // against it before anything is rendered.
        Map<String, SchemaAttribute> map = schemaManager.getPortInventorySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The whole CSV is built in memory as one string before anything is written to the
        // response.
        String data = portDetailService.getCSV(search, sort, filters,
                map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.PORT, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The export is counted before the data is written. A failure while writing therefore
        // still leaves the count raised, and the audit line below is then skipped.
        inventoryViewReportManager.incrementReportExportCount(PORTS_PERFORMANCE_INVENTORY, "port", null,
                InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.PORT);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, PORTS_PERFORMANCE_INVENTORY));
    }

    /**
     * PDF export of the same inventory. Unlike the CSV handler it streams the document straight
     * into the response and counts the export only after rendering succeeds.
     */
    @RequestMapping(value = { "/ontap/ports" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance+pdf")
    public void getPerformancePDF(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletResponse response, HttpServletRequest request)
                    throws BadRequestCoreException, IOException {

        Map<String, SchemaAttribute> map = schemaManager.getPortInventorySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name, derived from the category and the element type, is used for the
        // response stream and in the failure log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.PORT);
        ServletOutputStream out = null;

        try {
            // The output stream comes from the response, so generatePDF writes directly to the
            // client while rendering.
            out = PDFExportUtil.getOutputStream(response, reportName);
            portDetailService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.PERFORMANCE, ElementType.PORT, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));
            // The success audit sits inside the try block, so it is written only after generatePDF
            // returns normally.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, PORTS_PERFORMANCE_INVENTORY));
        } catch (IOException e) {
            // On an IOException the failure is logged with its cause, audited at error priority,
            // and replaced by a localized message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF, PORTS_PERFORMANCE_INVENTORY));
            // EXPORT_ERROR is filled with the view name's display label, or the default that
            // LoadBundle supplies for an unknown key, and the literal format "PDF".
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // This line is reached only on success, because the catch block always rethrows. A failed
        // PDF export is therefore never counted.
        inventoryViewReportManager.incrementReportExportCount(PORTS_PERFORMANCE_INVENTORY, "port", null,
                InventoryViewFormat.PDF);
    }
}
