/*
 * Serves volume relationship data on "/ontap/volumes", and Spring picks the handler by HTTP method
 * and by the media type the client accepts. Three GET handlers return the same data as a paged HAL
 * JSON page, a CSV download or a PDF download. DELETE and PATCH start relationship jobs and return
 * their job ids. Every handler delegates the data work to VolumeRelationshipDetailsService. The
 * export handlers first resolve the requested columns against the volume relationship schema, and
 * they record successful exports with InventoryViewReportManager. The only state is the injected
 * collaborators and static constants, so handlers share nothing between requests.
 */
package com.soltevo.ipc.ui.server.rest.volumerelationship;

import static com.google.common.collect.Lists.newArrayList;
import static com.soltevo.dfm.common.logging.AuditLabel.ACTION;
import static com.soltevo.dfm.common.logging.AuditLabel.IN;
import static com.soltevo.dfm.common.logging.AuditPriority.ERROR;
import static com.soltevo.dfm.common.logging.AuditPriority.INFO;
import static com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils.getMapOfRequestParams;

import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.api.data.WfaOperationView;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.VolumeRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.VolumeRelationshipDetailsService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The GET handlers share one path and differ only in their produces media type, so the request's
 * Accept header decides which one runs.
 */
@Controller
public class VolumeRelationshipController {

    /**
     * One static audit logger is shared by all requests; it receives the user-facing audit
     * entries, while logger gets the diagnostic stack traces.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final Logger logger = LoggerFactory.getLogger(VolumeRelationshipController.class);
    /**
     * Serves as the report key when CSV and PDF exports are counted, and as the report name in
     * audit messages.
     */
    public static final String VOLUMES_RELATIONSHIPS_INVENTORY = "volumes-relationships-inventory";
    /**
     * The common bundle supplies a label for viewName, and the error bundle supplies the
     * EXPORT_ERROR template; both are read only when a PDF export fails.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Receives one export-count increment per successful CSV or PDF download.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    /**
     * Performs all data access for this controller: the paged inventory, the CSV text, PDF
     * generation, and the relationship jobs.
     */
    @Inject
    private VolumeRelationshipDetailsService volumeRelationshipUiService;

