/*
 * Computes capacity and performance trends for storage elements, saves them through the trend
 * database service, and answers used-capacity forecasts for aggregates. The capacity path loads
 * aggregate, volume and LUN histories over a 390-day window. It prefers weekly history and falls
 * back to daily history, fits each history in TrendUtils, and saves the results as Trend records.
 * The performance path summarizes node samples and QoS volume OPS samples into weekly or daily
 * buckets, chosen by getSummarizationPeriod. It trends each bucketed series against a per-object
 * ceiling. The forecast method reads stored CAPACITY_USED trends and, for aggregates without one,
 * uses their current used capacity plus a buffer.
 */
package com.soltevo.ipc.analyses.trend;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.CaseFormat;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IAggregateCapacityHistoryService;
import com.soltevo.ipc.services.statistics.service.ILunCapacityHistoryService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IVolumeCapacityHistoryService;
import com.soltevo.ipc.services.trend.ITrendDbService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashLongFloatMaps;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrendService implements ITrendService {
    private static final Logger LOG = LoggerFactory.getLogger(TrendService.class);

    /**
     * Divisor for the byte-to-KB conversions in getTotalCapacityInKB; the forecast fallback
     * converts with Unit.convert instead.
     */
    private static final long BYTES_PER_KB = 1024;
    private static final long WEEK_IN_MILLISEC = TimeUnit.DAYS.toMillis(7);
    private static final long DAY_IN_MILLISEC = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_IN_MILLISEC = TimeUnit.HOURS.toMillis(1);
    /**
     * Ceiling passed as maxStatValue when trending USED_HEADROOM, so headroom is trended against a
     * full scale of 100.
     */
    private static final float MAX_HEADROOM_USED_PERCENT = 100;

    /**
     * Lookback window in days for capacity histories and node performance samples; volume
     * performance uses the configured window from getMaxDaysForVolumePerformanceTrend instead.
     */
    private static final int DATA_MAX_DAYS = 390;
    /**
     * Span in days at which weekly data is preferred over daily data, for both capacity histories
     * and the performance summarization period.
     */
    private static final int MIN_DAYS_FOR_WEEKLY = 45;

    /**
     * One formatter instance shared by every getGraphTitle call on this service.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

    @Autowired
    private IAggregateService aggrService;
    @Autowired
    private IVolumeService volService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IAggregateCapacityHistoryService aggrCapService;
    @Autowired
    private IVolumeCapacityHistoryService volCapService;
    @Autowired
    private ILunCapacityHistoryService lunCapService;
    @Autowired
    private ITrendDbService trendDbService;
    @Autowired
    private INodeService nodeService;
    @Autowired
    private INodeStatService nodeStatService;
    @Autowired
    private IQosVolumeWorkloadStatService qosVolStatService;
    @Autowired
    private IResourceCapabilityStatsService rcStatService;
    @Autowired
    private IConfigService configService;
    @Autowired
    private IWorkloadProvisionMappingService wpmService;
    @Autowired
    private OptionManager optionManager;

    /**
     * Reads the configured minimum span, in days, of daily data needed for a daily trend; the
     * option is looked up again on every call rather than cached.
     */
    @VisibleForTesting
    private int getMinimumDaysForDailyTrend() {
        Option<Integer> trendAnalysisMinDays = optionManager
                .getOption(OptionName.TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND.getName());
        return optionManager.getOptionValue(trendAnalysisMinDays);
    }

    /**
     * Configured lookback in days for volume performance samples, used in place of DATA_MAX_DAYS
     * for volumes.
     */
    private int getMaxDaysForVolumePerformanceTrend() {
        Option<Integer> trendVolPerfDataMaxDays = optionManager.getOption(
                OptionName.TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS.getName());
        return optionManager.getOptionValue(trendVolPerfDataMaxDays);
    }

    /**
     * The window is [time - 390 days, time]; aggregates, volumes and LUNs are trended and saved
     * one type at a time, in that order.
     */
    @Override
    public void calculateCapacityTrend(long time) {
        long startTime = time - TimeUnit.DAYS.toMillis(DATA_MAX_DAYS);

        calculateCapacityTrend(aggrService.getLiveAggregates(), startTime, time);
        calculateCapacityTrend(volService.getLiveVolumes(), startTime, time);
        calculateCapacityTrend(lunService.getLiveLuns(), startTime, time);
    }

    /**
     * The element type is read from the first element, so the set is expected to hold a single
     * type; any type other than aggregate or volume takes the LUN history branches.
     */
    private <E extends IElement> void calculateCapacityTrend(Set<E> elements, long startTime,
                                                             long endTime) {
        if (elements == null || elements.isEmpty()) {
            return;
        }

        ElementType objType = elements.iterator().next().getElementType();
        List<Long> objIds = elements.stream().map(IElement::getObjId).collect(Collectors.toList());

        Map<Long, List<CapacityHistory>> weeklyCap;
        if (objType == ElementType.AGGREGATE) {
            weeklyCap = aggrCapService.getWeeklyCapacityHistory(objIds, startTime, endTime);
        } else if (objType == ElementType.VOLUME) {
            weeklyCap = volCapService.getWeeklyCapacityHistory(objIds, startTime, endTime);
        } else {
            weeklyCap = lunCapService.getWeeklyCapacityHistory(objIds, startTime, endTime);
        }

        // Every id starts out as lacking weekly data; ids whose weekly history qualifies are
        // removed below, leaving only those that need a daily history query.
        Set<Long> idsWithoutEnoughWeeklyData = Sets.newHashSet(objIds);
        Iterator<Map.Entry<Long, List<CapacityHistory>>> weeklyCapIter = weeklyCap.entrySet().iterator();
        Map.Entry<Long, List<CapacityHistory>> capEntry;
        while (weeklyCapIter.hasNext()) {
            capEntry = weeklyCapIter.next();
            Long id = capEntry.getKey();
            List<CapacityHistory> capHistory = capEntry.getValue();
            // The span is last period end minus first period end plus one week, because each
            // record covers the week ending at its end time. Example: weekly end times 35 days
            // apart give 35 + 7 = 42 days, which is under 45, so the entry is removed from
            // weeklyCap and the id falls back to daily data.
            if (capHistory.isEmpty() || (TimeUnit.MILLISECONDS.toDays(capHistory.get(capHistory.size() - 1).getPeriodEndTime()
                    - capHistory.get(0).getPeriodEndTime() + WEEK_IN_MILLISEC) < MIN_DAYS_FOR_WEEKLY)) {
                weeklyCapIter.remove();
            } else {
                idsWithoutEnoughWeeklyData.remove(id);
            }
        }

        Map<Long, List<CapacityHistory>> dailyCap;

        // The daily query is skipped when every element already has enough weekly data.
        if (idsWithoutEnoughWeeklyData.isEmpty()) {
            dailyCap = Collections.emptyMap();
        } else {
            List<Long> idsWithoutEnoughWeeklyDataList = Lists.newArrayList(idsWithoutEnoughWeeklyData);
            if (objType == ElementType.AGGREGATE) {
                dailyCap = aggrCapService.getDailyCapacityHistory(
                        idsWithoutEnoughWeeklyDataList, startTime, endTime);
            } else if (objType == ElementType.VOLUME) {
                dailyCap = volCapService.getDailyCapacityHistory(
                        idsWithoutEnoughWeeklyDataList, startTime, endTime);
            } else {
                dailyCap = lunCapService.getDailyCapacityHistory(
                        idsWithoutEnoughWeeklyDataList, startTime, endTime);
            }
        }

        Iterator<Map.Entry<Long, List<CapacityHistory>>> dailyCapIter = dailyCap.entrySet().iterator();
        while (dailyCapIter.hasNext()) {
            capEntry = dailyCapIter.next();
            List<CapacityHistory> capHistory = capEntry.getValue();
            // Same span rule with one day added, checked against the configured minimum. Example:
            // with a minimum of 30, daily end times 28 days apart give 29 days and the entry is
            // dropped. An element that fails both the weekly and the daily check gets no trend in
            // this run.
            if (capHistory.isEmpty() || (TimeUnit.MILLISECONDS.toDays(capHistory.get(capHistory.size() - 1).getPeriodEndTime() -
                    capHistory.get(0).getPeriodEndTime() + DAY_IN_MILLISEC) < getMinimumDaysForDailyTrend())) {
                dailyCapIter.remove();
            }
        }

        // Lookup from objId to element for the helper; Collectors.toMap throws
        // IllegalStateException if two elements share an id.
        Map<Long, E> elementMap = elements.stream()
                .collect(Collectors.toMap(IElement::getObjId, Function.identity()));

        List<TrendResult> weeklyTrends = calculateCapacityTrend(
                elementMap, weeklyCap, WEEK_IN_MILLISEC, StatType.CAPACITY_USED);

        List<TrendResult> dailyTrends = calculateCapacityTrend(
                elementMap, dailyCap, DAY_IN_MILLISEC, StatType.CAPACITY_USED);

        // Weekly and daily results are merged into one new list so that a single save covers both.
        List<TrendResult> allTrends = Lists.newArrayList(weeklyTrends);
        allTrends.addAll(dailyTrends);
        List<Trend> trends = allTrends.stream()
                .map(t -> createTrend(t, objType, StatType.CAPACITY_USED, endTime))
                .collect(Collectors.toList());

        // Volumes also get snapshot trends from the same weekly and daily histories;
        // getTotalCapacityInKB then uses the snapshot total instead of the volume size as the
        // ceiling.
        if (objType == ElementType.VOLUME) {
            List<TrendResult> snapshotTrends = calculateCapacityTrend(elementMap, weeklyCap, WEEK_IN_MILLISEC,
                    StatType.SNAPSHOT_CAPACITY_USED);
            snapshotTrends.addAll(calculateCapacityTrend(elementMap, dailyCap, DAY_IN_MILLISEC,
                    StatType.SNAPSHOT_CAPACITY_USED));

            trends.addAll(snapshotTrends.stream()
                    .map(t -> createTrend(t, objType, StatType.SNAPSHOT_CAPACITY_USED, endTime))
                    .collect(Collectors.toList()));
        }

        // All trends for this element type are written in one call.
        trendDbService.saveTrend(trends);
    }

    /**
     * For each history entry, the element is looked up and a graph title is built from the last
     * period end and a period tag of "7d" or "1d". The history is fitted against the element's
     * total capacity in KB, and entries for which TrendUtils returns null yield no result.
     */
    private <E extends IElement> List<TrendResult> calculateCapacityTrend(
            Map<Long, E> elementMap,
            Map<Long, List<CapacityHistory>> capacityHistory,
            long timePeriod, StatType statType) {

        return capacityHistory.entrySet().stream()
                .map(e -> {
                    long objId = e.getKey();
                    E element = elementMap.get(objId);
                    List<CapacityHistory> capHistory = e.getValue();

                    String graphTitle = getGraphTitle(element.getClusterId(), objId,
                            element.getElementType(), statType, new Date(
                                    capHistory.get(capHistory.size() - 1).getPeriodEndTime()),
                            TimeUnit.MILLISECONDS.toDays(timePeriod) + "d");

                    TrendResult result = TrendUtils.calculateCapacityTrend(
                            capHistory, getTotalCapacityInKB(element, statType),
                            timePeriod, graphTitle, statType);
                    if (result == null) {
                        return null;
                    }
                    return result.setObjId(objId).setClusterId(element.getClusterId());
                })
                .filter(t -> t != null)
                .collect(Collectors.toList());
    }

    /**
     * Picks the capacity ceiling: aggregate total, volume size for CAPACITY_USED, snapshot total
     * for SNAPSHOT_CAPACITY_USED, and LUN size otherwise. The value is divided as a double, so
     * 1,073,741,824 bytes becomes 1,048,576 KB without truncation.
     */
    private static double getTotalCapacityInKB(IElement e, StatType statType) {
        if (e.getElementType() == ElementType.AGGREGATE) {
            return ((Aggregate) e).getCapacity().getTotal().longValue() / (double) BYTES_PER_KB;
        } else if (e.getElementType() == ElementType.VOLUME
                && StatType.CAPACITY_USED == statType) {
            return ((Volume) e).getSizeTotal() / (double) BYTES_PER_KB;
        } else if (e.getElementType() == ElementType.VOLUME
                && StatType.SNAPSHOT_CAPACITY_USED == statType) {
            return ((Volume) e).getSnapShotTotalBytes() / (double) BYTES_PER_KB;
        } else {
            return ((Lun) e).getSize().longValue() / (double) BYTES_PER_KB;
        }
    }

    /**
     * Nodes are trended over the last 390 days and volumes over the configured number of days,
     * both ending at time; nodes are processed first.
     */
    @Override
    public void calculatePerformanceTrend(long time) {
        Date startTime = new Date(time - TimeUnit.DAYS.toMillis(DATA_MAX_DAYS));
        int maxDaysForVolumePerformanceTrend = getMaxDaysForVolumePerformanceTrend();
        Date startTimeForVolumes = new Date(time -
                TimeUnit.DAYS.toMillis(maxDaysForVolumePerformanceTrend));
        Date endTime = new Date(time);

        LOG.info("Starting performance trending calculation for time={}, maxDays={}, maxDaysForVols={}",
                time, DATA_MAX_DAYS, maxDaysForVolumePerformanceTrend);

        calculateNodePerformanceTrend(startTime, endTime);
        calculateVolumePerformanceTrend(startTimeForVolumes, endTime);

        LOG.info("Completed performance trending calculation for time={}", time);
    }

    /**
     * Headroom is trended for every node whose samples span enough time. IOPS and MBPS are trended
     * only when capability stats give an estimated maximum IOPS for that node.
     */
    private void calculateNodePerformanceTrend(Date startTime, Date endTime) {
        Map<Long, Long> nodeIdToClusterIdMap = nodeService.getLiveNodes().stream()
                .collect(Collectors.toMap(Element::getObjId, Element::getClusterId));

        // Samples are requested only for live nodes, keyed by node id, for the three statistics
        // trended below.
        Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap =
                nodeStatService.getPerformanceSamples(nodeIdToClusterIdMap.keySet(),
                        startTime, endTime,
                        NodeStatisticType.USED_HEADROOM,
                        NodeStatisticType.LOCAL_USER_OPS,
                        NodeStatisticType.LOCAL_USER_MBPS);

        // Estimated capabilities keyed by resource id, so each node's maximum IOPS can be looked
        // up by its objId.
        Map<Long, ResourceCapabilityStats> rcStatMap = rcStatService
                .getStatsByResourceType(ElementType.CLUSTER_NODE).stream()
                .collect(Collectors.toMap(ResourceCapabilityStats::getResourceId, Function.identity()));

        long time = endTime.getTime();
        List<Trend> trends = Lists.newArrayList();
        nodeStatMap.forEach((objId, hourlySamples) -> {
            // Unboxed directly; node ids come from this map's own key set, so each lookup is
            // expected to find a cluster id.
            long clusterId = nodeIdToClusterIdMap.get(objId);

            // Weekly or daily bucket size, or null when the samples span too few days for either.
            Long summarizationPeriod = getSummarizationPeriod(hourlySamples);
            if (summarizationPeriod == null) {
                return; // skip if summarization period is invalid
            }

            List<Sample<NodeStatisticType>> summarizedSamples = StatisticUtils.summarizeSamples(
                    NodeStatisticType.class, hourlySamples, summarizationPeriod);

            if (summarizedSamples.isEmpty()) {
                return; // if no summarized samples, skip this stat
            }

            Optional.ofNullable(calculatePerformanceTrend(clusterId, objId, ElementType.CLUSTER_NODE,
                    time, summarizedSamples, NodeStatisticType.USED_HEADROOM,
                    MAX_HEADROOM_USED_PERCENT, StatType.USED_HEADROOM, summarizationPeriod))
                    .ifPresent(t -> trends.add(t));

            // A node with no capability stats, or with a null estimate, yields null here and gets
            // neither an IOPS nor an MBPS trend.
            Float iopsMax = Optional.ofNullable(rcStatMap.get(objId))
                    .map(ResourceCapabilityStats::getEstIopsMax).orElse(null);

            if (iopsMax != null) {
                Optional.ofNullable(calculatePerformanceTrend(clusterId, objId, ElementType.CLUSTER_NODE,
                        time, summarizedSamples, NodeStatisticType.LOCAL_USER_OPS,
                        iopsMax, StatType.LOCAL_IOPS, summarizationPeriod))
                        .ifPresent(t -> trends.add(t));

                TimeValue averageIops = LongTermStatsUtil.average(
                        LongTermStatsUtil.samplesToTimeValues(
                                summarizedSamples, NodeStatisticType.LOCAL_USER_OPS));
                TimeValue averageMbps = LongTermStatsUtil.average(
                        LongTermStatsUtil.samplesToTimeValues(
                                summarizedSamples, NodeStatisticType.LOCAL_USER_MBPS));

                if (averageIops == null || averageMbps == null) {
                    // The return leaves only this node's lambda; the headroom and IOPS trends
                    // already added for it are kept and still saved.
                    return; // if either average ops/mbps is null, stop processing this object
                }

                // Calculate the estimated maxMBPS, using the current ops/mbps ratio
                float mbpsMax;
                // The IOPS ceiling is scaled by the average MB per operation. Example: iopsMax
                // 10,000 with averages of 2,000 ops and 50 MBps gives 10,000 × 50 / 2,000 = 250.
                // When either average is zero the ratio is undefined, so iopsMax itself is used as
                // the MBPS ceiling.
                if (MathUtils.doubleEquals(averageIops.getValue(), 0) ||
                        MathUtils.doubleEquals(averageMbps.getValue(), 0)) {
                    mbpsMax = iopsMax;
                } else {
                    mbpsMax = Double.valueOf(iopsMax * averageMbps.getValue() /
                            averageIops.getValue()).floatValue();
                }

                Optional.ofNullable(calculatePerformanceTrend(clusterId, objId, ElementType.CLUSTER_NODE,
                        time, summarizedSamples, NodeStatisticType.LOCAL_USER_MBPS,
                        mbpsMax, StatType.LOCAL_MBPS, summarizationPeriod))
                        .ifPresent(t -> trends.add(t));
            }
        });

        // Node trends are saved in one batch after every node has been processed.
        trendDbService.saveTrend(trends);
    }

    private void calculateVolumePerformanceTrend(Date startTime, Date endTime) {
        // Immutable snapshot of live volume ids, used to drop mappings that point at volumes that
        // are not live.
        HashLongSet liveVolIds = HashLongSets.newImmutableSet(volService.getLiveVolumeIds());

        //Only Qos managed volumes with IopsCustom
        List<WorkloadProvisionMapping> workloadMappings =
                wpmService.getMappingsByWorkloadType(ElementType.VOLUME);

        // Volumes are grouped by cluster so that samples can be queried once per cluster; the
        // custom IOPS value of each volume becomes its trend ceiling.
        HashLongObjMap<HashLongSet> clusterIdToVolumeIdsMap = HashLongObjMaps.newMutableMap();
        HashLongFloatMap volumeIdToIopsCustomMap = HashLongFloatMaps.newMutableMap();
        workloadMappings.forEach(m -> {
            if (m.getWorkloadId() != null && m.getIopsCustom() != null &&
                    liveVolIds.contains(m.getWorkloadId().longValue())) {
                HashLongSet volIds = clusterIdToVolumeIdsMap.get(m.getClusterId());
                if (volIds == null) {
                    volIds = HashLongSets.newMutableSet();
                    clusterIdToVolumeIdsMap.put(m.getClusterId(), volIds);
                }
                volIds.add(m.getWorkloadId().longValue());
                // If several mappings name the same volume, put overwrites, so the last custom
                // IOPS value seen wins.
                volumeIdToIopsCustomMap.put(m.getWorkloadId(), m.getIopsCustom());
            }
        });

        long time = endTime.getTime();
        // Each cluster is queried, trended and saved on its own. An exception is logged and the
        // loop goes on, so trends already saved for earlier clusters stay saved and later clusters
        // are still processed.
        for (Map.Entry<Long, HashLongSet> entry : clusterIdToVolumeIdsMap.entrySet()) {
            long clusterId = entry.getKey();
            HashLongSet volIds = entry.getValue();
            try {
                Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volStatMap =
                        qosVolStatService.getPerformanceSamplesByVolumeIds(
                                clusterId, volIds, startTime, endTime,
                                QosVolumeWorkloadStatisticType.OPS);

                List<Trend> trends = Lists.newArrayList();
                // Volumes whose samples do not span enough days for a daily or weekly bucket are
                // skipped, as for nodes.
                volStatMap.forEach((volId, volStats) -> {
                    Long summarizationPeriod = getSummarizationPeriod(volStats);
                    if (summarizationPeriod == null) {
                        return; // skip if summarization period is invalid
                    }

                    List<Sample<QosVolumeWorkloadStatisticType>> summarizedSamples =
                            StatisticUtils.summarizeSamples(
                                    QosVolumeWorkloadStatisticType.class, volStats,
                                    summarizationPeriod);

                    if (summarizedSamples.isEmpty()) {
                        return; // if no summarized samples, skip this stat
                    }

                    Optional.ofNullable(calculatePerformanceTrend(clusterId, volId,
                            ElementType.VOLUME, time, summarizedSamples,
                            QosVolumeWorkloadStatisticType.OPS,
                            volumeIdToIopsCustomMap.get(volId.longValue()), StatType.AVG_TOTAL_IOPS,
                            summarizationPeriod)).ifPresent(t -> trends.add(t));
                });

                // Saved once per cluster, not once for the whole run.
                trendDbService.saveTrend(trends);
            } catch (Exception e) {
                LOG.error("Caught exception when calculating volume trend for cluster " + clusterId, e);
            }
        }
    }

    /**
     * The span is last sample time minus first sample time plus one hour, so the list is expected
     * to be in time order. It yields a week when the span reaches 45 days, a day when it reaches
     * the configured minimum, and null otherwise. Example: samples 40 days apart give 40 days and
     * 1 hour, which is daily when the minimum is 40 or less. A null or empty list gives null.
     */
    @VisibleForTesting
    public <E extends Enum<E>> Long getSummarizationPeriod(List<Sample<E>> samples) {
        if (samples == null || samples.isEmpty()) {
            return null;
        }
        long sampleDurationMillisec = samples.get(samples.size() - 1).getTime() -
                samples.get(0).getTime() + HOUR_IN_MILLISEC;

        if (sampleDurationMillisec >= TimeUnit.DAYS.toMillis(MIN_DAYS_FOR_WEEKLY)) {
            return WEEK_IN_MILLISEC;
        } else if (sampleDurationMillisec >= TimeUnit.DAYS.toMillis(getMinimumDaysForDailyTrend())) {
            return DAY_IN_MILLISEC;
        } else {
            return null;
        }
    }

    /**
     * Builds a graph title tagged "1d" or "1w" from the bucket size and fits the samples against
     * maxStatValue in TrendUtils. It returns a Trend stamped with time, or null when no trend
     * results. The samples must be non-empty, which every caller checks first.
     */
    private <E extends Enum<E> & IStatisticType<E>> Trend calculatePerformanceTrend(
            long clusterId, long objId, ElementType objType, long time,
            List<Sample<E>> samples, E sampleStatType, float maxStatValue,
            StatType statType, long sampleTimePeriod) {
        String graphTitle = getGraphTitle(clusterId, objId, objType, statType,
                samples.get(samples.size() - 1).getTimestamp(),
                sampleTimePeriod == DAY_IN_MILLISEC ? "1d" : "1w");

        TrendResult trendResult = TrendUtils.calculatePerformanceTrend(
                samples, sampleStatType, maxStatValue, sampleTimePeriod, graphTitle);
        if (trendResult == null) {
            return null;
        }

        return createTrend(trendResult.setObjId(objId).setClusterId(clusterId),
                objType, statType, time);
    }

    /**
     * Returns null when trend graphs are disabled, and that null title is passed on to TrendUtils.
     * Enum names are converted from UPPER_UNDERSCORE to UpperCamel. Example: cluster 3, object 42,
     * AGGREGATE and CAPACITY_USED give "Trend_c3_o42_Aggregate_CapacityUsed_", then the formatted
     * end time and "_7d".
     */
    private String getGraphTitle(long clusterId, long objId, ElementType objType, StatType statType,
                                 Date endTime, String timePeriod) {
        if (configService.isTrendGraphEnabled()) {
            return "Trend_c" + clusterId + "_o" + objId + "_" +
                    CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, objType.name()) + "_" +
                    CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, statType.name()) + "_" +
                    dateFormat.format(endTime) + "_" + timePeriod;
        }

        return null;
    }

    /**
     * Copies the fitted slope, intercept, buffer and days-to-full onto a new Trend, with the type,
     * stat and update time given by the caller.
     */
    private static Trend createTrend(TrendResult trendResult, ElementType objType,
                                     StatType statType, long time) {
        return new Trend().setClusterId(trendResult.getClusterId())
                .setObjId(trendResult.getObjId())
                .setObjType(objType)
                .setStatType(statType)
                .setUpdateTime(time)
                .setSlope(trendResult.getSlope())
                .setIntercept(trendResult.getIntercept())
                .setBuffer(trendResult.getBuffer())
                .setDaysToFull(trendResult.getDaysToFull());
    }

    /**
     * Each value pairs a used-capacity figure with a flag: true when it comes from a stored trend,
     * false when it is the current used capacity plus the buffer. A null or empty id set returns
     * an empty map.
     */
    @Override
    public Map<Long, Pair<Double, Boolean>> getAggregateCapUsedForecast(Set<Long> aggrIds,
                                                                        int numOfDaysToForecast,
                                                                        int buffer) {
        if (aggrIds == null || aggrIds.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Long, Map<StatType, Trend>> aggrCapTrends = trendDbService.getTrends(Lists.newArrayList(aggrIds),
                StatType.CAPACITY_USED);

        // Forecasts are computed by TrendUtils from the stored CAPACITY_USED trends for
        // numOfDaysToForecast days.
        Map<Long, Pair<Double, Boolean>> aggrCapForecast = TrendUtils.calculateStatForecast(
                aggrCapTrends, StatType.CAPACITY_USED, numOfDaysToForecast).entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        e -> new ImmutablePair<>(e.getValue(), true)));

        // The fallback runs only when some requested aggregates got no forecast from a trend.
        if (aggrCapForecast.size() < aggrIds.size()) {
            // find the list of aggregates that don't have forecast data
            Set<Long> aggrsWithoutForecast = Sets.newHashSet(aggrIds);
            aggrsWithoutForecast.removeAll(aggrCapForecast.keySet());

            // fetch the aggregate objects and if available, return the current used capacity
            Map<Long, Aggregate> aggrs = aggrService.getAggregates(aggrsWithoutForecast);
            if (aggrs != null && !aggrs.isEmpty()) {
                LOG.info("Aggregate IDs {} don't have trend, using the current capacity used.",
                        aggrs.keySet());

                // Turns a buffer percentage into a multiplier, so a buffer of 20 gives 1.2.
                // Dividing by 100f keeps the division in floating point, whereas integer division
                // would give 0 and a factor of 1.
                final float bufferFactor = 1 + buffer / 100f;
                for (Aggregate a : aggrs.values()) {
                    // Aggregates without capacity or used data get no entry, so the result can
                    // still hold fewer ids than were requested.
                    if (a.getCapacity() != null && a.getCapacity().getUsed() != null) {
                        aggrCapForecast.put(a.getObjId(), new ImmutablePair<>(
                                Unit.convert(a.getCapacity().getUsed(), Unit.BYTE, Unit.KILOBYTE) * bufferFactor,
                                false));
                    }
                }
            } else {
                LOG.info("Couldn't find aggregate objects for IDs {}", aggrsWithoutForecast);
            }
        }

        return aggrCapForecast;
    }
}
