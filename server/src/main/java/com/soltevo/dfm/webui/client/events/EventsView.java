/*
 * Contract for the events page widget: it is initialized with a place, can hide its message panel,
 * and attaches or detaches alert handlers on an alert event bus.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;

public interface EventsView extends IsWidget {

    void initialize(EventsPlace eventsPlace);

    void hideMessagePanel();

    void addAlertHandlers(AlertEventBus eventBus);

    void removeAlertHandlers();
}
