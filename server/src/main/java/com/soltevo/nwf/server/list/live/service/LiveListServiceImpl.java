/*
 * Specialises the session-backed service to Long ids. New list models are LiveListModel instances
 * built around the DAO that a subclass supplies.
 */
package com.soltevo.nwf.server.list.live.service;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;
import com.soltevo.nwf.shared.list.live.model.LiveListModel;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public abstract class LiveListServiceImpl<T extends HasUniqueId> extends BaseLiveListServiceImpl<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> implements LiveListService<T>
{
	@Override
	protected BaseLiveListModel<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> createLiveListModel()
	{
		return new LiveListModel<T>(getLiveListDao());
	}

	/**
	 * Read each time a model is created, which happens once per list instance id until that
	 * instance's session ends.
	 */
	protected abstract LiveListDao<T> getLiveListDao();
}
