/*
 * Returns one page of relationship transfer rate rows. REST filters are converted with the health
 * unit converter, and an optional sort is added. The aggregation service returns the transfer rate
 * page. Each RelationshipTransferRateData is then wrapped as a RelationshipTransferRateInventory,
 * with the total count taken from the pagination metadata.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.google.common.collect.Lists;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferRateInventory;
import com.soltevo.ipc.ui.server.rest.resource.UMHealthRestUnitConverter;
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
public class RelationshipTransferRateDetailsService implements IReportInventoryService {
	
	@Inject
	private IElementAggregationService elementAggregationService;

	@Override
	public InventoryResources<RelationshipTransferRateInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort, List<FilterParameter> filter,
			Map<String, String> paramMap) {
		
		List<FilterCriterion> filterCriterions = Lists.newArrayList();
		if (filter != null) {
			// The converter's result replaces the empty default list rather than being appended to
			// it; a null filter list means no criteria.
			filterCriterions = FilterParameter.toFilterCriterion(filter, UMHealthRestUnitConverter.INSTANCE);
		}

		// Both branches assign a list, so the aggregation service never receives a null sort list.
		List<GridColumnSort> gridColumnSorts;
		if (sort != null) {
			gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
		} else {
			gridColumnSorts = Lists.newArrayList();
		}

		// Only filters, sorts, limit and offset reach the aggregation service, with limit before
		// offset.
		PaginatedGridData<RelationshipTransferRateData> transferRateGridList = elementAggregationService.getTransferRateData(filterCriterions, gridColumnSorts, limit, offset);
		List<RelationshipTransferRateData> relationshipTransferRateDataList = transferRateGridList.getPaginatedElementData();
		List<RelationshipTransferRateInventory> translatedTransferRateCapacityList = new ArrayList<>(relationshipTransferRateDataList.size());
		for (RelationshipTransferRateData relationshipData : relationshipTransferRateDataList) {
			translatedTransferRateCapacityList.add(new RelationshipTransferRateInventory(relationshipData));
		}
		// The total is taken from the pagination metadata, so it covers all pages, not just this
		// one.
		return new InventoryResources<>(translatedTransferRateCapacityList, transferRateGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
	}
}
