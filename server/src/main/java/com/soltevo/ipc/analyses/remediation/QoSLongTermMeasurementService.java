/*
 * Builds long-term averaged measurements for QoS workloads, nodes and aggregates from stored
 * performance samples in a time window, for use by QoS remediation. getWorkloadMeasurements routes
 * on holder type: the volume path averages the volume-workload and per-node dblade samples and
 * records the last-known QoS limits and sizes, while the LUN path also reads the containing
 * volume's samples to derive the LUN-to-volume ops ratio. normalizeWorkloadDbladeUtilization needs
 * a workload result and a node result from the other methods, since it combines the raw
 * utilization and ratio with the node's dblade figures. The node and aggregate batch methods fetch
 * samples for a set of ids in one call and build one entry per id that has samples.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.remediation.data.AggregateLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.NodeLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.WorkloadLongTermMeasurements;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * QoSLongTermMeasurementService class determines the objects long term steady measurement of workload, Node, etc.
 * These measurements are used by QoS remediation algorithm when finding the suitable remediation candidates in given
 * scope.
 */

@Service
public class QoSLongTermMeasurementService implements IQoSLongTermMeasurementService {
    private static final Logger LOG = LoggerFactory.getLogger(QoSLongTermMeasurementService.class);
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;
    private IQosLunWorkloadStatService qosLunWorkloadStatService;
    private INodeStatService nodeStatService;
    private IAggregateStatService aggregateStatService;
    private IObjTopologyService objTopologyService;

    /**
     * Normalizes the raw workload dblade utilization against the node measurements and scales it by the
     * workload's LUN to volume ops ratio.
     *
     * @param workloadMeasurements of LUN workload to be corrected.
     * @param nodeLongTermMeasurements used for workload measurements correction.
     * @return normalized workload measurements in line with node measurements, or null if either argument is null.
     */
    @Override
    public WorkloadLongTermMeasurements normalizeWorkloadDbladeUtilization(WorkloadLongTermMeasurements workloadMeasurements,
                                                                           NodeLongTermMeasurements nodeLongTermMeasurements) {
        // A missing input yields null instead of an exception, so callers of this method must
        // handle a null result.
        if (workloadMeasurements == null || nodeLongTermMeasurements == null) {
            return null;
        }

        // The raw value is the long-term average of CPU_DBLADE_PERCENT_UTILIZATION stored by
        // getVolumeWorkloadMeasurements or getLunWorkloadMeasurements; for a LUN it is the
        // containing volume workload's figure.
        double mWorkloadUtilPctRaw = workloadMeasurements.getmUtilizationPctRaw();
        double mLunToVolOpsRatio = workloadMeasurements.getmLunToVolOpsRatio();
        double mWorkloadSumDbladeUtilPct = nodeLongTermMeasurements.getmWorkloadSumDbladeUtilPct();
        double mSrcNodeDbladeUtilPct = nodeLongTermMeasurements.getmDbladeUtilPct();
        //normalization of the workload utilization value against the node dblade utilization values

        double mWorkloadUtilNormalized = RemediationStatsUtil.normalizeWorkloadUtilToNode(mWorkloadUtilPctRaw,
                mWorkloadSumDbladeUtilPct, mSrcNodeDbladeUtilPct);

        //scale by the LUN's share of its volume's ops (1 for volume workloads)

        mWorkloadUtilNormalized = mLunToVolOpsRatio * mWorkloadUtilNormalized;
        // The passed-in object is changed in place and returned, so any other holder of that
        // reference also sees the normalized value; for example, a normalized 10.0 with a ratio of
        // 0.25 is stored as 2.5.
        workloadMeasurements.setmUtilizationPctNormalized(mWorkloadUtilNormalized);
        return workloadMeasurements;
    }

