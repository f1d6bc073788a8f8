/*
 * Connects the live event list to its asynchronous list service: the service arrives by injection
 * through the overridden setter, and all list handling is inherited from the generic live-list
 * handler.
 */
package com.soltevo.dfm.webui.client.events;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import javax.inject.Inject;

public class EventsGridPanelHandler
		extends
		ServiceLiveListHandler<EventDto, LiveListView<EventDto, EventsGridPanelHandler>, EventLiveListServiceAsync> {
	@Override
	@Inject
	public void setService(EventLiveListServiceAsync service) {
		super.setService(service);
	}
}
