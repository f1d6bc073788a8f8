/*
 * Serves read-only paged listings and single lookups of aggregates. It passes REST filter, sort,
 * search and paging input to the injected aggregate DAO and turns each returned entity into an
 * AggregateDTO. Both entry points run in a read-only transaction. Filter and sort conversion
 * relies on helper methods inherited from AggregateService, since the class has no superclass of
 * its own.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.aggregate.AggregateDTO;
import com.soltevo.datacenter.api.services.AggregateService;
import com.soltevo.datacenter.dao.AggregateDao;
import com.soltevo.datacenter.model.Aggregate;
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

@Named("DatacenterAggregateService")
@RequestScoped
public class AggregateServiceImpl implements AggregateService {

    @Inject
    private AggregateDao dcAggregateDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<AggregateDTO> getResources(List<FilterParameter> filters, SortParameter sort,
            String search, int offset, int limit) {
        // The return value is ignored, so any change must reach the DAO through the filter list
        // itself, which is why this runs before the conversion below.
        updateFilters(filters);

        // NAME ascending is handed over as the default sort along with the caller's converted
        // sort. Offset, limit and search go to the DAO unchanged.
        PaginatedGridData<Aggregate> paginatedGridData = dcAggregateDao.getResource(
                convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<AggregateDTO> aggregateList = new ArrayList<AggregateDTO>();
        for (Aggregate aggregate : paginatedGridData.getPaginatedElementData()) {
            aggregateList.add(AggregateDTO.build(aggregate));
        }
        // The DAO's pagination metadata is reused as is, so its totals describe the entity query
        // while the element list holds the DTOs in the same order.
        return new PaginatedGridData<AggregateDTO>(aggregateList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public AggregateDTO getResourceByKey(String aggregateKey) {
        Aggregate aggregate = dcAggregateDao.getResourceByKey(aggregateKey);
        // Whatever the DAO returns for the key, including no match, goes straight to the builder
        // with no check here.
        return AggregateDTO.build(aggregate);
    }

}
