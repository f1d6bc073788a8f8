/*
 * Returns one page of cluster analytics rows. Filters and sort are translated by the
 * DatacenterAnalyticsService defaults, and cluster name is added as the last sort key. The DAO
 * page is mapped row by row into ClusterAnalyticsDto objects, and the original pagination metadata
 * is reused.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.cluster.ClusterAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.ClusterAnalyticsDao;
import com.soltevo.performance.models.ClusterAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterClusterAnalyticsService")
@RequestScoped
public class ClusterPerformanceAnalyticsService implements DatacenterAnalyticsService<ClusterAnalyticsDto> {

  @Inject
  private ClusterAnalyticsDao clusterAnalyticsDao;

  @Override
  public PaginatedGridData<ClusterAnalyticsDto> getResources(List<FilterParameter> filters, SortParameter sort,
      String search, int offset, int limit) {
    // A requested sort stays first and the cluster-name key follows in the same direction. Without
    // a sort, the result is cluster name ascending only. A null filter list becomes an empty
    // criterion list.
    PaginatedGridData<ClusterAnalytics> paginatedGridData = clusterAnalyticsDao.getResources(
        convertFilterToDatabaseFiltering(filters),
        addDefaultSortToDatabaseSorting(AttributeType.WORKLOAD_CLUSTER_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
        search,
        offset,
        limit);

    List<ClusterAnalyticsDto> clusterList = new ArrayList<>();
    // Mapping keeps the DAO row order, so the database sort reaches the caller intact.
    for (ClusterAnalytics cluster : paginatedGridData.getPaginatedElementData()) {
      clusterList.add(ClusterAnalyticsDto.ClusterAnalyticsDtoBuilder.build(cluster));
    }
    return new PaginatedGridData<>(clusterList, paginatedGridData.getPaginationMetaData());
  }
}
