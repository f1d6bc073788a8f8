/*
 * Spring MVC controller for node endpoints: one node's statistic summary, failover planning data
 * for a node together with its partner, and the node performance inventory, which is served as
 * paged HAL JSON, CSV or PDF depending on the requested media type on the same path. The JSON
 * handlers resolve or validate ids through the node and validation services, delegate the data
 * work to NodeDetailService or IResourceStatisticSummaryService, and attach a self link built from
 * the request. The two export handlers first validate the requested columns against the node
 * inventory schema, then generate the file, increment the report export count and write audit
 * entries. Apart from the injected services, logger and constants, the controller keeps no state
 * between requests.
 */
package com.soltevo.ipc.ui.server.rest.node;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.ui.server.rest.common.data.FailoverPlanningInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.node.data.NodeInventory;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.node.NodeDetailService;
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
 * This controller has APIs that are common for all nodes.
 *
 */
@Controller
public class NodeController {

    private static final Logger logger = LoggerFactory.getLogger(NodeController.class);

    /**
     * Report key shared by the export counter and the audit messages, so CSV and PDF downloads are
     * tallied under one name and differ only in the format argument.
     */
    private static final String NODES_PERFORMANCE_INVENTORY = "nodes-performance-inventory";
    /**
     * Bundle base names used only when building the localized PDF failure message: the first for
     * the view's display text, the second for the error pattern.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Autowired
    private NodeDetailService nodeDetailService;

    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    /**
     * Obtained once when the class loads and shared by all requests and both export handlers.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();


    /**
     * This controller is to get the overview statistics of a node
     *
     * @param request   http servlet request
     * @param id this is unique resource id which is assined to obj_id in the database
     * @param timeRange a parameter, if not provided defaults to 72h. Using this parameter
     *                  start and end time are calculated and this start time & end time are used
     *                  to fetch performance data
     * @return returns the statistic summary of the node based on dates passed
     * @throws ParseException is thrown when start date or end date is invalid
     */
    @RequestMapping(value = "/ontap/nodes/{id}", method = RequestMethod.GET, produces =
            "application/vnd.netapp.object.statistic.hal+json")
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getNodeStatisticSummary(
            HttpServletRequest request,
            @PathVariable(value = "id") final String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange")
            TimeRangeParameter timeRange,
            @RequestParam final String statTypes,
            @RequestParam(required = false) final String summaryTypes) throws ParseException {

        // The whole Node is resolved from the path id first, because the summary service takes the
        // node object rather than the raw id.
        Node node = nodeService.retrieveNode(id);

        // Each comma-separated parameter becomes a Set, so a repeated type is kept only once.
        // summaryTypes is optional and can reach the parser as null.
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
        // Start and end come from the TimeRangeParameter, which Spring fills from dateTimeRange
        // and which defaults to LAST_72h when the parameter is absent.
        ResourceStatisticSummary nodeStatisticSummary = resourceStatisticSummaryService
                .getNodeStatisticSummary(node, timeRange.getStartTime(), timeRange.getEndTime(),
                        statTypesSet,
                        summaryTypeSet);
        ContentEntityModel<ResourceStatisticSummary> resource =
                ContentEntityModel.of(nodeStatisticSummary);
        // The self link is built by RestApiUtils from the incoming request, so it reflects the URL
        // the client actually called.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * API for failover planning info of a node.
     *
     * @param request   http servlet request.
     * @param id        this is unique resource id which is assigned to objId in the database.
     * @param timeRange a parameter, if not provided defaults to 72h. Using this parameter
     *                  start and end time are calculated and this start time & end time are used
     *                  to fetch performance data.
     * @return returns the failover planning information of the node
     * @throws ParseException is thrown when start date or end date is invalid.
     */
    @RequestMapping(value = "/ontap/nodes/{id}/future-projections",
            method = RequestMethod.GET, produces = "application/vnd.netapp.object.perf.data.hal+json")
    public ResponseEntity<InventoryResources<FailoverPlanningInventory>> getNodeFailoverInventory(
            HttpServletRequest request,
            @PathVariable(value = "id") final String id,
            @RequestParam(required = false, defaultValue = "LAST_72h",
                    value = "dateTimeRange") TimeRangeParameter timeRange
    ) throws ParseException {

        // The lookup turns the path id into a Node, which supplies both its own objId and its
        // partner node id; the request itself carries only the one id.
        Node node = nodeService.retrieveNode(id);

        List<FailoverPlanningInventory> inventory = nodeDetailService.getNodeFailoverPlanningInfo(
                node.getObjId(), node.getPartnerNodeId(),
                timeRange.getStartTime(), timeRange.getEndTime());
        // The total is simply the list size, so this endpoint does no paging and the count always
        // equals the number of returned entries.
        InventoryResources<FailoverPlanningInventory> inventoryResource =
                new InventoryResources<>(inventory, inventory.size());

        inventoryResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventoryResource, HttpStatus.OK);
    }


