/*
 * Builds the dashboard once on render, in this order: a header with project and group name, an
 * HTML table of systems and state, a bar of operation buttons plus refresh, the volume grid, and
 * the operation history. loadProject is the single reload path; the refresh button, the timer and
 * pageReloadCallback (used by the operation handler and the history widget) all lead to it.
 * loadProject starts three independent loads (project details, volume status and history), whose
 * results may arrive in any order. The timer starts after the first load and stops on detach or
 * when the project details fail to load.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.custom.CustomGrid;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionCBTOperationHandler;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.OperationHistoryWidget;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.widget.HorizontalFieldSeparator;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.VolumeStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The migration dashboard's page of a copy-based project: the project's systems and state, its
 * volumes' transfer status, the operations (precheck, start, pause, resume, resync, abort) and the
 * history of its operations; it refreshes itself every minute while it is shown.
 */
public class TransitionCBTDashboardView extends LayoutContainer {

	/** How often the page reloads itself, in milliseconds. */
	private static final int AUTO_REFRESH_INTERVAL = 60000;

	/**
	 * The operation buttons, from left to right; each passes its operation to the shared handler.
	 */
	private static final TransitionOperation[] OPERATIONS = { TransitionOperation.PRECHECK, TransitionOperation.START,
			TransitionOperation.PAUSE, TransitionOperation.RESUME, TransitionOperation.RESYNC, TransitionOperation.ABORT };

	/**
	 * Parallel to VOLUME_COLUMN_HEADERS, index by index. Each key must also match a key set on the
	 * rows in loadProject.
	 */
	private static final String[] VOLUME_COLUMNS = { "volumeName", "targetVolumeName", "state", "status", "progress",
			"lastUpdate", "nextUpdate" };

	private static final String[] VOLUME_COLUMN_HEADERS = { "Volume", "Target Volume", "State", "Status", "Progress",
			"Last Update", "Next Update" };

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private final String projectName;

	private final String groupName;

	private final Html projectDetails = new Html();

	private final ListStore<ModelData> volumeStore = new ListStore<ModelData>();

	private final TransitionCBTOperationHandler operationHandler = new TransitionCBTOperationHandler();

	/**
	 * Declared before operationHistory because field initializers run in order of declaration;
	 * placed after it, the widget would receive null.
	 */
	private final PageReloadCallback pageReloadCallback = new PageReloadCallback() {
		@Override
		public void reload() {
			loadProject();
		}
	};

	private final OperationHistoryWidget operationHistory = new OperationHistoryWidget(pageReloadCallback);

	/**
	 * Once scheduled in onRender, it runs loadProject every interval until it is cancelled.
	 */
	private final Timer autoRefreshTimer = new Timer() {
		@Override
		public void run() {
			loadProject();
		}
	};

	public TransitionCBTDashboardView(String projectName, String groupName) {
		this.projectName = projectName;
		this.groupName = groupName;
		setScrollMode(Scroll.AUTO);
		ensureDebugId("cbtDashboardView");
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		// The header text is the project name followed by the group name in parentheses, for
		// example "p1 (g1)".
		add(new HorizontalFieldSeparator(new Text(projectName + " (" + groupName + ")"), messages.copyBasedTransition(),
				HorizontalFieldSeparator.HelpIcon.HIDE));
		projectDetails.setStyleAttribute("margin", "5px");
		add(projectDetails);

		ButtonBar operationBar = new ButtonBar();
		// The loop variable is final so each anonymous listener keeps its own operation. The debug
		// id is built from the enum name, for example cbtPRECHECKButton.
		for (final TransitionOperation operation : OPERATIONS) {
			Button button = new Button(operation.getDisplayString(), new SelectionListener<ButtonEvent>() {
				@Override
				public void componentSelected(ButtonEvent ce) {
					operationHandler.handleOperation(operation, projectName, pageReloadCallback);
				}
			});
			button.ensureDebugId("cbt" + operation.name() + "Button");
			operationBar.add(button);
		}
		Button refresh = new Button(messages.dashRefresh(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				loadProject();
			}
		});
		refresh.ensureDebugId("cbtRefreshButton");
		operationBar.add(refresh);
		add(operationBar);

		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		// Every column starts 120 wide; force fit then spreads them over the grid's width.
		for (int i = 0; i < VOLUME_COLUMNS.length; i++) {
			columns.add(new ColumnConfig(VOLUME_COLUMNS[i], VOLUME_COLUMN_HEADERS[i], 120));
		}
		CustomGrid<ModelData> volumeGrid = new CustomGrid<ModelData>(volumeStore, new ColumnModel(columns));
		// The grid grows with its rows instead of scrolling inside itself; the page scrolls
		// instead, through Scroll.AUTO.
		volumeGrid.setAutoHeight(true);
		volumeGrid.getView().setForceFit(true);
		volumeGrid.ensureDebugId("cbtVolumeStatusGrid");
		add(volumeGrid);

