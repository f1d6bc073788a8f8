/*
 * Builds a singleton tab panel with an include tab and an exclude tab for choosing the resources
 * an alert covers. It also lets callers enable or disable the exclude tab, read whether it is
 * enabled, and switch back to the include tab. Because it is a singleton, every flyout that
 * injects it shares the same tab state.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;

/**
 * Tab panel that is displayed in the flyout to configure resources on which alert is created.
 *
 */
@Singleton
public class ResourceFlyoutTabbedPanel extends OncommandTabbedPanel{

    private static final String BLANK_STRING = "";
    private IncludeSubPanel includeSubPanel;
    private ExcludeSubPanelView excludeSubPanelView;
    private AlertsMessages alertsMessages;

    @Inject
    public ResourceFlyoutTabbedPanel(AlertsMessages alertsMessages, IncludeSubPanel includeSubPanel,
            ExcludeSubPanelView excludeSubPanelView) {
        super();
        this.includeSubPanel = includeSubPanel;
        this.excludeSubPanelView = excludeSubPanelView;
        this.alertsMessages = alertsMessages;
        ensureDebugId(AlertDebugIds.RESOURCE_FLYOUT_TAB_ITEM.toString());
        addTab(alertsMessages.include(), AlertDebugIds.RESOURCE_FLYOUT_INCLUDE.toString(), includeSubPanel);
        addTab(alertsMessages.exclude(), AlertDebugIds.RESOURCE_FLYOUT_EXCLUDE.toString(), this.excludeSubPanelView);
    }

    public IncludeSubPanel getIncludeSubPanel() {
        return includeSubPanel;
    }

    /**
     * Disabling the exclude tab also clears any excluded resources and puts an explanatory tooltip
     * on the tab header; enabling it clears the tooltip. In both cases the header's enabled state
     * is set last.
     */
    public void updateExcludeTab(boolean enabled) {
        if(!enabled) {
            excludeSubPanelView.clearExcludeResource();
            getTabItem(this.excludeSubPanelView).getHeader().setTitle(alertsMessages.excludeToolTip());
        }else {
            getTabItem(this.excludeSubPanelView).getHeader().setTitle(BLANK_STRING);
        }
        getTabItem(this.excludeSubPanelView).getHeader().setEnabled(enabled);
    }

    public boolean isExcludeTabEnabled() {
        // The tab header is the single place that holds the enabled state, so this reflects the
        // last updateExcludeTab call.
        return getTabItem(this.excludeSubPanelView).getHeader().isEnabled();
    }

    /**
     * Selects the include tab, which was added first.
     */
    public void resetTab() {
        setSelectedTab(includeSubPanel);
    }

}
