/*
 * Builds one page of SVM inventory rows through ElementAggregationService. Request filters are
 * converted with the general RestUnitConverter, and the sort becomes a single-column sort list.
 * Only three parameter-map keys are read: cluster_id, policy_id and event_id. Each one that is
 * present adds one criterion to the same list as the request filters, and any other key is
 * ignored. Unlike the grid services, everything goes to getSVMInventoryData as one criteria list,
 * and each returned row is wrapped in an SvmInventory together with the total match count.
 */
package com.soltevo.ipc.ui.server.rest.service.svm;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.service.ElementAggregationService;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.svm.data.SvmInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SvmDetailService implements IReportInventoryService {


    /**
     * Aggregation service that runs the SVM query; this class only builds its criteria and wraps
     * its rows.
     */
    @Autowired
    private ElementAggregationService elementAggregationService;

    @Override
    public InventoryResources<SvmInventory> getInventory(final int offset, final int limit, final String searchQuery,
            final SortParameter sort, final List<FilterParameter> filters, final Map<String, String> paramMap) {

        // Assigned on both branches. The parameter-map criteria below are added to whichever list
        // is chosen here, so with filters present they go into the list that toFilterCriterion
        // returned.
        final List<FilterCriterion> filterCriterions;
        if (filters != null) {
            filterCriterions = FilterParameter.toFilterCriterion(filters, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }

        // Holds either one converted sort column or nothing, never null.
        final List<GridColumnSort> gridColumnSorts;
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }

        // Keys are checked independently, so a map with all three adds three criteria and an empty
        // map adds none.
        if (paramMap != null) {
            final String clusterId = paramMap.get("cluster_id");
            if (clusterId != null) {
                filterCriterions
                        .add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }
            // The value is a policy id, but the criterion is keyed on SVM_ID with
            // OBJECT_CONTAINED_IN_POLICY, which selects SVMs by their policy rather than comparing
            // ids directly.
            final String policyId = paramMap.get("policy_id");
            if (policyId != null) {
                filterCriterions
                        .add(new FilterCriterion(AttributeType.SVM_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }
            // Built the same way as the policy criterion, using OBJECT_CONTAINED_IN_EVENT with an
            // event id.
            final String eventId = paramMap.get("event_id");
            if (eventId != null) {
                filterCriterions
                        .add(new FilterCriterion(AttributeType.SVM_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }
        }


        // limit is passed before offset here, the reverse of this method's parameter order.
        final PaginatedGridData<SVMInventoryData> svmGridData = elementAggregationService.getSVMInventoryData(filterCriterions,
                searchQuery, gridColumnSorts, limit, offset);

        final List<SVMInventoryData> svmDataList = svmGridData.getPaginatedElementData();
        final List<SvmInventory> svmInventoryList = new ArrayList<SvmInventory>(svmDataList.size());
        for (SVMInventoryData svmData : svmDataList) {
            svmInventoryList.add(new SvmInventory(svmData));
        }
        // Pairs the page with the total across all pages, which lets the caller page past the
        // current rows.
        return new InventoryResources<SvmInventory>(svmInventoryList,
                svmGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());

    }

}
