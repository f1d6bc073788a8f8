/*
 * Builds one page of storage VM security grid rows for a REST inventory request. Request filters
 * pass through StorageVMSecurityUnitConvertor and become static criteria, while each entry of the
 * dynamic parameter map becomes its own equality criterion. Both lists, with the search text, the
 * converted sort, the limit and the offset, go to the platform service's fetchData. Each returned
 * row is wrapped in a StorageVMSecurityGridInventory, and the total match count is taken from the
 * page's pagination metadata.
 */
package com.soltevo.ipc.ui.server.rest.service.svm;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.StorageVMSecurityGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageVMSecurityGridPlatformService;
import com.soltevo.ipc.ui.server.rest.resource.StorageVMSecurityUnitConvertor;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.svm.data.StorageVMSecurityGridInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class StorageVMSecurityGridService implements IReportInventoryService {


    /**
     * Platform service that runs the query; this class only converts request parameters and wraps
     * the rows it returns.
     */
    @Inject
    private IStorageVMSecurityGridPlatformService storageVMSecurityGridPlatformService;


    @Override
    public InventoryResources<StorageVMSecurityGridInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
        // Starts empty, so a null filter still sends an empty list to fetchData rather than null.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        // Captured by the lambda below, which is allowed only because the variable is never
        // reassigned.
        final List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        if (filter != null) {
            staticFilterCriterions
                    .addAll(FilterParameter.toFilterCriterion(filter, StorageVMSecurityUnitConvertor.INSTANCE));
        }
        // Left empty when there is no sort; otherwise replaced with a list holding the one
        // converted sort column.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        // Each map key is resolved through AttributeType.getAttributeType and matched with EQUAL
        // against its value, so a map with two entries yields two dynamic criteria.
        if (dynamicParamMap != null) {
            dynamicParamMap.forEach((k, v) -> dynamicFilterCriterions
                    .add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }
        // fetchData takes limit before offset, the reverse of this method's own parameter order.
        final PaginatedGridData<StorageVMSecurityGridData> storageVMGridList =
                storageVMSecurityGridPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions,
                        searchQuery, gridColumnSorts, limit, offset);

        final List<StorageVMSecurityGridData> storageVMSecurityGridDataList = storageVMGridList.getPaginatedElementData();
        // Sized to the returned page so the copy loop does not grow the list.
        final List<StorageVMSecurityGridInventory> translatedStorageVMSecurityGridList =
                new ArrayList<StorageVMSecurityGridInventory>(storageVMSecurityGridDataList.size());
        for (StorageVMSecurityGridData storageVMSecurityGridData : storageVMSecurityGridDataList) {
            translatedStorageVMSecurityGridList.add(new StorageVMSecurityGridInventory(storageVMSecurityGridData));
        }
        // The second argument is the count across all pages, not this list's size; with 300
        // matches and a limit of 25, the list holds 25 items and the total is 300.
        return new InventoryResources<StorageVMSecurityGridInventory>(translatedStorageVMSecurityGridList,
                storageVMGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }


}
