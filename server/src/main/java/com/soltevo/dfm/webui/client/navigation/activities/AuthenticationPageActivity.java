/*
 * Shows the authentication setup panel: start passes the place's resource type to the presenter as
 * the selected navigation link, then puts the presenter's view in the panel. withPlace must run
 * first, because start reads the place without a null check. The presenter's message panel is
 * hidden both when leaving is accepted and when the activity stops.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.AuthenticationPagePlace;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelViewPanelPresenter;

/**
 * UnifiedAuthenticationSetupPanelViewPanelPresenter activity class.
 *
 *
 */
public class AuthenticationPageActivity extends AbstractActivity {

   private UnifiedAuthenticationSetupPanelViewPanelPresenter presenter;
   private AuthenticationPagePlace place;

   @Inject
   public AuthenticationPageActivity(UnifiedAuthenticationSetupPanelViewPanelPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      String selectedNavLink = place.getResourceType();
      presenter.initialize(selectedNavLink);
      panel.setWidget(presenter.getView());
   }

   public AuthenticationPageActivity withPlace(AuthenticationPagePlace place) {
      this.place = place;
      return this;
   }

   /**
    * Navigates to a next page. Accepts navigation.
    */
   @Override
   public String mayStop() {
      presenter.hideMessagePanel();
      // Returning null lets navigation go ahead with no confirmation prompt.
      return null;
   }

   @Override
   public void onStop() {
      presenter.hideMessagePanel();
   }
}
