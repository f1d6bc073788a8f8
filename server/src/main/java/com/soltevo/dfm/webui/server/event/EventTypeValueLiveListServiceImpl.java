/*
 * Provides the event type value live-list service by extending the generic LiveListServiceImpl and
 * handing it the request-scoped EventTypeValueLiveListDao through the getLiveListDao override.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.service.event.EventTypeValueLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class EventTypeValueLiveListServiceImpl extends LiveListServiceImpl<EventTypeValueDto> implements EventTypeValueLiveListService {

    /**
     * Injected per request, which matches this service's own request scope.
     */
    @Inject
    private EventTypeValueLiveListDao liveListDao;


    @Override
    protected LiveListDao<EventTypeValueDto> getLiveListDao() {
        return liveListDao;
    }

}
