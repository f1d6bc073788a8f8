/*
 * Checks one cluster node at a single instant against a layout-factor policy and returns at most
 * one threshold result. checkPolicy loads the policy and its two node thresholds, then reads the
 * node's minimum aggregate layout factor. It resolves that sample's aggregate to a cluster and
 * calls checkAggregateUtilization, which tests the aggregate with a statistic chosen by the
 * cluster's isLBorGreater flag. Last, it tests the node's clean-time utilization. All three tests
 * must trigger in this order; a missing policy, threshold, stat or cluster, or any untriggered
 * test, ends the run with an empty list.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.MultiStatThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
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
public class NodeMinAggregateLayoutFactorPolicyService extends AbstractTCIPolicyService {
	/**
	 * Used to look up the policy and written into the result, so both name the same policy type.
	 */
	private static final TCIPolicyType POLICY_TYPE = TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY;
	private static final Logger LOG = LoggerFactory.getLogger(NodeMinAggregateLayoutFactorPolicyService.class);
	private INodeStatService nodeStatService;
	private IObjTopologyService objTopologyService;
	private IAggregateStatService aggregateStatService;

	@Override
	public List<TCIThresholdResult> checkPolicy(final long nodeId, final Date time) {
		LOG.debug("Running {} for node ID {} at {}", POLICY_TYPE, nodeId, time);
		// A null policy yields an empty list with no warning here.
		final ThresholdPolicy policy = this.getTCIPolicy(POLICY_TYPE);
		if (policy == null) {
			return Collections.emptyList();
		}
		// Both node thresholds are checked before any statistics are queried, so missing
		// configuration stops the run without touching the stat services.
		final List<Threshold> minAggregateLayoutFactorThreshold = TCIUtils.findThreshold(policy, ElementType.CLUSTER_NODE, StatType.LAYOUT_FACTOR_PERCENT);
		if (minAggregateLayoutFactorThreshold.isEmpty()) {
			NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find layout factor threshold for {}", POLICY_TYPE);
			return Collections.emptyList();
		}
		final List<Threshold> percentCleanTimeUtilThreshold = TCIUtils.findThreshold(policy, ElementType.CLUSTER_NODE, StatType.CLEAN_TIME_UTILIZATON_PERCENT);
		if (percentCleanTimeUtilThreshold.isEmpty()) {
			NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find clean time util threshold for {}", POLICY_TYPE);
			return Collections.emptyList();
		}
		// Start and end are both the requested time, so only samples at that instant are returned,
		// keyed by node ID.
		final Map<Long, List<Sample<NodeStatisticType>>> nodeLayoutFactorMap = this.nodeStatService.getMinAggregateLayoutFactors(Collections.singleton(nodeId), time, time);
		TCIUtils.TriggeredStat layoutFactor = TCIUtils.compareSingleStatWithThreshold(nodeLayoutFactorMap, nodeId, minAggregateLayoutFactorThreshold, NodeStatisticType.CALCULATED_LAYOUT_FACTOR);
		final List<MultiStatThresholdResult.ThresholdStat> thresholdStats = Lists.newArrayList();
		// A null stat means no value was found, while a non-null untriggered stat means the value
		// was compared but did not cross the threshold; only the first case is logged as a
		// warning.
		if (layoutFactor == null || !layoutFactor.isTriggered()) {
			if (layoutFactor == null) {
				NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find any layout factor stat for node ID {} at {}", nodeId, time);
			}
			else {
				NodeMinAggregateLayoutFactorPolicyService.LOG.debug("Layout factor threshold is NOT satisfied for node ID {} at {}", nodeId, time);
			}
			return Collections.emptyList();
		}
		// The ID of the node's first sample is treated as the aggregate ID that carried the
		// minimum layout factor. It is used both for the cluster lookup and for the aggregate
		// utilization query.
		final long aggrId = nodeLayoutFactorMap.get(nodeId).get(0).getId();
		final Cluster cluster = this.objTopologyService.getClusterByAggrID(aggrId);
		if (cluster == null) {
			NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find the cluster of aggregate ID {} in the object topology cache", aggrId);
			return Collections.emptyList();
		}
		// This one flag chooses the aggregate statistic in checkAggregateUtilization and the
		// StatType label added below, so the two stay in step.
		final boolean isLBorGreater = cluster.isLBorGreater();
		final TCIUtils.TriggeredStat aggrUtilization = this.checkAggregateUtilization(policy, aggrId, time, isLBorGreater);
		if (aggrUtilization == null || !aggrUtilization.isTriggered()) {
			if (aggrUtilization == null) {
				NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find any aggregate utilization stat for aggr ID {} at {}", aggrId, time);
			}
			else {
				NodeMinAggregateLayoutFactorPolicyService.LOG.debug("aggregate utilization threshold is NOT satisfied for min-layout aggregate ID {} on node {} at {}", aggrId, nodeId, time);
			}
			return Collections.emptyList();
		}
		// Stats are gathered only after both earlier checks have triggered; if the clean-time
		// check then fails, this list is dropped with the empty return.
		thresholdStats.add(new MultiStatThresholdResult.ThresholdStat(StatType.LAYOUT_FACTOR_PERCENT, layoutFactor.getStatValue(), layoutFactor.getThresholdValue()));
		thresholdStats.add(new MultiStatThresholdResult.ThresholdStat(isLBorGreater ? StatType.USED_HEADROOM : StatType.MAX_DATA_DISK_UTILIZATION_PERCENT, aggrUtilization.getStatValue(), aggrUtilization.getThresholdValue()));
		// Clean-time utilization is queried last, only when the layout factor and aggregate
		// utilization both triggered.
		final Map<Long, List<Sample<NodeStatisticType>>> nodePercentCleanTimeMap = this.nodeStatService.getPerformanceSamples(Collections.singleton(nodeId), time, time, NodeStatisticType.CLEAN_TIME_UTILIZATION_PERCENT);
		final TCIUtils.TriggeredStat percentCleanTime = TCIUtils.compareSingleStatWithThreshold(nodePercentCleanTimeMap, nodeId, percentCleanTimeUtilThreshold, NodeStatisticType.CLEAN_TIME_UTILIZATION_PERCENT);
		if (percentCleanTime == null || !percentCleanTime.isTriggered()) {
			if (percentCleanTime == null) {
				NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find any clean time util stat for node ID {} at {}", nodeId, time);
			}
			else {
				NodeMinAggregateLayoutFactorPolicyService.LOG.debug("Clean time util threshold is NOT satisfied for node ID {} at {}", nodeId, time);
			}
			return Collections.emptyList();
		}
		thresholdStats.add(new MultiStatThresholdResult.ThresholdStat(StatType.CLEAN_TIME_UTILIZATON_PERCENT, percentCleanTime.getStatValue(), percentCleanTime.getThresholdValue()));
		// The result's level comes from the clean-time threshold, not from the layout factor or
		// utilization thresholds, and the aggregate ID is carried alongside the node ID.
		final NodeLayoutFactorThresholdResult result = new NodeLayoutFactorThresholdResult(nodeId, ElementType.CLUSTER_NODE, percentCleanTime.getThresholdLevel(), -1L, policy.getId(), false, true, time.getTime(), NodeMinAggregateLayoutFactorPolicyService.POLICY_TYPE, aggrId);
		result.addStats(thresholdStats);
		NodeMinAggregateLayoutFactorPolicyService.LOG.debug("{} is done for node ID {} at {}, returning 1 threshold result", NodeMinAggregateLayoutFactorPolicyService.POLICY_TYPE, nodeId, time);
		return Collections.singletonList(result);
	}

	/**
	 * Returns null when the matching aggregate threshold is missing or no stat is found. Otherwise
	 * it returns the comparison whether or not it triggered, leaving the caller to tell those
	 * cases apart.
	 */
	private TCIUtils.TriggeredStat checkAggregateUtilization(final ThresholdPolicy policy, final long aggregateId, final Date time, final boolean isLBorGreater) {
		final AggregateStatisticType utilizationType;
		List<Threshold> utilizationThreshold;
		// For example, an LB-or-greater cluster is tested on USED_HEADROOM, and any other cluster
		// on MAX_DATA_DISK_UTILIZATION against the MAX_DATA_DISK_UTILIZATION_PERCENT threshold.
		if (isLBorGreater) {
			utilizationType = AggregateStatisticType.USED_HEADROOM;
			utilizationThreshold = TCIUtils.findThreshold(policy, ElementType.AGGREGATE, StatType.USED_HEADROOM);
		}
		else {
			utilizationType = AggregateStatisticType.MAX_DATA_DISK_UTILIZATION;
			utilizationThreshold = TCIUtils.findThreshold(policy, ElementType.AGGREGATE, StatType.MAX_DATA_DISK_UTILIZATION_PERCENT);
		}
		if (utilizationThreshold.isEmpty()) {
			NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find aggregate utilization threshold for {}", NodeMinAggregateLayoutFactorPolicyService.POLICY_TYPE);
			return null;
		}
		// A single-instant query for the one aggregate, keyed by its ID so the comparison below
		// can find it.
		final Map<Long, List<Sample<AggregateStatisticType>>> aggregateStatMap = this.aggregateStatService.getPerformanceSamples(Collections.singleton(aggregateId), time, time, utilizationType);
		final TCIUtils.TriggeredStat aggregateUtilization = TCIUtils.compareSingleStatWithThreshold(aggregateStatMap, aggregateId, utilizationThreshold, utilizationType);
		if (aggregateUtilization == null) {
			NodeMinAggregateLayoutFactorPolicyService.LOG.warn("Couldn't find utilization stats for aggregate ID {} at {}", aggregateId, time);
		}
		return aggregateUtilization;
	}

	/**
	 * Setter injection: checkPolicy depends on all three services, which stay null until these are
	 * called.
	 */
	@Autowired
	public void setNodeStatService(final INodeStatService nodeStatService) {
		this.nodeStatService = nodeStatService;
	}

	@Autowired
	public void setObjTopologyService(final IObjTopologyService objTopologyService) {
		this.objTopologyService = objTopologyService;
	}

	@Autowired
	public void setAggregateStatService(final IAggregateStatService aggregateStatService) {
		this.aggregateStatService = aggregateStatService;
	}
}
