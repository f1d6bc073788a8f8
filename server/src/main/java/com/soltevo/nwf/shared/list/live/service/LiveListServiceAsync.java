package com.soltevo.nwf.shared.list.live.service;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;

/**
 * Live list service async interface with the client item IDs using long values.
 */
public interface LiveListServiceAsync<T extends HasUniqueId>
    extends BaseLiveListServiceAsync<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
{
}
