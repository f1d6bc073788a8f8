package com.soltevo.ipc.mbean.statistic;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.resource.dao.IVolumeDao;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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

/**
 * A JMX operations bean that compares long-term volume statistics computed in Java with those
 * computed in SQL, and counts zero-valued volume samples. Each operation returns an HTML-style
 * table as a string.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

    /**
     * The pattern matches the "YYYY-MM-DD HH:MM:SS" format given in the operation parameter
     * descriptions, parsed in the default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IAcquisitionInfoService acquisitionInfoService;
    
    @Autowired
    private IVolumeDao volDao;

    @Autowired
    private IPollingIntervalHistoryService pollingIntHistService;

    @Override
    @ManagedOperation(description = "Compare volume long term stat calculation methods via mysql and java")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
                                 @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
                                 @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)")})
    public String compareVolLongTermStatMethods(final long clusterId, final String startTime, final String endTime) {
        Date start;
        Date end;
        // A time that does not match the pattern returns a message instead of throwing, so the JMX
        // caller sees the text.
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }
        // Epoch millis are passed to the DAO queries, while the Date objects go to the sample
        // service.
        final long startTm = start.getTime();
        final long endTm = end.getTime();

        try {
            // get live volumes
            final Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);
            final Set<Long> volIds = volumes.stream().map(l->l.getObjId()).collect(Collectors.toSet());

            // Volume ids are queried in groups of 500, so each sample query covers at most 500
            // volumes.
            int batchSize = 500;
            // The set is copied into a list because Lists.partition needs a List. The batches are
            // views over that list.
            final List<List<Long>> volIdBatches = Lists.partition(new ArrayList<>(volIds), batchSize);

            long calcStartTime = System.currentTimeMillis();
            Map<Long, List<Double>> volPercentilesByJava = new HashMap<>();
            for (final List<Long> volIdBatch : volIdBatches) {
                final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volStats = qosVolumeWorkloadStatService.getPerformanceSamplesByVolumeIds(clusterId,
                        new HashSet<>(volIdBatch), start, end, QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
                // The batches come from one id set, so no key repeats across batches. putAll
                // therefore never overwrites a result from an earlier batch.
                volPercentilesByJava.putAll(volStats.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> {
                    // Each volume's Java list holds 15 values: ops, then latency, then logical
                    // size. Each group is ordered 50%, 75%, 95%, average, max. The header and both
                    // row layouts index into this list by that order.
                    final List<Double> longTermStats = new ArrayList<>();
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.OPS));
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.LATENCY));
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES));
                    return longTermStats;
                })));
                LOG.info("Batch done, map size = {}", volPercentilesByJava.size());
            }
            final long javaTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Java calculation done, took {} msec", javaTime);

            // sql calculations
            calcStartTime = System.currentTimeMillis();
            // SQL results are keyed by QoS workload id, not by volume id. They are remapped below
            // before they can be compared with the Java results.
            final Map<Long, List<Double>> volIopsBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.OPS);
            final Map<Long, List<Double>> volLatencyBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.LATENCY);
            final Map<Long, List<Double>> volSizeBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);

            // vol ids vs qos workload ids
            final Map<Long, Long> volIdToWkldIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volIds);

            // convert to volume based id
            final Map<Long, List<Double>> volIopsBySqlByVolId = new HashMap<>();
            final Map<Long, List<Double>> volLatencyBySqlByVolId = new HashMap<>();
            final Map<Long, List<Double>> volSizeBySqlByVolId = new HashMap<>();
            // A volume gets an SQL entry only when its workload id appears in that statistic's SQL
            // result. Volumes without a workload mapping never get one.
            for (Map.Entry<Long, Long> entry : volIdToWkldIdMap.entrySet()) {
                Long volId = entry.getKey();
                Long wkldId = entry.getValue();
                if (volIopsBySql.containsKey(wkldId)) {
                    volIopsBySqlByVolId.put(volId, volIopsBySql.get(wkldId));
                }
                if (volLatencyBySql.containsKey(wkldId)) {
                    volLatencyBySqlByVolId.put(volId, volLatencyBySql.get(wkldId));
                }
                if (volSizeBySql.containsKey(wkldId)) {
                    volSizeBySqlByVolId.put(volId, volSizeBySql.get(wkldId));
                }
            }
            // account for zero samples in the sql stats using the sample counts
            final Map<Long, Long> qosVolWorkloadSampleCount = volDao.getVolSampleCount(clusterId, start.getTime(), end.getTime());
            // Per-volume sample counts are taken from the workload counts through the same
            // volume-to-workload map. The zero-padding steps below rely on these counts.
            final Map<Long, List<Long>> volSampleCount = getQosSampleCount(clusterId, volumes, qosVolWorkloadSampleCount, volIdToWkldIdMap, start, end);
            final Map<Long, List<Double>> newVolIopsBySql = addZerosToLongTermStats(volIopsBySqlByVolId, volSampleCount);
            final Map<Long, List<Double>> newVolLatencyBySql = addZerosToLongTermStats(volLatencyBySqlByVolId, volSampleCount);
            final Map<Long, List<Double>> newVolSizeBySql = addZerosToLongTermStats(volSizeBySqlByVolId, volSampleCount);

            // The latency and size lists are appended onto the ops list in place, so each entry of
            // newVolIopsBySql becomes the combined 15-value row read further down. The appends
            // must stay in the order latency, then size, to line up with the Java list and the
            // header.
            for (Map.Entry<Long, List<Double>> entry : newVolIopsBySql.entrySet()) {
                final Long id = entry.getKey();
                final List<Double> list = entry.getValue();
                if (newVolLatencyBySql.get(id) != null)
                    list.addAll(newVolLatencyBySql.get(id));
                if (newVolSizeBySql.get(id) != null)
                    list.addAll(newVolSizeBySql.get(id));
            }
            final long mysqlTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Mysql calculation done, took {} msec", mysqlTime);

            // build table output
            final TableBuilder tableBuilder = TableBuilder.getInstance();
            // The column order must match the 15-value list layout: ops, latency and size, each as
            // 50%, 75%, 95%, average and max.
            tableBuilder.addHeader("Vol ID",
                    "Ops Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Latency Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Size Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max");
            // Rows come from the Java results, so a volume that appears only in the SQL results is
            // counted in "mysql #vol" but gets no row.
            for (Map.Entry<Long, List<Double>> entry : volPercentilesByJava.entrySet()) {
                long volId = entry.getKey();
                int idx = 0;
                // Volumes with Java results but no SQL ops entry still get a row, with "NA" in
                // every SQL column.
                if (newVolIopsBySql.get(volId) == null) {
                    tableBuilder.addRow(volId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA"
                            );
                } else {
                    final List<Double> volStatsBySqlList = newVolIopsBySql.get(volId);
                    tableBuilder.addRow(volId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA")
                    );
                }
            }
            LOG.info("Java time: {} msec; mysql time: {} msec, java #vol: {}, mysql #vol: {}", javaTime, mysqlTime, volPercentilesByJava.size(), newVolIopsBySql.size());
            return "Java time: " + javaTime + " msec; mysql time: " + mysqlTime + " msec; java #vol: " +
                    volPercentilesByJava.size() + "; mysql #vol: " + newVolIopsBySql.size() + "<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error("Caught exception when running mbean: " + e, e);
            return "Caught exception when running mbean: " + e;
        }
    }

    /**
     * Returns five values in the order 50%, 75%, 95%, average, max. When the util returns no
     * TimeValue for a statistic, that slot holds null, which the table prints as "NA".
     */
    private static <E extends Enum <E> & IStatisticType<E>> List<Double> calcLongTermStats(List<Sample<E>> samples, E statType) {
        final List<com.soltevo.ipc.services.util.TimeValue> tvs = LongTermStatsUtil.samplesToTimeValues(samples, statType);
        com.soltevo.ipc.services.util.TimeValue tv50 = LongTermStatsUtil.percentile(tvs, 50f);
        com.soltevo.ipc.services.util.TimeValue tv75 = LongTermStatsUtil.percentile(tvs, 75f);
        com.soltevo.ipc.services.util.TimeValue tv95 = LongTermStatsUtil.percentile(tvs, 95f);
        com.soltevo.ipc.services.util.TimeValue tvAvg = LongTermStatsUtil.average(tvs);
        com.soltevo.ipc.services.util.TimeValue tvMax = LongTermStatsUtil.max(tvs);
        return Lists.newArrayList(
                tv50 == null? null : tv50.getValue(),
                tv75 == null ? null : tv75.getValue(),
                tv95 == null ? null : tv95.getValue(),
                tvAvg == null ? null : tvAvg.getValue(),
                tvMax == null ? null : tvMax.getValue());
    }

    @Override
    @ManagedOperation(description = "Calculate number of zeros in vol samples")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
                                    @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
                                    @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)")})
    public String getNumOfZerosInVolumeSamples(final long clusterId, final String startTime, final String endTime) {
        Date start;
        Date end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }

        try {
            // get live volumes
            final Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);

            final long calcStartTime = System.currentTimeMillis();
            final long lastPollingIntChangeTime = pollingIntHistService.getPollIntervalLastChangeTime();

            // Each volume's window start is derived from the requested start, the volume's create
            // time and the last polling interval change. Both the sample count and the table start
            // from this value rather than from startTime.
            Map<Long, Long> volumeStartTimes = volumes.stream().collect(Collectors.toMap(Volume::getObjId, v -> StatisticUtils.determineStartTimeForStatistics(
                    StatisticUtils.StatStartTimeType.ALL_CHANGES, start.getTime(), v.getCreatetime(), 0L, lastPollingIntChangeTime)));

            // The acquisition dates are turned into epoch millis so they compare directly with the
            // start times computed above.
            List<Long> acqInfoTimes =  acquisitionInfoService.getAcquisitionInfoDates(clusterId, start, end, true)
                    .stream().map(Date::getTime).collect(Collectors.toList());

            final Map<Long, Long> qosVolWorkloadSampleCount = volDao.getVolSampleCount(clusterId, start.getTime(), end.getTime());
            final Map<Long, Long> volIdToWkldIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volumeStartTimes.keySet());

            // Only volumes that have a workload id get an entry here, keyed by volume id. The
            // ternary keeps each value non-null, because Collectors.toMap rejects null values.
            final Map<Long, Long> volSampleCount = volIdToWkldIdMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                    e ->  qosVolWorkloadSampleCount.get(e.getValue()) == null ? 0L : qosVolWorkloadSampleCount.get(e.getValue())));

            final Map<Long, Long> volZeroSampleCount = new HashMap<>();
            for (final Map.Entry<Long, Long> entry : volumeStartTimes.entrySet()) {
                final long volumeId = entry.getKey();
                final long volumeStartTime = entry.getValue();
                // The binary search needs acqInfoTimes in ascending order, since the sample total
                // is the count of acquisition times at or after the volume's start time. With
                // times [10, 20, 30, 40] and start 20, the index is 1, so the total is 4 - 1 = 3.
                int index = Collections.binarySearch(acqInfoTimes, volumeStartTime);
                long totalNumOfSamples;
                if (index >= 0) {
                    totalNumOfSamples = acqInfoTimes.size() - index;
                } else {
                    // On a miss the search returns -(insertionPoint) - 1, so this recovers the
                    // first later time. With times [10, 20, 30, 40] and start 25, the index is -3,
                    // the insertion point is 2 and the total is 2. A start after every time gives
                    // 0.
                    int insertionPoint = -index - 1;
                    totalNumOfSamples = acqInfoTimes.size() - insertionPoint;
                }
                Long numOfNonZeroSamples = volSampleCount.get(volumeId);
                // Zeros are the expected samples minus the stored samples. A volume with no
                // workload mapping has no stored count, so it is treated as 0 and every expected
                // sample counts as a zero.
                volZeroSampleCount.put(volumeId, totalNumOfSamples - (numOfNonZeroSamples == null ? 0L : numOfNonZeroSamples));
            }
            final long calcTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Run time: {} msec", calcTime);

            // build table output
            final TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader("Vol ID", "Workload ID", "Start Time", "#Non-Zeros", "#Zeros");
            // Every volume with a computed start time gets a row. A missing workload id or sample
            // count is shown as "NA".
            for (Map.Entry<Long, Long> entry : volumeStartTimes.entrySet()) {
                long volId = entry.getKey();
                Long wkldId = volIdToWkldIdMap.get(volId);
                Date volStartTime = new Date(entry.getValue());
                Long numOfNonZeros = volSampleCount.get(volId);
                Long numOfZeros = volZeroSampleCount.get(volId);
                tableBuilder.addRow(volId, wkldId == null ? "NA" : wkldId, volStartTime, numOfNonZeros == null ? "NA" : numOfNonZeros,
                        numOfZeros == null ? "NA" : numOfZeros);
            }

            return "Run time: " + calcTime + " msec<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            return "Caught exception: " + e;
        }
    }

}
