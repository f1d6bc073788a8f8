/*
 * Supplies paginated cluster health grid data by passing the injected cluster health DAO and the
 * request's filters, search, sorts and paging to GridDataUtils.getPaginatedData.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterHealthPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Request scoped under CDI, so each request gets its own instance, holding only the injected DAO.
 */
@Named
@RequestScoped
public class ClusterHealthPlatformService implements IClusterHealthPlatformService {

	@Inject
	private IClusterHealthDao clusterHealthDao;

	/**
	 * Static and dynamic filter lists stay separate on the way to the shared paging helper; T is
	 * fixed by the caller.
	 */
	@Override
	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return GridDataUtils.getPaginatedData(clusterHealthDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}
}
