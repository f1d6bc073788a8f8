package com.soltevo.dfm.webui.client.setup.ldap;

import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelectorPresenter;

/**
 * View interface for achieving the look and feel of unified authentication UI
 * designed using parent panel with selector
 */
public interface UnifiedAuthenticationSetupPanelView
    extends UnifiedParentPanelWithSelectorPresenter.UnifiedParentPanelWithSelectorView {

}
