/*
 * Drives the alert list page: it supplies the master/detail widget, puts a filter indicator in the
 * page title, runs the suppress-alert option toggle, and shows success messages when alert
 * commands finish. Injection stores the filter indicator pieces and the view, reads the
 * terminal-event alert option, and registers one handler per command outcome on the alert event
 * bus. The handlers and the option-write callback all write into pagePanel, so setPagePanel must
 * have been called before any of them fires. The flag disableAlertsForObsoleteAndResolvedEvents is
 * state shared by the option read, the button listener and the option-write callback.
 */
package com.soltevo.dfm.webui.client.alerts.presenter;

import com.extjs.gxt.ui.client.event.IconButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertsMasterAndDetailView;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for handling various AlertView events.
 */
public class AlertListPresenter {

	/**
	 * The names of these constants, "Yes" and "No", are the strings stored as the value of the
	 * terminal-event alert option.
	 */
	private enum SuppressAlertOptionsValue{
		Yes, No
	}
	@Inject
	AlertsMessages alertsMessages;

	private PagePanel pagePanel;
	private FilterIndicationPresenter filterIndicationPresenter;
	private LiveGridFilterIndicationUtil liveGridFilterIndicationUtil;
	private AlertsMasterAndDetailView alertsMasterDetailsView;
	/**
	 * Mirrors the stored option: it is false only when the value is "No", and true for "Yes", any
	 * other value or a missing entry; it changes only when the option is read or after a write
	 * succeeds.
	 */
	private boolean disableAlertsForObsoleteAndResolvedEvents;

	/**
	 * Stores the two filter indicator pieces that setPagePanel later combines into the title
	 * widget, so this must run before setPagePanel.
	 */
	@Inject
	public void setGridFilterIndicators(final FilterIndicationPresenter filterIndicationPresenter,
			final LiveGridFilterIndicationUtil liveGridFilterIndicationUtil){

		this.filterIndicationPresenter = filterIndicationPresenter;
		this.liveGridFilterIndicationUtil = liveGridFilterIndicationUtil;
	}

	/**
	 * Returns the combined master/detail widget; the view must already have been injected, or this
	 * throws.
	 */
	public Widget getAlertListView() {
		return alertsMasterDetailsView.getAlertMasterDetailView();
	}

	/**
	 * Passes the alert id straight to the view's grid refresh; the view decides how the id is
	 * used.
	 */
	public void refreshGrid(final String alertId) {
		alertsMasterDetailsView.refreshGrid(alertId);
	}

	/**
	 * Sets PagePanel in which alertGridView is placed. Initializes LiveGridFilterIndication.
	 * @param pagePanel PagePanel in which alertGridView is placed.
	 */
	public void setPagePanel(final PagePanel pagePanel){
		this.pagePanel = pagePanel;
		// The indicator widget is built for the live grid type the view reports for this panel,
		// which needs both the view and the filter indicator setters to have run; it starts
		// hidden.
		this.pagePanel.setTitleExtraWidget(
				liveGridFilterIndicationUtil.initLiveGridFilterIndicationPresenter(filterIndicationPresenter, getLiveGridType(pagePanel)));
		this.pagePanel.setTitleExtraWidgetVisible(Boolean.FALSE);
	}

	/**
	 * Stores the view, starts an asynchronous read of the terminal-event alert option so the
	 * suppress button label can match the stored value, and attaches the button listener that
	 * writes the opposite value.
	 */
	@Inject
	public void setAlertsMasterDetailsView(final AlertsMasterAndDetailView alertsMasterDetailsView,
			final OptionServiceAsync optionService) {
		this.alertsMasterDetailsView = alertsMasterDetailsView;
		final Set<String> options = new HashSet<String>();
		options.add(OptionName.TERMINAL_EVENT_STATE_ALERT_ENABLED.getName());
		// The reply arrives later; until then the flag keeps its default false, so a click before
		// the reply writes "Yes".
		optionService.getOptions(options, getOptionsCallback());
		this.alertsMasterDetailsView.getAlertMasterView().setListenerForDisablingAlert(
				new SelectionListener<IconButtonEvent>() {
					
					@Override
					public void componentSelected(final IconButtonEvent ce) {
						// Writes the opposite of the current state: flag true stores "No", flag
						// false stores "Yes".
						String optionValue = SuppressAlertOptionsValue.Yes.toString();
						if(disableAlertsForObsoleteAndResolvedEvents){
							optionValue = SuppressAlertOptionsValue.No.toString();
						}
						final Map<String, String> options = new HashMap<String, String>();
						options.put(OptionName.TERMINAL_EVENT_STATE_ALERT_ENABLED.getName(), optionValue);
						optionService.setOptions(options, getSetOptionsCallback());
					} 
				});
	}

	/**
	 * A missing key gives null from the map, which is not "No" and so sets the flag to true, the
	 * same as "Yes"; the button label is then updated from the flag.
	 */
	NwfAsyncCallback<Map<String, String>> getOptionsCallback() {
		return new NwfAsyncCallback<Map<String,String>>() {

			@Override
			public void onSuccess(final Map<String, String> result) {
				final String optionVal = result.get(OptionName.TERMINAL_EVENT_STATE_ALERT_ENABLED.getName());
				if(SuppressAlertOptionsValue.No.toString().equals(optionVal)){
					disableAlertsForObsoleteAndResolvedEvents = false;
				}else{
					disableAlertsForObsoleteAndResolvedEvents = true;
				}
				alertsMasterDetailsView.getAlertMasterView().changeNameForSuppressAlertButton(
						disableAlertsForObsoleteAndResolvedEvents);
			}
		};
	}

