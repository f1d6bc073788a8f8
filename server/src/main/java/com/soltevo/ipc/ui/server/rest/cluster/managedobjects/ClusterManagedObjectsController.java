/*
 * Serves REST endpoints that report a cluster's managed-object counts and its top-N nodes, SVMs,
 * aggregates, volumes, LUNs and workloads, ranked by one performance metric, as HAL JSON or as a
 * downloadable CSV. JSON handlers fetch ranked metrics from the critical-resources service and
 * pass them to the cluster summary service, which converts them and assigns a status. CSV handlers
 * all take one path. They fetch metrics per cluster for an object kind, tag each entry with its
 * cluster's key and name, sort by the metric value in the requested direction, and cut the list to
 * the limit. They then write a metadata block and the CSV body to the servlet response. Each CSV
 * export also increments a report export counter before the body is written.
 */
package com.soltevo.ipc.ui.server.rest.cluster.managedobjects;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.StatisticsMetricCluster;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterObjectCount;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterSummaryService;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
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
public class ClusterManagedObjectsController {
    private static final Logger logger = LoggerFactory.getLogger(ClusterManagedObjectsController.class);
    /**
     * A quoted empty cell plus a separator. It fills the first column of every data row and
     * matches the leading comma of CSV_HEADER_TEMPLATE, so the data columns line up with the
     * header.
     */
    private static final String CSV_FIRST_COL_EMPTY_STRING = "\"\",";
    private static final String LATENCY_UNIT = "ms/op";
    /**
     * These defaults are String constants because annotation attributes such as defaultValue need
     * compile-time constant Strings. Spring converts them to TimeRangeParameter and int when it
     * binds the request.
     */
    private static final String DEFAULT_TIME_RANGE = "LAST_1h";
    private static final String DEFAULT_LIMIT = "10";

    /**
     * %1$s is the object label and %2$s is the metric column label. With label Node the header
     * reads ",Cluster Resource Key,Cluster Name,Node Name,Node Resource Key,<metric label>,Node
     * Detail URL", then a line separator.
     */
    static final String CSV_HEADER_TEMPLATE = ",Cluster Resource Key,Cluster Name,%1$s Name,%1$s Resource Key,%2$s,%1$s Detail URL%n";

    /**
     * Joda pattern used both in the download file name and in the metadata block. Its only
     * separators are hyphens, so the formatted time can sit inside a file name.
     */
    static final String TIME_STRING_FORMAT = "dd-MMM-yyyy-HH-mm-ss";

    /**
     * Report type for data-centre wide exports. It becomes the file name prefix, and
     * updateReportExportCount compares against it to choose the export counter key.
     */
    static final String ALL_CLUSTERS_REPORT = "all-clusters";

    /**
     * Resolves path ids to clusters and supplies the full cluster set for data-centre exports.
     */
    @Autowired
    private IClusterService clusterService;

    @Autowired
    private ClusterSummaryService clusterSummaryService;

    /**
     * Source of the ranked per-object metric lists, always queried with a cluster's object id, a
     * time window, a sort attribute, an order and a limit.
     */
    @Autowired
    private ICriticalResourcesService criticalResourcesService;

    @Autowired
    IConfigService configService;

    /**
     * Receives one export counter increment for each CSV response written.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Object kinds a CSV export can cover. The value string is used as the CSV column label and is
     * lowercased into the file name and export key. It also gets an "s" appended for the explorer
     * URL, so SVM gives svms.
     */
    enum ReportObjectType {
        NODE("Node"), AGGREGATE("Aggregate"), VOLUME("Volume"), SVM("SVM"), LUN("Lun");

        private String objType;

        ReportObjectType(String type) {
            this.objType = type;
        }

        String getValue() {
            return this.objType;
        }
    }

    @RequestMapping(value = "/ontap/clusters/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.managed-objects.hal+json")
    public ResponseEntity<ClusterObjectCount> getClustersInventorySummaries(final HttpServletRequest request, @PathVariable("id") final String id) {
        // The path id is only used to resolve the cluster; the object count lookup is keyed by the
        // cluster's internal object id. The self link is then added from the incoming request
        // through RestApiUtils.
        Cluster cluster = clusterService.retrieveCluster(id);
        ClusterObjectCount clusterObjectCount = clusterSummaryService.getClusterObjectCount(cluster.getObjId());
        clusterObjectCount.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<ClusterObjectCount>(clusterObjectCount, HttpStatus.OK);
    }

