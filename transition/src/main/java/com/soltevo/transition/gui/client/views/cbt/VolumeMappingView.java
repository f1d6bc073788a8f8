/*
 * Builds a wizard page that maps each origin volume of a project to a target-cluster aggregate, a
 * target volume name and a junction path, next to a grid of estimated free space per node
 * aggregate. One server call, made by the node grid's proxy, returns aggregates, project volumes
 * and saved mappings. That reply fills the node grid and the shared aggregate store, and reaches
 * the volume grid through a stored callback. Each volume load saves the rows back to the server
 * and writes any server-renamed target names into the grid. A snapshot taken on each store
 * refresh, plus a change flag, decides whether leaving, refreshing or closing needs confirmation.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.DefaultModelComparer;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.LoadEvent;
import com.extjs.gxt.ui.client.data.Loader;
import com.extjs.gxt.ui.client.data.ModelComparer;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Record;
import com.extjs.gxt.ui.client.store.StoreEvent;
import com.extjs.gxt.ui.client.store.StoreListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.EditorGrid;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.client.custom.CustomGrid;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.modal.AggregateVolumeModel;
import com.soltevo.transition.gui.client.models.MountPolicyModel;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.CbtProjectVolumeInfo;
import com.soltevo.transition.gui.shared.ClusterAggregateInfo;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.VolumeMapObj;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 *  Volume Mapping View class
 */
@Singleton
public class VolumeMappingView extends AbstractCbtWizardContainer {
	/**
	 * Property keys used to read and write cells on the volume grid's models; STATUS is compared
	 * against "offline" by the size renderer.
	 */
	private static final String STATUS = "status";
	private static final String VOLUME_SIZE = "size";
	private static final String TARGET_AGGREGATE = "TargetAggr";
	private static final String ORIGIN_VOLUME_NAME = "name";
	private static final String TARGET_VOLUME_NAME = "targetVolumeName";
	private static final String JUNCTION_PATH = "junctionPath";
	/**
	 * Created by createNodeGrid, createVolumeGrid and getVolumeMountContentPanel during
	 * getCenterPanelContent; they stay null until then, so loadCenterPanelData relies on the
	 * center panel having been built first.
	 */
	private ListStore<BeanModel> nodeListStore;
	private ListStore<BeanModel> volumeListStore;
	private ListStore<BeanModel> mountPolicyStore;

	/**
	 * Options for every per-row target aggregate combo. The one store is shared by all rows, so
	 * clearing or refilling it changes every combo's choices at once. It is refilled from each
	 * aggregates response, with id and name both set to the aggregate name.
	 */
	private final ListStore<AggregateVolumeModel> clusterAggregateModelLisStore = new ListStore<AggregateVolumeModel>();
	/**
	 * Pixel width given to each target volume text field.
	 */
	private static int targetVolumeNameWidth = 130;
	/**
	 * Passed as the second argument to ClientUtils.getToolTipConfiguration for the origin name,
	 * target volume and junction path tooltips.
	 */
	private final int len = 50;

	/**
	 * Set true by an aggregate combo selection or a target-name key-up, and reset in
	 * loadCenterPanelData; checkForUnsavedData compares rows only while it is true.
	 */
	private boolean mappingChanged;
	/**
	 * Per-row snapshot, indexed like the store. Target volume names are taken in storeDataChanged
	 * and target aggregates are written by the aggregate renderer; the snapshot is compared
	 * against the live store to detect unsaved edits.
	 */
	private List<BaseModel> initialVolumeMappingList;

	private ComboBox<BeanModel> mountPolicyCombo;
	private Html mountPolicyToolTip;

	/**
	 * Saved mappings returned by the aggregates call; getSelectedAggregateVolume searches them by
	 * origin volume name to preselect each row's aggregate and target name.
	 */
	private transient List<VolumeMappingInfo> projectVolumeAggrList;

	/**
	 * Set when the volume proxy loads and completed by the node proxy's success handler, which
	 * passes it the project volume list; this is how one server response feeds both grids.
	 */
	private AsyncCallback<List<CbtProjectVolumeInfo>> volumeCallback;

	/**
	 * Created in createVolumeGrid; getVolumeGrid returns null before that.
	 */
	private EditorGrid<BeanModel> volumeGrid;

	/**
	 * Empty Constructor
	 */
	public VolumeMappingView() {
	}

	/**
	 * Stores the project name through the inherited setter; every server call in this class passes
	 * getProjectName().
	 */
	public VolumeMappingView(String projectName) {
		setProjectName(projectName);
	}

	/**
	 * Method to initialize the view
	 */
	@Override
	public void onRender(Element parent, int index) {
		// initialize runs only after the superclass has rendered into the parent element.
		super.onRender(parent, index);
		initialize();
	}

	/**
	 * This method is Called always when the page loads on every tab selection
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected final void onLoad() {
		super.onLoad();
		// Every time the tab is shown, refreshAll reloads project data through the inherited
		// loadProjectData.
		refreshAll();
	}

	/**
	 *
	 * Content implementation for center panel.
	 *
	 * @return portal content for center panel
	 */
	@Override
	protected Portal getCenterPanelContent() {

		// The mount policy panel sits on the left of the button bar. Building it here creates
		// mountPolicyCombo, which the volume loader's Load listener fires on, and
		// mountPolicyStore, which getMountPolicyComboInfo refills.
		addRefreshButton();
		getButtonBar().addComponentFromLeft(getVolumeMountContentPanel());

		TransitionPortlet volumeMappingGridPortlet = new TransitionPortlet(
				"Map Origin Volumes to Aggregates on Target Cluster",
				getCenterPanelHeight());

		volumeMappingGridPortlet.add(createVolumeGrid());

		TransitionPortlet nodeGridPortlet = new TransitionPortlet(
				"Estimated Capacity Available", getCenterPanelHeight());

		nodeGridPortlet.add(createNodeGrid());

		// Two columns: the volume mapping grid takes 70 percent of the width and the node capacity
		// grid 30 percent.
		TransitionPortal portal = new TransitionPortal(2);
		portal.setColumnWidth(0, 0.70);
		portal.setColumnWidth(1, 0.30);

		portal.add(volumeMappingGridPortlet, 0);
		portal.add(nodeGridPortlet, 1);

		return portal;
	}

