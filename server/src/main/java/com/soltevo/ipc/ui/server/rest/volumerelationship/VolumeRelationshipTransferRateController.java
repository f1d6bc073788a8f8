/*
 * Serves the historical transfer rates of volume relationships on "/ontap/volumes". It uses its
 * own transferrate media types, so it coexists with the other GET handlers on that path. The JSON
 * handler takes the service's generic relationship transfer rate page and converts each row into a
 * volume-specific inventory item. The CSV and PDF handlers resolve the requested columns against
 * the volume historical transfer rate schema. They then have
 * RelationshipTransferRateDetailsService render the rows, and they record the download under the
 * report key VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL.
 */
package com.soltevo.ipc.ui.server.rest.volumerelationship;

import static com.soltevo.dfm.common.logging.AuditLabel.IN;
import static com.soltevo.dfm.common.logging.AuditPriority.ERROR;
import static com.soltevo.dfm.common.logging.AuditPriority.INFO;
import static com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils.getMapOfRequestParams;

import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferRateInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.VolumeRelationshipTransferRateInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.RelationshipTransferRateDetailsService;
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
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Requests are routed here rather than to VolumeRelationshipController by the transferrate part of
 * the accepted media type.
 */
@Controller
public class VolumeRelationshipTransferRateController {

    private static final Logger logger = LoggerFactory.getLogger(VolumeRelationshipTransferRateController.class);

    /**
     * The report key used both for counting CSV and PDF exports and in the audit messages.
     */
    private static final String VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL = "volume-relationships-transfer-rate-historical";

    /**
     * Read only when a PDF export fails, to build the localized error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * The shared transfer rate service; every handler here passes ElementType.VOLUME or
     * volume-specific schemas to it.
     */
    @Inject
    private RelationshipTransferRateDetailsService relationshipTransferRateDetailsService;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * A static logger shared by all requests; only the CSV and PDF handlers write audit entries,
     * and the JSON page does not.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Returns one page of rows: offset defaults to 0 and max_records to 20. This handler takes no
     * query parameter.
     */
    @RequestMapping(
        value = {"/ontap/volumes", "/v1/ontap/volumes" },
        method = RequestMethod.GET,
        produces = "application/vnd.netapp.object.inventory.relationship.transferrate.hal+json"
    )
    public ResponseEntity<InventoryResources<VolumeRelationshipTransferRateInventory>> getVolumeRelationshipTransferRate(
        HttpServletRequest request,
        @ApiParam(
            value = "Start index for the entries to be returned",
            required = false)
        @RequestParam(value = "offset", defaultValue = "0") int offset,

        @ApiParam(
            value = "Number of entries in the response",
            required = false)
        @RequestParam(value = "max_records", defaultValue = "20") int limit,

        @ApiParam(
            value = "Sort string"
        )
        @RequestParam(value = "order_by", required = false) SortParameter sort,

        @ApiParam("List of applicable filters")
        @RequestParam(value = "filter", required = false) List<FilterParameter> filters
    ) {

        // Search is passed as null because this endpoint accepts no search text; only sort,
        // filters and the raw request parameters narrow the rows.
        InventoryResources<RelationshipTransferRateInventory> inventory =
            relationshipTransferRateDetailsService.getInventory(offset, limit,
                null, sort, filters, getMapOfRequestParams(request));

        // Each generic row is rewrapped from its relationshipTransferRateData field, and the list
        // keeps the service's order.
        Collection<VolumeRelationshipTransferRateInventory> volumeRelationshipTransferRateInventories =
            inventory.getContent()
                .stream()
                .map(relationshipTransferRateInventory ->
                    new VolumeRelationshipTransferRateInventory(relationshipTransferRateInventory.relationshipTransferRateData)
                )
                .collect(Collectors.toList());

        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // The response is a new resource built from the converted rows, carrying over the
        // service's total count for paging.
        return new ResponseEntity<>(new InventoryResources<>(volumeRelationshipTransferRateInventories, inventory.getTotalCount()), HttpStatus.OK);
    }

    /**
     * The CSV handler also accepts no search text, so null is passed as the search and the export
     * covers every row that matches the filters.
     */
    @RequestMapping(value = {"/ontap/volumes" }, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship.transferrate+csv")
    public void getVolumeRelationshipTransferRateCSV(
        @RequestParam(value = "order_by", required = false) SortParameter sort,
        @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        @RequestParam(value = "columns", required = false) String columns,
        @RequestParam(value = "view_name", required = true) String viewName,
        HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {

        // This uses the historical transfer rate schema, not the relationship inventory schema, so
        // the valid column names differ from the relationship exports.
        Map<String, SchemaAttribute> map = schemaManager.getVolumeHistoricalTransferRateSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        String data = relationshipTransferRateDetailsService.getCSV(null,sort, filters, map, columnsToExport,
            InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE,  ElementType.VOLUME, viewName, getMapOfRequestParams(request));
        // Here the export is counted before the data is written, so a download that fails while
        // writing has already been counted.
        inventoryViewReportManager.incrementReportExportCount( VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL,
            "volume-relationship", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data,
            InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.VOLUME);
        auditLogger.log(IN, INFO, String.format("%s download of %s", InventoryViewFormat.CSV, VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));

    }

    /**
     * Unlike the JSON and CSV handlers, the PDF handler accepts a query string, and it is passed
     * through to PDF generation.
     */
    @RequestMapping( value = {"/ontap/volumes"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferrate+pdf")
    public void getRelationshipTransferRatePDF(
        @RequestParam(value = "query", defaultValue = "") String search,
        @RequestParam(value = "order_by", required = false) SortParameter sort,
        @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
        @RequestParam(value = "columns", required = false) String columns,
        @RequestParam(value = "view_name", required = true) String viewName,
        HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {

        Map<String, SchemaAttribute> map = schemaManager.getVolumeHistoricalTransferRateSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is used when opening the response stream and in the failure log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.VOLUME);

        ServletOutputStream out = null;

        try {
            // Opening the stream inside the try routes its IOException through the same localized
            // error handling as a generation failure.
            out = PDFExportUtil.getOutputStream(response, reportName);
            relationshipTransferRateDetailsService.generatePDF(out, search, sort, filters, map,  columnsToExport,
                    InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE, ElementType.VOLUME, viewName, getMapOfRequestParams(request));
            auditLogger.log(IN, INFO, String.format("%s download of %s", InventoryViewFormat.PDF, VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));
        } catch (IOException e) {
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(IN, ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF,
                VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL));
            // Fills EXPORT_ERROR from the error bundle with the label looked up for viewName and
            // the literal format "PDF"; the original exception survives only in the log above.
            String errorMsg = MessageFormat.format(
                LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
                "PDF"
            );
            throw new IOException(errorMsg);
        }

        // Reached only when generation succeeded, because the catch always rethrows.
        inventoryViewReportManager.incrementReportExportCount(VOLUME_RELATIONSHIPS_TRANSFER_RATE_HISTORICAL,
            "volume-relationship", null, InventoryViewFormat.PDF);
    }
}
