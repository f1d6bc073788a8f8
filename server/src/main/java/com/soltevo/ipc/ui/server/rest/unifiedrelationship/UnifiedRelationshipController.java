/*
 * Exposes the SnapMirror relationship inventory at one path in three forms, chosen by the media
 * type the client accepts: a paged JSON listing, a CSV download and a PDF download. The JSON
 * handler takes a page from the relationship service and sets each row's protection relationship
 * URL before wrapping the page with its total count and a self link. Both export handlers validate
 * the requested columns against the relationship schema, let the service render the rows, then
 * bump the export counter and write an audit entry under the same inventory key.
 */
package com.soltevo.ipc.ui.server.rest.unifiedrelationship;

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
import com.soltevo.ipc.ui.server.rest.relationship.data.UnifiedRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.UnifiedRelationshipDetailsService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceSMMapperService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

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
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class UnifiedRelationshipController {

    private static final Logger logger = LoggerFactory.getLogger(UnifiedRelationshipController.class);

    /**
     * Shared key for the export counters and the audit messages of both download formats.
     */
    public static final String SNAPMIRRORS_RELATIONSHIPS_INVENTORY = "all-types-relationships-inventory";

    /**
     * Bundle names used only when building the localized PDF export error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Inject
    private UnifiedRelationshipDetailsService relationshipUiService;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private ResourceSMMapperService resourceSMMapperService;

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Spring picks among the three handlers on this path by matching the request's Accept header
     * to their produces types; this one returns JSON. Without offset and max_records the service
     * receives offset 0 and a limit of 20, and an absent query is passed on as an empty string.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.hal+json")
    public ResponseEntity<InventoryResources<UnifiedRelationshipInventory>> getSnapMirrorRelationship(
            @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            HttpServletRequest request) throws BadRequestCoreException {

        // Service Call for SnapMirror Relationship details.
        InventoryResources<UnifiedRelationshipInventory> inventory = relationshipUiService.getInventory(offset, limit,
                search, sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));

        // Rows of the service result are mutated in place, so the URLs set here are carried into
        // the wrapper built below.
        for (UnifiedRelationshipInventory relationship : inventory) {
            // Create URL for SNAP_MIRROR.
            String relationshipUrl = resourceSMMapperService.createSMUrlIfAvailable(null, ElementType.SNAP_MIRROR,
                    relationship.getDestinationClusterFqdn(), relationship.getRelationshipIdentifier(),
                    relationship.getDestinationClusterVersionGeneration(),
                    relationship.getDestinationClusterVersionMajor());

            // The URL comes from the destination cluster's FQDN, the relationship identifier and
            // the destination cluster's version generation and major number; whatever the mapper
            // returns is stored on the row unchanged.
            relationship.setProtectionRelationshipUrl(relationshipUrl);
        }

        // The new wrapper takes its count from the service result rather than from the number of
        // rows in this page.
        InventoryResources<UnifiedRelationshipInventory> inventories = new InventoryResources<>(inventory,
                inventory.getTotalCount());
        inventories.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(inventories, HttpStatus.OK);
    }

    /**
     * CSV form of the same path; view_name is required and is passed to the service together with
     * the RELATIONSHIP category and SNAP_MIRROR element type.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship+csv")
    public void getUnifiedRelationshipsCSV(@RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException {

        // get schema & filter out invisible columns
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorRelationshipSchema();

        // Columns requested by the client are checked against the schema map, and the resulting
        // set, not the raw string, decides what is exported; an absent columns parameter reaches
        // the validator as null.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The whole CSV is built as one string in memory before anything is written to the
        // response.
        String data = relationshipUiService.getCSV(search, sort, filters, map, columnsToExport,
                InventoryViewCategory.RELATIONSHIP, ElementType.SNAP_MIRROR, viewName,
                InventoryControllerUtils.getMapOfRequestParams(request));

        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP, ElementType.SNAP_MIRROR);

        // Counting and auditing happen only after the write returns; if schema lookup, validation
        // or CSV generation throws, neither is recorded.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRRORS_RELATIONSHIPS_INVENTORY,
                "snapmirror-relationship", null, InventoryViewFormat.CSV);

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, SNAPMIRRORS_RELATIONSHIPS_INVENTORY));
    }

    /**
     * PDF form of the same path; unlike the CSV handler, the service writes the document straight
     * to the response output stream instead of returning it as a string.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship+pdf")
    public void getUnifiedRelationshipsPDF(
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
            HttpServletResponse response) throws BadRequestCoreException, IOException {
        // get schema & filter out invisible columns
        Map<String, SchemaAttribute> map = schemaManager.getSnapMirrorRelationshipSchema();

        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

        // The report name is computed before the try block so that it is available to the error
        // log if generation fails.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP,
                ElementType.SNAP_MIRROR);

        ServletOutputStream out = null;
        try {
            out = PDFExportUtil.getOutputStream(response, reportName);

            relationshipUiService.generatePDF(out, search, sort, filters, map, columnsToExport,
                    InventoryViewCategory.RELATIONSHIP, ElementType.SNAP_MIRROR, viewName,
                    InventoryControllerUtils.getMapOfRequestParams(request));

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, SNAPMIRRORS_RELATIONSHIPS_INVENTORY));

        } catch (IOException e) {
            // The original IOException is logged here with its stack trace; the exception thrown
            // below carries only the localized message.
            logger.error("Exception while converting {} to PDF", reportName, e);

            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
                    InventoryViewFormat.PDF, SNAPMIRRORS_RELATIONSHIPS_INVENTORY));

            // Localize view name & format for error message
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");

            // The message fills the EXPORT_ERROR pattern's first placeholder with the view name
            // looked up in the common bundle, with the bundle helper's fallback when no entry
            // exists, and its second with the literal PDF.
            throw new IOException(errorMsg);
        }

        // Reached only when generation succeeded, because the catch block always rethrows; a
        // failed PDF export is audited as an error but never counted.
        inventoryViewReportManager.incrementReportExportCount(SNAPMIRRORS_RELATIONSHIPS_INVENTORY,
                "snapmirror-relationship", null, InventoryViewFormat.PDF);
    }

}
