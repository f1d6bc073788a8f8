/*
 * Shows an in-memory list in a live grid. The constructor hands its MemoryListService to the base
 * handler as the service, so every add, update, delete or replace works on that service's stored
 * items. Only setItems asks the view to refresh, and getItem looks up an item by its string id in
 * the current list.
 */
package com.soltevo.dfm.webui.client.common.memorygrid.string;

import com.google.inject.Inject;
import com.soltevo.nwf.client.userinterface.list.live.handler.stringid.ServiceLiveListHandler;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

import java.util.List;

public class MemoryGridHandler<T extends HasUniqueId> extends ServiceLiveListHandler<T, MemoryGridPanel<T>, MemoryListService<T>> {
    private MemoryListService<T> memoryListService;

    @Inject
    public MemoryGridHandler(MemoryListService<T> memoryListService) {
        this.memoryListService = memoryListService;
        setService(memoryListService);
    }
    
    public void setItems(List<T> objects) {
        memoryListService.setItems(objects);
        // Refreshing needs a rendered view; before then the new items are only stored in the
        // service.
        if ((view != null) && (view.isRendered())) {
            refresh();
        }
    }
    
    public List<T> getItems() {
        return memoryListService.getItems();
    }
    
    public void addItem(T item) {
        memoryListService.addItem(item);
    }

    /**
     * Scans the items in order with equals on the id and returns the first match, or null when
     * none has that id.
     */
    public T getItem(String id) {
        T returnedItem = null;
        for (T item : getItems()) {
            if (item.getId().equals(id)) {
                returnedItem = item;
                break;
            }
        }
        return returnedItem;
    }    
    
    public void updateItem(T item) {
        memoryListService.updateItem(item);
    }
    
    public void deleteItems(List<String> ids) {
        memoryListService.deleteItemsWithStringIds(ids);
    }

}
