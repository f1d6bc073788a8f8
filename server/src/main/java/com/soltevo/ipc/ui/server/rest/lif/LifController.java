/*
 * Serves the REST endpoints for network interfaces (LIFs): a statistic summary for one LIF, a
 * paged performance inventory, and CSV and PDF exports of that inventory. The summary endpoint
 * loads the LIF through the LIF service and picks one of four summary builders by element type and
 * data protocol. The inventory and export endpoints share the path /ontap/interfaces and differ
 * only in the media type they produce, so the request's Accept header decides which one Spring
 * runs. The inventory endpoints turn the request into filters and hand them to the LIF detail
 * service, which builds the rows. The two exports also bump a shared export counter and write
 * audit entries.
 */
package com.soltevo.ipc.ui.server.rest.lif;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.lif.data.LifInventory;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.lif.LifDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LifController {

    private static final Logger logger = LoggerFactory.getLogger(LifController.class);
    /**
     * Report key passed to the export counter and used in every audit message, so CSV and PDF
     * downloads are counted and logged under the same name.
     */
    private static final String LIFS_PERFORMANCE_INVENTORY = "lifs-performance-inventory";
    /**
     * Bundle that supplies the display label for the view name when a PDF export error message is
     * built.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR message template used when a PDF export fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Builds the inventory page for the JSON endpoint and the CSV text and PDF content for the
     * exports.
     */
    @Autowired
    private LifDetailService lifDetailService;

    /**
     * Looks up a single LIF by its id for the statistic summary endpoint.
     */
    @Autowired
    private ILifService lifService;

    /**
     * Holds one summary builder per LIF kind; getLifStatisticSummary chooses among them.
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Keeps the export counts; each export method calls it once per download it finishes.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Turns external cluster and SVM ids into objects that carry internal ids, and checks the
     * requested export columns against the schema.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the LIF inventory column schema that both export methods validate against and pass
     * on to the detail service.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * Shared audit logger that records the start of each download and any PDF failure.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * If no dateTimeRange is sent, the time range defaults to LAST_72h; its start and end times
     * are passed unchanged to whichever summary builder is chosen.
     */
    @RequestMapping(value = "/ontap/interfaces/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json")
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getLifStatisticSummary(HttpServletRequest request, @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeRange, @RequestParam String statTypes,
            @RequestParam(required = false) String summaryTypes) throws ParseException {

        // statTypes is required and summaryTypes is optional; each is a comma-separated list that
        // is parsed into a set of attribute types.
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
        ResourceStatisticSummary resourceStatisticSummary = null;

        final Lif lif = lifService.retrieveLif(id);
        // The element type picks the builder: network LIFs go to the iSCSI or network summary, FCP
        // LIFs go to the FCP summary, and every other type falls through to the NVMf FC summary.
        if (ElementType.NETWORK_LIF.equals(lif.getElementType())) {
            // The cast relies on the NETWORK_LIF check above. A network LIF whose data protocols
            // include the exact value "iscsi" gets the iSCSI summary instead of the plain network
            // one.
            if (((NetworkLif) lif).getDataProtocols().contains("iscsi")) {
                resourceStatisticSummary = resourceStatisticSummaryService.getIscsiLifStatisticSummary(lif,
                                timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet, summaryTypeSet);
            } else {
                resourceStatisticSummary = resourceStatisticSummaryService.getNetworkLifStatisticSummary(lif,
                                timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet, summaryTypeSet);
            }
        } else if (ElementType.FCP_LIF.equals(lif.getElementType())) {
            resourceStatisticSummary = resourceStatisticSummaryService.getFcpLifStatisticSummary(lif,
                            timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet,
                            summaryTypeSet);
        } else {
            // Any element type that is neither NETWORK_LIF nor FCP_LIF ends up here, so a new LIF
            // kind needs its own branch above to avoid being summarised as NVMf FC.
            resourceStatisticSummary = resourceStatisticSummaryService.getNvmfFcLifStatisticSummary(lif,
                            timeRange.getStartTime(), timeRange.getEndTime(), statTypesSet, summaryTypeSet);
        }

        // Wraps the summary in a HAL model and adds a self link built from the request and its
        // parameters, so the client can repeat the same query.
        ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(resourceStatisticSummary);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<ContentEntityModel<ResourceStatisticSummary>>(resource, HttpStatus.OK);
    }

    @ApiOperation(value = "Get performance information for all LIFs.", notes = "Get the performance information for all the LIFs."
                    + "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td>"
                    + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
                    + "<td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), "
                    + "ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string"
                    + "</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td>"
                    + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table>"
                    + "<br><h4>Example:</h4> The following API returns all the LIFs whose Latency is greater than 5 ms/op. The result is limited to "
                    + "the first 20 records.<br><br>/api/ontap/interfaces?filter=latency gt 5", response = LifInventory.class, tags = "ONTAP")
    @RequestMapping(value = {"/ontap/interfaces", "/v1/ontap/interfaces"}, method = RequestMethod.GET,
                    produces = "application/vnd.netapp.object.inventory.performance.hal+json")
    public ResponseEntity<InventoryResources<LifInventory>> getPerformanceInventories(HttpServletRequest request,
                    @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offSet,
                    @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
                    @ApiParam(value = "Cluster ID") @RequestParam(value = "cluster_id", required = false) String clusterId,
                    @ApiParam(value = "Policy ID") @RequestParam(value = "policy_id", required = false) Long policyId,
                    @ApiParam(value = "Event Id") @RequestParam(value = "event_id", required = false) Long eventId,
                    @ApiParam(value = "SVM ID") @RequestParam(value = "svm_id", required = false) String svmId,
                    @ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
                    @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
                    @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
                    throws BadRequestCoreException {

        // A cluster or SVM id is validated only when the client sends one. It is then replaced by
        // the internal object id, which is the value the detail service filters on.
        Long clusterObjId = (clusterId != null) ? validationUtils.validateClusterId(clusterId).getObjId() : null;
        Long svmObjId = (svmId != null) ? validationUtils.validateSvmId(svmId).getObjId() : null;

        // The map always holds all four keys, with null for each parameter that was not given. For
        // example, a request with only cluster_id whose internal id is 42 yields cluster_id="42"
        // and policy_id, event_id and svm_id mapped to null.
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("cluster_id", (clusterObjId != null) ? String.valueOf(clusterObjId) : null);
        dataMap.put("policy_id", (policyId != null) ? String.valueOf(policyId) : null);
        dataMap.put("event_id", (eventId != null) ? String.valueOf(eventId) : null);
        dataMap.put("svm_id", (svmObjId != null) ? String.valueOf(svmObjId) : null);

        // offset defaults to 0 and max_records to 20, so a request without them returns the first
        // 20 matching LIFs.
        InventoryResources<LifInventory> inventory = lifDetailService.getInventory(offSet, limit, search, sort, filters, dataMap);
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Same path as the JSON inventory but with a CSV media type. view_name is required and is
     * passed to the detail service with every request parameter.
     */
    @RequestMapping(value = {"/ontap/interfaces"}, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.performance+csv")
    public void getPerformanceCSV(@RequestParam(value = "query", defaultValue = "") String search,
                    @RequestParam(value = "order_by", required = false) SortParameter sort,
                    @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                    @RequestParam(value = "columns", required = false) String columns, @RequestParam(value = "view_name", required = true) String viewName,
                    HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {

        final Map<String, SchemaAttribute> schemaMap = schemaManager.getLifInventorySchema();
        // Only columns that the schema check accepts are exported. The validated set and the full
        // schema map both go to the CSV builder.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, schemaMap);
        String data = lifDetailService.getCSV(search, sort, filters, schemaMap, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.LIF,
                        viewName, InventoryControllerUtils.getMapOfRequestParams(request));

        // The count is raised only after the CSV text has been built, so a failure inside getCSV
        // leaves the counter unchanged. It is raised before the response is written, however, so a
        // failure while writing still counts as a download.
        inventoryViewReportManager.incrementReportExportCount(LIFS_PERFORMANCE_INVENTORY, "lif", null, InventoryViewFormat.CSV);
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.LIF);
        // The audit entry is written last and is reached only if writing the CSV did not throw.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, LIFS_PERFORMANCE_INVENTORY));

    }

    /**
     * Unlike the CSV export, the PDF is streamed straight into the servlet response instead of
     * being built as a string first.
     */
    @RequestMapping(value = {"/ontap/interfaces"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance+pdf")
    public void getPerformancePDF(@RequestParam(value = "query", defaultValue = "") String search,
                    @RequestParam(value = "order_by", required = false) SortParameter sort,
                    @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                    @RequestParam(value = "columns", required = false) String columns, @RequestParam(value = "view_name", required = true) String viewName,
                    HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {

        final Map<String, SchemaAttribute> map = schemaManager.getLifInventorySchema();
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name comes from the category and element type, and it names the output stream
        // and appears in the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.LIF);
        ServletOutputStream out = null;
        try {
            out = PDFExportUtil.getOutputStream(response, reportName);
            // The success audit entry is written before generation starts, so a failed export
            // leaves both this INFO entry and the ERROR entry below.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, LIFS_PERFORMANCE_INVENTORY));
            lifDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.LIF, viewName,
                            InventoryControllerUtils.getMapOfRequestParams(request));
        } catch (IOException e) {
            // The original exception is kept only in this log entry. The exception thrown to the
            // caller carries a localized message instead.
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                            String.format("%s download of %s has failed", InventoryViewFormat.PDF, LIFS_PERFORMANCE_INVENTORY));
            // The message comes from the EXPORT_ERROR template, filled with the view name's label
            // from the common bundle (or a default when no label exists) and the format name
            // "PDF".
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
                            LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // Reached only when generation finished without an IOException, so a failed PDF export is
        // not counted.
        inventoryViewReportManager.incrementReportExportCount(LIFS_PERFORMANCE_INVENTORY, "lif", null, InventoryViewFormat.PDF);
    }
}
