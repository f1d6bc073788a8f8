/*
 * Spring MVC controller that serves NFS export health inventory on one URL path in three forms,
 * chosen by the requested media type: a paged JSON inventory, a CSV download and a PDF download.
 * Every handler delegates data gathering to NFSUiService and passes it the search, sort and
 * filters together with the full map of request parameters. The CSV and PDF handlers first load
 * the NFS schema and validate the requested columns against it, then produce the file, increment
 * the export counter through InventoryViewReportManager and write an audit entry. A PDF generation
 * failure is logged, audited and rethrown as an IOException carrying a localized message.
 */
package com.soltevo.ipc.ui.server.rest.nfs;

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
import com.soltevo.ipc.ui.server.rest.nfs.data.NFSHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.nfs.NFSUiService;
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
public class NFSController {

    /**
     * Report key shared by the export counter and the audit messages, so that both name the same
     * report.
     */
    private static final String NFSEXPORTS_HEALTH_INVENTORY = "nfs-exports-health-inventory";
    private static final Logger logger = LoggerFactory.getLogger(NFSController.class);
    /**
     * Bundle used to localize the view name inside the PDF error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle that holds the EXPORT_ERROR message template used when PDF generation fails.
     */
    private static final String COMMON_BUNDLE_ERROR= "i18n/common/error";
    
    @Inject
    private NFSUiService nfsUiService;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * A single static audit logger shared by all requests that records downloads and failed
     * downloads.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    @ApiOperation(value = "Get the information about all the NFS exports.",
    		notes = "Get the information about all the NFS exports.<br><br><h4>Supported filters for this API:</h4><br>"
                    + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
                    + "<td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>"
                    + "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
                    + "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
                    + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>"
                    + "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td>"
                    + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
                    + "<h4>Example:</h4> The following API returns all the NFS exports whose status is error.<br><br>"
                    + "/api/ontap/nfsexports?filter=status eq error",
            response = NFSHealthInventory.class, tags = "ONTAP")	
    @RequestMapping(value = {"/ontap/nfsexports", "/v1/ontap/nfsexports"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health.hal+json")
    public ResponseEntity<InventoryResources<NFSHealthInventory>> getNFSHealth(@ApiParam(value = "Start index for the entries to be returned",
            defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response",
                    defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Search string",
                    defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            HttpServletRequest request
        ) {
        // The route also answers on the v1 path. Offset defaults to 0 and the page size defaults
        // to 20. The full parameter map is passed as well, so the service can see request
        // parameters beyond the named ones.
        InventoryResources<NFSHealthInventory> inventory = nfsUiService.getInventory(offset, limit, search, sort,
                filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // The self link is rebuilt from the incoming request with its parameters, so a client can
        // repeat the same page, search and filters.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // Answers 200 whenever the service call returns; failures surface only as exceptions.
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    @RequestMapping(value = "/ontap/nfsexports", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.health+csv")
    public void getHealthCSV(@RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response)
            throws BadRequestCoreException {

        // The schema is fetched on each request and serves both to validate the requested columns
        // and to build the CSV.
        Map<String, SchemaAttribute> map = schemaManager.getNFSSchema();
        // The columns parameter is optional, so it may reach validation as null.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The whole CSV is built as one String in memory before anything is written to the
        // response.
        String data = nfsUiService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.HEALTH, ElementType.NFS_EXPORTS, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The counter is incremented before the response is written, so the export is counted even
        // if writing fails afterwards.
        inventoryViewReportManager.incrementReportExportCount(NFSEXPORTS_HEALTH_INVENTORY, "nfs_export", null,
                InventoryViewFormat.CSV);

        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.NFS_EXPORTS);
        // The audit entry is written only after writeCSVData returns; if writing throws, no
        // download is audited.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, NFSEXPORTS_HEALTH_INVENTORY));

    }

    @RequestMapping(value = "/ontap/nfsexports", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health+pdf")
    public void getHealthPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getNFSSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Derived from the category and element type; used to name the PDF output and in the
        // failure log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.NFS_EXPORTS);
        ServletOutputStream out = null;
        try {
            // The output stream comes from PDFExportUtil using the report name, and the PDF is
            // then generated directly into it.
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Unlike CSV, the PDF is streamed by the service straight into the response rather
            // than built as a String first.
            nfsUiService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.HEALTH, ElementType.NFS_EXPORTS, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, NFSEXPORTS_HEALTH_INVENTORY));

        } catch (IOException e) {
            // The exception is passed as the last argument, so SLF4J records its stack trace along
            // with the report name.
            logger.error("Exception while converting {} to PDF", reportName, e);

            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, NFSEXPORTS_HEALTH_INVENTORY));

            // Fills the EXPORT_ERROR template with the view name, localized where the common
            // bundle has an entry for it, and the format label PDF.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), 
            		LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");            
            // Rethrowing skips the export counter below, so a failed PDF is never counted.
            throw new IOException(errorMsg);
        }

        // Counted only after the PDF has been generated, unlike the CSV handler, which counts
        // before writing.
        inventoryViewReportManager.incrementReportExportCount(NFSEXPORTS_HEALTH_INVENTORY, "nfs_export", null, InventoryViewFormat.PDF);

    }

}
