/*
 * Shows a two-column planning screen: a narrow left column lists a project's SVMs in a grid, and a
 * wide right column shows the StorageConfigurationPortalView for the SVM chosen there. loadSvmData
 * clears the remembered SVM and starts the grid's loader, whose RpcProxy fetches the SVM list for
 * projectName. When that load finishes, the first row is selected, which loads that SVM's
 * configurations into the right column. Later selection changes go through the portal view's
 * unsaved-changes warning and are rolled back if the user declines. selectedSVMModel is the shared
 * state: getSelectedSVM, saveConfigurations and loadConfigurations all read the SVM name from it,
 * so setProjectName must be called before loading.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.DataReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.LoadEvent;
import com.extjs.gxt.ui.client.data.Loader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.session.utils.TransitionOperationAccessEnum;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.ConfigurationPlanningMessages;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.SaveActionCallback;
import com.soltevo.transition.gui.client.widget.configurations.StorageConfigurationPortalView;
import com.soltevo.transition.gui.shared.SVMInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration Planning View
 */
public class CftConfigurationPlanningView extends Portal {

	private String projectName;
	private StorageConfigurationPortalView configPortalView;
	/**
	 * The SVM whose configurations are shown on the right; it is null until a load selects a row,
	 * and loadSvmData resets it to null so the next selection loads without a warning.
	 */
	private BeanModel selectedSVMModel;
	/**
	 * Read only when the SVM list comes back empty, to decide whether the no-SVM error dialog is
	 * shown.
	 */
	private TransitionOperationAccessEnum operationAcccess;
	/**
	 * Assigned inside addSVMsGrid after the load listener that reads it is registered; that
	 * listener runs only when a load happens, which is after the constructor has finished.
	 */
	private transient Grid<BeanModel> svmGrid;
	private final ConfigurationPlanningMessages configPlanningMsg = (ConfigurationPlanningMessages) GWT
	        .create(ConfigurationPlanningMessages.class);

	/**
	 * Getter method
	 * 
	 * @return project name - String
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * Setter method
	 * 
	 * @param projectName
	 *            - String
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Getter method
	 * 
	 * @return config portal view - StorageConfigurationPortalView
	 */
	public StorageConfigurationPortalView getConfigPortalView() {
		return configPortalView;
	}

	/**
	 * Setter method
	 * 
	 * @param configPortalView
	 *            - StorageConfigurationPortalView
	 */
	public void setConfigPortalView(StorageConfigurationPortalView configPortalView) {
		this.configPortalView = configPortalView;
	}

	/**
	 * Getter method
	 * 
	 * @return selected SVM model - BeanModel
	 */
	public BeanModel getSelectedSVMModel() {
		return selectedSVMModel;
	}

	/**
	 * Setter method
	 * 
	 * @param selectedSVMModel
	 *            - BeanModel
	 */
	public void setSelectedSVMModel(BeanModel selectedSVMModel) {
		this.selectedSVMModel = selectedSVMModel;
	}

	/**
	 * Getter methdod
	 * 
	 * @return operationAccess - TransitionOperationAccessEnum
	 */
	public TransitionOperationAccessEnum getOperationAcccess() {
		return operationAcccess;
	}

	/**
	 * Setter method
	 * 
	 * @param operationAcccess
	 *            - TransitionOperationAccessEnum
	 */
	public void setOperationAcccess(TransitionOperationAccessEnum operationAcccess) {
		this.operationAcccess = operationAcccess;
	}

	/**
	 * Getter method
	 * 
	 * @return selected SVM name - String
	 */
	public String getSelectedSVM() {
		// Reads the "svmName" property of the remembered model, or returns null when no SVM is
		// selected.
		return null == selectedSVMModel ? null : selectedSVMModel.get("svmName");
	}

