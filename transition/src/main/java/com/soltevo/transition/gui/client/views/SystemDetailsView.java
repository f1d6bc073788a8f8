/*
 * Builds the Collect and Assess page: a grid of the systems the service knows, a user name and
 * password form, Refresh and Collect and Assess buttons, and a status area. Selecting the tab
 * loads the systems. Collect and Assess sorts the selected systems and, with FC switches among
 * them, opens FCZoningDialog with this view; otherwise getcDotVersionRPCCall starts the collection
 * at once without a zoning plan. Once started, collectTimer asks every five seconds whether the
 * collection still runs. When it has stopped, the report is fetched, the grid is reloaded, and the
 * report's address and per-system rows are written into the status area. Closing the tab cancels
 * the timer.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelFactory;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.grid.CheckBoxSelectionModel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.FCZoningDialog;
import com.soltevo.transition.gui.client.widget.SystemDetailsGrid;
import com.soltevo.transition.gui.shared.FCZoningDetails;
import com.soltevo.transition.gui.shared.InventoryCollectData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Collect and Assess page: the systems of the tool's credential bank (storage systems, hosts,
 * FC switches); for the selected ones the tool collects an inventory and makes the assessment
 * report, after an FC zoning plan when switches are selected. The page follows the collection
 * until it ends and then shows the report.
 */
public class SystemDetailsView extends LayoutContainer implements TabItemSelection {

	/** How often the collection is asked whether it still runs, in milliseconds. */
	private static final int POLL_INTERVAL = 5000;

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private final ListStore<BeanModel> systemStore = new ListStore<BeanModel>();

	private final CheckBoxSelectionModel<BeanModel> selectionModel = new CheckBoxSelectionModel<BeanModel>();

	private SystemDetailsGrid systemDetailsGrid;

	private final TextField<String> userName = new TextField<String>();

	private final TextField<String> password = new TextField<String>();

	private final Html reportStatus = new Html();

	/**
	 * Fires once per schedule call; followCollection schedules it again only while the service
	 * says the collection runs.
	 */
	private final Timer collectTimer = new Timer() {
		@Override
		public void run() {
			followCollection();
		}
	};

	/**
	 * The page is built when it renders rather than in a constructor; its data loads only when the
	 * tab is selected.
	 */
	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		setScrollMode(Scroll.AUTO);
		ensureDebugId("systemDetailsView");
		add(new Html(messages.collectAndAssessMessage()));

		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(selectionModel.getColumn());
		// The column ids are SystemDetails property names read through the BeanModel, so renaming
		// a bean property leaves its column empty.
		columns.add(new ColumnConfig("systemName", messages.storageSystem(), 200));
		columns.add(new ColumnConfig("systemAddress", "Address", 150));
		columns.add(new ColumnConfig("systemType", "Type", 150));
		columns.add(new ColumnConfig("onTapSystemType", "ONTAP", 120));
		columns.add(new ColumnConfig("systemVersion", "Version", 150));
		columns.add(new ColumnConfig("systemStatus", messages.opStatus(), 150));
		systemDetailsGrid = new SystemDetailsGrid(systemStore, new ColumnModel(columns));
		systemDetailsGrid.setSelectionModel(selectionModel);
		systemDetailsGrid.addPlugin(selectionModel);
		systemDetailsGrid.setAutoHeight(true);
		systemDetailsGrid.getView().setForceFit(true);
		systemDetailsGrid.ensureDebugId("collectSystemsGrid");
		add(systemDetailsGrid);

		FormPanel credentials = new FormPanel();
		credentials.setHeaderVisible(false);
		credentials.setBodyBorder(false);
		userName.setFieldLabel(messages.userName());
		userName.ensureDebugId("collectUserName");
		credentials.add(userName);
		password.setFieldLabel(messages.passWord());
		// The input is masked; its value goes with the user name in the collection request.
		password.setPassword(true);
		password.ensureDebugId("collectPassword");
		credentials.add(password);
		add(credentials);

