/*
 * Serves the volume anti-ransomware security inventory at /ontap/volumes in three forms, chosen by
 * the media type the client accepts: a paged HAL+JSON page, a CSV download and a PDF download. The
 * JSON handler checks any cluster, SVM or aggregate IDs, asks VolumeSecurityArwGridService for the
 * page and adds a self link. Both exports resolve the anti-ransomware security schema, validate
 * the requested columns against it and let the same service render rows under the
 * SECURITY_ANTI_RANSOMWARE category. Each export then bumps the counter in
 * InventoryViewReportManager and writes an audit entry.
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
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeSecurityArwGridService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeSecurityArwGridInventory;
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
public class VolumeSecurityArwController {

    /**
     * Report key used for this controller's export counts and inside every one of its audit
     * messages.
     */
    private static final String VOLUMES_SECURITY_ARW_INVENTORY = "volumes-security-arw-inventory";

    private static final Logger logger = LoggerFactory.getLogger(VolumeSecurityArwController.class);

    /**
     * Bundle where viewName is resolved to the display name used in the PDF failure message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Bundle supplying the EXPORT_ERROR pattern for a failed PDF export.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Produces the JSON page, the CSV string and the streamed PDF for the anti-ransomware view.
     */
    @Inject
    private VolumeSecurityArwGridService volumeSecurityArwGridService;

    /**
     * Validates optional ID parameters and turns the columns parameter into a checked set of
     * schema keys.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Holds the export counter raised by the CSV handler and by a PDF export that completed
     * without error.
     */
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private SchemaManager schemaManager;

    /**
     * Static and shared by all instances; it records each download's outcome.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Shares /ontap/volumes with the health controller's handlers and with the exports below; its
     * produces type sets it apart, so the client's Accept header decides which handler runs. It is
     * also mapped on /v2, where the health JSON handler uses /v1. Defaults of 0 and 20 mean a
     * request with no paging parameters gets entries 0 to 19 at most. The FindBugs suppression
     * covers the dropped validation results.
     */
    @RequestMapping(value = {"/ontap/volumes", "/v2/ontap/volumes"}, method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.security.antiransomwarestate.hal+json")
    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
    public ResponseEntity<InventoryResources<VolumeSecurityArwGridInventory>> getVolumeSecurityArw(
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
            // Only a thrown exception matters here; the object whose id getObjId returns is not
            // used, and a bad ID stops the request before any query.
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

        // Paging, search, sort and filters go to the grid service, with the request's parameters
        // passed as a map as well.
        InventoryResources<VolumeSecurityArwGridInventory> inventory =
                volumeSecurityArwGridService.getInventory(offset, limit, search, sort, filters,
                        InventoryControllerUtils.getMapOfRequestParams(request));
        // The self link carries the request's parameters, so it reproduces the same query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export for this view. There is no paging, and view_name must be present or Spring
     * rejects the request before the method runs.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET,
            produces = "text/vnd.netapp.object.inventory.security.antiransomwarestate+csv")
    public void getVolumeSecurityArwCSV(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException {
        // This view's own schema is used, not the health one; it decides which column keys are
        // valid.
        Map<String, SchemaAttribute> map = schemaManager.getVolumeArwSecuritySchema();
        // The returned set, not the raw columns string, controls which columns appear in the file.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // Builds the entire CSV as a single in-memory string, tagged with the anti-ransomware
        // category and the volume element type.
        String data = volumeSecurityArwGridService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VOLUME, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));
        // The count goes up once the CSV text exists, before the response is written.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_SECURITY_ARW_INVENTORY, "volume", null,
                InventoryViewFormat.CSV);
        // Writes the CSV string into the response using the same category and element type as the
        // build step.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VOLUME);
        // Audit entry written only after the response write has returned.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, VOLUMES_SECURITY_ARW_INVENTORY));
    }

    /**
     * PDF export for this view: the document is written straight into the response stream, and an
     * IOException becomes a localized error.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.inventory.security.antiransomwarestate+pdf")
    public void getVolumeSecurityArwPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException, IOException {
        Map<String, SchemaAttribute> map = schemaManager.getVolumeArwSecuritySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Name built from the anti-ransomware category and volume type; it labels the output
        // stream and the error log line.
        String reportName =
                GridExportUtil.getReportViewName(InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VOLUME);
        ServletOutputStream out = null;
        try {
            // Opening the stream first lets generatePDF write directly to the client rather than
            // returning a document.
            out = PDFExportUtil.getOutputStream(response, reportName);
            volumeSecurityArwGridService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.SECURITY_ANTI_RANSOMWARE, ElementType.VOLUME, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));
            // Logged only if generation finished without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, VOLUMES_SECURITY_ARW_INVENTORY));
        } catch (IOException e) {
            // The stack trace survives only in this log entry; the rethrown exception holds the
            // message alone.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
                    InventoryViewFormat.PDF, VOLUMES_SECURITY_ARW_INVENTORY));
            // The EXPORT_ERROR pattern gets the view's display name from the common bundle, looked
            // up by viewName, as its first argument and "PDF" as its second.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // Leaves the method as an IOException, so the count below is not raised for a failed
            // PDF.
            throw new IOException(errorMsg);
        }
        // Reached only after the try block completes, since the catch always rethrows; the CSV
        // handler instead counts before writing.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_SECURITY_ARW_INVENTORY, "volume", null,
                InventoryViewFormat.PDF);
    }
}
