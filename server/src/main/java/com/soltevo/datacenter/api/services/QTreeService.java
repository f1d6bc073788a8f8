package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.dtos.qtree.QTreeDTO;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link QTreeService} that provide method to invoke rest api with filters
 *
 */
public interface QTreeService extends DataCenterInventoryService<QTreeDTO> {

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters - List of FilterParameter
     * @param sort - SortParameter
     * @param insight - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize - Page Size
     * @return - PaginatedGridData of {@link QTreeDTO}
     */
    @Override
    PaginatedGridData<QTreeDTO> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                             final int pageStartInclude, final int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    QTreeDTO getResourceByKey(String key);
}
