/*
 * Computes remediation advice for node-overload and QoS-limit events on volumes and LUNs: a new
 * lower or higher QoS limit, a move to another node and aggregate, or nothing. Each entry point
 * resolves a volume or LUN to its QoS workload and node through the topology service, then fetches
 * long-term workload and node measurements for the event window. It rescales the workload's
 * utilization against the node before any limit math. Headroom events go through
 * calculateLowerQoSLimitForVolume, which sizes a lower limit from the node's excess over its
 * optimal utilization. QoS-max events go through determineNewLimitIncrement, which raises the
 * limit by a fixed percentage and falls back to determineResourceForMove when the node cannot
 * absorb the increase.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.remediation.data.NodeLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.QoSEventRemediationWorkloadData;
import com.soltevo.ipc.analyses.remediation.data.TargetAggregate;
import com.soltevo.ipc.analyses.remediation.data.TargetNode;
import com.soltevo.ipc.analyses.remediation.data.WorkloadLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.WorkloadMoveData;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosPolicyGroup.AllocationType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup.BlockSize;
import com.soltevo.ipc.domain.resource.QosPolicyGroup.QosPolicyGroupUnit;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed service whose only fields are injected collaborators and constants, so calls
 * share no mutable per-request state and each public method fetches its measurements anew. All
 * setters must have run before use, because most paths dereference the service fields without null
 * checks.
 */
