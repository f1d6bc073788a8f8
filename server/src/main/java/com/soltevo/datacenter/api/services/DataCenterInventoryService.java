/*
 * Generic read contract for inventory records, plus default helpers. The helpers turn REST filter
 * and sort parameters into database criteria and read parts of canonical resource keys. Both
 * conversion helpers return new mutable lists, never null. A sort list from
 * convertSortToDatabaseSorting can therefore be handed straight to
 * addDefaultSortToDatabaseSorting, which appends to it.
 */
package com.soltevo.datacenter.api.services;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public interface DataCenterInventoryService<T> extends DataCenterService<T>{
	final String RESOURCE_KEY_DELIMETER = ":";

	
	public PaginatedGridData<T> getResources(List<FilterParameter> filterList, SortParameter sort, String asc, int offset, int limit);
	
	public T getResourceByKey(String key);
	
	/**
	 * A null filter list yields an empty mutable list instead of null, so callers can add criteria
	 * without a null check.
	 */
	default public List<FilterCriterion> convertFilterToDatabaseFiltering(final List<FilterParameter> filters) {
		List<FilterCriterion> filterCriterions;
		if (filters != null) {
			filterCriterions = FilterParameterUtils.convertFilterParamToFilterCriterion(filters, 
					RestUnitConverter.INSTANCE);
		} else {
			filterCriterions = Lists.newArrayList();
		}
		return filterCriterions;
	}
	
	/**
	 * The appended column takes the direction of the first existing sort. Only when the list is
	 * empty does defaultSortOrder apply, and ASC is used if that is null. Example: [A DESC] with
	 * default column B gives [A DESC, B DESC]. sortList must be non-null and mutable, because it
	 * is changed in place and returned.
	 */
	public default List<GridColumnSort> addDefaultSortToDatabaseSorting(final AttributeType defaultAttribute, final SortOrder defaultSortOrder, final List<GridColumnSort> sortList) {
		SortOrder tempSortOrder = Objects.isNull(defaultSortOrder) ? SortOrder.ASC : defaultSortOrder;
		if(!sortList.isEmpty())
			tempSortOrder = sortList.get(0).getColumnSortType();
		
		final GridColumnSort defaultSort= new GridColumnSort(defaultAttribute, tempSortOrder);
		sortList.add(defaultSort);
		return sortList;
	}

	default public List<GridColumnSort> convertSortToDatabaseSorting(final SortParameter sort) {
		List<GridColumnSort> gridColumnSorts;
		if (sort != null) {
			gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
		} else {
			gridColumnSorts = Lists.newArrayList();
		}
		return gridColumnSorts;
	}
	
	default String getClusterUuid(String key) {
		// Only keys containing ":type" are parsed for their domain. Any other key, including null,
		// returns null without parsing.
		return StringUtils.contains(key, RESOURCE_KEY_DELIMETER + "type") ? ResourceKey.fromCanonicalForm(key).getDomain() : null;
	}
	
	default String getResourceUuid(final String resourceKey) {
		return ResourceKey.fromCanonicalForm(resourceKey).getProperty("uuid");
	}
}
