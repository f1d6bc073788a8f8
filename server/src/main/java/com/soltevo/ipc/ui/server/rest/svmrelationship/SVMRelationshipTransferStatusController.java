/*
 * Serves the historical transfer status of SVM relationships on GET /ontap/svms in three forms,
 * chosen by the media type the client accepts: a paged HAL+JSON inventory, a CSV download and a
 * PDF download. Each export first loads the transfer status schema, checks the requested columns
 * against it and passes both to SVMRelationshipTransferStatusDetailsService, which builds the
 * content. After an export, the controller increments the report's download counter and writes an
 * audit entry. A PDF failure instead logs, audits the error and rethrows with a localized message.
 */
package com.soltevo.ipc.ui.server.rest.svmrelationship;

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
import com.soltevo.ipc.ui.server.rest.relationship.data.SVMRelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.SVMRelationshipTransferStatusDetailsService;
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
 * Shares the /ontap/svms path with SvmRelationshipController, and Spring routes each GET by
 * matching the Accept header against the produces types, so these transferstatus types must stay
 * distinct from the plain relationship ones.
 */
@Controller
public class SVMRelationshipTransferStatusController {
    private static final Logger logger = LoggerFactory.getLogger(SVMRelationshipTransferStatusController.class);

    /**
     * This report key is used both for the export counter and in the audit messages, so CSV and
     * PDF downloads of this view are counted under one name.
     */
    private static final String SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL = "svms-relationships-transfer-status-historical";

    /**
     * These bundle base names are read only when building the PDF error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Inject
    private SVMRelationshipTransferStatusDetailsService relationshipTransferStatusService;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Returns one page of rows: offset defaults to 0 and max_records to 20, so a bare request
     * yields the first 20 entries, while query defaults to the empty string and order_by and
     * filter may be null.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json")
    public ResponseEntity<InventoryResources<SVMRelationshipTransferStatusInventory>> getSVMRelationshipHistoricalTransferStatus(
            final HttpServletRequest request,
            @ApiParam(value = "Start index for the entries to be returned", required = false)
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @ApiParam(value = "Number of entries in the response", required = false)
            @RequestParam(value = "max_records", defaultValue = "20") final int limit,
            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "") final String search,
            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters) {

        // The last argument, the request-parameter map, is null here, whereas the CSV and PDF
        // exports pass the full map from InventoryControllerUtils.
        final InventoryResources<SVMRelationshipTransferStatusInventory> inventory = this.relationshipTransferStatusService.getInventory(
                offset, limit, search, sort, filters, null);
        // The self link repeats the incoming query parameters so a client can fetch this exact
        // page again.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Writes the whole filtered and sorted result as CSV with no offset or limit; view_name is
     * required, so Spring rejects a request without it before this body runs.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "text/vnd.netapp.object.inventory.relationship.transferstatus+csv")
    public void getSvmRelationshipHistoricalTransferStatusCSV(
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            final HttpServletRequest request, final HttpServletResponse response) throws BadRequestCoreException {
        Map<String, SchemaAttribute> map = this.schemaManager.getSvmTransferStatusSchema();

        // The validated set, not the raw columns string, decides which schema columns are
        // exported.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        final String data = this.relationshipTransferStatusService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VSERVER, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // Counting and auditing come after the write, so an exception while building or writing
        // the data leaves both the counter and the audit log untouched.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VSERVER);

        // Increase report download count
        this.inventoryViewReportManager.incrementReportExportCount(SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
                "svm-relationship", null, InventoryViewFormat.CSV);

        // Audit log
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
    }


    /**
     * The success audit happens inside the try and the counter increment only after it, so a
     * failed PDF is audited as an error but never counted.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship.transferstatus+pdf")
    public void getSvmRelationshipTransferStatusPDF(
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            final HttpServletRequest request, final HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = this.schemaManager.getSvmTransferStatusSchema();

        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // This name, derived from category and element type rather than from view_name, is used
        // both for the download stream and in the error log.
        final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VSERVER);

        ServletOutputStream out = null;

        try {
            // The stream is taken from the response before generation begins, so the service
            // writes the PDF directly to the client.
            out = PDFExportUtil.getOutputStream(response, reportName);
            this.relationshipTransferStatusService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VSERVER, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));

            // Audit log
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
        } catch (final IOException e) {
            // Only IOException is handled here; any other exception from generation propagates
            // without the error audit.
            logger.error("Exception while converting {} to PDF", reportName, e);
            // Audit log
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF, SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
            // The EXPORT_ERROR pattern from the error bundle receives the view's label, looked up
            // by view_name in the common bundle with getBundleValueOrDefault's fallback, as its
            // first argument and the literal "PDF" as its second.
            final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // The new exception carries only the localized text; the original cause is recorded in
            // the log line above and is not chained.
            throw new IOException(errorMsg);
        }
        // Increase report download count
        this.inventoryViewReportManager.incrementReportExportCount(SVM_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
                "svm-relationship", null, InventoryViewFormat.PDF);
    }

}
