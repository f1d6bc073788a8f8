package com.soltevo.nwf.shared.list.live.model.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;

/**
 * A live list model backed by a DAO using string keys.
 * @param <T> DTO type displayed in the list
 */
public class LiveListModel<T extends HasUniqueId>
        extends BaseLiveListModel<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>>
{
    /**
     * Create a model for displaying the {@code T} type.
     *
     * @param dao Data access object for fetching the data to display
     */
    public LiveListModel(final LiveListDao<T> dao)
    {
        // The DAO is passed straight to the base model, which does all fetching; this class only
        // fixes the key type to String.
        super(dao);
    }

    /**
     * The base model calls this to get a fresh string-keyed response instance; returning a shared
     * or long-keyed response would break the generic typing of the range reply.
     */
    @Override
    protected ItemRangeResponse<T> createItemRangeResponse()
    {
        return new ItemRangeResponse<T>();
    }
}
