package com.soltevo.ipc.analyses.remediation;

import static com.soltevo.ipc.domain.stats.NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.remediation.data.AnalysisResults;
import com.soltevo.ipc.analyses.remediation.data.FilterStatus;
import com.soltevo.ipc.analyses.remediation.data.Resource;
import com.soltevo.ipc.analyses.remediation.data.Resource.WorkloadFit;
import com.soltevo.ipc.analyses.remediation.data.Workload;
import com.soltevo.ipc.analyses.trend.ITrendService;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.analysis.conformance.ConformanceAnalysisConfigService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.dfmadapter.OntapOutboundAdapterService;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.trend.ITrendDbService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeMoveAnalysisService implements IVolumeMoveAnalysisService {

    private final static Logger LOG = LoggerFactory.getLogger(VolumeMoveAnalysisService.class);

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private ILunService lunService;

    @Autowired
    private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private INodeStatService nodeStatService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IObjTopologyService objTopoService;

    @Autowired
    private ConformanceAnalysisConfigService conformanceAnalysisConfig;

    @Autowired
    private ITrendDbService trendDbService;

    @Autowired
    private OntapOutboundAdapterService ontapOutboundService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private ITrendService trendService;

    private static final String LOG_TAG = "[vol-move]";

    @Override
    public AnalysisResults doCapacityOptimizedAnalysis(Volume volume, List<Aggregate> dstAggregates)
            throws RemediationUnavailableException {

        AnalysisResults r = filterByConfig(volume, dstAggregates);
        // true keeps cold volumes: the minimum dblade and too-free filters are skipped for
        // capacity-optimized moves.
        r = corePerformanceAnalysis(r, true);

        // Note: coreCapacityAnalysis expects performance filtering to be already applied.
        // it discards any aggregates that are already filtered out by performance analysis
        r = coreCapacityAnalysis(r);

        // Note: ranks the destination aggregates
        r = sortDstAggrs(r);

        // Note: to validate the aggregates and aggregates would be updated with the flag isFilteredOut
        r = validateWithOntap(r);

        // Note: some aggregates might be filtered out with validation, so destination aggregates might have holes in
        // their ranking numbers. fill up the holes.
        return reRankDstAggrs(r);
    }

    @Override
    public AnalysisResults doPerformanceOptimizedAnalysis(Volume volume, List<Aggregate> dstAggregates)
            throws RemediationUnavailableException {

        AnalysisResults r = filterByConfig(volume, dstAggregates);
        r = corePerformanceAnalysis(r);

        // Note: coreCapacityAnalysis expects performance filtering to be already applied.
        // it discards any aggregates that are already filtered out by performance analysis
        r = coreCapacityAnalysis(r);

        // Note: ranks the destination aggregates
        r = sortDstAggrs(r);

        // Note: to validate the aggregates and aggregates would be updated with the flag isFilteredOut
        r = validateWithOntap(r);

        // Note: some aggregates might be filtered out with validation, so destination aggregates might have holes in
        // their ranking numbers. fill up the holes.
        return reRankDstAggrs(r);
    }

    @VisibleForTesting
    Map<FilterStatus, List<Workload>> filterVolumeByConfig(List<Volume> volumes) throws RemediationUnavailableException {
        Map<FilterStatus, List<Workload>> resultsMap = Maps.newHashMap();
        List<Workload> filteredInVolumesList = Lists.newArrayList();
        List<Workload> filteredOutVolumesList = Lists.newArrayList();
        resultsMap.put(FilterStatus.FILTERED_IN, filteredInVolumesList);
        resultsMap.put(FilterStatus.FILTERED_OUT, filteredOutVolumesList);

        // Keep only the volumes whose configuration supports move analysis
        for (Volume v : volumes) {
            Workload w = new Workload(v.getObjId(), ElementType.VOLUME);
            // Whether a volume can be analyzed depends on the volume itself, whether it holds a
            // LUN, and its vserver.
            if (ProvisionUtils.isVolumeSupportedForMoveAnalysis(v, lunService.doesVolumeHaveLun(v.getObjId()),
                    vserverService.getVserver(v.getVserverId()))) {
                w.setFilterStatus(FilterStatus.FILTERED_IN);
                filteredInVolumesList.add(w);
            } else {
                w.setFilterStatus(FilterStatus.FILTERED_OUT);
                w.setFilterOutReason(RemediationUnavailableException.Reason.UNSUPPORTED_CONFIGURATION);
                filteredOutVolumesList.add(w);
                LOG.info("{} Volume {}(ID={}) does not satisfy config criteria.", LOG_TAG, v.getName(), v.getObjId());
            }
        }

        if (filteredInVolumesList.isEmpty()) {
            // Collected only for logging which volumes failed the configuration check.
            Set<Long> filteredOutVoldIds = filteredOutVolumesList.stream().map(v -> v.getWorkloadId()).collect(Collectors.toSet());
            LOG.info("{} All volumes {} are filtered out due to their config.", LOG_TAG, filteredOutVoldIds);
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.UNSUPPORTED_CONFIGURATION);
        }

        return resultsMap;
    }

    @VisibleForTesting
    AnalysisResults validateWithOntap(AnalysisResults r) throws RemediationUnavailableException {
        Workload w = r.getWorkload();

        List<Resource> dstAggrs = r.getDstAggrs();
        List<Resource> dstAggrsResult = Lists.newArrayList();
        List<Resource> filterInResources = new ArrayList<>();
        List<Resource> filterOutResources = new ArrayList<>();

        ClusterTopology clusterTopo = objTopoService.getClusterTopology(r.getClusterId());
        // The volume is resolved from the cluster topology, so the workload id must be present in
        // it.
        Volume volume = clusterTopo.getVolIdToVolObj().get(w.getWorkloadId());

        int maxNumOfValidations = configService.getVolMoveOntapPrecheckMaxNumOfAggrs();
        boolean isValidationByOntapEnabled = configService.isMoveValidationByOntapEnabled();
        int curNumOfValidations = 0;

        for (Resource aggr : dstAggrs) {
            // Aggregates filtered out by earlier steps are not sent to ONTAP and do not count
            // toward the validation limit.
            if (aggr.isFilteredOut()) {
                dstAggrsResult.add(aggr);
                continue;
            }

            // Only the first maxNumOfValidations eligible aggregates are sent to ONTAP. The list
            // arrives already ranked by sortDstAggrs, so these are the top-ranked ones. The rest,
            // and every aggregate when validation is disabled, are kept without a check.
            if (isValidationByOntapEnabled && curNumOfValidations < maxNumOfValidations) {
                if (ontapOutboundService.performVolMoveValidation(volume, aggr.getAggrId())) {
                    filterInResources.add(aggr);
                } else {
                    aggr.setFitResult(new Resource.WorkloadFit(
                            RemediationUnavailableException.Reason.ONTAP_VALIDATION_FAILED));
                    filterOutResources.add(aggr);
                }
                // Set for both outcomes, so the result shows which aggregates ONTAP actually
                // checked.
                aggr.setOntapValidated(true);
                curNumOfValidations++;
            } else {
                filterInResources.add(aggr);
            }
        }

        // Throws only when nothing is left to offer: no aggregate passed and none was carried over
        // as already filtered out. If earlier filtered-out aggregates exist, no exception is
        // thrown here and reRankDstAggrs decides.
        if (dstAggrsResult.isEmpty() && filterInResources.isEmpty()) {
            Set<Long> filteredOutAggrs = filterOutResources.stream().map(a -> a.getAggrId()).
                    collect(Collectors.toSet());
            String reasonStr = MessageFormat.format("{0} None of the dst aggrs {1} passed ontap validation",
                    LOG_TAG, filteredOutAggrs);
            LOG.info(reasonStr);
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.ONTAP_VALIDATION_FAILED,
                    reasonStr);
        }

        // Final order is: aggregates that passed or skipped ONTAP validation, then those that
        // failed it, then those already filtered out before this step. Each addAll at index 0
        // pushes the earlier block back, so the filter-in list must be inserted last to end up
        // first.
        dstAggrsResult.addAll(0, filterOutResources);
        dstAggrsResult.addAll(0, filterInResources);
        return new AnalysisResults(r.getClusterId(), w, r.getSrcAggr(), dstAggrsResult);
    }

    @Override
    public AnalysisResults doPerformanceAnalysis(Volume volume, List<Aggregate> dstAggregates)
            throws RemediationUnavailableException {

        AnalysisResults r = filterByConfig(volume, dstAggregates);
        r = corePerformanceAnalysis(r);

        // Note: ranks the destination aggregates
        r = sortDstAggrs(r);

        // Note: to validate the aggregates and aggregates would be updated with the flag isFilteredOut
        r = validateWithOntap(r);

        // Note: some aggregates might be filtered out with validation, so destination aggregates might have holes in
        // their ranking numbers. fill up the holes.
        return reRankDstAggrs(r);
    }

    /**
     * @see #corePerformanceAnalysis(AnalysisResults, boolean)
     */
    private AnalysisResults corePerformanceAnalysis(AnalysisResults r) throws RemediationUnavailableException {
        return corePerformanceAnalysis(r, false);
    }

    /**
     * Core implementation of volume move performance analysis, filters destination aggregates based on performance
     * stats
     *
     * @param r
     *      An analysis results object containing workload, source and destination aggregates.
     * @param isOptimizedForCapacity
     *      whether the analysis is optimized for capacity, in which case cold volumes are not filtered out
     * @return Analysis results with destination aggregates filtered out based on performance, or null if there is
     *      no result
     * @throws RemediationUnavailableException
     */
    private AnalysisResults corePerformanceAnalysis(AnalysisResults r, boolean isOptimizedForCapacity)
            throws RemediationUnavailableException {

        List<AnalysisResults> rList = corePerformanceAnalysis(r.getClusterId(),
                Lists.newArrayList(r.getWorkload()),
                new Resource(r.getSrcAggr().getNodeId()),
                Collections.singletonMap(r.getWorkload().getWorkloadId(), r.getDstAggrs()),
                isOptimizedForCapacity);

        // The element 0 is the only volume, since exactly one workload is passed in.
        return rList.isEmpty() ? null : checkIfResultIsFilteredOut(rList.get(0));
    }

    private List<AnalysisResults> corePerformanceAnalysis(long cId, List<Workload> volumes,
                                                          Resource srcNode,
                                                          Map<Long, List<Resource>> dstAggrsByWIdMap,
                                                          boolean isOptimizedForCapacity)
            throws RemediationUnavailableException {

        // get perf stats on the workload volumes, the dblade on which the workloads are relocated currently, the
        // aggregates and nodes on the dst options and the node on which the workload volumes are located currently.
        Date endTime = new Date(System.currentTimeMillis());
        // The stats window spans the configured minimum number of days before now.
        Date startTime = DateUtil.getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(), endTime);
        Set<Long> volIds = volumes.stream().map(v -> v.getWorkloadId()).collect(Collectors.toSet());
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeStats =
                qosVolumeWorkloadStatService.getPerformanceSamplesByVolumeIds(cId, volIds, startTime, endTime,
                        QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.TOTAL_DATA);

        // Dblade stats are keyed by QoS workload id, not volume id, so each volume is mapped to
        // its QoS workload first.
        Set<Long> qosWIds = volumes.stream()
                .map(v -> objTopoService.getQosVolByVol(cId, v.getWorkloadId()))
                .collect(Collectors.toSet());

        Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> volumeDbladeStats =
                qosWorkloadQueueDbladeStatService.getPerformanceSamplesbyWkldIdsAndNode(cId, qosWIds,
                        srcNode.getNodeId(), startTime, endTime, false,
                        StatisticUtils.StatStartTimeType.ALL_CHANGES,
                        QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);

        // Nodes of aggregates already filtered out are not queried, so they cannot trigger the
        // missing-stats failure above.
        Set<Long> srcAndDstNodeIds = dstAggrsByWIdMap.values().stream()
                .flatMap(aggrList -> aggrList.stream())
                .filter(a -> !a.isFilteredOut())
                .map(a -> a.getNodeId()).collect(Collectors.toSet());
        // Add the source node id also to retrieve its node stats too
        srcAndDstNodeIds.add(srcNode.getNodeId());

        Map<Long, List<Sample<NodeStatisticType>>> nodeStats = nodeStatService.getPerformanceSamples(cId,
                srcAndDstNodeIds, startTime, endTime);

        // Every requested node, source and destination alike, must have samples. A single missing
        // node aborts the whole analysis instead of skipping its aggregates.
        if (srcAndDstNodeIds.size() != nodeStats.size()) {
            LOG.warn("There were {} nodes in the request {} on cluster {} but only {} of them {} have stats.",
                    srcAndDstNodeIds.size(), srcAndDstNodeIds, cId, nodeStats.size(), nodeStats.keySet());
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                    "One or more nodes on the cluster do not have stats.");
        }

        // filter the volumes based on volume level stats
        Map<FilterStatus, List<AnalysisResults>> volumeAnalysisResultMap = doVolumePerformanceAnalysis(cId,
                volumes, volumeStats, volumeDbladeStats, srcNode,
                nodeStats.get(srcNode.getNodeId()), isOptimizedForCapacity);

        // return the already filtered out volume if no more volumes are available for further analysis
        List<AnalysisResults> filteredInSortedVolumesList = volumeAnalysisResultMap.get(FilterStatus.FILTERED_IN);
        // When no volume passes, the filtered-out results are returned instead. The single-volume
        // caller then raises their reason through checkIfResultIsFilteredOut.
        if (filteredInSortedVolumesList.isEmpty()) {
            List<AnalysisResults> filteredOutVolumesList = volumeAnalysisResultMap.get(FilterStatus.FILTERED_OUT);
            return filteredOutVolumesList;
        }

        // filter aggregates for the filtered in volumes
        List<AnalysisResults> analysisResultsList = Lists.newArrayListWithCapacity(
                filteredInSortedVolumesList.size());

        for (AnalysisResults filteredInVolumeResult : filteredInSortedVolumesList) {
            Workload v = filteredInVolumeResult.getWorkload();

            AnalysisResults resrcResults = doResourcePerformanceAnalysis(cId, filteredInVolumeResult,
                    dstAggrsByWIdMap.get(v.getWorkloadId()), nodeStats);
            analysisResultsList.add(resrcResults);
        }

        return analysisResultsList;
    }

    /**
     * Filters volumes based on volume stats and sorts them by activity percentage (dblade usage) on the source node.
     *
     * @throws RemediationUnavailableException
     *   with INSUFFICIENT_DATA if the node dblade utilization, the sum of all workload utilizations or the sum of
     *   user workload utilizations on the source node is null or zero.
     */
    private Map<FilterStatus, List<AnalysisResults>> doVolumePerformanceAnalysis(long cId,
            List<Workload> volumes,
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeStats,
            Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> volumeDbladeStats,
            Resource srcAggr,
            List<Sample<NodeStatisticType>> nodeofSrcAggrStat,
            boolean isOptimizedForCapacity) throws RemediationUnavailableException {

        List<AnalysisResults> filteredInVolumesList = Lists.newArrayList();
        List<AnalysisResults> filteredOutVolumesList = Lists.newArrayList();

        ClusterTopology clusterTopology = objTopoService.getClusterTopology(cId);

        long nodeId = srcAggr.getNodeId();
        // A missing long-term estimate becomes 0.0, which then fails the zero check below.
        double nodeDbladeUtil = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(nodeofSrcAggrStat,
                NodeStatisticType.DBLADE_UTILIZATION, LongTermStatsUtil.AVERAGE)).orElse(0.0);

        // if the node activity itself is zero - unlikely - there is no remediation options available
        if (MathUtils.doubleEquals(nodeDbladeUtil, 0.0)) {
            LOG.warn("{} Source node {} long-term stats are all null/zero. " +
                    "Hence no remediation is available to balance the nodes,", LOG_TAG, nodeId);
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                    "Source node long-term stats are all null/zero.");
        }

        // This sum would be less than Dblade Util because it's missing contribution of internal workloads and
        // other workload type that are not interested in.
        double workloadSumDbladeUtil = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(nodeofSrcAggrStat,
                NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL, LongTermStatsUtil.AVERAGE)).orElse(0.0);

        // This sum and the user sum below are divisors for every volume, so a zero value aborts
        // the analysis rather than producing infinities.
        if (MathUtils.doubleEquals(workloadSumDbladeUtil, 0.0)) {
            LOG.warn("{} Sum of all workloads util on node {} is null/zero. " +
                    "Hence no remediation is available to balance the nodes,", LOG_TAG, nodeId);
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                    "Sum of all workloads util on node {} is null/zero");
        }

        // Percent of node when CPU is at 100%.
        // There is no problem of adding up CPU util % numbers, since here we're dealing with
        // ratios of the workload activities.
        double userWorkloadSumDbladeUtil = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(nodeofSrcAggrStat,
                NodeStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL, LongTermStatsUtil.AVERAGE)).orElse(0.0);

        if (MathUtils.doubleEquals(userWorkloadSumDbladeUtil, 0.0)) {
            LOG.warn("{} Sum of all user workloads util on node {} is null/zero. " +
                    "Hence no remediation is available to balance the nodes,", LOG_TAG, nodeId);
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                    "Sum of all user workloads util on node {} is null/zero");
        }

        double nodeStorageOps = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(nodeofSrcAggrStat,
                NodeStatisticType.LOCAL_USER_OPS, LongTermStatsUtil.AVERAGE)).orElse(0.0);

        double nodeMBps = Unit.convert(Optional.ofNullable(LongTermStatsUtil.estimateLongterm(nodeofSrcAggrStat,
                NodeStatisticType.THROUGHPUT, LongTermStatsUtil.AVERAGE)).orElse(0.0),
                Unit.KILOBYTE, Unit.MEGABYTE);

        // The user-workload share of node dblade utilization. Example: user sum 30, all-workload
        // sum 40, node dblade 60 gives (30/40)*60 = 45.
        double userWorkoadPortionOnNodeSum =
                (userWorkloadSumDbladeUtil/workloadSumDbladeUtil)*nodeDbladeUtil;

        // get the dblade usage of volumes as a portion of node activity
        for (Workload w : volumes) {
            long wId = w.getWorkloadId();
            long qosWId = objTopoService.getQosVolByVol(cId, w.getWorkloadId());

            Volume volObj = clusterTopology.getVolIdToVolObj().get(wId);
            // Used size comes from the cluster topology, so the volume must be present there.
            long usedSize = volObj.getSizeUsed();

            List<Sample<QosVolumeWorkloadStatisticType>> volumeStat = volumeStats.get(wId);
            double usedSizeGB = Unit.convert(usedSize, Unit.BYTE, Unit.GIGABYTE);

            // Such a volume is marked filtered out on the input Workload but added to neither
            // result list, so it is absent from the returned map.
            if (!volumeDbladeStats.containsKey(qosWId) || volumeDbladeStats.get(qosWId) == null) {
                LOG.debug("{} Volume {} (wId={}) filtered out as its dblade is empty or null.", LOG_TAG, wId, qosWId);
                w.setFilterStatus(FilterStatus.FILTERED_OUT);
                w.setFilterOutReason(RemediationUnavailableException.Reason.INSUFFICIENT_DATA);
                continue;
            }

            List<Sample<QosWorkloadQueueDbladeStatisticType>> qosDbladeStats = volumeDbladeStats.get(qosWId);

            // estimate the volume level activity
            double workloadDbladeUtil = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(
                    qosDbladeStats, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION,
                    LongTermStatsUtil.AVERAGE)).orElse(0.0);

            // note it's volume ops not workload ops
            double volumeIops = Optional.ofNullable(LongTermStatsUtil.estimateLongterm(volumeStat,
                    QosVolumeWorkloadStatisticType.OPS, LongTermStatsUtil.AVERAGE)).orElse(0.0);

            double volumeMBps = Unit.convert(Optional.ofNullable(LongTermStatsUtil.estimateLongterm(volumeStat,
                    QosVolumeWorkloadStatisticType.TOTAL_DATA, LongTermStatsUtil.AVERAGE)).orElse(0.0),
                            Unit.BYTE, Unit.MEGABYTE);

            // local node util portion of workload = portion determined from dblade * node dblade util
            // here we scale up whatever dblade % the workload is using to the total node dblade %,
            // to compare it with other workloads which are using some dblade % which we scaled up in same fashion
            // each workload's total util then must sum up to node total util if not then a workload has missing stats
            double workoadPortionOnNode = (workloadDbladeUtil/workloadSumDbladeUtil)*nodeDbladeUtil;

            LOG.debug("{} Vol={} Wkld={} wDblade={} wSumDblade={} nDblade={} wPortion={}, wOps={}, wMBps={}",
                    LOG_TAG, wId, qosWId, workloadDbladeUtil, workloadSumDbladeUtil, nodeDbladeUtil,
                    workoadPortionOnNode, volumeIops, volumeMBps);

            // A volume with zero used size gets a per-GB portion of 0 instead of a division by
            // zero.
            double workloadPortionPerGB = MathUtils.doubleEquals(usedSizeGB, 0.0)? 0 :
                    (workoadPortionOnNode /usedSizeGB);

            // also scale the stats by percentage compared to the user workloads activity
            // The objective is to express the volume activity in rapport with a rough estimation of busy it would be if
            // the CPU was at full capacity, this would ear mark the volume that would have the greatest impact
            double userWorkProportionedPct =
                    (workoadPortionOnNode/userWorkoadPortionOnNodeSum)*100;

            // node util that would be freed on the source node by moving this volume away
            double projectedUtilGainPct = (userWorkProportionedPct * nodeDbladeUtil)/100;

            Workload wResult = new Workload(wId, ElementType.VOLUME)
                    .setDbladeCPUPortion(workoadPortionOnNode)
                    .setDbladeCPUPortionPerGB(workloadPortionPerGB)
                    .setOps(volumeIops).setMbps(volumeMBps)
                    .setUserWorkProportionedPct(userWorkProportionedPct)
                    .setCapUsedGB(usedSizeGB);

            Resource srcNodeResult = new Resource(nodeId)
                    .setCurrNodeUtil(nodeDbladeUtil)
                    .setCurrUserWorkCPUPortionSum(userWorkoadPortionOnNodeSum)
                    .setCurrNodeDbladeOps(nodeStorageOps)
                    .setCurrNodeMBps(nodeMBps)
                    .setCurrAllWorkCPUPortionSum(workloadSumDbladeUtil)
                    .setProjectedUtilGainPct(projectedUtilGainPct);

            RemediationUnavailableException.Reason filterOutReason = applyVolumePerformanceFilters(wResult,
                    srcNodeResult, qosWId, isOptimizedForCapacity);

            FilterStatus filterStatus = filterOutReason == null ?
                    FilterStatus.FILTERED_IN : FilterStatus.FILTERED_OUT;
            wResult.setFilterStatus(filterStatus).setFilterOutReason(filterOutReason);

            AnalysisResults result = new AnalysisResults(cId, wResult, srcNodeResult, null);

            // categorize the resource based on filter status
            switch (filterStatus) {
                case FILTERED_IN:
                    filteredInVolumesList.add(result);
                    break;

                case FILTERED_OUT:
                    filteredOutVolumesList.add(result);
                    break;
            }
        }

        // Now sort the filtered in volumes by activity from highest to lowest and retrieve only the required number
        // of volumes (50) for further analysis to avoid performance bottle neck when there are large number
        // of volumes.
        Comparator<AnalysisResults> workloadResultComparator = (r1, r2) ->
                (r2.getWorkload().getUserWorkProportionedPct()).compareTo(
                        r1.getWorkload().getUserWorkProportionedPct());
        // Ranked busiest first by userWorkProportionedPct, and capped at 50 volumes. Filtered-out
        // volumes are not capped.
        List<AnalysisResults> filteredInSortedVolumesList = filteredInVolumesList.stream()
                .sorted(workloadResultComparator)
                .limit(50)
                .collect(Collectors.toList());

        Map<FilterStatus,List<AnalysisResults>> resultsMap= Maps.newHashMap();
        // maintain the order so that later we can use it for filter reporting
        resultsMap.put(FilterStatus.FILTERED_IN, filteredInSortedVolumesList);
        resultsMap.put(FilterStatus.FILTERED_OUT, filteredOutVolumesList);
        return resultsMap;
    }

    @VisibleForTesting
    RemediationUnavailableException.Reason applyVolumePerformanceFilters(
            Workload volume,
            Resource srcNode,
            long qosWId,
            boolean isOptimizedForCapacity) {

        RemediationUnavailableException.Reason filterOutReason = null;
        long wId = volume.getWorkloadId();
        Double workoadPortionOnNode = volume.getDbladeCPUPortion();
        Double volumeIops = volume.getOps();
        Double volumeMBps = volume.getMbps();
        Double userWorkProportionedPct = volume.getUserWorkProportionedPct();

        // Null stats give VOLUME_STATS_NA and the remaining filters are not evaluated.
        if (volumeIops == null || volumeMBps == null || userWorkProportionedPct == null) {
            LOG.error("{} One of the stats for volume {} (wId={}) is null. Unable to apply vol perf filter.. " +
                    "ops={}, mbps={}, userWorkProportionedPct={}",
                    LOG_TAG, wId, qosWId, volumeIops, volumeMBps, userWorkProportionedPct);

            filterOutReason = RemediationUnavailableException.Reason.VOLUME_STATS_NA;
            return filterOutReason;
        }

        Double nodeDbladeUtil = srcNode.getCurrNodeUtil();
        Double userWorkoadPortionOnNodeSum = srcNode.getCurrUserWorkCPUPortionSum();
        Double nodeStorageOps = srcNode.getCurrNodeDbladeOps();
        Double nodeMBps = srcNode.getCurrNodeMBps();

        // Node ops and MBps are needed as the baselines of the busy and free checks below.
        if (nodeStorageOps == null || nodeMBps == null) {
            LOG.error("{} One of the stats for node {} is null. Unable to apply perf filter on volume {} (wId={}) .. " +
                    "dbladeOps={}, mbps={}",
                    LOG_TAG, srcNode.getNodeId(), wId, qosWId, nodeStorageOps, nodeMBps);

            filterOutReason = RemediationUnavailableException.Reason.NODE_STATS_NA;
            return filterOutReason;
        }

        int volTooBusyPct = configService.getVolumeTooBusyPct();
        int volTooFreePct = configService.getVolumeTooFreePct();

        int volMinCpuDbladePct = configService.getVolumeMinCpuDbladePct();

        int volMaxCpuDbladePct = configService.getVolumeMaxCpuDbladePct();
        boolean filterOutColdVolumes = true;

        // capacity optimized analysis keeps the cold volumes
        if (isOptimizedForCapacity) {
            filterOutColdVolumes = false;
        }

        // The filters are checked in order and the first match decides the reason. The maximum
        // CPU-portion check always applies. The minimum CPU-portion and too-free checks apply only
        // when cold volumes are filtered.
        if(userWorkProportionedPct > volMaxCpuDbladePct) {
            filterOutReason = RemediationUnavailableException.Reason.ABOVE_MAX_CPU_DBLADE_PORTION;
            LOG.info("{} Volume {} (wId={}) filtered out as its userWorkProportionedPct {} is above {}pct of node util {}.(workPortionOnNode={} and portionsSum={})",
                    LOG_TAG, wId, qosWId, userWorkProportionedPct,
                    volMaxCpuDbladePct, nodeDbladeUtil, workoadPortionOnNode, userWorkoadPortionOnNodeSum);
        }
        else if(filterOutColdVolumes && userWorkProportionedPct < volMinCpuDbladePct) {
            filterOutReason = RemediationUnavailableException.Reason.BELOW_MIN_CPU_DBLADE_PORTION;
            LOG.info("{} Volume {} (wId={}) filtered out as its userWorkProportionedPct {} is below {}pct of node util {}.(workPortionOnNode={} and portionsSum={})",
                    LOG_TAG, wId, qosWId, userWorkProportionedPct,
                    volMinCpuDbladePct, nodeDbladeUtil, workoadPortionOnNode, userWorkoadPortionOnNodeSum);
        }
        // see which volumes are too busy or too free by comparing the activity with node activity
        // these are not likely to be useful for the remediation
        // filter out the volume that consume too much on the node
        else if (volumeIops > (nodeStorageOps * volTooBusyPct / 100.0)) {
            filterOutReason = RemediationUnavailableException.Reason.ABOVE_MAX_IOPS;
            LOG.info("{} Volume {} (wId={}) filtered out as its OPS {} are above {}pct of node local OPS {}",
                    LOG_TAG, wId, qosWId, volumeIops, volTooBusyPct, nodeStorageOps);
        }
        // filter out the volume that consume too much on the node
        else if (volumeMBps > (nodeMBps * volTooBusyPct / 100.0)) {
            filterOutReason = RemediationUnavailableException.Reason.ABOVE_MAX_MBPS;
            LOG.info("{} Volume {} (wId={}) filtered out as its MBps {} are above {}pct of node MBps {}",
                    LOG_TAG, wId, qosWId, volumeMBps, volTooBusyPct, nodeMBps);
        }
        // filter out the volume that consume too little on the node
        else if (filterOutColdVolumes && ((volumeIops < (nodeStorageOps * volTooFreePct / 100.0)) &&
                volumeMBps < (nodeMBps * volTooFreePct / 100.0))) {
            filterOutReason = RemediationUnavailableException.Reason.BELOW_MIN_IOPS_AND_MBPS;
            LOG.info("{} Volume {} (wId={}) filtered out as its OPS {} & MBps {} are below {}pct of " +
                            "node local OPS {} & MBps {}",
                    LOG_TAG, wId, qosWId, volumeIops, volumeMBps, volTooFreePct, nodeStorageOps, nodeMBps);
        }

        return filterOutReason;
    }

    /**
     * Estimates the node level impact of moving the volume and filters the destination aggregates based on the
     * projected node utilization of their nodes.
     *
     * @param cId
     * @param volumeAnalysisResults
     * @param dstAggrs
     * @param nodeStats
     * @throws RemediationUnavailableException
     */
    AnalysisResults doResourcePerformanceAnalysis(long cId,
            AnalysisResults volumeAnalysisResults,
            List<Resource> dstAggrs,
            Map<Long, List<Sample<NodeStatisticType>>> nodeStats) throws RemediationUnavailableException {

        // estimate the node level impact stats
        Workload volume = volumeAnalysisResults.getWorkload();
        Resource srcNode = volumeAnalysisResults.getSrcAggr();
        List<Resource> filteredOutDstAggrs = Lists.newArrayList();
        List<Resource> filteredInDstAggrs = Lists.newArrayList();
        Set<Long> dstNodeIds = Sets.newHashSet();

        // Any aggregate that already carries a does-not-fit reason is kept aside and gets no node
        // impact analysis.
        for (Resource dstAggr : dstAggrs) {
            Resource.WorkloadFit fr = dstAggr.getFitResult();
            if (fr != null && fr.getDoesnotFitReason() != null) {
                filteredOutDstAggrs.add(dstAggr);
            } else {
                dstNodeIds.add(dstAggr.getNodeId());
                filteredInDstAggrs.add(dstAggr);
            }
        }

        Map<Long, Resource> dstNodeImpactStats = estDstNodeImpactStats(volume, srcNode, dstNodeIds, nodeStats);
        // The source node is present because estDstNodeImpactStats always includes it along with
        // the destination nodes.
        Resource srcNodeImpactStat = dstNodeImpactStats.get(srcNode.getNodeId());
        Float loadBalanceThreshold = getLoadBalanceThreshold();

        // filter the aggregates based on aggregate level stats
        List<Resource> analyzedDstAggrs = Lists.newArrayListWithCapacity(dstAggrs.size());
        for (Resource dstAggr : filteredInDstAggrs) {
            long dstNodeId = dstAggr.getNodeId();
            long dstAggrId = dstAggr.getAggrId();

            Aggregate aggrObj = objTopoService.getAggrByAggrId(cId, dstAggrId);
            double availSizeGB = Unit.convert(aggrObj.getCapacity().getAvail(), Unit.BYTE, Unit.GIGABYTE);

            Resource dstNodeImpactStat = dstNodeImpactStats.get(dstNodeId);

            // An aggregate whose node has no impact stats is left out of the returned list
            // altogether, not marked as filtered out.
            if (dstNodeImpactStat == null) {
                LOG.info("Skipping aggr {} because its node {} stats are not available", dstAggrId, dstNodeId);
                continue;
            }

            Resource.WorkloadFit fitResult = applyResourcePerformanceFilters(dstAggrId, volume,
                    srcNodeImpactStat, dstNodeImpactStat, loadBalanceThreshold);

            dstAggr.setFitResult(fitResult)
                    .setCurrAggrAvailSizeGB(availSizeGB)
                    .setCurrNodeUtil(dstNodeImpactStat.getCurrNodeUtil())
                    .setCurrNodePCU(dstNodeImpactStat.getCurrNodePCU())
                    .setCurrOptimalPntUtil(dstNodeImpactStat.getCurrOptimalPntUtil());

            // A move within the same node does not change node load, so the projected values for
            // the aggregate equal the current ones.
            if (dstNodeId == srcNode.getNodeId()) {
                dstAggr.setProjectedNodeUtil(dstNodeImpactStat.getCurrNodeUtil())
                        .setProjectedNodePCU(dstNodeImpactStat.getCurrNodePCU());

                srcNode.setProjectedNodeUtil(srcNodeImpactStat.getCurrNodeUtil())
                        .setProjectedNodePCU(srcNodeImpactStat.getCurrNodePCU());

            } else {
                dstAggr.setProjectedNodeUtil(dstNodeImpactStat.getProjectedNodeUtil())
                        .setProjectedNodePCU(dstNodeImpactStat.getProjectedNodePCU());
            }
            analyzedDstAggrs.add(dstAggr);
        }

        // Aggregates filtered out earlier are appended after the analyzed ones.
        analyzedDstAggrs.addAll(filteredOutDstAggrs);

        return new AnalysisResults(cId, volume, srcNode, analyzedDstAggrs);
    }

    /**
     * Calculate the average dblade utilization, pcu and other average node impact stats for each dst node and source
     * node using historical stats
     *
     * @param volume
     * @param srcNode
     * @param dstNodeIds
     * @param nodeStats
     * @return
     */
    @VisibleForTesting
    Map<Long, Resource> estDstNodeImpactStats(Workload volume, Resource srcNode, Set<Long> dstNodeIds,
                                              Map<Long, List<Sample<NodeStatisticType>>> nodeStats)
                throws RemediationUnavailableException {

        Set<Long> srcAndDstNodeIds = Sets.newHashSet();
        srcAndDstNodeIds.add(srcNode.getNodeId());
        srcAndDstNodeIds.addAll(dstNodeIds);

        Double projUtilGainPct = srcNode.getProjectedUtilGainPct();

        // Returning an empty map means no node has impact stats, so every destination aggregate is
        // skipped in doResourcePerformanceAnalysis.
        if (projUtilGainPct == null) {
            LOG.error("{} Stats of src node {} are missing, cannot determine perf impact on dst nodes.", LOG_TAG,
                    srcNode.getNodeId());
            return Collections.emptyMap();
        }

        Map<Long, Resource> dstNodeImpactStats = Maps.newHashMap();
        for (Long nodeId : srcAndDstNodeIds) {
            List<Sample<NodeStatisticType>> stats = nodeStats.get(nodeId);

            Map<Long, TimeValue> currNodeUtil = LongTermStatsUtil.samplesToTimeValues(stats,
                    NodeStatisticType.DBLADE_UTILIZATION).stream().
                    collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));

            // Use the Obs based optimal point util; if it is missing or its average is below 40, fall back to the
            // model based one. If that is missing or below 40 too, no analysis is possible.
            Map<Long, TimeValue> currOptimalPntUtil = LongTermStatsUtil.samplesToTimeValues(stats,
                    NodeStatisticType.OB_OPTIMAL_POINT_UTIL).stream().
                    collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));
            double currOptimalPntUtilAvg;
            // The observation-based optimal point is used only when its average is at least 40.
            // Otherwise the model-based one is tried with the same limit, and if that fails too
            // the whole analysis throws. When a map is empty, the short-circuit leaves the average
            // unassigned, but that path always leads to the fallback or the throw.
            if (currOptimalPntUtil.isEmpty()
                    || (currOptimalPntUtilAvg = LongTermStatsUtil.average(
                            Lists.newArrayList(currOptimalPntUtil.values())).getValue()) < 40.0) {
                LOG.info("Using Model based Optimal Point Util for node {} because its Obs based value is unknown or zero.",
                        nodeId);
                currOptimalPntUtil = LongTermStatsUtil.samplesToTimeValues(stats,
                        NodeStatisticType.M_OPTIMAL_POINT_UTIL).stream().
                        collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));
                if (currOptimalPntUtil.isEmpty()
                        || (currOptimalPntUtilAvg = LongTermStatsUtil.average(
                                Lists.newArrayList(currOptimalPntUtil.values())).getValue()) < 40.0) {
                    throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                            "Both Model and Obs based Optimal Point Util samples of node " + nodeId + " are unknown or zero.");
                }
            }

            List<TimeValue> currNodePCU = new ArrayList<>(stats.size());
            List<TimeValue> projectedNodeUtil = new ArrayList<>(stats.size());
            List<TimeValue> projectedNodePCU = new ArrayList<>(stats.size());

            boolean isSrcNode = nodeId == srcNode.getNodeId();

            for (Sample<NodeStatisticType> sample : stats) {
                long time = sample.getTime();
                // Only timestamps present in both the utilization and the optimal-point series
                // yield projected and PCU values.
                if (currNodeUtil.containsKey(time) && currOptimalPntUtil.containsKey(time)) {
                    double currUtil = currNodeUtil.get(time).getValue();
                    double optimalPntUtil = currOptimalPntUtil.get(time).getValue();
                    double projUtil;

                    // The source node loses the volume's projected gain and every other node gains
                    // it. Example: util 60 with a gain of 12 gives 48 on the source and 72 on a
                    // destination.
                    if (isSrcNode) {
                       projUtil = currUtil - projUtilGainPct;

                    } else {
                        projUtil = currUtil + projUtilGainPct;
                    }
                    double currPCU, projPCU;

                    if (!MathUtils.doubleEquals(optimalPntUtil, 0.0)) {

                        // PCU is utilization as a percent of the optimal point. Example: util 60
                        // with optimal point 80 gives 75, and projected util 72 gives 90.
                        currPCU = (currUtil/optimalPntUtil) * 100;
                        projPCU = (projUtil/optimalPntUtil) * 100;
                    } else {
                        currPCU = 0.0;
                        projPCU = 0.0;
                    }
                    projectedNodeUtil.add(new TimeValue(time, projUtil));
                    currNodePCU.add(new TimeValue(time, currPCU));
                    projectedNodePCU.add(new TimeValue(time, projPCU));
                }
            }

            // The current util average uses all utilization samples, including timestamps that
            // have no matching optimal-point sample.
            double currNodeUtilAvg =
                    LongTermStatsUtil.average(Lists.newArrayList(currNodeUtil.values())).getValue();
            double currNodePCUAvg = LongTermStatsUtil.average(currNodePCU).getValue();
            double projectedNodeUtilAvg = LongTermStatsUtil.average(projectedNodeUtil).getValue();
            double projectedNodePCUAvg = LongTermStatsUtil.average(projectedNodePCU).getValue();

            // The source Resource passed in is also updated, so callers see its projected PCU
            // through srcNode.
            if (isSrcNode) {
                srcNode.setCurrNodePCU(currNodePCUAvg).setCurrOptimalPntUtil(currOptimalPntUtilAvg)
                        .setProjectedNodeUtil(projectedNodeUtilAvg).setProjectedNodePCU(projectedNodePCUAvg);
            }

            dstNodeImpactStats.put(nodeId, new Resource(nodeId).setCurrNodeUtil(currNodeUtilAvg)
                    .setCurrNodePCU(currNodePCUAvg).setCurrOptimalPntUtil(currOptimalPntUtilAvg)
                    .setProjectedNodeUtil(projectedNodeUtilAvg).setProjectedNodePCU(projectedNodePCUAvg));
        }

        return dstNodeImpactStats;
    }

    /**
     * Apply Node Util level filter and different dst node level filters based on historical stats. If the filter is
     * not applied successfully then the did not fit reason is updated accordingly.
     *
     * @param dstAggrId
     * @param volume
     * @param srcNode
     * @param dstNode
     * @param imbalanceThreshold
     * @return
     */
    @VisibleForTesting
    static WorkloadFit applyResourcePerformanceFilters(
            long dstAggrId,
            Workload volume,
            Resource srcNode,
            Resource dstNode,
            float imbalanceThreshold) {

        // Same-node moves always fit here. Node utilization is unchanged, so the load and
        // imbalance checks do not apply.
        if (srcNode.getNodeId() == dstNode.getNodeId()) {
            LOG.info("{} Aggr {} is on same node {} as this volume {} is on currently, " +
                    "skip applying dst node perf filters.",
                LOG_TAG, dstAggrId, srcNode.getNodeId(), volume.getWorkloadId());

            return new WorkloadFit(true, null);
        }

        // node util -= volume node pcu portion(only if remediated)
        // projDstNodeUtil += volume node pcu portion(only if remediated)
        Double projDstNodeUtil = dstNode.getProjectedNodeUtil();

        if (projDstNodeUtil == null) {
            return new Resource.WorkloadFit(RemediationUnavailableException.Reason.PROJ_NODE_UTIL_NA);
        }

        Double currDstOptimalPntUtil = dstNode.getCurrOptimalPntUtil();

        if (currDstOptimalPntUtil == null) {
            return new Resource.WorkloadFit(RemediationUnavailableException.Reason.NODE_OPT_PNT_UTIL_NA);
        }

        // Reaching the optimal point counts as exceeding it.
        if (projDstNodeUtil >= currDstOptimalPntUtil) {
            LOG.info("{} Aggr {} filtered out from volume {} move options, " +
                    "its node projected Util {} would equal or exceed the optimal point util {}.",
                    LOG_TAG, dstAggrId, volume.getWorkloadId(), projDstNodeUtil, currDstOptimalPntUtil);
            return new Resource.WorkloadFit(
                    RemediationUnavailableException.Reason.EXCEED_PERFORMANCE_CAPACITY);
        }

        Double projDstNodePCU = dstNode.getProjectedNodePCU();
        Double projSrcNodePCU = srcNode.getProjectedNodePCU();

        if (projDstNodePCU == null || projSrcNodePCU == null) {
            return new Resource.WorkloadFit(RemediationUnavailableException.Reason.PROJ_NODE_PCU_NA);
        }

        // check if moving the volume to the dst node would still leave the nodes imbalanced
        double diffPCU = projDstNodePCU - projSrcNodePCU;

        if (diffPCU >= imbalanceThreshold) {
            LOG.info("{} Aggr {} filtered out from volume {} move options since it would not help reduce imbalance, " +
                    "pDstPCU={}, pSrcPCU={}, pDiffPCU={}, change={}, cDstPCU={}, cSrcPCU={}",
                    LOG_TAG, dstAggrId, volume.getWorkloadId(),
                    projDstNodePCU, projSrcNodePCU, diffPCU, srcNode.getProjectedUtilGainPct(),
                    dstNode.getCurrNodePCU(), srcNode.getCurrNodePCU());
            return new Resource.WorkloadFit(RemediationUnavailableException.Reason.PERFORMANCE_IMBALANCE);
        }

        return new WorkloadFit(true, null);
    }

    private Float getLoadBalanceThreshold() throws RemediationUnavailableException {

        ThresholdPolicy threshPolicy = conformanceAnalysisConfig
                .getConformanceThresholdPolicy(ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE);

        Float imbalanceThresholdValue = null;

        // Without a cluster imbalance policy, no destination can be judged, so the analysis
        // throws.
        if (threshPolicy == null || threshPolicy.getThresholds() == null || threshPolicy.getThresholds().isEmpty()) {
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.EVENT_THRESHOLD_POLICY_NOT_FOUND,
                    "Threshold policy for cluster load balance not found.");
        }

        // Only the first threshold of the policy is used.
        Threshold thresh = threshPolicy.getThresholds().get(0);
        imbalanceThresholdValue = thresh.getSeverityValue();
        LOG.info("Cluster load balance threshold pct is {}", imbalanceThresholdValue);

        return imbalanceThresholdValue;
    }

    @Override
    public AnalysisResults doCapacityAnalysis(Volume volume, List<Aggregate> dstAggregates)
            throws RemediationUnavailableException {
        AnalysisResults r = filterByConfig(volume, dstAggregates);
        r = coreCapacityAnalysis(r);
        r = sortDstAggrs(r);

        // Note: to validate the aggregates and aggregates would be updated with the flag isFilteredOut
        r = validateWithOntap(r);

        // Note: some aggregates might be filtered out with validation, so destination aggregates might have holes in
        // their ranking numbers. fill up the holes.
        return reRankDstAggrs(r);
    }

    private AnalysisResults coreCapacityAnalysis(AnalysisResults results) throws RemediationUnavailableException {
        List<AnalysisResults> resultList = coreCapacityAnalysis(results.getClusterId(),
                Collections.singletonList(results.getWorkload()), results.getSrcAggr(), results.getDstAggrs());

        return resultList.isEmpty() ? null : checkIfResultIsFilteredOut(resultList.get(0));
    }

    /**
     * Uses aggregate capacity used trend forecasts to check if a workload move would cause the aggregate to overflow.
     * If yes, then the aggregate is filtered out.
     *
     * @param clusterId
     * @param volumes
     * @param srcAggr
     * @param dstAggrs
     * @return
     * @throws RemediationUnavailableException
     */
    private List<AnalysisResults> coreCapacityAnalysis(long clusterId, List<Workload> volumes,
            Resource srcAggr, List<Resource> dstAggrs) throws RemediationUnavailableException {

        // After performance analysis the source Resource has only a node id, so the aggregate id
        // is looked up from the stored volume. Only the first workload is used for this.
        if (srcAggr.getAggrId() == null) {
            if (volumes == null || volumes.isEmpty()) {
                throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND);
            }

            Workload wkld = volumes.get(0);
            Volume vol = volumeService.getVolume(wkld.getWorkloadId());

            if (vol == null) {
                throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND,
                        "Volume not found for id " + wkld.getWorkloadId());
            }

            srcAggr.setAggrId(vol.getAggregateId());
        }

        List<Long> aggrIds = dstAggrs.stream().map(a -> a.getAggrId()).collect(Collectors.toList());
        // The source aggregate is included in the query so that its projected used capacity can be
        // computed.
        aggrIds.add(srcAggr.getAggrId());

        // get the aggregate capacity used forecasts
        Map<Long, Double> aggrCapForecast = trendService.getAggregateCapUsedForecast(
                Sets.newHashSet(aggrIds), configService.getCapacityImbalanceForecastDays(),
                        configService.getAggrCapUsedBuffer())
                .entrySet().stream().collect(
                    Collectors.toMap(Map.Entry::getKey,
                            e -> Unit.convert(e.getValue().getKey(), Unit.KILOBYTE, Unit.GIGABYTE)));
        // An empty forecast map aborts. A partial map only filters out the aggregates that are
        // missing from it.
        if (aggrCapForecast.isEmpty()) {
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                "Aggregate capacity used trend forecasts are not available for objs " + aggrIds);
        }

        // get volumes' capacity used forecasts
        List<Long> volumeIds = volumes.stream().map(v -> v.getWorkloadId()).collect(Collectors.toList());
        Map<Long, Map<StatType, Trend>> volTrends = trendDbService.getTrends(
                volumeIds, StatType.CAPACITY_USED);
        Map<Long, Double> volCapForecast = RemediationStatsUtil.calculateStatForecast(volTrends,
                ElementType.VOLUME, StatType.CAPACITY_USED, configService.getCapacityImbalanceForecastDays());

        // Percent to use while determining if aggregate would overflow
        float overflowThreshold = configService.getCapacityImbalancePercent();

        List<AnalysisResults> resultsList = new ArrayList<>();
        for (Workload vol : volumes) {
            AnalysisResults results = analyzeVolMoveCapacityImpact(clusterId, vol, srcAggr, dstAggrs,
                    aggrCapForecast, volCapForecast.get(vol.getWorkloadId()), overflowThreshold);
            if (results != null) {
                resultsList.add(results);
            }
        }

        return resultsList;
    }

    /**
     * Calculates the projected capacity used by src and dst aggregates using aggregate capacity used and volume
     * capacity used forecasts. If the aggregate capacity used forecast of src and dst aggregates is not
     * available, then the resource is filtered out. If the volume's capacity used forecast is not available, then
     * the workload is filtered out.
     *
     * @param clusterId
     * @param vol
     * @param srcAggr
     * @param dstAggrs
     * @param aggrCapUsed
     * @param volCapUsed
     * @param overflowThreshold
     * @return
     */
    @VisibleForTesting
    AnalysisResults analyzeVolMoveCapacityImpact(long clusterId, Workload vol,
            Resource srcAggr, List<Resource> dstAggrs, Map<Long, Double> aggrCapUsed,
            Double volCapUsed, float overflowThreshold) {

        AnalysisResults results = new AnalysisResults(clusterId, vol, srcAggr, dstAggrs);
        // A missing volume forecast marks the workload as filtered out. checkIfResultIsFilteredOut
        // then raises CAPACITY_USED_FORECAST_NA.
        if (volCapUsed == null) {
            LOG.info("{} Capacity used forecast is not available for volume {}, cannot analyze the volume",
                    LOG_TAG, vol.getWorkloadId());
            vol.setFilterStatus(FilterStatus.FILTERED_OUT);
            vol.setFilterOutReason(RemediationUnavailableException.Reason.CAPACITY_USED_FORECAST_NA);
            return results;
        }

        vol.setTrendCapUsedGB(volCapUsed);

        Double srcAggrCapUsed = aggrCapUsed.get(srcAggr.getAggrId());
        // A missing source forecast sets a does-not-fit result on the source, which
        // checkIfResultIsFilteredOut turns into an exception. The destinations are left untouched.
        if (srcAggrCapUsed == null) {
            LOG.info("{} Capacity used forecast is not available for source aggregate {}, cannot analyze the volume " +
                    "(id {})", LOG_TAG, srcAggr.getAggrId(), vol.getWorkloadId());
            srcAggr.setFitResult(new WorkloadFit(
                    RemediationUnavailableException.Reason.CAPACITY_USED_FORECAST_NA));
            return results;
        } else {
            srcAggr.setTrendAggrCapUsedGB(srcAggrCapUsed);
            // Moving the volume frees its forecast size on the source and adds it to the
            // destination.
            srcAggr.setProjectedAggrCapUsedGB(srcAggrCapUsed - volCapUsed);
        }

        for (Resource dstAggr : dstAggrs) {
            // Aggregates already filtered out, for example by performance analysis, keep their
            // earlier reason.
            if (dstAggr.isFilteredOut()) {
                continue;
            }

            Double dstAggrCapUsed = aggrCapUsed.get(dstAggr.getAggrId());
            if (dstAggrCapUsed == null) {
                dstAggr.setFitResult(
                        new WorkloadFit(RemediationUnavailableException.Reason.CAPACITY_USED_FORECAST_NA));
                continue;
            }

            dstAggr.setTrendAggrCapUsedGB(dstAggrCapUsed);
            dstAggr.setProjectedAggrCapUsedGB(dstAggrCapUsed + volCapUsed);

            Aggregate aggr = objTopoService.getAggrByAggrId(clusterId, dstAggr.getAggrId());
            dstAggr.setCurrAggrTotalCapGB(Unit.convert(aggr.getCapacity().getTotal(), Unit.BYTE, Unit.GIGABYTE));

            // A zero total would divide by zero in the overflow percentage.
            if (MathUtils.doubleEquals(0.0, dstAggr.getCurrAggrTotalCapGB().doubleValue())) {
                dstAggr.setFitResult(new WorkloadFit(RemediationUnavailableException.Reason.ZERO_TOTAL_CAPACITY));
                continue;
            }

            if (doesVolumeMoveCauseCapacityOverflow(vol, dstAggr, overflowThreshold)) {
                dstAggr.setFitResult(new WorkloadFit(RemediationUnavailableException.Reason.CAPACITY_OVERFLOW));
                continue;
            }
            // An aggregate that passes all checks here replaces any earlier fit result with a
            // plain fit.
            dstAggr.setFitResult(new WorkloadFit(true, null));
        }

        return results;
    }

    private static boolean doesVolumeMoveCauseCapacityOverflow(Workload volume, Resource aggr, float overflowThreshold) {

        double tarAggrCapTotalGB = aggr.getCurrAggrTotalCapGB();
        double tarProjAggrCapUsedGB = aggr.getProjectedAggrCapUsedGB();
        // Example: 850 GB projected used of 1000 GB total gives 85%. With a threshold of 85, this
        // counts as overflow because the check is >=.
        double tarProjAggrCapUsedPcnt = (tarProjAggrCapUsedGB / tarAggrCapTotalGB) * 100;

        if (tarProjAggrCapUsedPcnt >= overflowThreshold) {
            LOG.info("{} Aggr {} filtered out from volume {} targets, it's predicted to overflow. Stats: " +
                            "projTarCapUsed={}, tarCapTotal={}, projTarCapUsedPct={}%, overflowThreshold={}%",
                    LOG_TAG, aggr.getAggrId(), volume.getWorkloadId(), tarProjAggrCapUsedGB, tarAggrCapTotalGB,
                    tarProjAggrCapUsedPcnt, overflowThreshold);

            return true;
        }
        return false;
    }

    private static AnalysisResults checkIfResultIsFilteredOut(AnalysisResults result)
            throws RemediationUnavailableException {
        // The workload status is checked first, and the source aggregate fit only when the
        // workload passed. A null fit counts as passing.
        if (result.getWorkload().getFilterStatus() == FilterStatus.FILTERED_OUT) {
            throw new RemediationUnavailableException(result.getWorkload().getFilterOutReason()).setResult(result);

        } else {
            Resource.WorkloadFit fit = result.getSrcAggr().getFitResult();
            if (fit != null && !fit.doesWorkloadFit()) {
                throw new RemediationUnavailableException(fit.getDoesnotFitReason()).setResult(result);
            }
        }
        return result;
    }

    @VisibleForTesting
    Map<FilterStatus, List<Resource>> filterResourceByConfig(Volume vol, List<Aggregate> dstAggrs)
            throws RemediationUnavailableException {
        // Filter unhealthy nodes
        RemediationStatsUtil.checkNodesAreHealthy(
                dstAggrs.stream()
                        .map(a -> objTopoService.getNodeByNodeId(a.getClusterId(), a.getNodeId()))
                        .collect(Collectors.toSet()));

        Set<Long> compatibleAggrIds = getCompatibleAggregates(vol, dstAggrs)
                .stream()
                .map(a -> a.getObjId())
                .collect(Collectors.toSet());

        List<Resource> filteredInResources = new ArrayList<>();
        List<Resource> filteredOutResources = new ArrayList<>();
        for (Aggregate aggr : dstAggrs) {
            Resource rsc = new Resource(aggr.getObjId(), aggr.getNodeId());
            // The volume's current aggregate is never a valid target.
            if (aggr.getObjId() == vol.getAggregateId()) {
                rsc.setFitResult(new WorkloadFit(RemediationUnavailableException.Reason.AGGR_SAME_AS_SOURCE));
                filteredOutResources.add(rsc);

            } else if (compatibleAggrIds.contains(aggr.getObjId())) {
                filteredInResources.add(rsc);

            } else {
                rsc.setFitResult(
                        new WorkloadFit(RemediationUnavailableException.Reason.UNSUPPORTED_CONFIGURATION));
                filteredOutResources.add(rsc);
            }
        }

        // Throws when no aggregate is compatible or different from the source, even if many were
        // given.
        if (filteredInResources.isEmpty()) {
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.ALL_DEST_AGGRS_FILTERED_OUT,
                    "all destination aggregates are filtered out");
        }

        Map<FilterStatus, List<Resource>> map = new HashMap<>();
        map.put(FilterStatus.FILTERED_IN, filteredInResources);
        map.put(FilterStatus.FILTERED_OUT, filteredOutResources);

        return map;
    }

    private Set<Aggregate> getCompatibleAggregates(Volume volume, List<Aggregate> aggrs)
            throws RemediationUnavailableException {
        // With ONTAP validation enabled, ONTAP decides the candidates. Otherwise the given
        // aggregates, or all aggregates of the cluster when none are given, are filtered with
        // isAggrValid.
        Set<Aggregate> compatibleAggrs = Collections.emptySet();

        try {
            // get a subset of the target aggregates from the real ONTAP system using a ZAPI
            if (configService.isMoveValidationByOntapEnabled()) {
                compatibleAggrs = ontapOutboundService.getVolMoveTargetAggregates(volume);

            } else {
                // do the work in isolated context (without ontap access)
                if (aggrs != null && !aggrs.isEmpty()) {
                    LOG.info(
                            "Actual move validation via ONTAP ZAPI is disabled, hence considering all given " +
                                    "aggregates as target for volume {}", volume.getObjId());
                    compatibleAggrs = aggrs.stream()
                            .filter(a -> RemediationStatsUtil.isAggrValid(a)).collect(Collectors.toSet());

                } else {
                    LOG.info("Actual move validation via ONTAP ZAPI is disabled and no aggregates are given, hence " +
                            "considering all aggregates on cluster as target for volume {}",
                            volume.getObjId());
                    compatibleAggrs = aggregateService.getAggregatesByCluster(volume.getClusterId()).stream()
                            .filter(a -> RemediationStatsUtil.isAggrValid(a)).collect(Collectors.toSet());
                }
            }
        } catch (Exception ex) {
            LOG.error("{} Error retrieving compatible aggregates from ONTAP for volume {} ({}).",
                    LOG_TAG, volume.getObjId(), volume.getName(), ex);

            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND,
                    "Error retrieving compatible aggregates from ONTAP for volume " + volume.getObjId() +
                            "Exception: " + ex);
        }

        if (compatibleAggrs == null || compatibleAggrs.isEmpty()) {
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND,
                    "ONTAP did not list any potential target aggregates for volume: " + volume.getObjId());
        }

        return compatibleAggrs;
    }

    private AnalysisResults filterByConfig(Volume volume, List<Aggregate> dstAggregates)
            throws RemediationUnavailableException {
        if (volume == null) {
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND,
                    "Volume given is null");
        }

        if (dstAggregates == null || dstAggregates.isEmpty()) {
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND,
                    "Destination aggregates given are null or empty");
        }

        long cId = volume.getClusterId();

        Map<FilterStatus, List<Workload>> volumeConfigFilterResultsMap =
                filterVolumeByConfig(Lists.newArrayList(volume));
        // Safe to take element 0 because exactly one volume is passed in, and filterVolumeByConfig
        // throws when none is filtered in.
        Workload w = volumeConfigFilterResultsMap.get(FilterStatus.FILTERED_IN).get(0);

        Map<FilterStatus, List<Resource>> resourceConfigResults = filterResourceByConfig(volume, dstAggregates);
        Resource srcAggr = new Resource(volume.getAggregateId(), volume.getNodeId());
        // Filtered-in and filtered-out aggregates are merged in HashMap value order. Later steps
        // do not rely on that order; sortDstAggrs reorders by rank.
        List<Resource> dstAggrs = resourceConfigResults.values()
                .stream().flatMap(l -> l.stream()).collect(Collectors.toList());

        return new AnalysisResults(cId, w, srcAggr, dstAggrs);
    }

    @VisibleForTesting
    AnalysisResults sortDstAggrs(AnalysisResults result) throws RemediationUnavailableException {
        if (result == null || result.getDstAggrs() == null || result.getDstAggrs().isEmpty()) {
            LOG.info("{} Result or destination aggregates not available", LOG_TAG);
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND)
                    .setResult(result);
        }

        boolean isProjNodeUtilAvailable = false;
        Map<Long, Resource> dstAggrMap = new HashMap<>();

        Map<Long, List<Long>> nodeIdToAggrIdsMap = new HashMap<>();

        // check if projected node util available for all dest aggregates
        for (Resource dstAggr : result.getDstAggrs()) {
            if (dstAggr.isFilteredOut()) {
                continue;
            }

            if (dstAggr.getCurrAggrAvailSizeGB() == null) {
                Aggregate aggr = objTopoService.getAggrByAggrId(result.getClusterId(), dstAggr.getAggrId());
                if (aggr == null) {
                    dstAggr.setFitResult(
                            new WorkloadFit(RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND));
                    continue;
                }

                // get aggregate capacity
                if (aggr.getCapacity() == null || aggr.getCapacity().getAvail() == null) {
                    dstAggr.setFitResult(
                            new WorkloadFit(RemediationUnavailableException.Reason.CURRENT_CAPACITY_NA));
                    continue;
                }

                dstAggr.setCurrAggrAvailSizeGB(Unit.convert(
                        aggr.getCapacity().getAvail(), Unit.BYTE, Unit.GIGABYTE));
            }

            dstAggrMap.put(dstAggr.getAggrId(), dstAggr);

            // if earlier resources had projected utilization, or at least one does, then skip further node pcu fetch
            if (isProjNodeUtilAvailable || dstAggr.getProjectedNodeUtil() != null) {
                isProjNodeUtilAvailable = true;

            } else if (dstAggr.getCurrNodePCU() == null) {
                // Collect the aggregates belonging to each node
                List<Long> aggrIds = nodeIdToAggrIdsMap.get(dstAggr.getNodeId());
                if (aggrIds == null) {
                    aggrIds = new ArrayList<>();
                    nodeIdToAggrIdsMap.put(dstAggr.getNodeId(), aggrIds);
                }
                aggrIds.add(dstAggr.getAggrId());
            }
        }

        // Fetch the current node PCU for the nodes whose aggregates have neither projected util nor PCU
        if (!isProjNodeUtilAvailable && !nodeIdToAggrIdsMap.isEmpty()) {
            Date endTime = new Date(System.currentTimeMillis());
            Date startTime = DateUtil.getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(), endTime);
            Map<Long, List<Sample<NodeStatisticType>>> nodeStats = nodeStatService.getPerformanceSamples(
                    result.getClusterId(), nodeIdToAggrIdsMap.keySet(), startTime, endTime,
                    USED_HEADROOM_NO_INTERNAL_WORKLOADS);

            // Retrieve the node pcu average for the node stats
            nodeIdToAggrIdsMap.forEach((nodeId, aggrIds) -> {
                Double nodePcu = LongTermStatsUtil.estimateLongterm(nodeStats.get(nodeId),
                        USED_HEADROOM_NO_INTERNAL_WORKLOADS,
                        LongTermStatsUtil.AVERAGE);
                // Filter the aggregate due to insufficient node pcu
                aggrIds.forEach(id -> {
                    Resource r = dstAggrMap.get(id);
                    // An aggregate without node PCU is dropped from the map, so it gets no rank
                    // and sorts after the ranked ones.
                    if (nodePcu == null ) {
                        r.setFitResult(new Resource.WorkloadFit(
                                RemediationUnavailableException.Reason.CURRENT_NODE_PCU_NA));
                        // Remove the resource
                        dstAggrMap.remove(id);
                    } else {
                        r.setCurrNodePCU(nodePcu);
                    }
                });
            });
        }

        // Throws if every aggregate was already filtered out, lacked capacity data, or lacked node
        // PCU.
        if (dstAggrMap.isEmpty()) {
            LOG.info("{} All destination aggregates are filtered out", LOG_TAG);
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.ALL_DEST_AGGRS_FILTERED_OUT).setResult(result);
        }

        final boolean isProjNodeUtilAvailableFinal = isProjNodeUtilAvailable;

        if (isProjNodeUtilAvailableFinal) {
            LOG.info("{} Projected node util is used to sort destination aggregates", LOG_TAG);

        } else {
            LOG.info("{} Node PCU is used to sort destination aggregates", LOG_TAG);
        }

        List<Resource> dstAggrs = new ArrayList<>(dstAggrMap.values());

        // sort the dst aggregates and update the currents ranks on this aggr
        Collections.sort(dstAggrs, new Comparator<Resource>() {

            // The least-loaded node comes first. Ties go to the aggregate with more available
            // capacity.
            @Override
            public int compare(Resource o1, Resource o2) {
                // first compare by projected node util or if not available then current node pcu
                int sortResult = isProjNodeUtilAvailableFinal
                        ? Double.compare(o1.getProjectedNodeUtil(), o2.getProjectedNodeUtil())
                        : Double.compare(o1.getCurrNodePCU(), o2.getCurrNodePCU());

                if (sortResult != 0) {
                    return sortResult;
                }
                // then compare by available capacity
                return Double.compare(o2.getCurrAggrAvailSizeGB(), o1.getCurrAggrAvailSizeGB());
            }
        });

        // Ranks start at 1 and are given only to aggregates still in the map.
        for (int i = 0; i < dstAggrs.size(); i++) {
            dstAggrs.get(i).setFitResult(new WorkloadFit(true, i + 1));
        }

        // sort the resources, put the filtered out resources at end and others are sorted
        sortResourcesByRank(result.getDstAggrs());
        return result;
    }

    /**
     * Clears the ranks of dst aggregates that were filtered out after ranking, then re-ranks the remaining ones
     * consecutively and sorts them by rank
     *
     * @param result
     * @return
     * @throws RemediationUnavailableException
     */
    @VisibleForTesting
    AnalysisResults reRankDstAggrs(AnalysisResults result) throws RemediationUnavailableException {
        if (result == null || result.getDstAggrs() == null || result.getDstAggrs().isEmpty()) {
            LOG.info("{} Result or destination aggregates not available", LOG_TAG);
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND)
                    .setResult(result);
        }

        // iterate through the aggregates and fill up the rank holes
        int numOfFilteredOutAggrs = 0;

        for (Resource aggr : result.getDstAggrs()) {
            Resource.WorkloadFit fit = aggr.getFitResult();
            // Clears the rank of any aggregate that carries a does-not-fit reason, for example
            // from ONTAP validation.
            if (fit.getDoesnotFitReason() != null) {
                fit.setRank(null);
                ++numOfFilteredOutAggrs;
            }
        }

        // If nothing was filtered out, the ranks are already consecutive and are
        // left unchanged.
        if (numOfFilteredOutAggrs == 0) {
            return result;

        } else if (numOfFilteredOutAggrs == result.getDstAggrs().size()) {
            LOG.info("{} All aggregates are filtered out", LOG_TAG);
            throw new RemediationUnavailableException(
                    RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND).setResult(result);
        }

        // sort the resources, put the filtered out resources at end and others are sorted
        sortResourcesByRank(result.getDstAggrs());
        // fill the holes due to filtered out aggregates by updating the rank
        int rank = 1;

        // Renumbers the ranks consecutively from 1 in the new order. Example: ranks 1, 3, 4 become
        // 1, 2, 3.
        for (Resource aggr : result.getDstAggrs()) {
            if (!aggr.isFilteredOut()) {
                aggr.getFitResult().setRank(rank++);
            }
        }
        return result;
    }

    /**
     * Utility method to sort resource by rank
     * @param resources
     */
    @VisibleForTesting
    static void sortResourcesByRank(List<Resource> resources) {
        // Null ranks sort last. Collections.sort is stable, so entries with equal or null ranks
        // keep their current order.
        Collections.sort(resources, new Comparator<Resource>() {
            @Override
            public int compare(Resource o1, Resource o2) {
                Integer rank1 = o1.getFitResult().getRank();
                Integer rank2 = o2.getFitResult().getRank();

                if (rank1 == null && rank2 == null) {
                    return 0;
                }
                if (rank1 == null) {
                    return 1;
                }
                if (rank2 == null) {
                    return -1;
                }

                return Integer.compare(rank1, rank2);
            }
        });
    }
}
