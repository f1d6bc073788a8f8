package com.soltevo.nwf.shared.list.live.message;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Request for a live list range.
 */
public class ItemRangeRequest<T extends HasUniqueId> extends BaseItemRangeRequest<Long, T> {
}
