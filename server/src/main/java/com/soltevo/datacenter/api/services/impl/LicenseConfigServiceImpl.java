/*
 * Reads license records from the datacenter DAO and returns them as DTOs, either as a paginated,
 * filtered, sorted and searched list or as one record by key. Both methods run read-only and use
 * the same list DTO builder for each License entity.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.license.LicenseDTO;
import com.soltevo.datacenter.api.services.LicenseConfigService;
import com.soltevo.datacenter.dao.LicenseConfigDao;
import com.soltevo.datacenter.model.License;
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

@Named("DatacenterLicenseConfigService")
@RequestScoped
public class LicenseConfigServiceImpl implements LicenseConfigService {

  /**
   * This DAO backs both methods; it receives database-form filters and sorting.
   */
  @Inject private LicenseConfigDao dcLicenseConfigDao;

  @Override
  @Transactional(readOnly = true)
  public PaginatedGridData<LicenseDTO> getResources(
      List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
    // Filters are updated in place before conversion, and NAME ascending is given as the default
    // sort next to the caller's converted sort.
    updateFilters(filters);
    PaginatedGridData<License> paginatedGridData =
        dcLicenseConfigDao.getResource(
            convertFilterToDatabaseFiltering(filters),
            addDefaultSortToDatabaseSorting(
                AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
            search,
            offset,
            limit);
    List<LicenseDTO> licenseList = new ArrayList<>();
    for (License license : paginatedGridData.getPaginatedElementData()) {
      licenseList.add(LicenseDTO.LicenseListDtoBuilder.build(license));
    }

    // The DAO's pagination metadata is passed through with the converted license list.
    return new PaginatedGridData<>(licenseList, paginatedGridData.getPaginationMetaData());
  }

  @Override
  @Transactional(readOnly = true)
  public LicenseDTO getResourceByKey(String licenseKey) {
    // The record found by key is built with the same list builder as the paged rows, with no null
    // check first.
    License license = dcLicenseConfigDao.getResourceByKey(licenseKey);
    return LicenseDTO.LicenseListDtoBuilder.build(license);
  }
}
