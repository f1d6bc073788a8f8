/*
 * Evaluates every HA pair of one cluster at a single instant and emits results for the nodes of
 * each breaching pair. checkPolicy picks the policy type from the cluster's flags, loads the HA
 * pairs and the policy, then takes one of two paths. The headroom path reads a projection from one
 * node per pair through checkHAPairThreshold. The utilization path sums each pair's node
 * utilization through calculateHAPairUtilization. Both paths decide a breach the same way and let
 * createTCIThresholdResult append to one shared list. The four services arrive by setter injection
 * and must be set before checkPolicy runs.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.analysis.threshold.IThresholdBreachRateHandler;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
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

@Service
public class NodeUtilizationHAPairPolicyService extends AbstractTCIPolicyService {
	private static final Logger LOG = LoggerFactory.getLogger(NodeUtilizationHAPairPolicyService.class);
	private INodeService nodeService;
	private INodeStatService nodeStatService;
	private IClusterService clusterService;
	private IThresholdBreachRateHandler thresholdBreachRateHandler;

	@Override
	public List<TCIThresholdResult> checkPolicy(final long clusterId, final Date time) {
		List<TCIThresholdResult> results = null;
		final Cluster cluster = this.clusterService.getCluster(clusterId);
		final TCIPolicyType policyType;
		// LB-or-greater with SAN optimization selects the MAXSAN headroom policy, LB-or-greater
		// alone selects the headroom HA-pair policy, and any other cluster selects the node
		// utilization policy. The same flag later picks the check, so both headroom policies share
		// one path.
		if (cluster.isLBorGreater()) {
			if (cluster.isSanOptimized()) {
				policyType = TCIPolicyType.TCI_HEADROOM_UTILIZATION_HA_PAIR_MAXSAN_POLICY;
			}
			else {
				policyType = TCIPolicyType.TCI_HEADROOM_UTILIZATION_HA_PAIR_POLICY;
			}
		}
		else {
			policyType = TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY;
		}
		LOG.debug("Running {} for cluster ID {} at {}", policyType, clusterId, time);
		// Each inner set is one HA pair. A null result stops the run before the policy lookup,
		// while an empty set continues and yields no results.
		final Set<Set<Long>> nodeIdHAPairs = this.nodeService.getAllHAPairs(clusterId);
		if (nodeIdHAPairs == null) {
			NodeUtilizationHAPairPolicyService.LOG.warn("Couldn't find any HA pair for cluster ID {}", clusterId);
			return Collections.emptyList();
		}
		final ThresholdPolicy policy = this.getTCIPolicy(policyType);
		if (policy == null) {
			return Collections.emptyList();
		}
		LOG.debug("ThresholdPolicy policy is {}", policy);
		if (cluster.isLBorGreater()) {
			results = this.checkHRUtilHAPair(clusterId, nodeIdHAPairs, time, policy, policyType);
		}
		else {
			results = this.checkNodeUtilHAPair(clusterId, nodeIdHAPairs, time, policy, policyType);
		}
		// Both helpers return a list, so the size can be logged without a null check.
		NodeUtilizationHAPairPolicyService.LOG.debug("{} is done for cluster ID {} at {}, returning {} threshold results", policyType, clusterId, time, results.size());
		return results;
	}

	/**
	 * Headroom path: it returns an empty list when the threshold or the stat map is missing, and
	 * otherwise returns whatever checkHAPairThreshold appended.
	 */
	private List<TCIThresholdResult> checkHRUtilHAPair(final long clusterId, final Set<Set<Long>> nodeIdHAPairs, final Date time, final ThresholdPolicy policy, final TCIPolicyType policyType) {
		final List<TCIThresholdResult> results = Lists.newArrayList();
		final List<Threshold> threshold = TCIUtils.findThreshold(policy, ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM);
		if (threshold.isEmpty()) {
			NodeUtilizationHAPairPolicyService.LOG.warn("Couldn't find Headroom utilization HA pair threshold for {}", policyType);
			return Collections.emptyList();
		}
		// HA headroom stats are fetched for the first node of each pair only
		final Set<Long> allHAPairNodeIds = Sets.newHashSet();
		// Only one node per pair is requested. checkHAPairThreshold picks its main node by
		// iterating the same set in the same way, so the keys it looks up match those requested
		// here.
		for (final Set<Long> nodeIdSet : nodeIdHAPairs) {
			final Long nodeId = nodeIdSet.iterator().next();
			allHAPairNodeIds.add(nodeId);
		}
		final Map<Long, List<Sample<NodeStatisticType>>> nodeHAUsedHRMap = this.nodeStatService.getPerformanceSamples(clusterId, allHAPairNodeIds, time, time, NodeStatisticType.HA_USED_HEADROOM_PROJECTION);
		if (nodeHAUsedHRMap == null) {
			NodeUtilizationHAPairPolicyService.LOG.warn("Couldn't find any USED_NODE_HA_HEADROOM stats for HA pairs of cluster ID {} at {}", clusterId, time);
			return Collections.emptyList();
		}
		// An empty map skips evaluation entirely, so no pair is compared when the query returned
		// nothing.
		if (!nodeHAUsedHRMap.isEmpty()) {
			this.checkHAPairThreshold(clusterId, nodeHAUsedHRMap, nodeIdHAPairs, NodeStatisticType.HA_USED_HEADROOM_PROJECTION, threshold, policy, time, results, policyType);
		}
		return results;
	}

	/**
	 * Utilization path: each pair is judged on the sum of its members' UTILIZATION_PERCENT values
	 * rather than on either node alone.
	 */
	private List<TCIThresholdResult> checkNodeUtilHAPair(final long clusterId, final Set<Set<Long>> nodeIdHAPairs, final Date time, final ThresholdPolicy policy, final TCIPolicyType policyType) {
		final List<TCIThresholdResult> results = Lists.newArrayList();
		final List<Threshold> thresholds = TCIUtils.findThreshold(policy, ElementType.CLUSTER_NODE, StatType.NODE_UTILIZATION_HA_PAIR_PERCENT);
		if (thresholds.isEmpty()) {
			NodeUtilizationHAPairPolicyService.LOG.warn("Couldn't find node utilization HA pair threshold for {}", policyType);
			return Collections.emptyList();
		}
		NodeUtilizationHAPairPolicyService.LOG.info("Threshold non LB is {}", thresholds);
		// Members of every pair are gathered into one set so a single stat query serves all pairs.
		final Set<Long> allNodeIds = Sets.newHashSet();
		for (final Set<Long> nodeIdSet : nodeIdHAPairs) {
			for (final Long nodeId : nodeIdSet) {
				allNodeIds.add(nodeId);
			}
		}
		final Map<Long, List<Sample<NodeStatisticType>>> nodeUtilizationMap = this.nodeStatService.getPerformanceSamples(clusterId, allNodeIds, time, time, NodeStatisticType.UTILIZATION_PERCENT);
		if (nodeUtilizationMap == null) {
			NodeUtilizationHAPairPolicyService.LOG.warn("Couldn't find any node utilization stat for HA pairs of cluster ID {} at {}", clusterId, time);
			return Collections.emptyList();
		}
		for (final Set<Long> haPair : nodeIdHAPairs) {
			final Float totalUtilization = NodeUtilizationHAPairPolicyService.calculateHAPairUtilization(haPair, nodeUtilizationMap);
			// The total may be null when no member had a value; a null comparison result skips the
			// pair.
			final TCIUtils.TriggeredStat utilStat = TCIUtils.compareSingleStatWithThreshold(totalUtilization, thresholds);
			if (utilStat != null) {
				final Threshold threshold = utilStat.getThreshold();
				// When the threshold requires a breach-rate check, the handler's answer alone
				// decides, given the current trigger state and the pair's first node. Otherwise
				// the sample must have triggered.
				if (threshold.needBreachRateCheck()) {
					if (this.thresholdBreachRateHandler.isBreaching(clusterId, ElementType.CLUSTER_NODE, haPair.iterator().next(), threshold.getSeverityLevel(), threshold.getStatType(), utilStat.isTriggered(), time.getTime())) {
						this.createTCIThresholdResult(haPair, utilStat, time, policy, policyType, StatType.NODE_UTILIZATION_HA_PAIR_PERCENT, results);
					}
				}
				else if (utilStat.isTriggered()) {
					this.createTCIThresholdResult(haPair, utilStat, time, policy, policyType, StatType.NODE_UTILIZATION_HA_PAIR_PERCENT, results);
				}
			}
		}
		return results;
	}

	/**
	 * Adds the first sample's utilization of each member, skipping members with no samples or a
	 * null value. For example, 40.0 and 35.5 give 75.5, and if only the first node has a sample
	 * the result is 40.0. It returns null only when no member contributes.
	 */
	private static Float calculateHAPairUtilization(final Set<Long> haPairNodeIds, final Map<Long, List<Sample<NodeStatisticType>>> nodeUtilizationMap) {
		Float totalUtilization = null;
		for (final Long nodeId : haPairNodeIds) {
			final List<Sample<NodeStatisticType>> sampleList = nodeUtilizationMap.get(nodeId);
			if (sampleList != null && !sampleList.isEmpty()) {
				final Float nodeUtilization = sampleList.get(0).getStatistic(NodeStatisticType.UTILIZATION_PERCENT);
				if (nodeUtilization == null) {
					continue;
				}
				if (totalUtilization == null) {
					totalUtilization = nodeUtilization;
				}
				else {
					totalUtilization += nodeUtilization;
				}
			}
		}
		return totalUtilization;
	}

	/**
	 * Appends into the caller's results list. Each pair is judged on its main node's value alone,
	 * and a missing sample passes a null value into the comparison.
	 */
	private void checkHAPairThreshold(final long clusterId, final Map<Long, List<Sample<NodeStatisticType>>> nodeHAStats, final Set<Set<Long>> nodeIdHAPairs, final NodeStatisticType nodeStatType, final List<Threshold> thresholds, final ThresholdPolicy policy, final Date time, final List<TCIThresholdResult> results, final TCIPolicyType policyType) {
		if (nodeHAStats != null) {
			for (final Set<Long> haPair : nodeIdHAPairs) {
				Float haHRValue = null;
				// This must pick the same node that checkHRUtilHAPair requested stats for, or the
				// lookup below finds nothing.
				final long mainNodeId = haPair.iterator().next();
				final List<Sample<NodeStatisticType>> sampleList = nodeHAStats.get(mainNodeId);
				if (sampleList != null && !sampleList.isEmpty()) {
					haHRValue = sampleList.get(0).getStatistic(nodeStatType);
				}
				final TCIUtils.TriggeredStat utilStat = TCIUtils.compareSingleStatWithThreshold(haHRValue, thresholds);
				if (utilStat != null) {
					final Threshold threshold = utilStat.getThreshold();
					if (threshold.needBreachRateCheck()) {
						if (this.thresholdBreachRateHandler.isBreaching(clusterId, ElementType.CLUSTER_NODE, mainNodeId, threshold.getSeverityLevel(), threshold.getStatType(), utilStat.isTriggered(), time.getTime())) {
							this.createTCIThresholdResult(haPair, utilStat, time, policy, policyType, StatType.USED_NODE_HA_HEADROOM, results);
						}
					}
					else if (utilStat.isTriggered()) {
						this.createTCIThresholdResult(haPair, utilStat, time, policy, policyType, StatType.USED_NODE_HA_HEADROOM, results);
					}
				}
			}
		}
	}

	/**
	 * Adds one result per node in the pair, so a two-node pair adds two entries. Each result is at
	 * INFORMATIONAL level whatever the threshold's severity, and carries the breached threshold's
	 * ID and the stat under the given type.
	 */
	private void createTCIThresholdResult(final Set<Long> haPair, final TCIUtils.TriggeredStat triggeredStat, final Date time, final ThresholdPolicy policy, final TCIPolicyType policyType, final StatType statType, final List<TCIThresholdResult> results) {
		for (final Long nodeId : haPair) {
			final TCIThresholdResult result = new TCIThresholdResult(nodeId, ElementType.CLUSTER_NODE, Notification.Level.INFORMATIONAL, triggeredStat.getThreshold().getId(), policy.getId(), false, true, time.getTime(), policyType);
			result.addStat(statType, triggeredStat.getStatValue(), triggeredStat.getThresholdValue());
			results.add(result);
		}
	}

	/**
	 * Setter injection: checkPolicy and its helpers use all four services, which stay null until
	 * these setters run.
	 */
	@Autowired
	public void setNodeService(final INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setNodeStatService(final INodeStatService nodeStatService) {
		this.nodeStatService = nodeStatService;
	}

	@Autowired
	public void setClusterService(final IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setThresholdBreachRateHandler(final IThresholdBreachRateHandler thresholdBreachRateHandler) {
		this.thresholdBreachRateHandler = thresholdBreachRateHandler;
	}
}
