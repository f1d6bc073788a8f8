/*
 * Feeds the notes grid from the server. The injector hands it the asynchronous notes list service,
 * and the base live-list handler uses that service when EventNotesGridPanel calls refresh.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.dfm.webui.shared.service.event.EventNotesLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import javax.inject.Inject;

/**
 * Live list handler for the event notes grid.
 */
public class EventNotesGridPanelHandler
        extends
        ServiceLiveListHandler<EventNoteDto, LiveListView<EventNoteDto, EventNotesGridPanelHandler>, EventNotesLiveListServiceAsync> {

    /**
     * Injects the live list service.
     */
    @Override
    @Inject
    public void setService(final EventNotesLiveListServiceAsync	service) {
        // This override only adds the injection point; storing the service is left to the base
        // class.
        super.setService(service);
    }


}
