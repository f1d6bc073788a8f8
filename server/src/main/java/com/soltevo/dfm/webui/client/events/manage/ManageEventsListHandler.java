/*
 * Singleton live-list handler for event type values; its only own code passes the injected live
 * list service on to the superclass.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.service.event.EventTypeValueLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

@Singleton
public class ManageEventsListHandler extends ServiceLiveListHandler<EventTypeValueDto, ManageEventsListView, EventTypeValueLiveListServiceAsync> {
    @Inject
    @Override
    public void setService(EventTypeValueLiveListServiceAsync service) {
        super.setService(service);
    }
}
