/*
 * Gathers headroom statistics for the nodes and aggregates of qualifying clusters over the past
 * seven days and adds them to an AutoSupport message as one XML table row per element per one-hour
 * window. attachToAutosupport creates the root element, stamps it, and declares the table columns;
 * buildAutoSupportXML then walks hourly windows backwards from the current hour. For each window
 * it reads the cluster topology and fetches samples from the stat service, and createRow reduces
 * each element's samples to a single representative one. pickSample makes that choice from a
 * service-time histogram and per-sample utilizations, and a flag statistic decides whether
 * observation-based or model-based optimal-point values are reported. Collection stops once a
 * shared row counter passes a cap.
 */
package com.soltevo.ipc.services.asup.providers.performance;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.statistics.headroom.service.HeadroomStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.MathUtils.HistogramBin;
import com.soltevo.narwhal.workload.Sample;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Observation based and Model based Headroom data provider
 */
@Service
public class HeadroomStatisticsDataProvider implements AutoSupportProvider {

    /**
     * Builds the root element, declares the table columns and appends each row to the same
     * builder.
     */
    @Autowired
    private XMLTables xmlTables;

    /**
     * Supplies the per-window sample lists for nodes and aggregates, keyed by element id.
     */
    @Autowired
    private HeadroomStatService headroomStatService;

    /**
     * Read anew in every hourly window, so each window uses the topology current at that moment.
     */
    @Autowired
    private ObjTopologyService topoService;

    //SVC values for determining optimal utilization
    private static final int NODE_SERVICE_TIME_HISTOGRAM_BIN_SIZE = 5;
    /**
     * Histogram bin width for aggregate service times; pickSample uses it for AGGREGATE elements
     * and the node width of 5 for every other element type.
     */
    private static final int AGGR_SERVICE_TIME_HISTOGRAM_BIN_SIZE = 50;
    /**
     * Percent tolerances handed to filterBySVC together with the histogram when it selects a
     * sample index.
     */
    private static final float ACCEPTABLE_SERVICE_TIME_RANGE_PERCENT = 10;
    private static final float ACCEPTABLE_UTILIZATION_RANGE_PERCENT = 10;

    private static final Logger LOG = LoggerFactory.getLogger(HeadroomStatisticsDataProvider.class);


    // ASUP XML related Constants
    private static final String HEADROOM_STAT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-headroom-stat-data/3.0";
    /**
     * Root element name; attachToAutosupport pairs it with the namespace above.
     */
    private static final String XML_ELEMENT_ROOT = "opm-headroom-stat-data";

