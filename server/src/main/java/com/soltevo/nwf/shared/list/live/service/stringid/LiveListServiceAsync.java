package com.soltevo.nwf.shared.list.live.service.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListServiceAsync;

/**
 * Live list service async interface with the client item IDs using String values.
 */
public interface LiveListServiceAsync<T extends HasUniqueId>
    extends BaseLiveListServiceAsync<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
{
}
