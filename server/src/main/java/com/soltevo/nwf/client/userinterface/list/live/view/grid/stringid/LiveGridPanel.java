package com.soltevo.nwf.client.userinterface.list.live.view.grid.stringid;

import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.BaseLiveGridPanel;
import com.soltevo.nwf.client.userinterface.list.live.view.stringid.LiveListView;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * A live grid of items with text ids (see {@link BaseLiveGridPanel}).
 *
 * @param <T> the type of the items
 * @param <H> the type of the handler
 */
public class LiveGridPanel<T extends HasUniqueId, H extends LiveListHandler<String, T>> extends
        BaseLiveGridPanel<String, T, H> implements LiveListView<T, H> {

    public LiveGridPanel() {
        super();
    }
}
