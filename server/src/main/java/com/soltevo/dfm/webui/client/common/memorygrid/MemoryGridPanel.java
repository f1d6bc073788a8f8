package com.soltevo.dfm.webui.client.common.memorygrid;

import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.item.HasUniqueId;

import java.util.List;

/**
 * Grid whose rows are supplied from a list in memory.
 * <p />
 * Rows in this grid are retrieved by way of a {@link MemoryGridHandler} and its
 * MemoryLiveListServiceAsync, which retrieve rows from a list in memory. This list is only
 * populated to the grid when it is rendered.
 */
public class MemoryGridPanel<T extends HasUniqueId> extends LiveGridPanel<T, MemoryGridHandler<T>>
{

    /**
     * Replace the items in the grid with the contents of the provided list.
     * <p />
     * <strong>Note:</strong> if the grid is already rendered, it will be refreshed; otherwise, it must be first
     * be explicitly rendered to the view for the items to be shown.
     * 
     * @param items A List of HasUniqueIds that will become the items in this grid.
     */
    public void setItems(List<T> items)
    {
        // All grid data goes through the handler's in-memory service; the grid keeps no copy of
        // its own.
        liveListHandler.setItems(items);
    }

}
