/*
 * Shows a grid of all projects loaded from the dashboard service, with a filter box and buttons to
 * collect logs for the whole tool or for one project. On render the panel fits its content and
 * builds the center portal, which creates the grid before its toolbar because the filter field
 * binds to the grid's store. onLoad runs from the refresh button and on each tab selection. It
 * masks the view and asks the store's loader to load; the RPC proxy fetches the project list,
 * unmasks the view and hands the beans to a reader that turns them into grid rows.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.button.ToolButton;
import com.extjs.gxt.ui.client.widget.form.StoreFilterField;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.client.widget.TransitionAbstractBorderLayoutPanel;
import com.soltevo.transition.gui.client.widget.cft.CollectToolLogUtils;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.Arrays;
import java.util.List;

public class LogBundleView extends TransitionAbstractBorderLayoutPanel implements TabItemSelection{
	
	private static final String COLLECT_TOOL_LOGS_BUTTON_DEBUG_ID = "collectToolLogsButton";
	/**
	 * Message texts come from GWT deferred binding of the TransitionMessages interface.
	 */
	private TransitionMessages messages = GWT.create(TransitionMessages.class);
    private static final String PROJECT_NAME = "projectName";
    protected static final String EMPTY_SPACE = null;
	/**
	 * Set only by createProjectLogsGrid; onLoad and createGridToolbar dereference it, so the
	 * center content must be built before either runs.
	 */
	private Grid<BeanModel> projectGrid;
	
	@Override
	protected void onRender(Element parent, int pos) {
		super.onRender(parent, pos);
        setLayout(new FitLayout());
		initialize();
	}
	
	 public void onLoad(){
			ClientUtils.maskView(messages.loadingText());
			// The load goes through the proxy from getSummaryGridRPCProxy, which masks again with
			// its own text and unmasks when the call returns.
			projectGrid.getStore().getLoader().load();
		}
	
	@Override
	public Widget createCenterPanelContent() {
		final TransitionPortal transitionPortal = new TransitionPortal(1);
		transitionPortal.setColumnWidth(0, 1);
		// The portlet height follows the browser window: a 900-pixel client height gives a
		// 680-pixel portlet.
		int height = Window.getClientHeight() - 220;
		transitionPortal.add(getProjectLogsCollectPanel(height), 0);

		return transitionPortal;
	}
	
	private TransitionPortlet getProjectLogsCollectPanel(int height) {
		final TransitionPortlet systemDetailsGridPortlet = new TransitionPortlet(height);
		// The grid must exist before the toolbar is built, since createGridToolbar binds its
		// filter field to projectGrid's store.
		systemDetailsGridPortlet.add(createProjectLogsGrid());
		systemDetailsGridPortlet.setTopComponent(createGridToolbar());
		return systemDetailsGridPortlet;
	}
	
	private ToolBar createGridToolbar() {
		final IconButton filterBtn = new IconButton("filter-icon");
		filterBtn.setStyleAttribute("marginLeft", "25px");
		filterBtn.setWidth(15);
		filterBtn.setStyleAttribute("cursor", "default");
		// Filters only the rows already in the store, without a server call.
		StoreFilterField<BeanModel> searchField = new StoreFilterField<BeanModel>() {

			@Override
			protected boolean doSelect(Store<BeanModel> store, BeanModel parent, BeanModel record, String property,
					String filter) {
				// A row with no project name is matched against an empty name.
				String projectName = record.get(PROJECT_NAME) == null ? ""
						: record.get(PROJECT_NAME).toString().toLowerCase();

				// A row with no migration type is matched against an empty type text.
				MigrationType migrationTpe = record.get("migrationType");
				String migrationTypeDesc = migrationTpe == null ? "" : migrationTpe.getShortName();

				// Keeps the row when the lowercased filter occurs in the lowercased project name,
				// or in the migration type's short name, which is not lowercased; for example, the
				// filter "ALP" keeps the project "alpha-2". Called with an empty filter, it keeps
				// every row.
				if (!(projectName.contains(filter.toLowerCase()) || migrationTypeDesc.contains(filter.toLowerCase()))) {
					return false;
				}
				return true;
			}
		};
		searchField.setStyleAttribute("marginLeft", "10px");
		searchField.setEmptyText(messages.filterProjects());
		searchField.bind(projectGrid.getStore());
		
		Button refreshButton = TransitionToolComponentFactory.createButtton(messages.refreshAllButtonMessage());
		refreshButton.setIconStyle("refreshIconStyle");
		refreshButton.setHeight(25);
		refreshButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// Refreshing fetches the whole project list from the server again.
				LogBundleView.this.onLoad();
			}
		});
		Button collectToolLogsButton = CollectToolLogUtils.getCollectToolLogsButton();
		collectToolLogsButton.setHeight(25);
		collectToolLogsButton.ensureDebugId(COLLECT_TOOL_LOGS_BUTTON_DEBUG_ID);
		collectToolLogsButton.setIconStyle(TransitionStyleEnum.DOWNLOAD_EXTENDED_ICON.getStyleName());
		
		ButtonBar toolBar = new ButtonBar();
		toolBar.setAutoWidth(true);
		toolBar.add(filterBtn);
		toolBar.add(searchField);
		// The fill item takes the free width, pushing the two buttons after it to the right end of
		// the bar.
		toolBar.add(new FillToolItem());
		toolBar.add(collectToolLogsButton);
		toolBar.add(refreshButton);
		
		return toolBar;
	}
	

	
	private ColumnModel addDashboardSmummaryColumns() {
		// With force fit on, the widths 100, 40 and 20 act as shares of the grid width, so project
		// names get 100 of every 160 parts.
		ColumnConfig projectNameColumn = new DefaultColumnConfig("projectName", messages.projectName(), 100 , Boolean.valueOf(true), Boolean.valueOf(false));
		
		ColumnConfig migrationTypeColumn = new DefaultColumnConfig("migrationType", messages.migrationMethodTypeKey(), 40, Boolean.valueOf(false), Boolean.valueOf(false));
		migrationTypeColumn.setRenderer(new GridCellRenderer<BeanModel>() {

			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {

				MigrationType migrationType = model.get(property);
				// Rows without a migration type show an empty cell instead of failing.
				if (null != migrationType) {
					return migrationType.getShortName();
				}
				return "";
			}
		});
		
		// This column has no data property; its cells are built entirely by the renderer below.
		ColumnConfig collectProjectLogsColumn = new DefaultColumnConfig("", messages.collectToolLogs(), 20, Boolean.valueOf(false));
	
		collectProjectLogsColumn.setRenderer(new GridCellRenderer<BeanModel>() {

			public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
					final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {
				// A new button is created each time the renderer is called for a row.
				final ToolButton projectLogsButton = new ToolButton(TransitionStyleEnum.DOWNLOAD_EXTENDED_ICON.getStyleName());
				projectLogsButton.setStyleAttribute("float", "left");
				// The name is read once at render time and captured by the click listener, so a
				// click collects logs for the project the row showed when drawn.
				final String projectName = (String) model.get("projectName");
				projectLogsButton.setToolTip(messages.downloadLogsForProject(projectName));
				projectLogsButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
					public void handleEvent(BaseEvent be) {
						CollectToolLogUtils.collectProjectLogs(projectName);
					}
				});

				return projectLogsButton;
			}

		});
		return new ColumnModel(Arrays.asList(projectNameColumn, migrationTypeColumn, collectProjectLogsColumn));
	}

	private Grid<BeanModel> createProjectLogsGrid() {

		// The reader wraps each TransitionProjectHighLevelInfo bean from the proxy as a BeanModel,
		// whose properties the columns and the filter read by name.
		final BeanModelReader reader = new BeanModelReader();

		// grid RPC Proxy
		final RpcProxy<List<TransitionProjectHighLevelInfo>> proxy = getSummaryGridRPCProxy();
		// The loader is handed to the store, so each load() call on it fills the store through the
		// proxy and the reader.
		ListLoader<ListLoadResult<TransitionProjectHighLevelInfo>> treeLoader = getProjectSummaryGridLoader(proxy, reader);

		// Creating Grid Storage Instance
		ListStore<BeanModel> gridStore = new ListStore<BeanModel>(treeLoader);

		projectGrid = new Grid<BeanModel>(gridStore, addDashboardSmummaryColumns());
		projectGrid.ensureDebugId("ProjectGrid");
		projectGrid.setAutoWidth(true);
		projectGrid.setColumnLines(true);
		projectGrid.setStripeRows(true);
		projectGrid.getView().setForceFit(true);
		return projectGrid;

	}
	
	private ListLoader<ListLoadResult<TransitionProjectHighLevelInfo>> getProjectSummaryGridLoader(RpcProxy<List<TransitionProjectHighLevelInfo>> proxy,
			BeanModelReader reader) {		
		final ListLoader<ListLoadResult<TransitionProjectHighLevelInfo>> loader = new BaseListLoader<ListLoadResult<TransitionProjectHighLevelInfo>>(proxy, reader);
		// Sorting stays on the client: the store reorders the rows already loaded and does not ask
		// the server again.
		loader.setRemoteSort(false);
		return loader;
	}
	
	private RpcProxy<List<TransitionProjectHighLevelInfo>> getSummaryGridRPCProxy() {

		final RpcProxy<List<TransitionProjectHighLevelInfo>> proxy = new RpcProxy<List<TransitionProjectHighLevelInfo>>() {
			@Override
			protected void load(Object loadConfig, final AsyncCallback<List<TransitionProjectHighLevelInfo>> callback) {
				ClientUtils.maskView(messages.retrievingProjectMsg());
				AsyncCallback<List<TransitionProjectHighLevelInfo>> callBack = new AsyncCallback<List<TransitionProjectHighLevelInfo>>() {

					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						// A session timeout is handled by the helper and stops here; for other
						// errors, only TransitionGUIException shows its message in an error
						// dialog.
						if (TransitionSessionTimeOutUtil.handleFailure(caught))
							return;
						if (caught instanceof TransitionGUIException) {
							MessageBoxUtil.showErrorDialog(caught.getMessage());
						}
					}

					@Override
					public void onSuccess(List<TransitionProjectHighLevelInfo> result) {
						ClientUtils.unmaskView();						
						// Passing the list to the loader's callback lets the reader convert it and
						// the store display it.
						callback.onSuccess(result);
					}

				};
				Util.getTransitionDashboardService().getAllProjectInfoList(callBack);
			}
		};
		return proxy;
	}

	@Override
	public Widget createNorthPanelContent() {
		ContentPanel contentPanel = new ContentPanel();
		contentPanel.setHeaderVisible(false);
		contentPanel.setBodyBorder(false);
		contentPanel.setBorders(false);
		// The north panel holds only a heading, with its header and borders hidden.
		contentPanel.add(new Html(messages.collectToolLogsHeading()));
		return contentPanel;
	}

	@Override
	public void loadOnTabSelection() {
		// The projects are reloaded every time the tab is selected.
		onLoad();
	}

	/**
	 * Nothing is done when the tab loses focus.
	 */
	@Override
	public void actionBeforeLooseFocus() {
		
	}
	
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// Closing is allowed at once, without any check.
		callback.onCloseOk();
	}
	
}
