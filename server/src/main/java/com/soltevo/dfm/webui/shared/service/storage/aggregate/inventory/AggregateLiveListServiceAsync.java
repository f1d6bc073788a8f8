/*
 * Async counterpart of the aggregate live-list contract, bound to the same row type.
 */
package com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

public interface AggregateLiveListServiceAsync extends LiveListServiceAsync<AggregateLiveListDto>
{
    /**
     * The matching rows arrive in the callback instead of as a return value.
     */
    void fetchItems(List<Long> aggregateIds, AsyncCallback<List<AggregateLiveListDto>> callback);
}
