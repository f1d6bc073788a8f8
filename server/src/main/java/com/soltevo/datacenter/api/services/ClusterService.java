/*
 * Narrows the inventory contract to cluster records, re-declaring the paged listing and the key
 * lookup so both return ClusterDTO.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.dtos.cluster.ClusterDTO;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

public interface ClusterService extends DataCenterInventoryService<ClusterDTO> {
	
	@Override
	public PaginatedGridData<ClusterDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
			String asc, int offset, int limit);

	@Override
	public ClusterDTO getResourceByKey(String key);
}
