package com.soltevo.dfm.webui.client.common.memorygrid;

import com.google.inject.Inject;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;
import com.soltevo.nwf.shared.item.HasUniqueId;

import java.util.List;

/**
 * A {@link ServiceLiveListHandler} that works with a {@link MemoryGridPanel} using an in memory list
 * to supply rows.
 */
public class MemoryGridHandler<T extends HasUniqueId> extends
        ServiceLiveListHandler<T, MemoryGridPanel<T>, MemoryLiveListServiceAsync<T>>
{
    /**
     * The same service instance is also handed to the parent through setService, so the items here
     * and the rows the grid loads come from one list.
     */
    private MemoryLiveListServiceAsync<T> memoryLiveListService;

    /**
     * Construct a new handler that provides access to the list of items in the <code>MemoryGridPanel</code>.
     * 
     * @param memoryLiveListService A service that controls the retrieval and editing of items.
     */
    @Inject
    public MemoryGridHandler(MemoryLiveListServiceAsync<T> memoryLiveListService)
    {
        this.memoryLiveListService = memoryLiveListService;
        setService(memoryLiveListService);
    }

    /**
     * Set the items to show in the grid. If the grid is already showing, it will be refreshed
     * to show the new items.
     * 
     * @param items A list of items to show in the grid.
     */
    public void setItems(List<T> items)
    {
        // Items are stored even before the grid exists; an unrendered grid shows them when it is
        // first rendered.
        memoryLiveListService.setItems(items);

        // If previously rendered, refresh the panel
        if (view != null && view.isRendered())
            refresh();
    }

    /**
     * Get the current list of items in the grid.
     * 
     * @return A List of items in the grid.
     */
    public List<T> getItems()
    {
        return memoryLiveListService.getItems();
    }

    /**
     * Add a single item to the grid and in-memory list of items.
     * 
     * @param item An implementer of HasUniqueId to be added to the view and the list of items.
     */
    public void addItem(T item)
    {
        // Unlike setItems, no refresh is triggered here.
        memoryLiveListService.addItem(item);
    }

    /**
     * Retrieve an Item by it's ID from the grid.
     * 
     * @param id the id of the object to return from the grid
     * @return An object of type T if Id matches; otherwise null. The object will be of the same type as the
     *         generic type of this class
     */
    public T getItem(Long id)
    {
        T returnedItem = null;

        // Linear scan over the in-memory list, returning the first item whose id equals the
        // argument. Items with a null id cause a NullPointerException; a null argument just
        // matches nothing.
        for (T item : getItems())
        {
            if (item.getId().equals(id))
            {
                returnedItem = item;
                break;
            }
        }

        return returnedItem;
    }

    /**
     * Update the values of an existing item in the grid.
     * 
     * @param item An implementer of HasUniqueId to replace an item with the same Id in the list of items;
     */
    public void updateItem(T item)
    {
        // The replaced item is the one with the same id, so the item passed in must carry an
        // existing id.
        memoryLiveListService.updateItem(item);
    }

    /**
     * Deletes a list of items by ID from the grid.
     * 
     * @param ids A list of unique IDs for the items that should be removed from the grid.
     */
    public void deleteItems(List<Long> ids)
    {
        memoryLiveListService.deleteItems(ids);
    }
}
