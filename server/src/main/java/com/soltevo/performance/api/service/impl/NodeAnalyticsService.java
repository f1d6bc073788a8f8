/*
 * Serves one page of node analytics rows for a grid. The caller's filters and sort are converted
 * to database form, with node name ascending supplied as the default ordering. The DAO runs the
 * paged query with the search text, offset and limit. Each returned model row is mapped to a DTO
 * in order, and the DAO's pagination metadata is reused unchanged.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.node.NodeAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.NodeAnalyticsDao;
import com.soltevo.performance.models.NodeAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterNodeAnalyticsService")
@RequestScoped
public class NodeAnalyticsService implements DatacenterAnalyticsService<NodeAnalyticsDto> {
    
    @Inject 
    NodeAnalyticsDao nodeAnalyticsDao;

    @Override
    public PaginatedGridData<NodeAnalyticsDto> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // Node name ascending goes to addDefaultSortToDatabaseSorting together with the converted
        // caller sort, so an ordering is passed even when the request sends none.
        PaginatedGridData<NodeAnalytics> paginatedGridData = nodeAnalyticsDao.getResources(convertFilterToDatabaseFiltering(filters), 
        addDefaultSortToDatabaseSorting(AttributeType.NODE_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset, limit);
        List<NodeAnalyticsDto> nodeList = new ArrayList<>();
        // Each model yields exactly one DTO, keeping the page's size and order.
        for(NodeAnalytics node : paginatedGridData.getPaginatedElementData()) {
            nodeList.add( NodeAnalyticsDto.NodeAnalyticsDtoBuilder.build(node));
        }
		
		// The metadata object comes from the DAO, so totals and page position reflect the query
		// itself.
		return new PaginatedGridData<NodeAnalyticsDto>(nodeList, paginatedGridData.getPaginationMetaData());
    }
}
