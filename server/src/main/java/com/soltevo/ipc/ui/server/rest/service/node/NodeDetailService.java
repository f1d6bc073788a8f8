/*
 * Serves node inventory pages and node failover-planning data. getInventory converts filter and
 * sort parameters into aggregation criteria and adds criteria for cluster, policy, event or volume
 * ids from paramMap. A volume id is first resolved to the set of nodes on that volume. It then
 * fetches one page from the element aggregation service and tags each row with the cluster's
 * used-headroom support. getNodeFailoverPlanningInfo passes the time range through
 * DateUtil.trimToHour, asks the headroom statistics service for per-role failover data, and
 * converts each value into an inventory item.
 */
package com.soltevo.ipc.ui.server.rest.service.node;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.ui.server.rest.common.data.FailoverPlanningInventory;
import com.soltevo.ipc.ui.server.rest.node.NodeUnitConverter;
import com.soltevo.ipc.ui.server.rest.node.data.NodeInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeDetailService implements IReportInventoryService {
    
    @Autowired
    private IElementAggregationService elementAggregationService;
    
    @Autowired
    private IHeadroomStatService headroomStatService;
    
    @Autowired
    private ResourceDetailService resourceDetailService;
    
    @Autowired
    private IVolumeService volumeService;
    
    @Autowired
    private INodeService nodeService;
    
    @Override
    public InventoryResources<NodeInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
            List<FilterParameter> filter, Map<String, String> paramMap) {
        // Must be modifiable because paramMap criteria are appended below; the no-filter branch
        // creates a fresh list.
        List<FilterCriterion> filterCriterions;
        if (filter != null) {
            filterCriterions = FilterParameter.toFilterCriterion(filter, new NodeUnitConverter());
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        // Only cluster_id, policy_id, event_id and volume_id are read, and each present key
        // appends one criterion.
        if (paramMap != null) {
            String clusterId = paramMap.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }
            String policyId = paramMap.get("policy_id");
            if (policyId != null) {
                filterCriterions.add(
                        new FilterCriterion(AttributeType.NODE_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }
            String eventId = paramMap.get("event_id");
            if (eventId != null) {
                filterCriterions.add(
                        new FilterCriterion(AttributeType.NODE_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }
            // Long.parseLong throws NumberFormatException for a non-numeric volume_id, which ends
            // the whole request.
            String volumeId = paramMap.get("volume_id");
            if (volumeId != null) {
                Volume vol = volumeService.getVolume(Long.parseLong(volumeId));
                Set<Node> nodes = nodeService.getNodesByVolume(vol);
                
                // For nodes with object ids 11 and 12 the list prints as [11, 12] and the filter
                // value becomes 11, 12; the set's iteration order decides the order of the ids.
                List<String> nodeIds = new ArrayList<>(nodes.size());
                for (Node node : nodes) {
                    nodeIds.add(Long.toString(node.getObjId()));
                }
                // comma-separated id list without the surrounding brackets
                String ids = nodeIds.toString().replace("[", "").replace("]", "");
                // OBJECT_IN takes the whole id string as one value, unlike the single-id criteria
                // above.
                filterCriterions.add(new FilterCriterion(AttributeType.NODE_ID, SQLOperator.OBJECT_IN, ids));
            }
        }
        // Limit is passed before offset, the reverse of this method's parameter order.
        PaginatedGridData<NodeInventoryData> nodeGridData = elementAggregationService.getNodeInventoryData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);
        List<NodeInventoryData> nodeDataList = nodeGridData.getPaginatedElementData();
        List<NodeInventory> nodeInventoryList = new ArrayList<>(nodeDataList.size());
        for(NodeInventoryData nodeData : nodeDataList) {
            // The headroom-support lookup runs once per row, even for rows on the same cluster.
            nodeInventoryList.add(new NodeInventory(nodeData, resourceDetailService.isUsedHeadroomSupported(nodeData.getClusterId())));
        }
        return new InventoryResources<NodeInventory> (nodeInventoryList, nodeGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
    
    
    /**
     * Returns one FailoverPlanningInventory per role entry from the headroom statistics service;
     * partnerNodeId is boxed and passed through unchanged, so it may be null.
     */
    public List<FailoverPlanningInventory> getNodeFailoverPlanningInfo(long nodeId, Long partnerNodeId, Date startTime, Date endTime) {
        List<FailoverPlanningInventory> inventory = new ArrayList<FailoverPlanningInventory>();
        // Both Date arguments are dereferenced, so a null start or end throws
        // NullPointerException; their epoch milliseconds pass through DateUtil.trimToHour before
        // the query.
        long trimmedStartTime = DateUtil.trimToHour(startTime.getTime());
        long trimmedEndTime = DateUtil.trimToHour(endTime.getTime());
        Map<NodeFailoverData.Role, NodeFailoverData> planningData = headroomStatService.getNodeFailoverPlanningInfo(nodeId, partnerNodeId, trimmedStartTime, trimmedEndTime);
        // A null result from the statistics service produces an empty list, so callers never
        // receive null.
        if(planningData != null) {
            Set<Map.Entry<NodeFailoverData.Role, NodeFailoverData>> entrySet = planningData.entrySet();
            for (Map.Entry<NodeFailoverData.Role, NodeFailoverData> entry : entrySet) {
                // Only the map values are kept and the role keys are dropped, so the output order
                // follows the map's iteration order.
                FailoverPlanningInventory inventoryData = new FailoverPlanningInventory(entry.getValue());
                inventory.add(inventoryData);
            }
        }
        return inventory;
    }

        
}