		ButtonBar buttons = new ButtonBar();
		Button refresh = new Button(messages.dashRefresh(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				// Passing true asks the service to refresh its local repository; tab selection and
				// the reload after a report pass false.
				loadSystems(true);
			}
		});
		refresh.ensureDebugId("collectRefreshButton");
		buttons.add(refresh);
		Button createReport = new Button(messages.collectAndAssess(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				createReport();
			}
		});
		createReport.ensureDebugId("createReportButton");
		buttons.add(createReport);
		add(buttons);

		reportStatus.ensureDebugId("collectReportStatus");
		add(reportStatus);
	}

	private void loadSystems(boolean refreshLocalRepo) {
		ClientUtils.maskView(messages.loadingText());
		Util.getSystemDetailsProxy().getAllSystems(refreshLocalRepo, new AsyncCallback<List<SystemDetails>>() {
			@Override
			public void onSuccess(List<SystemDetails> systems) {
				ClientUtils.unmaskView();
				// Each SystemDetails bean is wrapped in a BeanModel so the grid can read its
				// properties by name; the store is replaced, not appended to.
				BeanModelFactory factory = BeanModelLookup.get().getFactory(SystemDetails.class);
				systemStore.removeAll();
				systemStore.add(factory.createModel(systems));
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}
		});
	}

	/**
	 * With FC switches among the selected systems the zoning plan is asked for first (the FC zoning
	 * dialog comes back through getcDotVersionRPCCall); else the collection starts.
	 */
	private void createReport() {
		if (!validateSystemDetailsForCreateReport()) {
			return;
		}
		List<SystemDetails> selected = getSelectedSystems();
		List<SystemDetails> sevenModeSystems = new ArrayList<SystemDetails>();
		List<SystemDetails> fabricSwitches = new ArrayList<SystemDetails>();
		// Keeps the C-Mode clusters in selection order, each with its vserver names.
		Map<SystemDetails, List<String>> clusterVserverMap = new LinkedHashMap<SystemDetails, List<String>>();
		// Switch types are tested first, so a Brocade or Cisco entry never lands in the ONTAP
		// lists; a system that is none of the three goes into no list but stays in selected.
		for (SystemDetails system : selected) {
			if (system.getSystemType() == SystemType.BROCADE || system.getSystemType() == SystemType.CISCO) {
				fabricSwitches.add(system);
			} else if (system.getOnTapSystemType() == OnTapSystemType.SEVEN_MODE) {
				sevenModeSystems.add(system);
			} else if (system.getOnTapSystemType() == OnTapSystemType.C_MODE) {
				clusterVserverMap.put(system, system.getVserverNames());
			}
		}
		if (fabricSwitches.isEmpty()) {
			// No switches means no zoning plan, and the null plan skips the version check.
			getcDotVersionRPCCall(null, null);
		} else {
			new FCZoningDialog(this, sevenModeSystems, fabricSwitches, clusterVserverMap, selected).show();
		}
	}

	/** @return true if systems are selected (an error is shown otherwise) */
	public boolean validateSystemDetailsForCreateReport() {
		// Only emptiness is checked here; the credentials and the system types are not.
		if (selectionModel.getSelectedItems().isEmpty()) {
			MessageBoxUtil.showErrorDialog("Select the systems whose inventory is collected.");
			return false;
		}
		return true;
	}

	/**
	 * Starts the collection of the selected systems' inventory, with the FC zoning plan if there is
	 * one (none when the zoning dialog is skipped); a zoning plan's target cluster must run an ONTAP
	 * version the tool supports.
	 */
	public void getcDotVersionRPCCall(final String clusterVersion, final FCZoningDetails fcZoningDetails) {
		// Without a plan, clusterVersion is ignored and the collection starts at once.
		if (fcZoningDetails == null) {
			startCollection(fcZoningDetails);
			return;
		}
		Util.getSystemDetailsProxy().getcDOTVersion(new AsyncCallback<List<String>>() {
			@Override
			public void onSuccess(List<String> versions) {
				// For example, with versions [a, b] and clusterVersion b the collection starts;
				// with c, or with a null version the list lacks, the error lists the supported
				// versions and nothing starts.
				if (versions.contains(clusterVersion)) {
					startCollection(fcZoningDetails);
				} else {
					MessageBoxUtil.showErrorDialog("The target cluster's ONTAP version " + clusterVersion
							+ " is not one of " + versions + ".");
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
			}
		});
	}

	private void startCollection(FCZoningDetails fcZoningDetails) {
		ClientUtils.maskView(messages.loadingText());
		// Sends the form's current values and the selection as read now, so if the selection
		// changed while the zoning dialog was open, the new selection is what gets collected.
		Util.getSystemDetailsProxy().startInventoryCollectReportOperation(userName.getValue(), password.getValue(),
				getSelectedSystems(), fcZoningDetails, new AsyncCallback<Void>() {
					@Override
					public void onSuccess(Void result) {
						ClientUtils.unmaskView();
						reportStatus.setHtml(messages.collectAndAssess() + ": running");
						// The first check comes five seconds after the service accepted the start.
						collectTimer.schedule(POLL_INTERVAL);
					}

					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}
				});
	}

	/** Asks whether the collection still runs; once it is over, shows the report. */
	private void followCollection() {
		Util.getSystemDetailsProxy().isInventoryCollectProcessRunning(new AsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean running) {
				// A null answer is treated as finished, so the report is fetched.
				if (Boolean.TRUE.equals(running)) {
					collectTimer.schedule(POLL_INTERVAL);
				} else {
					showReport();
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				// A failed check does not reschedule, so following stops until another collection
				// is started from this page.
				ClientUtils.handleExeption(caught);
			}
		});
	}

	private void showReport() {
		Util.getSystemDetailsProxy().getInventoryCollectReportURL(new AsyncCallback<InventoryCollectData>() {
			@Override
			public void onSuccess(InventoryCollectData report) {
				// A null report leaves the grid as it is and only says there is no report.
				if (report == null) {
					reportStatus.setHtml(messages.collectAndAssess() + ": no report");
					return;
				}
				// Reloaded without refreshing the repository, so the grid is read again from the
				// service's current data.
				loadSystems(false);
				// The report URL is escaped and shown as plain text, not as a link.
				StringBuilder html = new StringBuilder(messages.collectAndAssess() + ": completed<p>"
						+ SafeHtmlUtils.htmlEscape(report.getReportURL()) + "</p><table>");
				for (SystemDetails system : report.getSystems()) {
					html.append("<tr>");
					// Cells in this order: address, name, model, version, error. Each null becomes
					// an empty cell, and every value is escaped before it enters the HTML.
					for (String value : new String[] { system.getSystemAddress(), system.getSystemName(),
							system.getSystemModel(), system.getSystemVersion(), system.getErrorDescription() }) {
						html.append("<td>").append(value == null ? "" : SafeHtmlUtils.htmlEscape(value)).append("</td>");
					}
					html.append("</tr>");
				}
				reportStatus.setHtml(html.append("</table>").toString());
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
			}
		});
	}

	private List<SystemDetails> getSelectedSystems() {
		List<SystemDetails> systems = new ArrayList<SystemDetails>();
		// Unwraps the SystemDetails bean behind each checked row.
		for (BeanModel model : selectionModel.getSelectedItems()) {
			systems.add(model.<SystemDetails>getBean());
		}
		return systems;
	}

	/** @return the grid of the systems (their models are SystemDetails beans) */
	public SystemDetailsGrid getSystemDetailsGrid() {
		return systemDetailsGrid;
	}

	@Override
	public void loadOnTabSelection() {
		loadSystems(false);
	}

	@Override
	public void actionBeforeLooseFocus() {
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// Stops polling so no check fires after the tab is closed; closing is always allowed.
		collectTimer.cancel();
		callback.onCloseOk();
	}
}