	/**
	 * Constructor
	 * 
	 * @param contentPanelHeight
	 *            - int
	 * @param operationAccess
	 *            - TransitionOperationAccessEnum
	 */
	public CftConfigurationPlanningView(int contentPanelHeight, TransitionOperationAccessEnum operationAccess) {
		// Two portal columns: column 0 takes 20% of the width for the SVM grid, column 1 takes 80%
		// for the configuration view.
		super(2);
		this.operationAcccess = operationAccess;
		setBorders(true);
		setStyleAttribute("backgroundColor", "white");
		setColumnWidth(0, 0.2);
		setColumnWidth(1, 0.8);

		setSpacing(5);
		// first column : SVM grid selection
		Portlet portlet = new Portlet();
		portlet.setHeadingHtml(configPlanningMsg.selectTargetSVM());
		FitLayout layout = new FitLayout();
		portlet.setLayout(layout);
		portlet.setHeaderVisible(true);
		portlet.setBodyBorder(false);
		portlet.setBorders(false);
		portlet.setPinned(true);
		// addSVMsGrid builds the grid and also assigns svmGrid, which loadSvmData and the
		// selection handlers rely on.
		portlet.add(addSVMsGrid());
		portlet.setHeight(contentPanelHeight);
		add(portlet, 0);

		// second Column : Configuration data specific to the selected SVM from
		// the above grid
		configPortalView = new StorageConfigurationPortalView(2, operationAccess, (contentPanelHeight - 20));
		Portlet configPortlet = new Portlet();
		configPortlet.setHeaderVisible(false);

		FitLayout layout2 = new FitLayout();
		configPortlet.setLayout(layout2);
		configPortlet.setBodyBorder(false);
		configPortlet.setBorders(false);
		configPortlet.setFrame(false);
		configPortlet.setPinned(true);
		configPortlet.add(configPortalView);
		configPortlet.setHeight(contentPanelHeight);
		add(configPortlet, 1);
	}

	/**
	 * Constructs the SVM grid, backed by a loader fetching SVMs from the server
	 * 
	 * @return SVM grid
	 */
	private Grid<BeanModel> addSVMsGrid() {
		BeanModelReader reader = new BeanModelReader();
		RpcProxy<List<SVMInfo>> proxy = getTreeRPCProxy();
		ListLoader<ListLoadResult<SVMInfo>> treeLoader = getTreeLoader(proxy, reader);

		// The BeanModelReader turns each SVMInfo into a BeanModel, and the store takes its rows
		// from the loader, so every load replaces the grid contents with the list the proxy
		// returns.
		final ListStore<BeanModel> store = new ListStore(treeLoader);
		store.getLoader().addListener(Loader.Load, new Listener<LoadEvent>() {
			public void handleEvent(LoadEvent be) {
				// After each load the first row is selected. Because loadSvmData has set
				// selectedSVMModel to null, the selection listener below takes its first branch
				// and loads that SVM's configurations without asking about unsaved changes. The
				// remembered model is then set to whatever the selection model reports.
				svmGrid.getSelectionModel().select(0, false);
				setSelectedSVMModel(svmGrid.getSelectionModel().getSelectedItem());
			}
		});
		svmGrid = new Grid<BeanModel>(store, createSVMColumnModel());
		svmGrid.setColumnLines(true);
		svmGrid.setStripeRows(true);
		svmGrid.ensureDebugId("svmgrid");
		svmGrid.getView().setForceFit(true);

		svmGrid.getSelectionModel().addSelectionChangedListener(new SelectionChangedListener<BeanModel>() {

			public void selectionChanged(final SelectionChangedEvent<BeanModel> se) {
				final BeanModel currentSVMModel = se.getSelectedItem();
				String currentSVMName = null != currentSVMModel ? currentSVMModel.get("svmName") : null;

				if (null != currentSVMModel) {
					// No SVM is remembered yet, either on the first load or after loadSvmData, so
					// the new one is adopted and its configurations are loaded directly.
					if (null == getSelectedSVMModel()) {
						setSelectedSVMModel(currentSVMModel);
						loadConfigurations();
					} else {
						// An empty name, or re-selecting the SVM already shown, needs no action.
						// This early return also stops a second prompt when onClickNo re-selects
						// the previous SVM, since that fires this listener again with the
						// remembered name.
						if (!TransitionStringUtils.isNotEmpty(currentSVMName)
						        || currentSVMName.equals(getSelectedSVM())) {
							return;
						}
						// The switch to the new SVM happens only in the yes branch; until then
						// selectedSVMModel still names the old SVM.
						ConfirmActionCallback callback = new ConfirmActionCallback() {

							public void onClickYes() {
								setSelectedSVMModel(currentSVMModel);
								loadConfigurations();
							}

							public void onClickNo() {
								// Declining puts the grid back on the remembered SVM and cancels
								// the event, leaving selectedSVMModel and the shown configurations
								// unchanged.
								svmGrid.getSelectionModel().select(getSelectedSVMModel(), false);
								se.setCancelled(true);

							}
						};
						configPortalView.warnUnsavedChanges(callback, configPlanningMsg.unsavedConfigMsg());
					}

				}
			}
		});
		return svmGrid;
	}

