/*
 * Builds what-if data for moving a volume or LUN QoS workload from its source node to the other
 * nodes of its cluster. The time-based entry point turns an analysis time into a 15-day window and
 * delegates to the range overload. That overload resolves the holder to a workload id, loads node
 * and workload long-term measurements, normalizes the workload's dblade utilization against the
 * source node and records the source node's after-move impact. `determineTargetResourceImpact`
 * then scores every other node and its non-root aggregates, flags which are recommended and sorts
 * them. A missing prerequisite makes the result null rather than throwing, and all seven services
 * must be injected through the setters before any call.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.remediation.data.AggregateLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.MoveImpactNodeMeasurements;
import com.soltevo.ipc.analyses.remediation.data.NodeLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.SourceNode;
import com.soltevo.ipc.analyses.remediation.data.TargetAggregate;
import com.soltevo.ipc.analyses.remediation.data.TargetNode;
import com.soltevo.ipc.analyses.remediation.data.WorkloadLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.WorkloadMoveData;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkloadMoveRecommenderService implements IWorkloadMoveRecommenderService {

  private static final Logger LOG = LoggerFactory.getLogger(WorkloadMoveRecommenderService.class);

  /**
   * An aggregate's perf capacity used must be strictly below this percentage for the aggregate to
   * be recommended.
   */
  private static final float TARGET_AGGREGATE_PCU_LIMIT = 90.0f;
  /**
   * Length of the default analysis window, in calendar days, counted back from the analysis time.
   */
  private static final int NUM_OF_PAST_DAYS_TO_ANALYZE = 15;

  private IVolumeService volumeService;
  private ILunService lunService;
  private INodeService nodeService;
  private IAggregateService aggregateService;
  private IQosLunWorkloadService qosLunWorkloadService;
  private IObjTopologyService objTopologyService;
  private IQoSLongTermMeasurementService qosLongTermMeasurementService;

  /**
   * Main entry point method for recommending workload (volume/lun) move.
   * Finds possible target nodes where the workload can be moved and then
   * target aggregates within those nodes where the workload can be moved
   *
   * Time range is calculated by finding past 15 days of this function call
   */
  @Override
  public WorkloadMoveData getWorkloadMoveRecommendations(long holderId, ElementType holderType, long srcNodeId, long moveAnalysisTime) {

    // calculate startTime and endTime window in millis
    Calendar time = Calendar.getInstance();
    // `Calendar` subtracts calendar days in the default time zone, so across a daylight-saving
    // change the window can differ from exactly 15 × 24 hours.
    time.setTimeInMillis(moveAnalysisTime);
    time.add(Calendar.DATE, -NUM_OF_PAST_DAYS_TO_ANALYZE);

    // compute time range start from the analysis time
    long fromTime = time.getTimeInMillis();

    LOG.info("Calculating what-if workload move estimations for holderId={} type={} and time interval - {}({}) to {}({})",
        holderId, holderType, new Date(fromTime), fromTime, new Date(moveAnalysisTime), moveAnalysisTime);

    return getWorkloadMoveRecommendations(holderId, holderType, srcNodeId, fromTime, moveAnalysisTime);
  }

  @Override
  public WorkloadMoveData getWorkloadMoveRecommendations(long holderId, ElementType holderType, long srcNodeId, long fromTime, long toTime) {

    final Date fromTimeDate = new Date(fromTime);
    final Date toTimeDate = new Date(toTime);

    String holderName;
    long clusterId;
    Long workloadId;

    // Each supported type yields `holderName`, `clusterId` and `workloadId`. A volume's workload
    // comes from the topology lookup and a LUN's from its QoS LUN workload record. Any other type,
    // or a missing workload, ends the analysis with null.
    if (holderType == ElementType.VOLUME) {
      Volume volume = volumeService.getVolume(holderId);
      holderName = volume.getName();
      clusterId = volume.getClusterId();

      workloadId = objTopologyService.getQosVolByVol(clusterId, holderId);
      if (workloadId == null) {
        LOG.error("Qos Volume Workload is NULL for volume object ID {}", holderId);
        return null;
      }
    } else if (holderType == ElementType.LUN) {
      Lun lun = lunService.getLun(holderId);
      holderName = lun.getName();
      clusterId = lun.getClusterId();

      QosLunWorkload lunWorkload = qosLunWorkloadService.getQosLunWorkloadByLunId(holderId);
      if (lunWorkload == null) {
        LOG.error("Qos Lun Workload is NULL for Object ID {}", holderId);
        return null;
      }
      workloadId = lunWorkload.getObjId();
    } else {
      LOG.error("Invalid QoS holderType {} (objid={})  sent for QoS workload move estimation", holderType, holderId);
      return null;
    }

    // init workload data
    final WorkloadMoveData moveData = new WorkloadMoveData(workloadId, holderId, holderName, holderType, clusterId);

    // get all nodes in the cluster
    Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);
    // A move needs at least one node besides the source, so a one-node cluster returns null before
    // any measurements are fetched.
    if (nodeIds.size() < 2) {
      LOG.info("No other node candidates available for moving workload(id={}), cluster {} is a single node storage.", workloadId, clusterId);
      return null;
    }

    // get node long term estimations
    Map<Long, NodeLongTermMeasurements> nodeMeasurementsMap = qosLongTermMeasurementService.getNodeMeasurements(nodeIds, fromTimeDate, toTimeDate);

    // Both a null and an empty map are treated as "no data" and end the analysis.
    if (nodeMeasurementsMap == null || nodeMeasurementsMap.isEmpty()) {
      LOG.warn("Unable to get long term estimates for node given time range: startTime {} endTime {}", fromTimeDate, toTimeDate);
      return null;
    }

    // get long term estimation for workload
    WorkloadLongTermMeasurements workloadMeasurements = qosLongTermMeasurementService.getWorkloadMeasurements(workloadId, holderId, holderType, clusterId, srcNodeId,
        null, null, fromTimeDate, toTimeDate);

    // error in getting estimates
    if (workloadMeasurements == null) {
      LOG.warn("Unable to get long term estimates for workload {} given time range: startTime {} endTime {}", workloadId, fromTimeDate, toTimeDate);
      return null;
    }

    // The node lookup result is dereferenced directly, so `srcNodeId` must name an existing node.
    SourceNode srcNode = new SourceNode(srcNodeId, nodeService.getNode(srcNodeId).getName());
    moveData.setSourceNode(srcNode);

    // The source node can be missing from the map even when other nodes have data, and without it
    // no normalization is possible.
    NodeLongTermMeasurements srcNodeMeasurements = nodeMeasurementsMap.get(srcNodeId);
    if (srcNodeMeasurements == null) {
      LOG.warn("Unable to get long term estimates for node {} given time range: startTime {} endTime {}", srcNodeId, fromTimeDate, toTimeDate);
      return null;
    }

    // Normalize workload dblade utilization against the source node measurements
    srcNode.setNodeMeasurements(srcNodeMeasurements);
    // The normalized utilization replaces the raw value and is passed both to the source-impact
    // calculation and to every target-node calculation, so all projections share one scale.
    workloadMeasurements = qosLongTermMeasurementService.normalizeWorkloadDbladeUtilization(workloadMeasurements, srcNodeMeasurements);
    moveData.setWorkloadMeasurements(workloadMeasurements);

    // Add move impact estimate to result
    MoveImpactNodeMeasurements afterMoveSrcNodeMeasurements = RemediationStatsUtil.calculateNodeImpact(srcNodeId,
        srcNodeMeasurements.getmDbladeUtilPct(),
        srcNodeMeasurements.getOptimalUtilPct(),
        workloadMeasurements.getmUtilizationPctNormalized(),
        true);
    srcNode.setMoveImpactNodeMeasurements(afterMoveSrcNodeMeasurements);

    // Candidate targets are every cluster node except the source.
    Set<Long> targetNodeIds = Sets.newHashSet();
    for (long nodeId : nodeIds) {
      if (nodeId != srcNodeId) {
        targetNodeIds.add(nodeId);
      }
    }

    return determineTargetResourceImpact(moveData, clusterId, targetNodeIds, nodeMeasurementsMap, workloadMeasurements.getmUtilizationPctNormalized(),
        workloadMeasurements.getmSizeBytes().longValue(), fromTimeDate, toTimeDate);
  }

  /**
   * The `startTimeDate` and `endTimeDate` arguments are used for the aggregate measurement query
   * and for logging only. Nodes absent from `nodeMeasurementsMap` are skipped and never added to
   * `moveData`, and aggregates without measurements are left out of their node's list.
   */
  WorkloadMoveData determineTargetResourceImpact(WorkloadMoveData moveData, long clusterId, Set<Long> targetNodeIds, Map<Long, NodeLongTermMeasurements> nodeMeasurementsMap,
      double measuredWorkloadDbladeUtilPct, long measuredWorkloadSizeBytes, final Date startTimeDate, final Date endTimeDate) {

    // get aggregates for all target nodes
    Map<Long, Set<Aggregate>> aggrsByTargetNodeIds = aggregateService.getAggregatesByNodes(targetNodeIds);

    // Returns null when the aggregate service finds none at all for the target nodes.
    if (aggrsByTargetNodeIds.isEmpty()) {
      LOG.warn("No aggregates found on any of destination nodes where source node is {}. Skipping move recommendations for vol {}.", moveData.getSourceNode().getName(),
          moveData.getHolderName());
      return null;
    }

    // Aggregate ids from all target nodes are gathered so their measurements come back in a single
    // service call.
    Set<Long> targetAggrIds = Sets.newHashSet();
    for (Map.Entry<Long, Set<Aggregate>> entry : aggrsByTargetNodeIds.entrySet()) {
      Set<Aggregate> aggrs = entry.getValue();

      for (Aggregate aggr : aggrs) {
        targetAggrIds.add(aggr.getObjId());
      }
    }

    Map<Long, AggregateLongTermMeasurements> aggrLongTermMeasurementsMap = qosLongTermMeasurementService.getAggregateMeasurements(targetAggrIds, startTimeDate,
        endTimeDate);

    if (aggrLongTermMeasurementsMap.isEmpty()) {
      LOG.warn("No aggregate long term estimates found on cluster: {} for given time range: startTime {} endTime {}", clusterId, startTimeDate,
          endTimeDate);
      return null;
    }

    // Iterate on every dest node aggrgate within node and create the various matrices
    for (long tgtNodeId : targetNodeIds) {
      TargetNode targetNode = new TargetNode(tgtNodeId, nodeService.getNode(tgtNodeId).getName());

      // A.1 Create the Data matrices for every node
      NodeLongTermMeasurements targetNodeLongTermMeasurements = nodeMeasurementsMap.get(tgtNodeId);

      if (targetNodeLongTermMeasurements == null) {
        LOG.warn("Target node {} long term measurements are not available for time range {} and {}", tgtNodeId, startTimeDate, endTimeDate);
        continue;
      }

      MoveImpactNodeMeasurements afterMoveTargetNodeMeasurements = RemediationStatsUtil.calculateNodeImpact(tgtNodeId,
          targetNodeLongTermMeasurements.getmDbladeUtilPct(),
          targetNodeLongTermMeasurements.getOptimalUtilPct(),
          measuredWorkloadDbladeUtilPct,
          false);

      // The node is recommended only if its projected utilization stays strictly below its optimal
      // point: with optimal 70, a projection of 65 passes and a projection of 70 fails.
      boolean isMoveToNodePossible = (afterMoveTargetNodeMeasurements.getAfterMoveUtilPct().floatValue() < targetNodeLongTermMeasurements.getOptimalUtilPct());

      targetNode.setNodeMeasurements(targetNodeLongTermMeasurements);
      targetNode.setMoveImpactNodeMeasurements(afterMoveTargetNodeMeasurements);
      targetNode.setMoveRecommended(isMoveToNodePossible);
      // The node is added to the result whether or not the move is recommended, so callers see
      // every measured target.
      moveData.addNodes(targetNode);

      // Get the node's aggregates, excluding root aggregates
      Set<Aggregate> targetAggrsByNodeId = aggrsByTargetNodeIds.get(tgtNodeId);
      // Removing through the iterator avoids a ConcurrentModificationException. It also changes
      // the set held in `aggrsByTargetNodeIds`, so root aggregates are gone for any later use of
      // that map.
      Iterator<Aggregate> iter = targetAggrsByNodeId.iterator();
      while (iter.hasNext()) {
        Aggregate aggr = iter.next();
        if (aggr.isRootAggregate()) {
          iter.remove();
        }
      }

      for (Aggregate tgtAggregate : targetAggrsByNodeId) {
        long tgtAggregateId = tgtAggregate.getObjId();

        // Add aggregate to the node recommendation
        TargetAggregate targetAggregate = new TargetAggregate(tgtAggregate.getName(), tgtAggregateId);

        // Create the Data matrices for every aggregate.
        AggregateLongTermMeasurements targetAggrLongTermMeasurement = aggrLongTermMeasurementsMap.get(tgtAggregateId);

        // An aggregate lacking measurements or a perf-capacity value is dropped from the node's
        // list entirely, not listed as unrecommended, because the capacity check needs that value.
        if (targetAggrLongTermMeasurement == null || targetAggrLongTermMeasurement.getPerfCapacityUsed() == null) {
          LOG.debug("No long term estimates available for target aggregrate {} for time range {} to {}", tgtAggregateId, startTimeDate,
              endTimeDate);
          continue;
        }

        long tgtAggrAvailableSizeBytes = tgtAggregate.getCapacity().getAvail();

        boolean isMoveToAggrPossible;

        // The aggregate check runs only under a recommended node, so an aggregate under a rejected
        // node is always marked unrecommended, however much space it has.
        if (isMoveToNodePossible) {
          isMoveToAggrPossible = checkTargetAggregate(tgtAggrAvailableSizeBytes, measuredWorkloadSizeBytes,
              targetAggrLongTermMeasurement.getPerfCapacityUsed());
        } else {
          LOG.debug("Workload move to aggregate {} is not recommemded because its node {} cannot support it.", tgtAggregateId, tgtNodeId);
          isMoveToAggrPossible = false;
        }

        // Measured aggregates are added even when not recommended, carrying their available size
        // for display.
        targetAggregate.setAggregateMeasurements(targetAggrLongTermMeasurement);
        targetAggregate.setAvailableSize(tgtAggrAvailableSizeBytes);
        targetAggregate.setMoveRecommended(isMoveToAggrPossible);
        targetNode.addAggregates(targetAggregate);
      }

      // Sort aggregate list by perf capacity used
      Collections.sort(targetNode.getAggregates(), TargetAggregate.PerfComparator);
    }

    // Sort nodes by performance
    Collections.sort(moveData.getNodes(), TargetNode.PerfComparator);

    LOG.debug("Workload move data for holder={} and time range {} to {}. {}", moveData.getHolderName(), startTimeDate, endTimeDate,
        moveData);
    return moveData;
  }

  /**
   * Check if workload size will fit into aggregate available space and has less PCU
   */
  private boolean checkTargetAggregate(long aggrSizeAvail, long wkldSize, float aggrPCUPct) {

    // Both limits are strict: with 500 bytes available, a 200-byte workload fits at 85% PCU, but
    // fails at 90% PCU or when the workload is exactly 500 bytes.
    return aggrSizeAvail > wkldSize && aggrPCUPct < TARGET_AGGREGATE_PCU_LIMIT;
  }

  /**
   * Setter injection; none of the service fields are null-checked before use, so all seven setters
   * must run before the recommendation methods are called.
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
  public void setAggregateService(IAggregateService aggregateService) {
    this.aggregateService = aggregateService;
  }

  @Autowired
  public void setLunService(ILunService lunService) {
    this.lunService = lunService;
  }

  @Autowired
  public void setQosLunWorkloadService(IQosLunWorkloadService qosLunWorkloadService) {
    this.qosLunWorkloadService = qosLunWorkloadService;
  }

  @Autowired
  public void setObjTopologyService(IObjTopologyService objTopologyService) {
    this.objTopologyService = objTopologyService;
  }

  @Autowired
  public void setQoSLongTermMeasurementService(IQoSLongTermMeasurementService qosLongTermMeasurementService) {
    this.qosLongTermMeasurementService = qosLongTermMeasurementService;
  }
}
