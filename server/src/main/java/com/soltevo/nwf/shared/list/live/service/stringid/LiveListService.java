package com.soltevo.nwf.shared.list.live.service.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListService;

/**
 * Live list service with the client item IDs using String values.
 */
public interface LiveListService<T extends HasUniqueId>
    extends BaseLiveListService<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
{
}
