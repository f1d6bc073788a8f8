/*
 * Serves metrocluster relationship data through three GET handlers that share "/ontap/snapmirrors"
 * and differ only in the media type they produce: a paged HAL+JSON listing, a CSV export and a PDF
 * export. MetroclusterRelationshipService does the querying and rendering. The controller checks
 * an optional cluster_id, attaches a self link, validates export columns against the cluster
 * protection grid schema, counts exports and writes audit entries. Each export loads the schema,
 * validates columns, produces the report, counts it and audits it. The report key and bundle names
 * are constants shared by both export paths.
 */
package com.soltevo.ipc.ui.server.rest.mcc;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cluster.data.MetroclusterRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.MetroclusterRelationshipService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
 * Spring chooses a handler by matching the Accept header to each produces value. The JSON listing
 * is also mapped to "/v2/ontap/clusters", while the exports are mapped only to
 * "/ontap/snapmirrors".
 */
@Controller
public class MetroclusterRelationshipController {

    /**
     * Validates the cluster_id parameter and the export column list.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Queries and renders the relationship data for all three handlers.
     */
    @Inject
    private MetroclusterRelationshipService metroclusterRelationshipService;

    /**
     * Supplies the cluster protection grid schema, used here as the column set for metrocluster
     * relationship exports.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Keeps download counts per report key and format.
     */
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Shared audit logger; each export logs INFO on success, and a failed PDF export logs ERROR.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    /**
     * Report key used by the export counter and in every audit message, so CSV and PDF downloads
     * are counted and logged under the same name.
     */
    private static final String METROCLUSTER_RELATIONSHIPS_INVENTORY = "metrocluster-relationships-inventory";
    /**
     * Records the cause of failed PDF exports.
     */
    private static final Logger logger = LoggerFactory.getLogger(MetroclusterRelationshipController.class);
    /**
     * Bundle used to turn the caller's view_name into a display name for export error messages.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle that holds the EXPORT_ERROR message pattern.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * This API returns metrocluster relationship information
     *
     * @param offset     offset in the db
     * @param limit      max_records
     * @param search     search query
     * @param sort       sorting information
     * @param filters    filtering information
     * @param clusterId  cluster id
     * @param request    HTTP request
     * @return Returns metrocluster relationship information
     */
    @RequestMapping(value = {"/ontap/snapmirrors", "/v2/ontap/clusters"},
            method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship.metroclusters.hal+json")
    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
    public ResponseEntity<InventoryResources<MetroclusterRelationshipInventory>> getMetroclusterRelationships(@ApiParam(value = "Start index for the entries to be returned", required = false)
                                                                                                              @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                                              @ApiParam(value = "Number of entries in the response", required = false)
                                                                                                              @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                                                                                              @ApiParam(value = "Search string", required = false)
                                                                                                              @RequestParam(value = "query", defaultValue = "") String search,
                                                                                                              @ApiParam(value = "Sort string")
                                                                                                              @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                                              @ApiParam(value = "List of applicable filters")
                                                                                                              @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                                                                              @ApiParam(value = "Cluster ID", required = false)
                                                                                                              @RequestParam(value = "cluster_id", required = false) String clusterId,
                                                                                                              HttpServletRequest request) throws BadRequestCoreException {
        // Checks cluster_id only when the caller supplies one; without it the listing goes
        // straight to the service.
        if (clusterId != null) {
           // Validates the cluster id before any inventory query runs, so a failure here stops the
           // request early.
           validationUtils.validateClusterId(clusterId).getObjId();
        }
        // Passes paging, search, sort and filters to the service as bound, plus a map of all raw
        // request parameters. With defaults, offset 0 and max_records 20 return the first 20
        // entries.
        final InventoryResources<MetroclusterRelationshipInventory> inventory = metroclusterRelationshipService.getInventory(offset, limit, search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // Adds a self link rebuilt from the request's parameters; the flag passed here is false,
        // while the LUN controller passes true.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // This is the only return path, so success is always 200 OK; failures leave as exceptions.
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }


    /**
     * @param search      search query
     * @param sort        sorting information
     * @param filters     filtering information
     * @param columns     list of columns identifiers to be exported
     * @param viewName    name of the view
     * @param request     HTTP servlet request
     * @param response    HTTP servlet response
     * @throws BadRequestCoreException
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship.metroclusters+csv")
    public void getMetroclusterRelationshipsCSV(@RequestParam(value = "query", defaultValue = "") String search,
                                                   @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                   @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                   @RequestParam(value = "columns", required = false) String columns,
                                                   @RequestParam(value = "view_name", required = true) String viewName,
                                                   HttpServletRequest request,
                                                   HttpServletResponse response) throws BadRequestCoreException {

        // Uses one schema map for both column validation and CSV generation, so both steps work
        // from the same attribute definitions.
        final Map<String, SchemaAttribute> map = schemaManager.getClusterProtectionGridSchema();
        // Runs before the service call, so any columns it rejects or drops never reach the export.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // Builds the whole CSV in memory as one String, using the METROCLUSTER_RELATIONSHIP
        // category, the CLUSTER element type and the caller's view name.
        final String data = metroclusterRelationshipService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.METROCLUSTER_RELATIONSHIP, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Counts the export before the data is written, so a failure while writing still leaves it
        // counted; the PDF path counts only after success.
        inventoryViewReportManager.incrementReportExportCount(METROCLUSTER_RELATIONSHIPS_INVENTORY, "metrocluster-relationship", null, InventoryViewFormat.CSV);
        // Writes the prepared String to the response, using the category and element type to
        // identify the report.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.METROCLUSTER_RELATIONSHIP, ElementType.CLUSTER);
        // Logs the audit entry only after the write returns.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, METROCLUSTER_RELATIONSHIPS_INVENTORY));
    }

    /**
     * @param search      search query
     * @param sort        sorting information
     * @param filters     filtering information
     * @param columns     list of columns identifiers to be exported
     * @param viewName    name of the view
     * @param request     HTTP servlet request
     * @param response    HTTP servlet response
     * @throws BadRequestCoreException
     * @throws IOException
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.metroclusters+pdf")
    public void getMetroclusterRelationshipsPDF(@RequestParam(value = "query", defaultValue = "") String search,
                                                      @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                      @RequestParam(value = "columns", required = false) String columns,
                                                      @RequestParam(value = "view_name", required = true) String viewName,
                                                      HttpServletRequest request,
                                                      HttpServletResponse response) throws BadRequestCoreException, IOException {

        // Uses the same schema as the CSV export, for both checking columns and rendering the PDF.
        final Map<String, SchemaAttribute> map = schemaManager.getClusterProtectionGridSchema();
        // Validates the columns before the response is turned into a download.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Derives the report name from the category and element type; it names the download and
        // appears in the error log.
        final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.METROCLUSTER_RELATIONSHIP, ElementType.CLUSTER);


        ServletOutputStream out = null;
        try {
            // Prepares the response as a PDF download named reportName and returns its stream.
            // This must precede generatePDF, which writes straight into it.
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Streams the rendered PDF directly to the client instead of building it as a String
            // first.
            metroclusterRelationshipService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.METROCLUSTER_RELATIONSHIP, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Logs the success entry only when generation completes without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, METROCLUSTER_RELATIONSHIPS_INVENTORY));
        } catch (IOException e) {
            // Logs the original exception with its stack trace, because the rethrown exception
            // carries only a message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            // Audits the failure at ERROR priority before rethrowing.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, METROCLUSTER_RELATIONSHIPS_INVENTORY));
            // Fills the EXPORT_ERROR pattern with the view's display name, looked up by view_name
            // using the OrDefault variant, and with "PDF" as the format.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // Replaces the original exception with a new IOException carrying the localized text,
            // so the caller sees that text without the cause.
            throw new IOException(errorMsg);
        }
        // Runs only after a successful export; the catch always rethrows, and validation errors
        // exit earlier.
        inventoryViewReportManager.incrementReportExportCount(METROCLUSTER_RELATIONSHIPS_INVENTORY, "metrocluster-relationship", null, InventoryViewFormat.PDF);
    }
}
