package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfceSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * The async side picks up loadAggregationData from the generic base, so only loadSummary is
 * declared here.
 */
public interface NVMfFCLogicalInterfaceDataAccessServiceAsync extends
        AggregationDataAccessServiceAsync<NVMfFCLogicalInterfaceAggregationDto>
{
	/**
	 * Returns summary data for the given NVMf FC logical interface (by id)
	 * @param id logicalInterfaceId to load for
	 * @param callback receives the summary data for the NVMf FC logical interface
	 */
	public void loadSummary(Long id, AsyncCallback<NVMfFCLogicalInterfceSummaryDto> callback);
}
