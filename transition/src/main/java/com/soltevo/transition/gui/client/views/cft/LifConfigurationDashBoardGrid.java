/*
 * Shows a project's LIF configuration rows in a grid grouped under a header for each svmName
 * value, with one text cell per column and a tooltip on non-blank values. A caller invokes
 * loadData with a project name, and the loader passes that name in its load config to the RPC
 * proxy. The proxy masks the grid, fetches the rows from the interface-mapping service, sorts them
 * by svmName and hands them on, and a BeanModelReader turns them into rows of the GroupingStore.
 * The store, grouping view and grid are built once in the constructor, and the proxy reaches the
 * grid through getLifConfigurationGrid, so loads must start only after construction. A failure
 * unmasks the grid and shows an error dialog only for TransitionGUIException.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.DataReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.LoadConfig;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.GridGroupRenderer;
import com.extjs.gxt.ui.client.widget.grid.GroupColumnData;
import com.extjs.gxt.ui.client.widget.grid.GroupingView;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.client.pages.custom.CustomGrid;
import com.soltevo.transition.gui.client.widget.CustomisedGrid;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Container that fills its area with a single grid and meets the CustomisedGrid contract through
 * loadData.
 */
public class LifConfigurationDashBoardGrid extends LayoutContainer implements CustomisedGrid {

	// ///////////////////////////////////////////////////////////////////////////
	// field
	// ///////////////////////////////////////////////////////////////////////////
	private String projectName;
	/**
	 * Localized column headers, loading text and empty-grid text, produced by GWT deferred
	 * binding.
	 */
	private final LifConfigurationMessages messages = GWT
			.create(LifConfigurationMessages.class);
	/**
	 * Set once in the constructor; the proxy callbacks read it to mask, unmask and set the empty
	 * text.
	 */
	private CustomGrid<BeanModel> lifConfigurationGrid;
	/**
	 * Grouping view that draws the group headers; the constructor assigns it to the grid.
	 */
	private GroupingView lifConfigurationGroupingView;

	// /////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////
	public LifConfigurationDashBoardGrid() {
		// Set the layout attributes
		this.setStyleAttribute("margin-top", "2px");
		// FitLayout sizes the single child grid to the container's full area.
		this.setLayout(new FitLayout());
		this.disableTextSelection(true);
		this.setBorders(false);

		// Wiring order matters: the proxy fetches, the reader turns each returned bean into a
		// BeanModel, the loader joins the two, and the store below is fed by that loader.
		RpcProxy<List<LifConfigurationGridModel>> proxy = getLifConfigListRPCProxy();
		BeanModelReader reader = new BeanModelReader();
		ListLoader<ListLoadResult<LifConfigurationGridModel>> gridLoader = getLifConfigGridLoader(
				proxy, reader);

		// Rows are grouped by their svmName property, and the sort direction is ascending.
		GroupingStore<BeanModel> store = new GroupingStore<BeanModel>(gridLoader);
		store.groupBy("svmName");
		store.setSortDir(Style.SortDir.ASC);

		lifConfigurationGroupingView = new GroupingView();
		// The svmName column is hidden inside the groups because each group header already shows
		// that value.
		lifConfigurationGroupingView.setShowGroupedColumn(false);
		lifConfigurationGroupingView.setGroupRenderer(new GridGroupRenderer() {
			// The header text is only the group value, for example "svm1", with no row count
			// added.
			public String render(GroupColumnData data) {
				return data.group;
			}
		});

		lifConfigurationGroupingView.setShowGroupedColumn(false);

		// The grid is created and stored before the view settings below, which all reach it
		// through the getter.
		this.setLifConfigurationGrid(new CustomGrid<BeanModel>(store,
				getLifConfigColumnModel()));

		// Debug id lets GWT debug tooling and UI tests locate the grid element.
		this.getLifConfigurationGrid().ensureDebugId("InterfaceMappingGrid");
		this.getLifConfigurationGrid().setView(lifConfigurationGroupingView);
		// With forceFit the column widths (120, 100 and 80) act as proportions and are stretched
		// to fill the grid width.
		this.getLifConfigurationGrid().getView().setForceFit(true);
		this.getLifConfigurationGrid().setBorders(false);
		this.getLifConfigurationGrid().setHeight("100%");
		this.getLifConfigurationGrid().setAutoWidth(true);
		// Only this grid instance is ever added to the container.
		this.add(this.getLifConfigurationGrid());
	}

