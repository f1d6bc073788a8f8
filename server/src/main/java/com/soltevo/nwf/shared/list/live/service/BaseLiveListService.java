package com.soltevo.nwf.shared.list.live.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;

/**
 * The interface for RPC calls related to updating a live list
 * 
 * @param <I> Type of DTO unique id
 * @param <T> DTO type represented by the list
 * @param <Q> Item range request
 * @param <R> Item range response
 */
public interface BaseLiveListService<I extends Comparable<I>, T extends BaseHasUniqueId<I>, Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>>
    extends
        RemoteService
{
    /**
     * Header name under which a list session id travels with RPC requests; client and server must
     * use the same text, so renaming it splits sessions.
     */
    final String LIST_SESSION_ID_HEADER = "NetApp-List-Session-Id";

    /**
     * Fetch a range of items from the server
     * 
     * @param itemRangeRequest
     *            the details of item range to fetch
     * @return the requested range of items
     */
    R getItems(
        Q itemRangeRequest);

    /**
     * Update the selection for the list, returning a sub-set of the items that have
     * changed or where clearing all if requested
     * 
     * @param selectionRequest
     *            the items to select or the request to clear all
     * @return the items whose selection state has changed
     */
    SelectionResponse<I, T> selectItems(
        SelectionRequest<I, T> selectionRequest);

    /**
     * Signal the end of the list session.
     */
    void endSession();
}