	/**
	 * @return ColumnModel - Column model for SVM grid
	 */
	private ColumnModel createSVMColumnModel() {
		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();
		ColumnConfig vserverNameColumnConfig = new ColumnConfig("svmName", 160);
		vserverNameColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
			        ListStore<ModelData> store, Grid<ModelData> grid) {
				// Each cell is an Html widget with the name as its tooltip and a per-row debug id;
				// for example, row 2 gets "SVM_name2".
				String svmName = model.get(property);
				Html html = new Html(svmName);
				html.setToolTip(ClientUtils.getToolTipConfig(svmName));
				html.ensureDebugId("SVM_name" + rowIndex);
				return html;
			}
		});
		columnConfigList.add(vserverNameColumnConfig);
		return new ColumnModel(columnConfigList);
	}

	/**
	 * @param proxy
	 * @param reader
	 * @return ListLoader<ListLoadResult<SVMInfo>>
	 */
	private ListLoader<ListLoadResult<SVMInfo>> getTreeLoader(RpcProxy<List<SVMInfo>> proxy, BeanModelReader reader) {
		ListLoader<ListLoadResult<SVMInfo>> loader = new BaseListLoader(proxy, reader);
		// Sorting is done on the rows already loaded instead of through a new server request.
		loader.setRemoteSort(false);
		return loader;
	}

	/**
	 * sets all callback methods to fetch data from server
	 * 
	 * @return RpcProxy<List<SVMInfo>>
	 */
	private RpcProxy<List<SVMInfo>> getTreeRPCProxy() {
		RpcProxy<List<SVMInfo>> proxy = new RpcProxy<List<SVMInfo>>() {
			@Override
			protected void load(Object loadConfig, final AsyncCallback<List<SVMInfo>> callback) {
				// The project name is read when each load runs, not when the proxy is built, so it
				// must be set before loadSvmData.
				Util.getConfigurationPlanningProxy().getSVMList(getProjectName(), new AsyncCallback<List<SVMInfo>>() {
					public void onSuccess(List<SVMInfo> result) {
						// Both outcomes remove the mask that the presenter puts up in loadData
						// before loading.
						ClientUtils.unmaskView();
						// An empty list is still handed to the loader so the grid shows no rows;
						// the error dialog appears only with read-write access.
						if (result.isEmpty()
						        && TransitionOperationAccessEnum.READ_WRITE_STATE.equals(operationAcccess)) {
							MessageBoxUtil.showErrorDialog(configPlanningMsg.noSVMErrorMsg());
						}
						callback.onSuccess(result);
					}

					public void onFailure(Throwable error) {
						ClientUtils.unmaskView();
						// When handleFailure reports that it dealt with the error, nothing more is
						// shown; otherwise only a TransitionGUIException gets its message
						// displayed.
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						if (error instanceof TransitionGUIException) {
							MessageBoxUtil.showErrorDialog(error.getMessage());
						}
					}

				});

			}
		};
		return proxy;
	}

	/**
	 * Load SVM and configurations from the server.
	 */
	public void loadSvmData() {
		// Clearing the remembered SVM first makes the post-load selection load configurations
		// without a prompt, and clearing the grid keeps the previous SVM's configurations off
		// screen while the new list loads.
		selectedSVMModel = null;
		configPortalView.clearConfigurationGrid();
		svmGrid.getStore().getLoader().load();
	}

	/**
	 * This API is called to save all configuration changes to server.
	 * 
	 * @param saveCallback
	 *            for notifying back the save status in, success or failure.
	 * @param parent
	 */
	public void saveConfigurations(SaveActionCallback<Void> saveCallback, Component parent) {
		// Saves against the current project and the selected SVM name, which is null if no SVM is
		// selected.
		configPortalView.saveConfigurations(projectName, getSelectedSVM(), saveCallback, parent);
	}

	/**
	 * Loads configuration for selected SVM from config model
	 */
	public void loadConfigurations() {
		// Reloads the right column for the SVM currently held in selectedSVMModel, passing the
		// root viewport on to the portal view.
		configPortalView.loadConfigurations(projectName, getSelectedSVM(), ClientUtils.getRootViewPort());
	}

}
