/*
 * Service-level entry for grid data: filters, free-text search, sort columns and paging go in, and
 * a PaginatedGridData carrying the rows with their pagination metadata comes back.
 */
package com.soltevo.ipc.inventory.services.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

public interface IFetchService {

	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterList, 
								List<FilterCriterion> dynamicFilterList, 
								String searchQueryString, 
								List<GridColumnSort> sort,
								Integer limit,
								Integer offset);
}
