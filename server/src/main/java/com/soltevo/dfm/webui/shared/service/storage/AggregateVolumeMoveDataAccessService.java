package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;

/**
 * The id is the primary key of a volume move, not of an aggregate.
 */
public interface AggregateVolumeMoveDataAccessService extends RemoteService{
	
    /**
     * Loads {AggregateVolumeMoveSummaryDto}.
     * @param id primary key for the Volume Move whose summary is desired
     * @return {AggregateVolumeMoveSummaryDto}
     */
	AggregateVolumeMoveSummaryDto loadSummary(Long id);
}
