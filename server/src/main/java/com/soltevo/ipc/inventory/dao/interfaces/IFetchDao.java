/*
 * Contract for a table-backed grid source: one call returns a page of rows, the other counts every
 * row matching the same filters and search, which GridDataUtils uses to compute page totals.
 */
package com.soltevo.ipc.inventory.dao.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import java.util.List;

public interface IFetchDao {

	public List<? extends IFetchData> fetchFromTable(List<FilterCriterion> staticFilterList,
			List<FilterCriterion> dynamicFilterList,
			String searchQueryString,
			List<GridColumnSort> sorters,
			Integer limit,
			Integer offset);

	public int getTotalRecordsForTable(List<FilterCriterion> staticFilterList,
							List<FilterCriterion> dynamicFilterList,
							String searchQueryString);

}
