/*
 * Evaluates the disk-shelf Fibre Channel loop utilization TCI policy for one cluster node at one
 * instant. It loads the policy and its node threshold for loop utilization, reads that node's
 * utilization sample at exactly the given time, and compares the sample with the threshold. It
 * returns a single result carrying the matched threshold's ID, or an empty list when the policy,
 * threshold, sample or comparison is missing.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiskShelfFCLoopUtilizationPolicyService extends AbstractTCIPolicyService {

    private static final TCIPolicyType POLICY_TYPE =
            TCIPolicyType.TCI_DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_POLICY;

    private static final Logger LOG = LoggerFactory.getLogger(
            DiskShelfFCLoopUtilizationPolicyService.class);

    private INodeStatService nodeStatService;

    @Override
    public List<TCIThresholdResult> checkPolicy(long nodeId, Date time) {
        LOG.debug("Running {} for node ID {} at {}", POLICY_TYPE, nodeId, time);

        ThresholdPolicy policy = getTCIPolicy(POLICY_TYPE);
        if (policy == null) {
            return Collections.emptyList();
        }

        // The threshold is matched by element type CLUSTER_NODE and the loop-utilization
        // statistic; without one the check stops before any statistics are fetched.
        List<Threshold> threshold = TCIUtils.findThreshold(policy, ElementType.CLUSTER_NODE,
                StatType.DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIATION_PERCENT);
        if (threshold.isEmpty()) {
            LOG.warn("Couldn't find disk shelf fc loop util threshold for {}", POLICY_TYPE);
            return Collections.emptyList();
        }

        // Start and end are the same time, so only the sample for this instant and this one node
        // is requested.
        Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = nodeStatService.getPerformanceSamples(
                Collections.singleton(nodeId), time, time,
                NodeStatisticType.DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_PERCENT
        );
        // This overload picks the node's samples out of the map and compares the utilization
        // value; a null return covers both a missing sample and an unmatched threshold.
        TCIUtils.TriggeredStat fcLoopUtil = TCIUtils.compareSingleStatWithThreshold(
                nodeStatMap, nodeId, threshold, NodeStatisticType.DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_PERCENT);
        if (fcLoopUtil == null) {
            LOG.warn("Couldn't find any stat or threshold for node ID {} at {}", nodeId, time);
            return Collections.emptyList();
        }

        // Unlike the two-statistic policies, this result records the ID of the threshold that was
        // matched, and copies the triggered flag straight from the single comparison.
        TCIThresholdResult result = new TCIThresholdResult(nodeId, ElementType.CLUSTER_NODE,
                fcLoopUtil.getThresholdLevel(), fcLoopUtil.getThreshold().getId(), policy.getId(),
                true, false, time.getTime(), POLICY_TYPE, fcLoopUtil.isTriggered());
        result.addStat(StatType.DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIATION_PERCENT,
                fcLoopUtil.getStatValue(), fcLoopUtil.getThresholdValue());
        LOG.debug("{} is done for node ID {} at {}, returning 1 threshold result",
                POLICY_TYPE, nodeId, time);
        return Collections.singletonList(result);
    }

    @Autowired
    public void setNodeStatService(INodeStatService nodeStatService) {
        this.nodeStatService = nodeStatService;
    }
}
