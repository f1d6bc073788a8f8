/*
 * Serves relationship transfer-rate samples on the URL /ontap/snapmirrors in three forms, chosen
 * by the media type the client asks for: a paged HAL JSON inventory, a CSV export and a PDF
 * export. All three hand the work to RelationshipTransferRateDetailsService. The JSON path rewraps
 * each returned row as a UnifiedRelationshipTransferRateInventory. The two export paths first load
 * the transfer-rate schema, check the requested columns against it and then write the service
 * output to the servlet response. A successful export increments the shared export counter and
 * writes an audit entry, both under one historical report key; a failed PDF export is logged,
 * audited as an error and rethrown with a localized message.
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
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferRateInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.UnifiedRelationshipTransferRateInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.RelationshipTransferRateDetailsService;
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
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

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
 * REST controller to access relationship transfer rate (throughput) samples
 */
@Controller
public class UnifiedRelationshipTransferRateController {
    private static final Logger logger = LoggerFactory.getLogger(UnifiedRelationshipTransferRateController.class);
    /**
     * Report key shared by the export counter and every audit message in this class, so CSV and
     * PDF downloads are counted and audited under one name.
     */
    private static final String SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL = "all-types-relationships-transfer-rate-historical";
    /**
     * Bundle used on the PDF error path to turn the view name into a display label, looked up with
     * a default fallback.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR message pattern, used only when a PDF export fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Source of the paged rows, the CSV text and the PDF content served by this controller.
     */
    @Inject
    private RelationshipTransferRateDetailsService relationshipTransferRateDetailsService;

    /**
     * Holds per-report export counts; each CSV or PDF handler increments it only after its export
     * steps return normally.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks the requested column list against the schema map before either export runs.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the transfer-rate schema attribute map that both exports validate columns against
     * and pass on to the service.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Receives one entry per successful export, plus an error entry when a PDF export fails.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * @param request http request object
     * @param offset  index of first match to return
     * @param limit   maximum matches to return
     * @param sort    list of order by attributes
     * @param filters list of filter parameters
     * @return resource containing result collection
     */
    @RequestMapping(value = {"/ontap/snapmirrors", "/v1/ontap/snapmirrors"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferrate.hal+json")
    public ResponseEntity<InventoryResources<UnifiedRelationshipTransferRateInventory>> getUnifiedRelationshipTransferRate(HttpServletRequest request,
                                                                                                                  @ApiParam(value = "Start index for the entries to be returned", required = false)
                                                                                                                  @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                                                  @ApiParam(value = "Number of entries in the response", required = false)
                                                                                                                  @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                                                                                                  @ApiParam(value = "Sort string")
                                                                                                                  @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                                                  @ApiParam(value = "List of applicable filters")
                                                                                                                  @RequestParam(value = "filter", required = false) List<FilterParameter> filters) {
        // The service gets paging, sort, filters and every raw request parameter as a map; this
        // endpoint reads no query string, so the third argument is null. Example: offset=40 with
        // max_records=20 asks for entries 41 to 60.
        InventoryResources<RelationshipTransferRateInventory> inventory =
                relationshipTransferRateDetailsService.getInventory(offset, limit, null, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // Each service row is rewrapped one to one from its relationshipTransferRateData field, in
        // the service's order, so only the response type changes and the rows stay the same.
        Collection<UnifiedRelationshipTransferRateInventory> unifiedRelationshipTransferRateInventories =
                inventory.getContent().stream().map(relationshipTransferRateInventory -> {
                    UnifiedRelationshipTransferRateInventory unifiedRelationshipTransferRateInventory =
                            new UnifiedRelationshipTransferRateInventory(relationshipTransferRateInventory.relationshipTransferRateData);
                    return unifiedRelationshipTransferRateInventory;
                }).collect(Collectors.toList());
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // The total count comes from the service result and is not recomputed from the rows of
        // this page.
        return new ResponseEntity<>(new InventoryResources<>(unifiedRelationshipTransferRateInventories, inventory.getTotalCount()), HttpStatus.OK);
    }

    /**
     * This method is used to export snapmirror relationship transfer rate details status in a CSV format. The
     * result of the CSV export is controlled by filter parameters.
     *
     * @param filters  list of filter parameters
     * @param sort     the attribute on which sorting should be applied
     * @param response http response the CSV data is written to
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship.transferrate+csv")
    public void getUnifiedRelationshipTransferRateCSV(@RequestParam(value = "order_by", required = false) SortParameter sort,
                                                 @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                 @RequestParam(value = "columns", required = false) String columns,
                                                 @RequestParam(value = "view_name", required = true) String viewName,
                                                 HttpServletRequest request,
                                                 HttpServletResponse response) throws BadRequestCoreException {
        // Get snapmirror transfer rate optional schema attributes
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorTransferRateSchema();
        //Validate and update ignored columns
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Search is passed as null. The CSV is built whole as one String from sort, filters, the
        // full schema map, the validated columns, the category and element type, the view name and
        // the request parameters.
        String data = relationshipTransferRateDetailsService.getCSV(null, sort, filters, map, columnsToExport,
                InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.SNAP_MIRROR, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Writing happens before counting and auditing, so an exception from building or writing
        // the CSV leaves the export neither counted nor audited.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.SNAP_MIRROR);
        // Counted under the shared historical key with the fixed type label
        // "snapmirror-relationship" and the CSV format.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL,
                "snapmirror-relationship", null, InventoryViewFormat.CSV);
        // The audit text is the format value, then " download of ", then the report key.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV,
                SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));
    }

    /**
     * PDF export of the same data. Unlike the JSON and CSV handlers in this class, it accepts a
     * query string and forwards it as the search. Opening the stream and generating the PDF share
     * one try block, so an IOException from either step is handled the same way.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferrate+pdf")
    public void getUnifiedRelationshipTransferRatePDF(@RequestParam(value = "query", defaultValue = "") String search,
                                                 @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                 @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                 @RequestParam(value = "columns", required = false) String columns,
                                                 @RequestParam(value = "view_name", required = true) String viewName,
                                                 HttpServletRequest request,
                                                 HttpServletResponse response) throws BadRequestCoreException, IOException {
        // Get snapmirror transfer rate optional schema attributes
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorTransferRateSchema();
        //Validate and update ignored columns
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // Computed before the try block so the catch can still use it in its log entry; it is also
        // handed to the output-stream setup.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE,
                ElementType.SNAP_MIRROR);
        ServletOutputStream out = null;
        try {
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Takes the same inputs as the CSV path plus the search string, but writes into the
            // response stream instead of returning text.
            relationshipTransferRateDetailsService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.SNAP_MIRROR, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Success is audited only after generatePDF returns.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF,
                    SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));
        } catch (IOException e) {
            // The original exception and its stack trace appear only in this log entry; the caller
            // gets the new IOException instead.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                    SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));
            // The EXPORT_ERROR pattern is filled with the view-name label as its first argument
            // and the literal "PDF" as its second, so the message names both the view and the
            // format.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
                        "PDF");
            throw new IOException(errorMsg);
        }

        // Reached only when the try block completes, so a failed PDF export is never counted.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRROR_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL,
                "snapmirror-relationship", null, InventoryViewFormat.PDF);
    }
}