    /**
     * The notes are only Swagger documentation of the filter operators per column type; they are
     * not enforced here.
     */
    @ApiOperation(value = " ", notes =
        " <br><br><h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr>" + "<td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>"
            + "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
            + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>"
            + "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>Use any number</td></tr>"
            + "<tr><td>DateTime</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>lst (in the last), btw (between), ge (greater than or equal to), le (less than or equal to)</td>"
            + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
            + "<td>Use LAST_2h for last 2 hours, LAST_2d for last 2 days with lst.<br>Use timestamp (2017-11-08T14:56:19+05:30) with btw, ge and le</td></tr>"
            + "</tbody></table><br> /api/volumes/",
        response = RelationshipInventory.class,
        tags = {"ONTAP"})
    @RequestMapping(value = { "/ontap/volumes", "/v1/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<InventoryResources<VolumeRelationshipInventory>> getVolumeRelationship(
        @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
        @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
        @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
        @ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
        @ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        HttpServletRequest request) throws BadRequestCoreException {

        // With the defaults (offset 0, max_records 20), the service returns the first 20 rows; the
        // full request parameter map is passed along as well.
        InventoryResources<VolumeRelationshipInventory> inventory = volumeRelationshipUiService
            .getInventory(offset, limit, search, sort, filters, getMapOfRequestParams(request));

        // The page is rewrapped with the service's total count, so a client receiving 20 rows can
        // still learn there are, for example, 135 matches overall.
        InventoryResources<VolumeRelationshipInventory> inventories = new InventoryResources<>(inventory, inventory.getTotalCount());

        // The self link is rebuilt from the request's own parameters, so following it repeats the
        // same page, sort and filters.
        inventories.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // The audit entry is written only after the service call returns; a
        // BadRequestCoreException from the service skips it.
        auditLogger.log(IN, INFO, String.format("GET: Fetching volume relationship inventory"));

        return new ResponseEntity<>(inventories, HttpStatus.OK);
    }

    /**
     * Registered only on the unversioned path, so a CSV request to "/v1/ontap/volumes" does not
     * reach this handler.
     */
    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship+csv")
    public void getVolumeRelationshipCSV(
        @RequestParam(value = "order_by", required = false) SortParameter sort,
        @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
        @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        @RequestParam(value = "columns", required = false) String columns,
        @RequestParam(value = "view_name", required = true) String viewName,
        HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {

        // The schema map supplies the known column attributes, and the columns string is resolved
        // against it into the set that is exported.
        Map<String, SchemaAttribute> map = schemaManager.getVolumeRelationshipSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The whole CSV is built as one in-memory String from search, sort and filters; offset and
        // limit are absent, so every matching row is included.
        String data = volumeRelationshipUiService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.RELATIONSHIP,
            ElementType.VOLUME, viewName, getMapOfRequestParams(request));

        // The data is written before the count and the audit entry, so an exception while writing
        // skips both.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP, ElementType.VOLUME);
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_RELATIONSHIPS_INVENTORY, "volume-relationship", null, InventoryViewFormat.CSV);
        auditLogger.log(IN, INFO, String.format("%s download of %s", InventoryViewFormat.CSV, VOLUMES_RELATIONSHIPS_INVENTORY));
    }

    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship+pdf")
    public void getRelationshipPDF(
        @RequestParam(value = "query", defaultValue = "") String search,
        @RequestParam(value = "order_by", required = false) SortParameter sort,
        @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        @RequestParam(value = "columns", required = false) String columns,
        @RequestParam(value = "view_name", required = true) String viewName,
        HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {

        Map<String, SchemaAttribute> map = schemaManager.getVolumeRelationshipSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is used when opening the PDF output stream and in the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP, ElementType.VOLUME);
        ServletOutputStream out = null;

        try {
            // The stream is opened inside the try, so an IOException from opening it takes the
            // same localized error path as one from generation.
            out = PDFExportUtil.getOutputStream(response, reportName);
            volumeRelationshipUiService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.RELATIONSHIP,
                ElementType.VOLUME, viewName, getMapOfRequestParams(request));

            auditLogger.log(IN, INFO, String.format("%s download of %s", InventoryViewFormat.PDF, VOLUMES_RELATIONSHIPS_INVENTORY));
        } catch (IOException e) {
            // The original exception and its stack trace are recorded only here; the IOException
            // thrown below carries just the localized message.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(IN, ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, VOLUMES_RELATIONSHIPS_INVENTORY));
            // Fills the bundle's EXPORT_ERROR pattern with two arguments: the label looked up for
            // viewName and the literal format name "PDF".
            String errorMsg = MessageFormat.format(
                LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
                "PDF"
            );
            throw new IOException(errorMsg);
        }
        // Reached only on success, because the catch always rethrows, so failed PDF exports are
        // never counted.
        inventoryViewReportManager.incrementReportExportCount(VOLUMES_RELATIONSHIPS_INVENTORY, "volume-relationship", null, InventoryViewFormat.PDF);
    }


    /**
     * The uuid parameter is a single string; the service splits it into the individual
     * relationship uuids.
     */
    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.DELETE, produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<List<String>> removeVolumeRelationship(@RequestParam("uuid") String relationshipUuids)
        throws NumberFormatException, ParseException {

        final String successOperation = "DELETE: Successfully created volume relationship delete job with jobid %s for relationship uuid %s";
        final String failureOperation = "DELETE: Failed to DELETE volume relationship with uuid  %s. ERROR: %s";

        String jobId;
        List<String> jobIdList = newArrayList();
        // Creates one delete job per uuid, in order. The first failure aborts with HTTP 500, and
        // jobs created before it are not rolled back. For example, with three uuids where the
        // second fails, the first job exists, but the client gets an error and no job ids.
        for (String relationshipUuid : volumeRelationshipUiService.getRelationshipUuidList(relationshipUuids)) {
            try {
                jobId = volumeRelationshipUiService.removeRelationship(relationshipUuid);
                auditLogger.log(ACTION, INFO, String.format(successOperation, jobId, relationshipUuid));
            } catch (ServerErrorDetails exception) {
                auditLogger.log(ACTION, ERROR, String.format(failureOperation, relationshipUuid, exception.getMessage()));
                logger.error("Failed to remove volume relationship.", exception);
                throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, exception.getMessage());
            }
            // jobId is always assigned here, because the catch block never falls through.
            jobIdList.add(jobId);
        }
        return new ResponseEntity<>(jobIdList, HttpStatus.OK);
    }

    /**
     * The body is bean-validated before entry; its operation type selects the action, and the
     * action is applied to every listed relationship uuid.
     */
    @RequestMapping(value = { "/ontap/volumes" }, method = RequestMethod.PATCH, produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<List<String>> changeVolumeRelationship(@Valid @RequestBody WfaOperationView wfaOperationView) {
        final String successOperation = "PATCH: Successfully created %s operation job with jobid %s";
        final String failureOperation = "PATCH: Failed to perform %s operation. ERROR: %s";

        String jobId;
        List<String> jobIdList = newArrayList();
        try {
            // The operation name is mapped to a WfaRequestInfo constant; the four cases differ
            // only in which service method starts the job.
            switch (WfaRequestInfo.getWfaRequestFromName(wfaOperationView.getOperationType())) {
                case ABORT_SNAPMIRROR_RELATIONSHIP:
                    for (String relationshipUuid : wfaOperationView.getRelationshipUuids()) {
                        jobId = volumeRelationshipUiService.abortRelationship(relationshipUuid);
                        jobIdList.add(jobId);
                        auditLogger.log(ACTION, INFO, String.format(successOperation, wfaOperationView.getOperationType(), jobId));
                    }
                    break;
                case BREAK_SNAPMIRROR_RELATIONSHIP:
                    for (String relationshipUuid : wfaOperationView.getRelationshipUuids()) {
                        jobId = volumeRelationshipUiService.breakRelationship(relationshipUuid);
                        jobIdList.add(jobId);
                        auditLogger.log(ACTION, INFO, String.format(successOperation, wfaOperationView.getOperationType(), jobId));
                    }
                    break;
                case QUIESCE_SNAPMIRROR_RELATIONSHIP:
                    for (String relationshipUuid : wfaOperationView.getRelationshipUuids()) {
                        jobId = volumeRelationshipUiService.quiesceRelationship(relationshipUuid);
                        jobIdList.add(jobId);
                        auditLogger.log(ACTION, INFO, String.format(successOperation, wfaOperationView.getOperationType(), jobId));
                    }
                    break;
                case RESUME_SNAPMIRROR_RELATIONSHIP:
                    for (String relationshipUuid : wfaOperationView.getRelationshipUuids()) {
                        jobId = volumeRelationshipUiService.resumeRelationship(relationshipUuid);
                        jobIdList.add(jobId);
                        auditLogger.log(ACTION, INFO, String.format(successOperation, wfaOperationView.getOperationType(), jobId));
                    }
                    break;
                // Any other constant matches no case, so the handler returns an empty list with
                // 200 and writes no audit entry.
                default:
            }
        } catch (ServerErrorDetails exception) {
            auditLogger.log(ACTION, ERROR, String.format(failureOperation, wfaOperationView.getOperationType(), exception.getMessage()));
            logger.error("Failed to perform {} volume relationship operation.", wfaOperationView.getOperationType(), exception);
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, exception.getMessage());
        }
        return new ResponseEntity<>(jobIdList, HttpStatus.OK);
    }
}
