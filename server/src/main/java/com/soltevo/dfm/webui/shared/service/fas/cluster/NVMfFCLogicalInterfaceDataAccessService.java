package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfceSummaryDto;

/**
 * Adds loadSummary beside loadAggregationData; the async interface inherits its aggregation method
 * from AggregationDataAccessServiceAsync.
 */
public interface NVMfFCLogicalInterfaceDataAccessService extends RemoteService
{
    /**
     * Returns aggregation data for the given NVMf FC logical interface
     * @param ref NVMf FC logical interface
     * @return aggregation data for the NVMf FC logical interface
     */
    public NVMfFCLogicalInterfaceAggregationDto loadAggregationData(final DomainObjectReferenceDto ref);

	/**
	 * Returns summary data for the given NVMf FC logical interface (by id)
	 * @param id logicalInterfaceId to load for
	 * @return summary data for the NVMf FC logical interface
	 */
	public NVMfFCLogicalInterfceSummaryDto loadSummary(Long id);
}
