package com.soltevo.nwf.client.userinterface.list.live.view.stringid;

import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.BaseLiveListView;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * The view of a live list of items with string ids.
 *
 * @param <T> the type of the items
 * @param <H> the type of its handler
 */
public interface LiveListView<T extends HasUniqueId, H extends LiveListHandler<String, T>>
        extends BaseLiveListView<String, T> {

    /**
     * @param handler the handler that fetches the items and keeps the selection
     */
    void setHandler(H handler);
}
