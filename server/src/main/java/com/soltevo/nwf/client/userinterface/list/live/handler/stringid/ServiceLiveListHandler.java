package com.soltevo.nwf.client.userinterface.list.live.handler.stringid;

import com.soltevo.nwf.client.userinterface.list.live.handler.BaseServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.stringid.LiveListView;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListServiceAsync;

/**
 * A live list handler of items with string ids, fed by a live list service.
 *
 * @param <T> the type of the items
 * @param <V> the type of the view
 * @param <S> the type of the service
 */
public class ServiceLiveListHandler<T extends HasUniqueId, V extends LiveListView<T, ?>, S extends LiveListServiceAsync<T>>
        extends BaseServiceLiveListHandler<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>, V, S> {

    @Override
    protected ItemRangeRequest<T> createItemRangeRequest() {
        return new ItemRangeRequest<T>();
    }
}
