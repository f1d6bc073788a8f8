/*
 * Serves cluster REST endpoints that Spring MVC picks by path and by media type: several handlers
 * share GET /ontap/clusters or GET /ontap/clusters/{id} and differ only in their produces value,
 * so the client's Accept header decides which method runs. Each handler parses or validates its
 * request parameters, hands the work to an injected service, and either wraps the result in a HAL
 * model with a self link built from the request or writes it straight to the servlet response for
 * CSV and PDF exports. The two export handlers share the same steps in the same order: a schema
 * lookup, column validation, a report export counter keyed by CLUSTERS_PERFORMANCE_INVENTORY, and
 * an audit entry through the single AuditLogger instance. Fields hold only injected collaborators,
 * the audit logger and constants, so no handler keeps state between requests.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.event.EventCountSummary;
import com.soltevo.ipc.services.event.service.IEventCountService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.datacenter.data.CapacitySummary;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.assembler.ClusterSummaryResourceAssembler;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterDetailService;
import com.soltevo.ipc.ui.server.rest.service.datacenter.IDataCenterCapacitySummaryService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.impl.ClusterHealthService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.ViewTypeEnum;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.ValidationException;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Rest controller provides API call for Clusters.
 */
@Controller
public class ClusterController {
    /**
     * Used only by the PDF export error path, which logs the failing report name together with the
     * caught exception and its stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(ClusterController.class);

    /**
     * Report key shared by both export handlers: it names the report whose export count is
     * incremented and appears in every export audit message, so changing it splits the counts and
     * audit history between two keys.
     */
    private static final String CLUSTERS_PERFORMANCE_INVENTORY = "clusters-performance-inventory";
    /**
     * Bundle that LoadBundle.getBundleValueOrDefault searches for a localized display name of the
     * requested view name when a PDF export fails.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle holding the EXPORT_ERROR message pattern that the PDF error path formats with the
     * view name and the format label.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    private static final String DEFAULT_TIME_RANGE = "LAST_1h";

    /**
     * Source of Cluster domain objects, both the full list for the summary endpoint and a single
     * cluster looked up by id for the statistic endpoint.
     */
    @Autowired
    private IClusterService clusterService;

    /**
     * Turns Cluster objects into ClusterSummaryResource entries for the object.summary media type.
     */
    @Autowired
    private ClusterSummaryResourceAssembler clusterSummaryResourceAssembler;

    /**
     * Builds the paged performance inventory and produces the CSV text or the PDF stream for
     * exports; all three calls receive the same kinds of search, sort and filter inputs.
     */
    @Autowired
    private ClusterDetailService clusterDetailService;

    /**
     * Computes statistic summaries for one cluster over a start and end time taken from a parsed
     * TimeRangeParameter.
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Obtained from a static factory when the controller is built rather than injected, so every
     * handler that audits writes through this one instance.
     */
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Backs both health-metrics handlers; the per-cluster handler chooses between two of its
     * methods by view type.
     */
    @Inject
    private ClusterHealthService restClusterService;

    /**
     * Records one export per successful CSV or PDF download under the
     * CLUSTERS_PERFORMANCE_INVENTORY key.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks requested export columns against the schema and validates cluster ids on the
     * management-server endpoints.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Supplies the cluster inventory schema, a map from column key to SchemaAttribute, which both
     * exports pass to column validation and to the report builder.
     */
    @Inject
    private SchemaManager schemaManager;

    /**
     * IDataCenterCapacitySummaryService interface object.
     */
    @Inject
    private IDataCenterCapacitySummaryService dataCenterCapacitySummaryService;

    /**
     * IEventCountService interface object.
     */
    @Inject
    private IEventCountService eventCountService;

