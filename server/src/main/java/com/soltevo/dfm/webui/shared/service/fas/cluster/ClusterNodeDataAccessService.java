package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService;

import java.util.List;
import java.util.Map;

/**
 * Cluster node service that adds node-specific lookups to the generic aggregation service.
 */
public interface ClusterNodeDataAccessService extends AggregationDataAccessService<ClusterNodeAggregationDto> {

  /**
   * Retrieves the summary data to display on the cluster node header.
   * 
   * @param targetObjectId
   *          the id of the cluster node to display summary information for
   * @return the ClusterNodeSummaryDto object representing the cluster node's summary data
   */
  ClusterNodeSummaryDto loadClusterNodeData(Long targetObjectId);
  
  /**
   * Retrieves the aggregated list of different OS versions running on the nodes of the given cluster
   * @return Counts of nodes per OS version
   */
  Map<String, Integer> getNodeOsVersionCounts(final Long moId);

  /**
   * Retrieves a list of ClusterNode details used by NavigationPanel for grouping by Cluster Nodes in Entity Tree 
   * @param clusterId
   * @return
   */
  List<NodeDetailsForNavigationPanelDto> getNodeDetailsForNavigationPanel(final Long clusterId);
  
  /**
   * Returns the lifs associated with a port 
   * 
   * @param port
   * @return
   */
  List<LifDto> getAssociatedLifsForPort(ManagedObjectDto port);

/**
 * Returns the ids of the cluster nodes associated with the given FlexGroup id.
 */
public List<Long> getClusterNodeIdsAssociatedwithFlexGroup(Long fgId);
  
}
