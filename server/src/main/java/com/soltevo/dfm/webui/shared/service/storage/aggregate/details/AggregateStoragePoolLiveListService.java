/*
 * Binds the generic live-list service contract to AggregateStoragePoolLiveListDto rows and
 * declares no methods of its own.
 */
package com.soltevo.dfm.webui.shared.service.storage.aggregate.details;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface AggregateStoragePoolLiveListService extends LiveListService<AggregateStoragePoolLiveListDto>
{
}
