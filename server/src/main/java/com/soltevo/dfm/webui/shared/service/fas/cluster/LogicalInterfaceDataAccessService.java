package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;

/**
 * Remote service that loads aggregation data for a logical interface.
 */
public interface LogicalInterfaceDataAccessService extends RemoteService
{

	
    /**
     * Returns aggregation data for the given logical interface
     * @param ref logicalInterface
     * @return aggregation data for logicalInterface
     */
    public LogicalInterfaceAggregationDto loadAggregationData(final DomainObjectReferenceDto ref);


}
