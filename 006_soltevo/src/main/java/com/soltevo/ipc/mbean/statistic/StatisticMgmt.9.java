package com.soltevo.ipc.mbean.statistic;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.statistics.dao.BaseMetricsDao;
import com.soltevo.ipc.services.statistics.service.CriticalResourcesService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * JMX operations that run top-N statistic queries and render the results as HTML tables for a
 * console. Every operation returns a String, and failures come back as text, not as a thrown
 * exception.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {
    private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private ICriticalResourcesService criticalResourcesService;


    /**
     * Runs five top-10 aggregate queries: utilization, used headroom, latency, IOPS and MBps. The
     * output is wrapped in an html/body envelope, unlike the other operations.
     */
    @Override
    @ManagedOperation(description = "This method will query for aggregate metrics for the top X number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "A numerical value representing either 72, 24 or 1 hours")})
    public String getAggregatesTop10Metrics(Long clusterId, Long numberOfHours) {
        Date currentTime = new Date();
        // numberOfHours is unboxed here, outside the try block. A null value therefore throws to
        // the JMX caller instead of returning the "Caught exception" text. Example: 24 hours gives
        // a window starting 86,400,000 ms before now.
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        sb.append("<html><body>");
        // All five sections share one try block. An exception in any query discards the sections
        // already built and returns only the error text, without the html envelope.
        try {
            Date timeStart = new Date();
            // The window and limit are fixed before the first query, so all five sections cover
            // the same time span even though they run one after another.
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.UTILIZATION, SortOrder.DESC, limit);
            // This time covers only the service call, not the table rendering.
            Long timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Utilization: [Query took:" + timeEnd + " ms to complete]</b> ");
            // A builder is fetched again for every section, and each section adds its own header
            // row.
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");

            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.USED_HEADROOM, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Used Headroom: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");

            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Latency: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");


            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate IOPS: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");


            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate MBps: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");
        } catch (Exception e){
            // SLF4J fills the placeholder with the first e and treats the trailing e as the
            // throwable, so the stack trace is logged too.
            LOG.error("{}", e, e);
            // The caller sees the exception's toString(), that is, the class name and message.
            return ("Caught exception " + e);
        }

        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * Top-10 volumes by latency, IOPS and MBps. Sections are separated by hr tags, and the output
     * has no html/body envelope.
     */
    @Override
    @ManagedOperation(description = "This method will query the volume metrics for the top 10 number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "The number of hours from now.")})
    public String getVolumesTop10Metrics(Long clusterId, Long numberOfHours) {

        Date currentTime = new Date();
        // As in the aggregate method, a null numberOfHours fails here, before the try block is
        // entered.
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        long timeCountStart = 0;
        long timeCountEnd = 0;

        try {
            // Query time is wall-clock milliseconds around the service call only.
            timeCountStart = System.currentTimeMillis();
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by latency : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");


            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by ops : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");


            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by totalData : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());

            // The return sits inside the try, so partial output is never returned when a later
            // query throws.
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Top-10 LUNs by latency, IOPS and MBps. It follows the same layout and failure behavior as
     * the volume method.
     */
    @Override
    @ManagedOperation(description = "This method will query the luns metrics for the top 10 number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "The number of hours from now.")})
    public String getLunsTop10Metrics(Long clusterId, Long numberOfHours) {

        Date currentTime = new Date();
        // A null numberOfHours throws to the caller before the try block.
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        long timeCountStart = 0;
        long timeCountEnd = 0;

        try {
            timeCountStart = System.currentTimeMillis();
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by avgLatency : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");

            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by totalOps : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");

            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by Calculated Mbps : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());

            // On success, the three sections are returned together.
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Shows what the metrics cache holds for one object type. It does not query the service; it
     * reads BaseMetricsDao's cache directly.
     */
    @Override
    @ManagedOperation(description = "This method will display the contents of top N metrics cache.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "duration", description = "The number of hours from now."),
            @ManagedOperationParameter(name = "objectType", description = "the object type (lun, node, volume, vserver, aggregate)")})
    public String displayTopNMetricsCache(long clusterId, long duration, String objectType) {
        try {
            StringBuilder sb = new StringBuilder();
            // This is a HashSet, so the iteration order of attribute types, and therefore the
            // section order in the output, is not fixed.
            Set<AttributeType> defaultAttTypes = Sets.newHashSet(
                    AttributeType.IOPS,
                    AttributeType.LATENCY,
                    AttributeType.MBPS,
                    AttributeType.UTILIZATION);

            // Collecting into a set means that if two attribute types map to the same stat type,
            // that stat type is shown once.
            Set<IStatisticType<?>> statTypes = Sets.newHashSet();
            // The match is exact and case-sensitive. A null objectType makes the switch throw, and
            // the catch below turns that into the "Caught exception" text.
            switch (objectType) {
                case "lun":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getLunStatType(attType));
                    }
                    break;

                case "node":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getNodeStatType(attType));
                    }
                    break;

                case "volume":
                    // "volume" maps to the QoS volume workload stat types, not to a separate
                    // volume type.
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getQosVolumeWorkloadStatType(attType));
                    }
                    break;

                case "aggregate":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getAggregateStatType(attType));
                    }
                    break;

                case "vserver":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getVserverStatType(attType));
                    }
                    break;

                default:
                    // An unknown type is reported through the same catch block. The caller gets
                    // "Caught exception java.lang.Exception: Unsupported object type".
                    throw new Exception("Unsupported object type");
            }

            TableBuilder tableBuilder = TableBuilder.getInstance();
            for (IStatisticType<?> statType : statTypes) {
                sb.append("<hr/>");
                sb.append(objectType + "( " + statType + " )");
                // duration is in hours and the cache call takes milliseconds. The arithmetic is
                // done in long because duration is long. Example: 72 hours gives 259,200,000 ms.
                List<StatisticsMetric> sList = BaseMetricsDao.getMetricsFromCache(clusterId, statType, duration*60*60*1000,
                        SortOrder.DESC);
                // A null result means nothing is cached for this key and prints a message. An
                // empty list still prints a table with only the header row.
                if (sList != null) {
                    tableBuilder = TableBuilder.getInstance();
                    tableBuilder.addHeader(
                            "Name",
                            "ResourceKey",
                            "ObjId",
                            "Statistic");
                    for (StatisticsMetric sm : sList) {
                        tableBuilder.addRow(
                                sm.getResourceName(),
                                sm.getResourceKey(),
                                sm.getResourceId(),
                                sm.getStatistic());
                    }
                    sb.append(tableBuilder.getTable());
                } else {
                    // The message echoes duration in hours, not the millisecond value passed to
                    // the cache.
                    sb.append("No stats found in cache for clusterId = " + clusterId + ", statType = " + statType + ", duration = " + duration);
                }
            }
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Triggers top-N population for every cluster in turn and reports each cluster's elapsed time.
     */
    @Override
    @ManagedOperation(description="This method will populate the topN metrics for all the required objects")
    public String populateTopNMetrics() {

        StringBuilder sb = new StringBuilder();
        sb.append("Populating top N statistics for clusters :\n");
        try{
            // If there are no clusters, only the heading line is returned.
            Set<Cluster> clusters = clusterService.getClusters();
            // Clusters are processed one at a time in the set's iteration order. An exception for
            // one cluster stops the loop, so later clusters are not populated, and only the error
            // text is returned.
            for (Cluster cluster : clusters){
                long startTime = System.currentTimeMillis();
                // The service call is passed the cluster's object id.
                criticalResourcesService.populateTopNMetrics(cluster.getObjId());
                long endTime = System.currentTimeMillis();
                // Elapsed wall-clock milliseconds for this cluster's population call.
                long totalTime = endTime - startTime;
                sb.append("ClusterId = " + cluster.getObjId() + ", Time taken = " + totalTime + " millisecs");
            }
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }
}
