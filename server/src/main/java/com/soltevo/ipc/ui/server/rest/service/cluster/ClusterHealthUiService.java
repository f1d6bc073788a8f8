package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.ipc.services.aggregation.domain.ClusterHealthData;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterHealthPlatformService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.ClusterHealthRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.interfaces.InventoryPages;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

/**
 * Report inventory service of the clusters' health grid: one row per cluster from the health platform service. The request's filters
 * (converted by ClusterHealthRestUnitConverter) and its parameters (each an attribute equal to its value) go to the platform
 * service as separate lists.
 */
@Named
@RequestScoped
public class ClusterHealthUiService implements IReportInventoryService {

    @Inject
    private IClusterHealthPlatformService clusterHealthPlatformService;

    @Override
    public InventoryResources<ClusterHealthInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
            List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
        return InventoryPages.page(clusterHealthPlatformService.<ClusterHealthData> fetchData(
                InventoryPages.criteria(filter, ClusterHealthRestUnitConverter.INSTANCE), InventoryPages.equalToParameters(dynamicParamMap),
                searchQuery, InventoryPages.sorts(sort), limit, offset), ClusterHealthInventory::new);
    }
}
