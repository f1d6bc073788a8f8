/*
 * Serves historical relationship transfer-status records on /ontap/snapmirrors as paged HAL JSON,
 * CSV or PDF, and the media type the client requests picks the handler.
 * UnifiedRelationshipTransferStatusDetailsService does the querying and rendering. The JSON path
 * returns the service's inventory unchanged except for an added self link. Both export paths load
 * the transfer-status schema, check the requested columns against it, and pass these along with
 * the search string and the raw request parameters to the service. Each successful export
 * increments the shared export counter and writes an audit entry under one historical report key;
 * a PDF failure is logged, audited as an error and rethrown as an IOException with a localized
 * message.
 */
package com.soltevo.ipc.ui.server.rest.unifiedrelationship;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.relationship.data.UnifiedRelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.UnifiedRelationshipTransferStatusDetailsService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * REST controller to access relationship transfer status operations
 */
@Controller
public class UnifiedRelationshipTransferStatusController {
    private static final Logger logger = LoggerFactory.getLogger(UnifiedRelationshipTransferStatusController.class);
    /**
     * Key under which both exports are counted and audited, so CSV and PDF downloads of transfer
     * status share one report name.
     */
    private static final String SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL = "all-types-relationships-transfer-status-historical";
    /**
     * Bundle that turns the view name into a display label when a PDF error message is built.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR pattern for failed PDF exports.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Does all querying and rendering for the JSON, CSV and PDF handlers below.
     */
    @Inject
    private UnifiedRelationshipTransferStatusDetailsService relationshipTransferStatusService;

    /**
     * Export counter, incremented only after a CSV or PDF export returns normally.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks the client's column list against the transfer-status schema before exporting.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the transfer-status schema map that is used for column validation and then handed
     * to the service.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Takes a success entry for each completed export and an error entry for a failed PDF export.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Gets the historical relationship transfer status details and returns a paged result . The result
     * can be paged, sorted and filtered via the parameters.
     *
     * @param request http request object
     * @param offset  index of first match to return
     * @param limit   maximum matches to return
     * @param search  search string
     * @param sort    list of order by attributes
     * @param filters list of filter parameters
     * @return resource containing result collection
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json")
    public ResponseEntity<InventoryResources<UnifiedRelationshipTransferStatusInventory>> getUnifiedRelationshipHistoricalTransferStatus(HttpServletRequest request,
                                                                                                                                    @ApiParam(value = "Start index for the entries to be returned", required = false)
                                                                                                                                    @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                                                                    @ApiParam(value = "Number of entries in the response", required = false)
                                                                                                                                    @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                                                                                                                    @ApiParam(value = "Search string", required = false)
                                                                                                                                    @RequestParam(value = "query", defaultValue = "") String search,
                                                                                                                                    @ApiParam(value = "Sort string")
                                                                                                                                    @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                                                                    @ApiParam(value = "List of applicable filters")
                                                                                                                                    @RequestParam(value = "filter", required = false) List<FilterParameter> filters) {
        // The search string is forwarded here, but null takes the place of the request-parameter
        // map that the exports pass. Example: offset=0 with max_records=20 asks for the first 20
        // matches.
        InventoryResources<UnifiedRelationshipTransferStatusInventory> inventory =
                relationshipTransferStatusService.getInventory(offset, limit, search, sort, filters, null);
        // The link is built from the incoming request and added to the same object that is
        // returned, so the response carries it.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export. Column validation runs before the service is called, so any exception it throws
     * stops the export before data is fetched, counted or audited.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship.transferstatus+csv")
    public void getRelationshipHistoricalTransferStatusCSV(@RequestParam(value = "query", defaultValue = "") String search,
                                                           @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                           @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                           @RequestParam(value = "columns", required = false) String columns,
                                                           @RequestParam(value = "view_name", required = true) String viewName,
                                                           HttpServletRequest request,
                                                           HttpServletResponse response) throws BadRequestCoreException {
        // Get snapmirror transfer status optional schema attributes
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorTransferStatusSchema();
        //Validate which columns to export and update ignored columns
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built as one String from the search, sort, filters, schema map,
        // validated columns, category and element type, view name and request parameters.
        String data = relationshipTransferStatusService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.SNAP_MIRROR, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Writing comes before counting and auditing, so those two steps run only if the CSV was
        // built and written without an exception.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.SNAP_MIRROR);
        // Counted under the shared historical key with the fixed type label and the CSV format.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
                "snapmirror-relationship", null, InventoryViewFormat.CSV);
        // The audit text is the format value followed by " download of " and the report key.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV,
                SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
    }

    /**
     * PDF export with the same inputs as the CSV handler. Opening the response stream and
     * generating the PDF share one try block, so an IOException from either step leads to the same
     * logging, auditing and rethrow.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferstatus+pdf")
    public void getRelationshipTransferStatusPDF(@RequestParam(value = "query", defaultValue = "") String search,
                                                 @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                 @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                 @RequestParam(value = "columns", required = false) String columns,
                                                 @RequestParam(value = "view_name", required = true) String viewName,
                                                 HttpServletRequest request,
                                                 HttpServletResponse response) throws BadRequestCoreException, IOException {
        // Get snapmirror transfer status optional schema attributes
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorTransferStatusSchema();
        //Validate which columns to export and update ignored columns
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Computed outside the try so the catch can name the report in its log; it is also passed
        // to the output-stream setup.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS,
                ElementType.SNAP_MIRROR);
        ServletOutputStream out = null;
        try {
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Writes the PDF into the response stream and returns no text, unlike getCSV.
            relationshipTransferStatusService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.SNAP_MIRROR, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Success is audited only once generatePDF has returned.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF,
                    SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
        } catch (IOException e) {
            // The original exception is kept only in this log entry; callers see the localized
            // replacement.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                    SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
            // Fills the EXPORT_ERROR pattern with the view-name label as its first argument and
            // "PDF" as its second.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");

            // The thrown exception carries only the localized message; the cause is not attached.
            throw new IOException(errorMsg);
        }
        // Runs only after the try block succeeds, so failed PDF exports are never counted.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRROR_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
                "snapmirror-relationship", null, InventoryViewFormat.PDF);
    }
}
