/*
 * Answers paged qtree capacity grid requests by handing the injected DAO to the shared
 * GridDataUtils paging helper, together with the static and dynamic filters, search text, sorts,
 * limit and offset.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IQtreeCapacityDao;
import com.soltevo.ipc.services.aggregation.interfaces.IQtreeCapacityPlatformService;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class QtreeCapacityPlatformService implements IQtreeCapacityPlatformService {

    @Inject
    private IQtreeCapacityDao qtreeHealthDao;

    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // This class does no filtering or paging of its own, and the element type T is chosen by
        // the caller.
        return GridDataUtils.getPaginatedData(qtreeHealthDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

}
