/*
 * Supplies paginated LUN relationship grid data by passing the autowired LUN relationship
 * inventory DAO and the request's static and dynamic filters, search, sorts and paging to
 * GridDataUtils.getPaginatedData.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;
import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.ILunRelationshipInventoryDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Named
@RequestScoped
public class LunCGRelationshipPlatformService implements IFetchService {

	@Autowired
	ILunRelationshipInventoryDao lunRelationshipInventoryDao;


	/**
	 * Arguments are forwarded unchanged; the row type T is whatever the caller expects the DAO to
	 * produce.
	 */
	@Override
	public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return GridDataUtils.getPaginatedData(lunRelationshipInventoryDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}
}
