/*
 * Serves volume capacity and utilization inventory over REST in three formats, all on the same
 * path and chosen by the requested media type: a paged HAL+JSON listing, a CSV export and a PDF
 * export. Each handler checks its inputs, then hands the querying and rendering to
 * VolumeCapacityDetailService. The controller then adds links or writes the response, bumps the
 * export counter in InventoryViewReportManager for exports, and writes audit entries. Both export
 * handlers load the same capacity schema from SchemaManager, use it to limit the requested
 * columns, and pass it on to the service.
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
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeCapacityDetailService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeCapacityInventory;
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
import java.text.ParseException;
import java.util.HashMap;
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

@Controller
public class VolumeCapacityController {

    private static final Logger logger = LoggerFactory.getLogger(VolumeCapacityController.class);
    
    /**
     * Report key shared by both exports: it is the name under which CSV and PDF downloads are
     * counted and the name that appears in their audit messages.
     */
    private static final String VOLUMES_CAPACITY_UTILIZATION = "volumes-capacity-utilization";
    /**
     * Bundle that supplies the localized view name inside the PDF export error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle that holds the EXPORT_ERROR message template used when PDF generation fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    
    @Autowired
    private VolumeCapacityDetailService volumeCapacityDetailService;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;
    
    @Inject
    private ValidationUtils validationUtils;
    
    @Inject
    private SchemaManager schemaManager;
    
    /**
     * One static audit logger, obtained when the class loads and shared by all requests.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();


    /**
     * Get a list of capacity and utilization-related inventory for volumes, filtered by search term, sorted by column, and filtered by user-specified filters.
     * @param offset The index of the first entry to return
     * @param limit The number of entries to return
     * @return The list of volumes
     */
    @ApiOperation(value = "Get capacity and utilization data of all the volumes", 
            notes = "Returns capacity and utilization data of all the volumes" + 
            "<br><br><h4>" + "Supported filters for this API:" + "</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table>" +
            "<br>" + "<h4>" + "Example: " + "</h4>" +  "The following API returns a list of volumes for which the caching policy is auto and for which the quota committed capacity is greater than 1 GB. " +
                    "The result is sorted on total data capacity and is limited to the first 20 records." + "<br><br>" + "/api/ontap/volumes/capacity-utilization?filter=cachingPolicy is auto&filter=quotaCommittedCapacity gt 1&max_records=20&offset=0&order_by=totalDataCapacity asc"  + "<br>",
            response = VolumeCapacityInventory.class, tags = "ONTAP")
    @RequestMapping(value = { "/ontap/volumes", "/v1/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.capacity.hal+json")
    public ResponseEntity<InventoryResources<VolumeCapacityInventory>> getCapacityInventories(
            @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset, HttpServletRequest request,
            @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId, 
            @ApiParam(value = "SVM ID", required = false) @RequestParam(value = "svm_id", required = false) String svmId,
            @RequestParam(value = "snapshot_reserve_status", required = false) String snapshotReserveStatus, 
            @RequestParam(value = "snapshot_count_min", required = false) String snapshotCopieCountMin, 
            @RequestParam(value = "snapshot_count_max", required = false) String snapshotCopieCountMax,
            @ApiParam("The type of disks backing this storage object") @RequestParam(value = "disk_type", required = false) String diskType,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search, 
            @ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false)  List<FilterParameter> filters) throws ParseException, BadRequestCoreException {
        
        // A given cluster or SVM id is checked by ValidationUtils, and the object id from the
        // result replaces the external id; an absent id stays null, so no scoping is applied for
        // it.
        Long clusterObjId = clusterId != null ? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;
        Long svmObjId = svmId != null ? Long.valueOf(validationUtils.validateSvmId(svmId).getObjId()) : null;
        
        // All six scoping keys are always put in the map, with null for absent parameters, so the
        // service sees every key on every call.
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
        dataMap.put("svm_id", svmObjId != null ? String.valueOf(svmObjId) : null);
        dataMap.put("disk_type", diskType);
        dataMap.put("snapshot_reserve_status", snapshotReserveStatus);
        // The snapshot counts are passed on as the raw request text; nothing here parses them as
        // numbers.
        dataMap.put("snapshot_count_min", snapshotCopieCountMin != null ? String.valueOf(snapshotCopieCountMin) : null);
        dataMap.put("snapshot_count_max", snapshotCopieCountMax != null ? String.valueOf(snapshotCopieCountMax) : null);
        
        // Offset and limit go to the service unchanged, so the defaults of 0 and 20 request the
        // first 20 records.
        InventoryResources<VolumeCapacityInventory> inventory = volumeCapacityDetailService.getInventory(offset, limit, search, sort, filters, dataMap);
        
        // Add the self link
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        // The self link, built from the request parameters, is added before the resource is
        // returned with HTTP 200.
        return new ResponseEntity<InventoryResources<VolumeCapacityInventory>>(inventory, HttpStatus.OK);
    }
    
    /**
     * Chosen instead of the JSON handler when the client asks for the CSV media type. It is mapped
     * only on the unversioned path, and view_name is required.
     */
    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.capacity+csv")
    public void getCapacityCSV(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false)  List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {
        
        // The schema keys define the exportable columns; the requested column list is checked
        // against them to get the set to export.
        Map<String, SchemaAttribute> map = schemaManager.getVolumeCapacityUtilizationSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns,
                map);
        
        // The service builds the whole CSV as one String in memory, using the view name and every
        // request parameter.
        String data = volumeCapacityDetailService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY, ElementType.VOLUME,
                viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The download is counted before the CSV is written, so a write that fails after this
        // point has still been counted.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_CAPACITY_UTILIZATION, "volume",
            null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.CAPACITY, ElementType.VOLUME);
        // The audit entry is written only after writeCSVData returns normally.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s",
            InventoryViewFormat.CSV, VOLUMES_CAPACITY_UTILIZATION));
    }
    
    /**
     * PDF counterpart of the CSV export. It takes the same parameters but streams its output
     * instead of building it as a String first.
     */
    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.capacity+pdf")
    public void getCapacityPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false)  List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {
        
        Map<String, SchemaAttribute> map = schemaManager.getVolumeCapacityUtilizationSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns,
                map);
        // The report name is used for the response output stream and in the error log if
        // generation fails.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.CAPACITY, ElementType.VOLUME);
        ServletOutputStream out = null;      
        try {
            // PDFExportUtil prepares the response for the named PDF and returns its stream; the
            // service then writes into it directly.
            out = PDFExportUtil.getOutputStream(response, reportName);
            // The service renders the PDF straight into the servlet stream, so a failure can
            // happen after part of the output has been written.
            volumeCapacityDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.CAPACITY, ElementType.VOLUME,
                    viewName, InventoryControllerUtils.getMapOfRequestParams(request));  
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s",
                    InventoryViewFormat.PDF, VOLUMES_CAPACITY_UTILIZATION));
        } catch (IOException e) {
            // The original exception is kept only in this log entry; the IOException thrown below
            // carries only a localized message and is not chained to the cause.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
                    InventoryViewFormat.PDF, VOLUMES_CAPACITY_UTILIZATION));
            // The EXPORT_ERROR template takes the localized view name as its first argument, or a
            // default when the bundle has no entry for that key, and the literal "PDF" as its
            // second.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(
                    COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // The caller gets a new IOException whose message is the localized text built above.
            throw new IOException(errorMsg);
        }
        // The PDF export is counted only after generation succeeds, since the failure path throws
        // before reaching this line; this is the reverse of the CSV handler, which counts before
        // writing.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_CAPACITY_UTILIZATION, "volume", null,
                InventoryViewFormat.PDF);
    }
}