    /**
     * Get general Clusters information
     *
     * @param request
     *
     * @return list of Cluster summaries.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = {"application/vnd.netapp.object.summary.hal+json"})
    public ResponseEntity<CollectionModel<ClusterSummaryResourceAssembler.ClusterSummaryResource>> getClustersSummaries(HttpServletRequest request) {
        // Copies whatever clusterService returns into a new list so the assembler receives a List
        // of clusters.
        List<Cluster> clusters = Lists.newArrayList(clusterService.getClusters());

        // The assembler converts each Cluster into a ClusterSummaryResource; its content is then
        // copied into a list so the response can be rebuilt with only the request's self link.
        CollectionModel<ClusterSummaryResourceAssembler.ClusterSummaryResource> collectionModel = clusterSummaryResourceAssembler.toCollectionModel(clusters);
        List<ClusterSummaryResourceAssembler.ClusterSummaryResource> clusterSummaries = new ArrayList<>(collectionModel.getContent());
        List<Link> linkList = Lists.newArrayList();
        // The self link repeats the incoming request's URL; the false flag is the same value the
        // other single-object handlers pass, while the paged inventory handler passes true.
        linkList.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        HttpStatus status = HttpStatus.OK;
        // An empty cluster list still returns the empty collection model with its self link, but
        // with status 204 instead of 200, so clients must handle both codes.
        if (clusterSummaries == null || clusterSummaries.isEmpty()) {
            status = HttpStatus.NO_CONTENT;
        }
        return new ResponseEntity<>(CollectionModel.of(clusterSummaries, linkList), status);
    }

    /**
     * Get Cluster statistic summary for specific Cluster specified by cluster id
     *
     * @param request         HttpServletRequest object
     * @param clusterId       cluster id
     * @param dateTimeRange   date time range
     * @param statTypes       comma separated stat types
     * @param summaryTypes    comma separated summary types
     *
     * @return cluster statistic summary
     */
    @RequestMapping(value = "/ontap/clusters/{id}", method = RequestMethod.GET, produces = {"application/vnd.netapp.object.statistic.hal+json"})
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getClusterSummary(HttpServletRequest request, @PathVariable("id") String clusterId,
                                                                                          @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") String dateTimeRange,
                                                                                          @RequestParam String statTypes,
                                                                                          @RequestParam(required = false) String summaryTypes) throws ParseException {
        // The cluster is looked up before any parameter is parsed, so an unknown id is handled by
        // retrieveCluster before the time range or stat types are read.
        Cluster cluster = clusterService.retrieveCluster(clusterId);

        // dateTimeRange is given as text such as the default LAST_72h and is turned into concrete
        // start and end times here; a text that does not parse ends the request with the
        // ParseException this method declares.
        TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(dateTimeRange);

        // statTypes is required and comma separated, so a value like a,b yields a set of two
        // AttributeType entries, and as a set it drops repeated names.
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        // summaryTypes is optional, so this line receives null whenever the query omits it.
        Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");

        // Only the parsed start and end times are passed on; the TimeRangeParameter object itself
        // does not reach the service.
        ResourceStatisticSummary clusterStatisticSummary = resourceStatisticSummaryService.getClusterStatisticSummary(cluster, timeParam.getStartTime(),
                timeParam.getEndTime(), statTypesSet, summaryTypeSet);
        ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(clusterStatisticSummary);
        // The statistic summary is returned inside a ContentEntityModel so it carries a self link
        // like the other HAL responses of this controller.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * NetApp Clusters Synopsis:
     * This API post will query NetApp Cluster Health, Performance and Capacity
     * with same URI but different MIME type based on 'Accept' header from client.
     * <p/>
     * API Clusters List for Response from Cluster API
     * application/vnd.netapp.object.health-metrics.hal+json.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = {"application/vnd.netapp.object.health-metrics.hal+json"})
    @ResponseBody
    public List<ClusterResponse> getClusterDataSourceList() {
        // Unlike the other handlers, this one returns a plain list through @ResponseBody, with no
        // HAL wrapper and no self link.
        try {
            // The audit entry is written before the lookup, so each request is recorded even when
            // the lookup then fails.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "/clusters/");

            return restClusterService.getClusterList();
        } catch (Exception e) {
            // Any exception from the lookup is recorded as an error audit entry with its localized
            // message, then replaced by a ValidationException that carries neither that message
            // nor the original cause, so the cause is visible only in the audit log.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            throw new ValidationException();
        }
    }

