/*
 * Shows the unified WFA setup panel, reinitialising it on every start, and hides its message panel
 * whenever the user navigates away.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.wfa.UnifiedWfaSetupPanelViewPanelPresenter;

public class WfaSetupActivity extends AbstractActivity {

    private UnifiedWfaSetupPanelViewPanelPresenter presenter;

    @Inject
    /**
     * Instantiates a new WFA setup activity.
     *
     * @param presenter
     *            the presenter
     */
    public WfaSetupActivity(UnifiedWfaSetupPanelViewPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Initialised before the view is attached, on each start, since this activity carries no
        // place state.
        presenter.initialize();
        panel.setWidget(presenter.getView());
    }

    @Override
    public String mayStop() {
        // Null means no leave confirmation; the message is also hidden in onStop.
        this.presenter.hideMessagePanel();
        return null;
    }

    @Override
    public void onStop() {
        this.presenter.hideMessagePanel();
    }
}
