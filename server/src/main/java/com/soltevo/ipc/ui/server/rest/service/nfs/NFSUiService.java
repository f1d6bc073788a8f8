/*
 * Builds one page of NFS health inventory for a REST grid. Client filter parameters become static
 * criteria, and every entry of the dynamic parameter map becomes an equality criterion. Both lists
 * go separately to the NFS platform service, along with the search text, sort, limit and offset.
 * Each returned NFSData row is wrapped in an NFSHealthInventory, and the page is returned with the
 * total record count across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.nfs;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NFSData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.INFSPlatformService;
import com.soltevo.ipc.ui.server.rest.nfs.data.NFSHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.NFSRestUnitConverter;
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
public class NFSUiService implements IReportInventoryService {
    
    @Inject
    private INFSPlatformService nfsPlatformService;
    
    @Override
    public InventoryResources<NFSHealthInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParametersMap) {
        // Static and dynamic criteria are kept apart because fetchData takes them as separate
        // arguments.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        
        if (filter != null) {
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, NFSRestUnitConverter.INSTANCE));
        }
        
        // Starts empty and is replaced by a one-element list when a sort is given.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        
        if (dynamicParametersMap != null) {
            // Every map entry is used, with no fixed key set: each key is resolved through
            // AttributeType.getAttributeType and compared with EQUAL to its value, so a two-entry
            // map yields two dynamic criteria.
            dynamicParametersMap
                    .forEach((k, v) -> dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }
        
        // Limit is passed before offset, the reverse of this method's parameter order.
        PaginatedGridData<NFSData> nfsGridList = nfsPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions,
                searchQuery, gridColumnSorts, limit, offset);
        List<NFSData> nfsDataList = nfsGridList.getPaginatedElementData();
        List<NFSHealthInventory> translatedNFSList = new ArrayList<>(nfsDataList.size());
        for (NFSData nfsData : nfsDataList) {
            translatedNFSList.add(new NFSHealthInventory(nfsData));
        }
        // The total comes from the pagination metadata, so it counts every matching record, not
        // only this page.
        return new InventoryResources<NFSHealthInventory>(translatedNFSList,
                nfsGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
