/*
 * Toolbar action whose onAction delegates disabling to the injected AlertActionsPresenter. setView
 * stores nothing here and forwards the list view to that same presenter, so the view must be set
 * before the action runs.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.AlertActionsPresenter;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDisableAction;

public class DisableAlertAction extends AbstractDisableAction {

    @Inject
    private AlertActionsPresenter alertActionsPresenter;

    @Inject
    public DisableAlertAction() {
        super(AlertActionIds.DISABLE_ALERT);
    }

    @Override
    public void onAction() {
        alertActionsPresenter.disableAlerts();
    }

    public void setView(AlertListView alertGridView) {
        alertActionsPresenter.setAlertListView(alertGridView);
    }
}
