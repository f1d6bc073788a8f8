/*
 * Holds the three tabs of a copy-free project's dashboard and fills the selected one with the
 * project's data. loadCurrentTabDetails records the project name and dispatches on the selected
 * tab's single component. A CustomisedGrid loads itself, the operation history widget loads the
 * CFT history, and the aggregates tab runs two chained RPCs. Later tab switches reuse the recorded
 * name through the Select listener.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.TabPanelEvent;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.OperationHistoryWidget;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.widget.CustomisedGrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The tabs of a copy-free project's dashboard: its LIFs, the history of its operations, and the
 * space of the target aggregates. A tab loads the project's data when it is selected.
 */
public class TransitionCFTTabPanel extends TabPanel {

	private static final String AGGREGATES_TAB_ID = "AggregatesTabItemId";

	/**
	 * A binary gigabyte is 1024^3 = 1,073,741,824 bytes, so 2,147,483,648 bytes show as 2.00.
	 */
	private static final double BYTES_PER_GB = 1024d * 1024 * 1024;

	/**
	 * Grouped with two decimals, so 1536.5 formats as 1,536.50.
	 */
	private static final NumberFormat GB = NumberFormat.getFormat("#,##0.00");

	private final OperationHistoryWidget operationHistory;

	private final Html aggregateSpace = new Html();

	/**
	 * Null until loadCurrentTabDetails first runs; tab selection loads nothing before then.
	 */
	private String projectName;

	public TransitionCFTTabPanel(PageReloadCallback pageReloadCallback) {
		operationHistory = new OperationHistoryWidget(pageReloadCallback);
		setHeight(400);
		setBorderStyle(false);
		ensureDebugId("cftDashboardTabPanel");
		addTab("LIFs", "LifsTabItemId", new LifConfigurationDashBoardGrid());
		addTab("Operation History", "OperationHistoryTabItemId", operationHistory);
		addTab("Aggregates", AGGREGATES_TAB_ID, aggregateSpace);
		addListener(Events.Select, new Listener<TabPanelEvent>() {
			@Override
			public void handleEvent(TabPanelEvent be) {
				if (projectName != null) {
					loadCurrentTabDetails(projectName);
				}
			}
		});
	}

	private void addTab(String text, String id, Component content) {
		TabItem item = new TabItem(text);
		item.ensureDebugId(id);
		// The item id carries the same "gwt-debug-" prefix that GWT puts on debug ids.
		item.setItemId("gwt-debug-" + id);
		item.setLayout(new FitLayout());
		item.add(content);
		add(item);
	}

	/** Selects the tab. */
	public void setCurrentTab(TabItem item) {
		setSelection(item);
	}

	/** Loads the project's data into the selected tab. */
	public void loadCurrentTabDetails(final String projectName) {
		// Recorded before the null check, so later tab switches load this project even when no tab
		// is selected yet.
		this.projectName = projectName;
		TabItem item = getSelectedItem();
		if (item == null) {
			return;
		}
		// addTab puts exactly one component in each item, so index 0 is the tab's content.
		Component content = item.getItem(0);
		if (content instanceof CustomisedGrid) {
			((CustomisedGrid) content).loadData(projectName);
		} else if (content == operationHistory) {
			operationHistory.loadOperationHistory(projectName, MigrationType.CFT);
		} else if (content == aggregateSpace) {
			loadAggregateSpace(projectName);
		}
	}

	/** Shows the aggregates of the project that the cluster has, each with its space there. */
	private void loadAggregateSpace(final String projectName) {
		// The first call gets the project's aggregate mapping; the second is given that list and
		// returns space per aggregate. Only the map's values are shown, in the map's iteration
		// order. A failure of either call goes to ClientUtils.handleExeption and leaves the tab's
		// previous text.
		Util.getTransitionDashboardService().getAggregateInfoMapping(projectName,
				new AsyncCallback<List<TransitionCftAggregateCommonInfo>>() {
					@Override
					public void onSuccess(List<TransitionCftAggregateCommonInfo> aggregates) {
						Util.getTransitionDashboardService().getAggregateSpace(projectName, aggregates,
								new AsyncCallback<Map<String, TransitionCftAggregateCommonInfo>>() {
									@Override
									public void onSuccess(Map<String, TransitionCftAggregateCommonInfo> space) {
										List<String> lines = new ArrayList<String>();
										for (TransitionCftAggregateCommonInfo aggregate : space.values()) {
											// Each line reads: the C-Mode aggregate, then the
											// 7-Mode host and aggregate in brackets, then
											// available and total space in GB.
											lines.add(aggregate.getAggrNameCMode() + " (" + aggregate.getHostName7Mode() + ": "
													+ aggregate.getAggrName7Mode() + "): " + GB.format(aggregate.getSizeAvailable() / BYTES_PER_GB)
													+ " GB available of " + GB.format(aggregate.getSizeTotal() / BYTES_PER_GB) + " GB");
										}
										aggregateSpace.setHtml(ClientUtils.getText(lines));
									}

									@Override
									public void onFailure(Throwable caught) {
										ClientUtils.handleExeption(caught);
									}
								});
					}

					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.handleExeption(caught);
					}
				});
	}
}
