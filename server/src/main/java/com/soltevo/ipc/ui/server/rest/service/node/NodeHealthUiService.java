/*
 * Builds one page of node health inventory for a REST grid. Client filter parameters are converted
 * into static criteria, and every entry of the dynamic parameter map becomes an equality
 * criterion. Both lists go separately to the node health platform service, along with the search
 * text, sort, limit and offset. Each NodeHealthData row is wrapped in a NodeHealthInventory, and
 * the page is returned with the total record count across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.node;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeHealthData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.INodeHealthPlatformService;
import com.soltevo.ipc.ui.server.rest.node.data.NodeHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.NodeHealthRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public class NodeHealthUiService implements IReportInventoryService {
    
    @Inject
    private INodeHealthPlatformService nodeHealthPlatformService;
    
    @Override
    public InventoryResources<NodeHealthInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
        
        // The two criteria lists stay separate because fetchData receives static and dynamic
        // filters as distinct arguments.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        
        if (filter != null) {
            // NodeHealthRestUnitConverter.INSTANCE is a shared instance, unlike the per-call
            // converters in the detail services.
            staticFilterCriterions
                    .addAll(FilterParameter.toFilterCriterion(filter, NodeHealthRestUnitConverter.INSTANCE));
        }
        // Starts empty and is replaced by a one-element list when a sort is given.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        if (dynamicParamMap != null) {
            // Every map entry becomes a criterion: the key is resolved through
            // AttributeType.getAttributeType and matched by EQUAL to its value, so two entries
            // yield two dynamic criteria.
            dynamicParamMap.forEach((k, v) -> dynamicFilterCriterions
                    .add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }
        // Limit is passed before offset, the reverse of this method's parameter order.
        PaginatedGridData<NodeHealthData> nodeGridList = nodeHealthPlatformService.fetchData(staticFilterCriterions,
                dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);
        List<NodeHealthData> nodeHealthDataList = nodeGridList.getPaginatedElementData();
        List<NodeHealthInventory> translatedNodeHealthList = new ArrayList<>(nodeHealthDataList.size());
        for (NodeHealthData nodeHealthData : nodeHealthDataList) {
            translatedNodeHealthList.add(new NodeHealthInventory(nodeHealthData));
        }
        // The total comes from the pagination metadata and counts all matching records, not only
        // the returned page.
        return new InventoryResources<NodeHealthInventory>(translatedNodeHealthList,
                nodeGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
    
}
