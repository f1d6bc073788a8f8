/*
 * Toolbar action that runs the alert test through the injected AlertActionsPresenter's
 * testAlertConfig. setView forwards the list view to that presenter rather than storing it, so it
 * must be called before onAction.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.AlertActionsPresenter;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractTestAction;

public class TestAlertAction extends AbstractTestAction {

    @Inject
    private AlertActionsPresenter alertActionsPresenter;

    @Inject
    public TestAlertAction() {
        super(AlertActionIds.TEST_ALERT);
    }

    @Override
    public void onAction() {
        alertActionsPresenter.testAlertConfig();
    }

    public void setView(AlertListView alertGridView) {
        alertActionsPresenter.setAlertListView(alertGridView);
    }
}
