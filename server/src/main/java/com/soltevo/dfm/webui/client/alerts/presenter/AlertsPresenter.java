/*
 * Thin wrapper around an injected AlertsView: it returns the view as a widget and forwards grid
 * refresh, message panel hiding and action tool hiding straight to it, keeping no state of its
 * own.
 */
package com.soltevo.dfm.webui.client.alerts.presenter;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.view.AlertsView;

/**
 * Presenter for handling various Alert view events.
 */
public class AlertsPresenter {
	
	private AlertsView alertsView;

	@Inject
	public AlertsPresenter(final AlertsView alertsView) {
		this.alertsView = alertsView;
	}

	public Widget getAlertsView() {
		return alertsView.asWidget();
	}

	public void refresh(final String alertId) {
		alertsView.refreshGrid(alertId);
	}
	
	public void hideMessagePanel() {
		alertsView.hideMessagePanel();
	}
	
	public void hideActionTools() {
		alertsView.hideActionTools();
	}
}
