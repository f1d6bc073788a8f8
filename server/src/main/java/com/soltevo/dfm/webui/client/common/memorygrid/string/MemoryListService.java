package com.soltevo.dfm.webui.client.common.memorygrid.string;

import com.soltevo.nwf.client.userinterface.list.live.service.BaseMemoryLiveListServiceAsync;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.model.BaseMemoryLiveListDao;
import com.soltevo.nwf.shared.list.live.model.stringid.LiveListDao;
import com.soltevo.nwf.shared.list.live.model.stringid.LiveListModel;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListServiceAsync;

import java.util.ArrayList;
import java.util.List;

/**
 * This class extends the BaseMemoryLiveListServiceAsync by implementing the
 * method to create an instance of the LiveListModel.
 * 
 * The LiveListModel is given the MemoryLiveListDao held by this class, which
 * keeps the items in memory.
 * 
 * 
 * @param <T>
 *            - The class of data being returned by this service
 */
public class MemoryListService<T extends HasUniqueId>
        extends
        BaseMemoryLiveListServiceAsync<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
        implements LiveListServiceAsync<T> {
    /**
     * Set by createMemoryLiveListDao and handed to the model, so the dao must be created before
     * createLiveListModel runs.
     */
    private MemoryLiveListDao localDao;
    
    /**
     * In-memory dao with string ids used by the LiveListModel of this service.
     */
    public class MemoryLiveListDao
            extends
            BaseMemoryLiveListDao<String, T>
            implements
            LiveListDao<T> {

    }

    /**
     * Creates the model, passing the local dao into it.
     */
    @Override
    protected BaseLiveListModel<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>> createLiveListModel() {
        // Relies on localDao already being assigned; if the model were created first it would
        // receive null.
        return new LiveListModel<T>(
                localDao);
    }

    /**
     * Set up the localDao for this service.
     */
    @Override
    protected BaseMemoryLiveListDao<String, T> createMemoryLiveListDao() {
        localDao = new MemoryLiveListDao();
        return localDao;
    }
    
    /**
     * Rebuilds the list without the given ids and replaces it through setItems. Ids not present
     * are ignored, and an empty id list leaves every item in place.
     */
    public void deleteItemsWithStringIds(List<String> ids) {
        List<T> updatedItems = new ArrayList<T>();
        for(T item : getItems()) {
            // contains() is a linear search, so this is O(items × ids).
            if(!ids.contains(item.getId())) {
                updatedItems.add(item);
            }
        }
        setItems(updatedItems);
    }

}
