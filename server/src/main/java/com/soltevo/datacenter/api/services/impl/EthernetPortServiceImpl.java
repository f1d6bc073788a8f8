/*
 * Serves read-only paged listings and single lookups of Ethernet ports. It forwards REST filter,
 * sort, search and paging input to the injected port DAO and wraps each entity in an
 * EthernetPortDTO. Both methods run in a read-only transaction, and conversion uses helpers
 * inherited from EthernetPortService.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.ethernetport.EthernetPortDTO;
import com.soltevo.datacenter.api.services.EthernetPortService;
import com.soltevo.datacenter.dao.EthernetPortDao;
import com.soltevo.datacenter.model.EthernetPort;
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

@Named("DatacenterEthernetPortService")
@RequestScoped
public class EthernetPortServiceImpl implements EthernetPortService {

    @Inject
    private EthernetPortDao dcEthernetPortDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<EthernetPortDTO> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // The return value is discarded, so any adjustment has to show up in the list itself, and
        // it must run before the conversion below reads that list.
        updateFilters(filters);

        // NAME ascending is passed as the default sort together with the converted caller sort.
        // Offset and limit are forwarded untouched.
        PaginatedGridData<EthernetPort> paginatedGridData = dcEthernetPortDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<EthernetPortDTO> ethernetPortList = new ArrayList<EthernetPortDTO>();
        for (EthernetPort ethernetPort : paginatedGridData.getPaginatedElementData()) {
            ethernetPortList.add(EthernetPortDTO.build(ethernetPort));
        }
        // The DAO's metadata is kept, so totals and paging describe the entity query, not the DTO
        // list.
        return new PaginatedGridData<EthernetPortDTO>(ethernetPortList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public EthernetPortDTO getResourceByKey(String ethernePortKey) {
        EthernetPort ethernetPort = dcEthernetPortDao.getResourceByKey(ethernePortKey);
        // The key lookup result is built directly, with no null check in this method.
        return EthernetPortDTO.build(ethernetPort);
    }

}
