/*
 * Serves one page of the volume security ARW grid. UI filters become static criteria, and each
 * entry of the dynamic parameter map becomes an EQUAL criterion. Both lists are handed separately
 * to the ARW grid platform service with the search text, sort and paging values. Each returned
 * VolumeSecurityArwGridData row is wrapped in a VolumeSecurityArwGridInventory, and the total
 * count across pages is read from the pagination metadata.
 */
package com.soltevo.ipc.ui.server.rest.service.volume;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.VolumeSecurityArwGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeSecurityArwGridPlatformService;
import com.soltevo.ipc.ui.server.rest.resource.VolumeSecurityArwUnitConvertor;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeSecurityArwGridInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request scoped, so the container provides a separate instance for each request.
 */
@Named
@RequestScoped
public class VolumeSecurityArwGridService implements IReportInventoryService {
    
    @Inject
    private IVolumeSecurityArwGridPlatformService volumeSecurityArwPlatformService;

    @Override
    public InventoryResources<VolumeSecurityArwGridInventory> getInventory(
        int offset,
        int limit, 
        String searchQuery,
        SortParameter sort,
        List<FilterParameter> filter,
        Map<String,String> dynamicParamMap) {

        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();

        if(filter!=null) {
            // Filters are converted with VolumeSecurityArwUnitConvertor, the converter chosen for
            // this grid.
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, VolumeSecurityArwUnitConvertor.INSTANCE));
        }

        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if(sort!=null) {
            // A missing sort parameter leaves the empty list, so no ordering is requested.
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }

        // Each key is resolved through AttributeType.getAttributeType and paired with its value
        // under EQUAL. A map such as {cluster_id=5} yields a single criterion.
        if (dynamicParamMap != null) {
            dynamicParamMap.forEach((k, v) ->{
                        dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), 
                            SQLOperator.EQUAL, 
                            v));
            });
        }

        // Static and dynamic criteria go to the platform service as two separate lists. Limit
        // precedes offset in this call.
        PaginatedGridData<VolumeSecurityArwGridData> volumeGridList = volumeSecurityArwPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);

        List<VolumeSecurityArwGridData> volumeSecurityArwGridDataList = volumeGridList.getPaginatedElementData();
        // Presized to the page, since every data row maps to exactly one inventory row.
        List<VolumeSecurityArwGridInventory> translatedVolumeSecurityArwGridList = new ArrayList<VolumeSecurityArwGridInventory>(volumeSecurityArwGridDataList.size());

        for (VolumeSecurityArwGridData volumeSecurityArwGridData : volumeSecurityArwGridDataList) {
            translatedVolumeSecurityArwGridList.add(new VolumeSecurityArwGridInventory(volumeSecurityArwGridData));
        }

        // The total comes from the pagination metadata, so it covers all pages and not only the
        // rows converted here.
        return new InventoryResources<VolumeSecurityArwGridInventory>(translatedVolumeSecurityArwGridList, volumeGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