    /**
     * NetApp Clusters Synopsis:
     * This API post will query NetApp Cluster Health, Performance and Capacity with same URI
     * but different MIME type based on 'Accept' header from client.
     *
     * <p/>
     * API Clusters List for Response from Cluster API with following MIME type
     * application/vnd.netapp.object.health-metrics.hal+json.
     */
    @RequestMapping(value = "/ontap/clusters/{resourceKey}", method = RequestMethod.GET, produces = {"application/vnd.netapp.object.health-metrics.hal+json"})
    @ResponseBody
    public StorageObjectDetailsResponse getClusterDataSourceList(@PathVariable(value = "resourceKey") String resourceKey, @RequestParam(value = "view_type", required = false) ViewTypeEnum viewTypeEnum) throws BadRequestCoreException {

        // Comparing the enum with == lets a missing view_type parameter, which arrives as null,
        // fall through to the else branch.
        if (viewTypeEnum == ViewTypeEnum.FAVORITESERVICES) {
            // Only the FAVORITESERVICES view calls getClusterDetailsResponse, and its audit entry
            // records the view_type in the logged path.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "/clusters/" + resourceKey + "?view_type=FAVORITESERVICES");
            return restClusterService.getClusterDetailsResponse(resourceKey);
        } else {
            // Every other view type, and an absent one, returns the default detail response from
            // getClusterDetails.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "/clusters/" + resourceKey);
            return restClusterService.getClusterDetails(resourceKey);
        }
    }

