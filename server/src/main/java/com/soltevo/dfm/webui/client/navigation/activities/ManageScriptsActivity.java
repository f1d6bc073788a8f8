/*
 * Shows the scripts view. start hides the presenter's message panel and then attaches its scripts
 * view. The presenter comes from a Provider that is resolved inside start. The place stored by
 * withPlace is exposed through its getter and setter, and start does not read it.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.navigation.places.ManageScriptsPlace;
import com.soltevo.dfm.webui.client.script.ScriptsPresenter;

public class ManageScriptsActivity extends AbstractActivity {

    private ManageScriptsPlace manageScriptsPlace;
    private Provider<ScriptsPresenter> scriptsPresenterProvider;

    @Inject
    public ManageScriptsActivity(Provider<ScriptsPresenter> scriptsPresenterProvider) {
        this.scriptsPresenterProvider = scriptsPresenterProvider;
    }

    public ManageScriptsPlace getManageScriptsPlace() {
        return manageScriptsPlace;
    }

    public void setManageScriptsPlace(ManageScriptsPlace manageScriptsPlace) {
        this.manageScriptsPlace = manageScriptsPlace;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Hiding the panel first means the view is attached with its message panel already hidden.
        scriptsPresenterProvider.get().hideMessagePanel();
        panel.setWidget(scriptsPresenterProvider.get().getScriptsView());
    }

    public Activity withPlace(ManageScriptsPlace manageScriptsPlace) {
        this.setManageScriptsPlace(manageScriptsPlace);
        return this;
    }

}
