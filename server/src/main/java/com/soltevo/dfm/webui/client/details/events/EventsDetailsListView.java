package com.soltevo.dfm.webui.client.details.events;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.events.EventsGridPanelHandler;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * Event details list view.
 */
public interface EventsDetailsListView extends LiveListView<EventDto, EventsGridPanelHandler>, IsWidget {
}
