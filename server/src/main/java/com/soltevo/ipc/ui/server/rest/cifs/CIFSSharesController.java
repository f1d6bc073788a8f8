/*
 * Serves CIFS share health inventory through three GET handlers, which Spring tells apart by their
 * produces media type: a paged HAL JSON listing, a CSV export and a PDF export. Each handler
 * passes search, sort, filters and a map of the request's parameters to CIFSSharesUiService. Both
 * exports first validate the requested columns against the CIFS share schema. Both exports also
 * increment the shared export counter for the same report key and write an audit entry. The PDF
 * path turns IO failures into a localized error message.
 */
package com.soltevo.ipc.ui.server.rest.cifs;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cifs.data.CIFSSharesHealthInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.nfs.data.NFSHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cifs.CIFSSharesUiService;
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

/**
 * Rest Api for retrieving the detailed information of the CIFS shares.
 */
@Controller
public class CIFSSharesController {
    /**
     * Report key used both for the export counter and in the audit messages of both export
     * handlers.
     */
    private static final String CIFS_SHARES_HEALTH_INVENTORY = "cifs-shares-health-inventory";
    private static final Logger logger = LoggerFactory.getLogger(CIFSSharesController.class);
    /**
     * The first bundle path is used to look up a display name for the view, and the second
     * supplies the EXPORT_ERROR message pattern.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    /**
     * The UI service builds the data, the schema manager supplies the column schema, the
     * validation helper checks ids and columns, and the report manager counts exports.
     */
    @Inject
    private CIFSSharesUiService cifsSharesUiService;
    @Inject
    private SchemaManager schemaManager;
    @Inject
    private ValidationUtils validationUtils;
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * The JSON listing answers on both the plain path and the /v1 path. It shares
     * /ontap/cifsshares with the CSV and PDF handlers, and the produces value decides which
     * handler a request's Accept header reaches.
     */
    @ApiOperation(value = "Retrieves the information about all the CIFS Shares.", notes = "Retrieves the information about all the CIFS Shares."
            + "<br><br><h4>Supported filters for this API:</h4><br>" + "<table class=\"fullwidth\">"
            + "<tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td>"
            + "</tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td>"
            + "</tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>gt (greater than), lt (less than)</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td>"
            + "</tr></tbody></table><br><h4>Example:The following API retrieves the CIFS shares, for which, an error is returned in status.</h4> ."
            + "<br><br>/api/ontap/cifsshares?filter=status eq error", response = NFSHealthInventory.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/cifsshares", "/v1/ontap/cifsshares" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health.hal+json")
    public ResponseEntity<InventoryResources<CIFSSharesHealthInventory>> getCifsSharesData(
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "qtree_id", required = false) String qtreeId,
            @RequestParam(value = "volume_id", required = false) String volumeId,
            @RequestParam(value = "svm_id", required = false) String svmId,
            @ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            HttpServletRequest request) throws BadRequestCoreException {
        // Each optional id is only validated, and the object id read from the result is discarded.
        // The ids are not passed to the service as arguments, so the service sees them only
        // through the parameter map built from the request.
        if (volumeId != null) {
            validationUtils.validateVolumeId(volumeId).getObjId();
        }
        if (svmId != null) {
            validationUtils.validateSvmId(svmId).getObjId();
        }
        if (qtreeId != null) {
            validationUtils.validateQTreeId(qtreeId).getObjId();
        }
        // The offset and max_records values default to 0 and 20, so a request without them asks
        // for the first twenty shares.
        InventoryResources<CIFSSharesHealthInventory> inventory = cifsSharesUiService.getInventory(offset, limit, search,
                sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));

        // The self link is built from the incoming request parameters, so it carries the same
        // offset, filters and ids as this call.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Gets the Cifs shares health data in csv format.
     * 
     * @param sort
     *            The sort parameter.
     * @param search
     *            One column field search keyword.
     * @param filters
     *            The filters applied.
     * @param columns
     *            The list of columns to export as a comma separated string
     * @param viewName
     *            The name of the view being used.
     * @param request
     *            The servlet request whose parameters are passed on to the export.
     * @param response
     *            The HTTP response used to write the CSV data.
     */
    @RequestMapping(value = { "/ontap/cifsshares" }, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.health+csv")
    public void getHealthCSV(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException {

        // The same schema map is used to validate the columns and is then passed to getCSV
        // together with the validated column set.
        Map<String, SchemaAttribute> map = schemaManager.getCIFSSharesSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built as one String in memory before anything is written to the
        // response.
        String data = cifsSharesUiService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.HEALTH, ElementType.CIFS_SHARE, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // In this handler the counter is incremented before the response is written, whereas the
        // PDF handler counts only after generation has returned without an exception.
        inventoryViewReportManager.incrementReportExportCount(CIFS_SHARES_HEALTH_INVENTORY,
                "cifsshares", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.CIFS_SHARE);
        // The audit entry is written only after writeCSVData returns.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV,
                        CIFS_SHARES_HEALTH_INVENTORY));
    }

    /**
     * Gets the CIFS shares health data in PDF format.
     * 
     * @param search
     *            One column field search keyword.
     * @param sort
     *            The sort parameter
     * @param filters
     *            The filters applied.
     * @param columns
     *            The list of columns to export as a comma separated string
     * @param viewName
     *            The name of the view being used.
     * @param request
     *            The servlet request whose parameters are passed on to the export.
     * @param response
     *            The HTTP response used to write the PDF data.
     */
    @RequestMapping(value = { "/ontap/cifsshares" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health+pdf")
    public void getHealthPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException, IOException {

        Map<String, SchemaAttribute> map = schemaManager.getCIFSSharesSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The report name is derived from the category and element type. It is handed to
        // PDFExportUtil.getOutputStream with the response and also labels the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.CIFS_SHARE);
        ServletOutputStream out = null;
        try {
            // The stream comes from the response, and generatePDF writes the document into it
            // rather than returning it.
            out = PDFExportUtil.getOutputStream(response, reportName);
            cifsSharesUiService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.HEALTH, ElementType.CIFS_SHARE, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));
            // Success is audited inside the try, so it is recorded only when opening the stream
            // and generating the PDF both completed without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF,
                            CIFS_SHARES_HEALTH_INVENTORY));
        } catch (IOException e) {
            // An IOException from opening the stream or generating the PDF is logged with its
            // stack trace and audited as a failed download. It is then rethrown as a new
            // IOException that carries a localized message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                            CIFS_SHARES_HEALTH_INVENTORY));

            String i18nViewName = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName);
            // MessageFormat fills the EXPORT_ERROR pattern with the view's display name as
            // argument {0} and the literal "PDF" as argument {1}.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    i18nViewName, "PDF");
            throw new IOException(errorMsg);
        }
        // This line is reached only when no exception escaped the try, so failed PDF exports are
        // not counted.
        inventoryViewReportManager.incrementReportExportCount(CIFS_SHARES_HEALTH_INVENTORY,
                "cifsshares", null, InventoryViewFormat.PDF);
    }
}
