package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionGridPlatformService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterProtectionGridInventory;
import com.soltevo.ipc.ui.server.rest.resource.ClusterProtectionGridRestUnitConverter;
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
 * Report inventory service of the clusters' protection grid (MetroCluster): one row per cluster from the protection grid platform service. The request's filters
 * (converted by ClusterProtectionGridRestUnitConverter) and its parameters (each an attribute equal to its value) go to the platform
 * service as separate lists.
 */
@Named
@RequestScoped
public class ClusterProtectionGridService implements IReportInventoryService {

    @Inject
    private IClusterProtectionGridPlatformService clusterProtectionGridPlatformService;

    @Override
    public InventoryResources<ClusterProtectionGridInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
            List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
        return InventoryPages.page(clusterProtectionGridPlatformService.<ClusterProtectionGridData> fetchData(
                InventoryPages.criteria(filter, ClusterProtectionGridRestUnitConverter.INSTANCE), InventoryPages.equalToParameters(dynamicParamMap),
                searchQuery, InventoryPages.sorts(sort), limit, offset), ClusterProtectionGridInventory::new);
    }
}
