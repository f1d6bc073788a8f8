/*
 * Hosts the tabbed annotation-management panel, built on AbstractTabbedActivity. The constructor
 * registers the injected place through withPlace. startNewActivity falls back to the annotations
 * tab when the place has none selected, and asks the presenter to show that tab with the place's
 * URL parameters. startActivityTab switches to a given tab using the parameters of the place
 * passed in. Both attach the same presenter view, and stopping hides its message panel.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPanelPresenter;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;

public class ManageAnnotationsActivity extends AbstractTabbedActivity<ManageAnnotationsPlace> {

    private ManageAnnotationsPanelPresenter manageAnnotationsPanelPresenter;

    @Inject
    public ManageAnnotationsActivity(
            ManageAnnotationsPanelPresenter manageAnnotationsPanelPresenter,
            ManageAnnotationsPlace manageAnnotationsPlace) {
        this.manageAnnotationsPanelPresenter = manageAnnotationsPanelPresenter;
        this.withPlace(manageAnnotationsPlace);
    }

    @Override
    public void startNewActivity(AcceptsOneWidget panel, EventBus eventBus) {

        // The default is stored on the place itself, so the getSelectedTab call just below sees it
        // too.
        if (getCurrentPlace().getSelectedTab() == null) {
            getCurrentPlace().selectTab(
                    ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATIONS.getValue());
        }

        manageAnnotationsPanelPresenter.updateTabPresenter(
                getCurrentPlace().getSelectedTab(),
                 getCurrentPlace().getUrlParams());

        panel.setWidget(manageAnnotationsPanelPresenter.getView());
    }

    @Override
    public void startActivityTab(String tabId,
            ManageAnnotationsPlace place, AcceptsOneWidget panel,
            EventBus eventBus) {
        manageAnnotationsPanelPresenter.switchTab(tabId, place.getUrlParams());
        panel.setWidget(manageAnnotationsPanelPresenter.getView());
    }

    @Override
    public void onStop() {
        manageAnnotationsPanelPresenter.setMessagePanelVisible(false);
    }

    @Override
    public String mayStop() {
        manageAnnotationsPanelPresenter.setMessagePanelVisible(false);
        // Null lets navigation continue without prompting.
        return null;
    }

}
