package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * Inherits the aggregation load from AggregationDataAccessServiceAsync typed to LunAggregationDto,
 * so only loadSummary is declared here.
 */
public interface LunDataAccessServiceAsync extends AggregationDataAccessServiceAsync<LunAggregationDto>
{
    /**
     * Loads data for summary page of a particular lun.
     *
     * @param id id of current item
     *
     * @see LunDataAccessService#loadSummary(Long )
     */

    void loadSummary(Long id, AsyncCallback<LunSummaryDto> lunSummary);
}
