/*
 * Serves the SVM relationship inventory on GET /ontap/svms in three forms, chosen by the accepted
 * media type: a paged HAL+JSON list, a CSV download and a PDF download. All three handlers pass
 * the request's parameter map to SvmRelationshipDetailsService. The exports also load the
 * relationship schema and check the requested columns against it before the service renders
 * content. A finished export increments the download counter under SVMS_RELATIONSHIPS_INVENTORY
 * and writes an audit entry, while a PDF IOException is logged, audited as an error and rethrown
 * with a localized message.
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
import com.soltevo.ipc.ui.server.rest.relationship.data.SVMRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.SvmRelationshipDetailsService;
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
 * Routed alongside SVMRelationshipTransferStatusController on the same path, so only the produces
 * media types tell the handlers apart and they must not overlap.
 */
@Controller
public class SvmRelationshipController {
    private static final Logger logger = LoggerFactory.getLogger(SvmRelationshipController.class);

    /**
     * This public report key is shared by the export counter and the audit messages for both CSV
     * and PDF downloads.
     */
    public static final String SVMS_RELATIONSHIPS_INVENTORY = "svms-relationships-inventory";

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Inject
    private ValidationUtils validationUtils;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private SvmRelationshipDetailsService svmRelationshipDetailsService;

    /**
     * The logger is static, so one audit logger is shared by every request handled here.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * offset defaults to 0 and max_records to 20, so a bare request returns the first 20 rows;
     * query defaults to the empty string, and order_by and filter may be absent.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<InventoryResources<SVMRelationshipInventory>> getSvmRelationship(
            @ApiParam(value = "Start index for the entries to be returned", required = false)
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @ApiParam(value = "Number of entries in the response", required = false)
            @RequestParam(value = "max_records", defaultValue = "20") final int limit,
            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "") final String search,
            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
            final HttpServletRequest request) throws BadRequestCoreException {

        // Unlike the transfer status controller, this handler gives the request parameter map to
        // the service.
        final InventoryResources<SVMRelationshipInventory> inventory = this.svmRelationshipDetailsService.getInventory(
                offset, limit, search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // The result is wrapped in a new InventoryResources built from the service result and its
        // total count, and the self link is added to this wrapper rather than to the service's
        // object.
        final InventoryResources<SVMRelationshipInventory> inventories = new InventoryResources<>(inventory,
                inventory.getTotalCount());
        // The self link keeps the incoming query parameters so a client can reload this exact
        // page.
        inventories.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventories, HttpStatus.OK);
    }

    /**
     * Exports everything matching query, order_by and filter with no paging; view_name is
     * required, so Spring rejects a request lacking it before this method runs.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "text/vnd.netapp.object.inventory.relationship+csv")
    public void getSvmRelationshipCSV(
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            final HttpServletRequest request, final HttpServletResponse response) throws BadRequestCoreException {
        Map<String, SchemaAttribute> map = this.schemaManager.getSvmRelationshipSchema();

        // Only columns that pass validation against the schema keys reach the CSV, and the same
        // map is also given to the service for rendering.
        Set<String> columnsToExport = this.validationUtils.getValidatedColumns(columns, map);
        final String data = this.svmRelationshipDetailsService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.RELATIONSHIP, ElementType.VSERVER, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The counter and audit entry follow the write, so if building or writing the CSV throws,
        // neither is recorded.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP, ElementType.VSERVER);

        // Increase report download count
        this.inventoryViewReportManager.incrementReportExportCount(SVMS_RELATIONSHIPS_INVENTORY,
                "svm-relationship", null, InventoryViewFormat.CSV);

        // Audit log
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, SVMS_RELATIONSHIPS_INVENTORY));
    }


    /**
     * The success audit sits inside the try but the counter increment comes after it, so a failed
     * PDF is audited as an error and not counted.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship+pdf")
    public void getSvmRelationshipPDF(
            @RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "order_by", required = false) final SortParameter sort,
            @RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            final HttpServletRequest request, final HttpServletResponse response)
            throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = this.schemaManager.getSvmRelationshipSchema();

        Set<String> columnsToExport = this.validationUtils.getValidatedColumns(columns, map);

        // The file name comes from category and element type, not from view_name, and is reused in
        // the error log.
        final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP, ElementType.VSERVER);

        ServletOutputStream out = null;

        try {
            // The stream is taken from the response first, so the service writes the PDF straight
            // to the client.
            out = PDFExportUtil.getOutputStream(response, reportName);
            this.svmRelationshipDetailsService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.RELATIONSHIP, ElementType.VSERVER, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));

            // Audit log
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, SVMS_RELATIONSHIPS_INVENTORY));
        } catch (final IOException e) {
            // Only IOException reaches this handler; any other exception skips both the error
            // audit and this log line.
            logger.error("Exception while converting {} to PDF", reportName, e);
            // Audit log
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF, SVMS_RELATIONSHIPS_INVENTORY));
            // EXPORT_ERROR from the error bundle is formatted with the view's label as the first
            // argument, looked up by view_name in the common bundle with getBundleValueOrDefault's
            // fallback, and "PDF" as the second.
            final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // The new exception holds only the message text; its cause is recorded in the log
            // above, not chained.
            throw new IOException(errorMsg);
        }

        // Increase report download count
        this.inventoryViewReportManager.incrementReportExportCount(SVMS_RELATIONSHIPS_INVENTORY,
                "svm-relationship", null, InventoryViewFormat.PDF);
    }

}
