/*
 * Toolbar action whose onAction delegates enabling to the injected AlertActionsPresenter. setView
 * keeps no reference here and passes the list view to that presenter, so it must be called before
 * the action runs.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.AlertActionsPresenter;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEnableAction;

public class EnableAlertAction extends AbstractEnableAction {

    @Inject
    private AlertActionsPresenter alertActionsPresenter;

    @Inject
    public EnableAlertAction() {
        super(AlertActionIds.ENABLE_ALERT);
    }

    @Override
    public void onAction() {
        alertActionsPresenter.enableAlerts();
    }

    public void setView(AlertListView alertGridView) {
        alertActionsPresenter.setAlertListView(alertGridView);
    }

}
