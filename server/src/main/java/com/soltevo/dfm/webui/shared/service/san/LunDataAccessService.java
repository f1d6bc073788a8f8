package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;

/**
 * Synchronous LUN service; loadAggregationData is reached through the async twin's generic
 * aggregation supertype rather than a method declared there.
 */
public interface LunDataAccessService extends RemoteService
{
    /**
     * Loads the {@link com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto} for a lun by ID.
     *
     * @param lunId ID of the lun to return.
     *
     * @return {@link com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto} of the lun.
     */
    LunSummaryDto loadSummary(Long lunId);

    /**
     * Loads data for charts and details tab of #{@link LunAggregationDto} page.
     *
     * @param dto aggregation dto reference
     *
     * @return {@link LunAggregationDto} object with fields populated for a particular item.
     */
    LunAggregationDto loadAggregationData(DomainObjectReferenceDto dto);

}
