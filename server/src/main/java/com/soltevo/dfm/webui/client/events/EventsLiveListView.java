/*
 * Contract for the live grid of events, combining the generic live list, a widget and event
 * actions with calls that refilter the grid and receive the page panel and place it shows.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.events.action.EventActionView;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import java.util.Map;

public interface EventsLiveListView
        extends
        LiveListView<EventDto, EventsGridPanelHandler>,
        IsWidget,
        EventActionView {

    void refreshGrid(String tokenName, String tokenValue);
    
    /**
     * Each map entry is one criterion, name to value, in place of the single token pair above.
     */
    void refreshGrid(Map<String, String> multipleCriterias);

    void setPagePanel(PagePanel pagePanel);

    void setEventsPlace(EventsPlace eventsPlace);

    boolean containsProgrammaticFilters();
}
