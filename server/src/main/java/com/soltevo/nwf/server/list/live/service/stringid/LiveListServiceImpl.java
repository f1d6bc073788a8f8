/*
 * The String-id counterpart of the Long-id service. It builds each new list model as a stringid
 * LiveListModel around the DAO a subclass supplies, and otherwise inherits the session-backed
 * behaviour.
 */
package com.soltevo.nwf.server.list.live.service.stringid;

import com.soltevo.nwf.server.list.live.service.BaseLiveListServiceImpl;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.model.stringid.LiveListDao;
import com.soltevo.nwf.shared.list.live.model.stringid.LiveListModel;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListService;

public abstract class LiveListServiceImpl<T extends HasUniqueId> extends BaseLiveListServiceImpl<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>> implements LiveListService<T>
{
	@Override
	protected BaseLiveListModel<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>> createLiveListModel()
	{
		// The new model is converted through the raw BaseLiveListModel type to match the declared
		// return type. This conversion is unchecked, so its type arguments are not verified at
		// compile time.
		return (BaseLiveListModel) new LiveListModel<T>(getLiveListDao());
	}

	protected abstract LiveListDao<T> getLiveListDao();
}
