package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

/**
 * The Asynchronous interface corresponding to the Synchronous Live List Service interface for the ManualAnnotationBreakDown Entity.
 *
 */
public interface ManualAnnotationBreakDownLiveListServiceAsync
        extends LiveListServiceAsync<ManualAnnotationBreakDownLiveListDto> {

    /**
     * Matches ManualAnnotationBreakDownLiveListService#fetchItems. The items for the given ids
     * arrive through the callback.
     */
    void fetchItems(List<Long> ids, AsyncCallback<List<ManualAnnotationBreakDownLiveListDto>> async);
}