		add(operationHistory);
		// One load right away; the timer then repeats it every AUTO_REFRESH_INTERVAL.
		loadProject();
		autoRefreshTimer.scheduleRepeating(AUTO_REFRESH_INTERVAL);
	}

	/** Stops the page's reloading (the page is being replaced). */
	public void cancelAutoRefreshTimer() {
		autoRefreshTimer.cancel();
	}

	@Override
	protected void onDetach() {
		// Cancelling before super.onDetach keeps the timer from reloading a page that is no longer
		// shown.
		cancelAutoRefreshTimer();
		super.onDetach();
	}

	private void loadProject() {
		Util.getSessionServiceProxy().getCBTProjectBasicDetails(projectName, new AsyncCallback<CbtProjectBasicDetails>() {
			@Override
			public void onSuccess(CbtProjectBasicDetails project) {
				// the dashboard's mask over the whole page, put up before the load of the tree that opened this project
				ClientUtils.unmaskView();
				// The whole table is rebuilt on each load. The vFiler and the SVM are appended
				// after " / " only when they are set.
				projectDetails.setHtml("<table>"
						+ ClientUtils.getHtmlTableRow(messages.sourceControllerKey(),
								ClientUtils.getFormattedString(project.getControllerName7Mode(), project.getControllerHostName7Mode())
										+ (ClientUtils.isBlank(project.getvFilerName()) ? "" : " / " + project.getvFilerName()))
						+ ClientUtils.getHtmlTableRow(messages.targetClusterKey(),
								ClientUtils.getFormattedString(project.getClusterName(), project.getClusterHostName())
										+ (ClientUtils.isBlank(project.getvServer()) ? "" : " / " + project.getvServer()))
						+ ClientUtils.getHtmlTableRow("State", ClientUtils.convertToString(project.getState()))
						+ ClientUtils.getHtmlTableRow(messages.opStatus(), ClientUtils.convertToString(project.getStatus()))
						+ "</table>");
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				// After a failed details load the timer no longer runs. The refresh button, the
				// operations and the history widget can still call loadProject.
				cancelAutoRefreshTimer();
				ClientUtils.handleExeption(caught);
			}
		});
		Util.getSessionServiceProxy().getVolumeStatus(projectName, new AsyncCallback<List<VolumeStatus>>() {
			@Override
			public void onSuccess(List<VolumeStatus> volumes) {
				// Rows are replaced only on success. This callback neither touches the mask nor
				// stops the timer, so a failed volume load does not end auto refresh.
				volumeStore.removeAll();
				for (VolumeStatus volume : volumes) {
					BaseModelData model = new BaseModelData();
					model.set("volumeName", volume.getVolumeName());
					model.set("targetVolumeName", volume.getTargetVolumeName());
					model.set("state", volume.getState());
					model.set("status", volume.getStatus());
					model.set("progress", volume.getProgress());
					model.set("lastUpdate", volume.getLastUpdate());
					model.set("nextUpdate", volume.getNextUpdate());
					volumeStore.add(model);
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
			}
		});
		// The history widget loads on its own, independent of the two calls above.
		operationHistory.loadOperationHistory(projectName, MigrationType.CBT);
	}
}
