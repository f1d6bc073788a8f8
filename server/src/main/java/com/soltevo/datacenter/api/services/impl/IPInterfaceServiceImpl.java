/*
 * Turns IP interface records from the datacenter DAO into DTOs for the REST layer, either as one
 * page of a filtered, sorted and searched list or as one record found by key. Both methods run in
 * read-only transactions. Each stored IPInterface passes through the DTO builder before it is
 * returned.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.ipinterface.IPInterfaceDTO;
import com.soltevo.datacenter.api.services.IPInterfaceService;
import com.soltevo.datacenter.dao.IPInterfaceDao;
import com.soltevo.datacenter.model.IPInterface;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterIPInterfaceService")
@RequestScoped
public class IPInterfaceServiceImpl implements IPInterfaceService {

  /**
   * This DAO serves both read paths; filters and sorting reach it already converted to database
   * form.
   */
  @Inject private IPInterfaceDao dcIPInterfaceDao;

  @Override
  @Transactional(readOnly = true)
  public PaginatedGridData<IPInterfaceDTO> getResources(
      List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
    // The caller's filter list is updated first, so the conversion in the DAO call below works on
    // the updated filters.
    updateFilters(filters);
    // NAME ascending is given as the default sort, together with the caller's converted sort
    // parameter.
    PaginatedGridData<IPInterface> paginatedGridData =
        dcIPInterfaceDao.getResource(
            convertFilterToDatabaseFiltering(filters),
            addDefaultSortToDatabaseSorting(
                AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
            search,
            offset,
            limit);
    List<IPInterfaceDTO> ipInterfaceList = new ArrayList<>();

    for (IPInterface ipInterface : paginatedGridData.getPaginatedElementData()) {
      ipInterfaceList.add(
          IPInterfaceDTO.IPInterfaceDTOBuilder.build(
              ipInterface));
    }

    // The pagination metadata is taken unchanged from the DAO result, so it describes the same
    // page of entities that was just converted.
    return new PaginatedGridData<>(
        ipInterfaceList, paginatedGridData.getPaginationMetaData());
  }

  @Override
  @Transactional(readOnly = true)
  public IPInterfaceDTO getResourceByKey(String ipInterfaceKey) {
    // There is no null check here; whatever the DAO returns for the key goes straight to the DTO
    // builder.
    IPInterface ipInterface =
        dcIPInterfaceDao.getResourceByKey(ipInterfaceKey);
    return IPInterfaceDTO.IPInterfaceDTOBuilder.build(
        ipInterface);
  }
}
