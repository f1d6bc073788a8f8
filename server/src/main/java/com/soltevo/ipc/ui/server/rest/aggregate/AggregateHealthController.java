/*
 * Serves the health view of the aggregate inventory on the same paths as the performance view,
 * selected by health media types. One handler returns a paged HAL JSON list, and the other two
 * export the list as CSV or PDF. All three pass the full set of request parameters to
 * AggregateHealthUiService as a map instead of resolving ids themselves. The exports follow one
 * order: load the health schema, validate the requested columns against it, build or stream the
 * report, then record an export count and an audit entry under the health report key.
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
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateHealthInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateHealthUiService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring routes a request here rather than to the performance handlers by matching the Accept
 * header against each method's produces media type.
 */
@Controller
public class AggregateHealthController {

    /**
     * Report key for the export counter and the audit messages, so health exports are tallied
     * separately from performance exports.
     */
    private static final String AGGREGATES_HEALTH_INVENTORY = "aggregates-health-inventory";

    /**
     * SLF4J logger; its {} placeholders are filled from the arguments that follow.
     */
    private static final Logger logger = LoggerFactory.getLogger(AggregateHealthController.class);

    /**
     * Resource bundle used to resolve the view's display name in the export error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Resource bundle that supplies the EXPORT_ERROR message template.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Inject
    private AggregateHealthUiService aggregateHealthUiService;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Static and shared across requests; it records both successful and failed downloads.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Health inventory endpoint, which defaults to offset 0 and 20 records. cluster_id and svm_id
     * are declared as request parameters, but the service receives them only through the
     * request-parameter map.
     */
    @RequestMapping(value = { "/ontap/aggregates", "/v1/ontap/aggregates" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health.hal+json")
    public ResponseEntity<InventoryResources<AggregateHealthInventory>> getAggregateHealth(
        @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
        @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
        @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
        @ApiParam(value = "Sort string", required = false) @RequestParam(value = "order_by", required = false) SortParameter sort,
        @ApiParam(value = "List of applicable filters", required = false) @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        @ApiParam(value =  "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId,
        @ApiParam(value =  "SVM ID", required = false) @RequestParam(value = "svm_id", required = false) String svmId,
        HttpServletRequest request) {
        // Offset, limit, search, sort and filters are passed explicitly, while every other query
        // parameter reaches the service through the map built from the request.
        InventoryResources<AggregateHealthInventory> inventory = aggregateHealthUiService.getInventory(offset, limit, search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // Adds a self link built from the request's parameters.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<InventoryResources<AggregateHealthInventory>>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export of the health inventory. view_name is mandatory, and columns is optional.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.health+csv")
    public void getHealthCSV(@RequestParam(value = "query", defaultValue = "") String search,
                             @RequestParam(value = "order_by", required = false) SortParameter sort,
                             @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                             @RequestParam(value = "columns", required = false) String columns,
                             @RequestParam(value = "view_name", required = true) String viewName,
                             HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {
        // The health schema decides which column names are valid to export.
        Map<String, SchemaAttribute> map = schemaManager.getAggregateHealthSchema();
        // Requested columns are checked against the health schema keys before any data is
        // produced.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Produces the full CSV in memory, tagged with the health category and the aggregate
        // element type.
        String data = aggregateHealthUiService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.HEALTH, ElementType.AGGREGATE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Counted before the response is written, so a later failure while writing still leaves
        // the count incremented.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_HEALTH_INVENTORY, "aggregate", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.AGGREGATE);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, AGGREGATES_HEALTH_INVENTORY));
    }

    /**
     * PDF export of the health inventory, streamed directly into the response output stream.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health+pdf")
    public void getHealthPDF(@RequestParam(value = "query", defaultValue = "") String search,
                             @RequestParam(value = "order_by", required = false) SortParameter sort,
                             @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                             @RequestParam(value = "columns", required = false) String columns,
                             @RequestParam(value = "view_name", required = true) String viewName,
                             HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getAggregateHealthSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.AGGREGATE);
        ServletOutputStream out = null;
        try {
            // Opening the stream sits inside the try block, so its IOException gets the same
            // logging, auditing and localized rethrow as a generation failure.
            out = PDFExportUtil.getOutputStream(response, reportName);
            aggregateHealthUiService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.HEALTH, ElementType.AGGREGATE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, AGGREGATES_HEALTH_INVENTORY));
        }
        catch (IOException e) {
            // Because the exception is the final argument and has no placeholder, SLF4J logs its
            // stack trace along with the report name.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, AGGREGATES_HEALTH_INVENTORY));
            // Fills the EXPORT_ERROR template with the view's display name from the common bundle
            // (or its default) and the literal "PDF", then rethrows with that localized message.
            final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // Reached only after the PDF was generated without an IOException, so failed exports are
        // not counted.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_HEALTH_INVENTORY, "aggregate", null, InventoryViewFormat.PDF);
    }
}
