/*
 * Supplies paginated cluster security grid data by handing the injected security DAO and the
 * request's static and dynamic filters, search, sorts and paging to
 * GridDataUtils.getPaginatedData.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityGridPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * CDI request scope means a fresh instance per request, with only the DAO as state.
 */
@Named
@RequestScoped
public class ClusterSecurityGridPlatformService implements IClusterSecurityGridPlatformService {

	@Inject
	private IClusterSecurityGridDao clusterSecurityGridDao;

	/**
	 * T is chosen by the caller; the method forwards every argument unchanged to the shared paging
	 * helper.
	 */
	@Override
	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return GridDataUtils.getPaginatedData(clusterSecurityGridDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}
}