    /**
     * The Swagger text documents only the JSON handler. The CSV and PDF handlers below share the
     * "/ontap/nodes" path and differ only by media type, and only this handler is also mapped to
     * "/v1/ontap/nodes".
     */
    @ApiOperation(value = "Get performance information for all nodes.",
            notes = "Get the performance information for all the nodes.<br><br><h4>This API can be used to query about node's health and performance data based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>'Accept' header value</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>API output</td></tr><tr><td>application/vnd.netapp.object.inventory.health.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the health information.</td></tr><tr><td>application/vnd.netapp.object.inventory.performance.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the performance information.</td></tr></tbody></table><br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br><h4>Example:</h4> The following API returns all the nodes. The result is limited to the first 20 records.<br><br>/api/ontap/nodes",
            response = NodeInventory.class, tags = {"ONTAP"})
    @RequestMapping(value = {"/ontap/nodes", "/v1/ontap/nodes"}, method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.performance.hal+json")
    public ResponseEntity<InventoryResources<NodeInventory>> getPerformanceInventories(
            HttpServletRequest request,
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20")
            @RequestParam(value = "max_records", defaultValue = "20") final int limit,
            @ApiParam(value = "Cluster ID")
            @RequestParam(value = "cluster_id", required = false) final String clusterId,
            @ApiParam(value = "Policy ID")
            @RequestParam(value = "policy_id", required = false) final Long policyId,
            @ApiParam(value = "Event Id")
            @RequestParam(value = "event_id", required = false) final Long eventId,
            @ApiParam(value = "Volume ID")
            @RequestParam(value = "volume_id", required = false) final String volumeId,
            @ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query",
                    defaultValue = "") final String search,
            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
            throws BadRequestCoreException {

        // cluster_id and volume_id are validated and replaced by internal objIds only when they
        // are supplied. A failed validation stops the request before any inventory query is run.
        Long clusterObjId = clusterId != null ? Long.valueOf(validationUtils.validateClusterId
                (clusterId).getObjId()) : null;
        Long volumeObjId = volumeId != null ? Long.valueOf(
                validationUtils.validateVolumeId(volumeId).getObjId()) : null;
        // All four keys are always put, with null for absent parameters, so the service always
        // receives the same key set. For example, a request with only policy_id=7 gives cluster_id
        // null, volume_id null, policy_id "7" and event_id null.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) :
                null);
        dataMap.put("volume_id", volumeObjId != null ? String.valueOf(volumeObjId) :
                null);
        dataMap.put("policy_id", policyId != null ? String.valueOf(policyId)
                : null);
        dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);

        // offset and max_records default to 0 and 20 and are passed through without a range check
        // here, together with the search text, sort and filters.
        final InventoryResources<NodeInventory> inventory = nodeDetailService.getInventory(offset,
                limit, search, sort, filters, dataMap);
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }


    @RequestMapping(value = "/ontap/nodes", method = RequestMethod.GET,
            produces = "text/vnd.netapp.object.inventory.performance+csv")
    public void getPerformanceCSV(
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) final String columns,
            @RequestParam(value = "view_name", required = true) final String viewName,
            HttpServletRequest request, HttpServletResponse response)
            throws BadRequestCoreException {

        // The same schema map drives both column validation and the CSV generation, so a column
        // missing from the schema cannot be requested.
        Map<String, SchemaAttribute> map = schemaManager.getNodeInventorySchema();
        // columns is optional; how a null or empty value maps to the exported column set is
        // decided by getValidatedColumns.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The full request-parameter map and the view name are passed along with the parsed
        // search, sort and filters, so the service also receives parameters not declared on this
        // method.
        String data = nodeDetailService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.PERFORMANCE, ElementType.CLUSTER_NODE, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));

        // The count is incremented after the CSV text is generated but before it is written, so an
        // exception from getCSV skips both the count and the audit entry.
        inventoryViewReportManager.incrementReportExportCount(NODES_PERFORMANCE_INVENTORY, "node",
                null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE,
                ElementType.CLUSTER_NODE);
        // The audit entry is written only after writeCSVData returns; unlike the PDF handler, no
        // failure entry is logged here.
        auditLogger
                .log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, NODES_PERFORMANCE_INVENTORY));
    }

    @RequestMapping(value = "/ontap/nodes", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.performance+pdf")
    public void getPerformancePDF(
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) final String columns,
            @RequestParam(value = "view_name", required = true) final String viewName,
            HttpServletRequest request, HttpServletResponse response)
            throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getNodeInventorySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name comes from the category and element type, not from view_name. It is
        // passed when the output stream is created and appears in the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE,
                ElementType.CLUSTER_NODE);
        ServletOutputStream out = null;
        try {
            // The stream is obtained inside the try block, so an IOException while opening it
            // takes the same failure path as one during generation.
            out = PDFExportUtil.getOutputStream(response, reportName);
            nodeDetailService.generatePDF(out, search, sort, filters,
                    map, columnsToExport, InventoryViewCategory.PERFORMANCE,
                    ElementType.CLUSTER_NODE, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));
            // The success audit entry is written only after generatePDF has returned without an
            // exception.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF,
                    NODES_PERFORMANCE_INVENTORY));
        } catch (IOException e) {
            // The original exception is logged here with its stack trace, because the IOException
            // thrown below carries only the localized message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                    NODES_PERFORMANCE_INVENTORY));
            // The EXPORT_ERROR pattern is filled by MessageFormat: its first placeholder receives
            // the view name's text from the common bundle (or a default when there is no entry),
            // and its second receives "PDF".
            String errorMsg = MessageFormat
                    .format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
                    "PDF");
            throw new IOException(errorMsg);
        }
        // Because the catch block always rethrows, the PDF count is incremented only after a
        // successful export. This differs from CSV, where the count comes before the write.
        inventoryViewReportManager.incrementReportExportCount(NODES_PERFORMANCE_INVENTORY, "node",
                null, InventoryViewFormat.PDF);
    }

}
