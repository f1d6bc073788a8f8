/*
 * Gives the notification settings page its place in the unified setup view by passing its view,
 * the setup event bus and the notification settings presenter to the selector-less parent
 * presenter, which supplies all the behaviour; Guice shares one instance.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelectorPresenter;

@Singleton
public class UnifiedNotificationSettingsPanelViewPresenter
    extends UnifiedParentPanelWithoutSelectorPresenter
{

    @Inject
    public UnifiedNotificationSettingsPanelViewPresenter(final UnifiedNotificationSettingsPanelView unifiedParentPanelWithSelectorView,
        final SetupOptionEventBus setupOptionEventBus,
        final NotificationSettingsPresenter notificationSettingsPresenter)
    {
        super(unifiedParentPanelWithSelectorView, setupOptionEventBus, notificationSettingsPresenter);
    }
}