	/**
	 * This method loads the value of Mount Policy Details and Mounts all the
	 * Target Node Aggregate and Project Volume Information
	 *
	 */
	@Override
	public void loadCenterPanelData() {
		// Starting a load clears the change flag, so edits made before the reload no longer count
		// as unsaved.
		mappingChanged = false;
		getMountPolicyComboInfo();
		// While the shared aggregate store is empty, the aggregate renderer skips its
		// preselection; the node proxy refills the store when the reply arrives.
		clusterAggregateModelLisStore.removeAll();
		String clusterHostName = getCbtProject().getClusterHostName();
		// Without a target cluster host, no data is requested and only an error dialog is shown;
		// the grids keep whatever they already held.
		if (TransitionStringUtils.isEmpty(clusterHostName)) {
			MessageBoxUtil
					.showErrorDialog(getMessages().clusterNotAddedErrorToMapVolume());
		} else {
			// Order matters here. Loading the volume store first makes its proxy set
			// volumeCallback, which the node proxy's success handler then calls with the volume
			// list. If the node load ran first on the first load, that field would still be null
			// when the reply arrived.
			volumeListStore.getLoader().load();
			nodeListStore.getLoader().load();
		}
	}

	/**
	 * This method returns the header message
	 */
	@Override
	public LayoutContainer getHeadingMessage() {
		// The step heading comes first, followed by the introductory text indented by 5px.
		VerticalPanel vpanel = new VerticalPanel();
		vpanel.add(new Html(getMessages().headerMsg(
				TransitionCbtWizardEnum.VOLUME_MAPPING_STEP.getWizardStep())));
		Html html = new Html();
		html.setHtml(getMessages().volumeMappingText());
		html.setStyleAttribute("marginLeft", "5px");
		vpanel.add(html);
		return vpanel;
	}

	/**
	 * refresh button called
	 */
	@Override
	public void refreshAll() {
		loadProjectData();
	}

	/**
	 * Gets the column mode for the Node Grid
	 */
	private ColumnModel getNodeColumnModel() {

		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();
		// The node grid reads the name, aggregate and sizeAvailable properties from each bean that
		// BeanModelReader built from a ClusterAggregateInfo.
		columnConfigList.add(new DefaultColumnConfig("name", "Node", 100, true));

		ColumnConfig aggregateColumn = new DefaultColumnConfig("aggregate",
				"Aggregate", 165, true);
		aggregateColumn.setRenderer(new GridCellRenderer<ModelData>() {

			
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				// The aggregate is rendered as a Text widget carrying the same value as its
				// tooltip, so the full name stays readable when the 165px column cuts it off.
				Text aggregateValueText = new Text();
				Object aggregateValue = model.get("aggregate");
				aggregateValueText.setText(aggregateValue.toString());
				aggregateValueText.setToolTip(aggregateValue.toString());
				return aggregateValueText;
			}

		});
		columnConfigList.add(aggregateColumn);

		ColumnConfig colEstimateSize = new DefaultColumnConfig("sizeAvailable",
				"Estimated Space <br>Availability (GB)", 150, true);
		colEstimateSize.setAlignment(Style.HorizontalAlignment.RIGHT);
		columnConfigList.add(colEstimateSize);

