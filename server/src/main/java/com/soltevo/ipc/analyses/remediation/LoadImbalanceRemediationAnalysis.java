/*
 * Computes volume-move remediation for node load imbalance by supplying the node-specific steps
 * that override its base class. Nodes are ranked by one day of used-headroom PCU, candidate
 * volumes come from the top resource's node, and each move's effect on target nodes is projected
 * from node statistics. Target aggregates must have an expected latency no higher than the
 * volume's and sit on another node that has stats. That node must also stay below its optimal
 * utilization point and leave a PCU gap under the cluster imbalance threshold. A whole analysis is
 * abandoned by throwing RemediationUnavailableException with a reason code, and a chosen move is
 * recorded with rounded PCU and utilization figures.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.BiMap;
import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.analysis.conformance.ConformanceAnalysisConfigService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.math3.util.Precision;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoadImbalanceRemediationAnalysis extends BaseImbalanceRemediationAnalysis {

  private static final Logger LOG = LoggerFactory.getLogger(LoadImbalanceRemediationAnalysis.class);

  // days
  public static final int ANALYSIS_WINDOW_NODE_IMBALANCE = 1;

  /**
   * The single node statistic fetched for the ranking window and summed per node by
   * RemediationStatsUtil.sortNodes.
   */
  public static final NodeStatisticType NODE_ANALYSIS_STAT_TYPE =
      NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS;

  /**
   * Labels written as statType1 and statType2 on the VolumeMoveAction; the stat1 fields carry PCU
   * values and the stat2 fields utilization values.
   */
  private static final String STAT_TYPE_PCU = "pcu";
  private static final String STAT_TYPE_UTILIZATION = "util";

  /**
   * Collaborators injected by Spring; nothing in this class assigns them, so tests must supply any
   * that the method under test uses.
   */
  @Autowired
  private INodeStatService nodeStatService;
  @Autowired
  private IVolumeService volumeService;
  @Autowired
  private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;
  @Autowired
  private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
  @Autowired
  private IResourceCapabilityStatsService resourceCapService;
  @Autowired
  private IStorageServiceLevelService sslService;
  @Autowired
  private IObjTopologyService objTopoService;
  @Autowired
  private IConfigService configService;
  @Autowired
  private ConformanceAnalysisConfigService conformanceAnalysisConfig;

  /**
   * Also named in the message thrown when no imbalance threshold policy is found.
   */
  @Override
  protected EventType getRemediationEventType() {
    return EventType.CONFORMANCE_NODE_IMBALANCE;
  }

  /**
   * Fetches two kinds of samples for the window and leaves the filtering and ordering to
   * RemediationStatsUtil. These are per-volume OPS and TOTAL_DATA samples keyed by volume id, and
   * dblade CPU utilization samples for the volumes' QoS workload ids. The bi-map links the two key
   * spaces, volume id to QoS workload id.
   */
  @Override
  protected Map<Long, SourceVolume> getSortedWorkloadsForMove(long clusterId, IElement topResrc, Map<Long, Volume> volsMap,
      BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap, List<Sample<NodeStatisticType>> nodeStats, Date startTime, Date endTime)
          throws RemediationUnavailableException {
    // filter workloads using the configured busy/free and min/max cpu dblade thresholds
    long srcNodeId = topResrc.getObjId();
    // The four configured percentages are read on each call and passed unchanged as the busy/free
    // and min/max dblade CPU bounds.
    int volTooBusyPct = configService.getVolumeTooBusyPct();
    int volTooFreePct = configService.getVolumeTooFreePct();
    int volMinCpuDbladePct = configService.getVolumeMinCpuDbladePct();
    int volMaxCpuDbladePct = configService.getVolumeMaxCpuDbladePct();
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsMap = qosVolumeWorkloadStatService
        .getPerformanceSamplesByVolumeIds(clusterId, volsMap.keySet(), startTime, endTime,
            QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.TOTAL_DATA);
    // The source node id is passed to this query, so the dblade CPU samples are requested for that
    // node only.
    Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qosWkldDbladeStatsMap = qosWorkloadQueueDbladeStatService
        .getPerformanceSamplesbyWkldIdsAndNode(clusterId, volIdsToQosWorkloadIdsBiMap.values(),
            srcNodeId, startTime, endTime, false, StatisticUtils.StatStartTimeType.ALL_CHANGES,
            QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);
    return RemediationStatsUtil
        .findPotentialVolumeWorkloadsForMove(srcNodeId, volIdsToQosWorkloadIdsBiMap, nodeStats, qosVolWorkloadStatsMap,
            qosWkldDbladeStatsMap, volsMap, volTooBusyPct, volTooFreePct, volMinCpuDbladePct,
            volMaxCpuDbladePct);
  }

  /**
   * Estimates the impact of moving the source volume on the target nodes
   * 
   * @param srcVolume the volume considered for move
   * @param nodeStatsMap node statistics keyed by node id
   * 
   * @return target nodes with projected numbers, keyed by node id
   */
  @Override
  protected Map<Long, TargetResource> estimateTargetResourceImpact(long clusterId, SourceVolume srcVolume,
      List<TargetResource> sortedResources, Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap)
          throws RemediationUnavailableException {
    // The projection is computed from the node statistics alone; clusterId and sortedResources are
    // not used here.
    return RemediationStatsUtil.estimateTargetNodeImpact(srcVolume, nodeStatsMap);
  }

  /**
   * Only the first threshold's severity value is used, so any further thresholds in the policy
   * have no effect.
   */
  @Override
  protected Float getImbalanceThreshold() throws RemediationUnavailableException {
    // use the same threshold configured by user for imbalance event
    ThresholdPolicy threshPolicy = conformanceAnalysisConfig
        .getConformanceThresholdPolicy(ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE);
    Float imbalanceThresholdValue = null;
    // A null policy, a null threshold list and an empty list are all handled alike with
    // EVENT_THRESHOLD_POLICY_NOT_FOUND.
    if (threshPolicy == null || threshPolicy.getThresholds() == null || threshPolicy.getThresholds().isEmpty()) {
      // the cluster imbalance policy might not be generated yet
      throw new RemediationUnavailableException(
          RemediationUnavailableException.Reason.EVENT_THRESHOLD_POLICY_NOT_FOUND,
          "Threshold policy not found for event type " + getRemediationEventType());
    }
    Threshold thresh = threshPolicy.getThresholds().get(0);
    imbalanceThresholdValue = thresh.getSeverityValue();
    LOG.info("Cluster load imbalance threshold pct is {}", imbalanceThresholdValue);
    return imbalanceThresholdValue;
  }

  /**
   * Sorts the nodes by their used PCU over the previous day, the node with most PCU first, and aborts remediation
   * for a single node cluster as this is node imbalance remediation
   */
  @Override
  protected List<TargetResource> getSortedResources(long clusterId, Date time, Set<Node> nodes, Event event)
      throws RemediationUnavailableException {
    // Only a cluster of exactly one node is rejected here, since a move needs at least one other
    // node to receive the volume.
    if (nodes.size() == 1) {
      String naReason = MessageFormat.format("Cluster {0} has one node only.", clusterId);
      LOG.warn("{} Skipping remediation analysis for node imbalance on cluster {}. Reason: {}", "[cluster-balance]",
          clusterId, naReason);
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.UNSUPPORTED_CONFIGURATION,
          naReason);
    }
    // Collectors.toMap throws IllegalStateException if two nodes in the set share an object id.
    Map<Long, Node> nodeMap = nodes.stream().collect(Collectors.toMap(Node::getObjId, Function.identity()));
    // previous 1 days stats
    Date nodeAnalysisStartTime = DateUtil.getStartTimeOfGivenDays(ANALYSIS_WINDOW_NODE_IMBALANCE, time);
    // The window starts at the date DateUtil derives from ANALYSIS_WINDOW_NODE_IMBALANCE (one day)
    // and time, and ends at time; only NODE_ANALYSIS_STAT_TYPE is fetched.
    Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap = nodeStatService.getPerformanceSamples(clusterId,
        nodeMap.keySet(), nodeAnalysisStartTime, time, NODE_ANALYSIS_STAT_TYPE);
    // The loop below keeps this map's iteration order as the ranking, so the list is only as
    // ordered as the map returned here.
    Map<Long, Double> sortedPcuSumByNodes = RemediationStatsUtil.sortNodes(clusterId, nodeStatsMap,
        NODE_ANALYSIS_STAT_TYPE);
    List<TargetResource> sortedResrcs = Lists.newLinkedList();
    for (Map.Entry<Long, Double> entry : sortedPcuSumByNodes.entrySet()) {
      Node node = nodeMap.get(entry.getKey());
      // The node's summed statistic from the ranking map is stored through
      // setForecastAggrCapUsedGB.
      TargetResource resrc = new TargetResource(node.getObjId(), ElementType.CLUSTER_NODE)
          .setForecastAggrCapUsedGB(entry.getValue());
      sortedResrcs.add(resrc);
    }
    // Reads the first element of the list, which is logged as the node with most PCU.
    LOG.info("{} Node with most PCU is {}", "[cluster-balance]", sortedResrcs.get(0).getNodeId());
    return sortedResrcs;
  }

  /**
   * For node imbalance, candidate volumes are those hosted on top source node
   */
  @Override
  protected Set<Volume> getVolumesOnTopResource(IElement topResrc) {
    // Candidates are the live volumes found by the top resource's object id, which here is a node
    // id.
    return volumeService.getLiveVolumesByNode(topResrc.getObjId());
  }

  /**
   * For each target aggr, filter out the below ones that shouldn't be considered
   * 
   * - Aggr has no expected latency, or its expected latency is greater than the vol expected latency
   * 
   * - Aggr's node is the source node
   * 
   * - Aggr's node stats are not available
   * 
   * - If the target node's projected utilization reaches the optimal utilization point
   * after vol move.
   * 
   * - If the resulting imbalance will still reach the imbalance threshold
   */
  @Override
  protected List<TargetResource> findSortedVolumeMoveTargets(long cId, Set<Aggregate> compatibleAggrs,
      SourceVolume srcVolume, Map<Long, TargetResource> targetNodes, float imbalanceThreshold)
          throws RemediationUnavailableException {
    // The source node's HA partner id is looked up once, so each target aggregate can be flagged
    // as on the partner or not.
    long srcNodeId = srcVolume.getNodeId();
    Node srcNode = objTopoService.getNodeByNodeId(cId, srcNodeId);
    long haNodeId = srcNode.getPartnerNodeId();
    // The volume object comes from the cluster topology. Its expected latency is the expected
    // latency of the preferred storage service level of the aggregate that hosts it.
    float volExpLatency = getExpectedLatencyOfVolume(
        objTopoService.getClusterTopology(cId).getVolIdToVolObj().get(srcVolume.getVolId()));
    // Aggregates missing from the latency map because their capability stats have no preferred
    // level are dropped by the filter below. Example: with a volume latency of 2ms, an aggregate
    // at 1ms or 2ms stays and one at 4ms goes.
    Map<Long, Float> aggrExpLatencyMap = getExpectedLatencyOfAggrs(compatibleAggrs);
    // filter out aggregates by expected latency
    Set<Aggregate> filteredAggrs = compatibleAggrs.stream()
        .filter(a -> aggrExpLatencyMap.containsKey(a.getObjId())
            && aggrExpLatencyMap.get(a.getObjId()) <= volExpLatency)
        .collect(Collectors.toSet());
    // An empty set here ends the analysis for this volume with DEST_AGGR_NOT_FOUND. The later
    // checks can still empty the list without throwing, which gives an empty result from
    // sortTargetResources.
    if (filteredAggrs.isEmpty()) {
      LOG.info(
          "{} None of the ONTAP provided target aggregates satisfy the expected latency {}ms for volume {}({}).",
          "[cluster-balance]", volExpLatency, srcVolume.getVolId());
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.DEST_AGGR_NOT_FOUND,
          "Cannot find Aggregates that can meet expected latency " + volExpLatency + "ms");
    }
    List<TargetResource> resources = Lists.newArrayListWithCapacity(filteredAggrs.size());
    for (Aggregate targetAggr : filteredAggrs) {
      long targetNodeId = targetAggr.getNodeId();
      long targetAggrId = targetAggr.getObjId();
      // Aggregates on the source node are skipped because a move onto them would not shift load to
      // another node.
      if (targetNodeId == srcNodeId) {
        continue;
      }
      boolean isAggrOnHA = targetNodeId == haNodeId;
      long availSize = targetAggr.getCapacity().getAvail();
      float aggrExpLatency = aggrExpLatencyMap.get(targetAggr.getObjId());
      // targetNodes is keyed by node id; a node absent from it had no statistics to project with.
      TargetResource targetNode = targetNodes.get(targetNodeId);
      if (targetNode == null) {
        LOG.info("Skipping aggr {} because its node {} stats are not available", targetAggrId,
            targetNodeId);
        continue;
      }
      // Each kept aggregate copies its node's current and projected figures, so aggregates on the
      // same node carry identical node numbers and differ only in latency, HA flag and available
      // size.
      if (checkAggrIsSuitableTarget(targetAggrId, srcVolume, targetNode, imbalanceThreshold)) {
        resources.add(new TargetResource(targetNodeId, targetAggrId, ElementType.AGGREGATE)
            .setAvailSize(availSize)
            .setAggrOnHA(isAggrOnHA)
            .setAggrExpLatency(aggrExpLatency)
            .setCurrNodeUtil(targetNode.getCurrNodeUtil())
            .setCurrNodePCU(targetNode.getCurrNodePCU())
            .setCurrOptimalPntUtil(targetNode.getCurrOptimalPntUtil())
            .setProjectedNodeUtil(targetNode.getProjectedNodeUtil())
            .setProjectedNodePCU(targetNode.getProjectedNodePCU()));
      }
    }
    return sortTargetResources(resources);
  }

  private float getExpectedLatencyOfVolume(Volume vol) {
    long aggrId = vol.getAggregateId();
    // Uses the capability stats of the volume's current aggregate, not any level set on the volume
    // itself.
    ResourceCapabilityStats resrcCapStats = resourceCapService.getStatsByResourceId(aggrId);
    StorageServiceLevel prefSsl = sslService
        .getStorageServiceLevelById(resrcCapStats.getPreferredStorageServiceLevelId());
    return prefSsl.getExpectedLatency();
  }

  /**
   * Batch form of the volume lookup. It makes one capability-stats query for all aggregate ids and
   * loads every storage service level into a map by id. Each aggregate id then maps to its
   * preferred level's expected latency.
   */
  private Map<Long, Float> getExpectedLatencyOfAggrs(Set<Aggregate> aggregates) {
    Map<Long, ResourceCapabilityStats> resrcCapStats = resourceCapService
        .getStatsByResourceIds(aggregates.stream().map(a -> a.getObjId()).collect(Collectors.toSet()));
    // Collectors.toMap throws IllegalStateException if two levels share an id.
    Map<Long, StorageServiceLevel> ssls = sslService.getAllStorageServiceLevels().stream()
        .collect(Collectors.toMap(StorageServiceLevel::getId, Function.identity()));
    // skip stats without a preferred storage service level
    return resrcCapStats.entrySet().stream().filter(r -> r.getValue().getPreferredStorageServiceLevelId() != null)
        .collect(Collectors.toMap(Map.Entry::getKey,
            e -> ssls.get(e.getValue().getPreferredStorageServiceLevelId()).getExpectedLatency()));
  }

  /**
   * Sorted by following attributes
   * <ul>
   * <li>Aggr expected latency (DESC)</li>
   * <li>Projected node utilization after volMove (ASC)</li>
   * <li>Aggr AvailSize (DESC)</li>
   * </ul>
   * 
   * @param resources
   *          Aggregate/nodes that can be move target
   */
  @VisibleForTesting
  static List<TargetResource> sortTargetResources(List<TargetResource> resources) {
    // Null or empty input returns an immutable empty list; otherwise the given list itself is
    // sorted in place and returned.
    if (resources == null || resources.isEmpty()) {
      return Collections.emptyList();
    }
    // Example: A(latency 2, util 40, avail 100), B(latency 1, util 30) and C(latency 2, util 40,
    // avail 500) sort as C, A, B. B goes last on its lower latency despite its lower utilization,
    // and C precedes A on larger available size.
    Collections.sort(resources, new Comparator<TargetResource>() {

      @Override
      public int compare(TargetResource o1, TargetResource o2) {
        // sort by expected latency desc
        int sortResult = Float.compare(o2.getAggrExpLatency(), o1.getAggrExpLatency());
        if (sortResult != 0) {
          return sortResult;
        }
        // sort by projected node utilization
        sortResult = Double.compare(o1.getProjectedNodeUtil(), o2.getProjectedNodeUtil());
        if (sortResult != 0) {
          return sortResult;
        }
        // sort by avail size desc
        return Long.compare(o2.getAvailSize(), o1.getAvailSize());
      }
    });
    return resources;
  }

  /**
   * Fills the action with source and target node figures, with stat1 holding PCU and stat2
   * utilization, each current and projected. Every figure is rounded to one decimal by
   * Precision.round, so 37.46 becomes 37.5. The volume's proportioned share percent is rounded the
   * same way.
   */
  @Override
  protected void updateVolMovePlanWithAsupInfo(VolumeMoveAction volMoveAction,
      SourceVolume srcVolume, TargetResource tarResource) {
    long srcNode = srcVolume.getNodeId();
    long srcAggr = srcVolume.getAggrId();
    String statType1 = STAT_TYPE_PCU;
    String statType2 = STAT_TYPE_UTILIZATION;
    double srcCurrStat1 = Precision.round(srcVolume.getCurrNodePCU(), 1);
    double srcProjStat1 = Precision.round(srcVolume.getProjectedNodePCU(), 1);
    double srcCurrStat2 = Precision.round(srcVolume.getCurrNodeUtil(), 1);
    double srcProjStat2 = Precision.round(srcVolume.getProjectedNodeUtil(), 1);
    double volPortionPct = Precision.round(srcVolume.getUserWorkProportionedPct(), 1);
    long tarNode = tarResource.getNodeId();
    double tarCurrStat1 = Precision.round(tarResource.getCurrNodePCU(), 1);
    double tarProjStat1 = Precision.round(tarResource.getProjectedNodePCU(), 1);
    double tarCurrStat2 = Precision.round(tarResource.getCurrNodeUtil(), 1);
    double tarProjStat2 = Precision.round(tarResource.getProjectedNodeUtil(), 1);
    volMoveAction.setSrcNode(srcNode);
    volMoveAction.setSrcAggr(srcAggr);
    volMoveAction.setStatType1(statType1);
    volMoveAction.setStatType2(statType2);
    volMoveAction.setSrcCurrStat1(srcCurrStat1);
    volMoveAction.setSrcProjStat1(srcProjStat1);
    volMoveAction.setSrcCurrStat2(srcCurrStat2);
    volMoveAction.setSrcProjStat2(srcProjStat2);
    volMoveAction.setVolumePortionPct(volPortionPct);
    volMoveAction.setTarNode(tarNode);
    volMoveAction.setTarCurrStat1(tarCurrStat1);
    volMoveAction.setTarProjStat1(tarProjStat1);
    volMoveAction.setTarCurrStat2(tarCurrStat2);
    volMoveAction.setTarProjStat2(tarProjStat2);
  }

  /**
   * Both bounds are exclusive: a projected utilization equal to the optimal point, or a PCU
   * difference equal to the threshold, rejects the aggregate.
   */
  @VisibleForTesting
  static boolean checkAggrIsSuitableTarget(long targetAggrId, SourceVolume srcVolStats,
      TargetResource targetNode, float imbalanceThreshold) {
    // 1. Projected target util shouldn't reach current optimal utilization point
    double projTarNodeUtil = targetNode.getProjectedNodeUtil();
    double currTarOptimalPntUtil = targetNode.getCurrOptimalPntUtil();
    // Example: a projected utilization of 70 against an optimal point of 80 passes, and 80 or more
    // fails.
    if (projTarNodeUtil >= currTarOptimalPntUtil) {
      LOG.info(
          "{} Aggr {} filtered out from volume {} move options, its node projected Util {} would equal or exceed the optimal point util {}.",
          "[cluster-balance]", targetAggrId, srcVolStats.getVolId(), projTarNodeUtil, currTarOptimalPntUtil);
      return false;
    }
    // 2. The projected PCU difference between target and source nodes must stay below the
    // imbalance threshold
    double projTarNodePCU = targetNode.getProjectedNodePCU();
    double projSrcNodePCU = srcVolStats.getProjectedNodePCU();
    // The difference is signed, target minus source, so a move leaving the target below the source
    // gives a negative value that passes whenever the threshold exceeds it. Example: target 55 and
    // source 45 give 10, which is suitable with a threshold of 15 but rejected with a threshold of
    // 10.
    double diffPCU = projTarNodePCU - projSrcNodePCU;
    if (diffPCU >= imbalanceThreshold) {
      LOG.info(
          "{} Aggr {} filtered out from volume {} move options since it would not help reduce imbalance, pTarPCU={}, pSrcPCU={}, pDiffPCU={}, change={}, cTarPCU={}, cSrcPCU={}",
          "[cluster-balance]", targetAggrId, srcVolStats.getVolId(), projTarNodePCU, projSrcNodePCU, diffPCU,
          srcVolStats.getProjectedUtilGainPct(), targetNode.getCurrNodePCU(),
          srcVolStats.getCurrNodePCU());
      return false;
    }
    return true;
  }
}
