/*
 * Returns one page of relationship rows. REST filters are converted with the relationship unit
 * converter, which can fail on time values. Dynamic key/value parameters become equality criteria,
 * and an optional sort is added. The platform service is then queried, and each RelationshipData
 * is wrapped as a RelationshipInventory. The total count comes from the pagination metadata.
 * Subclasses reuse getInventory after adding their own filters, which is why the platform service
 * field is protected.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipPlatformService;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.RelationshipRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.utils.FilterCriterionUtil;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RelationshipDetailsService implements IReportInventoryService {
	@Inject
	protected IRelationshipPlatformService relationshipPlatformService;

	/**
	 * Resource bundle consulted for the localized message shown when a time filter cannot be
	 * parsed.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/error";

	@Override
	public InventoryResources<? extends RelationshipInventory> getInventory(int offset, int limit,
			String searchQuery, SortParameter sort, List<FilterParameter> filters,
			Map<String, String> dynamicParametersMap) {
		List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
		List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
		if (filters != null) {

			// A ParseException from filter conversion is turned into an unchecked exception whose
			// message is the "INVALID_TIME_FORMAT_INPUT" text from the common error bundle.
			try {
				staticFilterCriterions.addAll(
						FilterCriterionUtil.toFilterCriterion(filters, RelationshipRestUnitConverter.INSTANCE));
			} catch (ParseException e) {
				String errorMsg = LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_TIME_FORMAT_INPUT");
				throw new RuntimeException(errorMsg);
			}
		}
		List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
		if (sort != null) {
			// A single requested sort becomes a one-element list; without one, the list stays
			// empty.
			gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
		}
		if (dynamicParametersMap != null) {
			// Each map entry becomes an EQUAL criterion on the attribute resolved from its key,
			// kept apart from the static filter criteria.
			dynamicParametersMap.forEach((k, v) -> dynamicFilterCriterions
					.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
		}

		// The page size (limit) is passed before the offset, matching the platform service's
		// signature rather than this method's.
		PaginatedGridData<RelationshipData> relationshipGridList = relationshipPlatformService.fetchData(
				staticFilterCriterions, dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset);
		List<RelationshipData> relationshipDataList = relationshipGridList.getPaginatedElementData();
		List<RelationshipInventory> translatedRelationshipList = new ArrayList<>(relationshipDataList.size());
		for (RelationshipData volumeData : relationshipDataList) {
			translatedRelationshipList.add(new RelationshipInventory(volumeData));
		}
		// The total is the record count across all pages, not the size of this page.
		return new InventoryResources<>(translatedRelationshipList,
				relationshipGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
	}
}
