package com.soltevo.ipc.ui.server.rest.service.cifs;

import com.soltevo.ipc.services.aggregation.domain.CIFSSharesData;
import com.soltevo.ipc.services.aggregation.interfaces.ICIFSSharesPlatformService;
import com.soltevo.ipc.ui.server.rest.cifs.data.CIFSSharesHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.CIFSSharesRestUnitConverter;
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
 * Report inventory service of the CIFS shares' grid: one row per share from the CIFS shares platform service. The request's filters
 * (converted by CIFSSharesRestUnitConverter) and its parameters (each an attribute equal to its value) go to the platform
 * service as separate lists.
 */
@Named
@RequestScoped
public class CIFSSharesUiService implements IReportInventoryService {

    @Inject
    private ICIFSSharesPlatformService cIFSSharesPlatformService;

    @Override
    public InventoryResources<CIFSSharesHealthInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
            List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
        return InventoryPages.page(cIFSSharesPlatformService.<CIFSSharesData> fetchData(
                InventoryPages.criteria(filter, CIFSSharesRestUnitConverter.INSTANCE), InventoryPages.equalToParameters(dynamicParamMap),
                searchQuery, InventoryPages.sorts(sort), limit, offset), CIFSSharesHealthInventory::new);
    }
}
