/*
 * Toolbar action that opens the alert form through CreateAlertPresenter with initialize(true),
 * where the add action passes false. Before that it hands the presenter the first selected id from
 * the list view set by setView; with no view or no selection no id is passed, and initialize still
 * runs.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

import java.util.List;

public class EditAlertAction extends AbstractEditAction {
    @Inject
    CreateAlertPresenter createAlertPresenter;

    AlertListView alertGridView;

    @Inject
    public EditAlertAction() {
        super(AlertActionIds.EDIT_ALERT);
    }

    @Override
    public void onAction() {
        if (alertGridView != null) {
            List<Long> selectedIds = alertGridView.getSelectedItemIds();
            if (selectedIds != null && !selectedIds.isEmpty()) {
                createAlertPresenter.setSelectedAlertId(selectedIds.get(0));
            }
        }
        createAlertPresenter.initialize(true);
    }

    public void setView(AlertListView alertGridView) {
        this.alertGridView = alertGridView;
    }

}
