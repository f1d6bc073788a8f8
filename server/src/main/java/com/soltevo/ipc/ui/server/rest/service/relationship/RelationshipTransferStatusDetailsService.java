/*
 * Returns one page of relationship transfer status rows. REST filters go through
 * FilterCriterionUtil with the health unit converter. A time parse failure becomes an unchecked
 * exception carrying a localized message. With an optional sort and the search text, the
 * aggregation service returns the status page. Each RelationshipTransferStatusData is wrapped as a
 * RelationshipTransferStatusInventory. Subclasses call this method after appending their own
 * filter.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.UMHealthRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.utils.FilterCriterionUtil;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RelationshipTransferStatusDetailsService implements IReportInventoryService {

	/**
	 * Bundle used to look up the localized text for an invalid time format in a filter.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/error";

	@Autowired
	private IElementAggregationService elementAggregationService;

	@Override
	public InventoryResources<? extends RelationshipTransferStatusInventory> getInventory(int offset, int limit,
			String searchQuery, SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap) {

		List<FilterCriterion> filterCriterions = Lists.newArrayList();
		if (filter != null) {
			// A ParseException during conversion is rethrown as a RuntimeException whose message
			// is the bundle's "INVALID_TIME_FORMAT_INPUT" text.
			try {
				filterCriterions = FilterCriterionUtil.toFilterCriterion(filter, UMHealthRestUnitConverter.INSTANCE);
			} catch (ParseException e) {
				String errorMsg = LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_TIME_FORMAT_INPUT");
				throw new RuntimeException(errorMsg);
			}
		}

		// Stays empty unless a sort is given, in which case it holds exactly that one sort.
		List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
		if (sort != null) {
			gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
		}

		// Unlike the transfer rate query, this call also passes the search text; limit precedes
		// offset.
		PaginatedGridData<RelationshipTransferStatusData> transferStatusGridList=elementAggregationService.getRelationshipTransferStatusData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);
		List<RelationshipTransferStatusData> transferStatusList = transferStatusGridList.getPaginatedElementData();
		List<RelationshipTransferStatusInventory> translatedTransferStatusList = new ArrayList<>(transferStatusList.size());
		for (RelationshipTransferStatusData volumeData : transferStatusList) {
			translatedTransferStatusList.add(new RelationshipTransferStatusInventory(volumeData));
		}
		// The total count spans all pages, so clients can page through the full result.
		return new InventoryResources<>(translatedTransferStatusList, transferStatusGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
	}
	
}
