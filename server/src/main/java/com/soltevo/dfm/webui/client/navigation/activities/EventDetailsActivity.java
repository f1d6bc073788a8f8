/*
 * Shows one event's details in this panel or hands off to a map UI page through EventUtils,
 * depending on the place's event id and its show-GWT-details token. Alert handlers are registered
 * on the injected alert event bus at each start and removed in both mayStop and onStop. The place
 * is injected, and withPlace can replace it before start reads it.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.events.details.EventDetailsPresenter;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import javax.inject.Inject;

public class EventDetailsActivity extends AbstractActivity {

   @Inject
   private EventDetailsPresenter eventDetailsPresenter;

   @Inject
   private EventDetailsPlace eventDetailsPlace;

   @Inject
   AlertEventBus alertEventBus;


   public Activity withPlace(EventDetailsPlace place) {
      this.eventDetailsPlace = place;
      return this;
   }

   @Override
   public void onStop() {
      eventDetailsPresenter.removeAlertHandlers();
   }

   @Override
   public String mayStop() {
      eventDetailsPresenter.removeAlertHandlers();
      return null;
   }

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      eventDetailsPresenter.addAlertHandlers(alertEventBus);

      final Long eventId = eventDetailsPlace.getEventId();
      // Boolean.valueOf gives true only for "true" in any letter case; a null or any other token
      // gives false, which sends a non-null id to the map UI details page.
      final Boolean showGwtPage = Boolean.valueOf(eventDetailsPlace.getShowGwtDetailsPageToken());
      if (eventId != null && showGwtPage) {
         MetricsEventLogger.logEvent("eventDetailsActivity", "rendering", "begin");
         eventDetailsPresenter.setEventId(eventId);
         panel.setWidget(eventDetailsPresenter.getView());
         eventDetailsPresenter.setEventsGridPlace(eventDetailsPlace.getEventsGridPlace());
         MetricsEventLogger.logEvent("eventDetailsActivity", "rendering", "end");
      } else if (eventId != null) {
         EventUtils.openMapUiEventDetailsPage(String.valueOf(eventId));
      } else {
         // With no event id, the map UI events page opens and this panel is not set.
         EventUtils.openMapUiEventsPage(null);
      }
   }

}
