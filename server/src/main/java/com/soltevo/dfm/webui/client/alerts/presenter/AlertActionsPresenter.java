package com.soltevo.dfm.webui.client.alerts.presenter;

import com.google.common.collect.Sets;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.service.event.AlertDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

import java.util.HashSet;
import java.util.Set;

/**
 * Presenter for handling various alert actions.
 */
public class AlertActionsPresenter {

	@Inject
	AlertDataAccessServiceAsync alertDataService;
	@Inject
	AlertsMessages alertsMessages;

	private AlertListView alertGridView;
	private AlertEventBus alertEventBus;
	private Long alertId;

	@Inject
	public void setAlertEventBus(final AlertEventBus alertEventBus) {
		this.alertEventBus = alertEventBus;
	}

	/**
	 * Setter for AlertDataService.
	 * @param alertDataService AlertDataServiceAsync 
	 */
	public void setAlertDataService(final AlertDataAccessServiceAsync alertDataService) {
		this.alertDataService = alertDataService;
	}

	/**
	 * Calls AlertDataAccessServiceAsync.disableOrEnableAlerts to enable selected alerts.
	 */
	public void enableAlerts() {
		disableOrEnableAlerts(false);
	}

	/**
	 * Calls AlertDataAccessServiceAsync.disableOrEnableAlerts to disable selected alerts.
	 */
	public void disableAlerts() {
		disableOrEnableAlerts(true);
	}

	private void disableOrEnableAlerts(final boolean disable) {
		// The boolean passed on is the disable flag, so true disables and false enables; the
		// selected ids are copied into a set, so duplicates collapse.
		alertDataService.disableOrEnableAlerts(Sets.newHashSet(alertGridView.getSelectedItemIds()), 
				disable, getAlertDataServiceForEnableOrDisableCallback(disable));
	}

	/**
	 * Fires the disable or enable success event and refreshes the alert grid.
	 * @param disable true if the alerts were disabled, false if they were enabled
	 * @return AsyncCallback<Void>
	 */
	AsyncCallback<Void> getAlertDataServiceForEnableOrDisableCallback(final boolean disable) {
		return new AsyncCallback<Void>() {

			@Override
			public void onSuccess(final Void result) {
				if (disable) {
					alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.DISABLE_ALERT_SUCCESSFUL));
				} else {
					alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.ENABLE_ALERT_SUCCESSFUL));
				}
				// The grid is refreshed only after the success event is fired, and only on
				// success; a failure just shows the server's message.
				alertGridView.refreshAlertGrid();
			}

			@Override
			public void onFailure(final Throwable caught) {
				DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton()).show();
			}
		};
	}

	/**
	 * Calls AlertDataAccessServiceAsync.destroyAlerts for the single alert set for action,
	 * or otherwise for the alerts selected in the grid.
	 */
	private void deleteAlertsConfirmed() {
		// A single alert set through setAlertIdForAction takes priority over the grid selection;
		// if neither yields an id, no request is sent.
		final Set<Long> alertIdSet = new HashSet<Long>();
		if (alertId != null) {
			alertIdSet.add(alertId);
			// Cleared once consumed so the next delete falls back to the grid selection instead of
			// repeating this single alert.
			alertId = null;
		} else if (alertGridView != null) {
			alertIdSet.addAll(alertGridView.getSelectedItemIds());
		}
		if (!alertIdSet.isEmpty()) {
			alertDataService.destroyAlerts(alertIdSet, getAlertDataServiceForDestroyAlertsCallback());
		}

	}

	/**
	 * Calls {@link com.soltevo.dfm.webui.client.alerts.view.AlertListView#refreshAlertGrid()} 
	 * and fires the delete success event.
	 * @return AsyncCallback<Void>
	 */
	AsyncCallback<Void> getAlertDataServiceForDestroyAlertsCallback() {
		return new AsyncCallback<Void>() {

			@Override
			public void onFailure(final Throwable caught) {
				DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton()).show();
			}

			@Override
			public void onSuccess(final Void result) {
				// Guarded because the delete path can run without a grid view when a single alert
				// id was set for the action.
				if (alertGridView != null) {
					alertGridView.refreshAlertGrid();
				}
				alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.DELETE_ALERT_SUCCESSFUL));
			}
		};
	}

	/**
	 * Sets the alert grid view.
	 */
	public void setAlertListView(final AlertListView alertGridView) {
		this.alertGridView = alertGridView;
	}

	/**
	 * Shows delete confirmation dialog.
	 */
	public void removeAlerts() {
		final Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(
				alertsMessages.confirmDelete(), new YesNoButtons() {
					@Override
					public void onYes() {
						// The delete request is sent before the dialog closes; choosing No sends
						// nothing.
						deleteAlertsConfirmed();
						super.onYes();
					}

					@Override
					public void onNo() {
						super.onNo();
					}
				});

		warningDialog.show();

	}

	/**
	 * Tests the first selected alert for sending mail and sending SNMP Trap.
	 */
	public void testAlertConfig() {
		// Only the first selected id is tested; an empty selection makes get(0) throw.
		alertDataService.testAlerts(alertGridView.getSelectedItemIds().get(0), getAlertDataServiceForTestAlertsCallback());
	}

	/**
	 * Sets alert id in case single alert action is performed.
	 * @param alertId alert id
	 */
	public void setAlertIdForAction(final Long alertId) {
		this.alertId = alertId;
	}

	/**
	 * @return AsyncCallback<Void>
	 */
	AsyncCallback<Void> getAlertDataServiceForTestAlertsCallback() {
		return new AsyncCallback<Void>() {

			@Override
			public void onFailure(final Throwable caught) {
				DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton()).show();
			}

			@Override
			public void onSuccess(final Void result) {
				alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.TEST_ALERT_SUCCESSFUL));
			}
		};
	}
}
