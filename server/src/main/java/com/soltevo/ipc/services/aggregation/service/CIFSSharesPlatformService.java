/*
 * Supplies paginated CIFS share grid data by handing the injected shares DAO and the request's
 * static and dynamic filters, search, sorts and paging to GridDataUtils.getPaginatedData.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.ICIFSSharesDao;
import com.soltevo.ipc.services.aggregation.interfaces.ICIFSSharesPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Request scoped, so the CDI container makes one instance per request; the instance holds nothing
 * but the injected DAO.
 */
@Named
@RequestScoped
public class CIFSSharesPlatformService implements ICIFSSharesPlatformService {

	@Inject
	private ICIFSSharesDao cifsSharesDao;

	/**
	 * The row type T is chosen by the caller; this method only forwards the arguments unchanged to
	 * GridDataUtils.getPaginatedData.
	 */
	@Override
	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return GridDataUtils.getPaginatedData(cifsSharesDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}
}
