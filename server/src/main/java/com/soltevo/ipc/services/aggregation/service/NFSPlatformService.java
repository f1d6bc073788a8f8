/*
 * Request-scoped service that answers NFS grid requests by passing the NFS DAO and all paging,
 * filter, search and sort inputs to the shared GridDataUtils.getPaginatedData helper.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.INFSDao;
import com.soltevo.ipc.services.aggregation.interfaces.INFSPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class NFSPlatformService implements INFSPlatformService {

    /**
     * The DAO is the only thing that makes this NFS-specific, since the paging logic lives in the
     * helper.
     */
    @Inject
    private INFSDao nfsDao;

    @Override
    public <T> PaginatedGridData<T> fetchData(final List<FilterCriterion> staticFilterCriteria,
            final List<FilterCriterion> dynamicFilterCriteria, final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
        // Static and dynamic filter lists are passed separately, and the element type T is left to
        // the caller and the helper.
        return GridDataUtils.getPaginatedData(nfsDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
    }
}
