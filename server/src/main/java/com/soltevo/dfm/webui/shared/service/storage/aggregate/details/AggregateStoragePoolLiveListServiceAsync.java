/*
 * Async counterpart binding LiveListServiceAsync to AggregateStoragePoolLiveListDto, the same row
 * type as the synchronous side; it adds no methods.
 */
package com.soltevo.dfm.webui.shared.service.storage.aggregate.details;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface AggregateStoragePoolLiveListServiceAsync
                extends
                    LiveListServiceAsync<AggregateStoragePoolLiveListDto>
{

}
