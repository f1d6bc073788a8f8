package com.soltevo.nwf.client.userinterface.list.live.service;

import java.util.List;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.model.BaseMemoryLiveListDao;
import com.soltevo.nwf.shared.list.live.model.LiveListModel;
import com.soltevo.nwf.shared.list.live.model.MemoryLiveListDao;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * A live list service over items with long ids held in the browser's memory.
 *
 * @param <T> the type of the items
 */
public class MemoryLiveListServiceAsync<T extends HasUniqueId>
        extends BaseMemoryLiveListServiceAsync<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
        implements LiveListServiceAsync<T> {

    @Override
    protected BaseLiveListModel<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> createLiveListModel() {
        return new LiveListModel<T>((MemoryLiveListDao<T>) getDao());
    }

    @Override
    protected BaseMemoryLiveListDao<Long, T> createMemoryLiveListDao() {
        return new MemoryLiveListDao<T>();
    }

    /**
     * @param ids the ids of the items removed from the list
     */
    public void deleteItems(List<Long> ids) {
        getDao().deleteItems(ids);
        itemsChanged();
    }
}
