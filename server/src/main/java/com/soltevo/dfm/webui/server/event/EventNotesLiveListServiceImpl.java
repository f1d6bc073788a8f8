/*
 * Exposes the event-notes live list as a service: the inherited LiveListServiceImpl gets the
 * injected EventNotesLiveListDao through getLiveListDao, so all query logic lives in that DAO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.dfm.webui.shared.service.event.EventNotesLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class EventNotesLiveListServiceImpl extends LiveListServiceImpl<EventNoteDto> implements EventNotesLiveListService {

    @Inject
    private EventNotesLiveListDao liveListDao;

    @Override
    public EventNotesLiveListDao getLiveListDao() {
        return liveListDao;
    }

}
