/*
 * Serves one page of LUN relationship inventory rows, restricted by a criterion on the consistency
 * group attribute. getInventory turns request filters into static criteria and the named query
 * parameters into dynamic criteria. It passes both lists and the sorts to the LUN consistency
 * group relationship platform service. The returned rows are mapped one by one to
 * LunRelationshipInventory objects and returned with the total record count.
 */
package com.soltevo.ipc.ui.server.rest.service.lun;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunRelationshipInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.service.LunCGRelationshipPlatformService;
import com.soltevo.ipc.ui.server.rest.lun.data.LunRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.LunRelationshipRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.utils.FilterCriterionUtil;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LunRelationshipDetailsService implements IReportInventoryService {

    /**
     * Resource bundle holding the localized error text used when a filter's time value cannot be
     * parsed.
     */
    private static final String COMMON_BUNDLE = "i18n/common/error";

    @Autowired
    LunCGRelationshipPlatformService lunCGRelationshipPlatformService;

    @Override
    public InventoryResources<LunRelationshipInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
                                                                     List<FilterParameter> filters, Map<String, String> dynamicParametersMap) {

        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();

        if (filters != null) {
            // A ParseException from the conversion is rethrown as an unchecked exception whose
            // message comes from the bundle key INVALID_TIME_FORMAT_INPUT.
            try {
                staticFilterCriterions.addAll(FilterCriterionUtil.toFilterCriterion(filters, LunRelationshipRestUnitConverter.INSTANCE));
            } catch (ParseException e) {
                String errorMsg = LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_TIME_FORMAT_INPUT");
                throw new RuntimeException(errorMsg);
            }
        }

        // Added on every request, even when no filters are given, comparing the consistency group
        // attribute against the literal string "null".
        staticFilterCriterions.add(new FilterCriterion(AttributeType.CONSISTENCY_GROUP, SQLOperator.NOT_EQUAL, "null"));
        //sorting
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }

        // Every entry becomes an EQUAL criterion whose attribute is looked up from the key. For
        // example, {"cluster_id": "7"} gives one dynamic criterion comparing the attribute for
        // "cluster_id" with "7". Keys are not checked against a fixed set here.
        if (dynamicParametersMap != null) {
            dynamicParametersMap.forEach((k, v) -> dynamicFilterCriterions.add(new FilterCriterion(
                    AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }

        // Static and dynamic criteria travel in separate lists, and limit is passed before offset.
        PaginatedGridData<LunRelationshipInventoryData> relationshipGridList =
                lunCGRelationshipPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);

        List<LunRelationshipInventoryData> lunRelationshipInventoryDataList = relationshipGridList.getPaginatedElementData();
        List<LunRelationshipInventory> translatedRelationshipList = convertToInventoryDto(lunRelationshipInventoryDataList);

        return new InventoryResources<>(translatedRelationshipList, relationshipGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Maps each data row through the LunRelationshipInventory constructor, keeping the page order.
     */
    private List<LunRelationshipInventory> convertToInventoryDto(List<LunRelationshipInventoryData> lunRelationshipInventoryDataList) {
        return lunRelationshipInventoryDataList.stream().map(LunRelationshipInventory::new).collect(Collectors.toList());
    }
}
