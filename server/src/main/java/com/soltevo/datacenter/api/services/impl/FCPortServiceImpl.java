/*
 * Serves read-only paged listings and single lookups of FC ports. It passes REST filter, sort,
 * search and paging input to the injected FC port DAO and maps each entity to an FCPortDTO. Both
 * methods run in a read-only transaction and rely on conversion helpers inherited from
 * FCPortService.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.fcport.FCPortDTO;
import com.soltevo.datacenter.api.services.FCPortService;
import com.soltevo.datacenter.dao.FCPortDao;
import com.soltevo.datacenter.model.FCPort;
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

@Named("DatacenterFCPortService")
@RequestScoped
public class FCPortServiceImpl implements FCPortService {

    @Inject
    private FCPortDao dcFCPortDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<FCPortDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search,
            int offset, int limit) {
        // Its return value is unused, so it affects the query only through the list, which is why
        // it runs before conversion.
        updateFilters(filters);
        // Name ascending is supplied as the default sort along with the caller's sort. Offset and
        // limit go through unchanged.
        PaginatedGridData<FCPort> paginatedGridData = dcFCPortDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<FCPortDTO> fcPortList = new ArrayList<FCPortDTO>();
        for (FCPort fcPort : paginatedGridData.getPaginatedElementData()) {
            fcPortList.add(FCPortDTO.build(fcPort));
        }
        // The DAO's metadata is kept as is, so totals match the entity query.
        return new PaginatedGridData<FCPortDTO>(fcPortList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public FCPortDTO getResourceByKey(String fcPortKey) {
        FCPort fcPort = dcFCPortDao.getResourceByKey(fcPortKey);
        // An unknown key's DAO result reaches the builder unchecked.
        return FCPortDTO.build(fcPort);
    }
}
