/*
 * Coordinates the events page: it hands out the faceted grid and status widgets, forwards filter,
 * place and page-panel calls to the live list view, and fetches the highest severity event of a
 * selected object for the status view. Each fetch increments a request counter so that, when
 * selections change quickly, only the reply to the latest request updates the status. Alert
 * handlers added on an alert event bus report alert results in the grid and are kept so
 * removeAlertHandlers can detach them; calling addAlertHandlers twice without removing in between
 * registers duplicates.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Singleton
public class EventsPresenter
{

    @Inject
    private EventsLiveListView eventsLiveListView;

    @Inject
    private EventStatusView eventStatusView;

    @Inject
    private EventFacetedGridView eventFacetedGridView;

    @Inject
    private EventDataAccessServiceAsync eventDataAccessService;

    /**
     * Registrations made by addAlertHandlers, held until removeAlertHandlers detaches them.
     */
    private List<HandlerRegistration> handlerList = new ArrayList<HandlerRegistration>();

    /**
     * Number of the latest highest severity event request, so only its reply updates the view.
     */
    private int latestEventRequest;

    @Inject
    AlertsMessages alertsMessages;

    /**
     * These setters replace the injected collaborators so a caller can supply other views or
     * services; the faceted grid view has no such setter.
     */
    public void setEventStatusView(EventStatusView eventStatusView)
    {
        this.eventStatusView = eventStatusView;
    }

    public void setEventDataAccessServiceAsync(EventDataAccessServiceAsync eventDataAccessService)
    {
        this.eventDataAccessService = eventDataAccessService;
    }

    public void setEventsLiveListView(EventsLiveListView eventsLiveListView)
    {
        this.eventsLiveListView = eventsLiveListView;
    }

    public Widget getEventsView()
    {
        return eventFacetedGridView.asWidget();
    }

    public void refresh(String filterTokenName, String filterTokenValue)
    {
        eventsLiveListView.refreshGrid(filterTokenName, filterTokenValue);
    }

    public void refresh(Map<String, String> multipleCriterias)
    {
        eventsLiveListView.refreshGrid(multipleCriterias);
    }

    public void setEventsPlace(EventsPlace eventsPlace)
    {
        eventsLiveListView.setEventsPlace(eventsPlace);
    }

    public void setPagePanel(PagePanel pagePanel)
    {
        eventsLiveListView.setPagePanel(pagePanel);
    }

    public void updateHighestSeverityEventStatus(final ManagedObjectDto managedObjectDto, boolean isIconRequired)
    {
        UiEventLogger.logWidgetInvoked("eventStatusView", UiEventLogger.getId(eventStatusView));
        // clean up event status message for previous selected object first
        eventStatusView.clear();
        // Incremented before the call so the callback built next captures the new number; replies
        // to older requests then see a larger latestEventRequest and are dropped.
        latestEventRequest++;
        eventDataAccessService.getHighestSeverityEvent(managedObjectDto.asReference(),
                getEventDataAccessServiceCallback(managedObjectDto, isIconRequired));
    }

    public void updateHighestSeverityEventStatus(final ManagedObjectDto managedObjectDto)
    {
        // Defaults to showing the severity icon.
        updateHighestSeverityEventStatus(managedObjectDto, true);
    }

    /**
     * Captures the request number current at creation, so it must be built after the counter is
     * incremented, as the method above does.
     */
    AsyncCallback<EventDto> getEventDataAccessServiceCallback(final ManagedObjectDto managedObjectDto, final boolean isIconRequired)
    {
        final int eventRequest = latestEventRequest;
        return new NwfAsyncCallback<EventDto>(eventStatusView, eventStatusView)
        {
            @Override
            public void onSuccess(EventDto eventDto)
            {
                // Example: select A (request 1), then B (request 2); if A's reply arrives last, 1
                // != 2 and it is ignored. A null event leaves the status cleared.
                if (eventDto != null && eventRequest == latestEventRequest)
                {
                    eventStatusView.updateHighestSeverityEventStatus(managedObjectDto.getHealthStatus(), eventDto, isIconRequired);
                }
            }
        };
    };

    public Widget getEventStatusView()
    {
        return eventStatusView.asWidget();
    }

    /**
     * Each of the three handlers writes to the live list view: created and saved alerts show a
     * success result with the matching alert message, and the hide event removes the result.
     */
    public void addAlertHandlers(AlertEventBus alertEventBus)
    {
        // create alert successful
        handlerList.add(alertEventBus.addHandler(OnCommandEvent.CREATE_ALERT_SUCCESSFUL, new OnCommandEventHandler<Long>()
        {
            @Override
            public void onEvent(OnCommandEvent<Long> event)
            {
                eventsLiveListView.updateResult(true, alertsMessages.alertCreated());
            }
        }));
        // save alert successful
        handlerList.add(alertEventBus.addHandler(OnCommandEvent.SAVE_ALERT_SUCCESSFUL, new OnCommandEventHandler<OnCommandEvent.NoResult>()
        {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
            {
                eventsLiveListView.updateResult(true, alertsMessages.alertSaved());
            }
        }));
        // hide alert result
        handlerList.add(alertEventBus.addHandler(OnCommandEvent.HIDE_ALERT_RESULT, new OnCommandEventHandler<OnCommandEvent.NoResult>()
        {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
            {
                eventsLiveListView.hideResult();
            }
        }));
    }

    public void removeAlertHandlers()
    {
        for (HandlerRegistration registeredHandler : handlerList)
        {
            registeredHandler.removeHandler();
        }
        // Clearing after removal makes a second call do nothing and lets addAlertHandlers start
        // from an empty list.
        handlerList.clear();
    }

    public void setFilterIndicationPanelVisible(boolean visible)
    {
        eventFacetedGridView.setFilterIndicationPanelVisible(visible);
    }

    public boolean containsProgrammaticFilters()
    {
        return eventsLiveListView.containsProgrammaticFilters();
    }
}
