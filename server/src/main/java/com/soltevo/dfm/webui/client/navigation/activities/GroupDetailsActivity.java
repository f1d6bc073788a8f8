/*
 * Shows the details page of one group. On start, the injected presenter is updated with the group
 * id of the place set through withPlace, and then its view is set in the panel. withPlace must run
 * before start, which reads the place without a null check.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.managegroups.groups.details.GroupDetailsPresenter;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;

public class GroupDetailsActivity extends AbstractActivity {

   private GroupDetailsPlace place;

   private GroupDetailsPresenter presenter;

   @Inject
   public GroupDetailsActivity(GroupDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      presenter.updateDetailsPage(place.getGroupId());
      panel.setWidget(presenter.getView());
   }

   public Activity withPlace(GroupDetailsPlace place) {
      this.place = place;
      return this;
   }

}
