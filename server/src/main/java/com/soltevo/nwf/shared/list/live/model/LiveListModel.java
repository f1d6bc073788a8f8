package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;

/**
 * Generic data model for live list controls.
 */
public class LiveListModel<T extends HasUniqueId>
        extends BaseLiveListModel<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> {

    /**
     * Constructor.
     *
     * @param dao the data access object.
     */
    public LiveListModel(final LiveListDao<T> dao) {
        // Long-id model; responses are ItemRangeResponse instances created below.
        super(dao);
    }

    @Override
    protected ItemRangeResponse<T> createItemRangeResponse() {
        return new ItemRangeResponse<T>();
    }
}
