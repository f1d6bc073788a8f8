package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfceSummaryDto;

/**
 * Remote service that loads aggregation and summary data for a FibreChannelLogicalInterface.
 */
public interface FibreChannelLogicalInterfaceDataAccessService extends RemoteService
{
    /**
     * Returns aggregation data for the given FibreChannelLogicalInterface
     * @param ref FibreChannelLogicalInterface
     * @return aggregation data for  FibreChannelLogicalInterface
     */
    public FibreChannelLogicalInterfaceAggregationDto loadAggregationData(final DomainObjectReferenceDto ref);

	/**
	 * Returns summary data for the given FibreChannelLogicalInterface (by id)
	 * @param id logicalInterfaceId to load for
	 * @return summary data for FibreChannelLogicalInterface
	 */
	public FibreChannelLogicalInterfceSummaryDto loadSummary(Long id);
}
