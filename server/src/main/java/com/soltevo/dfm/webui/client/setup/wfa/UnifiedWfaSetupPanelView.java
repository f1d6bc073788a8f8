/*
 * Marker interface that types the WFA setup page as the unified parent panel view with no
 * selector.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelectorPresenter;

public interface UnifiedWfaSetupPanelView extends
        UnifiedParentPanelWithoutSelectorPresenter.UnifiedParentPanelWithoutSelectorView {
}
