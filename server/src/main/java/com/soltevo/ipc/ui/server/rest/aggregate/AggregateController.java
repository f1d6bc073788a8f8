/*
 * Serves REST endpoints for storage aggregates and picks the handler for a URL by the media type
 * the client asks for. One handler returns a statistic summary for a single aggregate over a time
 * range. Another returns a paged performance inventory as HAL JSON, and two more export the same
 * inventory as CSV or PDF. A last handler returns a favorite-services detail view. Each handler
 * parses and validates its parameters, hands the work to an injected service, then adds a self
 * link or writes the output straight to the servlet response, recording export counts and audit
 * entries along the way.
 */
package com.soltevo.ipc.ui.server.rest.aggregate;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.impl.AggregateHealthService;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.ViewTypeEnum;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring MVC controller. Several methods share the same path and GET method, so Spring tells them
 * apart only by the produces media type matched against the request's Accept header. A new handler
 * on these paths needs a distinct media type, or the mappings become ambiguous.
 */
@Controller
public class AggregateController {

    /**
     * Static and shared by all requests; the success and failure entries for both exports are
     * written through it.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    private static final SystemLogger logger = SystemLogger.getLogger(AggregateController.class);

    /**
     * Report key passed to the export counter and embedded in every audit message, so CSV and PDF
     * downloads of this inventory are counted under one name.
     */
    private static final String AGGREGATES_PERFORMANCE_INVENTORY = "aggregates-performance-inventory";

    /**
     * Resource bundle used to look up a display name for the requested view when building the
     * export error message.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Resource bundle that supplies the EXPORT_ERROR message template.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private AggregateDetailService aggregateDetailService;

    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Only getAggregatesDetails uses this service, to fetch the favorite-services view.
     */
    @Inject
    private AggregateHealthService aggregateRestService;

    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    @Inject
    private ValidationUtils validationUtils;

    @Inject
    private SchemaManager schemaManager;

    /**
     * Shares the /ontap/aggregates/{...} pattern with getAggregatesDetails and differs only in
     * media type. dateTimeRange defaults to LAST_72h, statTypes is required, and summaryTypes may
     * be absent.
     */
    @RequestMapping(value = "/ontap/aggregates/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json")
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getAggregateStatisticSummary(
            HttpServletRequest request,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") String timeRange,
            @RequestParam String statTypes,
            @RequestParam(required = false) String summaryTypes) throws ParseException {

        // Loads the aggregate first, because the summary service takes the domain object rather
        // than the raw id.
        final Aggregate aggregate = aggregateService.retrieveAggregate(id);
        // Turns the range text into concrete start and end times, which are read two lines below.
        // A value that cannot be parsed ends the request with the declared ParseException.
        final TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(timeRange);
        // Both type lists are comma-separated strings, so a value such as "A,B" becomes a set of
        // two parsed types. summaryTypes is passed on even when the client omitted it.
        final Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        final Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
        // The statistic and summary type sets select which values the service computes for the
        // aggregate within the parsed start and end times.
        final ResourceStatisticSummary aggregateStatisticSummary = resourceStatisticSummaryService.getAggregateStatisticSummary(aggregate, timeParam.getStartTime(), timeParam.getEndTime(), statTypesSet, summaryTypeSet);
        final ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(aggregateStatisticSummary);
        // The self link is rebuilt from the incoming request's parameters, so the response points
        // back to the exact query that produced it.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);

    }

