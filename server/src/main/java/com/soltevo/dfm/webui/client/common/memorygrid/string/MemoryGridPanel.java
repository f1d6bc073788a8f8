/*
 * A live grid panel over an in-memory list: setRules replaces the whole list through the handler,
 * which refreshes the grid only if it is already rendered.
 */
package com.soltevo.dfm.webui.client.common.memorygrid.string;

import com.soltevo.nwf.client.userinterface.list.live.view.grid.stringid.LiveGridPanel;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

import java.util.List;

public class MemoryGridPanel<T extends HasUniqueId> extends LiveGridPanel<T, MemoryGridHandler<T>> {

    public MemoryGridPanel() {
                super();
    }
    
    public void setRules(List<T> objects) {
        liveListHandler.setItems(objects);
    }
}
