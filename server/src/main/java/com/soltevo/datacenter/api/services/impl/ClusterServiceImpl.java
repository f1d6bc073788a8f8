/*
 * Serves read-only paged listings and single lookups of clusters. It hands REST filter, sort,
 * search and paging input to the injected cluster DAO and converts entities with
 * ClusterDTO.ClusterListDtoBuilder. Both methods run in a read-only transaction and rely on
 * conversion helpers inherited from ClusterService.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.cluster.ClusterDTO;
import com.soltevo.datacenter.api.services.ClusterService;
import com.soltevo.datacenter.dao.ClusterDao;
import com.soltevo.datacenter.model.Cluster;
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

@Named("DatacenterClusterService")
@RequestScoped
public class ClusterServiceImpl implements ClusterService {

    @Inject
    private ClusterDao dcClusterDao;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<ClusterDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search,
            int offset, int limit) {

        // No updateFilters call precedes the conversion here, so filters reach the DAO as given.
        // Name ascending is the default sort paired with the caller's sort.
        PaginatedGridData<Cluster> paginatedGridData = dcClusterDao.getResource(convertFilterToDatabaseFiltering(filters),
                addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search,
                offset, limit);
        List<ClusterDTO> clusterList = new ArrayList<ClusterDTO>();
        for (Cluster node : paginatedGridData.getPaginatedElementData()) {
            // The same list builder is used here and in getResourceByKey, so a single lookup
            // returns the same DTO shape as a listing row.
            clusterList.add(ClusterDTO.ClusterListDtoBuilder.build(node));
        }
        // The pagination metadata comes straight from the DAO result.
        return new PaginatedGridData<ClusterDTO>(clusterList, paginatedGridData.getPaginationMetaData());
    }

    @Override
    @Transactional(readOnly = true)
    public ClusterDTO getResourceByKey(String clusterKey) {
        Cluster cluster = dcClusterDao.getResourceByKey(clusterKey);
        // The DAO result is built without a null check, so handling of an unknown key rests with
        // the builder.
        return ClusterDTO.ClusterListDtoBuilder.build(cluster);
    }
}
