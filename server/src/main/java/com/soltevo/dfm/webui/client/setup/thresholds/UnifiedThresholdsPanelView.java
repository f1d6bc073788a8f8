/*
 * Marker view contract for the unified thresholds panel; it adds nothing to the parent selector
 * view.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

public interface UnifiedThresholdsPanelView extends
      UnifiedParentPanelWithSelectorPresenter.UnifiedParentPanelWithSelectorView {

}
