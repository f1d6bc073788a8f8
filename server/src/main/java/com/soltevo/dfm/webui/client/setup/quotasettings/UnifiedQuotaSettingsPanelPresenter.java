package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

/**
 * Presenters class for unified quota settings page.
 */
@Singleton
public class UnifiedQuotaSettingsPanelPresenter extends
		UnifiedParentPanelWithSelectorPresenter {

	/**
	 * Initializes the UnifiedQuotaSettingsPanelPresenter and set the view.
	 * 
	 * @param unifiedQuotaSettingsPanel
	 *            The view to display.
	 * @param setupOptionEventBus
	 *            The eventBus.
	 */
	@Inject
	public UnifiedQuotaSettingsPanelPresenter(
			UnifiedQuotaSettingsPanelView  unifiedQuotaSettingsPanel,
			SetupOptionEventBus setupOptionEventBus) {
		// Everything is delegated to the parent presenter with this view and event bus.
		super(unifiedQuotaSettingsPanel, setupOptionEventBus);
	}
}
