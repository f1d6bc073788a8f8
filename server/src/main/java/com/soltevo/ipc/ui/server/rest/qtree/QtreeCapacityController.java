/*
 * Serves qtree capacity inventory in three formats on the same GET path, and Spring picks the
 * handler by the requested media type. The HAL JSON handler delegates paging, search, sort and
 * filtering to the UI service and adds a self link. The CSV and PDF handlers first validate the
 * requested columns against the qtree capacity schema. They then have the service render the data,
 * record the export in the report counter and write an audit entry. The PDF path streams straight
 * into the response and turns I/O failures into a localized error.
 */
package com.soltevo.ipc.ui.server.rest.qtree;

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
import com.soltevo.ipc.ui.server.rest.qtree.data.QtreeCapacityInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.qtree.QtreeCapacityUiService;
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
public class QtreeCapacityController {
    /**
     * Both bundles are read only on the PDF failure path: the error bundle gives the message
     * template and the common bundle gives the view's display name.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    @Inject
    private QtreeCapacityUiService qtreeCapacityUiService;
    @Inject
    private SchemaManager schemaManager;
    @Inject
    private ValidationUtils validationUtils;
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    private static final Logger logger = LoggerFactory.getLogger(QtreeCapacityController.class);

    /**
     * Report key shared by the export counter and the audit messages, so CSV and PDF downloads are
     * counted and logged under one name.
     */
    private static final String QTREE_CAPACITY_INVENTORY = "qtree-capacity-inventory";
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * JSON listing. With the defaults, offset 0 and max_records 20, the first twenty qtrees
     * matching the search and filters are returned. This handler is the only one mapped to both
     * the plain and the /v1 path.
     */
    @ApiOperation(value = "Get the capacity information for all the qtrees.", notes = "Get the capacity information for all the qtrees.<br><br>" +
            "<h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td>" +
            "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>" +
            "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>" +
            "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)" +
            "</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;" +
            "</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>" +
            "<h4>Example:</h4> The following API returns all the qtrees whose status is Ok.<br><br>/api/ontap/clusters?filter=status eq ok",
            response = QtreeCapacityInventory.class, tags = {"ONTAP"})
    @RequestMapping(value = {"/ontap/qtrees", "/v1/ontap/qtrees"}, method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.capacity.hal+json")
    public ResponseEntity<InventoryResources<QtreeCapacityInventory>> getQtreeCapacity(@ApiParam(value = "Start index for the entries "
                    + "to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue =
                    "20") int limit,
            @ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            HttpServletRequest request) {

        // All request parameters are also passed as a map, so the service receives values beyond
        // the named ones, and the result's paging reflects the given offset and limit.
        InventoryResources<QtreeCapacityInventory> inventory = qtreeCapacityUiService.getInventory(offset, limit, search, sort, filters,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // Adds a self link rebuilt from the current request's parameters, so a client can repeat
        // the same page query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export. It has no offset or limit parameters, so the service is asked for the whole
     * filtered set. view_name is required and names the saved view.
     */
    @RequestMapping(value = {"/ontap/qtrees"}, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.capacity+csv")
    public void getCapacityCSV(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "view_name", required = true) String viewName,
            @RequestParam(value = "columns", required = false) String columns, HttpServletRequest request, HttpServletResponse response)
            throws BadRequestCoreException {
        // Validation runs before any data is fetched or written. If the column list is rejected,
        // nothing has been sent and the export count is not incremented.
        Map<String, SchemaAttribute> map = schemaManager.getQtreeCapacitySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        String data = qtreeCapacityUiService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY,
                ElementType.QTREE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Here the count is incremented before the CSV is written to the response, unlike the PDF
        // path, which counts only after generation succeeds.
        inventoryViewReportManager.incrementReportExportCount(QTREE_CAPACITY_INVENTORY, "qtree", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.CAPACITY, ElementType.QTREE);
        // Audit text is the format's string form followed by "download of
        // qtree-capacity-inventory".
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s",InventoryViewFormat.CSV, QTREE_CAPACITY_INVENTORY));
    }

    /**
     * PDF export, using the same inputs as the CSV handler. The output is generated directly into
     * the servlet stream rather than built as a string first.
     */
    @RequestMapping(value = {"/ontap/qtrees"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.capacity+pdf")
    public void getCapacityPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response)
            throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getQtreeCapacitySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The report name is derived from the category and element type, and it is used both for
        // the download stream setup and in the failure log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.CAPACITY, ElementType.QTREE);
        ServletOutputStream out = null;
        try {
            // The stream is obtained before generation starts, and generatePDF writes into it. A
            // failure during generation can therefore occur after part of the response has been
            // produced.
            out = PDFExportUtil.getOutputStream(response, reportName);
            qtreeCapacityUiService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY, ElementType.QTREE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, QTREE_CAPACITY_INVENTORY));
        } catch (IOException e) {
            // On an I/O error the failure is logged with the report name and audited at ERROR
            // priority. The view name is then looked up as a bundle key to fill the EXPORT_ERROR
            // template together with "PDF", and a new IOException with that message is thrown.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, QTREE_CAPACITY_INVENTORY));
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // Reached only when no IOException was raised, so failed PDF exports are never counted.
        inventoryViewReportManager.incrementReportExportCount(QTREE_CAPACITY_INVENTORY, "qtree", null, InventoryViewFormat.PDF);
    }
}
