/*
 * Serves QoS workload statistics for volumes: capacity and cloud samples for one volume,
 * performance samples or summaries per workload with derived other ops, latency and data plus gap
 * filling, and per-resource latency breakdowns for a volume's workload. Most performance entry
 * points funnel into the private getPerformanceSamplesWithCalculatedOtherOps, which widens the
 * requested stat types, fetches rolling-averaged rows through the parent class, applies the
 * derived calculations in a fixed order and then fills gaps. The grouped-resource path loads the
 * workload's service centers and their resource detail stats, normalizes them, buckets them by
 * center type, sums each bucket and can rescale each bucket's CALCULATED_LATENCY by the workload's
 * measured latency. Every collaborator is injected through a setter, and each query depends on
 * those setters having run.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadHolder;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.dao.IQosVolumeWorkloadMetricsDao;
import com.soltevo.ipc.services.statistics.dao.IQosVolumeWorkloadStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose generic parameter fixes the parent's sample type to
 * QosVolumeWorkloadStatisticType; the protected overrides near the end give the parent its DAO
 * access, the volume-specific QoS limit stat types and the volume-to-workload id lookup.
 */
@Service
public class QosVolumeWorkloadStatService extends AbstractQosWorkloadStatService<QosVolumeWorkloadStatisticType>
        implements IQosVolumeWorkloadStatService {

    private static final Logger logger = Logger.getLogger(QosVolumeWorkloadStatService.class);

    /**
     * Day span above which getCapacitySamples reads weekly instead of daily capacity history; a
     * span of exactly 31 days still reads daily rows.
     */
    public static final Integer NUMBER_OF_DAYS_FOR_WEELY_CAP = 31;

    /**
     * Default service center types for the grouped-resource query when the caller gives no filter,
     * built once at class load and wrapped so it cannot be modified. DELAY_CENTER_DISK_IO and
     * DELAY_CENTER_WAFL_SUSP_CP never get their own bucket; their samples are folded into
     * AGGREGATE.
     */
    public static final Set<QosCenterType> STAT_QOS_CENTERS = Collections.unmodifiableSet(buildStatQosCenter());
    public static final String DIFF = "DIFF";
    public static final String SUM = "SUM";

    private IQosServiceCenterService qosServiceCenterService;
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
    private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
    private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosVolumeWorkloadStatDao qosVolumeWorkloadStatDao;
    private IQosVolumeWorkloadMetricsDao qosVolumeWorkloadMetricsDao;
    private IVolumeCapacityHistoryService volumeCapacityHistoryService;
    private IVolumeObjectstoreStatService vosStatService;
    private INodeService nodeService;
    private IAggregateService aggregateService;
    private IDiskService diskService;
        private IVolumeService volumeService;

    /**
     * Builds one sample per capacity-history row of the volume, each holding only the requested
     * capacity types, with the volume id as the sample id and the row's period end as its time.
     */
    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getCapacitySamples(Long volumeId, Date fromTime,
            Date toTime, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        
        // An empty type array returns before the capacity service is called.
        if (qosVolumeWorkloadStatisticTypes.length == 0)
            return new ArrayList<>();
        
        // Days.daysBetween counts whole calendar days between the two local dates and ignores the
        // time of day, so a 40-day range reads weekly rows and a 31-day range reads daily ones. If
        // toTime precedes fromTime the count is negative, which also selects daily history.
        int days = Days.daysBetween(new LocalDate(fromTime.getTime()), new LocalDate(toTime.getTime())).getDays();
        List<CapacityHistory> capacityStats = null;
        if (days > NUMBER_OF_DAYS_FOR_WEELY_CAP) {
            capacityStats = volumeCapacityHistoryService.getWeeklyCapacityHistory(volumeId, fromTime.getTime(),
                    toTime.getTime());
        } else {
            capacityStats = volumeCapacityHistoryService.getDailyCapacityHistory(volumeId, fromTime.getTime(),
                    toTime.getTime());
        }
        List<Sample<QosVolumeWorkloadStatisticType>> capacitySamples = new ArrayList<>();
        // The history list is iterated directly, so a null result from the capacity service would
        // throw a NullPointerException here.
        for (CapacityHistory ch : capacityStats) {
            Sample<QosVolumeWorkloadStatisticType> sample = new Sample<>(QosVolumeWorkloadStatisticType.class,
                    volumeId, ch.getPeriodEndTime(), mapCapacityHistoryToVolumeStatType(ch, qosVolumeWorkloadStatisticTypes));
            capacitySamples.add(sample);
        }
        return capacitySamples;
    }
    
    /**
     * Copies the requested capacity fields of one history row into a type-to-value map. A
     * duplicate requested type just writes the same key again, and a type with no capacity mapping
     * is logged and left out, so the map can hold fewer entries than were requested.
     */
    private Map<QosVolumeWorkloadStatisticType, Float> mapCapacityHistoryToVolumeStatType(CapacityHistory ch ,
            QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        
        Map<QosVolumeWorkloadStatisticType, Float> chMap = new HashMap<>();
        for(QosVolumeWorkloadStatisticType vst : qosVolumeWorkloadStatisticTypes) {
            switch(vst) {
            case TOTAL_CAPACITY_KB:
                chMap.put(QosVolumeWorkloadStatisticType.TOTAL_CAPACITY_KB, ch.getCapacityTotalKB());
                break;
            case USED_CAPACITY_KB:
                chMap.put(QosVolumeWorkloadStatisticType.USED_CAPACITY_KB, ch.getCapacityUsedKB());
                break;
            case SNAPSHOT_RESERVE_USED_KB:
                chMap.put(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_USED_KB, ch.getSnapshotReserveUsedKB());
                break;
            case SNAPSHOT_RESERVE_TOTAL_KB:
                chMap.put(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_TOTAL_KB, ch.getSnapshotReserveTotalKB());
                break;
            case LOGICAL_USED_CAPACITY_KB:
                chMap.put(QosVolumeWorkloadStatisticType.LOGICAL_USED_CAPACITY_KB, ch.getLogicalUsedCapacityKB());
                break;
            case AVAILABLE_CAPACITY_KB:
                chMap.put(QosVolumeWorkloadStatisticType.AVAILABLE_CAPACITY_KB, ch.getAvailableCapacityKB());
                break;
            case PERF_TIER_CAP_FOOTPRINT_KB:
                chMap.put(QosVolumeWorkloadStatisticType.PERF_TIER_CAP_FOOTPRINT_KB, ch.getPerformanceTierCapacityKB());
                break;
            case CLOUD_TIER_CAP_FOOTPRINT_KB:
                chMap.put(QosVolumeWorkloadStatisticType.CLOUD_TIER_CAP_FOOTPRINT_KB, ch.getCloudTierCapacityKB());
                break;
            default:
                // Non-capacity types such as OPS land here and are skipped, rather than failing
                // the whole request.
                logger.error(MessageFormat.format("Unmapped Volume Capacity Type: {0}", vst));
            
            }
        }
        return chMap;
    }

    /**
     * Converts the volume's object-store samples into volume workload samples carrying the CLOUD_*
     * types. The requested types only gate the call: any non-empty array returns every cloud value
     * the object-store sample holds, whichever types were asked for.
     */
    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getCloudSamples(Long volumeId, Date fromTime,
            Date toTime, QosVolumeWorkloadStatisticType[] qosVolumeWorkloadStatisticTypes) {
        
        List<Sample<QosVolumeWorkloadStatisticType>> cloudSamples = new ArrayList<>();
        if (qosVolumeWorkloadStatisticTypes.length == 0)
            return cloudSamples;
        
        Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> map = vosStatService
                .getSamplesByVolumeId(volumeId, fromTime, toTime);
        // A null map from the object-store stat service yields an empty list.
        if (map != null) {
            List<Sample<VolumeObjectstoreStatisticType>> cloudStats = map.get(volumeId);

            // A missing or empty entry for this volume also returns an empty list.
            if (cloudStats == null || cloudStats.isEmpty())
                return new ArrayList<>();

            for (Sample<VolumeObjectstoreStatisticType> stat : cloudStats) {
                Sample<QosVolumeWorkloadStatisticType> sample = new Sample<>(QosVolumeWorkloadStatisticType.class,
                        volumeId, stat.getTime(), mapCloudStatsToVolumeStatType(stat));
                cloudSamples.add(sample);
            }
        }
        return cloudSamples;
    }
    
    /**
     * Maps each statistic type present in the object-store sample to its CLOUD_* counterpart; any
     * other type falls to the default branch and is dropped without a log.
     */
    private Map<QosVolumeWorkloadStatisticType, Float> mapCloudStatsToVolumeStatType(
            Sample<VolumeObjectstoreStatisticType> vosSample) {
       Map<QosVolumeWorkloadStatisticType, Float> statMap = new HashMap<>();
       for(VolumeObjectstoreStatisticType type : vosSample.getStatisticTypes()) {
           switch(type) {
           case READ_DATA:
                statMap.put(QosVolumeWorkloadStatisticType.CLOUD_READ_DATA_BYTES, vosSample.getStatistic(VolumeObjectstoreStatisticType.READ_DATA));
                break;
           case WRITE_DATA:
               statMap.put(QosVolumeWorkloadStatisticType.CLOUD_WRITE_DATA_BYTES, vosSample.getStatistic(VolumeObjectstoreStatisticType.WRITE_DATA));
               break;
           case READ_CAPACITY_TRANSFERRED:
               statMap.put(QosVolumeWorkloadStatisticType.CLOUD_READ_CAPACITY_TRANSFERRED_BYTES,
                           vosSample.getStatistic(VolumeObjectstoreStatisticType.READ_CAPACITY_TRANSFERRED));
               break;
           case WRITE_CAPACITY_TRANSFERRED:
               statMap.put(QosVolumeWorkloadStatisticType.CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES,
                       vosSample.getStatistic(VolumeObjectstoreStatisticType.WRITE_CAPACITY_TRANSFERRED));
               break;
           default:
               break;
           
           }
       }
       return statMap;
    }
    
    /**
     * Single-volume form of the call below: wraps the id in a singleton set and returns that
     * volume's list, which is null if the result map has no entry for it.
     */
    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamplesByVolumeId(Long clusterId,
        Long volumeId, Date fromTime, Date toTime,
        QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        return getPerformanceSamplesByVolumeIds(clusterId, Collections.singleton(volumeId), fromTime,
            toTime, qosVolumeWorkloadStatisticTypes).get(volumeId);
    }

    /**
     * Delegates to the parent's holder-id lookup with ElementType.VOLUME. The only difference from
     * getPerformanceSamplesByVolumeIdsWithPrefilledGaps is the second boolean, false here and true
     * there.
     */
    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesByVolumeIds(Long clusterId,
        Set<Long> volumeIds, Date fromTime, Date toTime,
        QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        return getPerformanceSamplesByWorkloadHolderIds(clusterId, volumeIds, ElementType.VOLUME, fromTime, toTime, true, false, QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);
    }

    /**
     * Single-volume form of the prefilled-gaps lookup; returns null if the result map holds no
     * entry for the volume.
     */
    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamplesByVolumeIdWithPrefilledGaps(
            Long clusterId, Long volumeId, Date fromTime, Date toTime,
            QosVolumeWorkloadStatisticType... qosVolumeWorloadStatisticTypes) {
        return getPerformanceSamplesByVolumeIdsWithPrefilledGaps(clusterId, Collections.singleton(volumeId), fromTime,
                toTime, qosVolumeWorloadStatisticTypes).get(volumeId);
    }

    /**
     * Same parent call as getPerformanceSamplesByVolumeIds but with the second boolean set to
     * true.
     */
    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesByVolumeIdsWithPrefilledGaps(
            Long clusterId, Set<Long> volumeIds, Date fromTime, Date toTime,
            QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        return getPerformanceSamplesByWorkloadHolderIds(clusterId, volumeIds, ElementType.VOLUME, fromTime, toTime,
                true, true, QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);
    }

    /**
     * Derives a per-sample disk utilization percentage for the volume from its workload's queue
     * stats on the node that owns the volume's aggregate. It returns an empty list when the volume
     * has no workload, the aggregate has no data disks, no workload-node relationship sits on the
     * aggregate's node, or no stats come back for that relationship.
     */
    @Override
    public List<Sample<QosWorkloadResourceDetailStatisticType>> getDiskUtilization(Volume volume, Date fromTime, Date toTime) {
        List<Sample<QosWorkloadResourceDetailStatisticType>> diskUtilizationSamples = new ArrayList<>();

        QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService
            .getQosVolumeWorkloadByVolumeId(volume.getObjId());
        if (qosVolumeWorkload == null) {
            return diskUtilizationSamples;
        }
        // The aggregate is read only for its node id, which picks the matching workload-node
        // relationship below.
        Aggregate aggregate = aggregateService.getAggregate(volume.getAggregateId());
        int numberOfDataDisks = diskService.getNumberOfDataDisksOfAggregate(volume.getAggregateId());
        // Zero data disks would make the utilization divisor zero and turn every float result into
        // infinity or NaN, so the method logs and returns an empty list instead.
        if (numberOfDataDisks == 0) {
            logger.error(MessageFormat.format(
                    "=======================> NUMBER OF DATA DISKS IS '0' FOR AGGREGATE ID : {0}",
                    volume.getAggregateId()));

            return diskUtilizationSamples;
        }

        // get all node relation ships for workload
        Map<Long, QosWorkloadNodeRelationship> qosWorkloadNodeRelationships = qosWorkloadNodeRelationshipService
                .getQosWorkloadNodeRelationshipsByWorkloadIds(Sets.newHashSet(qosVolumeWorkload.getObjId()));

        // At most one id goes into this set, because the loop breaks at the first relationship
        // whose node matches; with several matches, the map's iteration order decides which one is
        // used.
        Set<Long> nodeRelationshipIdsForAggregate = Sets
                .newHashSetWithExpectedSize(1);
        
        /*
         * pick the workload node relationship on the node that owns the aggregate
         */
        for (Entry<Long, QosWorkloadNodeRelationship> entry : qosWorkloadNodeRelationships.entrySet()) {
            Long id = entry.getKey();
            QosWorkloadNodeRelationship qosWkldNodeRelationship = entry.getValue();
            if (qosWkldNodeRelationship.getNodeId().equals(aggregate.getNodeId())){
                nodeRelationshipIdsForAggregate.add(id);
                break;
            }
        }
        // With no relationship on the aggregate's node there is no queue data to read.
        if (nodeRelationshipIdsForAggregate.isEmpty()) {
            return diskUtilizationSamples;
        }
        // Requests only the two types the formula needs, background service time and collection
        // period, with object creation time as the start; the result is keyed by relationship id.
        Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeStats = qosWorkloadQueueDbladeStatService.
                getPerformanceSamples(volume.getClusterId(), nodeRelationshipIdsForAggregate, fromTime, toTime, true,
                StatStartTimeType.OBJ_CREATION_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);

        Map<QosWorkloadResourceDetailStatisticType, Float> stats = new HashMap<>();
        // Reads the single relationship id back out of the set to find its stat list.
        List<Sample<QosWorkloadQueueDbladeStatisticType>> diskHddStats = qDbladeStats.get(nodeRelationshipIdsForAggregate.iterator().next());
        if (diskHddStats == null) {
            return diskUtilizationSamples;
        }
        for (int i = 0; i < diskHddStats.size(); i++) {
            long time = diskHddStats.get(i).getTime();
            Float diskHddBgServiceTime = diskHddStats.get(i).getStatistic(
                    QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME);

            Float collectionPeriod = diskHddStats.get(i).getStatistic(
                    QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);

            stats.clear();
            // Formula for disk hdd utilization:
            // Utility=( DISK_HDD_BACKGROUND_SERVICE_TIME x 100)/(COLLECTION_PERIOD *
            // number_of_data_disks x 1000)
            if (null == diskHddBgServiceTime) {
                stats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION , null);
            } else if (MathUtils.floatEquals(collectionPeriod,0f)) {
                stats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION , null);
            } else {
                // Example: a background service time of 240000, a collection period of 60 and 8
                // data disks give 240000 × 100 / (60 × 8 × 1000) = 24000000 / 480000 = 50.
                float diskUtilization =
                        (diskHddBgServiceTime * 100f) / (collectionPeriod * numberOfDataDisks * 1000);
                stats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION , diskUtilization);
            }
            // Each result sample gets id -1 and the queue sample's time, so results line up by
            // time only, not by any disk or volume id.
            diskUtilizationSamples.add(new Sample<>(QosWorkloadResourceDetailStatisticType.class,
                    -1L, time, stats ));
        }

        return diskUtilizationSamples;
    }

    /**
     * Sums, per sample, the TOTAL_SERVICE_TIME of the CPU_NBLADE, CPU_DBLADE and CPU_DBLADE_BGND
     * buckets from the grouped-resource query. The three lists are combined by index, so they must
     * be of equal length; a missing CPU_NBLADE or CPU_DBLADE bucket, or any length mismatch, logs
     * an error and returns an empty list.
     */
    @Override
    public List<Sample<QosWorkloadResourceDetailStatisticType>> getTotalCPUTimeConsumedAccrossNodes(Long volumeId,
            Date fromTime, Date toTime) {

        List<Sample<QosWorkloadResourceDetailStatisticType>> totalCpuTimeConsumedData = new ArrayList<>();

        // Passes includeWkldLatencyDerivedCalculatedLatency false so the summed service times are
        // not rescaled, and includeOutOfLatencyPathResources true because the grouping step would
        // otherwise drop CPU_DBLADE_BGND samples from their bucket.
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> rawCpuTimeConsumed =
        getPerformanceSamplesForGroupedResources(volumeId, fromTime, toTime, false, true, QosCenterType.CPU_NBLADE, QosCenterType.CPU_DBLADE, QosCenterType.CPU_DBLADE_BGND);
        List<Sample<QosWorkloadResourceDetailStatisticType>> nBladeData  = rawCpuTimeConsumed.get(QosCenterType.CPU_NBLADE.toString());        
        List<Sample<QosWorkloadResourceDetailStatisticType>> dBladeData  = rawCpuTimeConsumed.get(QosCenterType.CPU_DBLADE.toString());
        List<Sample<QosWorkloadResourceDetailStatisticType>> dBladeBgndData  = rawCpuTimeConsumed.get(QosCenterType.CPU_DBLADE_BGND.toString());

        Map<QosWorkloadResourceDetailStatisticType, Float> stats = new HashMap<>();
        if (null == nBladeData || null == dBladeData || nBladeData.size() != dBladeData.size()) {
            logger.error("Missing Data/Mismatch in results count... gap filling may be incorect. existing.");
            return totalCpuTimeConsumedData;
        }
        
        // A null CPU_DBLADE_BGND list is allowed and counted as zeros; only a list of the wrong
        // length aborts.
        if(dBladeBgndData != null && dBladeBgndData.size() != dBladeData.size()) {
            logger.error("Mismatch in results count for dBlade_background did not matching with nblade and dblade data count...implies gap filling may be incorect. existing.");
            return totalCpuTimeConsumedData;
        }

        for (int i = 0; i < nBladeData.size(); i++) {
            long time = nBladeData.get(i).getTime();
            Float nBladLatency = nBladeData.get(i).getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);
            Float dBladLatency = dBladeData.get(i).getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);
            // The background value is read only when its list exists; otherwise it stays null and
            // adds nothing.
            Float dBladBgndLatency = null != dBladeBgndData ? dBladeBgndData.get(i).getStatistic(
                                     QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME) : null;
            stats.clear();
            // TOTAL_CPU_TIME is the sum of the TOTAL_SERVICE_TIME values of Nblade, Dblade and Dblade background
            if (null == nBladLatency && null == dBladLatency && null == dBladBgndLatency) {
                // The total is null only when all three inputs are null, so a sample with no data
                // is kept distinct from a real zero.
                stats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME, null);
            } else {
                // Any null term counts as 0, so values of 2.0, null and 0.5 give 2.5.
                stats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME,
                        (null != nBladLatency ? nBladLatency : 0) +
                        (null != dBladLatency ? dBladLatency : 0) +
                        (null != dBladBgndLatency ? dBladBgndLatency : 0));
            }
            // Samples use id -1 and the CPU_NBLADE sample's time for each index.
            totalCpuTimeConsumedData.add(new Sample<>(QosWorkloadResourceDetailStatisticType.class,
                    -1L, time, stats ));
        }

        return totalCpuTimeConsumedData;
    }



    /**
     * This method returns the volume workload resource samples
     *
     * @return a map with key of QosServiceCenterType and the stat samples for the given resource type.
     */
    @Override
    public Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamplesForGroupedResources(
            Long volumeId, Date fromTime, Date toTime, boolean includeWkldLatencyDerivedCalculatedLatency,
            boolean includeOutOfLatencyPathResources, QosCenterType... serviceCenterTypesToInclude) {

            // Delegates with isSample true and prefillSamplesWithNulls false; the three public
            // grouped-resource methods differ only in these two flags.
            return getPerformanceSamplesForGroupedResources(volumeId, fromTime, toTime, true,
                    includeWkldLatencyDerivedCalculatedLatency, includeOutOfLatencyPathResources, false,
                    serviceCenterTypesToInclude);
        }

    @Override
    public Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPrefilledSamplesForGroupedResources(
            Long volumeId, Date fromTime, Date toTime, boolean includeWkldLatencyDerivedCalculatedLatency,
            boolean includeOutOfLatencyPathResources, QosCenterType... serviceCenterTypesToInclude) {

        // Same as getPerformanceSamplesForGroupedResources, but with prefillSamplesWithNulls true.
        return getPerformanceSamplesForGroupedResources(volumeId, fromTime, toTime, true,
                includeWkldLatencyDerivedCalculatedLatency, includeOutOfLatencyPathResources, true,
                serviceCenterTypesToInclude);
    }

    @Override
    public Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSummariesForGroupedResources(
            Long volumeId, Date fromTime, Date toTime, boolean includeWkldLatencyDerivedCalculatedLatency,
            boolean includeOutOfLatencyPathResources, QosCenterType... serviceCenterTypesToInclude) {

        // Uses summaries instead of samples (isSample false) and no null prefilling.
        return getPerformanceSamplesForGroupedResources(volumeId, fromTime, toTime, false,
                includeWkldLatencyDerivedCalculatedLatency, includeOutOfLatencyPathResources, false,
                serviceCenterTypesToInclude);
    }


    /**
     * Builds per-resource latency series for one volume's workload. It keeps the requested service
     * center types, or STAT_QOS_CENTERS when none are given, loads each kept center's resource
     * detail stats, normalizes them against the workload's OPS and LATENCY, groups them into one
     * bucket per center type and sums each bucket with StatisticUtils.sumStatsLists. Returns an
     * immutable empty map when the workload, its service centers, its workload stats or its detail
     * stats are missing.
     */
    private Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamplesForGroupedResources(
            Long volumeId, Date fromTime, Date toTime, boolean isSample, boolean includeWkldLatencyDerivedCalculatedLatency,
            boolean includeOutOfLatencyPathResources, boolean prefillSamplesWithNulls,
            QosCenterType... serviceCenterTypesToInclude) {

        // An empty set means no filter was given, and the default center types apply.
        Set<QosCenterType> servCenterTypesSet = new HashSet<>();
        servCenterTypesSet.addAll(Arrays.asList(serviceCenterTypesToInclude));

        // Metrocluster status decides whether DELAY_CENTER_NVLOG_TRANSFER keeps its own bucket or
        // is merged into DELAY_CENTER_NETWORK. It is looked up before the workload check, so a
        // null volume from the lookup would throw here.
        boolean isMetrocluster = clusterService.getCluster(volumeService.getVolume(volumeId).getClusterId())
                .isMetrocluster();
        QosVolumeWorkload volumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(volumeId);

        // Return if don't have volume workload or there are no qos service center/resources
        if (volumeWorkload == null) {
            logger.warn(MessageFormat.format("Couldn't find QoS volume workload for volume {0}", volumeId));
            return Collections.emptyMap();
        }
        Set<QosServiceCenter> serviceCenters = qosServiceCenterService
                .getQosServiceCentersByVolumeWorkload(volumeWorkload.getObjId());
        // Only a null set returns early; an empty set goes on through the rest of the method.
        if (serviceCenters == null) {
            logger.warn(MessageFormat.format("Couldn't find any QoS service centers for volume: {0}", volumeId));
            return Collections.emptyMap();
        }

        // Retrieve volume workload stats and resource detail stats
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMap;
        // Both branches ask only for OPS and LATENCY, the inputs that the normalization and the
        // later latency rescaling need. The ids are workload ids, so the result is keyed by
        // workload id.
        if (isSample) {
            volumeWorkloadStatsMap = getPerformanceSamplesWithCalculatedOtherOps(volumeWorkload.getClusterId(),
                    Sets.newHashSet(volumeWorkload.getObjId()), fromTime, toTime, false, prefillSamplesWithNulls,
                    StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, QosVolumeWorkloadStatisticType.OPS,
                    QosVolumeWorkloadStatisticType.LATENCY);
        } else {
            volumeWorkloadStatsMap = getPerformanceSummaries(volumeWorkload.getClusterId(),
                    Sets.newHashSet(volumeWorkload.getObjId()), fromTime, toTime,
                    QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY);
        }
        if (volumeWorkloadStatsMap.isEmpty()) {
            logger.warn(MessageFormat.format("Couldn't find QoS volume workload stats for volume {0}", volumeId));
            return Collections.emptyMap();
        }

        Map<QosWorkloadResourceDetail, QosServiceCenter> workloadResourceDetailToServiceCenterMap = Maps
                .newHashMap();

        Map<Long, QosServiceCenter> serviceCenterIdMap = Maps
                .newHashMapWithExpectedSize(serviceCenters.size());

        Set<Long> nodeIds = new HashSet<>();
        // Node ids are gathered for every service center, including filtered-out ones, so the node
        // lookup covers all of them; the nodes are used only to name the per-node CPU_NBLADE
        // entries.
        for (QosServiceCenter serviceCenter : serviceCenters) {

            // if service center type is specified then only those particular
            // service center type will be filtered else default resources
            // will be added.
            if (!servCenterTypesSet.isEmpty()) {
                if (servCenterTypesSet.contains(serviceCenter.getQosCenterType())) {
                    serviceCenterIdMap.put(serviceCenter.getObjId(), serviceCenter);
                }
            } else {
                if (STAT_QOS_CENTERS.contains(serviceCenter.getQosCenterType()))
                    serviceCenterIdMap.put(serviceCenter.getObjId(), serviceCenter);
            }
            nodeIds.add(serviceCenter.getNodeId());

         }

        Map<Long, Node> serviceCenterNodes = nodeService.getNodes(nodeIds);

        // Detail rows are fetched only for kept centers. Each detail's resource id is taken to be
        // its service center id; a detail whose id matches no kept center maps to null and is
        // skipped during grouping.
        Set<QosWorkloadResourceDetail> workloadResourceDetails = qosWorkloadResourceDetailService
                .getQosResourceDetailsByVolumeWorkloadAndServiceCenters(volumeWorkload.getObjId(),
                        serviceCenterIdMap.keySet());
        if (!workloadResourceDetails.isEmpty()) {
            for (QosWorkloadResourceDetail detail : workloadResourceDetails) {
                Long scId = detail.getResourceId();
                workloadResourceDetailToServiceCenterMap.put(detail, serviceCenterIdMap.get(scId));
            }
        }


        // The detail-stat fetch is timed and logged at warn level on every call, in milliseconds
        // below one second and in whole, truncated seconds above it, so 2750 ms logs as 2 secs.
        long runStartTime = System.currentTimeMillis();
        Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailStatsMap;
        if (isSample) {
            workloadResourceDetailStatsMap = qosWorkloadResourceDetailStatService.getPerformanceSamples(
                    workloadResourceDetailToServiceCenterMap.keySet(), fromTime, toTime, prefillSamplesWithNulls,
                    StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
        } else {
            workloadResourceDetailStatsMap = qosWorkloadResourceDetailStatService.getPerformanceSummaries(
                    workloadResourceDetailToServiceCenterMap.keySet(), fromTime, toTime,
                    StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
        }

        long runEndTime = System.currentTimeMillis();
        long runTime = runEndTime - runStartTime;

        String runTimeStr;
        if (runTime < 1000) {
            runTimeStr = runTime + " millisecs";
        } else {
            runTimeStr = (runTime / 1000) + " secs";
        }

        logger.warn(MessageFormat.format("Runtime for getting workloadDetails is :{0}",runTimeStr));

        // With no detail stats there is nothing to group, so an empty map is returned.
        if (workloadResourceDetailStatsMap.isEmpty()) {
            if (logger.isDebugEnabled()) {
                logger.warn(MessageFormat.format("Couldn't find QoS workload detail stats for workload details {0}",
                        workloadResourceDetailToServiceCenterMap.keySet()));
            }
            return Collections.emptyMap();
        }
        // The configured analysis period is converted from minutes to seconds, so 5 minutes
        // becomes 300, and is passed to the static latency normalizer along with the workload
        // stats.
        long analysisTimePeriodInSeconds = TimeUnit.MINUTES.toSeconds(configService.getAnalysisTimePeriodInMins());
        Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap = QosWorkloadResourceDetailStatService
                .calculateQosWorkloadResourceDetailLatencies(workloadResourceDetailStatsMap, volumeWorkloadStatsMap, analysisTimePeriodInSeconds);

        // map to put all resource biased stats into respective lists
        Map<QosCenterType, List<List<Sample<QosWorkloadResourceDetailStatisticType>>>> resourceSamplesMap = new HashMap<>();

        // Result map keyed by resource name
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> resourceSamples = new HashMap<>();

        // Creates an empty bucket for each default type that passes the filter. It skips
        // DELAY_CENTER_DISK_IO and DELAY_CENTER_WAFL_SUSP_CP, which feed AGGREGATE, and skips
        // DELAY_CENTER_NVLOG_TRANSFER outside a metrocluster, where it feeds DELAY_CENTER_NETWORK.
        // DELAY_CENTER_DISK_IO_OTHER and DELAY_CENTER_DISK_IO_AGGR still get buckets here, but
        // their samples also go to AGGREGATE, so those buckets stay empty.
        for (QosCenterType type : STAT_QOS_CENTERS) {
            if ((!servCenterTypesSet.isEmpty() && !servCenterTypesSet.contains(type)) ||
                    type.equals(QosCenterType.DELAY_CENTER_DISK_IO) || type.equals(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP)||
                    (!isMetrocluster && type.equals(QosCenterType.DELAY_CENTER_NVLOG_TRANSFER)))
               continue;

            resourceSamplesMap.put(type, new ArrayList<List<Sample<QosWorkloadResourceDetailStatisticType>>>());
        }

        // The AGGREGATE bucket exists whenever no filter is given or when AGGREGATE or a type merged
        // into it is requested.
        if (servCenterTypesSet.isEmpty() || servCenterTypesSet.contains(QosCenterType.AGGREGATE)
                || servCenterTypesSet.contains(QosCenterType.DELAY_CENTER_DISK_IO)
                || servCenterTypesSet.contains(QosCenterType.DELAY_CENTER_DISK_IO_OTHER)
                || servCenterTypesSet.contains(QosCenterType.DELAY_CENTER_DISK_IO_AGGR)
                || servCenterTypesSet.contains(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP)) {
            resourceSamplesMap.put(QosCenterType.AGGREGATE, new ArrayList<List<Sample<QosWorkloadResourceDetailStatisticType>>>());
        }


        // Group stats of same resource type, from each node.
        for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : normalizedWorkloadResourceDetailStatsMap
                .entrySet()) {
            // Detail keys come from the normalized map; a detail with no kept service center maps
            // to null and is ignored.
            QosServiceCenter qosServiceCenter = workloadResourceDetailToServiceCenterMap.get(entry.getKey());

            if (qosServiceCenter != null) {
                QosCenterType qosCenterType = qosServiceCenter.getQosCenterType();

                // Each CPU nblade service center also gets its own per-node entry.
                // If resource type is DELAY_CENTER_WAFL_SUSP_CP or DELAY_CENTER_DISK_IO move it to aggregate type.
                if (qosCenterType.equals(QosCenterType.CPU_NBLADE)) {
                    // Each CPU_NBLADE detail is also stored unsummed under its own key, the enum
                    // name plus an underscore plus the node name, for example CPU_NBLADE_node1. It
                    // then falls through to the else branch and is added to the CPU_NBLADE bucket
                    // as well.
                    String nodeName = serviceCenterNodes.get(qosServiceCenter.getNodeId()).getName();
                    resourceSamples.put(QosCenterType.CPU_NBLADE.toString()+"_"+nodeName,
                        entry.getValue());
                }
                // The match is on a substring of the enum name, so every type whose name contains
                // DELAY_CENTER_DISK_IO, including the _OTHER and _AGGR types, goes to AGGREGATE.
                if ((qosCenterType.toString().contains(QosCenterType.DELAY_CENTER_DISK_IO.toString()))
                        || qosCenterType.equals(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP)) {
                    resourceSamplesMap.get(QosCenterType.AGGREGATE).add(entry.getValue());
                } else if((!isMetrocluster) && (qosCenterType.equals(QosCenterType.DELAY_CENTER_NVLOG_TRANSFER)))
                {
                    resourceSamplesMap.get(QosCenterType.DELAY_CENTER_NETWORK).add(entry.getValue());
                } else {
                    // When out-of-latency-path resources are excluded, CPU_DBLADE_BGND and any
                    // type whose name contains DISK_HDD or DISK_SSD are left out, and their
                    // buckets, if created, stay empty.
                    if (!includeOutOfLatencyPathResources) {
                        // if don't include resources out of latency path then don't include d-blade background
                        // and Hdd/SSd disks of each agg.
                        if (!(qosCenterType.equals(QosCenterType.CPU_DBLADE_BGND)
                                || qosCenterType.toString().contains(QosCenterType.DISK_HDD.toString())
                                || qosCenterType.toString().contains(QosCenterType.DISK_SSD.toString())))

                            resourceSamplesMap.get(qosCenterType).add(entry.getValue());
                    } else {
                        resourceSamplesMap.get(qosCenterType).add(entry.getValue());
                    }
                }
            }
        }


        // Aggregate the stats for each resource type map.
        for (Entry<QosCenterType, List<List<Sample<QosWorkloadResourceDetailStatisticType>>>> resourceStatsEntry : resourceSamplesMap
                .entrySet())
            resourceSamples.put(resourceStatsEntry.getKey().toString(),
                    StatisticUtils.sumStatsLists(resourceStatsEntry.getValue(),
                            QosWorkloadResourceDetailStatisticType.class,
                            QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY,
                            QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY,
                            QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME));

        // Rescaling runs after summing, so it works on the bucket totals and changes those samples
        // in place; the ratio map it returns is discarded here.
        if (includeWkldLatencyDerivedCalculatedLatency) {
            computeWorkloadResourceLatency(resourceSamples, volumeWorkload, volumeWorkloadStatsMap, false);
        }
        return resourceSamples;
    }

    /**
     * Replaces each resource list's CALCULATED_LATENCY with the workload's LATENCY times that
     * resource's share of the calculated latency summed across resources at the same time; samples
     * are edited in place. For example, buckets at 2.0 and 6.0 with a workload latency of 10
     * become 2.5 and 7.5. Returns a time-to-value map that stays at 0 for each time unless
     * returnSummedRatioAcrossResourcesPerSample is true.
     */
    @Override
    public Map<Long, Float> computeWorkloadResourceLatency(
            Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> resourceSamples,
            QosVolumeWorkload volumeWorkload,
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMap,
            boolean returnSummedRatioAcrossResourcesPerSample) {
        // noOfsamples holds the current list's length, and maxNumberOfSamples holds the length of
        // the first non-empty list reached, which every other list must match to count.
        int noOfsamples = 0;
        // WD=>Workload Details, wd=>workload details object, wsample=>workload sample
        boolean isFirstNonZeroResourceSample = true;
        Float sumOfCalculatedLatencyAcrossResources;
        // Keyed by sample time in insertion order; holds the denominator, the sum of
        // CALCULATED_LATENCY across resources for each time.
        Map<Long, Float> sumOfCalculatedLatencyAcrossResources2 = new LinkedHashMap<>();
        Map<Long, Float> summedRatioAcrossResourcesPerSampleMap = new LinkedHashMap<>();

        int maxNumberOfSamples = 0;

        // Calculate Sum Of CALCULATED_LATENCY across all resources for each sample for which
        // VolWkld latency is available.

        for (Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> resourceSampleEntry : resourceSamples
                .entrySet()) {

            // The bare CPU_NBLADE key is left out of the denominator; the per-node CPU_NBLADE_
            // keys are not equal to it and so are still summed.
            if(resourceSampleEntry.getKey().equals(QosCenterType.CPU_NBLADE.toString())) {
                continue;
            }

            List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList = resourceSampleEntry.getValue();

            noOfsamples = 0;

            // The first non-empty list, in the map's iteration order, seeds both time maps with 0
            // for each of its times and fixes the expected length.
            if (sampleList != null && !sampleList.isEmpty() && isFirstNonZeroResourceSample) {
                for (Sample<QosWorkloadResourceDetailStatisticType> sample : sampleList) {
                    sumOfCalculatedLatencyAcrossResources2.put(sample.getTime(),
                            0f);
                    summedRatioAcrossResourcesPerSampleMap.put(sample.getTime(), 0f);
                }
                maxNumberOfSamples = sampleList.size();
                isFirstNonZeroResourceSample = false;
            }

            if (sampleList != null && noOfsamples == 0) {
                noOfsamples = sampleList.size();
            }

            if (noOfsamples > 0) {
                // A list whose length differs from the seeding list's is logged below and adds
                // nothing to the denominator.
                if (maxNumberOfSamples == noOfsamples) {
                    for (Sample<QosWorkloadResourceDetailStatisticType> sample : sampleList) {

                        Float currentSampleStatValue = 0f;
                        currentSampleStatValue = sample
                                .getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);

                        // A null CALCULATED_LATENCY adds nothing; a time the seeding list did not
                        // contain starts from the current value.
                        if (currentSampleStatValue != null) {
                            sumOfCalculatedLatencyAcrossResources = sumOfCalculatedLatencyAcrossResources2
                                    .containsKey(sample.getTime())
                                    ? (sumOfCalculatedLatencyAcrossResources2.get(sample.getTime()))
                                    : null;

                            if (sumOfCalculatedLatencyAcrossResources != null)
                                sumOfCalculatedLatencyAcrossResources2.put(sample.getTime(),
                                        sumOfCalculatedLatencyAcrossResources2.get(sample.getTime())
                                                + currentSampleStatValue);
                            else
                                sumOfCalculatedLatencyAcrossResources2.put(sample.getTime(), currentSampleStatValue);

                        }
                    }
                } else {
                    logger.warn(MessageFormat.format(
                            " maxNumberOfSamples != noOfsamples ==> ResourceSampleEntry key : {0}  maxNumberOfSamples = {1}  and No. of Samples: {2}  for workload Id:{3}  for time range between {4}  and {5}",
                            resourceSampleEntry.getKey(), maxNumberOfSamples, noOfsamples, volumeWorkload.getObjId(),
                            sampleList.get(0).getTime(), sampleList.get(sampleList.size() - 1).getTime()));
                }
            }
        }

        // for each sample across all resources ===>
        int s = 0;
        // The workload samples are looked up by workload object id, which is how the grouped query
        // keyed them.
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = volumeWorkloadStatsMap
                .get(volumeWorkload.getObjId());
        if (workloadSamples != null) {
            for (Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> resourceSampleEntry : resourceSamples
                    .entrySet()) {
                List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList = resourceSampleEntry.getValue();

                // Only resource lists exactly as long as the workload list are rescaled, and s
                // walks the workload list in step so that position s pairs the two lists.
                if (sampleList != null && sampleList.size() == workloadSamples.size()) {
                    s = 0;
                    for (Sample<QosWorkloadResourceDetailStatisticType> sample : sampleList) {
                        Float calculatedLatencySumAcrossNodes = sample
                                .getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);

                        Float totalCalculatedLatencySumAcrossResources = sumOfCalculatedLatencyAcrossResources2
                                .get(sample.getTime());

                        // The sample keeps its value if its own latency is null or the denominator
                        // for its time is missing or 0, which also avoids dividing by zero.
                        if (calculatedLatencySumAcrossNodes != null && totalCalculatedLatencySumAcrossResources != null
                                && totalCalculatedLatencySumAcrossResources != 0) {
                            Float calculatedLatencyRatio = calculatedLatencySumAcrossNodes
                                    / totalCalculatedLatencySumAcrossResources;
                            Float wkldLatency = null;
                            // The paired workload sample is used only when its time matches
                            // exactly; otherwise the mismatch is logged and this resource sample
                            // keeps its old value.
                            if (workloadSamples.get(s) != null && workloadSamples.get(s).getTime() == sample.getTime()) {
                                wkldLatency = workloadSamples.get(s)
                                        .getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
                            } else {
                                if (workloadSamples.get(s) != null) {
                                    logger.warn(MessageFormat.format(
                                            "Samples are different : workload obj ID : {0}  workloadSamples.get(s).getTime() = {1}  WD obj id = {2}  sample.getTime() = {3}",
                                            workloadSamples.get(s).getId(), workloadSamples.get(s).getTime(),
                                            sample.getId(), sample.getTime()));
                                } else {
                                    logger.warn("workload sample is null");
                                }
                            }
                            if (wkldLatency != null) {
                                Float resourceLatency = wkldLatency * calculatedLatencyRatio;
                                sample.setStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY,
                                        (resourceLatency));
                                // With the flag set, each applied ratio is added to the running
                                // total for that sample's time, which was seeded to 0 by the first
                                // list.
                                if (returnSummedRatioAcrossResourcesPerSample)
                                    summedRatioAcrossResourcesPerSampleMap.put(sample.getTime(),
                                            summedRatioAcrossResourcesPerSampleMap.get(sample.getTime())
                                                    + calculatedLatencyRatio);
                            }
                        }
                        // s advances for every resource sample, including skipped ones, to keep
                        // the two lists paired by position.
                        s++;
                    }
                }
            }

        }
        return summedRatioAcrossResourcesPerSampleMap;
    }

    /**
     * Builds read cache hit and miss rates as percentages: the hit rate is 100 minus the miss
     * rate, so a miss rate of 12.5 gives 87.5, and it stays null when the miss rate is null. A
     * null id or time, or a start after the end, returns an immutable empty list.
     */
    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getPerfSamplesForReadCacheHitMissRatio(Long clusterId,
            Long volumeId, Date fromTime, Date toTime) {
        if ((volumeId == null) || (fromTime == null) || (toTime == null) || fromTime.after(toTime)) {
            return Collections.emptyList();
        }
        // Fetches only CACHE_MISS_RATE for this one volume through the prefilled-gaps path.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats = getPerformanceSamplesByVolumeIdsWithPrefilledGaps(
                clusterId, Sets.newHashSet(volumeId), fromTime, toTime,
                QosVolumeWorkloadStatisticType.CACHE_MISS_RATE);

        List<Sample<QosVolumeWorkloadStatisticType>> resultStats = Lists.newArrayListWithCapacity(stats.size());

        for (Sample<QosVolumeWorkloadStatisticType> rawStat : stats.get(volumeId)) {
            Map<QosVolumeWorkloadStatisticType, Float> statisticMap = Maps.newHashMap();

            Float readCacheHitRate = null;
            Float readCacheMissRate = null;
            readCacheMissRate = rawStat.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE);

            if (readCacheMissRate != null) {
                readCacheHitRate = 100 - readCacheMissRate;
            }
            statisticMap.put(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE, readCacheMissRate);
            statisticMap.put(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE, readCacheHitRate);

            // Each new sample keeps the raw sample's id and time and holds exactly two entries,
            // the miss rate and the derived hit rate.
            resultStats.add(new Sample<QosVolumeWorkloadStatisticType>(QosVolumeWorkloadStatisticType.class,
                    rawStat.getId(), rawStat.getTime(), statisticMap));
        }

        return resultStats;
    }

    /**
     * Calculates the other ops (total minus read and write ops) and sets it back in each sample.
     */
    private static Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculateOtherOPS(
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> sampleMap) {

        if (logger.isDebugEnabled()) {
            logger.debug("Performing calculation of Other Ops ");
        }

        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculatedSampleMap = Maps
                .newHashMapWithExpectedSize(sampleMap.size());

        for (Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : sampleMap.entrySet()) {

            List<Sample<QosVolumeWorkloadStatisticType>> stats = entry.getValue();
            List<Sample<QosVolumeWorkloadStatisticType>> newStats = Lists.newArrayListWithCapacity(stats.size());

            for (Sample<QosVolumeWorkloadStatisticType> stat : stats) {

                // By the method's doc, other is total minus read and write, so OPS 100, READ_OPS
                // 60 and WRITE_OPS 30 give 10.
                Float other = StatisticUtils.calculateOther(stat.getStatistic(QosVolumeWorkloadStatisticType.OPS),
                        stat.getStatistic(QosVolumeWorkloadStatisticType.READ_OPS),
                        stat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_OPS));

                // A negative result, such as 100 total with 70 read and 40 write giving -10, is
                // logged and clamped to 0.
                if (other != null && other < 0) {
                    logger.warn(MessageFormat.format(
                            "Read/write/other iops doesn't add up to total iops for QosVolumeWorkload ''{0}'' at sampleTime {1}",
                            stat.getId(), stat.getTime()));
                    other = 0f;
                }

                // The value is set on the existing sample object, so the input map's samples
                // change too; the returned map holds the same objects in new lists.
                stat.setStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS, other);
                newStats.add(stat);
            }
            calculatedSampleMap.put(entry.getKey(), newStats);
        }
        return calculatedSampleMap;
    }

    /**
     * Calculates the IO weighted other latency and sets the calculated value back in each sample
     *
     * @param sampleMap
     * samples which have total, read, write latency and ops and the other ops
     * @return
     * samples with the other latency set
     */
    @VisibleForTesting
    static Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculateOtherLatency(
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> sampleMap) {

        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculatedSampleMap = Maps
                .newHashMapWithExpectedSize(sampleMap.size());

        for (Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : sampleMap.entrySet()) {

            List<Sample<QosVolumeWorkloadStatisticType>> stats = entry.getValue();
            List<Sample<QosVolumeWorkloadStatisticType>> newStats = Lists.newArrayListWithCapacity(stats.size());

            for (Sample<QosVolumeWorkloadStatisticType> stat : stats) {

                Float totalLatency = stat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
                Float totalOps = stat.getStatistic(QosVolumeWorkloadStatisticType.OPS);
                Float readLatency = stat.getStatistic(QosVolumeWorkloadStatisticType.READ_LATENCY);
                Float readOps = stat.getStatistic(QosVolumeWorkloadStatisticType.READ_OPS);
                Float writeLatency = stat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_LATENCY);
                Float writeOps = stat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_OPS);
                Float otherOps = stat.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS);

                // Other latency is the IO-weighted remainder divided by other ops, as the doc
                // describes: (LATENCY·OPS − READ_LATENCY·READ_OPS − WRITE_LATENCY·WRITE_OPS) /
                // CALCULATED_OTHER_OPS. For example, 2.0 at 100 ops, 1.0 at 60 reads, 4.0 at 30
                // writes and 10 other ops give (200 − 60 − 120) / 10 = 2.0. The method reads
                // CALCULATED_OTHER_OPS, so calculateOtherOPS must run first.
                Float otherLatency = MathUtils.quotient(
                        StatisticUtils.calculateOther(MathUtils.product(totalLatency, totalOps),
                                MathUtils.product(readLatency, readOps), MathUtils.product(writeLatency, writeOps)),
                        otherOps);

                // A negative remainder is logged and clamped to 0, the same as for other ops.
                if (otherLatency != null && otherLatency < 0) {
                    logger.warn(MessageFormat.format(
                            "IO weighted Read/write/other latency doesn't add up to total latency for QosVolumeWorkload ''{0}'' at sampleTime {1}",
                            stat.getId(), stat.getTime()));
                    otherLatency = 0f;
                }
                stat.setStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY, otherLatency);
                newStats.add(stat);
            }

            calculatedSampleMap.put(entry.getKey(), newStats);
        }
        return calculatedSampleMap;
    }

    /**
     * Same pattern as calculateOtherOPS, applied to TOTAL_DATA, READ_DATA and WRITE_DATA:
     * CALCULATED_OTHER_DATA is written into each existing sample, and negatives are logged and set
     * to 0.
     */
    private static Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculateOtherData(
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> sampleMap) {

        if (logger.isDebugEnabled()) {
            logger.debug("Performing calculation of Other Data ");
        }

        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculatedSampleMap = Maps
                .newHashMapWithExpectedSize(sampleMap.size());

        for (Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : sampleMap.entrySet()) {

            List<Sample<QosVolumeWorkloadStatisticType>> stats = entry.getValue();
            List<Sample<QosVolumeWorkloadStatisticType>> newStats = Lists.newArrayListWithCapacity(stats.size());

            for (Sample<QosVolumeWorkloadStatisticType> stat : stats) {
                Float other = StatisticUtils.calculateOther(stat.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA),
                        stat.getStatistic(QosVolumeWorkloadStatisticType.READ_DATA),
                        stat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA));

                if (other != null && other < 0) {
                    logger.warn(MessageFormat.format(
                            "Read/write/other data doesn't add up to total data for QosVolumeWorkload ''{0}'' at sampleTime {1}",
                            stat.getId(), stat.getTime()));
                    other = 0f;
                }

                stat.setStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA, other);
                newStats.add(stat);
            }
            calculatedSampleMap.put(entry.getKey(), newStats);
        }
        return calculatedSampleMap;
    }

    /**
     * Calculates the weighted read and write latency for each sample
     *
     * @param sampleMap
     * samples which contain read and write stats
     * @return
     * samples with weighted latency
     */
    private static Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculateWeightedReadWriteLatency(
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> sampleMap) {

        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> calculatedSampleMap = Maps
                .newHashMapWithExpectedSize(sampleMap.size());

        for (Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : sampleMap.entrySet()) {

            List<Sample<QosVolumeWorkloadStatisticType>> samples = entry.getValue();
            List<Sample<QosVolumeWorkloadStatisticType>> calculatedSamples = Lists
                    .newArrayListWithCapacity(samples.size());

            for (Sample<QosVolumeWorkloadStatisticType> sample : samples) {

                // Unlike the other calculators, this one stores whatever
                // StatisticUtils.calculateWeightedValues returns for each sample rather than
                // editing the sample itself. It relies on READ_OPS and WRITE_OPS, which are added
                // to the request whenever weightLatency is set.
                calculatedSamples.add(StatisticUtils.calculateWeightedValues(QosVolumeWorkloadStatisticType.class, sample,
                        QosVolumeWorkloadStatisticType.READ_LATENCY, QosVolumeWorkloadStatisticType.WRITE_LATENCY));
            }
            calculatedSampleMap.put(entry.getKey(), calculatedSamples);
        }
        return calculatedSampleMap;
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPrefilledRawSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Unweighted, prefilled raw samples counted from object creation time.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, false, true,
                StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSummaries(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, QosVolumeWorkloadStatisticType... qosVolumeWorloadStatisticTypes) {
        // Passes isSample false, so rows come from rolling-average summaries, and the gap-fill
        // step is told the data is not samples-only.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, false,
                false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME,
                false, qosVolumeWorloadStatisticTypes);
    }

    @Override
    public List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamples(Long clusterId, Long id, Date fromTime,
            Date toTime, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Single-id form; returns null if the result has no entry for the id.
        return getPerformanceSamples(clusterId, Collections.singleton(id), fromTime, toTime,
            qosVolumeWorkloadStatisticTypes).get(id);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Samples start from ACQ_INFO_START_TIME, unweighted and not prefilled.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, false, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesUsingAllChangeTimes(Long clusterId, Set<Long> ids,
                                                                                              Date fromTime, Date toTime,
                                                                                              QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
      // Same as above, but with ALL_CHANGES as the start time type.
      return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, false, false,
                StatisticUtils.StatStartTimeType.ALL_CHANGES, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesUsingObjCreationTime(Long clusterId, Set<Long> ids,
                                                                                              Date fromTime, Date toTime,
                                                                                              QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
      // Same as above, but with OBJ_CREATION_TIME as the start time type.
      return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, false, false,
                StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
            Date toTime, int numberOfSamples, QosVolumeWorkloadStatisticType... qosVolumeWorloadStatisticTypes) {
        // Count-based form: goes straight to the parent's rolling-average fetch, so it skips the
        // derived other-stat calculations and the gap filling done by the other overloads.
        return getRollingAvgPerformanceSamples(clusterId, ids, toTime, numberOfSamples,
                QosVolumeWorkloadStatisticType.class, qosVolumeWorloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, boolean weightLatency,
            QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Like getPerformanceSamples, but the caller chooses whether read and write latency are
        // weighted.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, weightLatency, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPrefilledRawSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, boolean weightLatency,
            QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Prefilled raw samples from object creation time, optionally with weighted latency.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, weightLatency, true,
                StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, qosVolumeWorkloadStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesWithCalculatedOtherOps(Long clusterId,
            Set<Long> ids, Date fromTime, Date toTime, boolean weightLatency, boolean prefilledRawSamplesOnly,
            StatStartTimeType startTimeType, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {

        // Public entry that always asks for samples (isSample true) rather than summaries.
        return getPerformanceSamplesWithCalculatedOtherOps(clusterId, ids, fromTime, toTime, weightLatency,
                prefilledRawSamplesOnly, startTimeType, true, qosVolumeWorkloadStatisticTypes);
    }

    /**
     * Retrieves samples (or summaries when isSample is false) with the calculated other ops, latency and data
     * stats and gap filling applied.
     */
    private Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesWithCalculatedOtherOps(Long clusterId,
            Set<Long> ids, Date fromTime, Date toTime, boolean weightLatency, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType,boolean isSample, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Add in support for requested stats and weightLatency by adding additional stat types.
        Set<QosVolumeWorkloadStatisticType> updatedTypeList = new HashSet<>();
        // Collecting the types into a set removes duplicates before the widening below.
        updatedTypeList.addAll(Arrays.asList(qosVolumeWorkloadStatisticTypes));

        if (weightLatency) {
            updatedTypeList.add(QosVolumeWorkloadStatisticType.READ_OPS);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.WRITE_OPS);
        }

        // The order of these checks matters: other latency adds CALCULATED_OTHER_OPS before the
        // other-ops check runs, so a request for other latency alone also pulls in OPS, READ_OPS
        // and WRITE_OPS.
        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY)) {
            updatedTypeList.add(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.LATENCY);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.READ_LATENCY);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.WRITE_LATENCY);
        }

        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS)) {
            updatedTypeList.add(QosVolumeWorkloadStatisticType.OPS);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.READ_OPS);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.WRITE_OPS);
        }

        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA)) {
            updatedTypeList.add(QosVolumeWorkloadStatisticType.TOTAL_DATA);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.READ_DATA);
            updatedTypeList.add(QosVolumeWorkloadStatisticType.WRITE_DATA);
        }

        QosVolumeWorkloadStatisticType[] typeArray = updatedTypeList
                .toArray(new QosVolumeWorkloadStatisticType[updatedTypeList.size()]);

        //Get the raw sample or summary statistics for given Workload ids.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats;
        // isSample chooses between rolling-averaged samples, which honor prefilledRawSamplesOnly,
        // and rolling-averaged summaries; both are implemented in the parent class.
        if(isSample) {
            stats = getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly,
                startTimeType, QosVolumeWorkloadStatisticType.class, typeArray);
        } else  {
            stats = getRollingAvgPerformanceSummaries(clusterId, ids, fromTime, toTime,
                startTimeType, QosVolumeWorkloadStatisticType.class, typeArray);
        }

        //Calculate the weighted Latency values for raw/summary Samples
        if (weightLatency) {
            // Weighting runs first, then other ops, then other latency, which reads the other ops
            // value, and last other data. Swapping the second and third steps would compute other
            // latency from a missing CALCULATED_OTHER_OPS.
            stats = calculateWeightedReadWriteLatency(stats);
        }

        // Calculate the Other OPs values for raw/summary Samples
        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS)) {
            stats = calculateOtherOPS(stats);
        }

        // Calculate the Other latency for raw/summary Samples
        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY)) {
            stats = calculateOtherLatency(stats);
        }

        // Calculate the Other data for raw/summary Samples
        if (updatedTypeList.contains(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA)) {
            stats = calculateOtherData(stats);
        }

        //Map the workload ids to their volume ids for gap filling.
        Map<Long, QosVolumeWorkload> workloadMap = qosVolumeWorkloadService.getQosVolumeWorkloads(ids);
        Map<Long, Long> workloadIdsToVolumeIds = Maps.newHashMap();
        if (workloadMap != null) {
            for (QosVolumeWorkload workload : workloadMap.values()) {
                if (workload.getVolumeId() != null) {
                    workloadIdsToVolumeIds.put(workload.getObjId(), workload.getVolumeId());
                }
            }
        }

        //Identify if the input parameters needs Sample or Summary value.
        boolean containsSampleOnly = isSample && StatisticUtils.isSample(fromTime);
        //fill in the default values(For gaps in a continuous data stream) for the requested stats
        fillInConfigForZeroFilledSamples(clusterId, containsSampleOnly, workloadIdsToVolumeIds, ElementType.VOLUME, stats,
                QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);

        return stats;
    }


    @Override
    protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getUnavgedPerformanceSamples(Long clusterId,
            Set<Long> ids, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosVolumeWorkloadStatisticType... statisticTypes) {

        // DAO hook for the parent: unaveraged sample rows for the given ids, limited to the
        // cluster.
        return qosVolumeWorkloadStatDao.getPerformanceSamples(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
                statisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getUnavgedPerformanceSamples(Set<Long> ids, Date fromTime,
            Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosVolumeWorkloadStatisticType... statisticTypes) {

        // Same hook without a cluster, passing null as the cluster id.
        return qosVolumeWorkloadStatDao.getPerformanceSamples(null, ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
                statisticTypes);
    }



    @Override
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime,
        QosVolumeWorkloadStatisticType... qosVolumeWorloadStatisticTypes) {
        // Unaveraged rows straight from the DAO, from ACQ_INFO_START_TIME, with no prefill, no
        // derived stats and no gap filling.
        return getUnavgedPerformanceSamples(ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
            qosVolumeWorloadStatisticTypes);
    }


    @Override
    public Long getLatestStatisticsTime(long clusterId, long objId)
            throws NetappInterfaceException {
        // Latest stored statistics time for the object, read from the stat DAO; DAO failures
        // surface as NetappInterfaceException.
        return qosVolumeWorkloadStatDao.getLatestStatisticsTime(clusterId, objId);
    }

    @Override
    protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getUnavgedPerformanceSummaries(Set<Long> ids, Date fromTime,
            Date toTime, StatisticUtils.StatStartTimeType startTimeType, QosVolumeWorkloadStatisticType... statisticTypes) {

        // Summary counterpart of the cluster-less sample hook, again passing null as the cluster
        // id.
        return qosVolumeWorkloadStatDao.getPerformanceSummaries(null, ids, fromTime, toTime, startTimeType,
                statisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getUnavgedPerformanceSummaries(Long clusterId,
            Set<Long> ids, Date fromTime, Date toTime, StatStartTimeType startTimeType,
            QosVolumeWorkloadStatisticType... statisticTypes) {

        // Summary hook limited to the given cluster.
        return qosVolumeWorkloadStatDao.getPerformanceSummaries(clusterId, ids, fromTime, toTime, startTimeType,
                statisticTypes);
    }



    @Override
    public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId,
            QosVolumeWorkloadStatisticType statType, Date fromTime, Date toTime,
            SortOrder sortOrder, int limit) {

        // Reads the top-N ranking for one stat type, time range and sort order from the metrics
        // DAO.
        return qosVolumeWorkloadMetricsDao.getPerformanceTopNMetrics(clusterId, statType, fromTime, toTime,
                sortOrder, limit);
    }

    @Override
    public void setPerformanceTopNMetrics(long clusterId, QosVolumeWorkloadStatisticType statType, Date fromTime, Date toTime,
            SortOrder sortOrder, int limit) {
        // Writes the top-N ranking through the metrics DAO with the same arguments the read uses.
        qosVolumeWorkloadMetricsDao.setPerformanceTopNMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit);
    }

    @Override
    protected QosVolumeWorkloadStatisticType getMinIopsStatType() {
        // This and the following overrides tell the parent which volume stat types hold the QoS
        // minimum and maximum limits, the per-TB values and the logical size.
        return QosVolumeWorkloadStatisticType.MIN_IOPS;
    }

    @Override
    protected QosVolumeWorkloadStatisticType getMaxIopsStatType() {
        return QosVolumeWorkloadStatisticType.MAX_IOPS;
    }

    @Override
    protected QosVolumeWorkloadStatisticType getMaxMbpsStatType() {
        return QosVolumeWorkloadStatisticType.MAX_MBPS;
    }

    @Override
    protected QosVolumeWorkloadStatisticType getMinIopsPerTbStatType() {
        return QosVolumeWorkloadStatisticType.MIN_IOPS_PER_TB;
    }

    @Override
    protected QosVolumeWorkloadStatisticType getMaxIopsPerTbStatType() {
        return QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB;
    }

    @Override
    protected QosVolumeWorkloadStatisticType getIopsPerTbStatType() {
        return QosVolumeWorkloadStatisticType.IOPS_PER_TB;
    }


    @Override
    protected QosVolumeWorkloadStatisticType getLogicalSpaceType() {
        return QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES;
    }

    @Override
    protected QosWorkloadHolder getQosWorkloadHolder(long objId) {
        // For a volume workload, the QoS workload holder is the volume itself, looked up by id.
        return volumeService.getVolume(objId);
    }

    @Override
    protected Sample<QosVolumeWorkloadStatisticType> getFirstSampleAfterTime(Long clusterId, long qosWorkloadId, Date time,boolean isSample)
           throws NetappInterfaceException {
        // First stored sample after the given time for one workload, read from the DAO.
        return qosVolumeWorkloadStatDao.getFirstSampleAfterTime(clusterId, qosWorkloadId, time,isSample);
    }

    @Override
    protected Sample<QosVolumeWorkloadStatisticType> getLastSampleBeforeTime(Long clusterId, long qosWorkloadId, Date time,boolean isSample)
           throws NetappInterfaceException {
        // Last stored sample before the given time for one workload, read from the DAO.
        return qosVolumeWorkloadStatDao.getLastSampleBeforeTime(clusterId, qosWorkloadId, time,isSample);
    }

    @Override
    protected Map<Long, Long> getWorkloadIdsByHolderIds(Set<Long> holderIds) {
        // Resolves volume ids, the holders, to workload ids through the workload service, for the
        // parent's holder-id queries.
        return  qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(holderIds);
    }

    /**
     * @param qosVolumeWorkloadStatDao the qosVolumeWorkloadStatDao to set
     */
    @Autowired
    public void setQosVolumeWorkloadStatDao(@Qualifier("qosVolumeWorkloadStatDao") IQosVolumeWorkloadStatDao qosVolumeWorkloadStatDao) {
        // @Qualifier selects the bean named qosVolumeWorkloadStatDao when more than one bean
        // matches the DAO interface.
        this.qosVolumeWorkloadStatDao = qosVolumeWorkloadStatDao;
    }

    /**
     * @param qosVolumeWorkloadService the qosVolumeWorkloadService to set
     */
    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    /**
     * @param qosServiceCenterService the qosServiceCenterService to set
     */
    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    /**
     * @param nodeService the nodeService to set
     */
    @Autowired
    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    /**
     * @param qosWorkloadResourceDetailService the qosWorkloadResourceDetailService to set
     */
    @Autowired
    public void setQosWorkloadResourceDetailService(
            IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
        this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }

    /**
     * @param qosWorkloadResourceDetailStatService the qosWorkloadResourceDetailStatService to set
     */
    @Autowired
    public void setQosWorkloadResourceDetailStatService(
            IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
        this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
    }


    /**
     * @param diskService the diskService to set
     */
    @Autowired
    public void setDiskService(IDiskService diskService) {
        this.diskService = diskService;
    }

    /**
     * @param configService the configService to set
     */
    @Override
    @Autowired
    public void setConfigService(IConfigService configService) {
        // Injects the inherited configService, which supplies the analysis period used by the
        // grouped-resource query.
        this.configService = configService;
    }

    /**
     * @param qosWorkloadQueueDbladeStatService the qosWorkloadQueueDbladeStatService to set
     */
    @Autowired
    public void setQosWorkloadQueueDbladeStatService(
            IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService) {
        this.qosWorkloadQueueDbladeStatService = qosWorkloadQueueDbladeStatService;
    }

    /**
     * @param qosWorkloadNodeRelationshipService the qosWorkloadNodeRelationshipService to set
     */
    @Autowired
    public void setQosWorkloadNodeRelationshipService(
            IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
        this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
    }

    /**
     * @param volumeService the volumeService to set
     */
    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        // volumeService serves both the cluster lookup in the grouped-resource query and the
        // workload holder lookup.
        this.volumeService = volumeService;
    }

    /**
     * @param aggregateService the aggregateService to set
     */
    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    /**
     * @param qosVolumeWorkloadMetricsDao the qosVolumeWorkloadMetricsDao to set
     */
    @Autowired
    public void setQosVolumeWorkloadMetricsDao(IQosVolumeWorkloadMetricsDao qosVolumeWorkloadMetricsDao) {
        this.qosVolumeWorkloadMetricsDao = qosVolumeWorkloadMetricsDao;
    }

    /**
     * Called once from the static initializer of STAT_QOS_CENTERS, where the result is made
     * unmodifiable. Adding a type here gives it a default bucket in the grouped-resource query
     * unless that query skips or merges it.
     */
    private static Set<QosCenterType> buildStatQosCenter() {
        Set<QosCenterType> statQosCenters = new HashSet<>(8);
        statQosCenters.add(QosCenterType.DELAY_CENTER_NETWORK);
        statQosCenters.add(QosCenterType.DELAY_CENTER_QOS_LIMIT);
        statQosCenters.add(QosCenterType.CPU_NBLADE);
        statQosCenters.add(QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT);
        statQosCenters.add(QosCenterType.CPU_DBLADE_BGND);
        statQosCenters.add(QosCenterType.CPU_DBLADE);
        statQosCenters.add(QosCenterType.DELAY_CENTER_DISK_IO);
        statQosCenters.add(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP);
        statQosCenters.add(QosCenterType.DELAY_CENTER_DISK_IO_OTHER);
        statQosCenters.add(QosCenterType.DELAY_CENTER_DISK_IO_AGGR);
        statQosCenters.add(QosCenterType.DELAY_CENTER_NVLOG_TRANSFER);
        statQosCenters.add(QosCenterType.DELAY_CENTER_CLOUD_IO);
        statQosCenters.add(QosCenterType.DELAY_CENTER_SYNC_REPLICATION);
        statQosCenters.add(QosCenterType.DELAY_CENTER_COP);
        statQosCenters.add(QosCenterType.DELAY_CENTER_QOS_MIN_THROUGHPUT);
        return statQosCenters;
    }

    /**
     * @param volumeCapacityHistoryService the volumeCapacityHistoryService to set
     */
    @Autowired
    public void setVolumeCapacityHistoryService(IVolumeCapacityHistoryService volumeCapacityHistoryService) {
        // Capacity history source for getCapacitySamples, which picks daily or weekly history by
        // the length of the range.
        this.volumeCapacityHistoryService = volumeCapacityHistoryService;
    }

    /**
     * @param vosStatService the vosStatService to set
     */
    @Autowired
    public void setVolumeObjectstoreStatService(IVolumeObjectstoreStatService vosStatService) {
        // Object-store stat source whose per-volume samples getCloudSamples converts into CLOUD_*
        // types.
        this.vosStatService = vosStatService;
    }

}
