/*
 * Shows the unified quota settings panel with the navigation link named by its place. start passes
 * the place's resource type to the presenter's initialize and then attaches the view. mayStop and
 * onStop both hide the presenter's message panel.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.QuotaSettingsPlace;
import com.soltevo.dfm.webui.client.setup.quotasettings.UnifiedQuotaSettingsPanelPresenter;

public class QuotaSettingsActivity extends AbstractActivity {

    private UnifiedQuotaSettingsPanelPresenter presenter;

    private QuotaSettingsPlace place;

    @Inject
    public QuotaSettingsActivity(UnifiedQuotaSettingsPanelPresenter presenter) {
        this.presenter = presenter;
    }

    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        String selectedNavLink = place.getResourceType();
        presenter.initialize(selectedNavLink);
        panel.setWidget(presenter.getView());
    }

    /**
     * Returns the concrete type, so callers can chain calls without a cast.
     */
    public QuotaSettingsActivity withPlace(QuotaSettingsPlace place) {
        this.place = place;
        return this;
    }
    
    @Override
    public String mayStop() {
        // Null lets navigation go ahead without a prompt.
        presenter.hideMessagePanel();
        return null;
    }

    @Override
    public void onStop() {
        presenter.hideMessagePanel();
    }
}
