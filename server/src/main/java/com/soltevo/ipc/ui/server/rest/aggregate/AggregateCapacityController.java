/*
 * Serves aggregate capacity and utilization data at one path in three forms, picked by the
 * requested media type: a paged HAL+JSON listing, a CSV download and a PDF download. The JSON
 * handler turns optional external cluster and node IDs into internal object IDs and passes them,
 * with the aggregate type, to the detail service in a string map. It then adds a self link to the
 * result. Both export handlers validate the requested columns against the aggregate capacity
 * schema, let the service render the report, bump a per-format export counter and write audit
 * entries. The PDF handler also turns I/O failures into a localized error.
 */
package com.soltevo.ipc.ui.server.rest.aggregate;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateCapacity;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateCapacityAndUtilization;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateCapacityDetailService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class AggregateCapacityController {

    /**
     * Does the querying, paging, CSV building and PDF rendering; this controller only prepares
     * arguments and handles the response.
     */
    @Inject
    private AggregateCapacityDetailService aggregateReportDetailsService;
    /**
     * Counts exports per report key and format; both export handlers call it with the key below
     * and the element label "aggregate".
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;
    /**
     * Supplies the attribute schema that both validates requested export columns and is passed to
     * the service for rendering.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Resolves external cluster and node IDs to stored objects and filters the comma-separated
     * column list against a schema.
     */
    @Inject
    private ValidationUtils validationUtils;
    private static final Logger logger = LoggerFactory.getLogger(AggregateCapacityController.class);

    /**
     * Report key shared by the export counter and every audit message, so counts and audit lines
     * for this report line up.
     */
    private static final String AGGREGATES_CAPACITY_UTILIZATION = "aggregates-capacity-utilization";
    /**
     * Bundle in which the request's view_name is looked up to get the display name used in export
     * error messages.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR message pattern used when a PDF export fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * The JSON listing, also served under the versioned /v1 path; the filter syntax described here
     * is applied by the service, not by this method.
     */
    @ApiOperation(value = "Get capacity and utilization data of all the aggregates",
            notes = "Returns capacity and utilization data of all the aggregates" +
                    "<br><br>" +
                    "<h4>Supported filters for this API:</h4>" +
                    "<br>" +
                    "<table class=\"fullwidth\">" +
                    "<tbody><tr>" +
                    "<td>Column data type</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>Filter operators (description)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>Using filter operators</td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td>String</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>Use any string</td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td>Number</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>gt (greater than), lt (less than)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>Use any number</td>" +
                    "</tr>" +
                    "</tbody></table>" +
                    "<br>" +
                    "<h4>Example: </h4>" +
                    "The following API returns a list of aggregates for which the aggregate state is creating and for which the external capacity tier space used is greater than 2 GB. The result is sorted on used data capacity and is limited to the first 20 records." +
                    "<br><br>" +
                    "/api/ontap/aggregates/capacity-utilization?filter=aggregateState eq creating&filter=externalCapacityTierSpaceUsed gt 2&max_records=20&offset=0&order_by=usedDataCapacity asc" +
                    "<br>",
            tags = {"ONTAP"},
            response = AggregateCapacityAndUtilization.class)
    @RequestMapping(value = {"/ontap/aggregates", "/v1/ontap/aggregates"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.capacity.hal+json")
    public ResponseEntity<InventoryResources<AggregateCapacity>> getCapacityInventories(
            HttpServletRequest request,
            @ApiParam(value = "Start index for the entries to be returned", required = false)
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", required = false)
            @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Cluster ID", required = false)
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @ApiParam(value = "Node ID")
            @RequestParam(value = "node_id", required = false) String clusterNodeId,
            @ApiParam(value = "Represents the type of aggregate.")
                @RequestParam(value = "aggregate_type", required = false) String aggregateType,
            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters
    ) throws BadRequestCoreException {
//        optional field
        Long clusterObjId = clusterId != null ? validationUtils.validateClusterId(clusterId).getObjId() : null;
        // Each supplied ID is resolved through validationUtils to its internal object ID; an
        // absent ID stays null and never reaches validation.
        Long nodeObjId = clusterNodeId != null ? validationUtils.validateNodeId(clusterNodeId).getObjId() : null;
        // Keys are always put, even with null values, so the service receives the same three keys
        // on every call. For example, a cluster_id that resolves to object ID 42 is passed on as
        // "42".
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
        dataMap.put("node_id",  nodeObjId != null ? String.valueOf(nodeObjId) : null);
        dataMap.put("aggregate_type",  aggregateType != null ? String.valueOf(aggregateType) : null);
        // Paging defaults are offset 0 and 20 records; search defaults to an empty string, while
        // sort and filters may be null.
        InventoryResources<AggregateCapacity> inventory = aggregateReportDetailsService.getInventory(offset, limit,
                search, sort, filters,dataMap);
        // The self link is built from the incoming request including its query parameters, so
        // following it repeats the same page, filter and sort.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Same path as the JSON listing; Spring routes here only when the client asks for this CSV
     * media type, and view_name must be present.
     */
    @RequestMapping(value = {"/ontap/aggregates"}, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.capacity+csv")
    public void getCapacityCSV(@RequestParam(value = "query", defaultValue = "") String search,
                           @RequestParam(value = "order_by", required = false) SortParameter sort,
                           @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                           @RequestParam(value = "columns", required = false) String columns,
                           @RequestParam(value = "view_name", required = true) String viewName,
                           HttpServletRequest request,
                           HttpServletResponse response)
            throws BadRequestCoreException {
        // The schema map is passed both to column validation and to the service, so the exported
        // columns and their rendering come from one source.
        java.util.Map<String, SchemaAttribute> map = schemaManager.getAggregateCapacityUtilizationSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns,map);
        // The whole CSV is built as one in-memory string before anything is written to the
        // response. All raw request parameters are passed along as a map.
        String data = aggregateReportDetailsService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.CAPACITY, ElementType.AGGREGATE, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The export is counted before the data is written, so a failure while writing still
        // leaves the count incremented.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_CAPACITY_UTILIZATION, "aggregate", null,
                InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.CAPACITY, ElementType.AGGREGATE);
        // The audit line has the form "<format> download of aggregates-capacity-utilization" and
        // is written only after the data has been sent.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, AGGREGATES_CAPACITY_UTILIZATION));
    }

    /**
     * PDF variant of the same path, chosen by this media type; unlike the CSV handler it declares
     * IOException, which it uses for export failures.
     */
    @RequestMapping(value = {"/ontap/aggregates"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.capacity+pdf")
    public void getCapacityPDF(@RequestParam(value = "query", defaultValue = "") String search,
                              @RequestParam(value = "order_by", required = false) SortParameter sort,
                              @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                              @RequestParam(value = "columns", required = false) String columns,
                              @RequestParam(value = "view_name", required = true) String viewName,
                              HttpServletRequest request,
                              HttpServletResponse response)
            throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getAggregateCapacityUtilizationSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name serves as the download name when the output stream is opened and as the
        // subject of the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.CAPACITY, ElementType.AGGREGATE);
        ServletOutputStream out = null;
        try{
             // Opening the stream inside the try means a failure here is handled like a rendering
             // failure.
             out = PDFExportUtil.getOutputStream(response, reportName);
             // The service writes the PDF straight into the servlet stream instead of returning
             // it, so part of a document may already be sent when an error occurs.
             aggregateReportDetailsService.generatePDF(out, search, sort, filters, map, columnsToExport,
                InventoryViewCategory.CAPACITY, ElementType.AGGREGATE, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, AGGREGATES_CAPACITY_UTILIZATION));
        } catch (IOException e) {
            // The original exception is kept only in this log entry; the exception rethrown below
            // carries just the localized message.
            logger.error("Exception while converting {} to PDF", reportName,e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF, AGGREGATES_CAPACITY_UTILIZATION));
            // EXPORT_ERROR is filled with the view's display name as the first argument and "PDF"
            // as the second; viewName itself serves as the lookup key.
            String errorMsg =  MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // Reached only on success, since the catch block always rethrows, so unlike CSV a failed
        // PDF export is not counted.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_CAPACITY_UTILIZATION, "aggregate", null,
                InventoryViewFormat.PDF);
    }


}
