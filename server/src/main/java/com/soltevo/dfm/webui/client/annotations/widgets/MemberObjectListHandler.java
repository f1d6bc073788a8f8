/*
 * A Guice singleton live-list handler that serves the member-object grid view with rows of
 * annotation value breakdowns fetched through the injected asynchronous service.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationValueBreakDownLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

@Singleton
public class MemberObjectListHandler extends
        ServiceLiveListHandler<AnnotationValueBreakDownLiveListDto, MemberObjectGridView, AnnotationValueBreakDownLiveListServiceAsync>
{

    @Inject
    @Override
    public void setService(AnnotationValueBreakDownLiveListServiceAsync service)
    {
        super.setService(service);
    }
}
