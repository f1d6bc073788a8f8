/*
 * Supplies paginated aggregate health grid data by handing the injected health DAO, together with
 * the request's filters, search, sorts and paging, to GridDataUtils.getPaginatedData, which builds
 * the result.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateHealthPlatformService;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AggregateHealthPlatformService implements IAggregateHealthPlatformService {

	@Inject
	private IAggregateHealthDao aggregateHealthDao;

	/**
	 * Static and dynamic filter criteria arrive as separate lists and are passed on separately.
	 * The row type T is chosen by the caller and is not checked here.
	 */
	@Override
	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return GridDataUtils.getPaginatedData(aggregateHealthDao, staticFilterCriteria, dynamicFilterCriteria,
				searchQueryString, gridColumnSorts, limit, offset);
	}
}
