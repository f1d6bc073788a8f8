/*
 * Serves one page of FC port analytics rows for a grid. The caller's filters and sort are
 * converted to database form, with port name ascending supplied as the default ordering. The DAO
 * runs the paged query with the search text, offset and limit. Each returned model row is mapped
 * to a DTO in order, and the DAO's pagination metadata is reused unchanged.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.fcport.FCPortAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.FCPortAnalyticsDao;
import com.soltevo.performance.models.FCPortAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterFCPortAnalyticsService")
@RequestScoped
public class FCPortAnalyticsService implements DatacenterAnalyticsService<FCPortAnalyticsDto> {
    
    @Inject 
    FCPortAnalyticsDao fcPortAnalyticsDao;

    @Override
    public PaginatedGridData<FCPortAnalyticsDto> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // The port name ascending default is handed to addDefaultSortToDatabaseSorting along with
        // the converted caller sort, so an ordering is passed even when the request has none.
        PaginatedGridData<FCPortAnalytics> paginatedGridData = fcPortAnalyticsDao.getResources(convertFilterToDatabaseFiltering(filters), 
        addDefaultSortToDatabaseSorting(AttributeType.FCP_PORT_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset, limit);
        List<FCPortAnalyticsDto> fcPortList = new ArrayList<>();
        // One DTO is built per model, so the DTO list keeps the page's size and order.
        for(FCPortAnalytics fcport : paginatedGridData.getPaginatedElementData()) {
            fcPortList.add( FCPortAnalyticsDto.FCPortAnalyticsDtoBuilder.build(fcport));
        }
		
		// The totals and page position in the metadata come straight from the DAO query.
		return new PaginatedGridData<FCPortAnalyticsDto>(fcPortList, paginatedGridData.getPaginationMetaData());
    }	
   
}
