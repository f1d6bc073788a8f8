/*
 * Shows the event-management view. The presenter is initialized only on its first start, but its
 * configuration data is reloaded and its view refreshed on every start, before the widget is built
 * and attached. start reads nothing from the place.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsPresenter;
import com.soltevo.dfm.webui.client.navigation.places.ManageEventsPlace;

/**
 * Manage Events Activity.
 */
public class ManageEventsActivity extends AbstractActivity {

    @Inject
    private ManageEventsPresenter manageEventsPresenter;

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {

        // Limits initialize to one call per presenter instance across repeated starts.
        if (manageEventsPresenter != null && !manageEventsPresenter.isInitialized()) {
            manageEventsPresenter.initialize();
        }

        manageEventsPresenter.loadCaConfigData();
        manageEventsPresenter.refreshView();

        panel.setWidget(manageEventsPresenter.buildViewWidget());

    }

    /**
     * The place is ignored, and this activity is returned unchanged so callers can use the same
     * withPlace-then-start pattern.
     */
    public Activity withPlace(ManageEventsPlace place) {
        return this;
    }

    @Override
    public void onStop() {
        manageEventsPresenter.hideNotifcation();
    }

    @Override
    public String mayStop() {
        manageEventsPresenter.hideNotifcation();
        return null;
    }
}
