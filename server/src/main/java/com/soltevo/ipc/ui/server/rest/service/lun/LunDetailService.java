/*
 * Serves one page of LUN inventory rows for a REST report, with extra QoS policy data on each row.
 * getInventory builds filter criteria and sorts, fetches the page from the element aggregation
 * service, and loads the QoS policy groups that page refers to in one batch call. Each row then
 * becomes a LunInventory. It carries a view id from the QoS policy group detail service and a
 * per-cluster used-headroom flag from the resource detail service.
 */
package com.soltevo.ipc.ui.server.rest.service.lun;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.resource.service.QosPolicyGroupService;
import com.soltevo.ipc.ui.server.rest.lun.LunUnitConverter;
import com.soltevo.ipc.ui.server.rest.lun.data.LunInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.qospolicygroup.QosPolicyGroupDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LunDetailService implements IReportInventoryService {

    @Autowired
    private IElementAggregationService elementAggregationService;

    @Autowired
    private ResourceDetailService resourceDetailService;

    /**
     * Batch lookup of QoS policy groups by id, called at most once per page to build the map
     * handed to getViewId.
     */
    @Inject
    private QosPolicyGroupService qosPolicyGroupService;

    @Inject
    private QosPolicyGroupDetailService qosPolicyGroupDetailService;

    @Override
    public InventoryResources<LunInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap) {
        List<FilterCriterion> filterCriterions;
        if (filter != null) {
            // Filters are converted with a LUN-specific unit converter, created fresh for each
            // request.
            filterCriterions = FilterParameter.toFilterCriterion(filter, new LunUnitConverter());
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        // Each recognized key appends one criterion. qos_policy_group_id matches its attribute
        // directly with EQUAL, while policy_id and event_id use containment operators on the LUN
        // id.
        if (paramMap != null) {
            String clusterId = paramMap.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }
            String policyId = paramMap.get("policy_id");
            if (policyId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.LUN_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }

            String eventId = paramMap.get("event_id");
            if (eventId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.LUN_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }
	    
            String qosPolicyGroupId = paramMap.get("qos_policy_group_id");
            if (qosPolicyGroupId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.QOS_POLICY_GROUP_ID, SQLOperator.EQUAL, qosPolicyGroupId));
            }	
        }

        // Limit is passed before offset, as the aggregation service's parameter order requires.
        PaginatedGridData<LunInventoryData> lunGridData = elementAggregationService.getLunInventoryData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);
        List<LunInventoryData> lunDataList = lunGridData.getPaginatedElementData();

        List<LunInventory> lunInventoryList = new ArrayList<>(lunDataList.size());
        // Stays null when the page is empty or no LUN on it has a QoS policy group id, and
        // getViewId then receives that null.
        Map<Long, QosPolicyGroup> policyMap = null;
        if (!lunDataList.isEmpty()) {
            // Null ids are dropped and the set removes duplicates, so three LUNs sharing policy 5
            // plus one with none give the set {5}.
            Set<Long> policyIds = lunDataList.stream()
                    .filter(lun -> lun.getQosPolicyGroupId() != null)
                    .map(lun -> lun.getQosPolicyGroupId())
                    .collect(Collectors.toSet());

            if (policyIds != null && !policyIds.isEmpty()) {
                // One lookup for the whole page instead of one per LUN.
                policyMap = qosPolicyGroupService.getPolicyGroups(policyIds);
            }
        }

        for (LunInventoryData lunData : lunDataList) {
            // True when the policy group name, upper-cased, starts with NSLM; for example
            // "nslm_gold" gives true and a null name gives false.
            boolean managedByNSLM = (lunData.getQosPolicyGroup() != null && lunData.getQosPolicyGroup().toUpperCase().startsWith("NSLM"));
            Long viewId = qosPolicyGroupDetailService.getViewId(lunData.getQosPolicyGroupId(), managedByNSLM, policyMap);
            // isUsedHeadroomSupported is called once per row, so rows from the same cluster repeat
            // the same lookup.
            lunInventoryList.add(new LunInventory(lunData, resourceDetailService.isUsedHeadroomSupported(lunData.getClusterId()), viewId));
        }

        // The total counts records across all pages, not the rows in this list.
        return new InventoryResources<>(lunInventoryList, lunGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
