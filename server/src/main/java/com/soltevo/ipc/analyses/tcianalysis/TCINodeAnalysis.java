/*
 * Finds node-level TCI threshold breaches and gathers node results for root-cause handling.
 * monitor picks one single-node policy type from the cluster's isLBorGreater flag and loads that
 * policy. It then runs each node sample through checkNodeTCIThresholdPolicy, which maps the
 * threshold's stat type to an ordinal of the sample's statistic enum and compares the value. It
 * may also consult the breach-rate handler before createTCIThresholdResult builds the result.
 * rootCauseAction merges HA-pair results, per-node aggregate-layout results and node results
 * already held by the analysis objects. The collaborating services are injected through setters
 * and must be set before either entry point runs.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.analysis.threshold.IThresholdBreachRateHandler;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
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
 * Analysis class for TCI Node Analysis
 */
@Service
public class TCINodeAnalysis implements ITCIObjectAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(TCINodeAnalysis.class);

    /**
     * Supplies the policy map that monitor reads; policies missing from the map suppress
     * monitoring entirely.
     */
    private IThresholdPolicyService thresholdPolicyService;
    private NodeUtilizationHAPairPolicyService nodeUtilizationHAPairPolicyService;
    private NodeMinAggregateLayoutFactorPolicyService nodeMinAggregateLayoutFactorPolicyService;
    private INodeService nodeService;
    private IClusterService clusterService;
    private IVolumeService volumeService;
    /**
     * Set by setPerfThresholdAnalysisService and used only when a threshold asks for a breach-rate
     * check.
     */
    private IThresholdBreachRateHandler thresholdBreachRateHandler;
    /**
     * Following method scans the samples of cluster nodes to check for breach of thresholds. If it finds
     * breach of utilization in the node samples, it generates TCIThresholdResult in one list of the
     * returned List of List.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId,
                                                                           List<Sample<E>> samples) {
        // The cluster's isLBorGreater flag chooses both the policy type here and, later, which
        // statistic enum a sample must use to be evaluated.
        Cluster cluster = clusterService.getCluster(clusterId);
        Set<TCIPolicyType> monitorPolicyTypes;

        if (cluster.isLBorGreater()) {
            monitorPolicyTypes = Sets.newHashSet(TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY);
        } else {
            monitorPolicyTypes = Sets.newHashSet(TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY);
        }
        Map<TCIPolicyType, ThresholdPolicy> nodeTciPolicies =
                thresholdPolicyService.getTCIPoliciesByPolicyTypes(monitorPolicyTypes);
        // When the requested policy is absent (for example, not configured or disabled), nothing
        // is monitored for the cluster and an empty list is returned.
        if (cluster.isLBorGreater() &&
                !nodeTciPolicies.containsKey(TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY)){
            return Collections.emptyList();
        }
        if (!cluster.isLBorGreater() &&
                !nodeTciPolicies.containsKey(TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY)){
            LOG.info("Couldn't find node TCI policy or policy is disabled objects for {}", monitorPolicyTypes);
            return Collections.emptyList();
        }
        List<List<AnalysisThresholdResult>> tciNodeUtilResults = Lists.newArrayList();
        for (Map.Entry<TCIPolicyType, ThresholdPolicy> tciPolicyTypeRecord : nodeTciPolicies.entrySet()) {
            // Each policy must hold exactly one threshold, because checkNodeTCIThresholdPolicy
            // reads only index 0. Any other count abandons the whole call, including results
            // already collected for earlier entries.
            if (tciPolicyTypeRecord.getValue().getThresholds().size() != 1) {
                LOG.info("The right number of stats is not returned for {}", monitorPolicyTypes);
                return Collections.emptyList();
            }
            List<Threshold> policyThreshold = tciPolicyTypeRecord.getValue().getThresholds();
            for (Sample<E> nodeSample : samples) {
                // This volume count is looked up once per sample per policy entry.
                long volCount = volumeService.getVolumeCountByNode(nodeSample.getId());
                // Nodes with zero or one volume are skipped for any of the listed single-node and
                // HA-pair policy types, so no result is produced for them.
                if (volCount <= 1
                        && (TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY.equals(tciPolicyTypeRecord.getKey())
                            || TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY
                                    .equals(tciPolicyTypeRecord.getKey())
                            || TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY
                                    .equals(tciPolicyTypeRecord.getKey())
                            || TCIPolicyType.TCI_HEADROOM_UTILIZATION_HA_PAIR_POLICY
                                    .equals(tciPolicyTypeRecord.getKey())
                            || TCIPolicyType.TCI_HEADROOM_UTILIZATION_HA_PAIR_MAXSAN_POLICY
                                    .equals(tciPolicyTypeRecord.getKey()) ))
                {
                    LOG.info("Due to ONTAP limitation HEADROOM_UTILIZATION_SINGLE_NODE event is suppressed" +
                            " for single volume node.");
                    continue;
                }
                TCIThresholdResult tciNodeResult = checkNodeTCIThresholdPolicy(
                        cluster.getObjId(), nodeSample, policyThreshold, tciPolicyTypeRecord.getKey(),
                        cluster.isLBorGreater());
                if (tciNodeResult != null) {
                    // Each node result goes into its own one-element list, so the outer list holds
                    // one entry per breaching node.
                    tciNodeUtilResults.add(Collections.singletonList((AnalysisThresholdResult) tciNodeResult));
                }
            }
        }
        return tciNodeUtilResults;
    }

    /**
     * Following method firstly runs the TCI HA pair and min aggregate layout policy for each node to find
     * TCIThresholdResults. Then from the given analysisObjects, it finds the TCIThresholdResults of node
     * and returns the list
     */
    @Override
    public List<List<TCIThresholdResult>> rootCauseAction(long time, long clusterId,
                                                          List<AnalysisObject> analysisObjects) {
        // time is treated as epoch milliseconds.
        Date date = new Date(time);

        List<List<TCIThresholdResult>> allAnalysisResults = Lists.newArrayList();
        // Result order is fixed: HA-pair groups first, then per-node layout-factor lists, then
        // results already carried by the analysis objects.
        allAnalysisResults.addAll(runNodeUtilizationHAPairPolicy(date, clusterId));
        allAnalysisResults.addAll(runNodeMinAggregateLayoutFactorPolicy(date, clusterId));

        for (AnalysisObject obj : analysisObjects) {
            // Only analysis objects whose type is CLUSTER_NODE contribute; getTCIResults returns
            // an empty list for any other object type.
            allAnalysisResults.addAll(TCIUtils.getTCIResults(obj, ElementType.CLUSTER_NODE));
        }

        return allAnalysisResults;
    }

    private List<List<TCIThresholdResult>> runNodeUtilizationHAPairPolicy(Date time, long clusterId) {
        // NodeUtilizationHAPairPolicy check the policy for both the partner node,
        // thus returning 2 entries in the return list
        // Therefore here we split it into 2 lists and return it as a list
        List<TCIThresholdResult> results = nodeUtilizationHAPairPolicyService.checkPolicy(clusterId, time);
        // Results are expected in partner pairs. An odd count cannot be paired, so every result is
        // dropped and nothing is returned.
        if (results.size() % 2 != 0) {
            LOG.warn("NODE_UTILIZATION_HA_PAIR_POLICY returns an odd number of results, {}, for HA pairs on cluster ID {} at {}",
                    results.size(), clusterId, time);
            return Collections.emptyList();
        }
        List<List<TCIThresholdResult>> groupedResults = Lists.newArrayList();
        // Consecutive results are paired; for example, results r0..r3 become [r0, r1] and [r2,
        // r3].
        for (int i = 0; i < results.size(); i += 2) {
            groupedResults.add(Lists.newArrayList(results.get(i), results.get(i + 1)));
        }
        return groupedResults;
    }

    private List<List<TCIThresholdResult>> runNodeMinAggregateLayoutFactorPolicy(Date time, long clusterId) {
        // NodeMinAggregateLayoutFactorPolicy check the policy for given node only,
        // thus returning entries in the return list for just that node
        Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);
        // A null node set is treated like a cluster with no nodes.
        if (nodeIds == null) {
            return Collections.emptyList();
        }
        List<List<TCIThresholdResult>> nodeLayoutFactorPolicyResults = Lists.newArrayList();
        for (Long nodeId : nodeIds) {
            List<TCIThresholdResult> results = nodeMinAggregateLayoutFactorPolicyService.checkPolicy(nodeId, time);
            // Nodes with no results are left out, so each inner list belongs to exactly one node
            // and is never empty.
            if (!results.isEmpty()) {
                nodeLayoutFactorPolicyResults.add(results);
            }
        }
        return nodeLayoutFactorPolicyResults;
    }

    /**
     * The call flow:
     *  monitor() -> checkNodeTCIThresholdPolicy -> createTCIThresholdResult
     *  -> returned the tciNodeResult as an entry in tciNodeUtilResults
     */
    private <E extends Enum<E>> TCIThresholdResult checkNodeTCIThresholdPolicy(Long clusterId,
            Sample<E> sample, List<Threshold> thresholds, TCIPolicyType tciPolicyType, boolean isLBorGreater) {
        // The policy will have one stat and one single threshold bounded by the stat
        // We pick up the *first* elements to get the stat and corresponding threshold
        int statTypeOrdinal = -1;
        // Only the first threshold supplies the stat type, while the comparison below still uses
        // the whole list.
        Threshold threshold = thresholds.get(0);
        // The sample's enum class must agree with the cluster flag: NodeStatisticType when the
        // flag is false, NodeHeadroomStatisticType when it is true. Any other combination leaves
        // the ordinal at -1.
        if (NodeStatisticType.class.equals(sample.getEnumClass()) && !isLBorGreater) {
            statTypeOrdinal = NodeStatisticType.getStatisticTypeByStatType(threshold.getStatType());
        } else if (NodeHeadroomStatisticType.class.equals(sample.getEnumClass()) && isLBorGreater) {
            statTypeOrdinal = NodeHeadroomStatisticType.getStatisticTypeByStatType(threshold.getStatType());
        }
        if (statTypeOrdinal < 0){
            // statType is not found, definitely wrong stat type or node type was specified
            return null;
        }
        Float currentValue = sample.getStatistic(statTypeOrdinal);

        // Check if the current stat value violates the threshold of the policy
        TCIUtils.TriggeredStat utilStat = TCIUtils.compareSingleStatWithThreshold(currentValue, thresholds);
        TCIThresholdResult nodeThresholdResult = null;
        if (utilStat != null) {
            // With a breach-rate check, even a non-triggered value is passed to the handler so it
            // can track the breach rate over time, and the handler's answer alone decides whether
            // a result is built. The severity level it receives is taken from the first threshold.
            if (threshold.needBreachRateCheck()) {
                if (thresholdBreachRateHandler.isBreaching(clusterId, ElementType.CLUSTER_NODE,
                        sample.getId(), threshold.getSeverityLevel(), threshold.getStatType(),
                        utilStat.isTriggered(), sample.getTime())) {
                    nodeThresholdResult = createTCIThresholdResult(sample, utilStat, thresholds, tciPolicyType);
                }
            } else if (utilStat.isTriggered()) {
                // a threshold is violated
                nodeThresholdResult = createTCIThresholdResult(sample, utilStat, thresholds, tciPolicyType);
            }
        }
        return nodeThresholdResult;
    }

    /**
     * Create the TCI Node result using the given parameters
     */
    private <E extends Enum<E>> TCIThresholdResult createTCIThresholdResult(Sample<E> sample,
            TCIUtils.TriggeredStat utilStat, List<Threshold> thresholds, TCIPolicyType tciPolicyType) {
        // The result is marked as not a combination policy and as primary. Its level comes from
        // whichever threshold matched, and it uses the constructor that leaves isTriggered null.
        TCIThresholdResult nodeThresholdResult = new TCIThresholdResult(sample.getId(),
                ElementType.CLUSTER_NODE, utilStat.getThresholdLevel(),
                thresholds.get(0).getId(), thresholds.get(0).getPolicyId(),
                false, true, sample.getTime(), tciPolicyType);
        // The stat is recorded under the first threshold's stat type, together with the observed
        // value and the matched threshold's severity value.
        nodeThresholdResult.addStat(thresholds.get(0).getStatType(), utilStat.getStatValue(),
                utilStat.getThresholdValue());
        return nodeThresholdResult;
    }

    @Autowired
    public void setNodeUtilizationHAPairPolicyService(NodeUtilizationHAPairPolicyService nodeUtilizationHAPairPolicyService) {
        this.nodeUtilizationHAPairPolicyService = nodeUtilizationHAPairPolicyService;
    }

    @Autowired
    public void setNodeMinAggregateLayoutFactorPolicyService(NodeMinAggregateLayoutFactorPolicyService nodeMinAggregateLayoutFactorPolicyService) {
        this.nodeMinAggregateLayoutFactorPolicyService = nodeMinAggregateLayoutFactorPolicyService;
    }

    @Autowired
    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setPerfThresholdAnalysisService(IThresholdBreachRateHandler perfThresholdAnalysisService) {
        this.thresholdBreachRateHandler = perfThresholdAnalysisService;
    }

}
