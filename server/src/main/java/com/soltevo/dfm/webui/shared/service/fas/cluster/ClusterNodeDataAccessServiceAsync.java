package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

import java.util.List;
import java.util.Map;

/**
 * Async twin of ClusterNodeDataAccessService; results arrive through the callbacks.
 */
public interface ClusterNodeDataAccessServiceAsync extends AggregationDataAccessServiceAsync<ClusterNodeAggregationDto> {

  /**
   * Retrieves the summary data to display on the cluster node header.
   * 
   * @param targetObjectId
   *          the id of the cluster node to display summary information for
   * @param callback
   */
  void loadClusterNodeData(Long targetObjectId, AsyncCallback<ClusterNodeSummaryDto> callback);
  
  /**
   * Retrieves the aggregated list of different OS versions running on the nodes of the given cluster
   * @param callback
   */
  void getNodeOsVersionCounts(Long moId, AsyncCallback<Map<String, Integer>> callback);

  /**
   * Callback receives the per-node details used by the navigation panel.
   */
  void getNodeDetailsForNavigationPanel(Long clusterId, AsyncCallback<List<NodeDetailsForNavigationPanelDto>> callback);
  
  /**
   * Returns the associated lifs for the port
   * 
   * @param callback
   */
  void getAssociatedLifsForPort(ManagedObjectDto port, AsyncCallback<List<LifDto>> callback);

	/**
	 * Callback receives the node ids for the given FlexGroup id.
	 */
	void getClusterNodeIdsAssociatedwithFlexGroup(Long fgId,AsyncCallback<List<Long>> callback);
  
}
