package com.soltevo.ipc.mbean.statistic;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.resource.dao.ILunDao;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.statistics.dao.VolumeObjectstoreStatDao;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IVolumeObjectstoreStatService;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

    /**
     * A single formatter instance is shared by every call to this bean.
     */
    private final SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

    @Autowired
    private IQosLunWorkloadStatService qosLunWorkloadStatService;
    @Autowired
    private IQosLunWorkloadService qosLunWorkloadService;
    @Autowired
    private ILunStatService lunStatService;
    @Autowired
    private IVolumeObjectstoreStatService volOSService;
    @Autowired
    VolumeObjectstoreStatDao vosStatDao;

    @Autowired
    private ILunService lunService;
    @Autowired
    private ILunDao lunDao;
    @Override
    @ManagedOperation(description = "Retrieve Volume Object Store performance statistics based on Volume Objectstore ID or Volume ID or Both")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
            @ManagedOperationParameter(name = "volumeId", description = "volume id"),
            @ManagedOperationParameter(name = "volumeObjectstoreId", description = "volume objectstore id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
    public String getVolumeObjectStorePerfStats(Long clusterId, String volumeIdStr,
                                                String volumeObjectstoreIdStr,
                                                String startTime, String endTime) {
        Long volumeId = null;
        Long volumeObjectstoreId = null;
        List<Sample<VolumeObjectstoreStatisticType>> mList = null;
        Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> mapStats = null;
        StringBuilder result = new StringBuilder();
        result.append("<html><body><div>");
        Date start;
        Date end;
        try {
            // The same format as the parameter hint is used, so a value such as "2020-01-01
            // 00:00:00" is required. Anything else returns early with the error text.
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            result.append("Exception occurred, probably invalid Times entered");
            return result.toString();
        }
        // An empty id string means the caller did not supply that id. A non-numeric id returns a
        // plain-text message with no HTML wrapper, and no query is run.
        if (volumeIdStr.length() > 0) {
            try {
                volumeId = Long.parseLong(volumeIdStr);
            } catch (Exception e1) {
                return "Invalid Volumd Id " + volumeIdStr;
            }
        }
        if (volumeObjectstoreIdStr.length() > 0) {
            try {
                volumeObjectstoreId = Long.parseLong(volumeObjectstoreIdStr);
            } catch (Exception e1) {
                return "Invalid Volumd Objectstore Id " + volumeObjectstoreIdStr;
            }
        }
        if (volumeObjectstoreId != null) {
            Set<Long> list = new HashSet<Long>(Arrays.asList(volumeObjectstoreId));
            mapStats = vosStatDao.getPerformanceSamples(list, start, end, new VolumeObjectstoreStatisticType[0]);
            // Three outcomes are reported differently: a null map, an empty map, and a map whose
            // list for this id is empty.
            if (mapStats == null) {
                result.append("Null results returned, no stats found for Volume Object Store " + volumeObjectstoreId);
            } else if (!mapStats.isEmpty()) {
                // The samples are looked up under the object store id, because that is the key the
                // lookup was made with.
                mList = mapStats.get(volumeObjectstoreId);
                if (!mList.isEmpty()) {
                    result.append("<p>Found Volume Object stats for Volume  for Volume Object Store " + volumeObjectstoreId
                            + ", size " + mList.size() + "</p>");
                    result.append("<ul>");
                    for (Sample<VolumeObjectstoreStatisticType> info : mList) {
                        // Sample times are epoch milliseconds and are shown with Date.toString in
                        // the JVM's default time zone.
                        result.append("<li>Time: " + (new java.util.Date(info.getTime())).toString()
                                + " Total OPs: " + info.getStatistic(VolumeObjectstoreStatisticType.TOTAL_OPS)
                                + " Read Data: " + info.getStatistic(VolumeObjectstoreStatisticType.READ_DATA)
                                + " Write Data: " + info.getStatistic(VolumeObjectstoreStatisticType.WRITE_DATA)
                                + " Read Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.READ_CAPACITY_TRANSFERRED)
                                + " Write Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.WRITE_CAPACITY_TRANSFERRED)
                                + " Read Latency: " + info.getStatistic(VolumeObjectstoreStatisticType.AVG_READ_LATENCY)
                                + " Write Latency: "
                                + info.getStatistic(VolumeObjectstoreStatisticType.AVG_WRITE_LATENCY));
                        result.append("</li>");
                    }
                    result.append("</ul>");
                } else {
                    result.append("Volume Objectstore " + volumeObjectstoreId
                            + " has no Volume Object Statistics for time specified");
                }
            } else {
                result.append("Volume Objectstore " + volumeObjectstoreId + " could not find Volume Object Statistics");
            }
        }
        if (volumeId != null) {
            // The volume lookup is scoped by cluster, but the object store lookup above is not.
            mapStats = volOSService.getSamplesByVolumeId(clusterId, volumeId,
                    start, end,  new VolumeObjectstoreStatisticType[0]);
            if (mapStats == null) {
                result.append("Null results returned, no stats found for Volume ID " + volumeId);
            } else if (!mapStats.isEmpty()) {
                // Samples from the volume query are looked up under the volume id.
                mList = mapStats.get(volumeId);
                if (!mList.isEmpty()) {
                    result.append("<p>Found Volume Object stats for Volume " + volumeId
                            + ", size " + mList.size() + "</p>");
                    result.append("<ul>");
                    for (Sample<VolumeObjectstoreStatisticType> info : mList) {
                        result.append("<li>Time: " + (new java.util.Date(info.getTime())).toString()
                                + " Total OPs: " + info.getStatistic(VolumeObjectstoreStatisticType.TOTAL_OPS)
                                + " Read Data: " + info.getStatistic(VolumeObjectstoreStatisticType.READ_DATA)
                                + " Write Data: " + info.getStatistic(VolumeObjectstoreStatisticType.WRITE_DATA)
                                + " Read Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.READ_CAPACITY_TRANSFERRED)
                                + " Write Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.WRITE_CAPACITY_TRANSFERRED)
                                + " Read Latency: " + info.getStatistic(VolumeObjectstoreStatisticType.AVG_READ_LATENCY)
                                + " Write Latency: "
                                + info.getStatistic(VolumeObjectstoreStatisticType.AVG_WRITE_LATENCY));
                        result.append("</li>");
                    }
                    result.append("</ul>");
                } else {
                    result.append("Volume " + volumeId + " has no Volume Object Statistics for time specified");
                }
            } else {
                result.append("Volume " + volumeId + " could not find Volume Object Statistics");
            }
        }

        result.append("</div></body></html>");
        return result.toString();
    }

    @Override
    @ManagedOperation(description = "Compare lun long term stat calculation methods via mysql and java")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
    public String compareLunLongTermStatMethods(long clusterId, String startTime, String endTime) {
        Date start;
        Date end;
        try {
            // Times are parsed with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time
            // zone. Any parse failure ends the call before any query runs.
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }
        // The DAO queries take epoch milliseconds, while the sample services take Date objects.
        // Both forms describe the same parsed range.
        long startTm = start.getTime();
        long endTm = end.getTime();

        try {
            Set<Lun> luns = lunService.getLiveLunsByCluster(clusterId);
            Set<Long> lunIds =
                    luns.stream().map(l -> l.getObjId()).collect(Collectors.toSet());
            // Batching keeps each id set passed to the sample queries at no more than 500 entries.
            int batchSize = 500; // queries will be batched 500 at a time
            // Lists.partition splits the ids into consecutive chunks of at most 500, with a
            // smaller last chunk. For example, 1234 LUNs give batches of 500, 500 and 234. Both
            // sample queries run once per batch with the same ids.
            List<List<Long>> lunIdBatches = Lists.partition(new ArrayList<>(lunIds), batchSize);
            // Java timing covers both sample queries and the in-memory calculation for every
            // batch.
            long calcStartTime = System.currentTimeMillis();
            Map<Long, List<Double>> lunPercentilesByJava = new HashMap<>();
            for (List<Long> lunIdBatch : lunIdBatches) {
                // Get the samples in one go and calculate the percentile ranges in java.
                Map<Long, List<Sample<LunStatisticType>>> lunStats =
                    lunStatService.getPerformanceSamples(new HashSet<>(lunIdBatch), start, end,
                        new LunStatisticType[]{LunStatisticType.TOTAL_OPS,
                            LunStatisticType.AVG_LATENCY});
                Map<Long, List<Sample<QosLunWorkloadStatisticType>>> qosLunStats =
                    qosLunWorkloadStatService.getPerformanceSamplesByLunIds(clusterId,
                            new HashSet<>(lunIdBatch), start, end,
                        new QosLunWorkloadStatisticType[]{QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES});
                // Only LUNs that come back from the LUN sample query get an entry, so a live LUN
                // with no samples in the range is not in the Java results.
                for (Map.Entry<Long, List<Sample<LunStatisticType>>> entry : lunStats.entrySet()) {
                    Long lunId = entry.getKey();
                    List<Sample<LunStatisticType>> lunStatsList = entry.getValue();
                    List<Double> longTermStats = new ArrayList<>();
                    longTermStats.addAll(calcLongTermStats(lunStatsList, LunStatisticType.TOTAL_OPS));
                    longTermStats.addAll(calcLongTermStats(lunStatsList, LunStatisticType.AVG_LATENCY));
                    // A LUN with no QoS samples gets five nulls, so the size columns stay aligned
                    // and print as "NA".
                    if (qosLunStats.get(lunId) == null) {
                        longTermStats.addAll(Lists.newArrayList(new Double[]{null, null, null, null, null}));
                    } else {
                        longTermStats.addAll(calcLongTermStats(qosLunStats.get(lunId),
                            QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES));
                    }
                    lunPercentilesByJava.put(lunId, longTermStats);
                }
                LOG.info("Batch done, map size = {}", lunPercentilesByJava.size());
            }
            long javaTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Java calculation done, took {} msec", javaTime);

            // Calculate the percentile ranges in mysql
            calcStartTime = System.currentTimeMillis();
            Map<Long, List<Double>> lunIopsBySql =
                lunDao.getLunLongTermStats(clusterId, startTm, endTm, LunStatisticType.TOTAL_OPS);
            Map<Long, List<Double>> lunLatencyBySql =
                lunDao.getLunLongTermStats(clusterId, startTm, endTm, LunStatisticType.AVG_LATENCY);
            Map<Long, List<Double>> qosLunSizeBySql =
                lunDao.getQosLunLongTermStats(clusterId, startTm, endTm,
                    QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES);
            Map<Long, Long> lunIdToWkldIdMap = qosLunWorkloadService.getQosLunWorkloadIdsByLunIds(lunIds);
            Map<Long, List<Double>> lunSizeBySqlByLunId = new HashMap<>();
            // Size values from SQL are keyed by QoS workload id, not LUN id. This loop re-keys
            // them by LUN so they can be merged with the ops and latency rows. A LUN whose
            // workload has no size row is left out here and later gets nulls.
            for (Map.Entry<Long, Long> entry : lunIdToWkldIdMap.entrySet()) {
                Long lunId = entry.getKey();
                Long wkldId = entry.getValue();
                if (qosLunSizeBySql.containsKey(wkldId)) {
                    lunSizeBySqlByLunId.put(lunId, qosLunSizeBySql.get(wkldId));
                }
            }
            // The SQL ops list returned by the DAO is extended in place, adding latency and then
            // size values, so that it matches the Java layout of ops, latency and size. The five
            // nulls stand in for the size values when a LUN has no workload mapping or no size
            // row, just as they do on the Java side.
            for (Map.Entry<Long, List<Double>> entry : lunIopsBySql.entrySet()) {
                Long id = entry.getKey();
                List<Double> list = entry.getValue();
                if (lunLatencyBySql.get(id) != null) {
                    list.addAll(lunLatencyBySql.get(id));
                }
                if (lunSizeBySqlByLunId.get(id) == null) {
                    list.add(null);
                    list.add(null);
                    list.add(null);
                    list.add(null);
                    list.add(null);
                } else {
                    list.addAll(lunSizeBySqlByLunId.get(id));
                }
            }
            long mysqlTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Mysql calculation done, took {} msec", mysqlTime);
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader("Lun ID",
                    "Ops Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Latency Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Size Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max"
                    );
            // Rows are built only for LUNs in the Java map, so a LUN that only the SQL queries
            // return still counts in the "mysql #lun" total but gets no row. Each Java list must
            // hold 15 values: five per metric in the header's order (50%, 75%, 95%, avg, max) for
            // ops, then latency, then size. A shorter list would make get(idx++) throw partway
            // through the row.
            for (Map.Entry<Long, List<Double>> entry : lunPercentilesByJava.entrySet()) {
                long lunId = entry.getKey();
                int idx = 0;
                if (lunIopsBySql.get(lunId) == null) {
                    tableBuilder.addRow(lunId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA"
                            );
                } else {
                    List<Double> lunStatsBySqlList = lunIopsBySql.get(lunId);
                    // idx advances only on the SQL read, so each Java value and the SQL value
                    // printed beside it come from the same position. For example, idx 5 pairs the
                    // Java latency 50% with the SQL latency 50%. The SQL list must therefore
                    // follow the same 15-value layout.
                    tableBuilder.addRow(lunId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA")
                    );
                }
            }
            LOG.info("Java time: {} msec; mysql time: {} msec, java #lun: {}, mysql #lun: {}",
                    javaTime, mysqlTime, lunPercentilesByJava.size(), lunIopsBySql.size());
            return "Java time: " + javaTime + " msec; mysql time: " + mysqlTime + " msec; java #lun: " + lunPercentilesByJava.size() +
                "; mysql #lun: " + lunIopsBySql.size() + "<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error("Caught exception when running mbean: " + e, e);
            return "Caught exception when running mbean: " + e;
        }
    }
}
