/*
 * Returns one page of aggregate analytics rows. Request filters and sort become database criteria
 * through the DatacenterAnalyticsService defaults, with aggregate name appended as a final sort
 * key. Each DAO row on the page is then mapped to a DTO. The DAO's pagination metadata is carried
 * over unchanged.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.aggregate.AggregateAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.AggregateAnalyticsDao;
import com.soltevo.performance.models.AggregateAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterAggregatePerformanceAnalyticsService")
@RequestScoped
public class AggregatePerformanceServiceImpl implements DatacenterAnalyticsService<AggregateAnalyticsDto> {

  @Inject
  AggregateAnalyticsDao aggregateAnalyticsDao;

  @Override
  public PaginatedGridData<AggregateAnalyticsDto> getResources(List<FilterParameter> filters, SortParameter sort,
      String search, int offset, int limit) {
    // The appended name sort inherits the order of the first requested sort. A descending sort on
    // another column gives that column descending, then name descending. With no sort given, the
    // list is name ascending alone.
    PaginatedGridData<AggregateAnalytics> paginatedGridData = aggregateAnalyticsDao.getResources(
        convertFilterToDatabaseFiltering(filters),
        addDefaultSortToDatabaseSorting(AttributeType.AGGREGATE_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
        search,
        offset,
        limit);

    List<AggregateAnalyticsDto> aggregateList = new ArrayList<>();
    // Rows are mapped in DAO order, so the database sort is kept in the returned list.
    for (AggregateAnalytics aggregate : paginatedGridData.getPaginatedElementData()) {
      aggregateList.add(AggregateAnalyticsDto.AggregateAnalyticsDtoBuilder.build(aggregate));
    }
    return new PaginatedGridData<>(aggregateList, paginatedGridData.getPaginationMetaData());
  }
}
