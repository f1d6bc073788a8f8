package com.soltevo.nwf.shared.list.live.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;

/**
 * GWT RPC calls to update a defined live list
 * 
 * @param <I> Type of id for DTO
 * @param <T> DTO type displayed in the list
 * @param <Q> Item range request
 * @param <R> Item range response
 */
public interface BaseLiveListServiceAsync<I extends Comparable<I>, T extends BaseHasUniqueId<I>, Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>>
{
    /**
     * Fetch a range of items representing the contents of the live list
     * 
     * @param itemRangeRequest The range parameters
     * @param callback The callback to populate the list entries
     */
    void getItems(
        Q itemRangeRequest,
        AsyncCallback<R> callback);

    /**
     * Update the selection of a set of items in the live list
     * 
     * @param selectionRequest The items to update
     * @param callback The callback with the items that were updated
     */
    void selectItems(
        SelectionRequest<I, T> selectionRequest,
        AsyncCallback<SelectionResponse<I, T>> callback);
    
    /**
     * Signal the end of the list session.
     */
    void endSession(final AsyncCallback<Void> callback);
}