	/**
	 * Builds the proxy the loader calls on every load; it adapts the asynchronous service call to
	 * the loader's callback.
	 */
	private RpcProxy<List<LifConfigurationGridModel>> getLifConfigListRPCProxy() {
		RpcProxy<List<LifConfigurationGridModel>> proxy = new RpcProxy<List<LifConfigurationGridModel>>() {

			protected void load(Object loadConfig,
					final AsyncCallback<List<LifConfigurationGridModel>> callback) {
				// Show Loading Text
				LifConfigurationDashBoardGrid.this.getLifConfigurationGrid()
						.mask(messages.gridloaderMessage());

				// The config is the BaseListLoadConfig built in loadData, whose "ProjectName" key
				// carries the project to fetch; a load started with another config type would fail
				// this cast.
				BaseListLoadConfig config = (BaseListLoadConfig) loadConfig;
				String projectNameRef = (String) config.get("ProjectName");

				// The service call is asynchronous, so load returns at once and the grid stays
				// masked until one of the callbacks below runs.
				Util.getInterfaceMappingProxy().fetchLifInfoForDashboard(
						projectNameRef,
						new AsyncCallback<List<LifConfigurationGridModel>>() {

							@Override
							public void onFailure(Throwable caught) {
								// The mask is removed first, whatever the error type, so a failed
								// load never leaves the grid masked.
								LifConfigurationDashBoardGrid.this
										.getLifConfigurationGrid().unmask();
								// The helper handles session-timeout failures, and no further
								// dialog is shown for them.
								if (TransitionSessionTimeOutUtil
										.handleFailure(caught)) {
									return;
								}
								// Handle TransitionGUIException
								if (caught instanceof TransitionGUIException) {
									// Only TransitionGUIException messages reach a dialog; other
									// failures end after the unmask.
									MessageBoxUtil.showErrorDialog(
											caught.getMessage());
								}
							}

							@Override
							public void onSuccess(
									List<LifConfigurationGridModel> result) {
								LifConfigurationDashBoardGrid.this
										.getLifConfigurationGrid().unmask();
								// Sorts the list in place by svmName in ascending order, so
								// "svmB", "svmA" becomes "svmA", "svmB", matching the group order;
								// every row needs a non-null svmName because compareTo is called
								// on it.
								Collections.sort(result,
										new Comparator<LifConfigurationGridModel>() {
											@Override
											public int compare(
													LifConfigurationGridModel o1,
													LifConfigurationGridModel o2) {
												return o1.getSvmName()
														.compareTo(
																o2.getSvmName());
											}
										});
								// Also clears a view-level mask held by ClientUtils, which is
								// separate from the grid mask removed above.
								ClientUtils.unmaskView();
								// The empty text is set only when no rows come back; it then stays
								// on the view for later loads but shows only while the grid is
								// empty.
								if (result.isEmpty()) {
									LifConfigurationDashBoardGrid.this
											.getLifConfigurationGrid()
											.getView()
											.setEmptyText(
													messages.emptyLifGridMessage());
								}
								// Passing the sorted list to the loader's callback lets the reader
								// convert it and the store refresh the grid.
								callback.onSuccess(result);
							}

						});

			}
		};

		return proxy;
	}

	private ListLoader<ListLoadResult<LifConfigurationGridModel>> getLifConfigGridLoader(
			RpcProxy<List<LifConfigurationGridModel>> proxy, BeanModelReader reader) {
		// BaseListLoader is built raw and the reader is cast to a raw DataReader, so the
		// assignment to the typed ListLoader is unchecked.
		@SuppressWarnings("unchecked")
		ListLoader<ListLoadResult<LifConfigurationGridModel>> loader = new BaseListLoader(
				proxy, (DataReader) reader);

		return loader;
	}

	/**
	 * Builds nine columns in display order: svmName, ipv4Address, netmask, defaultGateway,
	 * targetNode, targetPort, existingOn7Mode, status and ipSpace. Each renderer places a Text in
	 * a HorizontalPanel with a 10px left margin and adds a tooltip only when it has a value.
	 */
	private ColumnModel getLifConfigColumnModel() {
		// Create Column configuration list
		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

		// LIF TARGET VS Mapping
		DefaultColumnConfig targetSVMColumnConfig = new DefaultColumnConfig(
				"svmName", messages.targetSvm(), 120,
				Boolean.valueOf(true));
		// This column is hidden by the grouping view but still names the property the store groups
		// by.
		targetSVMColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// The value is read as a String; the Text is still built when it is null
						// or blank, but then it gets no tooltip.
						String targetSVMName = model.get(property);
						Text targetSVMNameText = new Text(targetSVMName);
						targetSVMNameText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(targetSVMName)) {
							targetSVMNameText.setToolTip(ClientUtils.getToolTipConfig(targetSVMName));
						}

