/*
 * Answers paged storage VM security grid requests. It passes the injected grid DAO and all filter,
 * search, sort and paging arguments to GridDataUtils.getPaginatedData. Because the class is
 * request-scoped, each request gets its own instance.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageVMSecurityGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageVMSecurityGridPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * IPC implementation of SVM Security grid platform service for paged grid.
 */
@Named
@RequestScoped
public class StorageVMSecurityPlatformService implements IStorageVMSecurityGridPlatformService {

    @Inject
    private IStorageVMSecurityGridDao storageVMSecurityGridDao;

    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria,
            List<FilterCriterion> dynamicFilterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // This class does no filtering or paging of its own, and the result type T is chosen by
        // the caller.
        return GridDataUtils.getPaginatedData(storageVMSecurityGridDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
    }
}
