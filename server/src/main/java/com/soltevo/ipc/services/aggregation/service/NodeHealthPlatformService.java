/*
 * Request-scoped service that answers node health grid requests by passing the node health DAO and
 * all paging, filter, search and sort inputs to the shared GridDataUtils.getPaginatedData helper.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.INodeHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.INodeHealthPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class NodeHealthPlatformService implements INodeHealthPlatformService {
    
    /**
     * The DAO is what selects node health data, since the paging logic lives in the helper.
     */
    @Inject
    private INodeHealthDao nodeHealthDao;
    
    @Override
    public <T> PaginatedGridData<T> fetchData(final List<FilterCriterion> staticFilterCriteria,
            final List<FilterCriterion> dynamicFilterCriteria,
            final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts,
            final Integer limit,
            final Integer offset) {
        // Static and dynamic filter criteria stay separate all the way into the helper.
        return GridDataUtils.getPaginatedData(nodeHealthDao, staticFilterCriteria, dynamicFilterCriteria, 
                searchQueryString, gridColumnSorts, limit, offset); 
    }
}
