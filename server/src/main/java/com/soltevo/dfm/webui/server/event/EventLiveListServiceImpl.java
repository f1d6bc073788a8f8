/*
 * Serves the event live list through the generic live list service, which obtains its query logic
 * from the request-scoped event DAO that getLiveListDao returns.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class EventLiveListServiceImpl extends LiveListServiceImpl<EventDto> implements EventLiveListService {
    @Inject
    private EventLiveListDao liveListDao;

    @Override
    public EventLiveListDao getLiveListDao() {
        return liveListDao;
    }
}
