package com.soltevo.nwf.shared.list.live.model.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListDao;

/**
 * The live list DAO interface that uses string keys.
 * 
 * @param <T>
 *            DTO type whose unique ID is a string
 */
public interface LiveListDao<T extends HasUniqueId>
	extends BaseLiveListDao<String, T> {
}
