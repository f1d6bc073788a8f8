package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.place.shared.Place;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.OnCommandActivityMapper;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;

/**
 * Abstract activity class for tabbed views. Handles switching tab on place
 * changes.
 *
 *
 * @param <P>
 *           {@link AbstractTabbedPlace} provided by the child class.
 */
public abstract class AbstractTabbedActivity<P extends AbstractTabbedPlace> extends AbstractActivity {

   /**
    * Filled by static injection, so it is shared by every tabbed activity; it must be set before
    * start runs or the previous-place lookup fails.
    */
   @Inject
   private static OnCommandActivityMapper activityMapper;
   private P place;

   protected P getCurrentPlace() {
      return this.place;
   }

   /**
    * Must be called before start, since start reads the place class and selected tab without a
    * null check.
    */
   public final Activity withPlace(P place) {
      this.place = place;
      return this;
   }

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      Place previousPlace = activityMapper.getPreviousPlace();
      // A tab switch is taken only when the previous place has exactly the same class and
      // isSamePlace agrees; a subclass or a null previous place always starts a fresh activity.
      if (previousPlace != null && previousPlace.getClass().equals(place.getClass())
            && place.isSamePlace((AbstractTabbedPlace) previousPlace)) {
         startActivityTab(place.getSelectedTab(), place, panel, eventBus);
      } else {
         startNewActivity(panel, eventBus);
      }
   }

   /**
    * This method is called when the previous place is different than the
    * current place or there is no previous place.
    *
    * @param panel
    *           {@link AcceptsOneWidget} page
    * @param eventBus
    *           {@link EventBus} for page.
    */
   public abstract void startNewActivity(AcceptsOneWidget panel, EventBus eventBus);

   /**
    * This method is called when the previous place is same as the current
    * place.
    *
    * @param tab
    *           Changed tab.
    * @param place
    *           Current place.
    * @param panel
    *           {@link AcceptsOneWidget} page
    * @param eventBus
    *           {@link EventBus} for page.
    */
   public abstract void startActivityTab(String tab, P place, AcceptsOneWidget panel, EventBus eventBus);
}
