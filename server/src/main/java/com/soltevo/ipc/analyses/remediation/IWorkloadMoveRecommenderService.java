package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.analyses.remediation.data.WorkloadMoveData;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * Service interface for remediation move recommendations for workloads
 */
public interface IWorkloadMoveRecommenderService {

  /**
   * Find movement recommendations for volumes and LUN from given node/aggregate and
   * cluster. Remediation will recommend to move volumes from given node (source
   * node) to available destination aggregates on other nodes in cluster (destination nodes)
   * 
   * @param customerId customer id
   * @param elemType element type, Node or aggregate
   * @param srcNodeId id of the source node
   * @param srcAggrId id of the source aggregate
   * 
   * @return WorkloadMoveData containing the recommended moves
   */
  public WorkloadMoveData getWorkloadMoveRecommendations(long customerId, ElementType elemType, long srcNodeId,
      long srcAggrId);

  /**
   * Find recommendations for volumes and LUNs that can move from given node/aggregate
   * to target node/aggregate.
   * 
   * @param customerId customer id
   * @param elemType element type, Node or aggregate
   * @param srcNodeId id of the source node
   * @param srcAggrId id of the source aggregate
   * @param targetResourceId id of the target node/aggr
   * 
   * @return WorkloadMoveData containing the recommended moves
   */
  public WorkloadMoveData getWorkloadMoveRecommendations(long customerId, ElementType elemType, long srcNodeId,
      long srcAggrId, long targetResourceId);
}
