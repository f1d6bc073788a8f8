/*
 * Serves one page of the volume health grid. Input is split into static criteria, taken from UI
 * filters, and dynamic criteria, taken from the parameter map. Both lists go as separate arguments
 * to the volume health platform service, together with search, sort and paging. Each returned
 * VolumeHealthData row becomes a VolumeHealthInventory, and the total record count is read from
 * the pagination metadata.
 */
package com.soltevo.ipc.ui.server.rest.service.volume;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.VolumeHealthData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeHealthPlatformService;
import com.soltevo.ipc.ui.server.rest.resource.VolumeHealthRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeHealthInventory;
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
public class VolumeHealthUiService implements IReportInventoryService{
    @Inject
    private IVolumeHealthPlatformService volumeHealthPlatformService;

    @Override
    public InventoryResources<VolumeHealthInventory> getInventory(
        int offset,
        int limit,
        String searchQuery,
        SortParameter sort,
        List<FilterParameter> filter, 
        Map<String,String> dynamicParamMap) {
            
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        if(filter!=null) {
            // Filter values are converted with VolumeHealthRestUnitConverter, which this grid uses
            // instead of the generic converter.
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, VolumeHealthRestUnitConverter.INSTANCE));
        }
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if(sort!=null) {
            // With no sort parameter the empty list is kept, and no ordering is requested.
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());

        }
        // Every map entry becomes an EQUAL criterion, with its key resolved through
        // AttributeType.getAttributeType. No key is skipped here, so what an unrecognised key
        // turns into depends on that lookup.
        if (dynamicParamMap != null) {
            dynamicParamMap.forEach((k, v) ->{
                        dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), 
                            SQLOperator.EQUAL, 
                            v));
            });
        }
        // Static and dynamic criteria are passed as separate arguments instead of one merged list.
        // Limit comes before offset in this call.
        PaginatedGridData<VolumeHealthData> volumeGridList = volumeHealthPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);

        List<VolumeHealthData> volumeDataList = volumeGridList.getPaginatedElementData();
        List<VolumeHealthInventory> translatedVolumeHealthList = new ArrayList<VolumeHealthInventory>(volumeDataList.size());

        for (VolumeHealthData volumeData : volumeDataList) {
            translatedVolumeHealthList.add(new VolumeHealthInventory(volumeData));
        }
        // The row list holds only this page, while the total comes from the pagination metadata.
        return new InventoryResources<VolumeHealthInventory>(translatedVolumeHealthList, volumeGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
