/*
 * Loads the SFO pair, disk shelf and port data for a whole cluster through three independent
 * asynchronous calls. It shows the entries for the selected node in the HA, disk shelf and ports
 * views, and indexes each result by both node ids of a pair so either node finds the same entry.
 * The selected pair arrives through updateNodesPanel, before or after the data. Each callback
 * refreshes its own view once a pair is set. updateNodesPanel refreshes all three views when the
 * node changes or a reset was requested, and otherwise only lays them out again. A
 * component-selected event on the bus navigates to the chosen node with the current sub-tab.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsEventBus;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterUtils;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.DiskShelvesView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.HaPairView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.network.PortDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.shelf.StorageShelfDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Singleton
public class NodePairDetailsPresenter
{
    private NodeDetailsView                   nodeDetailsView;
    NodePairDetailsView                       nodePairDetailsView;
    private ClusterDetailsEventBus            eventBus;
    private ClusterDataAccessServiceAsync     clusterDataAccessService;
    private PlaceController                   placeController;
    /**
     * The sub-tab currently shown; it starts at HA_PAIRS, so a first update with that type does
     * not switch tabs, and it is passed on when navigating to another node.
     */
    private NodePairDetailsPanel.ViewTypes    selectedButtonType;
    /**
     * Set by each of the three loaders and read by the selection handler when it navigates; it is
     * null until a loader has run.
     */
    private Long                              clusterId;
    private List<SfoPairDto>                  sfoPairResult;
    private HaPairView                        haPairView;
    /**
     * Id of the node whose data was last pushed into the views; it is set inside the deferred
     * refresh, and clearing it forces the next updateNodesPanel to refresh.
     */
    private Long                              cachedNodeId;
    private NodePairDto                       nodePair;
    /**
     * Both nodes of a pair map to the same object here, so a change made through one key is seen
     * through the other; the shelf and port maps follow the same scheme.
     */
    private Map<Long, SfoPairDto>             sfoPairMap;
    private Map<Long, StorageShelvesNodePairDto> diskShelfMap;
    private DiskShelvesView                   diskShelvesView;
    private StorageShelfDataAccessServiceAsync diskShelfAccessService;
    private List<StorageShelvesNodePairDto>   diskShelfPairList;
    private Set<PortsNodePairDto>             portsPairList;
    private Map<Long, PortsNodePairDto>       portsMap;
    private PortsView                         portsView;
    private PortDataAccessServiceAsync        portsAccessService;
    /**
     * Set by resetDetailsPanel to force one full refresh whatever the cached node id is.
     */
    private boolean                           cacheResetRequired;
    private ClusterSummaryDto                 clusterSummaryDto;
    
    @Inject
    public NodePairDetailsPresenter(PlaceController placeController, NodePairDetailsView nodePairDetailsView)
    {
        this.placeController = placeController;
        this.nodePairDetailsView = nodePairDetailsView;
        this.selectedButtonType = NodePairDetailsPanel.ViewTypes.HA_PAIRS;
        this.sfoPairMap = new LinkedHashMap<Long, SfoPairDto>();
        this.diskShelfMap = new LinkedHashMap<Long, StorageShelvesNodePairDto>();
        this.portsMap = new LinkedHashMap<Long, PortsNodePairDto>();
    }
    
    @Inject
    public void setView(NodeDetailsView nodeDetailsView)
    {
        this.nodeDetailsView = nodeDetailsView;
    }

    @Inject
    public void setHaPairView(HaPairView haPairView)
    {
        this.haPairView = haPairView;
    }
    
    @Inject
    public void setEventBus(ClusterDetailsEventBus eventBus)
    {
        this.eventBus = eventBus;
        // The handler is registered as soon as the bus is injected; it reads clusterId and
        // selectedButtonType when an event arrives, not at registration.
        registerClusterSelecterListener();
    }

    @Inject
    public void setClusterDataAccessService(ClusterDataAccessServiceAsync clusterDataAccessService)
    {
        this.clusterDataAccessService = clusterDataAccessService;
    }
    
    @Inject
    public void setDiskShelvesView(DiskShelvesView diskShelvesView)
    {
        this.diskShelvesView = diskShelvesView;
    }
    
    @Inject
    public void setPortsView(PortsView portsView)
    {
        this.portsView = portsView;
    }
    
    @Inject
    public void setDiskShelfAccessService(StorageShelfDataAccessServiceAsync diskShelfAccessService)
    {
        this.diskShelfAccessService = diskShelfAccessService;
    }
    
    @Inject
    public void setPortsAccessService(PortDataAccessServiceAsync portsAccessService)
    {
        this.portsAccessService = portsAccessService;
    }
   
    /**
     * Starts all three loads at once; they may complete in any order, and each callback updates
     * only its own view.
     */
    public void getNodesDetails(Long clusterId)
    {
        getSfoDetails(clusterId);
        getDiskShelvesDetails(clusterId); 
        getPortDetails(clusterId);
    }
    
    public void updateNodesPanel(ClusterSummaryDto clusterSummaryDto, final NodePairDto nodePair,
            NodePairDetailsPanel.ViewTypes viewType, Integer clearCacheValue,
            final boolean isShowDiskShelvesClearFilter)
    {
        // Only the value 1 clears the cached node; null or any other value keeps it.
        if (null != clearCacheValue && clearCacheValue == 1)
        {
            cachedNodeId = null;
        }
        this.nodePair = nodePair;
        this.clusterSummaryDto = clusterSummaryDto;

        // The sub-tab is switched only when the type changes; the stored type then goes with later
        // navigation.
        if (!this.selectedButtonType.equals(viewType))
        {
            this.selectedButtonType = viewType;
            nodeDetailsView.selectSubTab(viewType);
        }

        // Example: with node 7 cached, a call for node 7 only lays out the shelves and ports views
        // again, while a call for node 8, or any call after resetDetailsPanel, refreshes all three
        // views.
        if (cacheResetRequired || !nodePair.getNodeReferenceDto().getId().equals(cachedNodeId))
        {
            // The refresh runs after the current event is handled and reads nodePair at that time,
            // so a later call made before then decides which node is shown; cachedNodeId is
            // recorded only once the refresh has run.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
            {
                @Override
                public void execute()
                {
                    updateDataForHa();
                    updateDataForDiskShelves(isShowDiskShelvesClearFilter);
                    updateDataForPorts();
                    cachedNodeId = nodePair.getNodeReferenceDto().getId();
                }
            });
            // The reset flag is cleared at once, although the refresh itself is still pending.
            cacheResetRequired = false;
        }
        else
        {
            // Same node: the views already hold its data, so they are only laid out again with the
            // current filter flag.
            diskShelvesView.layout(isShowDiskShelvesClearFilter);
            portsView.layout();
        }
    }
    
    private void registerClusterSelecterListener()
    {
        eventBus.addHandler(OnCommandEvent.COMPONENT_SELECTED, new OnCommandEventHandler<Long>()
        {
            @Override
            public void onEvent(final OnCommandEvent<Long> checkBoxSelectedEvent)
            {               
                nodeDetailsView.goToClusterNodeDetailsPlace(clusterId, checkBoxSelectedEvent.getResult(), selectedButtonType, placeController);
            }
        });
    }
    
    public void getSfoDetails(Long clusterId)
    {
        this.clusterId = clusterId;
        UiEventLogger.logWidgetInvoked("nodePairDetailsView", UiEventLogger.getId(nodePairDetailsView
                .getBusyPanelView()));
        this.clusterDataAccessService.loadClusterSfoPairDetails(clusterId, getSfoPairCallback());
    }

    private NwfAsyncCallback<List<SfoPairDto>> getSfoPairCallback()
    {
        return new NwfAsyncCallback<List<SfoPairDto>>(nodePairDetailsView.getBusyPanelView(), nodePairDetailsView.getBusyPanelView())
        {
            @Override
            public void onSuccess(List<SfoPairDto> result)
            {
                // The result is kept even when no pair is selected yet, so a later
                // updateNodesPanel can still use it.
                sfoPairResult = result;
                constructSfoMap(sfoPairResult);
                if(nodePair != null)
                {
                    updateDataForHa();
                }
            }
        };
    }
    
    private void constructSfoMap(List<SfoPairDto> sfoPairResult)
    {
        // The map is rebuilt from scratch for each result, so pairs missing from the new result
        // are dropped.
        sfoPairMap.clear();
        for (SfoPairDto sfoPairDto : sfoPairResult)
        {
            sfoPairMap.put(sfoPairDto.getNode().getId(), sfoPairDto);
            if(null != sfoPairDto.getPartnerNode())
            {
                // Example: a pair of nodes 3 and 4 is stored under both 3 and 4; a pair with no
                // partner is stored only under its own node's id.
                sfoPairMap.put(sfoPairDto.getPartnerNode().getId(), sfoPairDto);
            }
        }
    }

    /**
     * Forgets the selection and all loaded results and forces the next updateNodesPanel to
     * refresh. The maps keep their entries, but until new results arrive the HA update is skipped,
     * and the shelves and ports views are only laid out again, because the lists are null.
     */
    public void resetDetailsPanel()
    {
        nodePair = null;
        clusterSummaryDto = null;
        sfoPairResult = null;
        diskShelfPairList = null;
        portsPairList = null;
        cacheResetRequired = true;
    }

    /**
     * Precondition: nodePair is set and its node id is a key in sfoPairMap.
     */
    public void updateDataForHa()
    {
        
        if (isResultReady())
        {
            Long nodeId = nodePair.getNodeReferenceDto().getId();
            SfoPairDto sfoPairDto = sfoPairMap.get(nodeId);
            
            //If the selectedNodeId doesn't match with the first node pair
            if (!sfoPairDto.getNode().getId().equals(nodeId))
            {
                // Swap the node pair.
                ClusterNodeDto node = sfoPairDto.getNode();
                // The swap edits the object shared by both keys: a pair stored as (3, 4) becomes
                // (4, 3) when node 4 is selected, and selecting 3 later swaps it back.
                sfoPairDto.setNode(sfoPairDto.getPartnerNode());
                sfoPairDto.setPartnerNode(node);
            }
            // The HA view always receives the pair with the selected node first.
            haPairView.updateHaDetailsPairs(sfoPairDto, nodePair);
        }
    }
    
    private boolean isResultReady()
    {
        // An empty result counts as not ready, so the HA view is left unchanged.
        return sfoPairResult != null && !sfoPairResult.isEmpty();
    }
    
    public void getDiskShelvesDetails(Long clusterId) 
    {
        this.clusterId = clusterId;

        diskShelfAccessService.getStorageShelvesOfSfoPairsInCluster(clusterId, getDiskShelvesCallback());
    }
    
    private NwfAsyncCallback<List<StorageShelvesNodePairDto>> getDiskShelvesCallback()
    {
        return new NwfAsyncCallback<List<StorageShelvesNodePairDto>>(nodePairDetailsView.getBusyPanelView(), nodePairDetailsView.getBusyPanelView())
        {
            @Override
            public void onSuccess(List<StorageShelvesNodePairDto> result)
            {
                diskShelfPairList = result;
                constructDiskShelvesMap(diskShelfPairList);
                if(nodePair != null)
                {
                    // The filter flag here comes from the current place, not from the flag last
                    // passed to updateNodesPanel.
                    updateDataForDiskShelves(MetroClusterUtils.isLocalShelves(placeController));
                }
            }
        };
    }
    
    private void constructDiskShelvesMap(List<StorageShelvesNodePairDto> diskShelfPairList)
    {
        diskShelfMap.clear();
        for (StorageShelvesNodePairDto diskShelfDto : diskShelfPairList)
        {
            diskShelfMap.put(diskShelfDto.getNodeReferenceDto().getId(), diskShelfDto);
            if(null != diskShelfDto.getPartnerNodeReferenceDto())
            {
                diskShelfMap.put(diskShelfDto.getPartnerNodeReferenceDto().getId(), diskShelfDto);
            }
        }
    }
    
    private void updateDataForDiskShelves(boolean isShowDiskShelvesClearFilter)
    {
        if (diskShelfPairList != null && !diskShelfPairList.isEmpty())
        {
            Long nodeId = nodePair.getNodeReferenceDto().getId();
            // clusterSummaryDto is expected to be set along with nodePair; updateNodesPanel stores
            // both together.
            Boolean isMetroCluster = clusterSummaryDto.getIsMetrocluster();
            // A node with no entry in the map yields null here, which is passed to the view as is.
            StorageShelvesNodePairDto diskPairDto = diskShelfMap.get(nodeId);

            diskShelvesView.updateData(isMetroCluster, diskPairDto, nodePair, isShowDiskShelvesClearFilter);
            diskShelvesView.layout();
        }
        else
        {
            // With no shelf data, the view is only laid out again using the filter flag.
            diskShelvesView.layout(isShowDiskShelvesClearFilter);
        }
    }
    
    /**
     * Called only from getNodesDetails; like the other loaders, it records the cluster id used by
     * later navigation.
     */
    private void getPortDetails(Long clusterId)
    {
        this.clusterId = clusterId;
        
        portsAccessService.getPortsOfNodePairsInCluster(clusterId, getPortsCallback());
    }
    
    private NwfAsyncCallback<Set<PortsNodePairDto>> getPortsCallback()
    {
        return new NwfAsyncCallback<Set<PortsNodePairDto>>(nodePairDetailsView.getBusyPanelView(), 
                nodePairDetailsView.getBusyPanelView())
        {
            @Override
            public void onSuccess(Set<PortsNodePairDto> result)
            {
                portsPairList = result;
                constructPortsMap(portsPairList);
                if(nodePair != null)
                {
                    updateDataForPorts();
                }
            }
        };
    }
    
    private void constructPortsMap(Set<PortsNodePairDto> portsPairList)
    {
        portsMap.clear();
        for (PortsNodePairDto portDto : portsPairList)
        {
            portsMap.put(portDto.getNodeReferenceDto().getId(), portDto);
            if(null != portDto.getPartnerNodeReferenceDto())
            {
                portsMap.put(portDto.getPartnerNodeReferenceDto().getId(), portDto);
            }
        }
    }
    
    private void updateDataForPorts()
    {
        if (portsPairList != null && !portsPairList.isEmpty())
        {
            Long nodeId = nodePair.getNodeReferenceDto().getId();
            // A lookup by either node of the pair finds the same ports entry.
            PortsNodePairDto portsPairDto = portsMap.get(nodeId);

            portsView.updateData(portsPairDto);
            portsView.layout();
        }
        else
        {
            portsView.layout();
        }
    }

    /**
     * Clears the SFO and shelf results and the cached node, so the next updateNodesPanel
     * refreshes. The ports result, the selection and the maps are kept, so ports can still be
     * shown while the other two views wait for new data.
     */
    public void resetTabDetails()
    {

        sfoPairResult = null;
        diskShelfPairList = null;
        cachedNodeId = null;
    }
    
    /**
     * Test hooks that set the selection and cluster summary without going through updateNodesPanel
     * or its deferred refresh.
     */
    @VisibleForTesting
    void setNodePair(NodePairDto nodePair)
    {
        this.nodePair = nodePair;
    }
    
    @VisibleForTesting
    void setClusterSummaryDto(ClusterSummaryDto clusterSummaryDto)
    {
        this.clusterSummaryDto = clusterSummaryDto;
    }
    
}