    @ApiOperation(value = "Get the top performing Nodes based on the selected performance metric.", notes = "Get the top performing Nodes based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the nodes having the highest usedHeadroom in the last 72 hours. The result is returned in descending order on usedHeadroom and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/nodes?dateTimeRange=LAST_72h&max_records=10&order_by=usedHeadroom desc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/nodes", "/v1/ontap/clusters/{id}/nodes" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterNode(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending). <br> The usedHeadroom metric is also known as Performance Capacity Used in the GUI. This metric is applicable only on systems running ONTAP 9.0 or later software.", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, utilization~desc, utilization~dsc, latency~desc, latency~dsc, usedHeadroom~desc, usedHeadroom~dsc, iops~asc, mbps~asc, utilization~asc, latency~asc, usedHeadroom~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, utilization desc, utilization dsc, latency desc, latency dsc, usedHeadroom desc, usedHeadroom dsc, iops asc, mbps asc, utilization asc, latency asc, usedHeadroom asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        // The sort attribute selects the ranking metric for the query. Through StatUtil it also
        // yields the stat category passed to the summary service for status determination. The
        // SVM, aggregate, volume and LUN handlers repeat these three steps with a different query
        // and ElementType.
        Cluster cluster = clusterService.retrieveCluster(id);
        List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNNodes(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(),
                sortParam.getType(), sortParam.getOrder(), limit);
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortParam.getType()).statCategory();
        return new ResponseEntity<List<ResourceSingleMetricState>>(clusterSummaryService.convertAndDetermineStatusForSingleMetric(statMetricList,
                cluster.getObjId(), category, ElementType.CLUSTER_NODE), HttpStatus.OK);
    }

    /**
     * Shares its URL with the JSON handler; Spring picks this one when the request accepts the CSV
     * export media type.
     */
    @RequestMapping(value = { "/ontap/clusters/{id}/nodes", "/v1/ontap/clusters/{id}/nodes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getClusterNodesCSV(@PathVariable("id") final String id, @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        final Cluster cluster = clusterService.retrieveCluster(id);
        // When retrieveCluster returns null, nothing is written and no header is set, so the
        // response stays empty.
        if (null != cluster) {
            // One fresh DateTime stamps both the file name and the metadata block with the same
            // moment.
            writeSingleClustersPerfMetricForObject(cluster, ReportObjectType.NODE, timeParamter, sortParam, limit, new DateTime(), response);
        }
    }

    /**
     * Data-centre variant with no cluster id. Every cluster from the cluster service contributes
     * rows before the global top-N cut.
     */
    @RequestMapping(value = { "/ontap/clusters/nodes", "/v1/ontap/clusters/nodes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getDataCenterNodesReportCSV(@RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        writeAllClustersPerfMetricForObject(ReportObjectType.NODE, timeParamter, sortParam, limit, new DateTime(), response);
    }

    @ApiOperation(value = "Get the top performing SVMs based on the selected performance metric.", notes = "Get the top performing SVMs based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the SVMs having lowest latency in last 72 hours. The result is sorted on latency  and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/svms?dateTimeRange=LAST_72h&max_records=10&order_by=latency asc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/svms", "/v1/ontap/clusters/{id}/svms" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterSvm(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending).", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, latency~desc, latency~dsc, iops~asc, mbps~asc, latency~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, latency desc, latency dsc, iops asc, mbps asc, latency asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);
        // Same flow as the node list, except that SVMs come from the vserver query and are
        // converted with ElementType.VSERVER.
        List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNVservers(timeParamter.getStartTime(), timeParamter.getEndTime(),
                cluster.getObjId(), sortParam.getType(), sortParam.getOrder(), limit);
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortParam.getType()).statCategory();
        return new ResponseEntity<List<ResourceSingleMetricState>>(clusterSummaryService.convertAndDetermineStatusForSingleMetric(statMetricList,
                cluster.getObjId(), category, ElementType.VSERVER), HttpStatus.OK);
    }

    /**
     * CSV counterpart of getClusterSvm, with the same null guard on the cluster lookup.
     */
    @RequestMapping(value = { "/ontap/clusters/{id}/svms", "/v1/ontap/clusters/{id}/svms" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getClusterSvmCSV(@PathVariable("id") final String id, @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        final Cluster cluster = clusterService.retrieveCluster(id);
        if (null != cluster) {
            writeSingleClustersPerfMetricForObject(cluster, ReportObjectType.SVM, timeParamter, sortParam, limit, new DateTime(), response);
        }
    }

    /**
     * Merges SVM rows from all clusters into one CSV, ranked together.
     */
    @RequestMapping(value = { "/ontap/clusters/svms", "/v1/ontap/clusters/svms" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getDataCenterSvmReportCSV(@RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        writeAllClustersPerfMetricForObject(ReportObjectType.SVM, timeParamter, sortParam, limit, new DateTime(), response);
    }

    @ApiOperation(value = "Get the top performing aggregates based on the selected performance metric.", notes = "Get the top performing aggregates based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the aggregates having the highest utilization in the last 72 hours. The result is sorted on utilization  and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/aggregates?dateTimeRange=LAST_72h&max_records=10&order_by=utilization desc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/aggregates", "/v1/ontap/clusters/{id}/aggregates" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterAggregate(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending). <br> The usedHeadroom metric is also known as Performance Capacity Used in the GUI. This metric is applicable only on systems running ONTAP 9.0 or later software.", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, utilization~desc, utilization~dsc, latency~desc, latency~dsc, usedHeadroom~desc, usedHeadroom~dsc, iops~asc, mbps~asc, utilization~asc, latency~asc, usedHeadroom~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, utilization desc, utilization dsc, latency desc, latency dsc, usedHeadroom desc, usedHeadroom dsc, iops asc, mbps asc, utilization asc, latency asc, usedHeadroom asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);
        // Aggregates are ranked by the same query parameters as nodes, and status conversion runs
        // with ElementType.AGGREGATE.
        List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNAggregates(timeParamter.getStartTime(), timeParamter.getEndTime(),
                cluster.getObjId(), sortParam.getType(), sortParam.getOrder(), limit);
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortParam.getType()).statCategory();
        return new ResponseEntity<List<ResourceSingleMetricState>>(clusterSummaryService.convertAndDetermineStatusForSingleMetric(statMetricList,
                cluster.getObjId(), category, ElementType.AGGREGATE), HttpStatus.OK);
    }

    @RequestMapping(value = { "/ontap/clusters/{id}/aggregates", "/v1/ontap/clusters/{id}/aggregates" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getClusterAggregatesCSV(@PathVariable("id") final String id, @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        // Returns without writing when the lookup yields null.
        final Cluster cluster = clusterService.retrieveCluster(id);
        if (null != cluster) {
            writeSingleClustersPerfMetricForObject(cluster, ReportObjectType.AGGREGATE, timeParamter, sortParam, limit, new DateTime(), response);
        }
    }

    /**
     * Merges aggregate rows from all clusters into one ranked CSV.
     */
    @RequestMapping(value = { "/ontap/clusters/aggregates", "/v1/ontap/clusters/aggregates" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getDataCenterAggregatesReportCSV(@RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        writeAllClustersPerfMetricForObject(ReportObjectType.AGGREGATE, timeParamter, sortParam, limit, new DateTime(), response);
    }

    @ApiOperation(value = "Get the top performing volumes based on the selected performance metric.", notes = "Get the top performing volumes based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the volumes having lowest MBps in last 72 hours. The result is sorted on MBps  and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/volumes?dateTimeRange=LAST_72h&max_records=10&order_by=mbps asc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/volumes", "/v1/ontap/clusters/{id}/volumes" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterVolume(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending).", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, latency~desc, latency~dsc, iops~asc, mbps~asc, latency~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, latency desc, latency dsc, iops asc, mbps asc, latency asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);
        // Volume ranking; status conversion runs with ElementType.VOLUME.
        List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNVolumes(timeParamter.getStartTime(), timeParamter.getEndTime(),
                cluster.getObjId(), sortParam.getType(), sortParam.getOrder(), limit);
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortParam.getType()).statCategory();
        return new ResponseEntity<List<ResourceSingleMetricState>>(clusterSummaryService.convertAndDetermineStatusForSingleMetric(statMetricList,
                cluster.getObjId(), category, ElementType.VOLUME), HttpStatus.OK);
    }

    @ApiOperation(value = "Get the top performing workloads based on the selected performance metric.", notes = "Get the top performing workloads based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the workloads having lowest MBps in last 1 hour. The result is sorted on MBps  and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/workloads?dateTimeRange=LAST_1h&max_records=10&order_by=mbps asc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/workloads", "/v1/ontap/clusters/{id}/workloads" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterWorkloads(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending).", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, latency~desc, latency~dsc, iops~asc, mbps~asc, latency~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, latency desc, latency dsc, iops asc, mbps asc, latency asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);

        // Unlike the other lists, workloads skip the critical-resources query and the
        // stat-category lookup. The summary service returns finished ResourceSingleMetricState
        // entries for the cluster's object id directly.
        List<ResourceSingleMetricState> statMetricResourceList = clusterSummaryService.getTopNWorkloads(timeParamter.getStartTime(),
                timeParamter.getEndTime(), cluster.getObjId(), sortParam.getType(), sortParam.getOrder(), limit);
        return new ResponseEntity<List<ResourceSingleMetricState>>(statMetricResourceList, HttpStatus.OK);
    }

    @RequestMapping(value = { "/ontap/clusters/{id}/volumes", "/v1/ontap/clusters/{id}/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getClusterVolumesCSV(@PathVariable("id") final String id, @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        // Returns without writing when the lookup yields null.
        final Cluster cluster = clusterService.retrieveCluster(id);
        if (null != cluster) {
            writeSingleClustersPerfMetricForObject(cluster, ReportObjectType.VOLUME, timeParamter, sortParam, limit, new DateTime(), response);
        }
    }

    @RequestMapping(value = { "/ontap/clusters/volumes", "/v1/ontap/clusters/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getDataCenterVolumesReportCSV(@RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        // Merges volume rows from all clusters into one ranked CSV.
        writeAllClustersPerfMetricForObject(ReportObjectType.VOLUME, timeParamter, sortParam, limit, new DateTime(), response);
    }

    @ApiOperation(value = "Get the top performing LUNs based on the selected performance metric.", notes = "Get the top performing LUNs based on the selected performance metric."
            + "<br><br>"
            + "<h4>Supported filters for this API:</h4><br>"
            + "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
            + "<h4>Example:</h4> The following API returns all the LUNs having lowest latency in last 7 days. The result is sorted on latency  and is limited to the first 10 records."
            + "<br><br>" + "/api/ontap/clusters/1066/luns?dateTimeRange=LAST_168h&max_records=10&order_by=latency asc", response = ResourceSingleMetricState.class, tags = { "ONTAP" })
    @RequestMapping(value = { "/ontap/clusters/{id}/luns", "/v1/ontap/clusters/{id}/luns" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<List<ResourceSingleMetricState>> getClusterLun(@ApiParam(value = "Cluster ID", required = true) @PathVariable("id") final String id,
            @ApiParam(value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE) @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending).", required = true, allowableValues = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, latency~desc, latency~dsc, iops~asc, mbps~asc, latency~asc,"
                    + " iops desc, iops dsc, mbps desc, mbps dsc, latency desc, latency dsc, iops asc, mbps asc, latency asc") @RequestParam(required = true, value = "order_by") SortParameter sortParam,
            @ApiParam(value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT) @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);
        // LUN ranking; status conversion runs with ElementType.LUN.
        List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNLuns(timeParamter.getStartTime(), timeParamter.getEndTime(),
                cluster.getObjId(), sortParam.getType(), sortParam.getOrder(), limit);
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortParam.getType()).statCategory();
        return new ResponseEntity<List<ResourceSingleMetricState>>(clusterSummaryService.convertAndDetermineStatusForSingleMetric(statMetricList,
                cluster.getObjId(), category, ElementType.LUN), HttpStatus.OK);
    }

    @RequestMapping(value = { "/ontap/clusters/{id}/luns", "/v1/ontap/clusters/{id}/luns" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getClusterLunsCSV(@PathVariable("id") final String id, @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        Cluster cluster = clusterService.retrieveCluster(id);

        // Same null guard as the other per-cluster CSV handlers.
        if (null != cluster) {
            writeSingleClustersPerfMetricForObject(cluster, ReportObjectType.LUN, timeParamter, sortParam, limit, new DateTime(), response);
        }
    }

    @RequestMapping(value = { "/ontap/clusters/luns", "/v1/ontap/clusters/luns" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.stats.export.csv")
    public void getDataCenterLunsReportCSV(@RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange") TimeRangeParameter timeParamter,
            @RequestParam(required = true, value = "order_by") SortParameter sortParam, @RequestParam(required = false, value = "max_records", defaultValue = DEFAULT_LIMIT) int limit, HttpServletResponse response) throws ParseException {
        // Merges LUN rows from all clusters into one ranked CSV.
        writeAllClustersPerfMetricForObject(ReportObjectType.LUN, timeParamter, sortParam, limit, new DateTime(), response);
    }

    /**
     * Dispatches to the critical-resources query for the object kind, scoped to one cluster's
     * object id and capped at limit entries. Each current enum constant has a case. The initial
     * empty list is what a constant without a case would return.
     */
    private List<StatisticsMetric> getStatMetricListForObjectType(Cluster cluster, ReportObjectType objType, TimeRangeParameter timeParamter, SortParameter sortParam, int limit) {
        List<StatisticsMetric> statMetricList = Lists.newArrayList();
        switch (objType) {
        case NODE:
            statMetricList = criticalResourcesService.getTopNNodes(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(),
                    sortParam.getType(), sortParam.getOrder(), limit);
            break;
        case AGGREGATE:
            statMetricList = criticalResourcesService.getTopNAggregates(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(),
                    sortParam.getType(), sortParam.getOrder(), limit);
            break;
        case VOLUME:
            statMetricList = criticalResourcesService.getTopNVolumes(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(), sortParam.getType(),
                    sortParam.getOrder(), limit);
            break;
        case LUN:
            statMetricList = criticalResourcesService.getTopNLuns(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(), sortParam.getType(),
                    sortParam.getOrder(), limit);
            break;
        case SVM:
            statMetricList = criticalResourcesService.getTopNVservers(timeParamter.getStartTime(), timeParamter.getEndTime(), cluster.getObjId(), sortParam.getType(),
                    sortParam.getOrder(), limit);
            break;
        default:
            break;
        }
        return statMetricList;
    }

    /**
     * Builds the CSV for one cluster: it fetches up to limit metrics, tags them with the cluster,
     * sorts them by value and trims to limit. Because creationTime is a parameter, a caller can
     * fix the timestamp that goes into the file name and metadata.
     */
    @VisibleForTesting
    void writeSingleClustersPerfMetricForObject(Cluster cluster, ReportObjectType objType, TimeRangeParameter timeParameter, SortParameter sortParam, int limit, DateTime creationTime, HttpServletResponse response) {
        List<StatisticsMetric> statMetricList = getStatMetricListForObjectType(cluster, objType, timeParameter, sortParam, limit);
        List<StatisticsMetricCluster> singleClusterMetricList = Lists.newArrayList();

        // Lists.transform yields a lazy read-only view. Copying it into the ArrayList applies the
        // cluster tag once per element and gives Collections.sort a list that supports set.
        singleClusterMetricList.addAll(Lists.transform(statMetricList, getStatisticsWithCluster(cluster)));
        // The comparator fixes the CSV row order by metric value and direction, whatever order the
        // service returned.
        Collections.sort(singleClusterMetricList, statisticsComparator(sortParam));
        // The trim keeps at most limit rows. With 7 results and limit 10 all 7 stay; with 15
        // results only the first 10 after sorting are written.
        writeHttpResponse(response, cluster.getName(), objType.getValue(), sortParam, limit, timeParameter, creationTime,
                singleClusterMetricList.subList(0, singleClusterMetricList.size() > limit ? limit : singleClusterMetricList.size()));
    }

    @VisibleForTesting
    void writeAllClustersPerfMetricForObject(ReportObjectType objType, TimeRangeParameter timeParameter, SortParameter sortParam, int limit, DateTime creationTime, HttpServletResponse response) {
        Set<Cluster> clusters = clusterService.getClusters();
        // If the cluster set is empty, this list stays empty and the CSV holds only the metadata
        // and the header row.
        List<StatisticsMetricCluster> dataCenterMetricList = Lists.newArrayList();
        for (Cluster cluster : clusters) {
            // Each cluster contributes its own top limit entries, so a cluster holding the whole
            // global top N is still fully represented. For example, three clusters with limit 10
            // give up to 30 rows here.
            final List<StatisticsMetric> statMetricList = getStatMetricListForObjectType(cluster, objType, timeParameter, sortParam, limit);
            dataCenterMetricList.addAll(Lists.transform(statMetricList, getStatisticsWithCluster(cluster)));
        }
        // Ranks the merged rows together; the subList below then keeps the best limit rows across
        // all clusters, for example 10 of those 30.
        Collections.sort(dataCenterMetricList, statisticsComparator(sortParam));

        writeHttpResponse(response, ALL_CLUSTERS_REPORT, objType.getValue(), sortParam, limit, timeParameter, creationTime,
                dataCenterMetricList.subList(0, dataCenterMetricList.size() > limit ? limit : dataCenterMetricList.size()));
    }

    /**
     * Writes one export: it sets the attachment file name and UTF-8 encoding, counts the export,
     * then writes the metadata and the CSV body. The header and encoding come before getWriter
     * because the servlet API ignores setCharacterEncoding once the writer has been obtained.
     */
    void writeHttpResponse(HttpServletResponse response, String reportType, String objType, SortParameter sortParam, int limit, TimeRangeParameter timeParameter, DateTime creationTime,
            List<StatisticsMetricCluster> statMetricList) {

        // File name example for a data-centre volume export with limit 10:
        // all-clusters-top-10-volume-<metric display name>-<order lowercased>-<time in
        // TIME_STRING_FORMAT>.csv. For a single cluster, the prefix is the cluster name.
        String outputFileName = String.format("attachment; filename=%s-top-%d-%s-%s-%s-%s.csv", reportType, limit, objType.toLowerCase(), sortParam.getType().getDisplayName(),
                sortParam.getOrder().getStr().toLowerCase(), creationTime.toString(TIME_STRING_FORMAT));

        response.addHeader("Content-Disposition", outputFileName);
        response.setCharacterEncoding("UTF-8");
        // The counter is incremented before writing, so an export that fails while writing is
        // still counted.
        updateReportExportCount(sortParam, reportType, objType, timeParameter);

        // try-with-resources closes the writer after the flush. Any exception while writing is
        // logged and not rethrown, and no error status is set here.
        try (PrintWriter out = response.getWriter()) {
            // The metadata comes before the header row, so the file opens with the report
            // description text from the resource bundle.
            out.write(getReportMetadata(reportType, objType, sortParam, limit, timeParameter, creationTime));
            out.write(toCSVFormat(objType, getStatTypeLabel(sortParam.getType()), statMetricList));
            out.flush();
        } catch (Exception e) {
            logger.error("Exception while trying to write http response to csv format", e);
        }
    }

    /**
     * Builds the export counter key from the lowercased object type and a slug of the metric
     * display name. Data-centre exports use the prefix all-clusters-top-10- and per-cluster
     * exports use top-10-. The range in whole hours and the CSV format are recorded with it.
     */
    private void updateReportExportCount(SortParameter sortParam, String reportType, String objType, TimeRangeParameter timeParameter) {
        // Slug example: a display name "Perf. Capacity Used" lowercases to "perf. capacity used",
        // drops the dot to "perf capacity used" and becomes "perf-capacity-used". The dot is
        // escaped because replaceAll takes a regex, where a bare dot would match every character.
        String metric = sortParam.getType().getDisplayName().toLowerCase().replaceAll("\\.", "").replaceAll(" ", "-");

        if (reportType.equals(ALL_CLUSTERS_REPORT)) {
            // For objType Volume and that slug, the key is
            // all-clusters-top-10-volume-perf-capacity-used, and volume is also passed as the
            // object type.
            inventoryViewReportManager.incrementReportExportCount(String.format("all-clusters-top-10-%s-%s", objType.toLowerCase(), metric), objType.toLowerCase(),
                    getReportTimerangeInHours(timeParameter), InventoryViewFormat.CSV);
        } else {
            inventoryViewReportManager.incrementReportExportCount(String.format("top-10-%s-%s", objType.toLowerCase(), metric), objType.toLowerCase(), getReportTimerangeInHours(timeParameter),
                    InventoryViewFormat.CSV);
        }
    }

    /**
     * Returns the span from the range's start to its end in hours: the millisecond difference is
     * converted by Unit and cast to int. A range spanning 3,600,000 ms gives 1.
     */
    private Integer getReportTimerangeInHours(TimeRangeParameter timeRange) {
        Duration duration = new Duration(timeRange.getStartTime().getTime(), timeRange.getEndTime().getTime());
        return (int) Unit.convert(duration.getMillis(), Unit.MILLISECOND, Unit.HOUR);
    }

    /**
     * Fills the bundle template REPORT_METADATA_TEMPLATE through MessageFormat with these
     * arguments in order: report type, limit, object label, metric display name, localized order
     * text, time range text and creation time. The order text is looked up in the same bundle,
     * with the order's string as the key.
     */
    private String getReportMetadata(String reportType, String objType, SortParameter sortParam, int limit, TimeRangeParameter timeRange, DateTime curTime) {
        StringBuilder reportMetaData = new StringBuilder();
        String reportMetadataTemplate = LoadBundle.getBundleValue("i18n/common/common", "REPORT_METADATA_TEMPLATE");
        reportMetaData.append(MessageFormat.format(reportMetadataTemplate, reportType, limit, objType, sortParam.getType().getDisplayName(),
                LoadBundle.getBundleValue("i18n/common/common", sortParam.getOrder().getStr()), TimeRangeParameter.getTimeRangeString(timeRange),
                curTime.toString(TIME_STRING_FORMAT)));

        return reportMetaData.toString();
    }

    /**
     * Assembles the CSV body. A header names the object label and the metric column; then each
     * entry gets one row with an empty first cell, the entry's CSV fields and a quoted link to the
     * object in the performance explorer.
     */
    private String toCSVFormat(String label, String statType, List<StatisticsMetricCluster> statMetricList) {
        StringBuilder csvStringBuilder = new StringBuilder();
        csvStringBuilder.append(String.format(CSV_HEADER_TEMPLATE, label, statType));

        // Plural path segment for the explorer URL: Node gives nodes, Lun gives luns and SVM gives
        // svms.
        String objectExplorerType = String.format("%ss", label.toLowerCase());
        // The URL template is resolved once per export from the host name and HTTPS inbound port.
        // It is then formatted for each row with the plural type and the entry's resource id.
        String objectExplorerURL = DfmEnvironmentDefaults.getPerformanceObjectExploreUrlTemplate(DfmEnvironmentProperties.getHostName(),
                DfmEnvironmentDefaults.getHttpsInboundPort());
        for (StatisticsMetric statisticsMetric : statMetricList) {
            // The cells between the empty first cell and the URL come from each entry's getCSV.
            // They are expected to line up with the header columns from Cluster Resource Key
            // through the metric column.
            csvStringBuilder.append(CSV_FIRST_COL_EMPTY_STRING + statisticsMetric.getCSV() + ",");
            // The URL is wrapped in quotes so that a comma inside it cannot split the cell.
            csvStringBuilder.append("\"" + String.format(objectExplorerURL, objectExplorerType, statisticsMetric.getResourceId()) + "\"");
            csvStringBuilder.append("\n");
        }
        return csvStringBuilder.toString();
    }

    /**
     * Returns a mapping that pairs each metric with the given cluster's resource key and name.
     * Rows merged from several clusters therefore still show their source cluster in the CSV.
     */
    Function<StatisticsMetric, StatisticsMetricCluster> getStatisticsWithCluster(final Cluster cluster) {
        return new Function<StatisticsMetric, StatisticsMetricCluster>() {

            @Override
            public StatisticsMetricCluster apply(StatisticsMetric input) {
                return new StatisticsMetricCluster(cluster.getResourceKey(), cluster.getName(), input);
            }
        };
    }

    /**
     * Orders entries by their float statistic, ascending by default; only SortOrder.DESC reverses
     * the result so the largest values come first. Float.compare treats NaN as greater than every
     * other value, so NaN entries sort last in ascending order and first in descending order.
     */
    private Comparator<StatisticsMetricCluster> statisticsComparator(final SortParameter sortParam) {
        return new Comparator<StatisticsMetricCluster>() {

            @Override
            public int compare(StatisticsMetricCluster o1, StatisticsMetricCluster o2) {
                int retVal = Float.compare(o1.getStatistic(), o2.getStatistic());
                // Example: 5.0 against 9.0 compares to -1. Under DESC this becomes 1, so 9.0 is
                // written before 5.0.
                if (sortParam.getOrder() == SortOrder.DESC) {
                    retVal *= -1;
                }
                return retVal;
            }
        };
    }

    /**
     * Column label for the metric. Latency gets the ms/op unit, and utilization and used headroom
     * get a percent sign. Any other attribute uses its display name alone.
     */
    private String getStatTypeLabel(AttributeType type) {
        String statLabel;
        switch (type) {
        case LATENCY:
            statLabel = type.getDisplayName() + " " + LATENCY_UNIT;
            break;
        case UTILIZATION:
            statLabel = type.getDisplayName() + " %";
            break;
        case USED_HEADROOM:
            statLabel = type.getDisplayName() + " %";
            break;
        default:
            statLabel = type.getDisplayName();
        }

        return statLabel;
    }
}
