/*
 * Returns one page of Ethernet port analytics rows. Filters and sort are converted to database
 * criteria by the DatacenterAnalyticsService defaults, and Ethernet port name is appended as a
 * tie-breaking sort key. Keywords, offset and limit go straight to the DAO. Each row is converted
 * to a DTO, and the page's pagination metadata is passed through unchanged.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortAnalyticsDTO;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.EthernetPortAnalyticsDao;
import com.soltevo.performance.models.EthernetPortAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterEthernetPortPerformanceAnalyticsService")
@RequestScoped
public class EthernetPortPerformanceAnalyticsService implements DatacenterAnalyticsService<EthernetPortAnalyticsDTO> {

  @Inject
  EthernetPortAnalyticsDao ethernetPortAnalyticsDao;

  @Override
  public PaginatedGridData<EthernetPortAnalyticsDTO> getResources(List<FilterParameter> filters, SortParameter sort,
      String keywords, int offset, int limit) {

    // The appended port-name key follows the order of the first requested sort. A descending sort
    // on a metric column becomes metric descending, then name descending. With no sort, only name
    // ascending applies.
    PaginatedGridData<EthernetPortAnalytics> paginatedGridData = ethernetPortAnalyticsDao.getResources(
        convertFilterToDatabaseFiltering(filters),
        addDefaultSortToDatabaseSorting(AttributeType.ETHERNET_PORT_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
        keywords,
        offset,
        limit);

    List<EthernetPortAnalyticsDTO> ethernetPortList = new ArrayList<>();
    // The DTO list is filled in DAO order, preserving the database sort and page contents.
    for (EthernetPortAnalytics ethernetPort : paginatedGridData.getPaginatedElementData()) {
      ethernetPortList.add(EthernetPortAnalyticsDTO.EthernetPortAnalyticsDTOBuilder.build(ethernetPort));
    }

    return new PaginatedGridData<>(ethernetPortList, paginatedGridData.getPaginationMetaData());
  }
}
