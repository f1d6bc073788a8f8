/*
 * Builds one page of namespace inventory for a REST grid. getInventory turns the client's filter
 * and sort parameters into aggregation-layer criteria and adds criteria for any cluster, policy or
 * event id in paramMap. It then queries the element aggregation service for the requested window.
 * Each returned row is wrapped together with a flag, from ResourceDetailService, saying whether
 * used headroom is supported for that row's cluster. The page is returned with the total record
 * count across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.namespace;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.namespace.NamespaceUnitConverter;
import com.soltevo.ipc.ui.server.rest.namespace.data.NamespaceInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NamespaceDetailService implements IReportInventoryService {
    
    @Autowired
    private IElementAggregationService elementAggregationService;
    
    @Autowired
    private ResourceDetailService resourceDetailService;
    
    @Override
    public InventoryResources<NamespaceInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap) {
        // Criteria from paramMap are appended to this list below, so the no-filter branch supplies
        // a new modifiable list instead of leaving it null.
        List<FilterCriterion> filterCriterions;
        if (filter != null) {
            filterCriterions = FilterParameter.toFilterCriterion(filter, new NamespaceUnitConverter());
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        // A SortParameter yields a single GridColumnSort, wrapped in a one-element list; no sort
        // gives an empty list.
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        // Only the keys cluster_id, policy_id and event_id are read, and other entries are
        // ignored; each key present appends one criterion, so cluster_id=7 plus policy_id=3 adds
        // two criteria to the converted filters.
        if (paramMap != null) {
            String clusterId = paramMap.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }
            String policyId = paramMap.get("policy_id");
            if (policyId != null) {
                // Policy and event ids are matched against the namespace id with containment
                // operators rather than equality, selecting namespaces that belong to the given
                // policy or event.
                filterCriterions.add(new FilterCriterion(AttributeType.NAMESPACE_ID,
                        SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }
            String eventId = paramMap.get("event_id");
            if (eventId != null) {
                filterCriterions.add(
                        new FilterCriterion(AttributeType.NAMESPACE_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }
        }
        // The service takes limit before offset, the reverse of this method's parameter order.
        PaginatedGridData<NamespaceInventoryData> nameSpaceGridData = elementAggregationService
                .getNamespaceInventoryData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);
        List<NamespaceInventoryData> nameSpaceDataList = nameSpaceGridData.getPaginatedElementData();
        List<NamespaceInventory> nameSpaceInventoryList = new ArrayList<>(nameSpaceDataList.size());
        for (NamespaceInventoryData nameSpaceData : nameSpaceDataList) {
            // isUsedHeadroomSupported is called once per row, so rows that share a cluster repeat
            // the lookup.
            nameSpaceInventoryList.add(new NamespaceInventory(nameSpaceData,
                    resourceDetailService.isUsedHeadroomSupported(nameSpaceData.getClusterId())));
        }
        // The count comes from the pagination metadata and is the total across all pages, not the
        // size of this page.
        return new InventoryResources<NamespaceInventory>(nameSpaceInventoryList,
                nameSpaceGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
    
}
