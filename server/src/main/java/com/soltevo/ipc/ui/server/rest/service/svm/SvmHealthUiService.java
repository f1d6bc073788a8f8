/*
 * Builds one page of SVM health rows for a REST inventory request. The class is a request-scoped
 * CDI bean. Request filters are converted with SvmHealthRestUnitConverter into static criteria,
 * and each dynamic parameter-map entry becomes an equality criterion in a separate list. Both
 * lists go to ISvmHealthPlatformService.fetchData along with the search text, sort, limit and
 * offset. Each returned row is wrapped in an SvmHealthInventory, paired with the total match
 * count.
 */
package com.soltevo.ipc.ui.server.rest.service.svm;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.SvmHealthData;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmHealthPlatformService;
import com.soltevo.ipc.ui.server.rest.resource.SvmHealthRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmHealthInventory;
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
public class SvmHealthUiService implements IReportInventoryService {


    @Inject
    private ISvmHealthPlatformService svmHealthPlatformService;


    @Override
    public InventoryResources<SvmHealthInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParamMap) {

        // Empty rather than null when no filter is given, so fetchData always receives a list.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        // Not declared final, but the lambda below can capture it only while it stays
        // unreassigned.
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();

        if (filter != null) {
            staticFilterCriterions
                    .addAll(FilterParameter.toFilterCriterion(filter, SvmHealthRestUnitConverter.INSTANCE));
        }

        // Reassigned below when a sort is present, which would stop a lambda from capturing it.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }

        // One EQUAL criterion per map entry, with the attribute resolved from the key by
        // AttributeType.getAttributeType.
        if (dynamicParamMap != null) {
            dynamicParamMap.forEach((k, v) -> {
                dynamicFilterCriterions
                        .add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v));
            });
        }

        // The argument order is limit then offset, opposite to this method's parameters.
        PaginatedGridData<SvmHealthData> svmGridList = svmHealthPlatformService.fetchData(staticFilterCriterions,
                dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);

        final List<SvmHealthData> svmHealthDataList = svmGridList.getPaginatedElementData();
        final List<SvmHealthInventory> translatedSvmHealthList =
                new ArrayList<SvmHealthInventory>(svmHealthDataList.size());
        for (SvmHealthData svmHealthData : svmHealthDataList) {
            translatedSvmHealthList.add(new SvmHealthInventory(svmHealthData));
        }

        // The total counts matches on all pages; the list holds only the current page.
        return new InventoryResources<SvmHealthInventory>(translatedSvmHealthList,
                svmGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

}
