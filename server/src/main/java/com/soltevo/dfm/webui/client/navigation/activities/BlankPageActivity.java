/*
 * Shows the application loading mask while active, and hides it when leaving is accepted or the
 * activity stops; the panel's widget is never set.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.soltevo.dfm.webui.client.shell.Application;

public class BlankPageActivity extends AbstractActivity {

   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      Application.showLoadingMask();
   }

   @Override
   public String mayStop() {
      Application.hideLoadingMask();
      // Null lets navigation go ahead with no prompt.
      return null;
   }

   @Override
   public void onStop() {
      Application.hideLoadingMask();
   }

}