@Service
public class QoSEventRemediationService implements
        IQoSEventRemediationService {

    private static final Logger          LOG = LoggerFactory.getLogger(QoSEventRemediationService.class);

    // Service handle to data backend service
    private IVolumeService             volumeService;
    private ILunService                lunService;
    private INodeService          nodeService;
    /**
     * Consulted only by determineResourceForMove, which asks it for candidate target nodes and
     * aggregates.
     */
    private IWorkloadMoveRecommenderService moveRecommenderService;
    private IObjTopologyService            objTopologyService;
    /**
     * Supplies averaged workload and node measurements for a time window, and the normalization
     * that rescales a workload's dblade utilization against its node.
     */
    private IQoSLongTermMeasurementService qosLongTermMeasurementService;
    private IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Percentage by which QoS-max remediation raises a limit: a last-known limit of 1000 becomes
     * 1000 * 1.2 = 1200, and per-TB limits are raised by the same factor.
     */
    private static final int QOS_THRESHOLD_INCREMENT_PCT = 20;
    /**
     * Floor for any lowered limit, applied in whatever unit the limit uses (IOPS, MBps or per-TB).
     * A computed value below it yields no limit recommendation, not a clamped one.
     */
    private static final int MIN_QOS_LIMIT = 100;

    /**
     * Input : Event id, cluster, node, list of volume objid's on the node.
     * Output: List of possible remediations for the given volumes
     */
    @Override
    public List<QoSEventRemediationWorkloadData> getSingleNodeHeadroomEventRemediation(long eventId, long clusterId, long nodeId,
            List<Long> volIds, long eventStartTime, long eventEndTime)
    {
        // Get remediation options for each workload of the node one at a time and return the results as a list
        if (volIds != null && !volIds.isEmpty()) {
            LOG.debug("Event {} remediation: Retrieving remediation options for {} number of volumes on node {}",
                    eventId, volIds.size(), nodeId);

            // Sized for the case where every volume yields data; volumes whose per-volume call
            // returns null are left out, so the list can be shorter than the input or empty.
            List<QoSEventRemediationWorkloadData> remediationWorkloadList =
                    Lists.newArrayListWithCapacity(volIds.size());
            // Each volume goes through the single-volume overload, which fetches its own workload
            // and node measurements, so node data is fetched again for every volume in the list.
            for (long remediationVolId : volIds) {
                QoSEventRemediationWorkloadData remediationWorkloadData =
                        getSingleNodeHeadroomEventRemediation(eventId, clusterId, nodeId, remediationVolId, eventStartTime, eventEndTime);
                if (remediationWorkloadData != null) {
                    remediationWorkloadList.add(remediationWorkloadData);
                }
            }
            return remediationWorkloadList;
        } else {
            // Null rather than an empty list signals null or empty input; passing this null on to
            // either select method also gives null.
            LOG.warn("Event {} remediation: The list of volumes input to remediation is empty or null", eventId);
            return null;
        }
    }

    /**
     * Logic for workload selection for limit increase
     * @return the best choice for workload for limit increase
     */
    @Override
    public QoSEventRemediationWorkloadData selectWorkloadForLimitChange(
            List<QoSEventRemediationWorkloadData> remediationWorkloadList)
    {
        // The first entry in list order whose limit-change flag is set wins; there is no ranking
        // by size of reduction. Null comes back for a null or empty list and when no entry is
        // flagged.
        if (remediationWorkloadList != null && ! remediationWorkloadList.isEmpty()) {
            // Look through all workloads in the list, and see if any of them can support a limit change
            // select the first one
            for (QoSEventRemediationWorkloadData workloadData : remediationWorkloadList) {
                // This flag is set only when calcNewLimitByQosPGUnit produced a limit; constituent
                // volumes always carry false.
                if (workloadData.isLimitChangeRecommended()) {
                    return workloadData;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Logic for workload selection for move
     * @return the best choice for workload for move
     */
    @Override
    public QoSEventRemediationWorkloadData selectWorkloadForMove(
            List<QoSEventRemediationWorkloadData> remediationWorkloadList, Map<Long, DerivedVolumeStyle> volIdToVolumeStyleMap)
    {
        // Both inputs are required: without the style map no workload can be classified, so
        // nothing is selected.
        if (remediationWorkloadList == null || remediationWorkloadList.isEmpty()) { return null; }
        if (volIdToVolumeStyleMap == null || volIdToVolumeStyleMap.isEmpty()) { return null; }

        List<QoSEventRemediationWorkloadData> constituentVolWorkloads = Lists.newArrayList();
        List<QoSEventRemediationWorkloadData> flexVolWorkloads        = Lists.newArrayList();

        // Look through all workloads in the list, and see if any of them can support a move
        // If more than one are suitable, select the simpler candidate to move i.e. flexvol
        QoSEventRemediationWorkloadData workloadForMove = null;                
                
        for (QoSEventRemediationWorkloadData workloadData : remediationWorkloadList)
        {
            if (workloadData.isWorkloadMoveRecommended())
            {
                // The style is looked up by holder id, which is the volume id for these entries; a
                // volume absent from the map gets a null style, lands in the error branch and is
                // excluded.
                DerivedVolumeStyle volStyle = volIdToVolumeStyleMap.get(workloadData.getHolderId());
                if (volStyle == DerivedVolumeStyle.CONSTITUENT)
                {
                    constituentVolWorkloads.add(workloadData);
                }
                else if (volStyle == DerivedVolumeStyle.FLEXVOL)
                {
                    flexVolWorkloads.add(workloadData);
                }
                else
                {
                    LOG.error("Event remediation: Unsupported volume style {} with volId {} during move recommendation", volStyle, workloadData.getHolderId());
                }
            }
        }
        
        // FlexVols win over constituents whatever their list position, and within each group the
        // earliest workload in input order is taken. Example: move-recommended [constituent A,
        // flexvol B, flexvol C] selects B.
        if (!flexVolWorkloads.isEmpty())
        {
            workloadForMove = flexVolWorkloads.get(0);
        }
        else if (!constituentVolWorkloads.isEmpty())
        {
            workloadForMove = constituentVolWorkloads.get(0);
        }

        // Null when no workload is move-recommended with a FLEXVOL or CONSTITUENT style.
        return workloadForMove;
    }

    /**
     * @return map to the possible QoS limit for the provided volumes which will make the node operates under it's optimal point.
     */
    @Override
    public Map<Long, QoSEventRemediationWorkloadData> calculateLowerQoSLimitForVolumes(long eventId, long cId, Set<Long> volIds,
            float overloadFactor, Date fromTime, Date toTime)
    {
        // get both node and volume data as the calculations are workload and node specific
        Map<Long, Long> volIdToNodeIdMap = volIds.stream()
                .collect(Collectors.toMap(vId -> vId, vId -> objTopologyService.getNodeByVol(cId, vId)));
        // Each volume costs one topology lookup for its node, but node ids are collected into a
        // set, so measurements are fetched once per distinct node: five volumes on two nodes give
        // one fetch covering two nodes.
        Map<Long, NodeLongTermMeasurements> nodeMeasurementsById = qosLongTermMeasurementService
                                    .getNodeMeasurements(Sets.newHashSet(volIdToNodeIdMap.values()), fromTime, toTime);
        Map<Long, QoSEventRemediationWorkloadData> remediationDataMap = Maps.newHashMap();

        // Iteration follows the collected map, so volumes are processed in no particular order;
        // results are keyed by volume id, so order does not matter.
        for (Map.Entry<Long, Long> entry : volIdToNodeIdMap.entrySet())
        {
            long volId = entry.getKey();
            long nodeId = entry.getValue();

            // Volumes without a QoS workload are skipped and so have no key in the result.
            Long wId = objTopologyService.getQosVolByVol(cId, volId);
            if (wId == null)
            {
                LOG.error("Qos Volume Workload is NULL for volume object ID {}", volId);
                continue;
            }
            Volume vol = volumeService.getVolume(volId);
            Long qpgId = vol.getQosPolicyGroupId();
            // A volume without a policy group passes null, which calculateLowerQoSLimitForVolume
            // treats as having no QoS limit.
            QosPolicyGroup qpg = (qpgId == null) ? null : qosPolicyGroupService.getPolicyGroup(qpgId);

            // No policy type is passed here, unlike the single-volume headroom path, which passes
            // the headroom policy type.
            WorkloadLongTermMeasurements volWorkloadMeasurements = qosLongTermMeasurementService.getWorkloadMeasurements(wId,
                    volId, ElementType.VOLUME, cId, nodeId, null, qpg, fromTime, toTime);
            // Missing workload or node data skips the volume, so it is absent from the result map.
            if (volWorkloadMeasurements == null || nodeMeasurementsById == null || nodeMeasurementsById.get(nodeId) == null)
            {
                LOG.warn("Event {} remediation: Unable to get long term estimates for volume {} on node {} for given time range: startTime {} endTime {}",
                        eventId, volId, nodeId, fromTime, toTime);
                continue;
            }

            // The result is null when the node is already at or below its adjusted target, and
            // that null is still stored under the volume id; callers must tell an absent key (no
            // data) from a null value (no reduction needed).
            QoSEventRemediationWorkloadData remediationData = calculateLowerQoSLimitForVolume(eventId, vol,
                    nodeMeasurementsById.get(nodeId), volWorkloadMeasurements, qpg, overloadFactor);
            remediationDataMap.put(volId, remediationData);
        }
        return remediationDataMap;
    }

    /**
     * Shared core of both headroom paths: it finds how much node utilization lies above the
     * target, normalizes the workload against the node, then either marks a constituent as not
     * limit-changeable or derives a lower limit. It returns null only when there is no excess to
     * shed.
     */
    private QoSEventRemediationWorkloadData calculateLowerQoSLimitForVolume(long eventId, Volume volume, NodeLongTermMeasurements nodeMeasurements,
            WorkloadLongTermMeasurements workloadMeasurements, QosPolicyGroup qosPolicyGroup,
            float overloadFactor)
    {
        // check what is the workload limit to reduce based on its bandwidth.
        QosPolicyGroupUnit      policyGroupUnit = null;
        // Without a policy group, unit and allocation type stay null and block size stays ANY; a
        // null unit is what marks the workload as having no QoS limit.
        AllocationType allocationType = null;
        BlockSize               bsize = BlockSize.ANY;

        if (qosPolicyGroup != null) {
            bsize = qosPolicyGroup.getBlockSize();
            allocationType = qosPolicyGroup.getAllocationType();
            policyGroupUnit = qosPolicyGroup.getThroughputUnit();
        }

        long nodeId = nodeMeasurements.getObjid();
        double mNodeDbladeUtilPct = nodeMeasurements.getmDbladeUtilPct();
        double optimalUtil = nodeMeasurements.getOptimalUtilPct();
        // The overload factor can only lower the target, never raise it: optimal 80 with factor
        // 0.9 gives 72, and factor 1.2 gives min(80, 96) = 80.
        double adjustedOptimalUtil = Math.min(optimalUtil, overloadFactor * optimalUtil);
        boolean doesWorkloadHaveQos = policyGroupUnit != null;
        // Clamped at zero: current 90 against target 72 leaves 18 points to shed, while current 60
        // gives 0.
        double nodeDbladeUtilToReduce = Math.max(0, mNodeDbladeUtilPct - adjustedOptimalUtil);
        LOG.info("Node (ID={}) util to reduce is {} with curr util={}, adjusted optimal util={}, overload fac={} and orig optimal util={}",
                nodeId, nodeDbladeUtilToReduce, mNodeDbladeUtilPct, adjustedOptimalUtil, overloadFactor, optimalUtil);

        // A tolerant zero check; returning null here means no remediation record at all, so the
        // single-volume path does not search for a move either.
        if (MathUtils.doubleEquals(nodeDbladeUtilToReduce, 0.0))
        {
            LOG.info("Skipping remediation estimations for node {} because it is operating below its optimal point util.", nodeId );
            return null;
        }

        // Must run before the limit math, which reads the workload's normalized utilization.
        qosLongTermMeasurementService.normalizeWorkloadDbladeUtilization(workloadMeasurements, nodeMeasurements);

        QoSEventRemediationWorkloadData eventRemediationData = new QoSEventRemediationWorkloadData(
                eventId,
                workloadMeasurements.getObjid(),
                workloadMeasurements.getHolderId(),
                workloadMeasurements.getType());

        // Constituents get only the base record with the limit-change flag off; no new limit, unit
        // or node projections are set for them.
        if (volume.getVolumeStyle() == DerivedVolumeStyle.CONSTITUENT)
        {
            eventRemediationData.setLimitChangeRecommended(false);
            LOG.info("Skipping flexgroup constituent {} from QoS limit recommendation", workloadMeasurements.getHolderId());
        }
        else
        {
            Float newThresholdLimit = null;
            QosPolicyGroupUnit newPolicyGroupUnit = null;
            // If the workload has a QoS limit set, then reduce by calculated value
            // if the workload does not have any QoS limit set, then set one = mOPs/mIOps that are measured
            if (doesWorkloadHaveQos) {
                // An existing limit keeps its own unit, so the new value is in the same unit as
                // the current policy.
                newThresholdLimit = calcNewLimitByQosPGUnit(workloadMeasurements, nodeDbladeUtilToReduce,
                        policyGroupUnit, volume, allocationType, bsize);
                // Per-TB units mark the advice as adaptive and carry the allocation type, since
                // the limit scales with size.
                if (policyGroupUnit == QosPolicyGroupUnit.IOPS_PER_TB || policyGroupUnit == QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB ) {
                    eventRemediationData.setAdaptive(true).setAllocationType(allocationType);
                }
            } else {
                // With no policy, the unit is chosen by comparing measured ops with measured
                // throughput converted to megabytes: 5000 ops against 200 MB picks IOPS, and 50
                // ops against 400 MB picks MBPS. Allocation type is null here, but neither unit
                // uses it.
                if (workloadMeasurements.getmOps() >= Unit.convert(workloadMeasurements.getmThroughputBytes(), Unit.BYTE, Unit.MEGABYTE)){
                    newPolicyGroupUnit = QosPolicyGroupUnit.IOPS;
                } else {
                    newPolicyGroupUnit = QosPolicyGroupUnit.MBPS;
                }
                newThresholdLimit = calcNewLimitByQosPGUnit(workloadMeasurements, nodeDbladeUtilToReduce,
                        newPolicyGroupUnit, volume, allocationType, bsize);
            }
            // Node PCU after the change is fixed at 100 because the limit is sized to bring the
            // node back to its target, and the projected latency is the node's optimal latency.
            // The new limit is rounded up (812.3 becomes 813), and the recommended flag mirrors
            // whether a limit came back.
            eventRemediationData
                    .setHolderName(volume.getName())
                    .setWorkloadHaveQoS(doesWorkloadHaveQos)
                    .setAfterLimitChangeNodePCU(100f)
                    .setAfterLimitChangeNodeLatency(nodeMeasurements.getOptimalDbladeLatency().floatValue())
                    .setNewLimit(newThresholdLimit != null ? (float) Math.ceil(newThresholdLimit) : null)
                    .setLimitUnit(doesWorkloadHaveQos ? policyGroupUnit : newPolicyGroupUnit)
                    .setLimitChangeRecommended(newThresholdLimit != null)
                    .setMeasuredWorkloadDbladeUtil(workloadMeasurements.getmUtilizationPctNormalized().floatValue());
        }
        return eventRemediationData;
    }

    /**
     * Input : Cluster, Node, Volume ID, from time to time and event ID
     * Output: Remediation for volume in question
     */
    @Override
    public QoSEventRemediationWorkloadData getSingleNodeHeadroomEventRemediation(long eventId, long clusterId, long nodeId,
             long volId, long eventStartTime, long eventEndTime) {
        // Event times arrive as epoch milliseconds and are converted once for the measurement
        // queries.
        Date startTimeDate = new Date(eventStartTime);
        Date endTimeDate =   new Date(eventEndTime);

        // First get long term measurement for this workload over the time period indicated for the event
        Long volWorkloadId = objTopologyService.getQosVolByVol(clusterId, volId);
        // Without a workload id no workload measurements can be fetched.
        if (volWorkloadId == null)
        {
            LOG.error("Qos Volume Workload is NULL for volume object ID {}", volId);
            return null;
        }

        Volume volume = volumeService.getVolume(volId);

        Long qosPolicyGroupId = volume.getQosPolicyGroupId();
        // The policy group is optional; null flows through as a workload without QoS.
        QosPolicyGroup qosPolicyGroup = qosPolicyGroupId == null ? null : qosPolicyGroupService.getPolicyGroup(qosPolicyGroupId);

        WorkloadLongTermMeasurements workloadMeasurements = qosLongTermMeasurementService.getWorkloadMeasurements(
                volWorkloadId, volId, ElementType.VOLUME, clusterId, nodeId, TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY,
                qosPolicyGroup, startTimeDate, endTimeDate);
        if (workloadMeasurements == null)
        {
            LOG.warn("Event {} remediation: Unable to get long term estimates for workload given time range: startTime {} endTime {}",
                                eventId, volWorkloadId, startTimeDate, endTimeDate);
            return null;
        }

        // Now get long term measurement for the node as well.
        Map<Long, NodeLongTermMeasurements> nodeMeasurementsMap = qosLongTermMeasurementService.getNodeMeasurements(Sets.newHashSet(nodeId), startTimeDate, endTimeDate);
        // The node must have measurements for the same window, otherwise no ratio between node and
        // workload can be formed.
        if (nodeMeasurementsMap == null || nodeMeasurementsMap.get(nodeId) == null)
        {
            LOG.warn("Event {} remediation: Unable to get long term estimates for node {} for given time range: startTime {} endTime {}",
                                eventId, nodeId, startTimeDate, endTimeDate);
            return null;
        }

        NodeLongTermMeasurements nodeMeasurements = nodeMeasurementsMap.get(nodeId);

        // A factor of 1 keeps the target at exactly the node's optimal utilization.
        QoSEventRemediationWorkloadData eventRemediationData = calculateLowerQoSLimitForVolume(eventId, volume, nodeMeasurements, workloadMeasurements,
                qosPolicyGroup, 1);

        // Null means the node is below its optimal point, so no move search is done.
        if(eventRemediationData == null){
            return null;
        }

        // Look for resources to which the workload can be moved
        eventRemediationData = determineResourceForMove(eventRemediationData, volId,
                ElementType.VOLUME, nodeId, eventEndTime);

        // Set after the move search whether or not a move was found, so the source latency always
        // reflects the node's optimal latency.
        eventRemediationData.setAfterMoveSrcNodeLatency(nodeMeasurements.getOptimalDbladeLatency().floatValue());

        LOG.info("Event {} remedation data for vol {} : {}", eventId,volId,   eventRemediationData);
        return eventRemediationData;
    }

    /**
     * Common method for limit change scenarios. Handles the different types of units
     * @param workloadMeasurements Workload long term measurement data
     * @param nodeDbladeUtilToReduce the amount of node dblade utilization that needs to be reduced
     * @param pgUnit the type of policy group limit
     * @param volume volume workload
     * @param allocationType suggested allocation type for workload
     * @return new qos limit in type units, or null if no possible value provided
     */
    @VisibleForTesting
    static Float calcNewLimitByQosPGUnit(WorkloadLongTermMeasurements workloadMeasurements, final double nodeDbladeUtilToReduce,
                                         QosPolicyGroupUnit pgUnit, Volume volume, AllocationType allocationType, BlockSize bsize
    ) {
        // Without a unit there is nothing to express a limit in, so the caller gets null and
        // leaves the limit-change flag off.
        if (pgUnit == null)
        {
            LOG.error("QoS limit type unit is null for volume {}", volume.getObjId());
            return null;
        }

        // All three IOPS-family units share one ops reduction derived from measured ops and
        // normalized utilization.
        if (pgUnit == QosPolicyGroupUnit.IOPS || pgUnit == QosPolicyGroupUnit.IOPS_PER_TB || pgUnit == QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB)
        {
            double workloadOpsToReduce = calcWorkloadOpsToReduce(workloadMeasurements, nodeDbladeUtilToReduce);
            double mWorkloadOps = workloadMeasurements.getmOps();
            // If the ops to shed exceed the measured ops, no positive limit exists: 2000 ops
            // needing 2500 removed gives null.
            if (mWorkloadOps >= workloadOpsToReduce) {
                Float newThresholdLimit;
                if (pgUnit == QosPolicyGroupUnit.IOPS) {
                    // Example: 2000 ops at 20% normalized util is 0.01 points per op; shedding 10
                    // points removes 1000 ops, leaving a limit of 1000 IOPS.
                    newThresholdLimit = (float) (mWorkloadOps - workloadOpsToReduce);
                } else {
                    Double sizeTB = null;
                    // USED_SPACE divides by the measured average logical size, ALLOCATED_SPACE by
                    // the volume's configured size.
                    if (allocationType == AllocationType.USED_SPACE) {
                        sizeTB = Unit.convert(workloadMeasurements.getmSizeBytes(),
                                Unit.BYTE, Unit.TERABYTE);
                        LOG.debug("Logical avg. size for volume {}: {}TB", volume.getObjId(), sizeTB);
                    } else if (allocationType == AllocationType.ALLOCATED_SPACE) {
                        sizeTB = Unit.convert((double) volume.getSize(), Unit.BYTE, Unit.TERABYTE);
                        LOG.debug("Allocated size for volume {}: {}TB", volume.getObjId(), sizeTB);
                    } else {
                        LOG.error("Unsupported allocation type: {} on adaptive policy for volume {}",
                                allocationType.name(), volume.getObjId());
                        return null;
                    }
                    // Guards the per-TB division against a missing or zero size.
                    if (sizeTB == null || sizeTB == 0.0) {
                        LOG.error("Size of volume {} with qos allocation type {} should not be {} TB",
                                volume.getObjId(), allocationType, sizeTB);
                        return null;
                    }
                    if (pgUnit == QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB) {
                        // Remaining ops are spread over the size: 1000 ops over 2 TB gives 500 per
                        // TB, and the block-size variant also multiplies by bsize.getSize().
                        newThresholdLimit = (float) ((mWorkloadOps - workloadOpsToReduce) / sizeTB * bsize.getSize());
                    } else {
                        newThresholdLimit = (float) ((mWorkloadOps - workloadOpsToReduce) / sizeTB);
                    }
                }
                // The floor is compared after the unit conversion, so 99.4 per TB gives null while
                // 100 passes.
                if (newThresholdLimit >= MIN_QOS_LIMIT) {
                    return newThresholdLimit;
                } else {
                    LOG.info("New threshold {} limit {} is too low, given the MIN_QOS_LIMIT we want to set for vol {} (wid={}) is at least {} {}",
                            pgUnit.name(), newThresholdLimit, volume.getName(), workloadMeasurements.getObjid(), MIN_QOS_LIMIT, pgUnit.name());
                    return null;
                }
            } else {
                LOG.info("Workload Ops to reduce {} is too high, given the measured avg Ops for vol {} (wid={}) is {}, avg normalized util {}% and node util to be reduced is {}%",
                        workloadOpsToReduce, volume.getName(), workloadMeasurements.getObjid(), mWorkloadOps, workloadMeasurements.getmUtilizationPctNormalized(), nodeDbladeUtilToReduce);
                return null;
            }
        }
        else if (pgUnit == QosPolicyGroupUnit.MBPS)
        {
            // The reduction is computed in KB and converted to MB so that it compares with
            // measured throughput in the same unit.
            double workloadMBpsToReduce = Unit.convert(calcWorkloadKBpsToReduce(workloadMeasurements, nodeDbladeUtilToReduce),
                                                                                Unit.KILOBYTE, Unit.MEGABYTE);
            double mWorkloadMBps = Unit.convert(workloadMeasurements.getmThroughputBytes(), Unit.BYTE, Unit.MEGABYTE);
            if (mWorkloadMBps >= workloadMBpsToReduce) {
                // Example: 400 MBps measured at 40% util with 10 points to shed removes 100 MBps,
                // leaving a 300 MBps limit.
                Float newThresholdLimit = (float) (mWorkloadMBps - workloadMBpsToReduce);
                if (newThresholdLimit >= MIN_QOS_LIMIT) {
                    return newThresholdLimit;
                } else {
                    LOG.info("New threshold MBps limit {} is too low, given the MIN_QOS_LIMIT we want to set for vol {} (wid={}) is at least {} MBps",
                            newThresholdLimit, volume.getName(), workloadMeasurements.getObjid(), MIN_QOS_LIMIT);
                    return null;
                }
            } else {
                LOG.info("Workload MBps to reduce {} is too high, given the measured avg MBps for vol {} (wid={}) is {} and avg normalized util {}% and node util to be reduced is {}%",
                        workloadMBpsToReduce, volume.getName(), workloadMeasurements.getObjid(), mWorkloadMBps,
                        workloadMeasurements.getmUtilizationPctNormalized(),nodeDbladeUtilToReduce);
                return null;
            }
        }
        else
        {
            // Any unit outside the IOPS family and MBPS yields no limit.
            LOG.error("Unknown QoS limit type {} on qos policy group for volume {}", pgUnit, volume.getObjId());
            return null;
        }
    }

    /**
     * Calculate the ops to reduce for the given workload.
     * This amount is based on the obvious need to re-balance OPERATIONS ONLY
     */
    private static double calcWorkloadOpsToReduce(WorkloadLongTermMeasurements workloadMeasurement, double nodeDbladeUtilToReduce)
    {
        // Assumes utilization scales linearly with ops, so utilization per op times ops removed
        // equals utilization freed.
        double mWkldNbladeOps = workloadMeasurement.getmOps();
        double mWkldUtil      = workloadMeasurement.getmUtilizationPctNormalized();
        // Zero ops or zero utilization gives a reduction of 0, so the caller's new limit equals
        // measured ops, still subject to the floor.
        if (MathUtils.doubleEquals(mWkldNbladeOps, 0) || MathUtils.doubleEquals(mWkldUtil, 0))
        {
            LOG.warn("workload {} has no activity, so there are no ops to reduce", workloadMeasurement.getObjid());
            return 0;
        }
        double mWkldUtilPerOp    = mWkldUtil / mWkldNbladeOps;
        // Example: 20 points over 2000 ops is 0.01 per op, and 10 points to shed divided by 0.01
        // gives 1000 ops.
        double wkldOpsToReduce   = nodeDbladeUtilToReduce / mWkldUtilPerOp;
        LOG.debug("wId={}, mWkldNbladeOps={}, mWkldUtil={}, mWkldUtilPerOp={}, wkldOpsToReduce={}", workloadMeasurement.getObjid(),
                        mWkldNbladeOps, mWkldUtil, mWkldUtilPerOp, wkldOpsToReduce);
        return wkldOpsToReduce;
    }

    /**
     * Calculate the throughput bytes to reduce for the given workload.
     * This amount is based on the obvious need to re-balance throughput bytes only
     */
    private static double calcWorkloadKBpsToReduce(WorkloadLongTermMeasurements workloadMeasurement, double nodeDbladeUtilToReduce)
    {
        // Same linear model using throughput in KB: a workload at 40 points shedding 10 removes a
        // quarter of its KBps.
        double mWkldKBps = Unit.convert(workloadMeasurement.getmThroughputBytes(), Unit.BYTE, Unit.KILOBYTE);
        double mWkldUtil = workloadMeasurement.getmUtilizationPctNormalized();
        if (MathUtils.doubleEquals(mWkldKBps, 0) || MathUtils.doubleEquals(mWkldUtil, 0))
        {
            LOG.warn("workload {} has no activity, so there are no throughput bytes to reduce", workloadMeasurement.getObjid());
            return 0;
        }
        double mWkldUtilPerKBps    = mWkldUtil / mWkldKBps;
        double wkldKBpsToReduce   = nodeDbladeUtilToReduce / mWkldUtilPerKBps;
        LOG.debug("wId={}, mWkldKBps={}, mWkldUtil={}, mWkldUtilPerKBps={}, wkldKBpsToReduce={}", workloadMeasurement.getObjid(),
                        mWkldKBps, mWkldUtil, mWkldUtilPerKBps, wkldKBpsToReduce);
        return wkldKBpsToReduce;
    }

    /**
     * Fills move fields in the given record and returns that same object. Only the recommender's
     * first node and that node's first aggregate are examined; the fields are set only when both
     * are flagged, otherwise the record is returned unchanged with its move flag as it was.
     * Nothing is logged when the result or its lists are null or empty.
     */
    private QoSEventRemediationWorkloadData determineResourceForMove(QoSEventRemediationWorkloadData remediationData,
            long holderId, ElementType holderType, long srcNodeId, long eventEndTime)
    {
        WorkloadMoveData moveInfo = moveRecommenderService.getWorkloadMoveRecommendations(holderId, holderType,
                srcNodeId, eventEndTime);
        if(moveInfo != null){
            List<TargetNode> moveToNodesList = moveInfo.getNodes();
            if (moveToNodesList != null && !moveToNodesList.isEmpty())
            {
                // Only the head node is considered; later candidates are ignored even when the
                // head is not recommended.
                TargetNode moveToNode = moveToNodesList.get(0);
                if (moveToNode.isMoveRecommended())
                {
                    List<TargetAggregate> moveToAggrsList = moveToNode.getAggregates();
                    if (moveToAggrsList != null && !moveToAggrsList.isEmpty())
                    {
                        TargetAggregate moveToAggr = moveToAggrsList.get(0);
                        if (moveToAggr.isMoveRecommended()) {
                            // Source PCU comes from the source node's move-impact data and
                            // destination PCU from the target node's; the source latency uses the
                            // source node's optimal latency.
                            remediationData.setMoveToNodeId(moveToNode.getId())
                            .setMoveToNodeName(moveToNode.getName())
                            .setMoveToAggregateId(moveToAggr.getId())
                            .setMoveToAggregateName(moveToAggr.getName())
                            .setAfterMoveSrcNodePCU(moveInfo.getSourceNode().getMoveImpactNodeMeasurements().getAfterMovePCUPct())
                            .setAfterMoveSrcNodeLatency(moveInfo.getSourceNode().getNodeMeasurements().getOptimalDbladeLatency().floatValue())
                            .setAfterMoveDestNodePCU(moveToNode.getMoveImpactNodeMeasurements().getAfterMovePCUPct())
                            .setWorkloadMoveRecommended(true);
                        }
                        else
                        {
                            LOG.info("Suitable aggregate not found for {} {} move at time {}. {}",
                                    holderType.getDisplayString(), holderId, new Date(eventEndTime), moveInfo );
                        }
                    }
                }
                else
                {
                    LOG.info("Suitable node not found for {} {} move at time {}. {}",
                            holderType.getDisplayString(), holderId, new Date(eventEndTime), moveInfo );
                }
            }
        }
        return remediationData;
    }

    /**
     * Input : event id, lun or volume id and type, node, from time and to time, policy type and qos policy group
     * Output: potential remediations for the given event
     */
    @Override
    public QoSEventRemediationWorkloadData getQosMaxPolicyEventRemediation(long eventId, long participantId,
            ElementType participantType, long nodeId, long eventStartTime, long eventEndTime,
            TCIPolicyType policyType, QosPolicyGroup qosPolicyGroup) {

        Date startTimeDate = new Date(eventStartTime);
        Date endTimeDate =   new Date(eventEndTime);
        String participantName;
        Long clusterId;
        Long workloadId;

        // LUNs and volumes resolve name, cluster and workload through different services; a LUN
        // also needs a workload on its containing volume.
        if (participantType == ElementType.LUN)
        {
            // Lun
            Lun lun = lunService.getLun(participantId);
            participantName = lun.getName();
            clusterId = lun.getClusterId();

            workloadId = objTopologyService.getQosLunByLun(clusterId, participantId);
            if (workloadId == null)
            {
                LOG.error("Qos Lun Workload is NULL for volume object ID {}", participantId);
                return null;
            }

            // The volume that contains the lun must have a workload as well
            long volIdOfLun = lun.getVolumeId();
            // The containing volume must have a QoS workload, otherwise the LUN gets no
            // remediation; the id is only checked, not used later.
            Long volWorkloadId = objTopologyService.getQosVolByVol(clusterId, volIdOfLun);
            if (volWorkloadId == null)
            {
                LOG.error("Qos Volume Workload is NULL for volume object ID {}", volIdOfLun);
                return null;
            }
        }
        else if (participantType == ElementType.VOLUME)
        {
            // Volume
            Volume volume = volumeService.getVolume(participantId);
            participantName = volume.getName();
            clusterId = volume.getClusterId();

            workloadId = objTopologyService.getQosVolByVol(clusterId, participantId);
            if (workloadId == null)
            {
                LOG.error("Qos Volume Workload is NULL for volume object ID {}", participantId);
                return null;
            }
        }
        else
        {
            // Only LUN and VOLUME participants are supported; any other type yields null.
            LOG.error("Invalid QoS holderType {} (objid={})  sent for QoS remediation estimation", participantType, participantId);
            return null;
        }

        // First get long term measurement for this workload over the time period indicated for the event
        WorkloadLongTermMeasurements workloadMeasurements = qosLongTermMeasurementService.getWorkloadMeasurements(
                workloadId, participantId, participantType, clusterId, nodeId, policyType, qosPolicyGroup, startTimeDate, endTimeDate);
        if (workloadMeasurements == null)
        {
            LOG.warn("Event {} remediation: Unable to get long term estimates for workload {} for given time range: startTime {} endTime {}",
                                eventId, workloadId, startTimeDate, endTimeDate);
            return null;
        }

        // Now get long term measurement for the node as well.
        Map<Long, NodeLongTermMeasurements> nodeMeasurementsMap = qosLongTermMeasurementService.getNodeMeasurements(Sets.newHashSet(nodeId), startTimeDate, endTimeDate);
        if (nodeMeasurementsMap == null || nodeMeasurementsMap.get(nodeId) == null)
        {
            LOG.warn("Event {} remediation: Unable to get long term estimates for node {} for given time range: startTime {} endTime {}",
                                eventId, nodeId, startTimeDate, endTimeDate);
            return null;
        }
        NodeLongTermMeasurements nodeMeasurements = nodeMeasurementsMap.get(nodeId);

        // Calculated normalized dblade utilization on node for this workload (throttled by QoS limit)
        workloadMeasurements = qosLongTermMeasurementService.normalizeWorkloadDbladeUtilization(workloadMeasurements, nodeMeasurements);

        // The record takes the QoS workload id as wid and the LUN or volume id as holder, plus the
        // node's display name.
        QoSEventRemediationWorkloadData eventRemediationData = new QoSEventRemediationWorkloadData(
                eventId,
                workloadId,
                participantId,
                participantType)
                .setHolderName(participantName)
                .setNodeName(nodeService.getNode(nodeId).getName());

        // Allocation type is copied only when mapped; determineNewLimitIncrement reads it to
        // choose the storage capacity for per-TB policies, so an unmapped or absent group leaves
        // capacity null.
        if (qosPolicyGroup != null && (qosPolicyGroup.getAllocationType() != AllocationType.NOT_MAPPED))
        {
            eventRemediationData.setAllocationType(qosPolicyGroup.getAllocationType());
        }

        // Determine new limit for workload.
        // For MAX IOPS and MAX MBPS policies: increase limit by 20%
        // For adaptive policies: also increase the "per TB" limit by 20%
        eventRemediationData = determineNewLimitIncrement(eventRemediationData, workloadMeasurements,
                nodeMeasurements, policyType);
        // Null here comes only from an unsupported policy type.
        if (eventRemediationData == null)
        {
            return null;
        }

        // Check that the current node utilization can support the workload at the new limit
        // If current node cannot support, then validate if the workload can be moved and recommended to the cluster
        if (eventRemediationData.getAfterLimitChangeNodeUtil() < nodeMeasurements.getOptimalUtilPct())
        {
            return eventRemediationData;
        }
        else
        {
            LOG.info("Event {} remediation: Node {} cannot support increment of throughput limit to {}{}, checking for workload move options..",
                    eventId, nodeId, eventRemediationData.getNewLimit(),
                    eventRemediationData.getLimitUnit().name());

            // The same record keeps its raised limit and gains move fields, so a move
            // recommendation also carries the new limit.
            eventRemediationData = determineResourceForMove(eventRemediationData, participantId, participantType,
                    nodeId, eventEndTime);

            // Without a move the whole remediation is dropped, even though a new limit was
            // computed.
            if (!eventRemediationData.isWorkloadMoveRecommended())
            {
                LOG.info("Event {} remediation: No remediation for {} {}. Current node {} cannot support increased limit {} on policy {} and other resources do not have enough headroom available",
                eventId, participantType.getDisplayString(), participantId, nodeId, eventRemediationData.getNewLimit(), policyType);
                return null;
            }
            return eventRemediationData;
        }
    }

    /**
     * Picks the last-known limit, per-TB limit, unit and capacity by policy type, then projects
     * the node's utilization after a fixed increase; it returns null only for unsupported policy
     * types.
     */
    private QoSEventRemediationWorkloadData determineNewLimitIncrement(QoSEventRemediationWorkloadData remediationWorkloadData,
            WorkloadLongTermMeasurements workloadMeasurements, NodeLongTermMeasurements nodeMeasurements, TCIPolicyType policyType) {

        Float lastKnownQoSLimit, lastKnownQoSLimitPerTB;
        QosPolicyGroupUnit limitUnit;
        Float holderStorageCapacity = null;

        if (policyType == TCIPolicyType.QOS_MAX_IOPS_POLICY)
        {
            lastKnownQoSLimit = workloadMeasurements.getLastKnownQoSLimitIops();
            lastKnownQoSLimitPerTB = null;
            limitUnit = QosPolicyGroupUnit.IOPS;
        }
        else if (policyType == TCIPolicyType.QOS_MAX_MBPS_POLICY)
        {
            lastKnownQoSLimit = workloadMeasurements.getLastKnownQoSLimitMBps();
            lastKnownQoSLimitPerTB = null; // not an adaptive policy
            limitUnit = QosPolicyGroupUnit.MBPS;
        }
        else if(policyType == TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY)
        {
            lastKnownQoSLimit = workloadMeasurements.getLastKnownQoSLimitIops();
            lastKnownQoSLimitPerTB = workloadMeasurements.getLastKnownQoSLimitIopsPerTB(); // iops per TB
            limitUnit = QosPolicyGroupUnit.IOPS_PER_TB;
            // Capacity follows the allocation type set by the caller; any other allocation type
            // leaves it null.
            if (remediationWorkloadData.getAllocationType() ==  AllocationType.ALLOCATED_SPACE)
            {
                holderStorageCapacity = workloadMeasurements.getLastKnownAllocatedSizeBytes().floatValue();
            }
            else if(remediationWorkloadData.getAllocationType() == AllocationType.USED_SPACE)
            {
                holderStorageCapacity = workloadMeasurements.getLastKnownLogicalSizeBytes().floatValue();
            }
        }
        else if(policyType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY)
        {
            lastKnownQoSLimit = workloadMeasurements.getLastKnownQoSLimitMBps();
            // The per-TB value for this policy is the block-size-aware per-TB limit.
            lastKnownQoSLimitPerTB = workloadMeasurements.getLastKnownQoSLimitIopsPerTBWithBlocksize();
            limitUnit = QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB;
            if (remediationWorkloadData.getAllocationType() ==  AllocationType.ALLOCATED_SPACE)
            {
                holderStorageCapacity = workloadMeasurements.getLastKnownAllocatedSizeBytes().floatValue();
            }
            else if(remediationWorkloadData.getAllocationType() == AllocationType.USED_SPACE)
            {
                holderStorageCapacity = workloadMeasurements.getLastKnownLogicalSizeBytes().floatValue();
            }
        }
        else
        {
            LOG.error("Cannot find new QoS limit for unsupported policy type {}", policyType);
            return null;
        }

        // Multiplies by 1.2: a last-known limit of 833 becomes 999.6.
        Float newQoSLimit = (1 + (float)QOS_THRESHOLD_INCREMENT_PCT/100) * lastKnownQoSLimit;
        // Derived back from the two limits, so it is 20 up to float rounding.
        Float limitIncreasePct = (newQoSLimit/lastKnownQoSLimit - 1) * 100;
        // Workload utilization is assumed to grow in proportion to its limit: 15% normalized util
        // times 20% gives 3 more points.
        Float wkldUtilToIncrease = (float) (limitIncreasePct * workloadMeasurements.getmUtilizationPctNormalized())/100f;
        // Example: node at 70, plus 3, against an optimal 80 gives 73 / 80 * 100 = 91.25% of the
        // optimal point.
        Float afterLimitChangeNodePCU = (float) ((nodeMeasurements.getmDbladeUtilPct() + wkldUtilToIncrease)/nodeMeasurements.getOptimalUtilPct())*100;

        LOG.debug("Event {} remediation: workload={}, node={}, limitIncreasePct={}, newQoSLimit={}, optimalNodeDbladeUtilPct={}, measuredNodeDbladeUtilPct={}, wkldUtilToIncrease={}, afterLimitChangeNodePCU={}",
                remediationWorkloadData.getEventId(), remediationWorkloadData.getWid(), remediationWorkloadData.getNodeId(), limitIncreasePct, newQoSLimit,
                nodeMeasurements.getOptimalUtilPct(), workloadMeasurements.getmUtilizationPctNormalized(), wkldUtilToIncrease,
                afterLimitChangeNodePCU);

        // The stored limit is rounded up (999.6 becomes 1000), and the absolute node utilization
        // after the change (73 in the example) is what the caller compares with the optimal point.
        remediationWorkloadData
            .setNewLimit((float) Math.ceil(newQoSLimit))
            .setLimitUnit(limitUnit)
            .setHolderStorageCapacity(holderStorageCapacity)
            .setMeasuredWorkloadDbladeUtil(workloadMeasurements.getmUtilizationPctNormalized().floatValue())
            .setAfterLimitChangeNodePCU(afterLimitChangeNodePCU)
            .setAfterLimitChangeNodeUtil(nodeMeasurements.getmDbladeUtilPct().floatValue() + wkldUtilToIncrease);

        // Per-TB limits are raised by the same 20% and are not rounded: 50 per TB becomes 60.
        if(policyType == TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY || policyType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY) {
            Float newLimitPerTB = (1 + (float)QOS_THRESHOLD_INCREMENT_PCT/100) * lastKnownQoSLimitPerTB;
            remediationWorkloadData.setNewLimitPerTB(newLimitPerTB);
        }

        return remediationWorkloadData;
    }

    /**
     * Setter injection; each setter just stores its argument. setMoveRecommenderService takes the
     * concrete WorkloadMoveRecommenderService, so Spring must provide a bean of that class.
     */
    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }
    @Autowired
    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }
    @Autowired
    public void setMoveRecommenderService(WorkloadMoveRecommenderService moveRecommenderService) {
        this.moveRecommenderService = moveRecommenderService;
    }
    @Autowired
    public void setLunService(ILunService lunService) {
        this.lunService = lunService;
    }
    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
    @Autowired
    public void setQoSLongTermMeasurementService(IQoSLongTermMeasurementService qosLongTermMeasurementService) {
        this.qosLongTermMeasurementService = qosLongTermMeasurementService;
    }
    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
        this.qosPolicyGroupService = qosPolicyGroupService;
    }
}
