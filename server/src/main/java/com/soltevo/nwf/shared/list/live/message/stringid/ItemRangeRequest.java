package com.soltevo.nwf.shared.list.live.message.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;

/**
 * Request for a live list range with string ids.
 */
public class ItemRangeRequest<T extends HasUniqueId> extends BaseItemRangeRequest<String, T> {
}
