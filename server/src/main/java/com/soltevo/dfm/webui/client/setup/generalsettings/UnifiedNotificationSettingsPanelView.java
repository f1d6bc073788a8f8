/*
 * Interface tying the notification settings panel to the unified parent-panel view contract,
 * without adding members.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelectorPresenter;

public interface UnifiedNotificationSettingsPanelView extends
        UnifiedParentPanelWithoutSelectorPresenter.UnifiedParentPanelWithoutSelectorView {

}
