/*
 * Drives the node section of a cluster details page. It loads the cluster's node pairs through an
 * async service, indexes them by node id, and shows the pair named by the URL parameters in the
 * list view, the node details view and the pair details presenter. Calls to updateNodesPanel that
 * arrive before getNodesDetails has supplied a cluster summary are stored and replayed from
 * getNodesDetails. A URL update for the cluster already shown only moves the selection, while a
 * new cluster id or clear-cache=1 rebuilds the panel. resetTabDetails clears the shared state
 * between clusters.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterUtils;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsView;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Singleton
public class NodeDetailsPresenter {
  
  private NodePairDetailsPresenter nodePairDetailsPresenter;
  private NodePairDetailsView nodePairDetailsView;
  private ClusterNodeDataAccessServiceAsync clusterNodeService;
  private NodeListView nodeListView;
  private NodeDetailsView nodeDetailsView;
  private Long nodeId;
  /**
   * Each pair DTO is stored under its own node id and, when present, under its partner's id, so a
   * lookup by either node of an HA pair finds the same DTO object.
   */
  private Map<Long, NodeDetailsForNavigationPanelDto> nodeIdDtoMap;
  private List<NodeDetailsForNavigationPanelDto> nodeList;
  private NodePairDetailsPanel.ViewTypes viewType;
  /**
   * Cluster whose panel was last set up; comparing it with the incoming id decides between moving
   * the selection and rebuilding.
   */
  private Object oldClusterId;
  /**
   * Null until the first panel build, then whether the last built pair was a single-node cluster;
   * read and updated by isLayoutChange.
   */
  Boolean isPreviousSingleNode;
  
  private ClusterSummaryDto clusterSummaryDto;
  private Long clusterId;
  private FastMap<String> urlParams;
  /**
   * Set when updateNodesPanel runs before a cluster summary exists; clusterId and urlParams then
   * hold its deferred arguments.
   */
  private boolean isLoadPending;
  private PlaceController placeController;

  @Inject
  public NodeDetailsPresenter(
      NodeListView nodeListView,
      NodePairDetailsPresenter nodePairDetailsPresenter,
      NodeDetailsView nodeDetailsView,
      NodePairDetailsView nodePairDetailsPanel,
      PlaceController placeController) {
    this.nodePairDetailsPresenter = nodePairDetailsPresenter;
    this.nodeListView = nodeListView;
    this.nodePairDetailsView = nodePairDetailsPanel;
    this.nodeDetailsView = nodeDetailsView;
    this.placeController = placeController;
    nodeIdDtoMap = new LinkedHashMap<Long, NodeDetailsForNavigationPanelDto>();
  }

  @Inject
  public void setClusterNodeService(ClusterNodeDataAccessServiceAsync clusterNodeService) {
    this.clusterNodeService = clusterNodeService;
  }

  @VisibleForTesting
  void setViewType(NodePairDetailsPanel.ViewTypes viewType) {
    this.viewType = viewType;
  }

  /**
   * get node list for navigation panel.
   */
  public void getNodesDetails(final ClusterSummaryDto clusterSummaryDto) {
    this.clusterSummaryDto = clusterSummaryDto;
    // Replays the deferred update now that clusterSummaryDto is set. The node map may still be
    // empty, in which case only nodeId is recorded and the load callback below builds the panel.
    if (isLoadPending) {
      updateNodesPanel(clusterId, urlParams);
      isLoadPending = false;
    }

    UiEventLogger.logWidgetInvoked("nodePairListView", UiEventLogger.getId(nodeListView.getView()));
    clusterNodeService.getNodeDetailsForNavigationPanel(clusterSummaryDto.getId(),
        new NwfAsyncCallback<List<NodeDetailsForNavigationPanelDto>>(nodeListView,
            nodeListView.getView()) {
          @Override
          public void onSuccess(List<NodeDetailsForNavigationPanelDto> result) {
            // getMap adds to the existing map rather than replacing it; only resetTabDetails
            // empties it.
            nodeIdDtoMap = getMap(result);
            nodeList = result;
            // A non-null nodeId means an update for this cluster already arrived, with -1 meaning
            // the first pair in the list.
            if (nodeId != null) {
              createUpdateNodePanel(DetailsPageNavigationUtils.CLEAR_CACHE,
                  MetroClusterUtils.isLocalShelves(placeController));
            }
          }
        });
    
    // The pair presenter loads its own data for the same cluster alongside this request.
    nodePairDetailsPresenter.getNodesDetails(clusterSummaryDto.getId());
  }

  private Map<Long, NodeDetailsForNavigationPanelDto> getMap(
      List<NodeDetailsForNavigationPanelDto> result) {

    for (NodeDetailsForNavigationPanelDto nodeDto : result) {
      nodeIdDtoMap.put(nodeDto.getNodeReferenceDto().getId(), nodeDto);

      if (null != nodeDto.getPartnerNodeReferenceDto()) {
        nodeIdDtoMap.put(nodeDto.getPartnerNodeReferenceDto().getId(), nodeDto);
      }
    }
    return nodeIdDtoMap;
  }

  /**
   * nodeList and isPreviousSingleNode are kept, so the next build still compares layouts against
   * the last pair shown.
   */
  public void resetTabDetails() {
    nodeIdDtoMap.clear();
    nodeId = null;
    oldClusterId = null;
    clusterSummaryDto = null;
    isLoadPending = false;
    nodePairDetailsPresenter.resetDetailsPanel();
  }

  public void updateNodesPanel(Long clusterId, FastMap<String> urlParams) {
    if (clusterSummaryDto != null) {
      boolean forceHASelection = false;

      String clusterNodeId = urlParams.get("node-id");
      String subtabString = urlParams.get("node-subtab");

      String localFilter = urlParams.get("local-shelves");

      this.viewType =
          subtabString != null ? NodePairDetailsPanel.ViewTypes.fromString(subtabString)
              : NodePairDetailsPanel.ViewTypes.HA_PAIRS;

      boolean isShowDiskShelvesClearFilter = false;
      if (null != localFilter) {
        // Boolean.valueOf gives true only for "true" in any case; other values leave the filter
        // off.
        isShowDiskShelvesClearFilter = Boolean.valueOf(localFilter);
      }

      String clearCache = urlParams.get("clear-cache");

      // -1 when the URL carries no clear-cache value; 1 forces a reload of the cluster
      int clearCacheValue = -1;
      if (null != clearCache) {
        // A non-numeric value throws NumberFormatException. Values other than 1 are passed on but
        // do not force a rebuild.
        clearCacheValue = Integer.parseInt(clearCache);
        if (clearCacheValue == 1) {
          this.oldClusterId = null;
        }
      }
      // Example: cluster 7 is shown and the URL carries node-id=12, so only the selection moves;
      // adding clear-cache=1 nulls oldClusterId above and the else branch rebuilds instead.
      if (clusterId.equals(oldClusterId)) {
        // update selection
        if (null == clusterNodeId) {
          // Falls back to the current selection so the list below still re-selects it.
          clusterNodeId = (nodeId != null ? nodeId.toString() : null);
        }
        
        forceHASelection = clusterNodeId != null;
        updateSelection(clusterNodeId, clearCacheValue, 
            forceHASelection, isShowDiskShelvesClearFilter);
      } else {
        // data loaded marked by availability of cluster id (in summary dto) and
        // data is not available for current cluster id. create new panel
        nodeId = clusterNodeId == null ? -1 : Long.parseLong(clusterNodeId);
        if (!nodeIdDtoMap.isEmpty()) {
          createUpdateNodePanel(clearCacheValue, isShowDiskShelvesClearFilter);
        }

        // Recorded even when the panel was not built yet, so later updates for this cluster take
        // the selection path, which records nodeId while the map is empty.
        oldClusterId = clusterId;
      }
    } else {
      this.clusterId = clusterId;
      this.urlParams = urlParams;
      isLoadPending = true;
    }
  }

  private void updateSelection(String clusterNodeId, Integer clearCacheValue,
      boolean forceHASelection, boolean isShowDiskShelvesClearFilter) {

    NodeDetailsForNavigationPanelDto nodePair = null;

    // The node list has not loaded yet; the load callback builds the panel for this nodeId.
    if (nodeIdDtoMap.isEmpty()) {
      nodeId = clusterNodeId == null ? -1 : Long.parseLong(clusterNodeId);
      return;
    }

    if (clusterNodeId == null) {
      // Only reached once the node list has loaded.
      nodePair = nodeList.get(0);
    } else {
      nodePair = getNodePairFromMap(Long.parseLong(clusterNodeId));
    }

    // Compares against the primary node after any swap in getNodePairFromMap; only a different
    // node refreshes the views, otherwise they are only re-laid out.
    if (!nodePair.getNodeReferenceDto().getId().equals(nodeId)) {
      nodeDetailsView.setCurrentNodePair(nodePair);
      nodeId = nodePair.getNodeReferenceDto().getId();
      // update selected node pair in second part (right panel).
      nodePairDetailsView.updateData(nodePair, viewType);
    } else {
      nodePairDetailsView.layout();
    }

    if (forceHASelection) {
      // update selected node pair in first part (left panel).
      nodeListView.updateAndSelectNodePair(nodeList, nodePair);
    }

    // A non-HA pair in a multi-node cluster gets the HA-not-configured notice instead of the pair
    // details.
    if (nodePair.isNonHA() && !nodePair.isSingleNodeCluster()) {
      nodeDetailsView.showHaNotConfigured();
    } else {
      nodePairDetailsPresenter.updateNodesPanel(clusterSummaryDto, nodePair, viewType, clearCacheValue,
          isShowDiskShelvesClearFilter);
    }
  }

  private void createUpdateNodePanel(Integer clearCacheValue, boolean isShowDiskShelvesClearFilter) {
    NodeDetailsForNavigationPanelDto nodePair = null;
    // Unboxes nodeId, so both callers set it before building.
    if (nodeId == -1) {
      nodePair = nodeList.get(0);
    } else {
      nodePair = getNodePairFromMap(nodeId);
    }

    nodeDetailsView.setCurrentNodePair(nodePair);
    // update selected node pair in second part (right panel).
    nodePairDetailsView.updateData(nodePair, viewType);

    // update selected node pair in first part (left panel).
    nodeListView.updateAndSelectNodePair(nodeList, nodePair);
    // Only a switch between single-node and multi-node clusters, or a first build on a single-node
    // cluster, triggers a relayout.
    if (isLayoutChange(nodePair)) {
      nodeDetailsView.layout(true);
    }

    if (nodePair.isNonHA() && !nodePair.isSingleNodeCluster()) {
      nodeDetailsView.showHaNotConfigured();
    } else {
      nodePairDetailsPresenter.updateNodesPanel(clusterSummaryDto, nodePair, viewType,
          clearCacheValue, isShowDiskShelvesClearFilter);
    }
    // Stored after any swap so later comparisons in updateSelection match the node now primary.
    nodeId = nodePair.getNodeReferenceDto().getId();
  }

  private boolean isLayoutChange(NodeDetailsForNavigationPanelDto nodePair) {

    boolean isLayoutChange = false;
    // Example: first build on a single-node cluster returns true; a later multi-node pair also
    // returns true, and a second single-node pair in a row returns false.
    if (isPreviousSingleNode == null) {
      if (nodePair.isSingleNodeCluster()) {
        isLayoutChange = true;
      }
    } else if ((!isPreviousSingleNode && nodePair.isSingleNodeCluster())
        || (isPreviousSingleNode && !nodePair.isSingleNodeCluster())) {
      isLayoutChange = true;
    }

    isPreviousSingleNode = nodePair.isSingleNodeCluster();
    return isLayoutChange;
  }

  private NodeDetailsForNavigationPanelDto getNodePairFromMap(Long nodeId) {
    NodeDetailsForNavigationPanelDto nodePair = nodeIdDtoMap.get(nodeId);

    // A lookup by the partner's id returns a DTO whose primary reference is the other node.
    // Example: a pair with node 5 and partner 6 looked up by 6 has the two references swapped in
    // place, so node 6 becomes primary; nodeList holds the same object and sees the swap.
    if (!nodePair.getNodeReferenceDto().getId().equals(nodeId)) {
      ManagedObjectReferenceDto node = nodePair.getNodeReferenceDto();
      nodePair.setNodeReferenceDto(nodePair.getPartnerNodeReferenceDto());
      nodePair.setPartnerNodeReferenceDto(node);

    }
    return nodePair;
  }

  /**
   * @param nodeId
   *          the nodeId to set
   */
  @VisibleForTesting
  void setNodeId(Long nodeId) {
    this.nodeId = nodeId;
  }
}
