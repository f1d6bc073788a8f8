/*
 * Serves read-only paged listings and single lookups of CIFS shares. It forwards REST filter,
 * sort, search and paging input to the injected shares DAO and maps each entity to a CifsShareDto.
 * Both methods run in a read-only transaction and use conversion helpers inherited from
 * CifsShareService.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.cifsshares.CifsShareDto;
import com.soltevo.datacenter.api.services.CifsShareService;
import com.soltevo.datacenter.dao.CifsSharesDao;
import com.soltevo.datacenter.model.CifsShares;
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

@Named("DatacenterCifsShareService")
@RequestScoped
public class CifsShareServiceImpl implements CifsShareService {

    @Inject
    private CifsSharesDao dcCifsSharesDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<CifsShareDto> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {

        // Unlike the aggregate and port listings, no updateFilters step runs first, so the
        // caller's filters are converted exactly as passed. NAME ascending is supplied as the
        // default sort.
        PaginatedGridData<CifsShares> paginatedGridData = dcCifsSharesDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<CifsShareDto> cifsShareList = new ArrayList<CifsShareDto>();
        // Conversion keeps the DAO's element order, so the page stays sorted as the query returned
        // it.
        for (CifsShares cifsShare : paginatedGridData.getPaginatedElementData()) {
            cifsShareList.add(CifsShareDto.build(cifsShare));
        }
        // The DAO's pagination metadata is passed through unchanged, so counts match the entity
        // query.
        return new PaginatedGridData<CifsShareDto>(cifsShareList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public CifsShareDto getResourceByKey(String cifsShareKey) {
        CifsShares cifsShare = dcCifsSharesDao.getResourceByKey(cifsShareKey);
        // The DAO result for the key goes to the builder directly, with no null check in this
        // class.
        return CifsShareDto.build(cifsShare);
    }

}
