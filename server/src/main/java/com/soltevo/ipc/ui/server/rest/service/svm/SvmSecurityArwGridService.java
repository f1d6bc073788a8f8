/*
 * Builds one page of SVM security ARW grid rows for a REST inventory request. Request filters are
 * converted with SvmSecurityArwUnitConvertor into static criteria. Every parameter-map entry
 * becomes a separate equality criterion in a dynamic list. Both lists go to the platform service's
 * fetchData, kept apart, together with the search text, sort, limit and offset. Each returned row
 * is wrapped in an SvmSecurityArwGridInventory, and the total match count is read from the page's
 * pagination metadata.
 */
package com.soltevo.ipc.ui.server.rest.service.svm;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.SvmSecurityArwGridData;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmSecurityArwGridPlatformService;
import com.soltevo.ipc.ui.server.rest.resource.SvmSecurityArwUnitConvertor;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmSecurityArwGridInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class SvmSecurityArwGridService implements IReportInventoryService {


    /**
     * Platform service that performs the query; this class only adapts request parameters and
     * results.
     */
    @Inject
    private ISvmSecurityArwGridPlatformService svmSecurityArwGridPlatformService;


    @Override
    public InventoryResources<SvmSecurityArwGridInventory> getInventory(int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map<String, String> dynamicParamMap) {

        // Starts empty, so a missing filter becomes an empty list instead of null.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        // The lambda below adds to this list, which compiles only while the variable is never
        // reassigned.
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();

        if (filter != null) {
            staticFilterCriterions
                    .addAll(FilterParameter.toFilterCriterion(filter, SvmSecurityArwUnitConvertor.INSTANCE));
        }

        // Either empty or holding the single converted sort column.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }

        // Every map entry maps to one EQUAL criterion keyed by AttributeType.getAttributeType, so
        // three entries give three dynamic criteria.
        if (dynamicParamMap != null) {
            dynamicParamMap.forEach((k, v) -> {
                dynamicFilterCriterions
                        .add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v));
            });
        }

        // limit is passed ahead of offset, the reverse of this method's signature.
        PaginatedGridData<SvmSecurityArwGridData> svmGridList =
                svmSecurityArwGridPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery,
                        gridColumnSorts, limit, offset);

        final List<SvmSecurityArwGridData> svmSecurityArwGridDataList = svmGridList.getPaginatedElementData();
        // Pre-sized to the page size for the wrapping loop.
        final List<SvmSecurityArwGridInventory> translatedSvmSecurityArwGridList =
                new ArrayList<SvmSecurityArwGridInventory>(svmSecurityArwGridDataList.size());
        for (SvmSecurityArwGridData svmSecurityArwGridData : svmSecurityArwGridDataList) {
            translatedSvmSecurityArwGridList.add(new SvmSecurityArwGridInventory(svmSecurityArwGridData));
        }
        // The second argument is the count across all pages, not the size of this page.
        return new InventoryResources<SvmSecurityArwGridInventory>(translatedSvmSecurityArwGridList,
                svmGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }


}
