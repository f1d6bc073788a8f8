/*
 * Narrows the inventory contract to CIFS share records: a filtered, sorted, paged listing and a
 * lookup by resource key, with no filter rewriting of its own.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.dtos.cifsshares.CifsShareDto;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

public interface CifsShareService extends DataCenterInventoryService<CifsShareDto>{
	

	@Override
	public PaginatedGridData<CifsShareDto> getResources(final List<FilterParameter> filterList, SortParameter sort, 
			String asc, int offset, int limit);
	
	@Override
	public CifsShareDto getResourceByKey(final String key);
}
