/*
 * Serves the LUN relationship inventory through three GET handlers on one path, told apart only by
 * the media type each produces: a paged HAL+JSON listing, a CSV export and a PDF export. Each
 * handler turns request parameters into a call on LunRelationshipDetailsService, which queries and
 * renders the data. The controller's own work is adding the self link, checking export columns
 * against the LUN relationship schema, counting exports in InventoryViewReportManager and writing
 * audit entries. Both export handlers follow the same order: load the schema, validate columns,
 * produce the report, count it, audit it.
 */
package com.soltevo.ipc.ui.server.rest.lunrelationship;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.lun.data.LunRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.lun.LunRelationshipDetailsService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.server.ExposesResourceFor;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring picks a handler by matching the request's Accept header against each produces value, so
 * the JSON, CSV and PDF variants can share "/ontap/luns" without clashing. Only the JSON listing
 * is also mapped under "/v1/ontap/luns".
 */
@Controller
@ExposesResourceFor(Lun.class)
public class LunRelationshipController {

    /**
     * Records the cause of failed PDF exports, while the outcome of each export goes to
     * auditLogger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LunRelationshipController.class);
    /**
     * Report key passed to the export counter and written into every audit message, so CSV and PDF
     * downloads are counted and logged under the same name.
     */
    private static final String LUNS_RELATIONSHIP_INVENTORY = "luns-relationship-inventory";
    /**
     * Bundle used to turn the caller's view_name into a display name for export error messages.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle that holds the EXPORT_ERROR message pattern.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Does the querying, paging and CSV/PDF rendering for all three handlers.
     */
    @Autowired
    private LunRelationshipDetailsService lunRelationshipDetailsService;

