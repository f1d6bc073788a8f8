/*
 * Toolbar action that opens the alert form through CreateAlertPresenter, calling initialize with
 * false. If a list view was supplied through setView and it has selected rows, the first selected
 * id is handed to the presenter before initialization, so setView must run first for a selection
 * to reach the form.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAlertAction;

import java.util.List;

public class AddAlertAction extends AbstractAddAlertAction {
    @Inject
    CreateAlertPresenter createAlertPresenter;

    AlertListView alertGridView;

    @Inject
    public AddAlertAction() {
        super(AlertActionIds.ADD_ALERT);
    }

    @Override
    public void onAction() {
        if (alertGridView != null) {
            List<Long> selectedIds = alertGridView.getSelectedItemIds();
            if (selectedIds != null && !selectedIds.isEmpty()) {
                createAlertPresenter.setSelectedAlertId(selectedIds.get(0));
            }
        }
        // Runs even when no view is set or nothing is selected; in that case no id is passed
        // first.
        createAlertPresenter.initialize(false);
    }

    public void setView(AlertListView alertGridView) {
        this.alertGridView = alertGridView;
    }

}
