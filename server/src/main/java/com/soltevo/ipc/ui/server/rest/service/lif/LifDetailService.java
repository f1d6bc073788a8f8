/*
 * Serves one page of LIF inventory rows for a REST report. getInventory turns the request's
 * filter, sort and named query parameters into filter criteria and column sorts. It asks the
 * element aggregation service for the matching page, wraps each returned data record in a
 * LifInventory, and returns the page with the total record count across all pages. No state is
 * kept between calls apart from the injected service.
 */
package com.soltevo.ipc.ui.server.rest.service.lif;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.lif.data.LifInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LifDetailService implements IReportInventoryService {

    /**
     * Supplies the paginated LIF data; getInventory makes exactly one call to it per request.
     */
    @Autowired
    private IElementAggregationService elementAggregationService;

    @Override
    public InventoryResources<LifInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap) {
        // A null filter or sort yields an empty list rather than null, so the aggregation call
        // below always receives non-null lists.
        List<FilterCriterion> filterCriterions;
        if (filter != null) {
            filterCriterions = FilterParameter.toFilterCriterion(filter, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }

        // Only the four keys read below have any effect; each one present adds one criterion after
        // any converted filters. For example, {"cluster_id": "7", "event_id": "12"} adds
        // CLUSTER_ID EQUAL "7" and then LIF_ID OBJECT_CONTAINED_IN_EVENT "12".
        if (paramMap != null) {
            String clusterId = paramMap.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }

            String policyId = paramMap.get("policy_id");
            // Policy and event ids restrict by the LIF id through containment operators, not by an
            // attribute equal to the given id.
            if (policyId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.LIF_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }

            String eventId = paramMap.get("event_id");
            if (eventId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.LIF_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }

            String svmId = paramMap.get("svm_id");
            if (svmId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.SVM_ID, SQLOperator.EQUAL, svmId));
            }
        }

        // The service takes limit before offset, the reverse of this method's own parameter order.
        PaginatedGridData<LifInventoryData> lifGridData = elementAggregationService.getLifInventoryData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);
        List<LifInventoryData> lifDataList = lifGridData.getPaginatedElementData();

        // Sized to the page; the loop keeps the service's row order.
        List<LifInventory> lifInventoryList = new ArrayList<>(lifDataList.size());
        for (LifInventoryData lifData : lifDataList) {
            lifInventoryList.add(new LifInventory(lifData));
        }

        // The count covers all pages, not just this page, so the client can work out how many more
        // pages exist.
        return new InventoryResources<>(lifInventoryList, lifGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
