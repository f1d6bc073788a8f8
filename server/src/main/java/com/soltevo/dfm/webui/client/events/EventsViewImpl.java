/*
 * A singleton page that hosts the events presenter's view and turns each incoming EventsPlace into
 * exactly one filtered refresh of the event list. The constructor registers the page with the
 * presenter and installs the presenter's view as content. After that, initialize is called per
 * navigation. Alert handler registration is passed straight through to the presenter, so add and
 * remove calls should be paired on the same presenter.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class EventsViewImpl extends PagePanel implements EventsView {

    private EventsPresenter eventsPresenter;

    /**
     * The same debug enum value serves as both the DOM id and the debug id, so tests can find the
     * page either way.
     */
    @Inject
    public EventsViewImpl(EventsPresenter presenter) {
        eventsPresenter = presenter;
        eventsPresenter.setPagePanel(this);
        setId(EventsGridPanelDebugIds.EVENTS_LIST_PANE_PAGE.toString());
        ensureDebugId(EventsGridPanelDebugIds.EVENTS_LIST_PANE_PAGE.toString());
        setToolAndContentBorderVisible(false);
        setContent(eventsPresenter.getEventsView());
    }

    /**
     * A null place does nothing, so the list keeps its previous filter. Otherwise the branches are
     * tried in a fixed priority order and only the first match refreshes. For example, a place
     * with severity, source id and entity type set takes the source branch and sends severity
     * inside the criteria map, not through the single-key severity refresh.
     */
    public void initialize(EventsPlace place) {
        if (place != null) {
            // set the present place to eventsPresenter,
            // so that the eventsPresenter can understand
            // whether to change the title of the events view
            eventsPresenter.setEventsPlace(place);
            // The filter indicator is hidden first; only the three map-based branches, and the
            // fallback when programmatic filters exist, turn it back on.
            eventsPresenter.setFilterIndicationPanelVisible(false);
            if (place.isClearAllFilters()) {
                place.setClearViewFilterFlag(true);
                // This branch only runs when the flag is true, so the value sent is always "true".
                eventsPresenter.refresh("clear-filters", String.valueOf(place.isClearAllFilters()));
            } else if (place.getEventSourceParentClusterIds() != null) {
                Map<String, String> multipleCriterias = new HashMap<String, String>();
                if (place.getSeverityForEventList() != null) {
                    multipleCriterias.put("severity", place.getSeverityForEventList());
                }
                if (place.getEventSourceResouceTypesList() != null) {
                    multipleCriterias.put("source-resource-type", place.getEventSourceResouceTypesList());
                }
                if (place.getEventTypeCategoryList() != null) {
                    multipleCriterias.put("event-category-type", place.getEventTypeCategoryList());
                }
                if (place.getEventNames() != null) {
                    multipleCriterias.put("event-names", place.getEventNames());
                }
                if (place.getEventIds() != null) {
                    multipleCriterias.put("event-ids", place.getEventIds());
                }
                // These two keys are put even when the place returns null for them, since HashMap
                // accepts null values.
                multipleCriterias.put("parent-cluster-id", place.getEventSourceParentClusterIds());
                multipleCriterias.put("source-entity-type", place.getEventSourceEntityType());
                eventsPresenter.setFilterIndicationPanelVisible(true);
                eventsPresenter.refresh(multipleCriterias);
            } else if (place.getQuicktakesLinkType() != null) {
                place.setClearViewFilterFlag(true);
                Map<String, String> multipleCriterias = new HashMap<String, String>();
                multipleCriterias.put("resource-type", place.getQuicktakesLinkType());
                eventsPresenter.setFilterIndicationPanelVisible(true);
                eventsPresenter.refresh(multipleCriterias);
            } else if (!place.getImpactAreaList().isEmpty() && !place.getImpactLevelList().isEmpty()) {
                place.setClearViewFilterFlag(true);
                eventsPresenter.refresh("impact-area-level", "impact-area-level");
            } else if (place.getEventSourceId() != null && place.getEventSourceEntityType() != null) {
                Map<String, String> multipleCriterias = new HashMap<String, String>();
                if (place.getSeverityForEventList() != null) {
                    multipleCriterias.put("severity", place.getSeverityForEventList());
                }
                if (place.getEventIds() != null) {
                    multipleCriterias.put("event-ids", place.getEventIds());
                }
                multipleCriterias.put("source-id", place.getEventSourceId());
                multipleCriterias.put("source-entity-type", place.getEventSourceEntityType());
                eventsPresenter.setFilterIndicationPanelVisible(true);
                eventsPresenter.refresh(multipleCriterias);
            } else if (place.getSeverityForEventList() != null) {
                eventsPresenter.refresh("severity", place.getSeverityForEventList());
            } else {
                if (eventsPresenter.containsProgrammaticFilters()) {
                    eventsPresenter.setFilterIndicationPanelVisible(true);
                }
                // This fallback is the only branch that sets the clear-view flag to false. The
                // source and parent-cluster branches leave it as it was.
                place.setClearViewFilterFlag(false);
                // Null key and value request an unfiltered refresh.
                eventsPresenter.refresh(null, null);
            }
        }
    }

    public void hideMessagePanel() {
        setMessagePanelVisible(false);
    }

    public void addAlertHandlers(AlertEventBus eventBus) {
        eventsPresenter.addAlertHandlers(eventBus);
    }

    public void removeAlertHandlers() {
        eventsPresenter.removeAlertHandlers();
    }
}
