/*
 * Range response for live lists whose items have Long ids; adds no members.
 */
package com.soltevo.nwf.shared.list.live.message;

import com.soltevo.nwf.shared.item.HasUniqueId;

public class ItemRangeResponse<T extends HasUniqueId> extends BaseItemRangeResponse<Long, T> {
}