    /**
     * Swagger documentation only. It describes the health, performance and capacity media types,
     * but this method produces only the performance type, so the text does not affect routing.
     */
    @ApiOperation(value = "Get performance information for all aggregates.", notes = "Get the performance information for all the aggregates." +
            "<br><br><h4>This API can be used to query about aggregate's health, performance and capacity data based on the mime type requested by the client." +
            " However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document." +
            " Following mime types are supported by this API:</h4><br>" +
            "<table class=\"fullwidth\"><tbody><tr><td>'Accept' header value</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>API output</td></tr>" +
            "<tr><td>application/vnd.netapp.object.inventory.health.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the health information.</td></tr>" +
            "<tr><td>application/vnd.netapp.object.inventory.performance.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the performance information.</td></tr>" +
            "<tr><td>application/vnd.netapp.object.inventory.capacity.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the capacity information.</td></tr>" +
            "</tbody></table><br><br>" +
            "<h4>Supported filters for this API:</h4><br>" +
            "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>" +
            "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>" +
            "sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>" +
            "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
            "<td>Use any number</td></tr></tbody></table><br><h4>Example:</h4> The following API returns all aggregates where input/output operations per second on aggregate are " +
            "greater than 20.  The result is limited to the first 20 records.<br><br>/api/ontap/aggregates?filter=iops gt 20", response = AggregateInventory.class, tags = {"ONTAP"})
    @RequestMapping(value = {"/ontap/aggregates", "/v1/ontap/aggregates"}, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance.hal+json")
    public ResponseEntity<InventoryResources<AggregateInventory>> getPerformanceInventories(HttpServletRequest request,
                                                                                            @ApiParam(value = "Start index for the entries to be returned", required = false, defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                            @ApiParam(value = "Number of entries in the response", required = false, defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                                                                            @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId,
                                                                                            @ApiParam(value = "Node ID", required = false) @RequestParam(value = "node_id", required = false) String nodeId,
                                                                                            @ApiParam(value = "Policy ID", required = false) @RequestParam(value = "policy_id", required = false) Long policyId,
                                                                                            @ApiParam(value = "Event Id", required = false) @RequestParam(value = "event_id", required = false) Long eventId,
                                                                                            @ApiParam(value = "Volume ID", required = false) @RequestParam(value = "volume_id", required = false) String volumeId,
                                                                                            @ApiParam(value = "Search string", required = false, defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
                                                                                            @ApiParam(value = "Sort string", required = false) @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                            @ApiParam(value = "List of applicable filters", required = false) @RequestParam(value = "filter", required = false) List<FilterParameter> filters) throws BadRequestCoreException {
        // Each optional external id is checked and converted into the internal object id. A
        // rejected id surfaces as the declared BadRequestCoreException before any inventory query
        // runs, and an omitted id stays null.
        Long clusterObjId = clusterId != null ? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;
        Long nodeObjId = nodeId != null ? Long.valueOf(validationUtils.validateNodeId(nodeId).getObjId()) : null;
        Long volumeObjId = volumeId != null ? Long.valueOf(validationUtils.validateVolumeId(volumeId).getObjId()) : null;
        // A HashMap is used because it accepts null values. All five keys are always present, and
        // an absent filter is carried as a null value rather than a missing key.
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cluster_id", (clusterObjId != null ? String.valueOf(clusterObjId) : null));
        dataMap.put("node_id", (nodeObjId != null ? String.valueOf(nodeObjId) : null));
        dataMap.put("volume_id", (volumeObjId != null ? String.valueOf(volumeObjId) : null));
        // Policy and event ids arrive as numbers and are passed through as strings without any
        // lookup, unlike the cluster, node and volume ids.
        dataMap.put("policy_id", (policyId != null ? String.valueOf(policyId) : null));
        dataMap.put("event_id", (eventId != null ? String.valueOf(eventId) : null));
        // offset and limit default to 0 and 20, so a bare request returns the first 20 rows.
        // Search, sort and filters go to the service unchanged.
        final InventoryResources<AggregateInventory> inventory = aggregateDetailService.getInventory(offset, limit, search, sort, filters, dataMap);
        // Passes true here, whereas the statistic summary and health inventory handlers pass
        // false.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * CSV export of the performance inventory. view_name is mandatory, and columns is optional.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.performance+csv")
    public void getPerformanceCSV(@RequestParam(value = "query", defaultValue = "") String search,
                                  @RequestParam(value = "order_by", required = false) SortParameter sort,
                                  @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                  @RequestParam(value = "columns", required = false) String columns,
                                  @RequestParam(value = "view_name", required = true) String viewName,
                                  HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {
        // The schema maps each exportable column name to its attribute. It drives both column
        // validation and the service's rendering.
        final Map<String, SchemaAttribute> map = schemaManager.getAggregateInventorySchema();
        // Requested columns are checked against the schema keys, so only columns the schema knows
        // are exported.
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // Builds the entire CSV as one in-memory String before anything is written to the
        // response. The performance category and the aggregate element type select the report, and
        // all request parameters are handed on as a map.
        final String data = aggregateDetailService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.AGGREGATE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The export is counted before the data is written. A failure that happens while writing
        // therefore still leaves the count incremented.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_PERFORMANCE_INVENTORY, "aggregate", null, InventoryViewFormat.CSV);
        // The category and element type passed here are the same ones given to getCSV, so the
        // written output matches the report that was built.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.AGGREGATE);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, AGGREGATES_PERFORMANCE_INVENTORY));
    }

    /**
     * Unlike the CSV export, the PDF is streamed straight into the servlet output stream instead
     * of being built in memory first.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance+pdf")
    public void getPerformancePDF(@RequestParam(value = "query", defaultValue = "") String search,
                                  @RequestParam(value = "order_by", required = false) SortParameter sort,
                                  @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                  @RequestParam(value = "columns", required = false) String columns,
                                  @RequestParam(value = "view_name", required = true) String viewName,
                                  HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {
        final Map<String, SchemaAttribute> map = schemaManager.getAggregateInventorySchema();
        final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is passed to the stream helper and also appears in the error log if
        // generation fails.
        final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.AGGREGATE);
        ServletOutputStream out = null;
        try {
            // The stream is obtained inside the try block, so an IOException from opening it is
            // handled the same way as one raised during generation.
            out = PDFExportUtil.getOutputStream(response, reportName);
            // Writes the PDF directly to the stream, using the same schema, validated columns,
            // category and request-parameter map as the CSV path.
            aggregateDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.AGGREGATE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, AGGREGATES_PERFORMANCE_INVENTORY));
        } catch (IOException e) {
            logger.error("Exception while converting %s to PDF", new Object[] {
                reportName,
                e
            });
            // The failure gets its own audit entry at ERROR priority, separate from the system log
            // line above.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, AGGREGATES_PERFORMANCE_INVENTORY));
            // Fills the EXPORT_ERROR template with two arguments: the view name resolved through
            // the common bundle (or its default), and the literal "PDF".
            final String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // The client receives a new IOException carrying the localized message.
            throw new IOException(errorMsg);
        }
        // Reached only when generation succeeded, so a failed PDF export is not counted. The CSV
        // path, by contrast, counts before writing.
        inventoryViewReportManager.incrementReportExportCount(AGGREGATES_PERFORMANCE_INVENTORY, "aggregate", null, InventoryViewFormat.PDF);
    }

    @RequestMapping(value = "/ontap/aggregates/{resourceKey}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.health-metrics.hal+json")
    @ResponseBody
    public StorageObjectDetailsResponse getAggregatesDetails(@PathVariable("resourceKey") final String resourceKey,
                                                             @RequestParam(value = "view_type", required = true) final ViewTypeEnum viewType) throws ObjectNotFoundException {
        // FAVORITESERVICES is the only view type this method serves, and only that branch writes
        // an audit entry.
        if (viewType == ViewTypeEnum.FAVORITESERVICES) {
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : /aggregates/%s?view_type=%s", resourceKey, ViewTypeEnum.FAVORITESERVICES));
            final StorageObjectDetailsResponse response = aggregateRestService.getFavoriteAggregateResponse(resourceKey);
            // A null result from the service means no object matched the resource key, and it
            // becomes an ObjectNotFoundException.
            if (response == null) {
                logger.error(String.format("Object with resource key : %s  not found", resourceKey));
                throw new ObjectNotFoundException("ResourceKey", resourceKey);
            }
            return response;
        } else {
            // Any other view type is only logged, and the method returns null, which leaves the
            // response body empty.
            logger.error(String.format("Invalid request parameter : %s for the URL : /aggregates/%s ", viewType, resourceKey));
            return null;
        }
    }
}
