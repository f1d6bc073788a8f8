package com.soltevo.nwf.client.userinterface.list.live.handler;

import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * A live list handler of items with long ids, fed by a live list service.
 *
 * @param <T> the type of the items
 * @param <V> the type of the view
 * @param <S> the type of the service
 */
public class ServiceLiveListHandler<T extends HasUniqueId, V extends LiveListView<T, ?>, S extends LiveListServiceAsync<T>>
        extends BaseServiceLiveListHandler<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>, V, S> {

    @Override
    protected ItemRangeRequest<T> createItemRangeRequest() {
        return new ItemRangeRequest<T>();
    }
}
