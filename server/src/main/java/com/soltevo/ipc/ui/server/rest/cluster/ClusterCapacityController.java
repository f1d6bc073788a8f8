/*
 * Serves the cluster storage-summary inventory at one URL in three forms chosen by the requested
 * media type: a paged HAL JSON listing, a CSV download and a PDF download. Each handler forwards
 * the search, sort and filter input to ClusterCapacityDetailService, which builds the data. The
 * two export handlers first load the storage-summary schema and validate the requested columns
 * against it. After an export, the handler increments the per-format export count in
 * InventoryViewReportManager and writes an audit entry. A failed PDF write is instead logged,
 * audited as failed and rethrown with a localized message.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterCapacityInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterCapacityDetailService;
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
public class ClusterCapacityController {

    /**
     * Written to only on the PDF failure path.
     */
    private static final Logger logger = LoggerFactory.getLogger(ClusterCapacityController.class);

    private static final String CLUSTERS_STORAGE_SUMMARY = "clusters-storage-summary";
    /**
     * Bundle names that LoadBundle uses to localize the PDF error message: the error bundle
     * supplies the message pattern, and the common bundle supplies the view's display name.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Builds the listing, the CSV text and the PDF content; every handler delegates its data work
     * here.
     */
    @Inject
    private ClusterCapacityDetailService storageSummaryService;

    /**
     * Holds the per-report export counts; each export handler increments it once for its own
     * format.
     */
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Turns the raw columns parameter into the set of columns to export, checked against the
     * schema map.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the storage-summary schema map that drives column validation and the export calls.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * A static instance shared by every handler, used for success and failure entries on
     * downloads.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * All three handlers map the same path, and Spring picks this one when the client accepts the
     * HAL JSON media type. Only this handler is also mapped under /v1/ontap/clusters. If omitted,
     * offset defaults to 0 and max_records to 20.
     */
    @ApiOperation(
            value = "Get storage summary data",
            notes = "Returns storage summary data of all the HA pairs.<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" +
                    "<tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>" +
                    "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>" +
                    "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr>" +
                    "</tbody></table><br><h4>Example:</h4>" +
                    " The following API returns a list of clusters for which the aggregate unused capacity " +
                    "is greater than 2 GB and for which the model name contains 'AFF8020'." +
                    " The result is sorted on HA pair name and is limited to only the first 20 records.<br><br>/api/ontap/clusters/storage-summary?filter=aggregateUnusedCapacity gt 2&filter=model ct AFF8020&max_records=20&offset=0&order_by=haPair desc <br>",
            response = ClusterCapacityInventory.class,
            tags = {"ONTAP"}
    )
    @RequestMapping(
            value = {"/ontap/clusters", "/v1/ontap/clusters"},
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.capacity.hal+json"}
    )
    public ResponseEntity<InventoryResources<ClusterCapacityInventory>> getCapacityInventories(HttpServletRequest request,
            @ApiParam(value = "Start index for the entries to be returned", required = false)
            @RequestParam(value = "offset", defaultValue = "0") int offset,

            @ApiParam(value = "Number of entries in the response", required = false)
            @RequestParam(value = "max_records", defaultValue = "20") int limit,

            @ApiParam(value = "Search string", required = false)
            @RequestParam(value = "query", defaultValue = "") String search,

            @ApiParam(value = "Sort string")
            @RequestParam(value = "order_by", required = false) SortParameter sort,

            @ApiParam(value = "List of applicable filters")
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,

            @ApiParam(value = "Represents the type of aggregate.", required = false)
            @RequestParam(value = "aggregate_type", required = false) String aggregateType,

            @ApiParam(value = "Cluster ID", required = false)
            @RequestParam(value = "cluster_id", required = false) String clusterId) {
        // The extra-parameter map is created lazily and stays null when neither aggregate_type nor
        // cluster_id is given, so the service then receives null rather than an empty map. For
        // example, cluster_id=5 alone gives the one-entry map {cluster_id=5}, and sending both
        // parameters gives two entries.
        Map<String, String> paramMap = null;
        if (aggregateType != null) {
            paramMap = Maps.newHashMap();
            paramMap.put("aggregate_type", aggregateType);
        }

        if (clusterId != null) {
            // This check is needed because the map exists only if aggregate_type was present.
            if (paramMap == null) {
                paramMap = Maps.newHashMap();
            }
            paramMap.put("cluster_id", clusterId);
        }

        // Offset and limit are passed through without checks here; paging, search, sorting and
        // filtering are all left to the service.
        InventoryResources<ClusterCapacityInventory> inventory = storageSummaryService.getInventory(offset, limit, search, sort, filters, paramMap);
        // Adds a self link derived from the incoming request before the resource is returned with
        // status 200.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Selected when the client asks for the CSV media type. view_name is required, and unlike the
     * listing, this handler accepts no offset or limit parameters.
     */
    @RequestMapping(
            value = {"/ontap/clusters"},
            method = RequestMethod.GET,
            produces = {"text/vnd.netapp.object.inventory.capacity+csv"}
    )
    public void getCapacityCSV(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {
        Map<String, SchemaAttribute> map = schemaManager.getStorageSummarySchema();

        // The validated column set is computed before the service is called, and only that set is
        // handed to getCSV.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // Along with the parsed search, sort and filters, every raw request parameter is also
        // passed on as a map.
        String data = storageSummaryService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

        // Runs only after getCSV returns. The count is incremented before the CSV is written to
        // the response, and the audit entry is written after the response.
        inventoryViewReportManager.incrementReportExportCount("clusters-storage-summary", "cluster", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.CAPACITY, ElementType.CLUSTER);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, "clusters-storage-summary"));
    }

    /**
     * Selected by the PDF media type; the service writes the PDF straight into the response output
     * stream.
     */
    @RequestMapping(
            value = {"/ontap/clusters"},
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.capacity+pdf"}
    )
    public void getCapacityPDF(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getStorageSummarySchema();

        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is used both to set up the output stream and in the failure log entry.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.CAPACITY, ElementType.CLUSTER);
        ServletOutputStream out = null;
        try {
            // The stream is opened inside the try block, so an IOException while opening it is
            // handled the same way as one from generatePDF.
            out = PDFExportUtil.getOutputStream(response, reportName);
            storageSummaryService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, "clusters-storage-summary"));
        } catch (IOException e) {
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, "clusters-storage-summary"));
            // The pattern comes from the EXPORT_ERROR key. Its first argument is the view name
            // looked up in the common bundle, and its second is the literal format name "PDF".
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // This call sits outside the try block, so the PDF count grows only when generation
        // finished without an exception; the rethrown IOException or any other exception skips it.
        inventoryViewReportManager.incrementReportExportCount("clusters-storage-summary", "cluster", null, InventoryViewFormat.PDF);
    }
}