		return new ColumnModel(columnConfigList);
	}

	/**
	 * Gets the column model for the Volume Grid
	 */
	private ColumnModel getVolumeColumnModel() {

		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();
		// Origin volume names render as text with a tooltip built from the same name.
		ColumnConfig volumeName = new DefaultColumnConfig(ORIGIN_VOLUME_NAME,
				getMessages().originVolumeColumn(), 100, true);
		volumeName.setRenderer(new GridCellRenderer<ModelData>() {

			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				Text volName = new Text();
				ToolTipConfig volumeTooltip = ClientUtils
						.getToolTipConfiguration(
								model.get(ORIGIN_VOLUME_NAME).toString(), len);
				volName.setText(model.get(ORIGIN_VOLUME_NAME).toString());
				volName.setToolTip(volumeTooltip);
				return volName;
			}
		});
		columnConfigList.add(volumeName);

		ColumnConfig colVolSize = new DefaultColumnConfig(VOLUME_SIZE,
				getMessages().volumeSizeLabel(), 115, true);
		colVolSize.setAlignment(Style.HorizontalAlignment.RIGHT);
		final String notApplicableMessage = getMessages().notApplicable();
		colVolSize.setRenderer(new GridCellRenderer<ModelData>() {

			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				// Offline volumes show the not-applicable message instead of a size. For example,
				// status "offline" with size 500 displays the message, while any other or missing
				// status displays the size value.
				if (model.get(STATUS) != null
						&& model.get(STATUS).toString().equals("offline")) {
					return notApplicableMessage;
				} else {
					return model.get(property);
				}
			}

		});
		columnConfigList.add(colVolSize);

		ColumnConfig aggreagateColumnConfig = new DefaultColumnConfig(
				TARGET_AGGREGATE, (getMessages().targetAggr()), 215,
				false);
		// Cells in this column are ComboBox widgets built per row by this renderer, not plain
		// values.
		aggreagateColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

			public Object render(ModelData model, String property,
					ColumnData config, final int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				// The row is read back from the grid's own store by index, so writes to modelData
				// change that store model.
				final ModelData modelData = grid.getStore().getAt(rowIndex);
				final ComboBox<AggregateVolumeModel> comboBox = new ComboBox<AggregateVolumeModel>();

				// Every row's combo shares the same aggregate store: the options are common and
				// only the selection is per combo.
				comboBox.setStore(clusterAggregateModelLisStore);
				comboBox.setDisplayField("name");

				
				comboBox.setWidth(200);
				comboBox.setEditable(false);
				comboBox.setTypeAhead(true);
				comboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
				comboBox.getListView().setStyleAttribute("min-width", "200px");

				comboBox.setStateId("aggregateVolumeId");
				// Debug ids carry the row index, for example aggregate0 and aggregate1, so each
				// row's combo can be addressed on its own.
				comboBox.ensureDebugId("aggregate" + rowIndex);


				// Preselection happens only once aggregates have arrived; before that the combo is
				// returned with no value.
				if (clusterAggregateModelLisStore != null
						&& clusterAggregateModelLisStore.getCount() != 0) {
					// Comparing both id and name lets contains recognise a model built by
					// createAggregateVolumeModel as equal to one already in the store, because
					// both set id and name to the aggregate name.
					ModelComparer<AggregateVolumeModel> comparer = new DefaultModelComparer<AggregateVolumeModel>() {

						
						public boolean equals(AggregateVolumeModel a,
								AggregateVolumeModel b) {
							return a.getId().equals(b.getId())
									&& a.getName().equals(b.getName());
						}
					};

					clusterAggregateModelLisStore.setModelComparer(comparer);
					// Finds this row's saved mapping by its origin volume name.
					VolumeMappingInfo projectVolumeAggregateInfo = getSelectedAggregateVolume(modelData
							.get(ORIGIN_VOLUME_NAME).toString());
					// A saved aggregate is used only if the cluster still lists it; otherwise the
					// row falls back to the first aggregate in the store.
					if (null != projectVolumeAggregateInfo
							&& clusterAggregateModelLisStore
									.contains(createAggregateVolumeModel(projectVolumeAggregateInfo))) {
						// The chosen aggregate is written both into the row model and into the
						// row's snapshot entry, so a freshly loaded mapping does not count as an
						// unsaved change.
						modelData.set(TARGET_AGGREGATE,
								projectVolumeAggregateInfo.getName());

						comboBox.setValue(createAggregateVolumeModel(projectVolumeAggregateInfo));
						if (initialVolumeMappingList != null) {
							initialVolumeMappingList.get(rowIndex).set(
									TARGET_AGGREGATE,
									projectVolumeAggregateInfo.getName());
						}
						comboBox.setToolTip(projectVolumeAggregateInfo
								.getName());
					} else {
						// Fallback example: with aggregates aggrA and aggrB listed and no usable
						// saved mapping, the row gets aggrA in the combo, the row model and the
						// snapshot.
						AggregateVolumeModel firstObj = clusterAggregateModelLisStore
								.getAt(0);
						comboBox.setValue(firstObj);
						String aggregateName = null;
						if (firstObj != null)
							aggregateName = firstObj.get("name");
						if (null != aggregateName) {
							comboBox.setToolTip(aggregateName);
							modelData.set(TARGET_AGGREGATE, aggregateName);
						}
						if (initialVolumeMappingList != null) {
							initialVolumeMappingList.get(rowIndex).set(
									TARGET_AGGREGATE, aggregateName);
						}
					}
				}

				// A user selection writes the chosen aggregate name into the row model, updates
				// the tooltip and sets the change flag. The snapshot keeps the earlier value, so
				// checkForUnsavedData sees the difference.
				comboBox.addSelectionChangedListener(new SelectionChangedListener<AggregateVolumeModel>() {
					@Override
					public void selectionChanged(
							SelectionChangedEvent<AggregateVolumeModel> se) {
						modelData.set(TARGET_AGGREGATE, se.getSelectedItem()
								.get("name"));
						comboBox.setToolTip(se
								.getSelectedItem().get("name").toString());
						mappingChanged = true;
					}
				});

				return comboBox;
			}
		});
		columnConfigList.add(aggreagateColumnConfig);

		ColumnConfig targetVolumeColumn = new DefaultColumnConfig(
				TARGET_VOLUME_NAME,
				getMessages().targetVolumeColumn(), 150, true);
		columnConfigList.add(targetVolumeColumn);
		targetVolumeColumn.setRenderer(new GridCellRenderer<ModelData>() {
			
			public Object render(final ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, final Grid<ModelData> grid) {
				// Target names are editable text fields capped at 203 characters, with validation
				// attached by ClientUtils.validateVolumeName.
				final TextField<String> textField = new TextField<String>();
				textField.setMaxLength(203);
				// no automatic validation while typing; validated in the key-up listener
				textField.setAutoValidate(false);
				textField.setWidth(targetVolumeNameWidth);
				ClientUtils.validateVolumeName(textField);
				final ModelData modelData = grid.getStore().getAt(rowIndex);
				// The row's current target volume name is the lookup key, matched against each
				// saved mapping's origin volume; with no match, the field shows the row's own
				// target name.
				String selectedVolume = null;
				if (modelData.get(TARGET_VOLUME_NAME) != null)
					selectedVolume = modelData.get(TARGET_VOLUME_NAME)
							.toString();

				VolumeMappingInfo projectVolumeAggregateInfo = getSelectedAggregateVolume(selectedVolume);
				if (null == projectVolumeAggregateInfo) {
					textField.setValue(modelData.get(TARGET_VOLUME_NAME)
							.toString());
					ToolTipConfig targetVolTooltip = ClientUtils
							.getToolTipConfiguration(model
									.get(TARGET_VOLUME_NAME).toString(), len);
					textField.setToolTip(targetVolTooltip);
				} else {
					// With a match, the field and its tooltip show the saved mapping's target
					// volume instead.
					textField.setValue(projectVolumeAggregateInfo
							.getTargetVolume());
					ToolTipConfig tarVolTooltip = ClientUtils
							.getToolTipConfiguration(
									projectVolumeAggregateInfo
											.getTargetVolume().toString(), len);
					textField.setToolTip(tarVolTooltip);
				}

				// Each key-up copies the typed text into the tooltip and enables or disables Next
				// according to validity. It then writes the trimmed value into the row model, or
				// an empty string when the field is empty; for example, typing " vol_x " stores
				// "vol_x".
				textField.addListener(Events.OnKeyUp,
						new Listener<BaseEvent>() {
							@Override
							public void handleEvent(BaseEvent be) {
								textField.setToolTip(textField.getRawValue());
								if (!textField.isValid()) {
									getNextButton().disable();
								} else {
									getNextButton().enable();
									textField.validate();
								}
								if (textField.getValue() != null
										&& !textField.getValue().isEmpty()) {
									model.set(
											TARGET_VOLUME_NAME,
											textField.getValue()
													.trim());
								} else {
									model.set(TARGET_VOLUME_NAME, "");
								}
								mappingChanged = true;
							}
						});
				textField.setEnabled(true);

				return textField;
			}
		});

		// Junction paths are read-only text with a tooltip; setMountPolicyForStoreValue computes
		// them from the selected mount policy.
		ColumnConfig junctionPathColumn = new DefaultColumnConfig(
				JUNCTION_PATH, getMessages().targetVolumePath(), 150, true);
		junctionPathColumn.setRenderer(new GridCellRenderer<ModelData>() {

			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				Text junctionPath = new Text();
				ToolTipConfig juncPathTooltip = ClientUtils
						.getToolTipConfiguration(model.get(JUNCTION_PATH)
								.toString(), len);
				junctionPath.setText(model.get(JUNCTION_PATH).toString());
				junctionPath.setToolTip(juncPathTooltip);
				return junctionPath;

			}
		});
		columnConfigList.add(junctionPathColumn);

		return new ColumnModel(columnConfigList);
	}

	/**
	 * Gets the Volume Aggregate Mapping information
	 *
	 * @param volumeName
	 */
	private VolumeMappingInfo getSelectedAggregateVolume(String volumeName) {
		// Linear search that returns the first saved mapping whose origin volume equals the given
		// name, or null when no list has been loaded or nothing matches.
		List<VolumeMappingInfo> volumeList = projectVolumeAggrList;
		if (volumeList != null) {
			for (VolumeMappingInfo volume : volumeList) {
				if (volume.getOriginVolume().equals(volumeName)) {
					return volume;
				}
			}
		}
		return null;
	}

	/**
	 * Gets the Node Grid Content
	 *
	 * @return Node Grid
	 */
	private Grid<BeanModel> createNodeGrid() {

		final ColumnModel nodeColumnMode = getNodeColumnModel();
		// Assigned to the field so that loadCenterPanelData can start the node loader.
		nodeListStore = getNodeListStore();

		final CustomGrid<BeanModel> nodeGrid = new CustomGrid<BeanModel>(
				nodeListStore, nodeColumnMode);

		nodeGrid.ensureDebugId("node");
		nodeGrid.setColumnLines(true);
		nodeGrid.getView().setForceFit(true);
		return nodeGrid;
	}

	/**
	 * Gets the volume grid
	 *
	 * @return volumeGrid
	 */
	public EditorGrid<BeanModel> getVolumeGrid() {
		return volumeGrid;
	}

	/**
	 * Creates the volume grid
	 *
	 * @return volumeGrid
	 */
	private Grid<BeanModel> createVolumeGrid() {

		final ColumnModel nodeColumnMode = getVolumeColumnModel();
		// volumeListStore and volumeGrid's store are the same instance, so code reaching either
		// one sees the same rows.
		volumeListStore = getVolumeListStore();
		volumeGrid = new EditorGrid<BeanModel>(volumeListStore, nodeColumnMode);
		volumeGrid.getView().setForceFit(true);
		volumeGrid.ensureDebugId("volume");
		volumeGrid.setStripeRows(true);
		volumeGrid.setColumnLines(true);

		// Whenever the store's data is replaced, a new snapshot of every row's target volume name
		// is taken in store order; the aggregate renderer fills in each entry's aggregate
		// afterwards.
		volumeListStore.addStoreListener(new StoreListener<BeanModel>() {
			@Override
			public void storeDataChanged(StoreEvent<BeanModel> se) {
				initialVolumeMappingList = new ArrayList<BaseModel>();
				for (int i = 0; i < getVolumeGrid().getStore().getModels()
						.size(); i++) {
					BaseModel baseModel = new BaseModel();
					baseModel.set(TARGET_VOLUME_NAME,
							getVolumeGrid().getStore().getAt(i)
									.get(TARGET_VOLUME_NAME));
					initialVolumeMappingList.add(baseModel);

				}

			}
		});

		// After every volume load, firing the mount policy combo's SelectionChange recomputes each
		// row's junction path from the currently selected policy.
		volumeGrid.getStore().getLoader()
				.addListener(Loader.Load, new Listener<LoadEvent>() {

					@Override
					public void handleEvent(LoadEvent be) {
						mountPolicyCombo.fireEvent(Events.SelectionChange);
					}
				});

		return volumeGrid;
	}

	/**
	 * This is implemented for getting/storing the node list values
	 *
	 * @return nodeListStore
	 */
	private ListStore<BeanModel> getNodeListStore() {

		// Node rows come from the RPC proxy through a BeanModelReader, which wraps each
		// ClusterAggregateInfo as a BeanModel.
		BeanModelReader beanModelReader = new BeanModelReader();
		RpcProxy<List<ClusterAggregateInfo>> listNodeRPCProxy = getNodeRPCProxy();
		ListLoader<ListLoadResult<ClusterAggregateInfo>> nodeListLoader = getNodeListLoader(
				listNodeRPCProxy, beanModelReader);
		return new ListStore<BeanModel>(nodeListLoader);
	}

	/**
	 * This is implemented for getting/storing the Volume list values
	 *
	 * @return volumeListStore
	 */
	private ListStore<BeanModel> getVolumeListStore() {
		BeanModelReader beanModelReader = new BeanModelReader();
		RpcProxy<List<CbtProjectVolumeInfo>> listVolumeRPCProxy = getVolumeRPCProxy();
		ListLoader<ListLoadResult<CbtProjectVolumeInfo>> volumeListLoader = getVolumeListLoader(
				listVolumeRPCProxy, beanModelReader);
		return new ListStore<BeanModel>(volumeListLoader);
	}

	/**
	 * This method implements the dataReader for nodeListloader
	 *
	 * @param nodeRPcProxy
	 * @param beanModelReader
	 * @return listLoader
	 */
	private ListLoader<ListLoadResult<ClusterAggregateInfo>> getNodeListLoader(
			RpcProxy<List<ClusterAggregateInfo>> nodeRPcProxy,
			BeanModelReader beanModelReader) {
		
		// BaseListLoader is used as a raw type, hence the unchecked cast to the typed loader
		// interface.
		@SuppressWarnings("unchecked")
		ListLoader<ListLoadResult<ClusterAggregateInfo>> listLoader = 
		    (ListLoader<ListLoadResult<ClusterAggregateInfo>>) new BaseListLoader(nodeRPcProxy, beanModelReader);
		return listLoader;
	}

	/**
	 * This method implements the dataReader for volumeListloader
	 *
	 * @param listVolumeRPCProxy
	 * @param beanModelReader
	 * @return listLoader
	 */
	private ListLoader<ListLoadResult<CbtProjectVolumeInfo>> getVolumeListLoader(
			RpcProxy<List<CbtProjectVolumeInfo>> listVolumeRPCProxy,
			BeanModelReader beanModelReader) {

		@SuppressWarnings("unchecked")
		ListLoader<ListLoadResult<CbtProjectVolumeInfo>> listLoader = 
		    (ListLoader<ListLoadResult<CbtProjectVolumeInfo>>) new BaseListLoader(listVolumeRPCProxy, beanModelReader);
		return listLoader;
	}

	/**
	 * Rpc proxy for the loading the node grid
	 */
	private RpcProxy<List<ClusterAggregateInfo>> getNodeRPCProxy() {
		// Loading the node store triggers the one server call that serves the whole page.
		RpcProxy<List<ClusterAggregateInfo>> nodeListRpcProxy = new RpcProxy<List<ClusterAggregateInfo>>() {
			@Override
			protected void load(Object loadConfig,
					final AsyncCallback<List<ClusterAggregateInfo>> callback) {

				try {
					// The view is masked while the call is pending; both the success and the
					// failure callbacks unmask it.
					ClientUtils.maskView(getMessages().retrievingVolumeInfoMsg());
					Util.getVolumeMappingProxy().getAggregatesAndProjectVolumesInfo(
									getProjectName(),
									new AsyncCallback<VolumeMapObj>() {
										@Override
										public void onFailure(Throwable caught) {
											ClientUtils.unmaskView();
											ClientUtils.handleExeption(caught);
										}

										@Override
										public void onSuccess(VolumeMapObj result) {
											ClientUtils.unmaskView();
											// Existing aggregate options are dropped before the
											// new list is added, so repeated loads do not
											// duplicate them.
											clusterAggregateModelLisStore.removeAll();
											// A present but empty aggregate list shows an error
											// and disables Next; a null list skips both steps.
											if (result != null
													&& null != result
															.getClusterAggregateInfoList()
													&& result
															.getClusterAggregateInfoList()
															.isEmpty()) {
												MessageBoxUtil
														.showErrorDialog(getMessages()
																.noAggregatesOnVserver());
												getButtonBar()
														.getNextButton()
														.disable();
											}

											if (result != null
													&& null != result
															.getClusterAggregateInfoList()) {

												// Each cluster aggregate becomes one combo option
												// whose id and name are both the aggregate name.
												for (ClusterAggregateInfo aggregateVolue : result
														.getClusterAggregateInfoList()) {
													AggregateVolumeModel aggregateVolumeObj = new AggregateVolumeModel();
													aggregateVolumeObj
															.setId(aggregateVolue
																	.getAggregate());
													aggregateVolumeObj
															.setName(aggregateVolue
																	.getAggregate());
													clusterAggregateModelLisStore
															.add(aggregateVolumeObj);
												}
											}
											// Hands the aggregates to the node grid and keeps the
											// saved mappings for preselection. It then completes
											// the volume store's pending load with the project
											// volumes.
											callback.onSuccess(result
													.getClusterAggregateInfoList());
											projectVolumeAggrList = result
													.getProjectVolumeMappingInfoList();
											volumeCallback
													.onSuccess(result
															.getProjectVolumesInfoList());
											// Starts the volume loader again, which makes its
											// proxy install a fresh volumeCallback for the next
											// node response.
											volumeListStore.getLoader().load();
										}
									});

				} catch (Exception caught) {
					MessageBoxUtil.showErrorDialog(caught.getMessage());
				}

			}

		};
		return nodeListRpcProxy;
	}

	/**
	 * Rpc proxy for the loading the volume grid
	 */
	private RpcProxy<List<CbtProjectVolumeInfo>> getVolumeRPCProxy() {
		// This proxy fetches nothing itself: load only stores the callback, and the rows arrive
		// when the node proxy invokes it.
		RpcProxy<List<CbtProjectVolumeInfo>> volumeListRpcProxy = new RpcProxy<List<CbtProjectVolumeInfo>>() {
			@Override
			protected void load(Object loadConfig,
					final AsyncCallback<List<CbtProjectVolumeInfo>> callback) {
				volumeCallback = new AsyncCallback<List<CbtProjectVolumeInfo>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(List<CbtProjectVolumeInfo> result) {
						// Once the grid has the volumes, the current rows are saved with a null
						// button name, so the server's rename list is shown but no navigation
						// follows.
						callback.onSuccess(result);
						setProjectInformation(null);
					}
				};

			}
		};

		return volumeListRpcProxy;
	}

	/**
	 * Gets the Mount Panel content panel
	 *
	 * @return mountContentPanel
	 */
	public HorizontalPanel getVolumeMountContentPanel() {
		HorizontalPanel panel = new HorizontalPanel();
		// The policy store comes from ClientUtils and is filled from the server in
		// getMountPolicyComboInfo.
		mountPolicyStore = ClientUtils.getMountpolicyStore();
		mountPolicyCombo = new ComboBox<BeanModel>();
		mountPolicyCombo.setFieldLabel(getMessages().selectMountpolicy());
		mountPolicyCombo.setDisplayField("summary");
		mountPolicyCombo.setTriggerAction(ComboBox.TriggerAction.ALL);
		mountPolicyCombo.setStore(mountPolicyStore);
		mountPolicyCombo.ensureDebugId("mountPolicyCombo");
		mountPolicyCombo.setEditable(false);
		mountPolicyCombo.setWidth("220");
		mountPolicyCombo.getListView().setStyleAttribute("min-width", "220px");

		

		LabelField textField = new LabelField(getMessages()
				.selectMountpolicy());
		mountPolicyToolTip = new Html(getMessages().helpIconBlue());
		mountPolicyToolTip.ensureDebugId("mountPolicyToolTip");
		panel.add(textField);
		panel.add(mountPolicyCombo);
		panel.add(mountPolicyToolTip);
		panel.setStyleAttribute("marginLeft", "100px");
		// Choosing a policy recomputes every row's junction path and pushes each row through
		// update. It then commits the store and reports the selection to
		// ClientUtils.setMountPolicy for this project.
		mountPolicyCombo.addListener(Events.SelectionChange,
				new Listener<BaseEvent>() {
					@Override
					public void handleEvent(BaseEvent be) {
						// These checks let the event fire before the grid or its store exist; in
						// that case nothing happens.
						if (getVolumeGrid() != null
								&& getVolumeGrid().getStore() != null
								&& getVolumeGrid().getStore().getModels() != null) {
							for (BeanModel model : getVolumeGrid().getStore()
									.getModels()) {
								setMountPolicyForStoreValue(
										mountPolicyCombo.getSelection(), model);
								getVolumeGrid().getStore().update(model);
							}
							getVolumeGrid().getStore().commitChanges();
							ClientUtils.setMountPolicy(
									mountPolicyCombo.getSelection(), getProjectName());
						}

					}
				});
		return panel;
	}

	/**
	 * Gets the Mount Policy Information combo
	 */
	private void getMountPolicyComboInfo() {
		// Fetches this project's mount policies; on success the combo store is rebuilt from
		// scratch.
		Util.getVolumeMappingProxy().getAllMountPolicyValues(getProjectName(),
				new AsyncCallback<SessionPropertyInformation>() {

					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						// Session timeouts are handled by the helper and end the handler without
						// an error dialog.
						if(TransitionSessionTimeOutUtil.handleFailure(caught)){
							return;
						}
						MessageBoxUtil.showErrorDialog(caught.getMessage());

					}

					@Override
					public void onSuccess(
							SessionPropertyInformation sessionPropertyInformation) {
						mountPolicyStore.removeAll();
						MountPolicyModel policyModelforcurrentSelection = null;
						for (MountPolicyInformation policyInformation : sessionPropertyInformation
								.getMountPolicyInformation()) {
							MountPolicyModel policyModel = new MountPolicyModel();
							policyModel.setValue(policyInformation.getValue());
							policyModel.setSummary(policyInformation
									.getSummary());
							policyModel.setDescription(policyInformation
									.getDescription());
							policyModel.setSelect(policyInformation
									.isSelected());
							mountPolicyStore.add(policyModel);
							mountPolicyStore.update(policyModel);
							// If several policies are flagged selected, the last one becomes the
							// combo value; if none is flagged, the combo keeps its previous value.
							if (policyInformation.isSelected()) {
								policyModelforcurrentSelection = policyModel;
							}
						}
						mountPolicyStore.commitChanges();
						if (policyModelforcurrentSelection != null) {
							mountPolicyCombo.setValue(policyModelforcurrentSelection);
						}
						// The help icon's tooltip is built from the same session property
						// response.
						mountPolicyToolTip.setToolTip(ClientUtils
								.getMountPolicyToolTipValue(sessionPropertyInformation));
					}
				});
	}

	/**
	 * This method is use full when the mountpolicy value is changed we need to
	 * manipulate the mountpolicy value
	 *
	 * @param comboModels
	 * @param gridModel
	 */
	private void setMountPolicyForStoreValue(List<BeanModel> comboModels,
			BeanModel gridModel) {

		// Only MountPolicyModel entries in the selection are applied; a null selection leaves the
		// row unchanged.
		if (null != comboModels) {

			for (BeanModel beanModel : comboModels) {

				if (beanModel instanceof MountPolicyModel) {
					MountPolicyModel mountPolicyModel = (MountPolicyModel) beanModel;
					String policyValue = mountPolicyModel.get("value");
					String orginVolumeName = gridModel.get(ORIGIN_VOLUME_NAME);
					// For origin volume vol1, preserve_7mode_mount_path gives /vol/vol1 and
					// 7mode_volume_name gives /vol1. target_volume_name with target name vol1_new
					// gives /vol1_new, and any other policy value leaves the junction path as it
					// was.
					if (("preserve_7mode_mount_path").equals(policyValue)) {
						gridModel.set(JUNCTION_PATH, "/vol/" + orginVolumeName);
					}
					if (("7mode_volume_name").equals(policyValue)) {
						gridModel.set(JUNCTION_PATH, "/" + orginVolumeName);
					}

					if (("target_volume_name").equals(policyValue)) {
						String targetVolumeName = gridModel
								.get(TARGET_VOLUME_NAME);
						gridModel.set(JUNCTION_PATH, "/" + targetVolumeName);
					}
				}

			}

		}
	}

	/**
	 * sets the project information
	 *
	 * @param buttonName
	 */
	private void setProjectInformation(final String buttonName) {
		// Next stays disabled and the view masked until the save response is handled.
		getNextButton().disable();
		ClientUtils.maskView(getMessages().processingText());
		// Each store row becomes one VolumeMappingInfo; for example, row vol1 / size 100 / aggrA /
		// vol1_new yields origin vol1, target vol1_new, aggregate aggrA and size 100.
		List<BeanModel> recordList = getVolumeGrid().getStore().getModels();
		List<VolumeMappingInfo> aggregateVolumeList = new ArrayList<VolumeMappingInfo>();
		for (BeanModel record : recordList) {
			VolumeMappingInfo aggregateVolume = new VolumeMappingInfo();
			aggregateVolume.setOriginVolume((String) record
					.get(ORIGIN_VOLUME_NAME));
			aggregateVolume.setTargetVolume((String) record
					.get(TARGET_VOLUME_NAME));
			aggregateVolume.setName((String) record.get(TARGET_AGGREGATE));
			aggregateVolume.setSize((BigDecimal) record.get(VOLUME_SIZE));
			aggregateVolumeList.add(aggregateVolume);
		}

		// The button name goes to the server unchanged: null for the save after a load, "next"
		// from the Next button, and "yes" after a confirmed rename.
		Util.getVolumeMappingProxy().setVolumeMappingInfo(getProjectName(),
				aggregateVolumeList, buttonName,
				new AsyncCallback<List<VolumeMappingInfo>>() {

					@Override
					public void onFailure(Throwable caught) {
						// Failures unmask and re-enable Next before the session-timeout check, so
						// the page is usable again even when the handler returns early.
						ClientUtils.unmaskView();
						getButtonBar().getNextButton().enable();
						if(TransitionSessionTimeOutUtil.handleFailure(caught)){
							return;
						}
						MessageBoxUtil.showInfoDialog(getMessages()
								.information(), caught.getMessage());
					}

					@Override
					public void onSuccess(List<VolumeMappingInfo> result) {
						renameDuplicateVolumeNames(result,
								buttonName);
					}

				});
	}

	/**
	 * Renders the duplicate volumes and their new volume names
	 *
	 * @param result
	 *            , buttonName
	 */
	private void renameDuplicateVolumeNames(List<VolumeMappingInfo> result,
			final String buttonName) {
		// The result lists volumes whose target names the server changed. Each is appended as
		// origin->target plus a line break, for example vol1->vol1_1<br/>, and its new target name
		// is written into the matching store record.
		final StringBuilder exisitingVolumeNames = new StringBuilder();
		if (result != null && !result.isEmpty()) {
			for (VolumeMappingInfo aggrVol : result) {
				exisitingVolumeNames.append(aggrVol.getOriginVolume()).append("->");
				exisitingVolumeNames.append(aggrVol.getTargetVolume()).append("<br/>");
				for (BeanModel modelObj : volumeListStore.getModels()) {
					Record record = volumeListStore.getRecord(modelObj);
					if (record.get(ORIGIN_VOLUME_NAME).toString()
							.equals(aggrVol.getOriginVolume())) {
						record.set(TARGET_VOLUME_NAME, aggrVol
								.getTargetVolume());
						// Commits the new target name so the record holds it as the row's current
						// value.
						record.commit(false);
					}
				}

			}
			ClientUtils.unmaskView();
			// After the Next button the renames need confirmation; after any other save they are
			// only reported.
			if ("next".equalsIgnoreCase(buttonName)) {
				MessageBox confirmMessageBox = MessageBoxUtil
						.showConfirmDialog(
								"Confirmation",
								getMessages()
										.duplicateVolumeRenameConfirmationMessagePrefix()
										+ exisitingVolumeNames.toString()
										+ getMessages()
												.duplicateVolumeRenameConfirmationMessageSuffix());
				confirmMessageBox.getDialog().setWidth(500);
				confirmMessageBox.addCallback(new Listener<MessageBoxEvent>() {
					@Override
					public void handleEvent(MessageBoxEvent be) {
						// Yes re-enables Next and saves again with the button name "yes"; No
						// re-enables Next and stays on the page.
						if (be.getButtonClicked().getItemId().equals("yes")) {
							getButtonBar().getNextButton().enable();
							setProjectInformation("yes");
							new Timer() {
								@Override
								public void run() {
									if (buttonName != null) {
										navigateToNextPage();
										getButtonBar().getNextButton().enable();
									}
								}
							};
						} else if (be.getButtonClicked().getItemId()
								.equals("no")) {
							getButtonBar().getNextButton().enable();
						}
					}
				});
			} else {
				MessageBox messageBox = MessageBoxUtil.showInfoDialog(
						"Information", getMessages()
								.duplicateVolumeRenameMessage()
								+ exisitingVolumeNames.toString());
				messageBox.getDialog().setWidth(500);
				messageBox.addCallback(new Listener<MessageBoxEvent>() {
					@Override
					public void handleEvent(MessageBoxEvent be) {
						// Acknowledging the rename report re-enables Next.
						if (be.getButtonClicked().getItemId().equals("ok")) {
							getNextButton().enable();
						}
					}
				});

			}
		} else {
			
			// With no renames, a save started by a button moves to the next page, while the save
			// after a load only unmasks and re-enables Next.
			if (buttonName != null) {
				ClientUtils.unmaskView();
				navigateToNextPage();
			} else {
				ClientUtils.unmaskView();
				getNextButton().enable();
			}

		}

	}

	/**
	 * called for the Back button
	 */

	private void checkForUnsavedDataOnBackButtonClick() {
		// Going back asks for confirmation only when there are unsaved edits; declining leaves the
		// page as it is.
		if (checkForUnsavedData()) {
			ConfirmActionCallback confirmCallback = new ConfirmActionCallback() {
				@Override
				public void onClickYes() {
					navigateToPreviousPage();
				}

				@Override
				public void onClickNo() {
				}
			};
			ClientUtils.warnUnsavedChanges(confirmCallback, getMessages()
					.unsavedChangesWarningMsg());
		} else {
			navigateToPreviousPage();
		}
	}

	/*
	 * Returns true when the mapping was changed and the target volume name or
	 * target aggregate of any row differs from the initially loaded values.
	 */
	private boolean checkForUnsavedData() {
		// Compares the snapshot with the store's models row by row, by index, on both target name
		// and aggregate. For example, snapshot vol1_new/aggrA against current vol1_new/aggrB
		// counts as modified. Nothing is compared while mappingChanged is false.
		boolean modified = false;

		if (mappingChanged) {
			for (int i = 0; i < initialVolumeMappingList.size(); i++) {
				if (!initialVolumeMappingList.get(i).get(TARGET_VOLUME_NAME)
						.equals(volumeListStore.getModels().get(i)
								.get(TARGET_VOLUME_NAME))
						|| !initialVolumeMappingList.get(i).get(
								TARGET_AGGREGATE).equals(
								volumeListStore.getModels().get(i)
										.get(TARGET_AGGREGATE))) {
					modified = true;
					break;
				}
			}

		}
		return modified;

	}

	/**
	 * Returns the wizard step of this view
	 */
	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.VOLUME_MAPPING_STEP;
	}

	/**
	 * On clicking nextButton in centerPanel of the screen
	 */
	@Override
	public void validateAndGoToNextPage() {

		final String buttonName = "next";
		// Without a cluster host or vServer, nothing is saved and the wizard moves on directly;
		// otherwise the save's response decides whether to navigate.
		String clusterHostName = getCbtProject().getClusterHostName();
		String vServer = getCbtProject().getvServer();
		if (clusterHostName == null || clusterHostName.isEmpty()
				|| vServer == null || vServer.isEmpty()) {
			navigateToNextPage();
		} else {
			setProjectInformation("next");
		}

	}

	/**
	 * On clicking previousButton in centerpanel of the screen
	 */
	@Override
	public void validateAndGoToPreviousPage() {
		checkForUnsavedDataOnBackButtonClick();
	}

	/**
	 * on clicking of tab Close
	 */
	@Override
	public void actionOnTabClose(final TabCloseActionCallback callback) {
		// On tab close with unsaved edits, the user chooses, and both Yes and No are passed on to
		// the callback; with no edits, the close goes ahead.
		if (checkForUnsavedData()) {
			ConfirmActionCallback confirmCallback = new ConfirmActionCallback() {
				@Override
				public void onClickYes() {
					callback.onCloseOk();
				}

				@Override
				public void onClickNo() {
					callback.onCloseNo();
				}
			};
			ClientUtils.warnUnsavedChanges(confirmCallback, getMessages()
					.unsavedChangesWarningMsg());
		} else {
			callback.onCloseOk();
		}
	}

	/**
	 * On clicking refresh button of the screen
	 */
	@Override
	public void handleRefreshButtonClick() {
		// A refresh discards unsaved edits only after the user confirms.
		if (checkForUnsavedData()) {
			ConfirmActionCallback confirmCallback = new ConfirmActionCallback() {
				@Override
				public void onClickYes() {
					refreshAll();
				}

				@Override
				public void onClickNo() {
				}
			};
			ClientUtils.warnUnsavedChanges(confirmCallback, getMessages()
					.unsavedChangesWarningMsg());
		} else {
			refreshAll();
		}

	}

	/**
	 * creates new aggregateVolumeModel
	 *
	 * @param aggregateVolume
	 */
	private AggregateVolumeModel createAggregateVolumeModel(
			VolumeMappingInfo aggregateVolume) {
		// A model built this way matches store entries created from the aggregates response,
		// because both use the aggregate name as id and name.
		AggregateVolumeModel aggregateVolumeModel = new AggregateVolumeModel();
		aggregateVolumeModel.setId(aggregateVolume.getName());
		aggregateVolumeModel.setName(aggregateVolume.getName());
		return aggregateVolumeModel;
	}

	/**
	 * on clicking of breadCrumb menu
	 */
	@Override
	public void handleBreadCrumbClick(final TransitionCbtWizardEnum wizardPage) {
		// Breadcrumb navigation is guarded by the same unsaved-edit confirmation as the Back
		// button.
		if (checkForUnsavedData()) {
			ConfirmActionCallback confirmCallback = new ConfirmActionCallback() {
				@Override
				public void onClickYes() {
					navigateToTargetPage(wizardPage);
				}

				@Override
				public void onClickNo() {
				}
			};
			ClientUtils.warnUnsavedChanges(confirmCallback, getMessages()
					.unsavedChangesWarningMsg());
		} else {
			navigateToTargetPage(wizardPage);
		}
	}

}
