/*
 * Serves the volume anti-ransomware security inventory at /ontap/volumes in three forms, chosen by
 * the media type the client accepts: a paged HAL+JSON page, a CSV download and a PDF download. The
 * JSON handler checks any cluster, SVM or aggregate IDs before asking VolumeHealthUiService for
 * the page, then attaches a self link built from the request. Both export handlers first load the
 * volume health schema and narrow the requested columns against it. They then have the service
 * render the rows, raise the export count kept by InventoryViewReportManager and write an audit
 * entry. Each handler also hands the service a map built from the request's parameters.
 */
package com.soltevo.ipc.ui.server.rest.volume;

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
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeHealthUiService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeHealthInventory;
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
public class VolumeHealthController {

    /**
     * Report key passed to the export counter and embedded in every audit message written for this
     * controller's downloads.
     */
    private static final String VOLUMES_HEALTH_INVENTORY = "volumes-health-inventory";

    private static final Logger logger = LoggerFactory.getLogger(VolumeHealthController.class);

    /**
     * Bundle in which the requested view name is looked up, giving the display name shown in a PDF
     * export error.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Bundle holding the EXPORT_ERROR message pattern used when a PDF export fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Builds the inventory page, the CSV text and the PDF body; the controller only validates,
     * counts and logs around it.
     */
    @Inject
    private VolumeHealthUiService volumeHealthUiService;

    /**
     * Checks the optional ID parameters and reduces the requested export columns to a set checked
     * against the schema.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Keeps the per-report export count that the CSV and PDF handlers raise.
     */
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private SchemaManager schemaManager;

    /**
     * Shared by all instances; a CSV download writes one INFO entry, and a PDF download writes
     * INFO on success or ERROR when its write fails.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Mapped on both the unversioned and the /v1 path. Its produces type keeps it apart from the
     * CSV and PDF handlers on the same path, so the Accept header picks the handler. offset and
     * max_records default to 0 and 20, so a bare request asks for the first 20 entries, and
     * offset=40 with max_records=20 asks for up to 20 entries starting at index 40. The FindBugs
     * suppression covers the validation calls whose results are dropped.
     */
    @RequestMapping(value = {"/ontap/volumes", "/v1/ontap/volumes"}, method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.health.hal+json")
    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
    public ResponseEntity<InventoryResources<VolumeHealthInventory>> getVolumeHealth(
            @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset",
                    defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records",
                    defaultValue = "20") int limit,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId,
            @ApiParam(value = "UUID of the Cluster", required = false) @RequestParam(value = "cluster_uuid",
                    required = false) String clusterUuid,
            @ApiParam(value = "SVM ID", required = false) @RequestParam(value = "svm_id", required = false) String svmId,
            @RequestParam(value = "aggregate_id", required = false) String aggregateId, HttpServletRequest request)
            throws BadRequestCoreException {

        // The given IDs are only validated here; an invalid one throws
        if (clusterId != null) {
            // The result of getObjId is discarded; only the exception raised for a bad ID matters,
            // and it ends the request before the service is called.
            validationUtils.validateClusterId(clusterId).getObjId();
        }

        if (clusterUuid != null) {
            validationUtils.validateClusterUuid(clusterUuid).getObjId();
        }

        if (svmId != null) {
            validationUtils.validateSvmId(svmId).getObjId();
        }

        if (aggregateId != null) {
            validationUtils.validateAggregateId(aggregateId).getObjId();
        }

        // Search, sort and filters reach the service unchanged, together with a map built from the
        // request's parameters.
        InventoryResources<VolumeHealthInventory> inventory =
                volumeHealthUiService.getInventory(offset, limit, search, sort, filters,
                        InventoryControllerUtils.getMapOfRequestParams(request));
        // The self link is built from the incoming request together with its parameters, so it
        // points back at the same query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export of the same inventory, selected by its produces type. It takes no offset or
     * limit, and view_name is required, so Spring rejects a request without it before the method
     * runs.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET,
            produces = "text/vnd.netapp.object.inventory.health+csv")
    public void getHealthCSV(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException {
        // The schema maps column keys to attributes; it is used both to check the requested
        // columns and by the service to render the report.
        Map<String, SchemaAttribute> map = schemaManager.getVolumeHealthSchema();
        // columns is optional; the set returned here, not the raw string, decides which columns
        // the service writes.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built in memory as one string before any byte is written to the
        // response.
        String data = volumeHealthUiService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.HEALTH, ElementType.VOLUME, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The export count is raised as soon as the CSV text exists, ahead of writing it to the
        // response.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_HEALTH_INVENTORY, "volume", null,
                InventoryViewFormat.CSV);
        // Writes the CSV text into the response, given the same category and element type used to
        // build it.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.VOLUME);
        // The audit entry comes last, after the data has been written.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, VOLUMES_HEALTH_INVENTORY));
    }

    /**
     * PDF export. Unlike the CSV handler, it streams the document straight into the response and
     * turns an I/O failure into a localized error.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.health+pdf")
    public void getHealthPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getVolumeHealthSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Report name derived from the category and element type; it names the download stream and
        // appears in the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.VOLUME);
        ServletOutputStream out = null;
        try {
            // The response stream is opened first so the service writes the PDF directly into it
            // instead of returning it.
            out = PDFExportUtil.getOutputStream(response, reportName);
            volumeHealthUiService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.HEALTH,
                    ElementType.VOLUME, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Reached only when generation returned without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, VOLUMES_HEALTH_INVENTORY));
        } catch (IOException e) {
            // The original exception and its stack trace are kept only in this log; the rethrown
            // IOException carries just the message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
                    InventoryViewFormat.PDF, VOLUMES_HEALTH_INVENTORY));
            // Fills the EXPORT_ERROR pattern with the view's display name, looked up by viewName
            // in the common bundle, as the first argument and "PDF" as the second.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // Propagates as IOException, so the export count below is skipped for a failed PDF.
            throw new IOException(errorMsg);
        }
        // Counted only after a PDF was generated without error, because the catch block always
        // rethrows; the CSV handler instead counts before writing.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_HEALTH_INVENTORY, "volume", null,
                InventoryViewFormat.PDF);
    }
}