    /**
     * Get the performance information of Cluster.
     * Report contains table values.
     *
     * @param offset      offset parameter
     * @param limit       limit parameter
     * @param policyId    Policy ID
     * @param eventId     Event ID
     * @param search      search string
     * @param sort        sort parameters
     * @param filters     list of fliters
     *
     * @return list of cluster inventory with statistic summary
     */
    @ApiOperation(
            value = "Get performance information for all clusters.",
            notes = "Get the performance information for all the clusters.<br>" +
                    "<br>" +
                    "<h4>This API can be used to query about cluster's health, performance and capacity data based on the mime type " +
                    "requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') " +
                    "is explained in this document. Following mime types are supported by this API:</h4><br>" +
                    "<table class=\"fullwidth\">" +
                    "<tbody>" +
                    "<tr><td>'Accept' header value</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>API output</td></tr>" +
                    "<tr><td>application/vnd.netapp.object.inventory.health.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the health information.</td></tr>" +
                    "<tr><td>application/vnd.netapp.object.inventory.performance.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the performance information.</td></tr>" +
                    "<tr><td>application/vnd.netapp.object.inventory.capacity.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the capacity information.</td></tr>" +
                    "</tbody>" +
                    "</table><br><br>" +

                    "<h4>Supported filters for this API:</h4><br>" +
                    "<table class=\"fullwidth\">" +
                    "<tbody>" +
                    "<tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>" +
                    "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>" +

                    "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" +
                    "<td>gt (greater than), lt (less than)</td>" +
                    "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr>" +
                    "</tbody>" +
                    "</table><br>" +
                    "<h4>Example:</h4> The following API returns all the clusters whose status is critical.<br><br>" +
                    "/api/ontap/clusters?filter=status eq critical",
            response = ClusterInventory.class, tags = "ONTAP")
    @RequestMapping(
            value = {"/ontap/clusters", "/v1/ontap/clusters"},
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.performance.hal+json"}
    )
    public ResponseEntity<InventoryResources<ClusterInventory>> getPerformanceInventories(HttpServletRequest request,
                                                                                          @ApiParam(value = "Start index for the entries to be returned",
                                                                                                  defaultValue = "0")
                                                                                          @RequestParam(value = "offset", defaultValue = "0")
                                                                                          int offset,
                                                                                          @ApiParam(value = "Number of entries in the response",
                                                                                                  defaultValue = "20")
                                                                                          @RequestParam(value = "max_records", defaultValue = "20")
                                                                                          int limit,
                                                                                          @ApiParam(value = "Policy ID") @RequestParam(value="policy_id", required = false) Long policyId,
                                                                                          @ApiParam(value = "Event Id") @RequestParam(value="event_id", required = false) Long eventId,
                                                                                          @ApiParam(value = "Search string", defaultValue = "")
                                                                                          @RequestParam(value = "query", defaultValue = "") String search,
                                                                                          @ApiParam(value = "Sort string")
                                                                                          @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                          @ApiParam(value = "List of applicable filters")
                                                                                          @RequestParam(value = "filter", required = false) List<FilterParameter> filters) {
        // policy_id and event_id are passed to the service as an extra map of strings; an absent
        // parameter is still stored as a key with a null value, so the map always holds both keys.
        Map<String, String> dataMap= new HashMap<String, String>();
        // A supplied policy_id of 7 is stored as the string 7, and an absent one as null.
        dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
        dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);
        // offset and max_records default to 0 and 20, so a request with neither returns the first
        // 20 entries; search defaults to an empty string, while sort and filters stay null when
        // they are absent.
        InventoryResources<ClusterInventory> inventory = clusterDetailService.getInventory(offset, limit, search, sort, filters, dataMap);
        // The self link is added after the service builds the page, and here the flag is true,
        // unlike the single-object handlers, which pass false.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Export the performance table data to CSV for cluster
     *
     * @param search   The search parameter
     * @param sort     The sort parameter
     * @param filters  The filter parameter
     * @param columns  The columns parameters
     * @param viewName The name of the export CSV file
     * @param request  The HttpServletRequest instance
     * @param response The output stream
     *
     * @throws BadRequestCoreException
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = {"text/vnd.netapp.object.inventory.performance+csv"})
    public void getPerformanceCSV(@RequestParam(value = "query", defaultValue = "") String search,
                                  @RequestParam(value = "order_by", required = false) SortParameter sort,
                                  @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                  @RequestParam(value = "columns", required = false) String columns,
                                  @RequestParam(value = "view_name", required = true) String viewName,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws BadRequestCoreException {
        // The schema is read first because it is needed both to check the requested columns and by
        // getCSV to build the report.
        Map<String, SchemaAttribute> map = schemaManager.getClusterInventorySchema();
        // The comma separated columns value is checked against the schema keys, and the result is
        // the set of columns the export will contain.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The whole CSV is built in memory as one String before anything is written; the original
        // request parameters are also passed on as a map for the report.
        String data = clusterDetailService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The export count is incremented before the data is written, so a write that fails still
        // leaves the counter raised.
        inventoryViewReportManager.incrementReportExportCount(CLUSTERS_PERFORMANCE_INVENTORY, "cluster", null, InventoryViewFormat.CSV);
        // GridExportUtil writes the CSV text to the response, using the performance category and
        // the cluster element type.
        GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.CLUSTER);
        // The audit entry is written last, so it appears only if building and writing the CSV both
        // returned normally.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, CLUSTERS_PERFORMANCE_INVENTORY));
    }

    /**
     * Export the performance table data to PDF for cluster.
     *
     * @param search   The search parameter
     * @param sort     The sort parameter
     * @param filters  The filter parameter
     * @param columns  The columns parameters
     * @param viewName The name of the pdf file to be exported
     * @param request  The HttpServletRequest instance
     * @param response The output stream
     *
     * @throws BadRequestCoreException
     * @throws IOException
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = {"application/vnd.netapp.object.inventory.performance+pdf"})
    public void getPerformancePDF(@RequestParam(value = "query", defaultValue = "") String search,
                                  @RequestParam(value = "order_by", required = false) SortParameter sort,
                                  @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                  @RequestParam(value = "columns", required = false) String columns,
                                  @RequestParam(value = "view_name", required = true) String viewName,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws BadRequestCoreException, IOException {
        // Uses the same schema lookup and column validation as the CSV export, so both formats
        // accept the same column keys.
        Map<String, SchemaAttribute> map = schemaManager.getClusterInventorySchema();
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
        // The report name is derived from the category and element type, not from view_name, and
        // is used both for the output stream and for the error log.
        String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.CLUSTER);
        // Declared outside the try block; this method does not close it, because PDFExportUtil
        // obtains it from the response.
        ServletOutputStream out = null;
        try {
            out = PDFExportUtil.getOutputStream(response, reportName);
            // The service streams the PDF straight into the servlet output stream instead of
            // returning a String as the CSV export does.
            this.clusterDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.CLUSTER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, CLUSTERS_PERFORMANCE_INVENTORY));
        } catch (IOException e) {
            logger.error("Exception while converting {} to PDF", reportName, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s", InventoryViewFormat.PDF, CLUSTERS_PERFORMANCE_INVENTORY));
            // EXPORT_ERROR is formatted with two arguments: the view name, localized through the
            // common bundle when a match exists, and the literal PDF.
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            // The new IOException carries only the localized message and not the caught exception,
            // whose details survive only in the logger.error entry above.
            throw new IOException(errorMsg);
        }
        // Reached only when generatePDF returns normally, because the catch block always rethrows;
        // a failed PDF export therefore never raises the counter, unlike the CSV path.
        inventoryViewReportManager.incrementReportExportCount(CLUSTERS_PERFORMANCE_INVENTORY, "cluster", null, InventoryViewFormat.PDF);
    }

    /**
     * Get the performance capacity information for all clusters
     *
     * @param request             http request
     * @param timeParameter       time parameter
     * @param statCategories      stat categories
     *
     * @return Performance capacity inventory.
     *
     * @throws BadRequestCoreException invalid request.
     * @throws ParseException parsing exception.
     * @throws OperationInvalidException invalid operation.
     */
    @ApiOperation(
            value = "Get the performance capacity information.",
            notes = "Get the performance capacity information for a data center",
            response = CapacitySummary.class, responseContainer = "List", tags = "Management Server")
    @RequestMapping(value = {"/management-server/clusters", "/v1/management-server/clusters"}, method = RequestMethod.GET, produces = {"application/hal+json"})
    public ResponseEntity<InventoryResources<ContentEntityModel<CapacitySummary>>> getPerfCapacitySummary(HttpServletRequest request,
                                                                                                          @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange")
                                                                                                          TimeRangeParameter timeParameter,
                                                                                                          @RequestParam(value = "stat_category", required = false)
                                                                                                          String statCategories)
            throws BadRequestCoreException, ParseException, OperationInvalidException {
        // Passes null where the per-cluster variant passes a cluster id; stat_category is optional
        // and is passed on as raw text, and the default LAST_1h range supplies the start and end
        // times.
        InventoryResources<ContentEntityModel<CapacitySummary>> inventory = dataCenterCapacitySummaryService.getCapacitySummary(request, null,
                statCategories, timeParameter.getStartTime(), timeParameter.getEndTime());
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Get the performance capacity information for a cluster
     *
     * @param request             http request
     * @param timeParameter       time parameter
     * @param clusterid           cluster id
     * @param statCategories      stat categories
     *
     * @return Performance capacity inventory.
     *
     * @throws BadRequestCoreException invalid request.
     * @throws ParseException parsing exception.
     * @throws OperationInvalidException invalid operation.
     */
    @ApiOperation(
            value = "Get the performance capacity information.",
            notes = "Get the performance capacity information for a data center",
            response = CapacitySummary.class, responseContainer = "List", tags = "Management Server")
    @RequestMapping(value = {"/management-server/clusters/{id}", "/v1/management-server/clusters/{id}"}, method = RequestMethod.GET, produces = {"application/hal+json"})
    public ResponseEntity<InventoryResources<ContentEntityModel<CapacitySummary>>> getPerfCapacitySummaryForCluster(HttpServletRequest request,
                                                                                                                    @RequestParam(value = "stat_category", required = false)
                                                                                                                    String statCategories,
                                                                                                                    @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange")
                                                                                                                    TimeRangeParameter timeParameter,
                                                                                                                    @PathVariable("id") String clusterid)
            throws BadRequestCoreException, ParseException, OperationInvalidException {
        // Validates the id only; the original id is passed on unchanged
        if (clusterid != null) {
            // If validateClusterId throws, the capacity service is never called; the id passed on
            // afterwards is still the raw path string.
            validationUtils.validateClusterId(clusterid).getObjId();
        }
        InventoryResources<ContentEntityModel<CapacitySummary>> inventory = dataCenterCapacitySummaryService.getCapacitySummary(request, clusterid,
                statCategories, timeParameter.getStartTime(), timeParameter.getEndTime());
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Get the event trending information for all the event groups in a data center.
     *
     * @param request http request
     *
     * @return Event trending summary with trending data with events groups
     *
     * @throws BadRequestCoreException
     */
    @ApiOperation(
            value = "Get event trending information for all the event groups",
            notes = "Get event trending info for all the event groups",
            response = EventCountSummary.class, responseContainer = "List", tags = "Management Server")
    @RequestMapping(value = {"/management-server/clusters", "/v1/management-server/clusters"}, method = RequestMethod.GET, produces = {"application/vnd.netapp.object.event.trend.summary.hal+json"})
    public ResponseEntity<ContentEntityModel<EventCountSummary>> getEventTrendingInfo(HttpServletRequest request)
            throws BadRequestCoreException {
        // Takes no parameters, so every request returns the same event count summary over all
        // clusters, wrapped with a self link.
        EventCountSummary summary = eventCountService.getEventCountAll();
        ContentEntityModel<EventCountSummary> resource = ContentEntityModel.of(summary);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Get the event trending information for all the event groups of a cluster.
     *
     * @param request http request
     *
     * @param clusterid cluster id
     *
     * @return Event trending summary with trending data with events groups
     *
     * @throws BadRequestCoreException
     */
    @ApiOperation(
            value = "Get event trending information for all the event groups",
            notes = "Get event trending info for all the event groups",
            response = EventCountSummary.class, responseContainer = "List", tags = "Management Server")
    @RequestMapping(value = {"/management-server/clusters/{id}", "/v1/management-server/clusters/{id}"}, method = RequestMethod.GET, produces = {"application/vnd.netapp.object.event.trend.summary.hal+json"})
    public ResponseEntity<ContentEntityModel<EventCountSummary>> getEventTrendingInfoForCluster(HttpServletRequest request,
                                                                                                @PathVariable("id") String clusterid)
            throws BadRequestCoreException {
        // Validates the id only; the original id is parsed below
        if (clusterid != null) {
            // Validation runs before the numeric parse below, so any exception from
            // validateClusterId is raised first.
            validationUtils.validateClusterId(clusterid).getObjId();
        }
        // Long.parseLong needs a plain decimal string, so an id of 42 becomes 42L, while a
        // non-numeric id that reaches this line throws NumberFormatException.
        EventCountSummary summary = eventCountService.getEventCountByCluser(Long.parseLong(clusterid));
        ContentEntityModel<EventCountSummary> resource = ContentEntityModel.of(summary);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

}