						// Wrapping the Text in a HorizontalPanel lets the renderer return a widget
						// instead of an HTML string.
						container.add((Widget) targetSVMNameText);
						return container;

					}
				});
		columnConfigList.add(targetSVMColumnConfig);

		// IP ADDRESS
		DefaultColumnConfig ipAddressColumnConfig = new DefaultColumnConfig(
				"ipv4Address", messages.lifIPAddress(), 120,
				Boolean.valueOf(false));
		ipAddressColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// The address is shown exactly as the model holds it, with no formatting.
						String ipAddres = model.get(property);
						Text ipAddressText = new Text(ipAddres);
						ipAddressText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(ipAddres)) {
							ipAddressText.setToolTip(ClientUtils.getToolTipConfig(ipAddres));
						}

						container.add((Widget) ipAddressText);
						return container;

					}
				});
		columnConfigList.add(ipAddressColumnConfig);

		// NETMASK
		DefaultColumnConfig netmaskColumnConfig = new DefaultColumnConfig(
				"netmask", messages.netmask(), 120,
				Boolean.valueOf(false));
		netmaskColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// Netmask text is shown as stored; a blank value gives an empty cell with
						// no tooltip.
						String netmask = model.get(property);
						Text netmaskText = new Text(netmask);
						netmaskText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(netmask)) {
							netmaskText.setToolTip(ClientUtils.getToolTipConfig(netmask));
						}

						container.add((Widget) netmaskText);
						return container;

					}
				});
		columnConfigList.add(netmaskColumnConfig);

		// GATEWAY
		DefaultColumnConfig gatewayColumnConfig = new DefaultColumnConfig(
				"defaultGateway", messages.defaultGateWay(), 120,
				Boolean.valueOf(false));
		gatewayColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// Gateway values follow the same rule: the raw string is shown, and a
						// tooltip is added only when it is not blank.
						String gateWay = model.get(property);
						Text gatewayText = new Text(gateWay);
						gatewayText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(gateWay)) {
							gatewayText.setToolTip(ClientUtils.getToolTipConfig(gateWay));
						}

						container.add((Widget) gatewayText);
						return container;

					}
				});
		columnConfigList.add(gatewayColumnConfig);

		// TARGET Node
		DefaultColumnConfig targetNodeColumnConfig = new DefaultColumnConfig(
				"targetNode", messages.targetNode(), 120,
				Boolean.valueOf(false));

		targetNodeColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// The targetNode property must hold a String, or this assignment throws
						// ClassCastException.
						String targetNodeName = model.get(property);
						Text targetNodeText = new Text(targetNodeName);
						targetNodeText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(targetNodeName)) {
							targetNodeText.setToolTip(ClientUtils
									.getToolTipConfig(targetNodeName));
						}

						container.add((Widget) targetNodeText);
						return container;

					}
				});
		columnConfigList.add(targetNodeColumnConfig);

		// TARGET Port
		DefaultColumnConfig targetPortColumnConfig = new DefaultColumnConfig(
				"targetPort", messages.targetPort(), 100,
				Boolean.valueOf(false));

		targetPortColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// The port is also read as a String, so the model must store it as text
						// rather than a number.
						String targetPort = model.get(property);
						Text targetPortText = new Text(targetPort);
						targetPortText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(targetPort)) {
							targetPortText.setToolTip(ClientUtils.getToolTipConfig(targetPort));
						}

						container.add((Widget) targetPortText);
						return container;

					}
				});
		columnConfigList.add(targetPortColumnConfig);

		// LIF_TYPE
		DefaultColumnConfig lifTypeColumnConfig = new DefaultColumnConfig(
				"existingOn7Mode", messages.lifType(), 100,
				Boolean.valueOf(false));
		lifTypeColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// existingOn7Mode holds a Boolean that is compared with Boolean.TRUE by
						// identity: a value identical to Boolean.TRUE shows "7-Mode", and anything
						// else, null included, shows "New".
						Boolean lifType = model.get(property);
						String lifTypeStr = Boolean.TRUE == lifType ? "7-Mode"
								: "New";
						Text lifTypeText = new Text(lifTypeStr);
						lifTypeText.setStyleAttribute("margin-left","10px");

						// The tooltip is tied to the flag being present, so a null flag shows
						// "New" without a tooltip.
						if (null != lifType) {
							lifTypeText.setToolTip(ClientUtils
									.getToolTipConfig(lifTypeStr));
						}

						container.add((Widget) lifTypeText);
						return container;

					}
				});
		columnConfigList.add(lifTypeColumnConfig);

		// LIF_STATUS
		DefaultColumnConfig lifStatusColumnConfig = new DefaultColumnConfig(
				"status", messages.lifStatus(), 100,
				Boolean.valueOf(false));
		lifStatusColumnConfig
				.setRenderer(new GridCellRenderer<ModelData>() {
					@Override
					public Object render(ModelData model, String property,
							ColumnData config, final int rowIndex,
							final int colIndex, final ListStore<ModelData> store,
							final Grid<ModelData> grid) {
						final HorizontalPanel container = new HorizontalPanel();

						// status holds a ResourceStatusEnum, and getStringValue is called on it
						// directly, so every row needs a non-null status.
						ResourceStatusEnum lifStatus = model.get(property);
						String lifStatusStr = lifStatus.getStringValue();
						Text lifStatusText = new Text(lifStatusStr);
						lifStatusText.setStyleAttribute("margin-left","10px");

						if (ClientUtils.isNotBlank(lifStatusStr)) {
							lifStatusText.setToolTip(ClientUtils
									.getToolTipConfig(lifStatusStr));
						}

						container.add((Widget) lifStatusText);
						return container;

					}
				});
		columnConfigList.add(lifStatusColumnConfig);

		// IPSPACE
		DefaultColumnConfig ipSpaceColumnConfig = new DefaultColumnConfig(
            	          "ipSpace", messages.ipSpace(), 80,Boolean.valueOf(false));
		ipSpaceColumnConfig
			.setRenderer(new GridCellRenderer<ModelData>() {
				@Override
				public Object render(ModelData model, String property,
						ColumnData config, final int rowIndex,
						final int colIndex, final ListStore<ModelData> store,
						final Grid<ModelData> grid) {
					final HorizontalPanel container = new HorizontalPanel();
					
					String ipSpace = model.get(property);
					String localIpSpace=ipSpace;
					// An empty ipSpace shows "-" as a placeholder, while the tooltip test below
					// checks the original value, so the dash gets no tooltip.
					if (TransitionStringUtils.isEmpty(ipSpace))
						localIpSpace="-";
					Text ipSpaceText = new Text(localIpSpace);
					ipSpaceText.setStyleAttribute("margin-left","10px");

					if (ClientUtils.isNotBlank(ipSpace)) {
						ipSpaceText.setToolTip(ClientUtils
								.getToolTipConfig(ipSpace));
					}

					container.add((Widget) ipSpaceText);
					return container;

				}
			});
		columnConfigList.add(ipSpaceColumnConfig);

		// The order of the list is the order the columns appear in the grid.
		return new ColumnModel(columnConfigList);
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * Stores the name only; loading is driven by the argument passed to loadData.
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public CustomGrid<BeanModel> getLifConfigurationGrid() {
		return lifConfigurationGrid;
	}

	/**
	 * The container shows the grid added in the constructor, so a grid set here afterwards would
	 * receive masks and empty text without being displayed.
	 */
	public void setLifConfigurationGrid(CustomGrid<BeanModel> lifConfigurationGrid) {
		this.lifConfigurationGrid = lifConfigurationGrid;
	}

	@Override
	public void loadData(String projectName) {
		// A new config is built on each call so the proxy reads the current project name; the
		// "ProjectName" key must match the one the proxy reads.
		LoadConfig loadConfig = new BaseListLoadConfig();
		loadConfig.set("ProjectName", projectName);
		// Starts the asynchronous chain of loader, proxy, service, reader and store, and returns
		// before any data arrives.
		lifConfigurationGrid.getStore().getLoader().load(loadConfig);
	}

	public int getLifCount() {
		// Counts the rows currently in the store, so it is 0 until a load succeeds and afterwards
		// reflects only the latest successful load.
		return lifConfigurationGrid.getStore().getCount();
	}

}
