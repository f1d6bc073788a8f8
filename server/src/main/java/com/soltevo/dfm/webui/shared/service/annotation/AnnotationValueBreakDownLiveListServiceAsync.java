package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

/**
 * The Asynchronous interface corresponding to the Synchronous Live List Service interface for the AnnotationValueBreakDown Entity.
 *
 */
public interface AnnotationValueBreakDownLiveListServiceAsync extends LiveListServiceAsync<AnnotationValueBreakDownLiveListDto> {

    /**
     * Matches AnnotationValueBreakDownLiveListService#fetchItems. The result arrives through the
     * callback and not as a return value.
     */
    void fetchItems(List<Long> ids, AsyncCallback<List<AnnotationValueBreakDownLiveListDto>> async);
}
