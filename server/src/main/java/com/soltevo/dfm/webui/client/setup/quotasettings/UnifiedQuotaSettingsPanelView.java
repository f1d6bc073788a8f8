package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

/**
 * Defines view methods for unified quota settings panel.
 */
public interface UnifiedQuotaSettingsPanelView
		extends
		UnifiedParentPanelWithSelectorPresenter.UnifiedParentPanelWithSelectorView {

}
