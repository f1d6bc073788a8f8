/*
 * Shows the notification settings panel by initializing the injected presenter and setting its
 * view in the panel on each start. Both mayStop and onStop hide the presenter's message panel, so
 * it is hidden whichever of them runs, and mayStop returns null to accept navigation without a
 * prompt.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.generalsettings.UnifiedNotificationSettingsPanelViewPresenter;

public class EmailNotificationsActivity extends AbstractActivity {

   private UnifiedNotificationSettingsPanelViewPresenter presenter;

   @Inject
   public EmailNotificationsActivity(UnifiedNotificationSettingsPanelViewPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      presenter.initialize();
      panel.setWidget(presenter.getView());
   }

   /**
    * Navigates to a next page. Accepts navigation.
    */
   @Override
   public String mayStop() {
      presenter.hideMessagePanel();
      return null;
   }

   @Override
   public void onStop() {
      presenter.hideMessagePanel();
   }
}
