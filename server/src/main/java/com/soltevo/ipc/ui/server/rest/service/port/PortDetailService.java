/*
 * Builds one page of port inventory rows for a REST grid. It turns the request's filter and sort
 * parameters into aggregation-layer criteria, adds fixed criteria taken from a map of common
 * filters, and asks the element aggregation service for the matching page. Each returned
 * PortInventoryData is wrapped in a PortInventory. The result also carries the total record count
 * across all pages, so the caller can page through it. The only state is the injected aggregation
 * service.
 */
package com.soltevo.ipc.ui.server.rest.service.port;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.port.data.PortInventory;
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
public class PortDetailService implements IReportInventoryService {
    @Autowired
    private IElementAggregationService elementAggregationService;

    @Override
    public InventoryResources<PortInventory> getInventory(int fromIndex, int pageSize, String quickFilterValue, SortParameter sortParam, List<FilterParameter> inVentoryFilterParams,
                                                          Map<String, String> commonFilters) {
        // When no filter parameters arrive, the criteria start as an empty ArrayList, so the
        // common-filter criteria below can still be appended to it.
        List<FilterCriterion> filterCriterions;
        if (inVentoryFilterParams != null) {
            filterCriterions = FilterParameter.toFilterCriterion(inVentoryFilterParams, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        if (sortParam != null) {
            // A single sort parameter becomes a one-element list, so at most one column orders the
            // grid; with no sort the list stays empty.
            gridColumnSorts = Lists.newArrayList(sortParam.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }

        // Only the four keys below are read, and a key that is absent or maps to null adds
        // nothing; for example {"cluster_id":"7"} adds just one EQUAL criterion on CLUSTER_ID.
        if (commonFilters != null) {
            String clusterId = commonFilters.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }

            String nodeId = commonFilters.get("node_id");
            if (nodeId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.NODE_ID, SQLOperator.EQUAL, nodeId));
            }

            String policyId = commonFilters.get("policy_id");
            if (policyId != null) {
                // Policy and event ids are not compared against a port attribute; they are matched
                // through containment operators on PORT_ID, with the policy or event id as the
                // value.
                filterCriterions.add(new FilterCriterion(AttributeType.PORT_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }

            String eventId = commonFilters.get("event_id");
            if (eventId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.PORT_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId));
            }
        }
        // The service takes pageSize before fromIndex, which is the reverse of this method's
        // parameter order.
        PaginatedGridData<PortInventoryData> portGridData =
                elementAggregationService.getPortInventoryData(filterCriterions, quickFilterValue, gridColumnSorts, pageSize, fromIndex);
        List<PortInventoryData> portDataList = portGridData.getPaginatedElementData();
        List<PortInventory> portInventoryList = new ArrayList<>(portDataList.size());

        for (PortInventoryData lunData : portDataList) {
            portInventoryList.add(new PortInventory(lunData));
        }

        // The total comes from the pagination metadata rather than from the list size, because the
        // list holds only the current page.
        return new InventoryResources<>(portInventoryList, portGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
