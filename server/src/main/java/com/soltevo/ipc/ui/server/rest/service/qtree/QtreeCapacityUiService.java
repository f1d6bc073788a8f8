/*
 * Builds one page of qtree capacity rows for a REST grid. Unlike the other inventory services, it
 * keeps two separate criteria lists. Static criteria come from the request filter parameters,
 * converted with the qtree-specific unit converter. Dynamic criteria are built from every entry of
 * the dynamic parameter map. The platform service receives both lists along with the quick filter,
 * sort and paging values, and each returned QtreeCapacityData is wrapped in a
 * QtreeCapacityInventory.
 */
package com.soltevo.ipc.ui.server.rest.service.qtree;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.QtreeCapacityData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IQtreeCapacityPlatformService;
import com.soltevo.ipc.ui.server.rest.qtree.data.QtreeCapacityInventory;
import com.soltevo.ipc.ui.server.rest.resource.QtreeCapacityUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class QtreeCapacityUiService implements IReportInventoryService {

    @Inject
    private IQtreeCapacityPlatformService qtreeCapacityPlaformService;

    @Override
    public InventoryResources<QtreeCapacityInventory> getInventory(final int fromIndex, final int pageSize,
                                                                   final String quickFilterValue, final SortParameter sortParam, final List<FilterParameter> inVentoryFilterParams,
                                                                   final Map<String, String> dynamicParamMap) {
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();

        if (inVentoryFilterParams != null) {
            // Filter parameter values are converted with QtreeCapacityUnitConverter rather than
            // the general REST converter used elsewhere, so unit handling follows the qtree
            // capacity rules.
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(inVentoryFilterParams, QtreeCapacityUnitConverter.INSTANCE));
        }

        // The list starts empty and is replaced with a one-element list only when a sort parameter
        // is supplied.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sortParam != null) {
            gridColumnSorts = Lists.newArrayList(sortParam.toGridColumnSort());
        }

        // each dynamic parameter key names an attribute to match exactly
        if (dynamicParamMap != null) {
            // Every map entry produces a criterion, including entries whose value is null, because
            // no null check is made here. Each key is resolved through
            // AttributeType.getAttributeType.
            dynamicParamMap.forEach((k, v) -> dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }

        // The static and dynamic criteria stay in separate arguments, and pageSize precedes
        // fromIndex in this call.
        PaginatedGridData<QtreeCapacityData> qtreeGridList = qtreeCapacityPlaformService.fetchData(staticFilterCriterions,
                dynamicFilterCriterions, quickFilterValue, gridColumnSorts, pageSize, fromIndex);

        List<QtreeCapacityData> qtreeDataList = qtreeGridList.getPaginatedElementData();
        List<QtreeCapacityInventory> translatedQtreeCapacityList = new ArrayList<>(qtreeDataList.size());

        for (QtreeCapacityData qtreeData : qtreeDataList) {
            translatedQtreeCapacityList.add(new QtreeCapacityInventory(qtreeData));
        }

        // The second argument is the total across all pages, not the size of the translated list.
        return new InventoryResources<>(translatedQtreeCapacityList,
                qtreeGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

}
