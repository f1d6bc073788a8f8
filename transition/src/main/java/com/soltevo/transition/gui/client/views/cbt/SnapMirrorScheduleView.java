/*
 * Shows a project's data copy schedules in a single-selection grid, with add, modify and remove
 * buttons on the wizard's button bar. Loading runs as a fixed chain: loadCenterPanelData first
 * fetches the 7-Mode controller's time zone, then loadSchedules fetches the schedules and rebuilds
 * the grid's store. Each row holds display strings for the columns plus the ScheduleInformation
 * itself. The add and modify buttons open NewSchedulerDialog with the stored time zone. A saved
 * dialog and a finished removal both call refreshAll, so the grid is always rebuilt from the
 * server rather than edited in place.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.Style.SelectionMode;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.ScheduleTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 6 of the copy-based wizard: the project's data copy schedules (the windows in which
 * SnapMirror updates the target volumes), added, modified and removed with the schedule dialog.
 */
public class SnapMirrorScheduleView extends AbstractCbtWizardContainer {

	/**
	 * Property keys of a grid row. Each key names both a ColumnConfig and the value loadSchedules
	 * sets, so renaming only one side leaves that column empty.
	 */
	private static final String NAME = "name";
	private static final String DAYS = "days";
	private static final String START = "start";
	private static final String DURATION = "duration";
	private static final String END = "end";
	private static final String FREQUENCY = "frequency";
	/** the row's schedule (a key without dots: GXT reads a dotted one as a nested property) */
	private static final String SCHEDULE = "schedule";
	/**
	 * Indexed by the schedule's day numbers, from 0 for Sun to 6 for Sat. days() throws
	 * ArrayIndexOutOfBoundsException on a number outside 0 to 6.
	 */
	private static final String[] DAY_NAMES = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

	/**
	 * Backs the grid. loadSchedules empties and refills it on every successful load, so rows do
	 * not pile up across refreshes.
	 */
	private final ListStore<ModelData> store = new ListStore<ModelData>();

	private Grid<ModelData> grid;

	/** The 7-Mode system's time zone, which the windows' times are in. */
	private String timeZone;

	public SnapMirrorScheduleView(String projectName) {
		setProjectName(projectName);
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		initialize();
	}

