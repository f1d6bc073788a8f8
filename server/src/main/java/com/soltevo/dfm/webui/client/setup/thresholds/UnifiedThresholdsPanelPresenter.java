/*
 * Singleton Guice-injected presenter for the unified thresholds panel. It adds no behavior of its
 * own and only passes the injected thresholds view and setup option event bus up to
 * UnifiedParentPanelWithSelectorPresenter.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

@Singleton
public class UnifiedThresholdsPanelPresenter extends UnifiedParentPanelWithSelectorPresenter {

    @Inject
    public UnifiedThresholdsPanelPresenter(UnifiedThresholdsPanelView unifiedThresholdsPanel,
            SetupOptionEventBus setupOptionEventBus) {
        super(unifiedThresholdsPanel, setupOptionEventBus);
    }

}
