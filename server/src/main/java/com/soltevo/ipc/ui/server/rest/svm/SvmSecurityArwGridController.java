/*
 * Serves one storage VM inventory for the SECURITY_ANTI_RANSOMWARE view in three forms on the same
 * GET path, and Spring picks the handler by matching the request's Accept type against each
 * handler's produces type: paged HAL+JSON, a CSV download or a PDF download. Each handler passes
 * search, sort, filters and the full request parameter map to SvmSecurityArwGridService. Before
 * calling the service, the two export handlers load the schema and check the requested columns
 * against it. After the service call they bump the export count and write an audit entry. The
 * class holds only injected collaborators and constants, so it keeps no state between requests.
 */
package com.soltevo.ipc.ui.server.rest.svm;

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
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmSecurityArwGridService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmSecurityArwGridInventory;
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

@Controller
public class SvmSecurityArwGridController {
    /**
     * Report key used by both export handlers, for the export counter and inside every audit
     * message.
     */
    public static final String STORAGE_VM_SECURITY_ARW_INVENTORY = "svms-security-arw-inventory";

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final Logger logger = LoggerFactory.getLogger(SvmSecurityArwGridController.class);
    /**
     * Used only on the PDF failure path, where COMMON_BUNDLE resolves the view name and
     * COMMON_BUNDLE_ERROR supplies the EXPORT_ERROR message pattern.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    @Inject
    private SvmSecurityArwGridService svmSecurityArwGridService;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private InventoryViewReportManager inventoryViewReportManager;


    /**
     * The JSON handler answers on both the plain and the v2 path. With no paging parameters it
     * returns offset 0 and 20 records, which is the first page of 20 rows.
     */
    @RequestMapping(value = {
            "/ontap/svms",
            "/v2/ontap/svms"
    }, method = RequestMethod.GET, produces = "application" +
    "/" + "vnd.netapp.object.inventory.security.antiransomwarestate" + ".hal+json")
    @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
    public ResponseEntity<InventoryResources<SvmSecurityArwGridInventory>> getSvmSecurityArwInventory(
            @ApiParam(value = "Start index for the entries to be returned", required = false)
            @RequestParam(value = "offset", defaultValue = "0")
            int offset,
            @ApiParam(value = "Number of entries in the response", required = false)
            @RequestParam(value = "max_records", defaultValue = "20")
            int limit,
            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "")
            String search,
            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false)
            SortParameter sort,
            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false)
            List<FilterParameter> filters,
            HttpServletRequest request
    ) {
        InventoryResources<SvmSecurityArwGridInventory> inventory;
        // Besides the named arguments, the service also gets every request parameter as a map, so
        // parameters this signature does not declare still reach it.
        inventory = this.svmSecurityArwGridService.getInventory(offset, limit, search, sort, filters,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The self link is rebuilt from the incoming request with its query parameters, so
        // following it repeats the same page and filters.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<InventoryResources<SvmSecurityArwGridInventory>>(inventory, HttpStatus.OK);
    }

    /**
     * The CSV handler takes no offset or max_records. view_name is required, so Spring rejects a
     * request without it before this method runs, while a missing columns value is left for
     * validation to decide.
     */
    @RequestMapping(value = {
        "/ontap/svms",
    }, method = RequestMethod.GET,
    produces = "text/vnd.netapp.object.inventory.security.antiransomwarestate+csv")
    public void getSvmSecurityArwCSV(
            @RequestParam(value = "query", defaultValue = "")
            String search,
            @RequestParam(value = "order_by", required = false)
            SortParameter sort,
            @RequestParam(value = "filter", required = false)
            List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false)
            String columns,
            @RequestParam(value = "view_name", required = true)
            String viewName,
            HttpServletRequest request,
            HttpServletResponse response
    )
            throws BadRequestCoreException {
        // One schema map feeds both column validation and the service, so the exported columns are
        // checked against the same attribute set the service formats.
        Map<String, SchemaAttribute> map = schemaManager.getSvmArwSecuritySchema();
        // Validation runs before any data is fetched, so if it throws, nothing below runs: no
        // export, no count and no audit entry.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built as one String in memory before any of it is written to the
        // response.
        String data = svmSecurityArwGridService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VSERVER, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The count goes up before the data is written, so it is recorded even if writing the
        // response then fails.
        inventoryViewReportManager.incrementReportExportCount(STORAGE_VM_SECURITY_ARW_INVENTORY, "svm", null,
                InventoryViewFormat.CSV);
        // The same category and element type used for the query also tell GridExportUtil how to
        // label the download.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.SECURITY_ANTI_RANSOMWARE,
                ElementType.VSERVER);

        // The success audit is written only after writeCSVData returns. The message is the format,
        // then "download of", then the report key.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV,
                        STORAGE_VM_SECURITY_ARW_INVENTORY));
    }

    /**
     * Unlike the CSV handler, the PDF handler streams its output: the service writes straight into
     * the response stream instead of returning a String.
     */
    @RequestMapping(value = {
            "/ontap/svms",
    }, method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.security.antiransomwarestate+pdf")
    public void getSvmSecurityArwPDF(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request,
            HttpServletResponse response)
            throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getSvmArwSecuritySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // This name is used both to open the output stream and in the error log if PDF generation
        // fails.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.SECURITY_ANTI_RANSOMWARE,
                ElementType.VSERVER);

        ServletOutputStream out = null;
        try {
            // The stream is obtained before generation starts, so the PDF bytes go directly into
            // the servlet response.
            out = PDFExportUtil.getOutputStream(response, reportName);
            svmSecurityArwGridService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VSERVER, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));
            // Logged only after generatePDF returns without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF,
                            STORAGE_VM_SECURITY_ARW_INVENTORY));
        } catch (IOException e) {
            // Only IOException is caught here. Any other exception leaves without an error audit
            // and without bumping the count.
            logger.error("Exception while converting report {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                            STORAGE_VM_SECURITY_ARW_INVENTORY));

            // The localized error is the EXPORT_ERROR pattern filled with the view name looked up
            // in the common bundle and the literal "PDF".
            String errorMsg = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
                    "PDF");
            // The new IOException carries only the localized message and not the original
            // exception, so the cause is visible only in the log line above.
            throw new IOException(errorMsg);
        }
        // Reached only when generation succeeded. The CSV handler, by contrast, counts before
        // writing.
        inventoryViewReportManager.incrementReportExportCount(STORAGE_VM_SECURITY_ARW_INVENTORY, "svm",
                null, InventoryViewFormat.PDF);
    }
}
