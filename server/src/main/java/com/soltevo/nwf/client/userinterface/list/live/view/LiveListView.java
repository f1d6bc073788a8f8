package com.soltevo.nwf.client.userinterface.list.live.view;

import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * The view of a live list of items with long ids.
 *
 * @param <T> the type of the items
 * @param <H> the type of its handler
 */
public interface LiveListView<T extends HasUniqueId, H extends LiveListHandler<Long, T>> extends BaseLiveListView<Long, T> {

    /**
     * @param handler the handler that fetches the items and keeps the selection
     */
    void setHandler(H handler);
}