	@Override
	protected void onLoad() {
		super.onLoad();
		// Each attach calls refreshAll, so the page is reloaded whenever the view is shown again.
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		getButtonBar().addComponentFromLeft(button(getMessages().addButton(), "addSchedule", new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// Passes no schedule, unlike the modify button, which passes the selected row's
				// schedule.
				openScheduleDialog(null);
			}
		}));
		getButtonBar().addComponentFromLeft(button(getMessages().modify(), "modifySchedule", new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// With single selection this is the one chosen row, or null when none is chosen;
				// in that case the click does nothing.
				ModelData selected = SnapMirrorScheduleView.this.grid.getSelectionModel().getSelectedItem();
				if (selected != null) {
					// The row keeps the ScheduleInformation under SCHEDULE, so the dialog gets the
					// server's object rather than the formatted strings shown in the columns.
					openScheduleDialog((ScheduleInformation) selected.get(SCHEDULE));
				}
			}
		}));
		getButtonBar().addComponentFromLeft(button(getMessages().remove(), "removeSchedule", new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				ModelData selected = SnapMirrorScheduleView.this.grid.getSelectionModel().getSelectedItem();
				if (selected != null) {
					// The server call identifies the schedule by project and schedule name, so the
					// name column's value is what is sent.
					removeSchedule((String) selected.get(NAME));
				}
			}
		}));

		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(new ColumnConfig(NAME, getMessages().scheduleName(), 150));
		columns.add(new ColumnConfig(DAYS, getMessages().days(), 200));
		columns.add(new ColumnConfig(START, getMessages().startTime(), 100));
		columns.add(new ColumnConfig(DURATION, getMessages().duration(), 100));
		columns.add(new ColumnConfig(END, getMessages().endTime(), 100));
		columns.add(new ColumnConfig(FREQUENCY, getMessages().updateFrequency(), 120));
		// The grid shares the store that loadSchedules fills, so rows appear as they are added.
		this.grid = new Grid<ModelData>(this.store, new ColumnModel(columns));
		this.grid.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// Force fit scales the given widths (150, 200, 100, 100, 100, 120) in proportion so the
		// columns fill the grid's width.
		this.grid.getView().setForceFit(true);
		this.grid.ensureDebugId("scheduleGrid");

		TransitionPortlet portlet = new TransitionPortlet(getMessages().dataCopySchedule(), getCenterPanelHeight());
		portlet.setLayout(new FitLayout());
		portlet.add(this.grid);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	/**
	 * Every button built here gets the same icon style, plus its own debug id and click listener.
	 */
	private static Button button(String text, String debugId, Listener<BaseEvent> listener) {
		Button button = new Button(text);
		button.setIconStyle(TransitionStyleEnum.ADD_ICON_STYLE.getStyleName());
		button.ensureDebugId(debugId);
		button.addListener(Events.OnClick, listener);
		return button;
	}

	/** The 7-Mode system's time zone, then the project's schedules. */
	@Override
	public void loadCenterPanelData() {
		// The mask stays up through both calls; only the callbacks of loadSchedules remove it.
		ClientUtils.maskView(getMessages().loadingText());
		Util.getSchedulerServiceProxy().getControllerTimeZone(getCbtProject().getControllerHostName7Mode(),
				new AsyncCallback<String>() {
					@Override
					public void onFailure(Throwable caught) {
						// A failed time zone lookup is not reported. Schedules still load, and
						// timeZone keeps its earlier value, which is null on the first load.
						loadSchedules();
					}

					@Override
					public void onSuccess(String result) {
						SnapMirrorScheduleView.this.timeZone = result;
						loadSchedules();
					}
				});
	}

	private void loadSchedules() {
		Util.getSchedulerServiceProxy().getSubprojectSchedules(getProjectName(),
				new AsyncCallback<List<ScheduleInformation>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(List<ScheduleInformation> schedules) {
						ClientUtils.unmaskView();
						// Emptied only on success, so a failed load leaves the previous rows in
						// place.
						SnapMirrorScheduleView.this.store.removeAll();
						for (ScheduleInformation schedule : schedules) {
							BaseModelData row = new BaseModelData();
							row.set(NAME, schedule.getScheduleName());
							row.set(DAYS, days(schedule.getRecurringDays()));
							row.set(START, time(schedule.getStartTime()));
							row.set(DURATION, time(schedule.getDuration()));
							// The end time arrives ready-made as a label from the schedule, while
							// start, duration and frequency are formatted here.
							row.set(END, schedule.getEndTimeLabel());
							row.set(FREQUENCY, time(schedule.getUpdateFrequency()));
							row.set(SCHEDULE, schedule);
							SnapMirrorScheduleView.this.store.add(row);
						}
					}
				});
	}

	/**
	 * Joins the day names with ", " in the list's order; for example, [1, 3] gives "Mon, Wed". A
	 * null or empty list gives an empty string.
	 */
	private static String days(List<Integer> days) {
		StringBuilder text = new StringBuilder();
		if (days != null) {
			for (Integer day : days) {
				text.append(text.length() == 0 ? "" : ", ").append(DAY_NAMES[day]);
			}
		}
		return text.toString();
	}

	private static String time(ScheduleTime time) {
		// Joins hours and minutes with a colon as plain numbers; a missing time shows as an empty
		// cell.
		return time == null ? "" : time.getHours() + ":" + time.getMinutes();
	}

	private void openScheduleDialog(ScheduleInformation schedule) {
		// The false flag and the two trailing nulls go to the dialog as they are. Success reported
		// by the dialog reloads the page, while a failure is only shown.
		new NewSchedulerDialog(getMessages(), schedule, false, getProjectName(), this.timeZone,
				new AsyncCallback<String>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(String result) {
						refreshAll();
					}
				}, getCbtProject().getControllerName7Mode(), null, null).show();
	}

	private void removeSchedule(String scheduleName) {
		// Both callbacks remove the mask; on success the reload drops the removed row from the
		// grid.
		ClientUtils.maskView(getMessages().processingText());
		Util.getSchedulerServiceProxy().removeDataCopySchedule(getProjectName(), scheduleName,
				new AsyncCallback<String>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(String result) {
						ClientUtils.unmaskView();
						refreshAll();
					}
				});
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(TransitionCbtWizardEnum.SCHEDULE_CONFIGURATION_STEP.getWizardStep())));
		return panel;
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.SCHEDULE_CONFIGURATION_STEP;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void handleRefreshButtonClick() {
		refreshAll();
	}

	@Override
	public void validateAndGoToNextPage() {
		// This step has nothing to check, because schedules are saved as they are made; moving
		// forward or back needs no server call.
		navigateToNextPage();
	}

	@Override
	public void validateAndGoToPreviousPage() {
		navigateToPreviousPage();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// Nothing is pending on this page, so the tab may always close.
		callback.onCloseOk();
	}
}
