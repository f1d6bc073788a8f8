/*
 * Serves paged grid rows from the injected IVolumeSecurityArwGridDao through the shared pagination
 * helper, as a request-scoped CDI bean. It forwards every filter, search, sort and paging argument
 * unchanged and adds no criteria, unlike VolumeHealthPlatformService, which appends a style
 * filter.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeSecurityArwGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeSecurityArwGridPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped

public class VolumeSecurityArwPlatformService implements IVolumeSecurityArwGridPlatformService {
	 @Inject
	 private IVolumeSecurityArwGridDao volumeSecurityGridDao;
		
		@Override
	    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
	            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset)
	    {
	        // The element type T is bound by the caller, and the helper's result is returned
	        // without conversion.
	        return GridDataUtils.getPaginatedData(volumeSecurityGridDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString,
	                gridColumnSorts, limit, offset);
	    }
		

}
