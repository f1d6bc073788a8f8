/*
 * Serves one page of FC interface analytics rows for a grid. The request's filters and sort are
 * converted to database form, and the DAO runs the paged query with the search text, offset and
 * limit. Each model row on the returned page is then mapped to a DTO. The DAO's pagination
 * metadata is reused as is, so totals and page positions describe the database query. The bean is
 * request scoped and keeps no state apart from the injected DAO.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfaceAnalyticsDTO;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.FCInterfaceAnalyticsDao;
import com.soltevo.performance.models.FCInterfaceAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterFCInterfacePerformanceAnalyticsService")
@RequestScoped
public class FCInterfacePerformanceAnalyticsService implements DatacenterAnalyticsService<FCInterfaceAnalyticsDTO> {
    
    @Inject
    FCInterfaceAnalyticsDao fcInterfaceAnalyticsDao;

    @Override
    public PaginatedGridData<FCInterfaceAnalyticsDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
        // Passes interface name ascending as the default ordering together with the caller's
        // converted sort. How the two combine is decided inside addDefaultSortToDatabaseSorting,
        // so a request that sends no sort still supplies an ordering to the DAO.
        PaginatedGridData<FCInterfaceAnalytics> paginatedGridData = fcInterfaceAnalyticsDao.getResources(convertFilterToDatabaseFiltering(filters),
            addDefaultSortToDatabaseSorting(AttributeType.FCP_INTERFACE_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset, limit);
        List<FCInterfaceAnalyticsDTO> fcInterfaceList = new ArrayList<>();
        // Maps one model to one DTO in page order, so the DTO list has the same size and order as
        // the DAO page.
        for (FCInterfaceAnalytics fcInterface : paginatedGridData.getPaginatedElementData()) {
            fcInterfaceList.add(FCInterfaceAnalyticsDTO.FCInterfaceAnalyticsDTOBuilder.build(fcInterface));
        }
        // The same pagination metadata object goes into the new result.
        return new PaginatedGridData<FCInterfaceAnalyticsDTO>(fcInterfaceList, paginatedGridData.getPaginationMetaData());
    }

}
