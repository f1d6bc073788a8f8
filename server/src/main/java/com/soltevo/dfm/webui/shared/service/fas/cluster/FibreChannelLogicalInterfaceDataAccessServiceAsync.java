package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfceSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * Thix extension of {@link AggregationDataAccessServiceAsync} interface should be used when you
 * need more methods than those provided by standard  {@link AggregationDataAccessServiceAsync}
 * interface, i.e. when your application needs to load extra data for the entity that was
 * originally listed in the grid on the current page.
 */
public interface FibreChannelLogicalInterfaceDataAccessServiceAsync extends
        AggregationDataAccessServiceAsync<FibreChannelLogicalInterfaceAggregationDto>
{
	/**
	 * Returns summary data for the given FibreChannelLogicalInterface (by id)
	 * @param id logicalInterfaceId to load for
	 * @param callback receives the summary data for  FibreChannelLogicalInterface
	 */
	public void loadSummary(Long id, AsyncCallback<FibreChannelLogicalInterfceSummaryDto> callback);
}
