/*
 * Serves one page of IP interface analytics rows for a grid. Filters and sort from the request are
 * converted to database form, with interface name ascending supplied as the default ordering. The
 * DAO runs the paged query with the search text, offset and limit. Each model row on the page is
 * mapped to a DTO in order, and the DAO's pagination metadata is passed into the result unchanged.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.IPInterfaceAnalyticsDao;
import com.soltevo.performance.models.IPInterfaceAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterIPInterfacePerformanceAnalyticsService")
@RequestScoped
public class IPInterfaceAnalyticsService implements DatacenterAnalyticsService<IPInterfaceAnalyticsDto> {
    
    @Inject 
    IPInterfaceAnalyticsDao ipInterfaceAnalyticsDao;

    @Override
    public PaginatedGridData<IPInterfaceAnalyticsDto> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // The name ascending default goes to addDefaultSortToDatabaseSorting together with the
        // caller's converted sort, so the DAO always gets an ordering argument built from both.
        PaginatedGridData<IPInterfaceAnalytics> paginatedGridData = ipInterfaceAnalyticsDao.getResources(convertFilterToDatabaseFiltering(filters), 
        addDefaultSortToDatabaseSorting(AttributeType.IP_INTERFACE_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset, limit);
        List<IPInterfaceAnalyticsDto> ipInterfaceList = new ArrayList<>();
        // Mapping is one to one, so the DTO list matches the DAO page in size and order.
        for(IPInterfaceAnalytics ipInterface : paginatedGridData.getPaginatedElementData()) {
            ipInterfaceList.add( IPInterfaceAnalyticsDto.IPInterfaceAnalyticsDtoBuilder.build(ipInterface));
        }
		
		// The metadata object is the one the DAO returned, so counts and offsets reflect the query
		// rather than anything done here.
		return new PaginatedGridData<IPInterfaceAnalyticsDto>(ipInterfaceList, paginatedGridData.getPaginationMetaData());
    }	
   
}