    /**
     * Only VOLUME and LUN holders are supported, and qosPolicyGroup is passed only to the volume
     * path; for a VOLUME holder, holderId is the volume id, and for a LUN it is the LUN id.
     */
    @Override
    public WorkloadLongTermMeasurements getWorkloadMeasurements(long workloadId, long holderId,
                                                                ElementType holderType, long clusterId, long srcNodeId,
                                                                TCIPolicyType policyType, QosPolicyGroup qosPolicyGroup, Date fromTimeDate,
                                                                Date toTimeDate) {

        if (holderType == ElementType.VOLUME) {
            return getVolumeWorkloadMeasurements(workloadId, holderId, clusterId, srcNodeId, policyType, qosPolicyGroup,
                    fromTimeDate, toTimeDate);
        } else if (holderType == ElementType.LUN) {
            return getLunWorkloadMeasurements(workloadId, holderId, clusterId, srcNodeId, policyType, fromTimeDate, toTimeDate);
        } else {
            // Any other holder type, including null, is logged and gives null rather than
            // throwing.
            LOG.error("Invalid QoS holderType {} (objid={})  sent for QoS workload move estimation", holderType, holderId);
            return null;
        }
    }

    /**
     * Returns null when either sample list is empty or any of the four averages cannot be
     * estimated; otherwise fills raw utilization, size, ops, throughput and a ratio of 1.0, then
     * adds limit and size fields chosen by policy type and allocation type.
     */
    private WorkloadLongTermMeasurements getVolumeWorkloadMeasurements(long workloadId, long holderId,
                                                                       long clusterId, long srcNodeId, TCIPolicyType policyType,
                                                                       QosPolicyGroup qosPolicyGroup, Date fromTimeDate,
                                                                       Date toTimeDate) {

        // Volume statistics are looked up by the volume id (holderId), while the dblade samples
        // below are looked up by the workload id on the source node.
        List<Sample<QosVolumeWorkloadStatisticType>> vWorkloadSamples = qosVolumeWorkloadStatService
                .getPerformanceSamplesByVolumeId(clusterId, holderId,
                        fromTimeDate, toTimeDate);

        List<Sample<QosWorkloadQueueDbladeStatisticType>> vWorkloadDbladeSamples = qosWorkloadQueueDbladeStatService
                .getPerformanceSamplesByWkldAndNode(clusterId, workloadId,
                        srcNodeId, fromTimeDate, toTimeDate, false, StatisticUtils.StatStartTimeType.ALL_CHANGES);

        //If no samples were found in given time range, further analysis is discontinued
        if (vWorkloadDbladeSamples.isEmpty() || vWorkloadSamples.isEmpty()) {
            // Both lists are needed: one gives size, ops and throughput, the other gives the
            // workload's dblade CPU utilization.
            LOG.warn("No performance samples were found for workload {} for given time range: startTime {} endTime {}",
                    workloadId, fromTimeDate, toTimeDate);
            return null;
        }

        // Each average comes from RemediationStatsUtil.getLongTermAvgEstimate, and a null result
        // means no estimate could be made for that statistic.
        Double measuredWorkloadSizeBytes =
                RemediationStatsUtil.getLongTermAvgEstimate(vWorkloadSamples, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
        Double measuredWorkloadUtilPct =
                RemediationStatsUtil.getLongTermAvgEstimate(vWorkloadDbladeSamples, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);
        Double measuredWorkloadOps =
                RemediationStatsUtil.getLongTermAvgEstimate(vWorkloadSamples, QosVolumeWorkloadStatisticType.OPS);
        Double measuredWorkloadThroughput =
                RemediationStatsUtil.getLongTermAvgEstimate(vWorkloadSamples, QosVolumeWorkloadStatisticType.TOTAL_DATA);

        if (measuredWorkloadSizeBytes == null || measuredWorkloadUtilPct == null
                || measuredWorkloadOps == null || measuredWorkloadThroughput == null) {
            LOG.warn("measured workload stats are NULL. Insufficient stats on volume workload {}. Unable to determine " +
                    "utilization impact resulting from workload move.", workloadId);
            return null;
        }

        // Zero ops or zero throughput is only logged; the method still goes on and returns
        // measurements for an idle workload.
        if (measuredWorkloadOps == 0.0 || measuredWorkloadThroughput == 0.0) {
            LOG.error("measuredWkldOps={}, measuredWkldMBps={} for workload {} and holderType={}. With no IO activity " +
                            "this workload should not ideally be a participant in event", measuredWorkloadOps, measuredWorkloadThroughput,
                    workloadId, ElementType.VOLUME);
        }

        WorkloadLongTermMeasurements m = new WorkloadLongTermMeasurements(workloadId, holderId, ElementType.VOLUME);
        m.setmUtilizationPctRaw(measuredWorkloadUtilPct);
        m.setmSizeBytes(measuredWorkloadSizeBytes);
        m.setmLunToVolOpsRatio(1.0); //volume workloads fit perfectly into rest of calculation so ratio is simply 1

        m.setmOps(measuredWorkloadOps);
        m.setmThroughputBytes(measuredWorkloadThroughput);

        // The allocation type stays NOT_MAPPED when the policy group is null or itself unmapped,
        // which turns off both per-TB branches and the size recording below.
        QosPolicyGroup.AllocationType allocationType = QosPolicyGroup.AllocationType.NOT_MAPPED;
        if (qosPolicyGroup != null && qosPolicyGroup.getAllocationType() != QosPolicyGroup.AllocationType.NOT_MAPPED) {
            allocationType = qosPolicyGroup.getAllocationType();
        }

        // Limits are read from the last element of the sample list; with a null policy type, no
        // limit or size field is set at all.
        if (policyType != null) {
            if (policyType == TCIPolicyType.QOS_MAX_IOPS_POLICY) {
                // getStatistic gives a Float that is stored as is, so a limit can be null when the
                // sample lacks that statistic.
                Float lastKnownQoSLimit = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS);
                m.setLastKnownQoSLimitIops(lastKnownQoSLimit);
            } else if (policyType == TCIPolicyType.QOS_MAX_MBPS_POLICY) {
                Float lastKnownQoSLimit = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_MBPS);
                m.setLastKnownQoSLimitMBps(lastKnownQoSLimit);
            } else if (policyType == TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY &&
                    allocationType != QosPolicyGroup.AllocationType.NOT_MAPPED) {
                // The per-TB IOPS limit is recorded together with the absolute MAX_IOPS limit from
                // the same last sample.
                Float lastKnownQoSLimit = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB);
                m.setLastKnownQoSLimitIopsPerTB(lastKnownQoSLimit);

                //the hard iops limit of the workload is recorded as well
                Float lastKnownQoSLimitIops = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS);
                m.setLastKnownQoSLimitIops(lastKnownQoSLimitIops);
            } else if (policyType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY &&
                    allocationType != QosPolicyGroup.AllocationType.NOT_MAPPED) {
                // For the blocksize variant, the MAX_IOPS_PER_TB value goes into the
                // blocksize-specific field and the MAX_MBPS limit is recorded alongside it.
                Float lastKnownQoSLimitIopsPerTB = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB);
                m.setLastKnownQoSLimitIopsPerTBwithBlocksize(lastKnownQoSLimitIopsPerTB);
                Float lastKnownQoSLimitMBps = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                        .getStatistic(QosVolumeWorkloadStatisticType.MAX_MBPS);
                m.setLastKnownQoSLimitMBps(lastKnownQoSLimitMBps);
            }
            // The size basis follows the allocation type: USED_SPACE takes the logical size from
            // the last sample, and ALLOCATED_SPACE takes the volume's size from the cluster
            // topology cache.
            if (allocationType != QosPolicyGroup.AllocationType.NOT_MAPPED) {
                if (allocationType == QosPolicyGroup.AllocationType.USED_SPACE) {
                    Float lastKnownLogicalSize = vWorkloadSamples.get(vWorkloadSamples.size() - 1)
                            .getStatistic(QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
                    if(lastKnownLogicalSize != null){
                        // The float logical size is truncated to a long; a null value leaves the
                        // field unset.
                        m.setLastKnownLogicalSizeBytes(lastKnownLogicalSize.longValue());
                    }
                } else if (allocationType == QosPolicyGroup.AllocationType.ALLOCATED_SPACE) {
                    // The topology returned here is used without a null check, while the volume
                    // cache obtained from it is checked on the next lines.
                    ClusterTopology clusterTopology = objTopologyService.getClusterTopology(clusterId);
                    Cache<Long, Volume> volumesMap = clusterTopology.getVolIdToVolObj();
                    // The volume must be present in a non-empty cache; otherwise the allocated
                    // size is left unset and an error is logged, but the measurements are still
                    // returned.
                    if(null != volumesMap && volumesMap.size() !=0 && volumesMap.get(holderId) != null){
                        m.setLastKnownAllocatedSizeBytes(volumesMap.get(holderId).getSize());
                    }else{
                        LOG.error("Could not retrieve volume {} from cache VOL_ID_TO_VOL_OBJ for cluster : {}",
                                holderId, clusterId);
                    }
                }
            }
        }
        return m;
    }

    /**
     * Returns null when there are no LUN samples, no volume samples, or no dblade samples, when
     * any average is missing, or when the ratio exceeds 1; LUN results carry no ops or throughput
     * values, unlike volume results.
     */
    private WorkloadLongTermMeasurements getLunWorkloadMeasurements(long workloadId, long holderId,
                                                                    long clusterId, long srcNodeId, TCIPolicyType policyType, Date fromTimeDate,
                                                                    Date toTimeDate) {

        // The LUN's volume and that volume's QoS workload are resolved first, because dblade
        // utilization is queried for the volume workload rather than the LUN workload.
        long volIdOfLun = objTopologyService.getVolByLun(clusterId, holderId);
        // volWorkload is dereferenced later without a null check, so a volume with no QoS workload
        // reaches getObjId with null.
        QosVolumeWorkload volWorkload = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(volIdOfLun);

        List<Sample<QosLunWorkloadStatisticType>> lunWorkloadSamples = qosLunWorkloadStatService
                .getPerformanceSamplesByLunId(clusterId, holderId,
                        fromTimeDate, toTimeDate);

        //If no samples were found in given time range, further analysis is discontinued
        if (lunWorkloadSamples.isEmpty()) {
            // With no LUN samples, nothing further is fetched for the volume.
            LOG.warn("No performance samples were found for lun workload {} for given time range: startTime {} endTime {}",
                    workloadId, fromTimeDate, toTimeDate);
            return null;
        }

        Double measuredWorkloadSizeBytes =
                RemediationStatsUtil.getLongTermAvgEstimate(lunWorkloadSamples, QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES);
        Double measuredLunWorkloadOps =
                RemediationStatsUtil.getLongTermAvgEstimate(lunWorkloadSamples, QosLunWorkloadStatisticType.OPS);


        // LUN ops and size are required here; utilization comes from the volume side further down.
        if (measuredLunWorkloadOps == null || measuredWorkloadSizeBytes == null) {
            LOG.warn("measured workload stats are NULL. Insufficient stats on lun workload {}. Unable to determine " +
                    "utilization impact resulting from workload move.", workloadId);
            return null;
        }
        //Volume workload stats and its dblade utilization are needed for the LUN's share of the volume

        List<Sample<QosVolumeWorkloadStatisticType>> volWorkloadSamples = qosVolumeWorkloadStatService
                .getPerformanceSamplesByVolumeId(clusterId, volIdOfLun,
                        fromTimeDate, toTimeDate);

        // Dblade samples use the volume workload's object id on the source node, so the raw
        // utilization reflects the whole volume, and the ratio scales it down later.
        List<Sample<QosWorkloadQueueDbladeStatisticType>> vWorkloadDbladeSamples = qosWorkloadQueueDbladeStatService
                .getPerformanceSamplesByWkldAndNode(clusterId, volWorkload.getObjId(),
                        srcNodeId, fromTimeDate, toTimeDate, false, StatisticUtils.StatStartTimeType.ALL_CHANGES);
        //If no samples were found in given time range, further analysis is discontinued
        if (vWorkloadDbladeSamples.isEmpty() || volWorkloadSamples.isEmpty()) {
            // Both the volume samples (for ops) and the dblade samples (for utilization) are
            // needed to build the ratio and the raw value.
            LOG.warn("No performance samples were found for volume workload {} for given time range: startTime {} endTime {}",
                    volIdOfLun, fromTimeDate, toTimeDate);
            return null;
        }

        // These volume-side averages supply the denominator of the ratio and the raw utilization
        // stored for the LUN.
        Double measuredVolWorkloadOps =
                RemediationStatsUtil.getLongTermAvgEstimate(volWorkloadSamples, QosVolumeWorkloadStatisticType.OPS);
        Double measuredWorkloadUtilPct =
                RemediationStatsUtil.getLongTermAvgEstimate(vWorkloadDbladeSamples, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);

        if (measuredVolWorkloadOps == null || measuredWorkloadUtilPct == null) {
            LOG.warn("measured workload stats are NULL. Insufficient stats on workload {} and type {}. Unable to determine " +
                    "utilization impact resulting from workload move.", volWorkload.getObjId(), ElementType.VOLUME);
            return null;
        }

        // For example, LUN ops 200 and volume ops 800 give 0.25, so the LUN is credited with a
        // quarter of the volume's dblade utilization after normalization; zero volume ops with
        // non-zero LUN ops gives Infinity in Double division.
        Double measuredLunToVolOpsRatio = measuredLunWorkloadOps / measuredVolWorkloadOps;

        // A LUN cannot do more ops than its volume, so a ratio above 1 (including Infinity) is
        // treated as inconsistent data and gives null.
        if (measuredLunToVolOpsRatio > 1.0) {
            LOG.error("measuredLunWorkloadOps={} and measuredVolWorkloadOps={}, Ops on the LUN {} should not be higher " +
                    "than its volume {}.", measuredLunWorkloadOps, measuredVolWorkloadOps, holderId, volIdOfLun);
            return null;
        }

        WorkloadLongTermMeasurements m = new WorkloadLongTermMeasurements(workloadId, holderId, ElementType.LUN);
        m.setmUtilizationPctRaw(measuredWorkloadUtilPct);
        m.setmSizeBytes(measuredWorkloadSizeBytes);
        m.setmLunToVolOpsRatio(measuredLunToVolOpsRatio);

        // Only MAX_IOPS and MAX_MBPS limits apply to LUNs; any other non-null policy type throws
        // away the measurements and gives null, while a null policy type returns them with no
        // limits.
        if (policyType != null) {
            if (policyType == TCIPolicyType.QOS_MAX_IOPS_POLICY) {
                Float lastKnownQoSLimit = lunWorkloadSamples.get(lunWorkloadSamples.size() - 1)
                        .getStatistic(QosLunWorkloadStatisticType.MAX_IOPS);
                m.setLastKnownQoSLimitIops(lastKnownQoSLimit);
            } else if (policyType == TCIPolicyType.QOS_MAX_MBPS_POLICY) {
                Float lastKnownQoSLimit = lunWorkloadSamples.get(lunWorkloadSamples.size() - 1)
                        .getStatistic(QosLunWorkloadStatisticType.MAX_MBPS);
                m.setLastKnownQoSLimitMBps(lastKnownQoSLimit);
            } else {
                LOG.error("Invalid TCI policy type {}  sent for Lun QoS event remediation estimation", policyType);
                return null;
            }
        }
        return m;
    }

    /**
     * Returns null for null or empty ids, an empty map when the stat service returns nothing, and
     * otherwise a map keyed by the requested ids that have a sample list.
     */
    @Override
    public Map<Long, NodeLongTermMeasurements> getNodeMeasurements(Set<Long> nodeIds, Date fromTimeDate, Date toTimeDate) {

        if (nodeIds == null || nodeIds.isEmpty()) {
            return null;
        }

        // The map is sized for all requested ids, though ids without samples are skipped.
        Map<Long, NodeLongTermMeasurements> nltmMap = Maps.newHashMapWithExpectedSize(nodeIds.size());
        Map<Long, List<Sample<NodeStatisticType>>> nodeSamplesMap = nodeStatService
                .getPerformanceSamples(nodeIds, fromTimeDate, toTimeDate);

        if (nodeSamplesMap == null || nodeSamplesMap.isEmpty()) {
            LOG.warn("No node performance samples were found on cluster for given time range: startTime {} endTime {}",
                    fromTimeDate, toTimeDate);
            return Collections.emptyMap();
        }

        // The loop runs over the requested ids, not over the map's keys, so samples returned for
        // other ids are ignored.
        for (long nodeId : nodeIds) {
            if (nodeSamplesMap.get(nodeId) == null) {
                LOG.warn("No performance samples were found for node: {} for given time range: startTime {} endTime {}",
                        nodeId, fromTimeDate, toTimeDate);
                continue;
            }
            // The stored value can be null when that node lacks any required statistic.
            nltmMap.put(nodeId, getNodeMeasurements(nodeId, nodeSamplesMap.get(nodeId)));
        }

        return nltmMap;
    }

    /**
     * Averages seven node statistics and returns null if any is missing; otherwise copies them
     * into a new NodeLongTermMeasurements.
     */
    @Override
    public NodeLongTermMeasurements getNodeMeasurements(long nodeId, List<Sample<NodeStatisticType>> nodeSamples) {

        Double measuredOps = RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.LOCAL_USER_OPS);
        Double measuredDbladeUtilPct = RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.DBLADE_UTILIZATION);
        Double measuredWorkloadSumDbladeUtilPct =
                RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL);
        Double nodeOptimalUtilPct = RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.OB_OPTIMAL_POINT_UTIL);


        // An observation-based optimal utilization that is missing or below 40.0 is replaced by
        // the model-based average; for example, 35.0 is replaced, while 40.0 is kept. The
        // replacement may itself be null, which the null check below catches.
        if (nodeOptimalUtilPct == null || nodeOptimalUtilPct < 40.0) {
            nodeOptimalUtilPct = RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.M_OPTIMAL_POINT_UTIL);
            LOG.info("Using Model based Optimal Point Util {} for node {} because its Obs based value is unknown or not reasonable.",
                    nodeOptimalUtilPct, nodeId);
        }

        // The optimal-point latency uses the long-term max estimate, while every other node
        // statistic here uses the average.
        Double nodeOptimalDbladeLatency = RemediationStatsUtil.getLongTermMaxEstimate(nodeSamples,
                NodeStatisticType.OB_OPTIMAL_POINT_LATENCY);
        Double nodeOptimalDbladeOps =
                RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples, NodeStatisticType.OB_OPTIMAL_POINT_OPS);
        Double measuredNodeDbladeInternalWorkloadPortion =
                RemediationStatsUtil.getLongTermAvgEstimate(nodeSamples,
                        NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION);

        // All seven values must be present; a single missing statistic discards the node, and the
        // batch method then stores null for that id.
        if (measuredDbladeUtilPct == null || measuredWorkloadSumDbladeUtilPct == null || measuredOps == null
                || nodeOptimalUtilPct == null || nodeOptimalDbladeLatency == null || nodeOptimalDbladeOps == null
                || measuredNodeDbladeInternalWorkloadPortion == null) {
            LOG.warn("measured node stats are NULL. Insufficient stats on node {}. Unable to determine long term " +
                    "estimations for event remediation.", nodeId);
            return null;
        }

        NodeLongTermMeasurements measurements = new NodeLongTermMeasurements(nodeId);

        measurements.setOptimalDbladeLatency(nodeOptimalDbladeLatency);
        measurements.setmDbladeUtilPct(measuredDbladeUtilPct);
        measurements.setmWorkloadSumDbladeUtilPct(measuredWorkloadSumDbladeUtilPct);
        measurements.setOptimalUtilPct(nodeOptimalUtilPct);

        //ops measurements here are raw, not weighted
        measurements.setmDbladeOps(measuredOps);
        // Like the measured ops on the line above, the optimal-point ops value is stored
        // unweighted.
        measurements.setOptimalOps(nodeOptimalDbladeOps);

        measurements.setmDbladeInternalWorkloadPortion(measuredNodeDbladeInternalWorkloadPortion);

        return measurements;
    }

    /**
     * Follows the node batch method, but gives null instead of an empty map when the stat service
     * returns no samples, so callers must handle both null and maps with null values.
     */
    @Override
    public Map<Long, AggregateLongTermMeasurements> getAggregateMeasurements(Set<Long> aggrIds, Date fromTimeDate, Date toTimeDate) {

        if (aggrIds == null || aggrIds.isEmpty()) {
            return null;
        }

        Map<Long, AggregateLongTermMeasurements> altmMap = Maps.newHashMapWithExpectedSize(aggrIds.size());
        Map<Long, List<Sample<AggregateStatisticType>>> aggrSamplesMap = aggregateStatService
                .getPerformanceSamples(aggrIds, fromTimeDate, toTimeDate);

        if (aggrSamplesMap == null ||
                aggrSamplesMap.isEmpty()) {
            LOG.warn("No aggr performance samples were found on cluster for given time range: startTime {} endTime {}",
                    fromTimeDate, toTimeDate);
            return null;
        }

        // Iterates the requested aggregate ids; an id missing from the sample map is logged and
        // left out of the result.
        for (long aggrId : aggrIds) {
            if (aggrSamplesMap.get(aggrId) == null) {
                LOG.warn("No performance samples were found for node: {} for given time range: startTime {} endTime {}",
                        aggrId, fromTimeDate, toTimeDate);
                continue;
            }
            altmMap.put(aggrId, getAggregateMeasurements(aggrId, aggrSamplesMap.get(aggrId)));
        }

        return altmMap;
    }


    /**
     * Builds the measurement from one statistic, the long-term average of USED_HEADROOM, and gives
     * null when it cannot be estimated.
     */
    public AggregateLongTermMeasurements getAggregateMeasurements(long aggrId, List<Sample<AggregateStatisticType>> aggrSamples) {

        Double aggrPCUPct = RemediationStatsUtil.getLongTermAvgEstimate(aggrSamples, AggregateStatisticType.USED_HEADROOM);

        if (aggrPCUPct == null) {
            LOG.warn("measured aggr stats are NULL. Insufficient stats on aggr {}. Unable to determine " +
                    "long term estimations for event remediation.", aggrId);
            return null;
        }

        AggregateLongTermMeasurements measurements = new AggregateLongTermMeasurements(aggrId);
        // The Double average is narrowed to float when stored as performance capacity used.
        measurements.setPerfCapacityUsed(aggrPCUPct.floatValue());

        return measurements;
    }

    @Autowired
    public void setQosWorkloadQueueDbladeStatService(IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService) {
        this.qosWorkloadQueueDbladeStatService = qosWorkloadQueueDbladeStatService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setNodeStatService(INodeStatService nodeStatService) {
        this.nodeStatService = nodeStatService;
    }

    @Autowired
    public void setAggregateStatService(IAggregateStatService aggregateStatService) {
        this.aggregateStatService = aggregateStatService;
    }

    @Autowired
    public void setQosLunWorkloadStatService(IQosLunWorkloadStatService qosLunWorkloadStatService) {
        this.qosLunWorkloadStatService = qosLunWorkloadStatService;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
}
