package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * A live grid of items with long ids (see {@link BaseLiveGridPanel}).
 *
 * @param <T> the type of the items
 * @param <H> the type of the handler
 */
public class LiveGridPanel<T extends HasUniqueId, H extends LiveListHandler<Long, T>> extends
        BaseLiveGridPanel<Long, T, H> implements LiveListView<T, H> {

    public LiveGridPanel() {
        super();
    }
}
