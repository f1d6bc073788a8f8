/*
 * Presenter singleton for the authentication setup page that adds no logic of its own; it hands
 * the injected authentication view and the setup event bus to its parent presenter.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

@Singleton
public class UnifiedAuthenticationSetupPanelViewPanelPresenter extends UnifiedParentPanelWithSelectorPresenter {

    @Inject
    public UnifiedAuthenticationSetupPanelViewPanelPresenter(
            UnifiedAuthenticationSetupPanelView unifiedParentPanelWithoutSelectorView,
            SetupOptionEventBus setupOptionEventBus) {
        super(unifiedParentPanelWithoutSelectorView, setupOptionEventBus);
    }

}
