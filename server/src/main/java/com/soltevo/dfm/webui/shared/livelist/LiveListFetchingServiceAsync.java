package com.soltevo.dfm.webui.shared.livelist;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

/**
 * GWT RPC Service Asynchronous (Client-Side) interface.
 *
 * <p>
 * Associates each service in the {@link LiveListFetchingService} interface with a method that takes
 * the same arguments, plus an {@link AsyncCallback} for the server response.
 * </p>
 *
 */
public interface LiveListFetchingServiceAsync<T extends HasUniqueId> extends LiveListServiceAsync<T> {

    /**
     * Same ids as the synchronous fetchItems; the result arrives through the callback instead of a
     * return value.
     */
    public void fetchItems(final List<Long> selections, AsyncCallback<List<T>> callback);
}
