package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmHealthPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * This class provides implementation of {@link ISvmHealthPlatformService} including the core implementation
 * methods.
 *
 */
@Named
@RequestScoped
public class SvmHealthPlatformService implements ISvmHealthPlatformService
{
    /**
     * Injected per request scope; the DAO is handed whole to the shared grid helper, which decides
     * paging and filtering.
     */
    @Inject
    private ISvmHealthDao svmHealthDao;

    /**
     * This method returns the paginated grid data for the given filters, search and sort criteria.
     *
     */
    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset)
    {
        // All filtering, search, sort and paging is delegated unchanged; null lists or limits pass
        // straight through to the helper.
        return GridDataUtils.getPaginatedData(svmHealthDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
    }

}