    //AutoSupport XML table fields
    private static final FieldInfo CLUSTER_ID = new FieldInfo("cluster-id", "ClusterID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo OBJ_ID = new FieldInfo("obj-id", "ObjID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo OBJ_TYPE = new FieldInfo("obj-type", "ObjType", FieldType.TEXT, Qualification.KEY);
    /**
     * All columns are TEXT, so numeric statistics are written as rounded integers, or as the
     * literal "null", by toIntString.
     */
    private static final FieldInfo OBJ_NAME = new FieldInfo("obj-name", "ObjName", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo SERVICE_TIME = new FieldInfo("service-time", "ServiceTime", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo AVAILABLE_OPS = new FieldInfo("available-ops", "AvailableOps", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OPERATIONAL_PT_ALL_WORKLOADS = new FieldInfo("operational-point-all-workloads", "OperationalPointAllWorkloads", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OPERATIONAL_PT_INTERNAL_WORKLOADS = new FieldInfo("operational-point-internal-workloads", "OperationalPointInternalWorkloads", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OPTIMAL_PT_UTIL = new FieldInfo("optimal-point-util", "OptimalPointUtil", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OPTIMAL_PT_LATENCY = new FieldInfo("optimal-point-latency", "OptimalPointLatency", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OPTIMAL_PT_OPS = new FieldInfo("optimal-point-ops", "OptimalPointOps", FieldType.TEXT, Qualification.WRITE);

    /**
     * Column order passed to addTableInfo; createRow puts a value for each of these eleven fields
     * into every row it returns.
     */
    private static final List<FieldInfo> PER_RESOURCE_FIELDS = ImmutableList.of(CLUSTER_ID,
                                                                                OBJ_ID,
                                                                                OBJ_TYPE,
                                                                                OBJ_NAME,
                                                                                SERVICE_TIME,
                                                                                AVAILABLE_OPS,
                                                                                OPERATIONAL_PT_ALL_WORKLOADS,
                                                                                OPERATIONAL_PT_INTERNAL_WORKLOADS,
                                                                                OPTIMAL_PT_UTIL,
                                                                                OPTIMAL_PT_LATENCY,
                                                                                OPTIMAL_PT_OPS
                                                                               );

    /**
     * Checked only at the start of each window, so the rows added within the last window can carry
     * the total past this cap; node and aggregate rows share one counter.
     */
    private static final int MAX_ROW_COUNT = 160000;

    /**
     * Window width used by subtractHours; at 1 hour, seven days give about 168 windows.
     */
    private static final int GET_STAT_EVERY_X_HOURS = 1;


    /**
     * Order matters here: the root is created and stamped, the columns are declared, and only then
     * are rows appended to the same builder before it is saved.
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Captured once and used as the end of the collection range; the col_time_us attribute
        // takes a separate clock reading.
        final long timeNow = System.currentTimeMillis();

        XMLBuilder xmlBuilder = this.xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, HEADROOM_STAT_NAMESPACE);
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us", Long.toString(new DateTime().getMillis()));
        // Declares the columns ahead of the rows that buildAutoSupportXML appends next.
        this.xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);

        this.buildAutoSupportXML(xmlBuilder, timeNow);

        // Stored under the APP subsystem as troubleshooting content.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    }

    /**
     * Gather headroom statistics of all nodes and aggregates for the last seven days, one hour at a time.
     *
     * @param xmlBuilder Root xml builder.
     * @param timeNow    Current time in milliseconds.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, long timeNow) {
        // Totals for nodes and aggregates let the method note an empty result; rowCount enforces
        // MAX_ROW_COUNT.
        int nodeCount = 0;
        int aggrCount = 0;
        int rowCount = 0;
        // Divide the time interval into multiple smaller time intervals
        long endTime = DateUtil.trimToHour(timeNow);
        // Seven calendar days are subtracted in the default time zone; for example, an endTime of
        // 10:00 gives a startTime of 10:00 seven days earlier.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(endTime);
        cal.add(Calendar.DAY_OF_YEAR, - 7);
        long startTime = cal.getTimeInMillis();

        long currentEndTime = endTime;
        long currentStartTime;

        // Windows run newest first: the first covers endTime minus one hour to endTime, and each
        // later window ends where the previous one began, until the window end reaches startTime.
        while (currentEndTime > startTime) {
            // Tested before the window is fetched, so a window is either processed in full or
            // skipped together with all older ones.
            if (rowCount > MAX_ROW_COUNT) {
                LOG.info("MAX_ROW_COUNT {} limit reached. Stopping Headroom stat collection.", MAX_ROW_COUNT);
                break;
            }
            // Get the stats in one-hour batches
            currentStartTime = subtractHours(currentEndTime);

            // Both Date objects are reused for the node fetch and for createRow's log message.
            Date currentStartDate = new Date(currentStartTime);
            Date currentEndDate =  new Date(currentEndTime);
            for (Map.Entry<Long, ClusterTopology> cTopo : topoService.getClusterTopology().entrySet()) {
                Cluster cluster = cTopo.getValue().getCluster();
                // Clusters failing isLBorGreater contribute no rows at all in any window.
                if (cluster.isLBorGreater()) {
                    // Requests samples for every node id in the topology; only ids present in the
                    // returned map get a row attempt.
                    Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeStats =
                            this.headroomStatService.getNodeStats(cTopo.getValue().getNodeIdToNode().keys(),
                                                                  currentStartDate,
                                                                  currentEndDate);
           
                    for (final Map.Entry<Long, List<Sample<NodeHeadroomStatisticType>>> ns : nodeStats.entrySet()) {
                        final Long nodeId = ns.getKey();
                        // May be null when the stat service returns an id absent from the
                        // topology; createRow then logs it and returns null.
                        final Node node = cTopo.getValue().getNodeIdToNode().get(nodeId);
                        final List<Sample<NodeHeadroomStatisticType>> samples = ns.getValue();
                        final Map<FieldInfo, String> row =
                                createRow(cluster.getObjId(),
                                          nodeId,
                                          node,
                                          "node",
                                          currentStartDate,
                                          currentEndDate,
                                          samples,
                                          NodeHeadroomStatisticType.SERVICE_TIME,
                                          NodeHeadroomStatisticType.AVAILABLE_IOPS,
                                          NodeHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS,
                                          NodeHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS,
                                          NodeHeadroomStatisticType.IS_OBSERVATION_BASED,
                                          NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL,
                                          NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY,
                                          NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS,
                                          NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL,
                                          NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY,
                                          NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS
                                         );

                        // A null row means a missing element or no pickable sample; it is skipped
                        // and not counted.
                        if (row == null) {
                            continue;
                        }
                        this.xmlTables.addRow(xmlBuilder, row);
                        nodeCount++;
                        rowCount++;
                    }
                    // Unlike the node fetch, the aggregate fetch also takes the cluster id; the
                    // window bounds are the same instants.
                    Map<Long, List<Sample<AggregateHeadroomStatisticType>>> aggrStats =
                            this.headroomStatService.getAggregateStats(cluster.getObjId(),
                                                                       cTopo.getValue().getAggrIdToAggregate().keys(),
                                                                       new Date(currentStartTime),
                                                                       new Date(currentEndTime));
                    for (final Map.Entry<Long, List<Sample<AggregateHeadroomStatisticType>>> as : aggrStats.entrySet()) {
                        final Long aggrId = as.getKey();
                        // A missing aggregate is handled in createRow the same way as a missing
                        // node.
                        final Aggregate aggr = cTopo.getValue().getAggrIdToAggregate().get(aggrId);
                        final List<Sample<AggregateHeadroomStatisticType>> samples = as.getValue();
                        final Map<FieldInfo, String> row =
                                createRow(cluster.getObjId(),
                                          aggrId,
                                          aggr,
                                          "aggregate",
                                          currentStartDate,
                                          currentEndDate,
                                          samples,
                                          AggregateHeadroomStatisticType.SERVICE_TIME,
                                          AggregateHeadroomStatisticType.AVAILABLE_OPS,
                                          AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS,
                                          AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS,
                                          AggregateHeadroomStatisticType.IS_OBSERVATION_BASED,
                                          AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL,
                                          AggregateHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY,
                                          AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS,
                                          AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL,
                                          AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY,
                                          AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS
                                         );

                        // Skipped rows leave aggrCount and rowCount unchanged.
                        if (row == null) {
                            continue;
                        }
                        this.xmlTables.addRow(xmlBuilder, row);
                        aggrCount++;
                        rowCount++;
                    }
                }
            }
            // Moves the window one hour back so windows stay contiguous.
            currentEndTime = currentStartTime;
        }

        // Adds an XML comment so an empty table is marked explicitly when no row was written.
        if (aggrCount == 0 && nodeCount == 0) {
            xmlBuilder.comment("No aggregate and node found");
        }
    }

    /**
     * Picks a representative sample of the given element and builds its table row.
     *
     * @return Map of Table fields and values to build xml, or null if the element or a sample is missing.
     */
    private static <E extends Enum<E>> Map<FieldInfo, String> createRow(long clusterId,
                                                                     final Long objId,
                                                                     final IElement element,
                                                                     final String objType,
                                                                     final Date startDate,
                                                                     final Date endDate,
                                                                     final List<Sample<E>> samples,
                                                                     final E serviceTimeEnum,
                                                                     final E availOpsEnum,
                                                                     final E cOperationalPtAllWkldEnum,
                                                                     final E cOperationalPtIntWkldEnum,
                                                                     final E isObservationBasedEnum,
                                                                     final E mOptimalPtUtilEnum,
                                                                     final E mOptimalPtLatencyEnum,
                                                                     final E mOptimalPtOpsEnum,
                                                                     final E obOptimalPtUtilEnum,
                                                                     final E obOptimalPtLatencyEnum,
                                                                     final E obOptimalPtOpsEnum
                                                                    ) {

        // Happens when the topology has no entry for a returned id; objType is used only in this
        // log and the next one.
        if (element == null) {
            LOG.error("{} NOT FOUND for ID {}", objType, objId);
            return null;
        }

        // getValues and getUtilization build arrays index-aligned with samples, so the index
        // chosen by pickSample maps straight back to a sample; missing statistics enter those
        // arrays as -1.
        final Sample<E> sample =
                pickSample(samples,
                           getValues(samples, serviceTimeEnum),
                           getUtilization(samples, isObservationBasedEnum, mOptimalPtUtilEnum, obOptimalPtUtilEnum),
                           element.getElementType());

        // Reached when pickSample's index falls outside the list, for example when samples is null
        // or empty and both arrays are empty.
        if (sample == null) {
            LOG.error("Couldn't pick a sample for {} id {}, from {} to {}",
                      new Object[]{objType,
                                   objId,
                                   startDate,
                                   endDate});
            return null;
        }

        final Map<FieldInfo, String> row = Maps.newHashMap();
        row.put(CLUSTER_ID, Long.toString(clusterId));
        row.put(OBJ_ID, objId.toString());
        // The type column comes from the element itself, not from the objType string passed by the
        // caller.
        row.put(OBJ_TYPE, element.getElementType().toString());
        row.put(OBJ_NAME, element.getName());
        row.put(SERVICE_TIME, toIntString(sample.getStatistic(serviceTimeEnum)));
        row.put(AVAILABLE_OPS, toIntString(sample.getStatistic(availOpsEnum)));
        row.put(OPERATIONAL_PT_ALL_WORKLOADS, toIntString(sample.getStatistic(cOperationalPtAllWkldEnum)));
        row.put(OPERATIONAL_PT_INTERNAL_WORKLOADS, toIntString(sample.getStatistic(cOperationalPtIntWkldEnum)));

        // A non-zero value means the optimal point is observation based
        final Float isObservationBasedStat = sample.getStatistic(isObservationBasedEnum);
        // The same test getUtilization applies per sample, so the reported optimal point comes
        // from the same family, observation or model, that supplied the utilization used to pick
        // this sample.
        final boolean isObservationBased =
                isObservationBasedStat != null && !MathUtils.floatEquals(isObservationBasedStat, 0f);

        // Observation-based: report the OB optimal utilization, latency and ops.
        if (isObservationBased) {
            row.put(OPTIMAL_PT_UTIL, toIntString(sample.getStatistic(obOptimalPtUtilEnum)));
            row.put(OPTIMAL_PT_LATENCY, toIntString(sample.getStatistic(obOptimalPtLatencyEnum)));
            row.put(OPTIMAL_PT_OPS, toIntString(sample.getStatistic(obOptimalPtOpsEnum)));
        }
        else {
            // Flag missing or zero: report the model-based optimal values instead.
            row.put(OPTIMAL_PT_UTIL, toIntString(sample.getStatistic(mOptimalPtUtilEnum)));
            row.put(OPTIMAL_PT_LATENCY, toIntString(sample.getStatistic(mOptimalPtLatencyEnum)));
            row.put(OPTIMAL_PT_OPS, toIntString(sample.getStatistic(mOptimalPtOpsEnum)));
        }
        return row;
    }

    /**
     * Rounds to the nearest integer with Math.round, so 12.5 becomes "13" and 12.4 becomes "12"; a
     * missing statistic becomes the text "null" rather than an empty cell.
     */
    private static String toIntString(Float val) {
        if (val == null) {
            return "null";
        }
        return Integer.toString(Math.round(val));
    }

    /**
     * Builds a histogram of the service times from 0 with a bin width chosen by element type,
     * derives a value from it with calculateSVC, and lets filterBySVC pick an index using both
     * arrays and the percent tolerances. Any index outside the sample list, such as -1, yields
     * null, which createRow treats as no pickable sample.
     */
    private static <E extends Enum<E>> Sample<E> pickSample(final List<Sample<E>> sampleList,
                                                         final float[] serviceTime,
                                                         final float[] utilization,
                                                         final ElementType elementType) {
        // Aggregates use bins 50 wide and all other types bins 5 wide; a service time of 120 falls
        // in the third aggregate bin but the twenty-fifth node bin.
        final int binSize =  elementType == ElementType.AGGREGATE ? AGGR_SERVICE_TIME_HISTOGRAM_BIN_SIZE : NODE_SERVICE_TIME_HISTOGRAM_BIN_SIZE;
        final HistogramBin[] histogram = MathUtils.buildHistogram(serviceTime, 0, binSize);
        final float svc = MathUtils.calculateSVC(histogram);
        final int index =
                MathUtils.filterBySVC(serviceTime, utilization, svc, ACCEPTABLE_SERVICE_TIME_RANGE_PERCENT,
                                      ACCEPTABLE_UTILIZATION_RANGE_PERCENT, histogram).getIndex();
        return (index >= 0 && index < sampleList.size()) ? sampleList.get(index) : null;
    }

    /**
     * Returns one value per sample in list order, with -1 for a missing statistic; a null or empty
     * list gives an empty array.
     */
    private static <E extends Enum<E>> float[] getValues(final List<Sample<E>> sampleList, E statType) {
        if (sampleList == null || sampleList.isEmpty()) {
            return new float[0];
        }
        final float[] values = new float[sampleList.size()];
        for (int i = 0; i < sampleList.size(); i++) {
            Float value = sampleList.get(i).getStatistic(statType);
            values[i] = value == null ? -1 : value;
        }
        return values;
    }

    /**
     * Chooses, per sample, the observation-based utilization when its flag is non-zero and the
     * model-based one otherwise. For example, a sample with flag 1 and OB utilization 70
     * contributes 70, while a flag of 0 or null contributes the model value; a missing value
     * becomes -1, and a null or empty list gives an empty array.
     */
    private static <E extends Enum<E>> float[] getUtilization(final List<Sample<E>> sampleList,
                                                           E isObservationBasedEnum,
                                                           E mOptimalPointUtilEnum,
                                                           E obOptimnalPointUtilEnum) {
        if (sampleList == null || sampleList.isEmpty()) {
            return new float[0];
        }
        final float[] values = new float[sampleList.size()];
        for (int i = 0; i < sampleList.size(); i++) {
            final Sample<E> sample = sampleList.get(i);
            final Float isObservationBased = sample.getStatistic(isObservationBasedEnum);

            final Float utilization;
            if (isObservationBased != null && !MathUtils.floatEquals(isObservationBased, 0f)) {
                utilization = sample.getStatistic(obOptimnalPointUtilEnum);
            }
            else {
                utilization = sample.getStatistic(mOptimalPointUtilEnum);
            }

            values[i] = utilization == null ? -1 : utilization;
        }
        return values;
    }


    /**
     * Included for every AutoSupport type except AIQ_DATASOURCE.
     */
    @Override
    public boolean includeInAutoSupport(final AutoSupportType type) {
        return type != AutoSupportType.AIQ_DATASOURCE;
    }

    /**
     * Steps back GET_STAT_EVERY_X_HOURS through a Calendar in the default time zone; for example,
     * 10:00 becomes 09:00.
     */
    private static long subtractHours(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.add(Calendar.HOUR_OF_DAY, - GET_STAT_EVERY_X_HOURS);
        return cal.getTimeInMillis();
    }
}
