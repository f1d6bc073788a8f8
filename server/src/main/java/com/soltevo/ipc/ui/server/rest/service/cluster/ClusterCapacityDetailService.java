/*
 * Serves the cluster capacity grid. It turns the request's filters into criteria with the default
 * REST unit converter and adds a cluster id criterion when the parameters ask for one. The
 * aggregation service's storage summary then searches, sorts and pages. Each returned row becomes
 * a ClusterCapacityInventory, and the page carries the total across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterCapacityInventory;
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
 * Report inventory service of the clusters' capacity grid: one row per cluster of the storage summary (raw,
 * aggregate, volume and LUN capacities), narrowed to one cluster when the parameters name its id.
 */
@Service
public class ClusterCapacityDetailService implements IReportInventoryService {

    /**
     * Its storage summary supplies both the page's rows and the paging metadata with the total
     * count.
     */
    @Autowired
    private IElementAggregationService elementAggregationService;

    @Override
    public InventoryResources<ClusterCapacityInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap) {
        // criteria always returns a new modifiable list, even for null filters, so the add below
        // cannot fail on an unmodifiable list.
        List<FilterCriterion> filterCriterions = InventoryPages.criteria(filter, RestUnitConverter.INSTANCE);
        // Only cluster_id is read from the parameters and any others are ignored. For example,
        // {cluster_id: "12"} adds CLUSTER_ID EQUAL "12", with the id passed as the string.
        if (paramMap != null && paramMap.get("cluster_id") != null) {
            filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, paramMap.get("cluster_id")));
        }
        // The service takes limit before offset, the reverse of this method's parameter order.
        return InventoryPages.page(elementAggregationService.getStorageSummary(filterCriterions, searchQuery,
                InventoryPages.sorts(sort), limit, offset), ClusterCapacityInventory::new);
    }
}
