/*
 * Serves the cluster performance grid. The request's filters become criteria with the default REST
 * unit converter, and a policy or event id parameter adds a membership criterion on the cluster
 * id. The aggregation service's cluster inventory query then searches, sorts and pages. Each
 * returned row becomes a ClusterInventory, and the page reports the total across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.interfaces.InventoryPages;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Report inventory service for the cluster performance grid: the clusters' inventory data, filtered, searched,
 * sorted and paged, narrowed to the clusters of a policy or an event when the parameters name one.
 */
@Service
public class ClusterDetailService implements IReportInventoryService {

    /**
     * Its cluster inventory query supplies both the rows and the total count of records.
     */
    @Autowired
    private IElementAggregationService elementAggregationService;

    @Override
    public InventoryResources<ClusterInventory> getInventory(final int offset, final int limit, final String searchQuery,
            final SortParameter sort, final List<FilterParameter> filters, final Map<String, String> paramMap) {
        // A fresh modifiable list, empty when there are no filters, so the criteria below can be
        // appended.
        List<FilterCriterion> filterCriterions = InventoryPages.criteria(filters, RestUnitConverter.INSTANCE);
        // The cluster id is the attribute and the policy id is the value. For example, policy_id
        // "7" adds (CLUSTER_ID, OBJECT_CONTAINED_IN_POLICY, "7").
        if (paramMap != null && paramMap.get("policy_id") != null) {
            filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY,
                    paramMap.get("policy_id")));
        }
        // Checked apart from the policy, so when both ids are given both criteria are added.
        // Parameters other than these two are ignored.
        if (paramMap != null && paramMap.get("event_id") != null) {
            filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT,
                    paramMap.get("event_id")));
        }
        // The service takes limit before offset, the reverse of this method's parameter order.
        return InventoryPages.page(elementAggregationService.getClusterInventoryData(filterCriterions, searchQuery,
                InventoryPages.sorts(sort), limit, offset), ClusterInventory::new);
    }
}
