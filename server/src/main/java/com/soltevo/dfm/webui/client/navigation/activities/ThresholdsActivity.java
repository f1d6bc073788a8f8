/*
 * Shows the unified thresholds panel, opened on the resource type named by the place, and hides
 * its message panel when the user leaves.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.ThresholdsPlace;
import com.soltevo.dfm.webui.client.setup.thresholds.UnifiedThresholdsPanelPresenter;

public class ThresholdsActivity extends AbstractActivity {

    private UnifiedThresholdsPanelPresenter presenter;

    private ThresholdsPlace thresoldPlace;

    @Inject
    public ThresholdsActivity(UnifiedThresholdsPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Reads the place stored by withPlace without a null check, so withPlace must be called
        // before start.
        String selectedNavLink = this.thresoldPlace.getResourceType();
        this.presenter.initialize(selectedNavLink);
        panel.setWidget(this.presenter.getView());
    }

    public ThresholdsActivity withPlace(ThresholdsPlace place) {
        this.thresoldPlace = place;
        return this;
    }

    @Override
    public String mayStop() {
        // Returning null lets navigation go ahead without a confirmation prompt; the message panel
        // is hidden here and again in onStop.
        this.presenter.hideMessagePanel();
        return null;
    }

    @Override
    public void onStop() {
        this.presenter.hideMessagePanel();
    }

}
