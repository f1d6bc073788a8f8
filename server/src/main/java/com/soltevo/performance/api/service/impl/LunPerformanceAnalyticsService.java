/*
 * Serves one page of LUN analytics rows for a grid. The request's filters and sort are converted
 * to database form, with LUN name ascending supplied as the default ordering. The DAO runs the
 * paged query with the search text, offset and limit. Each model row is mapped to a DTO in page
 * order, and the DAO's pagination metadata is passed through.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.lun.LunAnalyticsDTO;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.LunAnalyticsDao;
import com.soltevo.performance.models.LunAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterLunPerformanceAnalyticsService") 
@RequestScoped
public class LunPerformanceAnalyticsService implements DatacenterAnalyticsService<LunAnalyticsDTO> {
    
    @Inject
    LunAnalyticsDao lunAnalyticsDao;

    @Override 
    public PaginatedGridData<LunAnalyticsDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
        // LUN name ascending is given to addDefaultSortToDatabaseSorting with the caller's
        // converted sort, so a request without its own sort still passes an ordering.
        PaginatedGridData<LunAnalytics> paginatedGridData = lunAnalyticsDao.getResources(convertFilterToDatabaseFiltering(filters), 
                                        addDefaultSortToDatabaseSorting(AttributeType.LUN_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset,  limit);
        List<LunAnalyticsDTO> lunList = new ArrayList<>();
        // One DTO per model keeps the list the same size and order as the page.
        for(LunAnalytics lun : paginatedGridData.getPaginatedElementData()) {
            lunList.add( LunAnalyticsDTO.LunAnalyticsDTOBuilder.build(lun));
        }
		
		// Pagination metadata is reused from the DAO result, so totals describe the database
		// query.
		return new PaginatedGridData<LunAnalyticsDTO>(lunList, paginatedGridData.getPaginationMetaData());
    }
}
