package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Interface to access data for live list models where unique ids are of type long.
 */
public interface LiveListDao<T extends HasUniqueId> extends BaseLiveListDao<Long, T> {
}
