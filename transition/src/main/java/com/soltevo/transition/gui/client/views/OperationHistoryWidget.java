/*
 * Loads the job history of one project and migration type into a grid and lets each row open that
 * job's output dialog. loadOperationHistory puts the project name and migration type into a load
 * config. The proxy reads them back, masks the grid, calls getSessionJobs on the operations
 * service and passes the returned JobDetails list to the loader. The loader turns each bean into a
 * BeanModel row through BeanModelReader. Column renderers then draw the cells, and the link column
 * opens a PrecheckStreamingOutputDialog that receives the reload callback given to the
 * constructor.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.pages.custom.CustomGrid;
import com.soltevo.transition.gui.client.widget.CustomGridView;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.shared.JobDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of jobs run for one project and migration type, each row linking to that job's output
 * dialog.
 */
public class OperationHistoryWidget extends LayoutContainer {

	/**
	 * Assigned once in the constructor; loadOperationHistory reaches the store through it and the
	 * proxy callbacks mask and unmask the grid through it.
	 */
	private final transient CustomGrid<BeanModel> operationHistoryGrid;
	/**
	 * Never called here; it is only handed to each PrecheckStreamingOutputDialog opened from a row
	 * link.
	 */
	private final transient PageReloadCallback pageReloadCallback;
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);
	private static final String OPERATION_HISTORY_GRID_ID = "OperationHistoryGrid";
	/**
	 * These keys are read from each row's BeanModel, so they must match the JobDetails property
	 * names that BeanModelReader exposes.
	 */
	private static final String OPERATION = "operation";
	private static final String OP_STATUS = "opStatus";
	private static final String START_TIME = "startTime";
	private static final String END_TIME = "endTime";
	/**
	 * Id of the link column; its renderer ignores the value under this key and reads other row
	 * keys instead.
	 */
	private static final String VIEW_RESULTS = "ViewResults";
	private static final String VIEW_RESULTS_LINK = "viewResultsLink";
	/**
	 * Compared with equals, so only this exact, case-sensitive status text selects the progress
	 * label.
	 */
	private static final String RUNNING = "Running";
	private static final String JOB_ID = "jobID";
	/**
	 * MIGRATION_TYPE and PROJECT_NAME serve twice: as row property keys and as the keys of the
	 * load config passed from loadOperationHistory to the proxy.
	 */
	private static final String MIGRATION_TYPE = "migrationType";
	private static final String PROJECT_NAME = "projectName";

	/**
	 * The grid is built before pageReloadCallback is set; its renderers read the field only on
	 * later clicks, when it is already assigned.
	 */
	public OperationHistoryWidget(PageReloadCallback callBack) {
		setStyleAttribute("margin-top", "2px");
		// FitLayout stretches the single child, the grid added below, to fill this container.
		setLayout(new FitLayout());
		disableTextSelection(true);
		setBorders(false);
		setAutoWidth(true);
		operationHistoryGrid = getOperationHistoryGridContentPanel();
		add(operationHistoryGrid);
		this.pageReloadCallback = callBack;
	}
	
	/**
	 * The project name and migration type travel in the load config because the proxy reads them
	 * back from it by the same keys.
	 */
	public void loadOperationHistory(String projectName, MigrationType migrationType) {
		BaseListLoadConfig config = new BaseListLoadConfig();
		config.set(PROJECT_NAME, projectName);
		config.set(MIGRATION_TYPE, migrationType);
		// The loader hands this same config object to the proxy's load, and the store takes the
		// rows that the loader returns.
		operationHistoryGrid.getStore().getLoader().load(config);
	}
	
	private CustomGrid<BeanModel> getOperationHistoryGridContentPanel() {

		// The proxy fetches the JobDetails list, the reader converts it to BeanModel rows, the
		// loader joins the two, and the store listens to the loader.
		RpcProxy<List<JobDetails>> proxy = getOperationHistoryGridRPCProxy();
		BeanModelReader reader = new BeanModelReader();
		ListLoader<ListLoadResult<JobDetails>> gridLoader = getOperationHistoryGridLoader(proxy, reader);
		ListStore<BeanModel> store =  new ListStore<BeanModel>(gridLoader);

		CustomGrid<BeanModel> operationHistoryGridLocal = new CustomGrid<BeanModel>(store, getOperationHistoryColumnModel());
		operationHistoryGridLocal.ensureDebugId(OPERATION_HISTORY_GRID_ID);
		// The custom view is set before forceFit, because getView returns whichever view is
		// current, and a forceFit set earlier would go to the view being replaced.
		operationHistoryGridLocal.setView(new CustomGridView());
		operationHistoryGridLocal.getView().setForceFit(true);
		operationHistoryGridLocal.setHeight("100%");
		operationHistoryGridLocal.setAutoWidth(true);
		return operationHistoryGridLocal;
	}
	
	private ListLoader<ListLoadResult<JobDetails>> getOperationHistoryGridLoader(RpcProxy<List<JobDetails>> proxy,
			BeanModelReader reader) {
		return new BaseListLoader<ListLoadResult<JobDetails>>(proxy, reader);
	}

	
	private RpcProxy<List<JobDetails>> getOperationHistoryGridRPCProxy() {

		RpcProxy<List<JobDetails>> proxy = new RpcProxy<List<JobDetails>>() {

			@Override
			protected void load(Object loadConfig, AsyncCallback<List<JobDetails>> callback) {
				// The cast holds only for loads made by loadOperationHistory; a load without that
				// config would fail here.
				BaseListLoadConfig config = (BaseListLoadConfig) loadConfig;
				// Read by the same keys loadOperationHistory wrote; a missing key gives null, and
				// that null goes unchanged to the service.
				final String projectName = (String) config.get(PROJECT_NAME);
				final MigrationType migrationType = (MigrationType) config.get(MIGRATION_TYPE);

				AsyncCallback<List<JobDetails>> callBack = new AsyncCallback<List<JobDetails>>() {

					@Override
					public void onFailure(Throwable error) {
						operationHistoryGrid.unmask();
						ClientUtils.handleExeption(error);
					}

					@Override
					public void onSuccess(List<JobDetails> result) {
						OperationHistoryWidget.this.operationHistoryGrid.unmask();
						// The empty text is set only when a result is empty and never reset, which
						// is harmless since it shows only for an empty grid.
						if (result.isEmpty()) {
							// Unlike the other labels here, this text is a fixed English string
							// and does not come from TransitionMessages.
							operationHistoryGrid.getView().setEmptyText("No operations run yet.");
						}
						// Failures call only ClientUtils.handleExeption and never the loader
						// callback, so the grid keeps its earlier rows.
						callback.onSuccess(result);
					}

				};
				// The mask is applied before the call so either callback can remove it.
				operationHistoryGrid.mask(messages.retrievingOperationHistoryInfoMsg());
				// The call is asynchronous: load returns at once, and rows appear only when
				// callBack forwards the result to the loader's callback.
				Util.getTransitionCbtOperationsServiceProxy().getSessionJobs(projectName, migrationType, callBack);
			}
		};
		return proxy;
	}
	
	/**
	 * Builds five columns: operation, status, start, end and link. With forceFit the widths act as
	 * ratios; their total is 380, so the operation column gets about 100/380, roughly 26 percent
	 * of the grid width.
	 */
	private ColumnModel getOperationHistoryColumnModel() {
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		
		DefaultColumnConfig operationColumeConfig = new DefaultColumnConfig(OPERATION, messages.jobOperation(), 100, Boolean.valueOf(true));
		operationColumeConfig.setRenderer(new GridCellRenderer<ModelData>() {
			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				HorizontalPanel container = new HorizontalPanel();
				TransitionOperation operation = (TransitionOperation)model.get(property);
				
				// A null operation leaves an empty panel with no text and no tooltip.
				if(operation != null) {
					container.setToolTip(ClientUtils.getToolTipConfig(operation.getDisplayString()));
					container.add(new Text(operation.getDisplayString()));
				}
				return container;
			}
		});
		columns.add(operationColumeConfig);
			
		DefaultColumnConfig opStatusColumeConfig = new DefaultColumnConfig(OP_STATUS, messages.opStatus(), 60, Boolean.valueOf(true));
		opStatusColumeConfig.setRenderer(new GridCellRenderer<ModelData>() {
			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				HorizontalPanel container = new HorizontalPanel();
				String opStatus = (String) model.get(property);

				if(ClientUtils.isNotBlank(opStatus)) {
					container.setToolTip(ClientUtils.getToolTipConfig(opStatus));
				}
				// A null or blank status still adds a Text, keeping the cell layout the same; only
				// the tooltip is skipped.
				container.add(new Text(opStatus));
				
				return container;
			}
		});
		columns.add(opStatusColumeConfig);
			
		DefaultColumnConfig startTimeColumeConfig = new DefaultColumnConfig(START_TIME, messages.startTime(), 80, Boolean.valueOf(true));
		startTimeColumeConfig.setRenderer(new GridCellRenderer<ModelData>() {
			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				HorizontalPanel container = new HorizontalPanel();
				
				// Times arrive as ready-made strings on the row; nothing is parsed or formatted
				// here.
				String startTime = (String) model.get(property);
				if(ClientUtils.isNotBlank(startTime)) {						
					container.setToolTip(ClientUtils.getToolTipConfig(startTime));
				}
				container.add(new Text(startTime));
				
				return container;
			}
		});
		columns.add(startTimeColumeConfig);
		
		DefaultColumnConfig endTimeColumeConfig = new DefaultColumnConfig(END_TIME, messages.endTime(), 80, Boolean.valueOf(false));
		endTimeColumeConfig.setRenderer(new GridCellRenderer<ModelData>() {
			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				HorizontalPanel container = new HorizontalPanel();
				
				String endTime = (String) model.get(property);
				if(ClientUtils.isNotBlank(endTime)) {						
					container.setToolTip(ClientUtils.getToolTipConfig(endTime));
				}
				container.add(new Text(endTime));
				
				return container;
			}
		});
		columns.add(endTimeColumeConfig);

		DefaultColumnConfig actionColumeConfig = new DefaultColumnConfig(VIEW_RESULTS, messages.viewResults(), 60, Boolean.valueOf(false));
		actionColumeConfig.setRenderer(new GridCellRenderer<ModelData>() {
			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				final String projectName = (String) model.get(PROJECT_NAME);
				// The migration type must not be null, because the click handler calls
				// getShortName on it.
				final MigrationType migratonType = (MigrationType) model.get(MIGRATION_TYPE);
				Anchor viewResultsLink;
				// Each row must have a status, or toString throws; only the exact text "Running"
				// switches the link to the progress label.
				if (model.get(OP_STATUS).toString().equals(RUNNING)) {
					viewResultsLink = new Anchor(messages.viewOperationProgress());
				} else {
					viewResultsLink = new Anchor(messages.viewResults());
				}
				
				// Every row's link gets the same debug id, so the id does not identify a single
				// row.
				viewResultsLink.ensureDebugId(VIEW_RESULTS_LINK);
				viewResultsLink.addClickHandler(new ClickHandler() {
					@Override
					public void onClick(ClickEvent event) {
						// Operation and job ID are read at click time, while project name and
						// migration type were captured at render time.
						TransitionOperation transitionOperation = (TransitionOperation) model.get(OPERATION);
						// Each click opens a new dialog. The row must carry a job ID, since
						// toString is called on it. The dialog gets the short migration type name,
						// not the type object.
						PrecheckStreamingOutputDialog streamingOutputDialog = new PrecheckStreamingOutputDialog(projectName,
								model.get(JOB_ID).toString(), transitionOperation, pageReloadCallback, null,
								migratonType.getShortName());
						streamingOutputDialog.show();
					}
				});
				// The Anchor is returned as a widget, so the grid shows a clickable link in the
				// cell instead of plain text.
				return viewResultsLink;
			}
		});		
		columns.add(actionColumeConfig);
		
		// The order of the list sets the left-to-right order of the columns on screen.
		return new ColumnModel(columns);

	}

}
