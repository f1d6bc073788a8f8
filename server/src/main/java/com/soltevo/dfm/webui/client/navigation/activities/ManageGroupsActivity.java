/*
 * Hosts the tabbed group-management panel, built on AbstractTabbedActivity, and the constructor
 * registers the injected place. startNewActivity defaults to the groups tab when the place selects
 * none, and loads that tab with the place's URL parameters. startActivityTab switches to the given
 * tab using the parameters of the place passed in. Both attach the presenter's view, and onStop
 * and mayStop hide its message panel.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;

/**
 * Manage Groups Activity.
 */

public class ManageGroupsActivity extends AbstractTabbedActivity<ManageGroupsPlace> {

    private ManageGroupsPresenter manageGroupsPresenter;

    @Inject
    public ManageGroupsActivity(ManageGroupsPresenter manageGroupsPresenter,
            ManageGroupsPlace manageGroupsPlace) {
        this.manageGroupsPresenter = manageGroupsPresenter;
        this.withPlace(manageGroupsPlace);
    }

    @Override
    public void startNewActivity(AcceptsOneWidget panel, EventBus eventBus) {
        // The default is stored on the place, so the selected tab read just below is never null.
        if (getCurrentPlace().getSelectedTab() == null) {
            getCurrentPlace().selectTab(
                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS.getValue());
        }

        manageGroupsPresenter.updateTabPresenter(getCurrentPlace()
                .getSelectedTab(), getCurrentPlace().getUrlParams());
        panel.setWidget(manageGroupsPresenter.getView());

    }

    @Override
    public void onStop() {
        manageGroupsPresenter.setMessagePanelVisible(false);
    }
    
    @Override
    public String mayStop() {
        manageGroupsPresenter.setMessagePanelVisible(false);
        // Null means navigation is not asked to confirm.
        return null;
    }

    @Override
    public void startActivityTab(String tabId, ManageGroupsPlace place,
            AcceptsOneWidget panel, EventBus eventBus) {

        manageGroupsPresenter.switchTab(tabId, place.getUrlParams());
        panel.setWidget(manageGroupsPresenter.getView());
    }
}
