package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

/**
 * The Asynchronous interface corresponding to the Synchronous Live List Service interface for the Annotation Entity.
 *
 */
public interface AnnotationLiveListServiceAsync extends LiveListServiceAsync<AnnotationLiveListDto> {

    /**
     * Matches AnnotationLiveListService#fetchItems. The items come back through the callback named
     * async, not as a return value.
     */
    void fetchItems(List<Long> ids, AsyncCallback<List<AnnotationLiveListDto>> async);
}
