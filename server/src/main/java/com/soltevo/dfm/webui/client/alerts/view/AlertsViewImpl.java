package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.presenter.AlertListPresenter;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;

/**
 * This is the implementation of the main wrapper view for the alerts page that is displayed as a full page view and
 * when a alert is added/edited. The manage alerts content exists inside this page.
 */
@Singleton
public class AlertsViewImpl extends PagePanel implements AlertsView {

    Anchor addAlert;
    AlertListPresenter alertListPresenter;

    /**
     * This is the default constructor.
     *
     * @param alertsMessages the i18n messages
     * @param alertListPresenter the alert list presenter providing the page content
     */
    @Inject
    public AlertsViewImpl(final AlertsMessages alertsMessages, final AlertListPresenter alertListPresenter) {
        super();
        this.alertListPresenter = alertListPresenter;
        // Debug ID for locating the page in UI tests.
        ensureDebugId(AlertDebugIds.ALERTS_VIEW.toString());
        setToolAndContentBorderVisible(true);
        setTitle(alertsMessages.alertsPageTitle(), Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.MANAGE_ALERT.getValue());
        // The presenter's list view becomes the page content. The presenter then gets this page so
        // it can drive title widgets.
        setContent(getViewContent(alertListPresenter));
        alertListPresenter.setPagePanel(this);
    }

    private Widget getViewContent(final AlertListPresenter alertListPresenter) {
        return alertListPresenter.getAlertListView();
    }

    /**
     * Passes the raw ID through unchanged; parsing and bad IDs are handled further down.
     */
    @Override
    public void refreshGrid(String alertId) {
        alertListPresenter.refreshGrid(alertId);
    }

    @Override
    public void hideMessagePanel() {
        setMessagePanelVisible(false);
    }

    @Override
    public void hideActionTools() {
        alertListPresenter.hideActionTools();
    }

}
