package com.soltevo.nwf.shared.list.live.message.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;

/**
 * Response containing a live list range with string ids.
 */
public class ItemRangeResponse<T extends HasUniqueId> extends BaseItemRangeResponse<String, T> {
}
