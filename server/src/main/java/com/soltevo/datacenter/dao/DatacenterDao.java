package com.soltevo.datacenter.dao;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface DatacenterDao<T>  {

    static final Logger LOG = LoggerFactory.getLogger(DatacenterDao.class);

    /**
     * Retrieve specific resources based on filters like filterCriterion, gridColumnSorts, limit,
     * offset
     *
     * @param filterCriterion A list of filters to apply to retrieved resources
     * @param gridColumnSorts A list of columns by which to sort returned resources
     * @param search          A string used to find resources by matching specific search fields if provided.
     * @param offset          The offset determines which resource are returned. A offset will start at the first
     *                        resource.
     * @param limit           The limit for resources returned.
     * @return filtered/sorted list of requested resources.
     */
    PaginatedGridData<T> getResource(List<FilterCriterion> filterCriterion, List<GridColumnSort> gridColumnSorts, String search, int offset, int limit);

    /**
     * Retrieve specific resource based on resource key.
     *
     * @param key resource key of requested resource.
     * @return Requested resource.
     */
    T getResourceByKey(String key);

    /**
     * Create Paginated grid data
     *
     * @param data List of resources to be put in Paginated grid data
     * @param limit Limit passed while querying
     * @param offset Offset passed while querying
     * @param totalCount Total number of record present in db for resource
     * @return Paginated grid data
     */
	default PaginatedGridData<T> convertToPaginatedGridData(List<T> data, int limit, int offset, int totalCount) {
        PaginatedGridData<T> paginatedData;
        // Null and empty data are treated alike, so callers always get a non-null, possibly empty
        // list.
        if ((null != data) && !data.isEmpty()) {
            int totalNumberOfPages = 1;
            int currentPage = 1;
            if (limit > 0) {
                // Ceiling division without floating point: totalCount 25 with limit 10 gives (25 +
                // 9) / 10 = 3 pages. A limit of zero or less keeps the single-page defaults and
                // avoids division by zero.
                totalNumberOfPages = (totalCount + limit - 1) / limit;
                // Pages are 1-based: offset 20 with limit 10 gives page 3. An offset that is not a
                // multiple of limit rounds down to the page it starts in.
                currentPage = (offset / limit) + 1;
            }

            PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
            paginatedData = new PaginatedGridData(data, pmd);
        } else {
            LOG.debug("No record found.");
            // With no rows the page count and current page are both 0, while totalCount is still
            // passed through as given.
            PaginationMetaData pmd = new PaginationMetaData(totalCount, 0, 0);
            paginatedData = new PaginatedGridData(new ArrayList<>(), pmd);
        }
        return paginatedData;
    }

}