    /**
     * Keeps download counts per report key and format.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks the requested export column list against a schema map.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the LUN relationship schema, which is used both to validate columns and to render
     * the exports.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Shared by every request; exports add an INFO entry on success, and a failed PDF export adds
     * an ERROR entry.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * @param request              HTTP servlet request
     * @param offset               offset in the db
     * @param limit                max_records
     * @param search               search query
     * @param sort                 sorting information
     * @param filters              filtering information
     * @return LUN relationship inventory
     * @throws BadRequestCoreException
     */
    @ApiOperation(
            value = "Get relationship information for all LUNs.",
            notes = "Get relationship information for all the LUNs."
                    + "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
                    + "<h4>Example:</h4> The following API returns all the LUNs  whose input/output operations per second is greater than 50. The result is limited to the first 20 records."
                    + "<br><br>/api/ontap/luns?filter=iops gt 50",
            response = LunRelationshipInventory.class,
            tags = {"ONTAP"})
    @RequestMapping(value = {"/ontap/luns", "/v1/ontap/luns"},
            method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<InventoryResources<LunRelationshipInventory>> getLunRelationshipInventories(HttpServletRequest request,
                                                                                                      @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
                                                                                                      @RequestParam(value = "offset", defaultValue = "0") int offset,

                                                                                                      @ApiParam(value = "Number of entries in the response", defaultValue = "20")
                                                                                                      @RequestParam(value = "max_records", defaultValue = "20") int limit,

                                                                                                      @ApiParam(value = "Search string", defaultValue = "")
                                                                                                      @RequestParam(value = "query", defaultValue = "") String search,

                                                                                                      @ApiParam(value = "Sort string")
                                                                                                      @RequestParam(value = "order_by", required = false) SortParameter sort,

                                                                                                      @ApiParam(value = "List of applicable filters")
                                                                                                      @RequestParam(value = "filter", required = false) List<FilterParameter> filters) throws BadRequestCoreException {

        // Passes paging, search, sort and filters to the service as bound, along with a map of all
        // raw request parameters. With no parameters, offset 0 and max_records 20 ask for the
        // first 20 entries; offset=40 asks for entries starting at index 40.
        final InventoryResources<LunRelationshipInventory> inventory = lunRelationshipDetailsService.getInventory(offset, limit, search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // Adds a self link rebuilt from the current request's parameters, so a client can repeat
        // the same query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        // This is the only return path, so the response is always 200 OK; errors such as
        // BadRequestCoreException leave as exceptions.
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
    @RequestMapping(value = "/ontap/luns", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship+csv")
    public void getLunRelationshipCSV(@RequestParam(value = "query", defaultValue = "") String search,
                                                 @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                 @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                 @RequestParam(value = "columns", required = false) String columns,
                                                 @RequestParam(value = "view_name", required = true) String viewName,
                                                 HttpServletResponse response,
                                                 HttpServletRequest request) throws BadRequestCoreException {

        // Uses the same schema map for validation and CSV generation, so both steps work from the
        // same attribute definitions.
        final Map<String, SchemaAttribute> map = schemaManager.getLunRelationshipSchema();
        // Runs before the service call, so any columns it rejects or drops never reach CSV
        // generation.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // Builds the whole CSV in memory as one String. It uses the same search, sort and filters
        // as the listing, plus the RELATIONSHIP category, the LUN element type and the caller's
        // view name.
        final String data = lunRelationshipDetailsService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.RELATIONSHIP, ElementType.LUN, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // Counts the export before the data is written, so a failure while writing still leaves it
        // counted. The PDF handler counts only after success.
        inventoryViewReportManager.incrementReportExportCount(LUNS_RELATIONSHIP_INVENTORY, "lun", null, InventoryViewFormat.CSV);
        // Writes the prepared String to the response, using the category and element type to
        // identify the report.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP, ElementType.LUN);
        // Logs the audit entry only after writing returns, so an exception during the write skips
        // it.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, LUNS_RELATIONSHIP_INVENTORY));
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
    @RequestMapping(value = "/ontap/luns", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship+pdf")
    public void getLunRelationshipPDF(@RequestParam(value = "query", defaultValue = "") String search,
                                                      @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                                      @RequestParam(value = "columns", required = false) String columns,
                                                      @RequestParam(value = "view_name", required = true) String viewName,
                                                      HttpServletRequest request,
                                                      HttpServletResponse response) throws BadRequestCoreException, IOException {


        // Uses the same schema map the CSV handler uses, for both column checking and PDF
        // rendering.
        final Map<String, SchemaAttribute> map = schemaManager.getLunRelationshipSchema();
        // Validates the columns before the response is prepared for download.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Derives the report name from the category and element type; it names the download and
        // appears in the error log.
        final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP, ElementType.LUN);

        ServletOutputStream out = null;
        try {
            // Prepares the response as a PDF download named reportName and returns its stream.
            // This must happen before generatePDF, which writes straight into the stream instead
            // of returning a String as the CSV path does.
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Streams the rendered PDF directly to the client, using the same query inputs and
            // view name as the CSV export.
            lunRelationshipDetailsService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.RELATIONSHIP, ElementType.LUN, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Logs the success entry only when generation finishes without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, LUNS_RELATIONSHIP_INVENTORY));
        } catch (IOException e) {
            // Logs the original exception and its stack trace here, because the IOException
            // rethrown below carries only a message.
            LOG.error("Exception while converting {} to PDF", reportName, e);
            // Audits the failure at ERROR priority before the exception leaves the method.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, LUNS_RELATIONSHIP_INVENTORY));
            // Fills the EXPORT_ERROR pattern with the view's display name, looked up by view_name
            // using the OrDefault variant, and with "PDF" as the format.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // Replaces the original exception with a new IOException carrying the localized text;
            // the caller gets that text but not the cause.
            throw new IOException(errorMsg);
        }
        // Runs only after a successful export, because the catch always rethrows and a
        // BadRequestCoreException from validation also exits before this line.
        inventoryViewReportManager.incrementReportExportCount(LUNS_RELATIONSHIP_INVENTORY, "lun", null, InventoryViewFormat.PDF);
    }
}
