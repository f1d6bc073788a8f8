/*
 * Serves read-only paged listings and single lookups of FC interfaces. It forwards REST filter,
 * sort, search and paging input to the injected FC interface DAO and turns each entity into an
 * FCInterfaceDTO. Both methods run in a read-only transaction, and conversion relies on helpers
 * inherited from FCInterfaceService.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.fcinterface.FCInterfaceDTO;
import com.soltevo.datacenter.api.services.FCInterfaceService;
import com.soltevo.datacenter.dao.FCInterfaceDao;
import com.soltevo.datacenter.model.FCInterface;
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

@Named("DatacenterFCInterfaceService")
@RequestScoped
public class FCInterfaceServiceImpl implements FCInterfaceService {

    @Inject
    private FCInterfaceDao dcFCInterfaceDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<FCInterfaceDTO> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // Its result is ignored, so any change it makes must live in the filter list, and it has
        // to precede the conversion that reads that list.
        updateFilters(filters);

        // NAME ascending is given as the default sort next to the caller's converted sort. Search,
        // offset and limit pass through unchanged.
        PaginatedGridData<FCInterface> paginatedGridData = dcFCInterfaceDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<FCInterfaceDTO> fcInterfaceList = new ArrayList<FCInterfaceDTO>();
        for (FCInterface fcInterface : paginatedGridData.getPaginatedElementData()) {
            fcInterfaceList.add(FCInterfaceDTO.build(fcInterface));
        }
        // The pagination metadata is copied from the DAO result, so its counts refer to the entity
        // query.
        return new PaginatedGridData<FCInterfaceDTO>(fcInterfaceList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public FCInterfaceDTO getResourceByKey(String fcInterfaceKey) {
        FCInterface fcInterface = dcFCInterfaceDao.getResourceByKey(fcInterfaceKey);
        // The DAO result for the key is built without any null check here.
        return FCInterfaceDTO.build(fcInterface);
    }

}
