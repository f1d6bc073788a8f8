package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * In-memory live list DAO with Long ids.
 * 
 * @param <T>
 *          The type of object managed by this list.
 */
public class MemoryLiveListDao<T extends HasUniqueId> extends BaseMemoryLiveListDao<Long, T> implements LiveListDao<T> {

}
