/*
 * Singleton presenter that passes the WFA view, the setup event bus and the WFA option presenter
 * to the shared unified parent presenter, which drives all of the behaviour.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelectorPresenter;

@Singleton
public class UnifiedWfaSetupPanelViewPanelPresenter extends UnifiedParentPanelWithoutSelectorPresenter {

    @Inject
    public UnifiedWfaSetupPanelViewPanelPresenter(
            UnifiedWfaSetupPanelView unifiedParentPanelWithoutSelectorView,
            SetupOptionEventBus setupOptionEventBus, WfaSetupOptionPresenter wfaSetupOptionPresenter) {
        super(unifiedParentPanelWithoutSelectorView, setupOptionEventBus, wfaSetupOptionPresenter);
    }
}
