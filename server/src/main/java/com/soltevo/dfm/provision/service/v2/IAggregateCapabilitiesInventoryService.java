/*
 * Read-only inventory contract for aggregate capabilities, offering a filtered, sorted page scoped
 * to a cluster key and a single lookup by key.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.rest.dto.v2.AggregateCapabilitiesDto;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

public interface IAggregateCapabilitiesInventoryService {

	/**
	 * Offset comes before limit here, the reverse of the Active Directory listing.
	 */
	PaginatedGridData<AggregateCapabilitiesDto> getAllAggregateCapabilities(List<FilterParameter> filterParameters, 
			SortParameter sortParameter, String clusterKey, int offset, int limit);

	AggregateCapabilitiesDto getAggregateCapabilitiesByKey(String uuidKey);
}