	/**
	 * The flag is toggled rather than re-read, which matches what the listener wrote: with the
	 * flag true, "No" is written, the flag becomes false and the disable message shows; with it
	 * false, "Yes" is written, it becomes true and the enable message shows.
	 */
	NwfAsyncCallback<Void> getSetOptionsCallback() {
		return new NwfAsyncCallback<Void>() {

			@Override
			public void onSuccess(final Void result) {
				disableAlertsForObsoleteAndResolvedEvents = !disableAlertsForObsoleteAndResolvedEvents;
				alertsMasterDetailsView.getAlertMasterView().changeNameForSuppressAlertButton(
						disableAlertsForObsoleteAndResolvedEvents);
				if(disableAlertsForObsoleteAndResolvedEvents){
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.enableAlertEventSuccess());
				} else {
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.disableAlertEventSuccess());
				}
			}
		};
	}
	
	/**
	 * Delegates to the view, which hides its alert action tools.
	 */
	public void hideActionTools() {
		alertsMasterDetailsView.hideActionTools();
	}
	
	/**
	 * Registers one handler per command outcome; the enable, disable, delete and test events match
	 * those AlertActionsPresenter fires on an AlertEventBus after its service calls succeed.
	 */
	@Inject
	public void addHandlers(final AlertEventBus alertEventBus) {
		alertEventBus.addHandler(OnCommandEvent.SAVE_ALERT_SUCCESSFUL, getSaveAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.CREATE_ALERT_SUCCESSFUL, getCreateAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.DISABLE_ALERT_SUCCESSFUL, getDisableAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.ENABLE_ALERT_SUCCESSFUL, getEnableAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.DELETE_ALERT_SUCCESSFUL, getDeleteAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.TEST_ALERT_SUCCESSFUL, getTestAlertHandler());
		alertEventBus.addHandler(OnCommandEvent.HIDE_ALERT_RESULT, getHideAlertHandler());
	}
	
	/**
	 * The view chooses the live grid type from the given panel; setPagePanel uses it to build the
	 * title indicator.
	 */
	public LiveGridFilterIndicationUtil.LiveGridType getLiveGridType(final PagePanel pagePanel) {
		return alertsMasterDetailsView.getLiveGridType(pagePanel);
	}

	/**
	 * Hides the page message panel, so a success message shown earlier is no longer visible.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getHideAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				pagePanel.setMessagePanelVisible(false);
			}
		};
	}

	/**
	 * Picks the message from the first selected alert: email recipients only give the email
	 * message, an SNMP trap only gives the trap message, and both or neither give the combined
	 * message.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getTestAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				final AlertDto testedAlertDto = alertsMasterDetailsView.getAlertMasterView().getAlertsHandler().getFirstSelectedItem();
				final boolean containsEmailConfig = testedAlertDto.hasEmailRecepients();
				final boolean containsSnmpConfig = testedAlertDto.isSendSnmpTrap();
				if (containsEmailConfig && !containsSnmpConfig) {
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsTestedEmailSuccessfully());
				} else if (!containsEmailConfig && containsSnmpConfig) {
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsTestedTrapSuccessfully());
				} else {
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsTestedEmailTrapSuccessfully());
				}
			}
		};
	}
	
	/**
	 * Shows the delete success message without touching the grid; AlertActionsPresenter refreshes
	 * it before firing.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getDeleteAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsDeletedSuccessfully());
			}
		};
	}
	
	/**
	 * Shows the enable success message; the grid refresh is done by the caller that fired the
	 * event.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getEnableAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsEnabled());
			}
		};
	}
	
	/**
	 * Shows the disable success message; the grid refresh is done by the caller that fired the
	 * event.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getDisableAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertsDisabled());
			}
		};
	}
	
	/**
	 * Reacts only while the view is both rendered and attached, so no message or refresh happens
	 * otherwise; the event's Long result is passed to the view's refresh for the added alert.
	 */
	private OnCommandEventHandler<Long> getCreateAlertHandler() {
		return new OnCommandEventHandler<Long>() {

			@Override
			public void onEvent(final OnCommandEvent<Long> event) {

				if(alertsMasterDetailsView.isRendered() && alertsMasterDetailsView.isAttached()){
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS,
							alertsMessages.alertCreated());
					alertsMasterDetailsView.getAlertMasterView().refreshGridWithSelectionAfterAddition(
							event.getResult());
				}
			}
		};
	}

	/**
	 * Same rendered-and-attached check as creation: while the view is not shown, a save gives no
	 * message and no refresh.
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getSaveAlertHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

			@Override
			public void onEvent(final OnCommandEvent<OnCommandEvent.NoResult> event) {
				if(alertsMasterDetailsView.isRendered() && alertsMasterDetailsView.isAttached()){
					pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, alertsMessages.alertSaved());
					alertsMasterDetailsView.getAlertMasterView().refresh();
				}
			}
		};
	}
}
