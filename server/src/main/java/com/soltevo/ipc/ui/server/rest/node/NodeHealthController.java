/*
 * Serves the cluster node health inventory through three handlers that share one URL and differ
 * only in the media type they produce: a paged HAL JSON listing, a CSV export and a PDF export,
 * with Spring choosing among them by the request's Accept header. Each handler forwards the query,
 * sort and filter parameters, plus the full request parameter map, to NodeHealthUiService, which
 * builds the result. Both export handlers first read the node health schema from SchemaManager and
 * check the requested columns against it. They then increment a shared export counter and write an
 * audit entry.
 */
package com.soltevo.ipc.ui.server.rest.node;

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
import com.soltevo.ipc.ui.server.rest.node.data.NodeHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.node.NodeHealthUiService;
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
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Controller for cluster node health inventory view
 */
@Controller
public class NodeHealthController {
    /**
     * Report key used both for the export counter and in the audit messages, so CSV and PDF
     * downloads are counted and logged under the same name.
     */
    private final static String NODES_HEALTH_INVENTORY = "nodes-health-inventory";

    private static final Logger logger = LoggerFactory.getLogger(NodeHealthController.class);

    /**
     * Bundle in which the view name is looked up to fill the PDF export error message.
     */
    private final static String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR message template used when a PDF export fails.
     */
    private final static String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Inject
    private NodeHealthUiService nodeHealthUiService;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;
    
    @Inject
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * A single static audit logger is shared by all requests this controller handles.
     */
    private final static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Gets node health resources given the query params which acts as a filter for the resources
     * 
     * @param offset Pagination offset index on the result set
     * @param limit Pagination size for the result set
     * @param search Query string for filtering results
     * @param sort Sort string with sortkey and dir
     * @param filters URI params list of individual filters
     * @param clusterId optional cluster ID, validated when given
     * @param request HttpServletRequest
     * @return HAL Resources list of HAL resources
     * @throws BadRequestCoreException
     */
    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT")
    @RequestMapping(value = { "/ontap/nodes", "/v1/ontap/nodes" }, method = RequestMethod.GET, produces = { "application/vnd.netapp.object.inventory.health.hal+json" })
    public ResponseEntity<InventoryResources<NodeHealthInventory>> getNodeHealth(
            @ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId, 
            HttpServletRequest request)
            throws BadRequestCoreException {
        // An absent cluster_id skips validation entirely; a supplied one is checked by
        // validateClusterId before any inventory is fetched.
        if (clusterId != null) {
            validationUtils.validateClusterId(clusterId).getObjId();
        }
        // Offset and max_records default to 0 and 20, so a bare request returns the first twenty
        // rows. The whole request parameter map is also passed on, so the service can see
        // parameters beyond the named ones.
        final InventoryResources<NodeHealthInventory> inventory = nodeHealthUiService.getInventory(offset, limit, search,
                sort, filters, InventoryControllerUtils.getMapOfRequestParams(request));
        // A self link rebuilt from the current request parameters is attached, so the client can
        // repeat the same page query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // Whenever no exception was thrown above, the populated resource list is returned with
        // status 200.
        return new ResponseEntity(inventory, HttpStatus.OK);
    }
    
    /**
     * Gets cluster node health details in CSV format
     * 
     * @param search Query string for filtering results
     * @param sort Sort string with sortkey and dir
     * @param filters URI params list of individual filters
     * @param columns specified columns
     * @param viewName 
     * @param response HttpServletResponse
     * @throws BadRequestCoreException
     */
    @RequestMapping(value = { "/ontap/nodes" },method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.health+csv")
    public void getHealthCSV(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters, 
            @RequestParam(value = "columns", required = false) String columns,
            @RequestParam(value = "view_name", required = true) String viewName, 
            HttpServletRequest request,
            HttpServletResponse response)
                    throws BadRequestCoreException {
        // The schema maps each node health column name to its attribute; it is used to check the
        // requested columns and is also passed to getCSV.
        Map<String, SchemaAttribute> map = schemaManager.getNodeHealthSchema();
        // Turns the optional columns parameter into the set of column names to export, checked
        // against the schema's keys.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built in memory as one string before anything is written to the
        // response; the health category and cluster-node element type select the report.
        String data = nodeHealthUiService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.HEALTH,
                                                            ElementType.CLUSTER_NODE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The export is counted before the response is written.
        inventoryViewReportManager.incrementReportExportCount(NODES_HEALTH_INVENTORY, "node", null, InventoryViewFormat.CSV);
        // Writes the CSV text into the response for the health category and cluster-node element
        // type.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.HEALTH, ElementType.CLUSTER_NODE);
        // The success audit entry is written only after writeCSVData returns, so an exception
        // thrown earlier leaves no audit record for this download.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("%s download of %s", InventoryViewFormat.CSV, NODES_HEALTH_INVENTORY));
    }
    

    /**
     * Gets node health details in PDF format
     * 
     * @param search Query string for filtering results
     * @param sort Sort string with sortkey and dir
     * @param filters URI params list of individual filters
     * @param columns
     * @param viewName 
     * @param response HttpServletResponse
     * @throws BadRequestCoreException
     */
    @RequestMapping(value = { "/ontap/nodes" },method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.health+pdf")
    public void getHealthPDF(@RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
            @RequestParam(value = "columns", required = false) String columns, 
            @RequestParam(value = "view_name", required = true) String viewName,
            HttpServletRequest request,HttpServletResponse response)
                    throws BadRequestCoreException,IOException {
        // Same schema lookup and column check as the CSV export.
        Map<String, SchemaAttribute> map = schemaManager.getNodeHealthSchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is derived from the category and element type; it names the output
        // stream and also appears in the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.HEALTH, ElementType.CLUSTER_NODE);
        ServletOutputStream out = null;
        try {
            // The output stream is obtained from PDFExportUtil under the report name. generatePDF
            // then streams the document straight into it, instead of building the output as a
            // string the way the CSV path does.
            out = PDFExportUtil.getOutputStream(response, reportName);
            nodeHealthUiService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.HEALTH,
                                                            ElementType.CLUSTER_NODE,viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // Success is audited only once generatePDF has finished without an IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("%s download of %s", InventoryViewFormat.PDF, NODES_HEALTH_INVENTORY));
        } catch (IOException ioe) {
            // An IOException from either opening the stream or generating the PDF is logged with
            // its cause, audited as a failed download, and replaced by a new IOException that
            // carries a localized message.
            logger.error("Exception while converting {} to PDF", reportName, ioe);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("%s download of %s has failed", InventoryViewFormat.PDF, NODES_HEALTH_INVENTORY));
            // The message fills the EXPORT_ERROR template from the error bundle with the view
            // name, looked up in the common bundle through getBundleValueOrDefault, and the
            // literal format name PDF.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                    LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }                                                    
        // This line runs only when no IOException was thrown, so, unlike the CSV path, a PDF
        // export is counted only once it has been generated.
        inventoryViewReportManager.incrementReportExportCount(NODES_HEALTH_INVENTORY, "node", null, InventoryViewFormat.PDF);
    }
}
