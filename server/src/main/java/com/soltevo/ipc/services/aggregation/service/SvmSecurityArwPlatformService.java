/*
 * Serves paged grid rows backed by the injected ISVMSecurityArwGridDao by handing every query to
 * the shared GridDataUtils pagination helper. It adds no filters of its own, so static and dynamic
 * criteria, search text, sort order, limit and offset all reach the helper unchanged.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMSecurityArwGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmSecurityArwGridPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * As a request-scoped CDI bean, each request context gets its own instance with its own injected
 * DAO reference.
 */
@Named
@RequestScoped

public class SvmSecurityArwPlatformService implements ISvmSecurityArwGridPlatformService
{
    @Inject
    private ISVMSecurityArwGridDao svmSecurityGridDao;

    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset)
    {
        return GridDataUtils.getPaginatedData(svmSecurityGridDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
    }

}
