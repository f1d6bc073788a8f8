/*
 * Clears the panel on start and keeps the place set through withPlace so that getPlace can return
 * it; onStop does nothing.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;

public class EventsActivity extends AbstractActivity {

   private EventsPlace place;

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      // Passing null leaves the panel empty while this activity is active.
      panel.setWidget(null);
   }

   public EventsPlace getPlace() {
      return place;
   }

   @Override
   public void onStop() {

   }

   public Activity withPlace(EventsPlace place) {
      this.place = place;
      return this;
   }

}
