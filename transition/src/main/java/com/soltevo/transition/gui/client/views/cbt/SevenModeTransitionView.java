/*
 * Builds the wizard step where the user picks a source controller or vFiler from a tree, views its
 * volumes in a grid, and ticks volumes for standalone or relationship-based transition, which the
 * embedded session grid collects into a project. The controller tree and the volume grid each get
 * their data from an RpcProxy that calls a remote service. Tree selection drives the grid:
 * choosing a node records the host and vFiler names, and the grid is then reloaded through its
 * proxy, which reads those names. In CREATE mode the tree accepts clicks, and a load listener
 * reselects the previous node or falls back to the first root. In other modes the tree is disabled
 * and the saved project is fetched first; its sub-project decides which node is selected and which
 * checkboxes start ticked. The selected tree model, the host and vFiler names, the isVolumeLoading
 * guard and the eventFired marker are shared by the listeners, proxies and callbacks below.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BaseTreeLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.DataReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.LoadEvent;
import com.extjs.gxt.ui.client.data.Loader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.ModelKeyProvider;
import com.extjs.gxt.ui.client.data.ModelStringProvider;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.data.TreeBeanModelReader;
import com.extjs.gxt.ui.client.data.TreeLoader;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.event.TreePanelEvent;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.TreeStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.treepanel.TreePanel;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.messages.cbt.SevenModeTransitionMessage;
import com.soltevo.transition.gui.client.models.CheckboxContainer;
import com.soltevo.transition.gui.client.models.VolumeGrid;
import com.soltevo.transition.gui.client.models.VolumeWrapper;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.ProjectOperatingMode;
import com.soltevo.transition.gui.client.views.SecondaryAdditionPopupView;
import com.soltevo.transition.gui.client.views.StorageDeviceLoginView;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.views.ValidateCredentialsCallback;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.client.widget.TransitionQTreeDialog;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.ControllerInfo;
import com.soltevo.transition.gui.shared.ControllerTreeModel;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.VFilerTreeModel;
import com.soltevo.transition.gui.shared.Volume;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the CBT wizard container, whose getButtonBar, getNextButton, getBackButton, getMessages,
 * project name accessors and loadProjectData are used here. This class supplies the centre panel
 * and answers the wizard's next, back, refresh and tab-close actions.
 */
public class SevenModeTransitionView extends AbstractCbtWizardContainer {

	/**
	 * Preferred widths for the volume grid columns. The grid view is set to force fit, so these
	 * act as relative proportions of the grid width rather than fixed sizes.
	 */
	private static final Integer COL_WIDTH = 88;
	private static final Integer SIZE_COL_WIDTH = 75;
	private static final Integer SNAP_MIRROR_WIDTH = 120;
	private static final Integer SNAP_RELATION_WIDTH = 190;
	/**
	 * Compared with the item id of the button clicked in a warning dialog to detect a confirming
	 * answer.
	 */
	private static final String YES = "yes";
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);
	/**
	 * Host and vFiler of the node whose volumes the grid shows, read by the volume proxy. A null
	 * vFiler name stands for the controller itself: in create mode the controller branch sends
	 * vfiler0, and the qtree dialog also substitutes vfiler0.
	 */
	private String vFilerName;
	private String hostName;
	private TreePanel<BeanModel> controllerstreePanel;
	private TreeLoader<BeanModel> controllersTreeLoader;
	private TreeStore<BeanModel> controllersTreeStore;
	private ListStore<BeanModel> volumeListStore;
	private VolumeGrid volumeGrid;
	/**
	 * Current tree selection, read through getCurrentlySelectedControllerModel. It can be a
	 * ControllerTreeModel, a VFilerTreeModel or, after loadVolumeGrid, a plain TransitionTreeModel
	 * that holds only a name.
	 */
	private TransitionTreeModel treeContentModel;
	private final ProjectOperatingMode operationMode;
	/**
	 * True once a tree load has settled on a node. While it is true, the create-flow load listener
	 * skips reselection. The refresh button, handleRefreshButtonClick, loadCenterPanelData and
	 * node clicks all clear it.
	 */
	private boolean selectedControllerExists;
	private final Label editLabel = new Label();
	/**
	 * Holds TreeExpand or TreeCollapse between an expand or collapse and the click that may follow
	 * it, so the click handler treats that click as a toggle and not a new pick. It is reset to
	 * empty after each click and after each controller load, whether the load succeeds or fails.
	 */
	private String eventFired = "";
	@SuppressWarnings("unused")
    private final int width = 230;
	/**
	 * Group name given to the empty project that replaces the current one when the user confirms
	 * switching nodes with volumes already selected.
	 */
	private final String projectName = "UntitledProject";
	private transient Button createAndUpdateProjectButton;
	private transient Button refreshControllersButton;
	private SevenModeTransitionMessage sevenModeTranstionMessages = GWT.create(SevenModeTransitionMessage.class);
	/**
	 * Guard against overlapping volume loads. The volume proxy returns early while it is true,
	 * sets it before calling the service, and each callback clears it on success and on failure.
	 */
	private boolean isVolumeLoading;

	/**
	 * Holds the project being built or edited and the preview of selected volumes. It is created
	 * with GWT.create, so deferred binding picks the implementation.
	 */
	private final SevenMSelectionViewSessionGrid sevenMSelectionViewSessionGrid = GWT
			.create(SevenMSelectionViewSessionGrid.class);

	/**
	 * Used for the create flow and for any mode without a specific sub-project. The project
	 * summary is hidden on this step.
	 */
	public SevenModeTransitionView(ProjectOperatingMode mode) {
		this.operationMode = mode;
		this.sevenMSelectionViewSessionGrid.setOperationMode(mode);
		setShowProjectSummary(false);
	}

	/**
	 * Opens an existing sub-project. Its name is stored on the session grid's project, where the
	 * non-create volume proxy reads it, and on the base container, where
	 * fetchProjectVolumeInformation reads it through getProjectName.
	 */
	public SevenModeTransitionView(ProjectOperatingMode mode, String subProjectName) {
		this.operationMode = mode;
		this.sevenMSelectionViewSessionGrid.setOperationMode(mode);
		this.sevenMSelectionViewSessionGrid.getProject().setCurrentConfiguredProjectName(subProjectName);
		setProjectName(subProjectName);
		setShowProjectSummary(false);
	}

	/**
	 * Runs the inherited initialize only after the base class has rendered the container's
	 * element.
	 */
	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		this.initialize();
	}

	@Override
	protected Portal getCenterPanelContent() {
		// The outer single-column portal stacks the tree-and-volumes portlet above the session
		// grid panel.
		TransitionPortal portal = new TransitionPortal(1);
		portal.setBorders(false);

		portal.add(getControllersAndvFilersLeftTreePanel(), 0);
		portal.add(this.sevenMSelectionViewSessionGrid.getSessionGridPanel(), 0);

		// These calls create refreshControllersButton and createAndUpdateProjectButton.
		// loadCenterPanelData dereferences the refresh button and the volume grid built above, so
		// it needs this method to have run first.
		createRefreshControllersButton();
		handleNextButton();
		return portal;
	}

	/**
	 * Resets the step to an empty state and then loads it. In CREATE mode it registers the
	 * new-project load listener and loads the controller tree. In other modes it fetches the saved
	 * project, and that callback drives the tree and grid loads for the edit flow.
	 */
	@Override
	public void loadCenterPanelData() {
		this.refreshControllersButton.enable();
		// The store, the grids, the selected node, the host and the vFiler are all cleared first,
		// so nothing from an earlier visit remains while new data loads.
		this.controllerstreePanel.getStore().removeAll();
		this.volumeGrid.clearAll();
		this.sevenMSelectionViewSessionGrid.clearSessionGrid(
				this.createAndUpdateProjectButton);
		setCurrentlySelectedControllerModel(null);
		setHostName(null);
		setvFilerName(null);

		if (this.operationMode == ProjectOperatingMode.CREATE) {

			// Cleared before the load so that the listener registered next settles a node on the
			// fresh tree.
			this.selectedControllerExists = false;
			registerControllerTreePanelLoadEventForNewProjectFlow();
			this.controllerstreePanel.getStore().getLoader().load();

		} else {

			fetchProjectVolumeInformation();
		}
	}

	/**
	 * Hooks the tree loader so that each completed load expands every node. While no node is
	 * settled yet, it also reselects the previous node or the first controller through
	 * handleControllerTreeLoadForNewProjectFlow; once a node is settled, the flag stops later
	 * loads from repeating this.
	 */
	private void registerControllerTreePanelLoadEventForNewProjectFlow() {

		Listener<LoadEvent> listener = new Listener<LoadEvent>() {
			@Override
			public void handleEvent(LoadEvent be) {

				SevenModeTransitionView.this.controllerstreePanel.expandAll();
				if (!SevenModeTransitionView.this.selectedControllerExists) {
					handleControllerTreeLoadForNewProjectFlow();
				}
			}
		};
		this.controllerstreePanel.getStore().getLoader().addListener(Loader.Load, listener);
	}

	/**
	 * Builds the step header: the wizard step heading on top, then a row holding the
	 * volume-selection heading and a "more" link whose tooltip shows further explanatory text.
	 */
	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel vpanel = new VerticalPanel();
		vpanel.add(new Html(getMessages()
				.headerMsg(TransitionCbtWizardEnum.VOLUME_SELECTOION_STEP.getWizardStep())));

		HorizontalPanel panel = new HorizontalPanel();
		panel.add(new Html(this.sevenModeTranstionMessages.selectSourceVolumesHeading()));
		panel.add(ClientUtils.getHtmlWithToolTipCloseOption(getMessages().moreHeading(),
				this.sevenModeTranstionMessages.selectSourceVolumesHeading1(), 500));

		vpanel.add(panel);
		return vpanel;
	}

	/**
	 * Delegates to the inherited loadProjectData, the same call that onLoad makes.
	 */
	@Override
	public void refreshAll() {
		loadProjectData();
	}

	/**
	 * Adds a Refresh button on the left of the button bar. Clicking it clears
	 * selectedControllerExists before reloading the tree, so the create-flow listener settles a
	 * node again.
	 */
	private void createRefreshControllersButton() {
		this.refreshControllersButton = new Button(this.messages.controllerRefresh());
		this.refreshControllersButton.ensureDebugId("refrshControllersListButtonID");
		getButtonBar().addComponentFromLeft(this.refreshControllersButton);
		this.refreshControllersButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			@Override
			public void handleEvent(ButtonEvent be) {
				SevenModeTransitionView.this.selectedControllerExists = false;
				SevenModeTransitionView.this.controllerstreePanel.getStore().getLoader().load();
			}
		});
	}

	/**
	 * Relabels the inherited next button as create or save and starts it disabled. Later calls
	 * that receive this button, including the edit-mode volume callbacks, can enable it again.
	 * Outside CREATE mode the back button is also disabled.
	 */
	private Button handleNextButton() {

		this.createAndUpdateProjectButton = getNextButton();
		if (this.operationMode == ProjectOperatingMode.CREATE) {
			this.createAndUpdateProjectButton.setText(this.messages.createSessionButtonText());
			this.createAndUpdateProjectButton.setEnabled(false);
		} else {
			getBackButton().setEnabled(false);
			this.createAndUpdateProjectButton.setText(this.messages.saveSessionButtonText());
			this.createAndUpdateProjectButton.setEnabled(false);
		}
		return this.createAndUpdateProjectButton;

	}

	/**
	 * Builds a single-selection tree of controllers with their vFilers as children. In CREATE mode
	 * a click switches the volume grid to the clicked node. In other modes the whole tree is
	 * disabled and its selection is made by code from the saved project.
	 */
	private TreePanel<BeanModel> addControllerVfilersTreePanel() {
		this.controllerstreePanel = new TreePanel<BeanModel>(getControllerTreeStore());
		this.controllerstreePanel.setDisplayProperty("name");
		this.controllerstreePanel.ensureDebugId("controllerlist");
		this.controllerstreePanel.setAutoSelect(true);
		this.controllerstreePanel.getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);
		this.controllerstreePanel.setBorders(false);
		// Labels vFiler nodes by name alone and controller nodes as "name (hostName)". A missing
		// name or host becomes an empty string, so a controller c1 with no host shows as "c1 ()".
		this.controllerstreePanel.setLabelProvider(new ModelStringProvider<BeanModel>() {
			@Override
			public String getStringValue(BeanModel model, String property) {
				TransitionTreeModel treeItemModel = (TransitionTreeModel) model.getBean();
				String name = (model.get("name") != null) ? model.get("name").toString() : "";
				String hostName = (model.get("hostName") != null) ? model.get("hostName").toString() : "";
				if (treeItemModel instanceof VFilerTreeModel) {
					return name;
				} else {
				    return name + " (" + hostName + ")";
				}
			}
		});

		// Expand and collapse only record themselves in eventFired. A click that arrives while the
		// field still names a toggle is handled as a toggle, not as a selection.
		if (this.operationMode == ProjectOperatingMode.CREATE) {
			this.controllerstreePanel.addListener(Events.Expand, new Listener<TreePanelEvent<BeanModel>>() {
				@Override
				public void handleEvent(TreePanelEvent<BeanModel> be) {
					SevenModeTransitionView.this.eventFired = "TreeExpand";
				}
			});

			this.controllerstreePanel.addListener(Events.Collapse, new Listener<TreePanelEvent<BeanModel>>() {
				@Override
				public void handleEvent(TreePanelEvent<BeanModel> be) {
					SevenModeTransitionView.this.eventFired = "TreeCollapse";
				}
			});

			this.controllerstreePanel.addListener(Events.OnClick, new Listener<TreePanelEvent<BeanModel>>() {
				@Override
				public void handleEvent(final TreePanelEvent<BeanModel> configTreeEvent) {
					// A click with no item hits empty tree area and is ignored. The early return
					// also leaves eventFired unchanged.
					if (configTreeEvent.getItem() == null) {
						return;
					}
					// A click that follows a toggle reselects the previously chosen node, so
					// expanding or collapsing does not change which node feeds the grid.
					if (SevenModeTransitionView.this.eventFired.equalsIgnoreCase("TreeExpand")
							|| SevenModeTransitionView.this.eventFired.equalsIgnoreCase("TreeCollapse")) {
					    if (getCurrentlySelectedControllerModel() != null) {
					        goToPreviousSelectedNode(getCurrentlySelectedControllerModel());
					    }
					} else {
					    // With no volumes picked yet the switch needs no confirmation. The code
					    // records the node, derives the host and vFiler from it, empties and
					    // reloads the volume grid, and empties the session grid.
					    if (ClientUtils
							.noVolumesSelected(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
							.getProject())) {
							TransitionTreeModel selectedControllerModel = ((TransitionTreeModel) (configTreeEvent
									.getItem().getBean()));
							SevenModeTransitionView.this
									.setCurrentlySelectedControllerModel(selectedControllerModel);
							setControllerDetails();
							SevenModeTransitionView.this.selectedControllerExists = false;
							SevenModeTransitionView.this.volumeGrid.clearAll();
							SevenModeTransitionView.this.volumeGrid.getStore().getLoader().load();
							SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.clearSessionGrid(
									SevenModeTransitionView.this.createAndUpdateProjectButton);

						} else {

							// Volumes are already picked, so the switch needs confirmation. On yes
							// the same reset runs, and in addition the secondary controller is
							// dropped and the session grid's project is replaced by a new empty
							// one named UntitledProject. Any other answer reselects the previous
							// node.
							MessageBox messageBox = MessageBoxUtil.showWarningDialog(
									SevenModeTransitionView.this.messages.warningId(),
									SevenModeTransitionView.this.messages
											.warningDescription());
							messageBox.addCallback(new Listener<MessageBoxEvent>() {
								@Override
								public void handleEvent(MessageBoxEvent be) {
									if (YES.equals(be.getButtonClicked().getItemId())) {
										TransitionTreeModel selectedControllerBean = ((TransitionTreeModel) (configTreeEvent
												.getItem().getBean()));
										SevenModeTransitionView.this
												.setCurrentlySelectedControllerModel(selectedControllerBean);
										setControllerDetails();

										SevenModeTransitionView.this.volumeGrid.setSecondaryControllerInfoObj(null);
										SevenModeTransitionView.this.selectedControllerExists = false;
										SevenModeTransitionView.this.volumeGrid.clearAll();
										SevenModeTransitionView.this.volumeGrid.getStore().getLoader().load();
										SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
												.clearSessionGrid(
														SevenModeTransitionView.this.createAndUpdateProjectButton);
										CbtProjectGroupInfo project = new CbtProjectGroupInfo();
										project.setProjectGroupName(projectName);
										SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
												.setProject(project);

									} else if (getCurrentlySelectedControllerModel() != null) {
										goToPreviousSelectedNode(getCurrentlySelectedControllerModel());
										SevenModeTransitionView.this.eventFired = "";
									}
								}
							});
						}
					}
					// Runs as soon as the dialog is shown, not after the answer, because the
					// message box callback is asynchronous.
					SevenModeTransitionView.this.eventFired = "";
				}
			});
		} else {
			this.controllerstreePanel.disable();
		}
		return this.controllerstreePanel;
	}

	/**
	 * Reselects the node that matches a stored tree model; the false argument replaces any current
	 * selection. A controller is matched by name among the root nodes. A vFiler is matched first
	 * by its controller name among the roots, then by its own name among that root's loaded
	 * children. A null model or a null root list selects nothing.
	 */
	private void goToPreviousSelectedNode(TransitionTreeModel treeContentModel) {

		List<BeanModel> rootNodelList = this.controllerstreePanel.getStore().getRootItems();
		if (treeContentModel != null) {
			if (treeContentModel instanceof ControllerTreeModel) {
				if (rootNodelList != null) {
					for (BeanModel beanModel : rootNodelList) {
						if (beanModel.get("name") != null
								&& beanModel.get("name").equals(treeContentModel.getName())) {
							this.controllerstreePanel.getSelectionModel().select(beanModel, false);
						}
					}
				}
			} else if (treeContentModel != null && treeContentModel instanceof VFilerTreeModel) {
				VFilerTreeModel vFilerTreeModel = (VFilerTreeModel) treeContentModel;
				if (rootNodelList != null) {
					for (BeanModel beanModel : rootNodelList) {
						if (beanModel.get("name") != null && vFilerTreeModel != null
								&& beanModel.get("name").equals(vFilerTreeModel.getControllerName())) {
							List<BeanModel> childNodes = this.controllerstreePanel.getStore().getChildren(beanModel);
							if (childNodes != null) {
								for (BeanModel chilBeanModel : childNodes) {
									if (chilBeanModel.get("name") != null
										    && chilBeanModel.get("name").equals(vFilerTreeModel.getName())) {
										this.controllerstreePanel.getSelectionModel().select(chilBeanModel, false);
									}
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Builds the volume grid from the column model and a list store backed by the volume RPC
	 * loader. Force fit makes the columns share the grid width, and column reordering is turned
	 * off.
	 */
	private VolumeGrid createVolumeGrid() {
		ColumnModel volumeColumnMode = createVolumeColumnConfigList();
		this.volumeListStore = getVolumeListStore();

		this.volumeGrid = new VolumeGrid((ListStore) this.volumeListStore, volumeColumnMode);

		this.volumeGrid.ensureDebugId("volumegrid");
		this.volumeGrid.show();
		this.volumeGrid.setBorders(true);
		this.volumeGrid.setColumnLines(true);
		this.volumeGrid.setColumnReordering(false);
		this.volumeGrid.getView().setForceFit(true);

		return this.volumeGrid;
	}

	/**
	 * Keys tree nodes by name and host, so nodes with the same name on different hosts stay
	 * distinct. A controller c1 on host h1 gets the key c1(h1), and its vFiler v1 gets v1.c1(h1).
	 */
	private TreeStore<BeanModel> getControllerTreeStore() {
		TreeLoader<BeanModel> treeLaoder = getControllerTreeLoader();
		this.controllersTreeStore = new TreeStore<BeanModel>(treeLaoder);
		this.controllersTreeStore.setKeyProvider(new ModelKeyProvider<BeanModel>() {
			@Override
			public String getKey(BeanModel model) {
				TransitionTreeModel treeItemModel = (TransitionTreeModel) model.getBean();
				if (treeItemModel instanceof VFilerTreeModel) {
					VFilerTreeModel configModel = (VFilerTreeModel) treeItemModel;
					return configModel.getName() + "." + configModel.getControllerName() + "("
							+ configModel.getHostName() + ")";
				} else {
					ControllerTreeModel controllerTreeModel = (ControllerTreeModel) treeItemModel;
					return controllerTreeModel.getName() + "(" + controllerTreeModel.getHostName() + ")";
				}
			}
		});

		return this.controllersTreeStore;

	}

	/**
	 * Wraps the volume loader in a list store. The loader's BeanModelReader turns each
	 * VolumeWrapper returned by the proxy into a BeanModel row.
	 */
	private ListStore<BeanModel> getVolumeListStore() {
		ListLoader<ListLoadResult<VolumeWrapper>> listLaoder = getVolumeLoader();
		return new ListStore(listLaoder);
	}

	/**
	 * Tree loader that asks the controller proxy for a node's children when the node expands. Only
	 * a controller node whose model reports vFilers gets an expand arrow; vFiler nodes are always
	 * leaves.
	 */
	private TreeLoader<BeanModel> getControllerTreeLoader() {
		TreeBeanModelReader beanmModelReader = new TreeBeanModelReader();
		RpcProxy<List<TransitionTreeModel>> controllerProxy = getControllerTreeProxy();
		this.controllersTreeLoader = new BaseTreeLoader<BeanModel>(controllerProxy, (DataReader) beanmModelReader) {

			@Override
			public boolean hasChildren(BeanModel parent) {
				if ((((TransitionTreeModel) parent.getBean())) instanceof ControllerTreeModel) {
					ControllerTreeModel controllerTreeModel = ((ControllerTreeModel) parent.getBean());
					return controllerTreeModel.getHasVFilers();
                }
                return false;
			}
		};
		return this.controllersTreeLoader;
	}

	/**
	 * Copies the host and vFiler from the selected model. A controller sets its host and clears
	 * the vFiler; a vFiler sets both. Any other model, including the name-only one from
	 * loadVolumeGrid or null, leaves both fields unchanged.
	 */
	private void setControllerDetails() {
		TransitionTreeModel treeContentmodel = getCurrentlySelectedControllerModel();
		if (treeContentmodel != null && treeContentmodel instanceof ControllerTreeModel) {
			setHostName(((ControllerTreeModel) treeContentmodel).getHostName());
			setvFilerName(null);
		} else if (treeContentmodel != null && treeContentmodel instanceof VFilerTreeModel) {
			setvFilerName(treeContentmodel.getName());
			setHostName(((VFilerTreeModel) treeContentmodel).getHostName());
		}

	}

	/**
	 * List loader that pairs the volume proxy with a BeanModelReader. The raw casts let the
	 * reader's declared type fit the loader's generic result type.
	 */
	private ListLoader<ListLoadResult<VolumeWrapper>> getVolumeLoader() {
		BeanModelReader beanmModelReader = new BeanModelReader();
		RpcProxy<List<VolumeWrapper>> volumeProxy = getVolumeGridProxy();
		@SuppressWarnings("rawtypes")
        ListLoader<ListLoadResult<VolumeWrapper>> listLoader = (ListLoader) new BaseListLoader(
				volumeProxy, (DataReader) beanmModelReader);

		return listLoader;

	}

	/**
	 * Proxy for the controller tree. A root load arrives with a null config and passes null to
	 * getControllersList. A child load arrives with the parent BeanModel, and the parent's
	 * TransitionTreeModel bean is passed instead.
	 */
	private RpcProxy<List<TransitionTreeModel>> getControllerTreeProxy() {

		RpcProxy<List<TransitionTreeModel>> controllerProxy = new RpcProxy<List<TransitionTreeModel>>() {

			@Override
			protected void load(Object loadConfig, final AsyncCallback<List<TransitionTreeModel>> callback) {

				if (loadConfig != null) {
					// The service takes the tree model bean, not the GXT wrapper around it.
					BeanModel fileBeanModel = (BeanModel) (loadConfig);
					loadConfig = fileBeanModel.getBean();
				}

				// The view stays masked for the call and is unmasked in both callbacks; eventFired
				// is reset on either outcome too.
				ClientUtils.maskView(SevenModeTransitionView.this.messages.cbtRetrivingControllers());

				try {

					AsyncCallback<List<TransitionTreeModel>> controllerListCallback = new AsyncCallback<List<TransitionTreeModel>>() {

						@Override
						public void onFailure(Throwable caught) {
							ClientUtils.unmaskView();
							ClientUtils.genericHandleForFailure(caught);
							SevenModeTransitionView.this.eventFired = "";

						}

						@Override
						public void onSuccess(List<TransitionTreeModel> result) {
							ClientUtils.unmaskView();
							callback.onSuccess(result);
							SevenModeTransitionView.this.eventFired = "";

						}
					};
					Util.getControllerDetailsServiceProxy().getControllersList(
							(TransitionTreeModel) loadConfig, controllerListCallback);
				}

				catch (Exception exception) {
					MessageBoxUtil.showErrorDialog(exception.getMessage());
				}
			}
		};
		return controllerProxy;

	}

	/**
	 * Proxy for the volume grid. A load that starts while another is in flight returns at once.
	 * Otherwise the proxy shows a modal wait box and calls getControllerVolumes. On success the
	 * volumes are wrapped, handed to the volume grid, and the grid's volume list is returned to
	 * the loader.
	 */
	private RpcProxy<List<VolumeWrapper>> getVolumeGridProxy() {

		RpcProxy<List<VolumeWrapper>> volumeProxy = new RpcProxy<List<VolumeWrapper>>() {

			@Override
			protected void load(Object loadConfig,  final AsyncCallback<List<VolumeWrapper>> callback) {
				// Clears any existing mask before masking with the volume-retrieval message.
				ClientUtils.unmaskView();
				try {

					ClientUtils.maskView(SevenModeTransitionView.this.messages.cbtRetrivingVolumes());

					// CREATE mode reads the node from the current selection. A vFiler node uses
					// its own host and the stored vFiler name. Any other node uses the stored host
					// with vfiler0. Both calls pass the fixed project name UntitledProject.
					if (SevenModeTransitionView.this.operationMode == ProjectOperatingMode.CREATE) {
						if (SevenModeTransitionView.this.isVolumeLoading) {
							return;
						} else {
							SevenModeTransitionView.this.isVolumeLoading = true;
						}
						TransitionTreeModel selectedControllerModel = getCurrentlySelectedControllerModel();
						// The wait box is modal and is closed in both callbacks.
						final MessageBox messageBox = MessageBox.wait("Volume loading status", "Loading volumes for " + selectedControllerModel.getName(), "");
						messageBox.setModal(true);
						AsyncCallback<List<Volume>> volumeCallback = new AsyncCallback<List<Volume>>() {

							@Override
							public void onFailure(Throwable caught) {
								ClientUtils.unmaskView();
								messageBox.close();
								SevenModeTransitionView.this.isVolumeLoading = false;
								// A session timeout is handled by TransitionSessionTimeOutUtil,
								// and nothing else runs after it. Only a TransitionGUIException
								// has its message shown; other failures show nothing here.
								if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
								    return;
								}
								if (caught instanceof TransitionGUIException) {
								    MessageBoxUtil.showErrorDialog(caught.getMessage());
								}
							}

							@Override
							public void onSuccess(List<Volume> result) {
								messageBox.close();
								SevenModeTransitionView.this.isVolumeLoading = false;
								// The wrappers go to the grid first, and the loader then receives
								// the grid's own volume list, so the rows match what the grid
								// holds.
								SevenModeTransitionView.this.volumeGrid.intializeVolumeWrapperStore(getVolumeWrapperObjectsForVolumes(result));
								callback.onSuccess(SevenModeTransitionView.this.volumeGrid.getVolumeList());
								ClientUtils.unmaskView();

							}
						};
						if (selectedControllerModel != null && selectedControllerModel instanceof VFilerTreeModel) {
							VFilerTreeModel vFilerTreemodel = ((VFilerTreeModel) selectedControllerModel);
							String hostName = vFilerTreemodel.getHostName();
							Util.getControllerDetailsServiceProxy().getControllerVolumes("UntitledProject",
									hostName, SevenModeTransitionView.this.vFilerName, volumeCallback);
						} else {
							Util.getControllerDetailsServiceProxy().getControllerVolumes("UntitledProject",
										getHostName(), "vfiler0", volumeCallback);
						}
					}else {
						if (!SevenModeTransitionView.this.isVolumeLoading) {
							SevenModeTransitionView.this.isVolumeLoading = true;
                        } else {
                            return;
                        }
						final MessageBox messageBox = MessageBox.wait("Volume loading status", "Loading volumes for " + getHostName(), "");
						messageBox.setModal(true);

						if (SevenModeTransitionView.this.createAndUpdateProjectButton != null) {
							SevenModeTransitionView.this.createAndUpdateProjectButton.setEnabled(false);
						}
						if(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.getViewVolumeDetailButton() != null) {
    						SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
    						        .getViewVolumeDetailButton().setEnabled(false);
						}

						AsyncCallback<List<Volume>> volumeCallback = new AsyncCallback<List<Volume>>() {

							@Override
							public void onFailure(Throwable caught) {
								ClientUtils.unmaskView();
								messageBox.close();
								if (SevenModeTransitionView.this.createAndUpdateProjectButton != null) {
									SevenModeTransitionView.this.createAndUpdateProjectButton.setEnabled(true);
								}
								if(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.getViewVolumeDetailButton() != null) {
									SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
        						        .getViewVolumeDetailButton().setEnabled(true);
								}
								SevenModeTransitionView.this.isVolumeLoading = false;
								if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                                    return;
                                }
								if (caught instanceof TransitionGUIException) {
								    MessageBoxUtil.showErrorDialog(caught.getMessage());
								}
							}

							@Override
							public void onSuccess(List<Volume> result) {
								ClientUtils.unmaskView();
								messageBox.close();
								if (SevenModeTransitionView.this.createAndUpdateProjectButton != null) {
									SevenModeTransitionView.this.createAndUpdateProjectButton.setEnabled(true);
								}
								if(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.getViewVolumeDetailButton() != null) {
									SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
        						        .getViewVolumeDetailButton().setEnabled(true);
								}
								SevenModeTransitionView.this.isVolumeLoading = false;
								SevenModeTransitionView.this.volumeGrid.intializeVolumeWrapperStore(getVolumeWrapperObjectsForVolumes(result));
								callback.onSuccess(SevenModeTransitionView.this.volumeGrid.getVolumeList());

							}
						};
						Util.getControllerDetailsServiceProxy().getControllerVolumes(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.getProject().getCurrentConfiguredProjectName(),
								 getHostName(), getvFilerName(), volumeCallback);

					}
				}

				catch (Exception exception) {

					// Only a TransitionGUIException thrown while issuing the call is shown to the
					// user.
					if (exception instanceof TransitionGUIException) {
						MessageBoxUtil.showErrorDialog(exception.getMessage());

					}
				}
			}

		};
		return volumeProxy;

	}

	/**
	 * Wraps each Volume in a VolumeWrapper and keeps the order; an empty list gives an empty list.
	 */
	private List<VolumeWrapper> getVolumeWrapperObjectsForVolumes(List<Volume> volumeList) {
		List<VolumeWrapper> volumeWrapperList = new ArrayList<VolumeWrapper>();
		for (Volume volume : volumeList) {
			VolumeWrapper volumeWrapper = new VolumeWrapper(volume);
			volumeWrapperList.add(volumeWrapper);
		}
		return volumeWrapperList;
	}

	/**
	 * Each time the widget is attached, the inherited loadProjectData runs, the same work
	 * refreshAll triggers.
	 */
	@Override
	public final void onLoad() {
		super.onLoad();
		loadProjectData();
	}

	/**
	 * Edit-flow load. It registers the listener that expands and selects the sub-project's node,
	 * loads the tree, sets the host and optional vFiler from the sub-project, and then loads the
	 * volume grid. The volume load does not wait for the tree, because the grid proxy reads only
	 * the host and vFiler, which are set here before it starts.
	 */
	private void loadControllerTreePanelInProjectEditFlow() {


		final CbtProject currentEditingSubprj = this.sevenMSelectionViewSessionGrid.getCurrentEditingSubprj();
		registerControllerTreePanelLoadEventForProjectEditFlow(currentEditingSubprj);

		this.controllerstreePanel.getStore().getLoader().load();
		setHostName(currentEditingSubprj.getControllerHostName7Mode());

		// A null vFiler keeps the value cleared in loadCenterPanelData, so the volumes are
		// requested with a null vFiler.
		if (currentEditingSubprj.getvFilerName() != null) {

			setvFilerName(currentEditingSubprj.getvFilerName());
		}
		this.volumeGrid.getStore().getLoader().load();
	}

	/**
	 * After each tree load, finds the root whose name or host equals the sub-project's controller
	 * name and expands it together with its descendants. For vfiler0 the controller node itself is
	 * selected. Otherwise the child with the sub-project's vFiler name is selected, if it is
	 * already in the store. In both cases loadVolumeGrid records a name-only model of the
	 * controller.
	 */
	private void registerControllerTreePanelLoadEventForProjectEditFlow(final CbtProject currentEditingSubprj) {

		Listener<LoadEvent> listener = new Listener<LoadEvent>() {
			@Override
			public void handleEvent(LoadEvent be) {

				List<BeanModel> rootNodelList = SevenModeTransitionView.this.controllerstreePanel.getStore().getRootItems();
				for (BeanModel beanModel : rootNodelList) {
					String controllerName = currentEditingSubprj.getControllerName();
					if (beanModel.get("name").equals(controllerName) || beanModel.get("hostName").equals(controllerName)) {
						SevenModeTransitionView.this.controllerstreePanel.setExpanded(beanModel, true, true);
						String projectVFilerName = currentEditingSubprj.getvFilerName();
						if("vfiler0".equals(projectVFilerName)) {
						    loadVolumeGrid(beanModel);
	                        SevenModeTransitionView.this.controllerstreePanel.getSelectionModel()
	                                .select(beanModel, false);
	                        // This break leaves the loop over roots once the controller itself is
	                        // selected. The break inside the child loop only ends the search
	                        // through children.
	                        break;
						}
						List<BeanModel> childNodes = SevenModeTransitionView.this.controllerstreePanel.getStore().getChildren(beanModel);
						for (BeanModel chilBeanModel : childNodes) {
							if (chilBeanModel.get("name").equals(projectVFilerName)) {
								loadVolumeGrid(beanModel);
								SevenModeTransitionView.this.controllerstreePanel.getSelectionModel()
												.select(chilBeanModel, false);
								break;

							}
						}
					}
				}

			}
		};
		this.controllerstreePanel.getStore().getLoader().addListener(Loader.Load, listener);

	}

	/**
	 * Does not reload the grid itself. It stores a TransitionTreeModel that holds only the node's
	 * name as the current selection, then removes the mask.
	 */
	protected void loadVolumeGrid(BeanModel beanModel) {
		setCurrentlySelectedControllerModel(new TransitionTreeModel(beanModel.get("name").toString()));
		ClientUtils.unmaskView();
	}

	/**
	 * Decides which node to settle on after a create-flow tree load. With nothing selected, the
	 * first root is loaded and the flag is set. A remembered controller is reselected by name
	 * among the roots, or the first root is loaded if no root matches. A remembered vFiler is
	 * searched for under its controller, and the first root is loaded only when that controller is
	 * missing, so a present controller whose vFiler is gone leaves the selection as it is.
	 */
	private void handleControllerTreeLoadForNewProjectFlow() {
		if (getCurrentlySelectedControllerModel() == null) {
			loadFirstControllerWithVolumes();
			this.selectedControllerExists = true;
		} else if (getCurrentlySelectedControllerModel() instanceof ControllerTreeModel) {
			boolean pFilerFound = false;
			ControllerTreeModel controllerTreeModel = (ControllerTreeModel) getCurrentlySelectedControllerModel();
			String pFilerName = controllerTreeModel.getName();
			List<BeanModel> rootNodeList = this.controllerstreePanel.getStore().getRootItems();
			for (BeanModel rootNode : rootNodeList) {
				if (rootNode != null && pFilerName != null && pFilerName.equals(rootNode.get("name"))) {
					pFilerFound = true;
					selectNode(rootNode);
				}
			}
			if (!pFilerFound) {
				loadFirstControllerWithVolumes();
			}
		} else if (getCurrentlySelectedControllerModel() instanceof VFilerTreeModel) {
			VFilerTreeModel vFilerTreeModel = (VFilerTreeModel) getCurrentlySelectedControllerModel();
			String vfilerName = vFilerTreeModel.getName();
			String pFilerName = vFilerTreeModel.getControllerName();
			List<BeanModel> rootNodeList = this.controllerstreePanel.getStore().getRootItems();
			boolean ispFilerAvailable = false;
			boolean isvFilerAvailable = false;
			for (BeanModel rootNode : rootNodeList) {
				if (rootNode != null && pFilerName != null && pFilerName.equals(rootNode.get("name"))) {
					ispFilerAvailable = true;
					ControllerTreeModel controllerTreeModel = ((ControllerTreeModel) rootNode.getBean());
					// A controller without vFilers has no children to search. ispFilerAvailable is
					// already true, though, so no fallback runs for it.
					if(!controllerTreeModel.getHasVFilers()) {
					    continue;
					}
					List<BeanModel> childNodeList = this.controllerstreePanel.getStore().getChildren(rootNode);
					if (childNodeList.size() > 0) {
						for (BeanModel childNode : childNodeList) {
							if (childNode != null && vfilerName != null && vfilerName.equals(childNode.get("name"))) {
								selectNode(childNode);
								isvFilerAvailable = true;
								break;
							}
						}
					}
				}
			}
			if (!ispFilerAvailable && !isvFilerAvailable) {
				loadFirstControllerWithVolumes();
			}
		}
	}

	/**
	 * Takes the root at index 0, whatever its volumes, and makes it the current node. It builds a
	 * fresh ControllerTreeModel from the root's name, takes the host from the root, clears the
	 * vFiler, empties both grids, selects the node and reloads the volumes. It needs at least one
	 * root with a non-null name and host. Unlike the null-selection branch of the caller, this
	 * method leaves selectedControllerExists unchanged.
	 */
	private void loadFirstControllerWithVolumes() {
		BeanModel beanModel = this.controllerstreePanel.getStore().getChild(0);
		TransitionTreeModel controllerTreeModel = new ControllerTreeModel(beanModel.get("name").toString(), "", true);
		setHostName(beanModel.get("hostName").toString());
		setvFilerName(null);
		setCurrentlySelectedControllerModel(controllerTreeModel);
		clearSelectedGridData();
		this.controllerstreePanel.getSelectionModel().select(beanModel, false);
		this.volumeGrid.getStore().getLoader().load();
		ClientUtils.unmaskView();
	}

	/**
	 * Selects the node, replacing the current selection, and marks the tree as settled so later
	 * loads skip reselection.
	 */
	private void selectNode(BeanModel rootNode) {
		this.controllerstreePanel.getSelectionModel().select(rootNode, false);
		this.selectedControllerExists = true;
		ClientUtils.unmaskView();
	}

	/**
	 * Empties the volume grid and the session grid preview, and passes the create/save button to
	 * the session grid.
	 */
	private void clearSelectedGridData() {
		this.volumeGrid.clearAll();
		this.sevenMSelectionViewSessionGrid.clearSessionGrid(
				this.createAndUpdateProjectButton);
	}

	public final String getHostName() {
		return this.hostName;
	}

	public final void setHostName(final String aHostName) {
		this.hostName = aHostName;
	}

	/**
	 * Places the controller tree and the volume grid side by side in a two-column portal split 25%
	 * and 75%. Each sits in its own titled portlet, and the portal sits inside a borderless outer
	 * portlet with no header.
	 */
	protected final TransitionPortlet getControllersAndvFilersLeftTreePanel() {
		TransitionPortlet controllerPortlet = new TransitionPortlet("Select 7-Mode Controller", 370);
		controllerPortlet.add(addControllerVfilersTreePanel());

		TransitionPortlet voluemPortlet = new TransitionPortlet(this.messages.volumeInfo(), 370);
		voluemPortlet.add(createVolumeGrid());

		TransitionPortal portal = new TransitionPortal(2);
		portal.setBorders(false);
		portal.setColumnWidth(0, 0.25);
		portal.setColumnWidth(1, 0.75);
		portal.add(controllerPortlet, 0);
		portal.add(voluemPortlet, 1);

        TransitionPortlet controllerAndVolumePortlet = new TransitionPortlet(400);
        controllerAndVolumePortlet.setHeaderVisible(false);
        controllerAndVolumePortlet.setBorders(false);
        controllerAndVolumePortlet.setBodyBorder(false);
        controllerAndVolumePortlet.add(portal);
        return controllerAndVolumePortlet;

	}

	/**
	 * Defines nine columns: name, used, total size, SnapMirror type, QSM status, SnapMirror
	 * relations, volume type, and the standalone and relationship checkboxes. The name and
	 * checkbox renderers look up the grid's VolumeWrapper by volume name, so every row's name must
	 * be a key in the grid's volume map.
	 */
	private ColumnModel createVolumeColumnConfigList() {
		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

		ColumnConfig volumeNameColumn = new DefaultColumnConfig("name", this.messages.name(), 125, Boolean.TRUE);
		volumeNameColumn.setRenderer(new GridCellRenderer<BeanModel>() {

			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				// Renders the volume name as a link-styled label. When the wrapper from the grid's
				// map has a SnapLock compliance or enterprise type, a matching tag is placed in
				// front of the name. Clicking the row's panel opens the qtree dialog for that
				// volume.
				final VolumeWrapper volumeBean = (VolumeWrapper) model.getBean();
				String volumeName = volumeBean.getName();
				VolumeWrapper volumeWrapper = SevenModeTransitionView.this.volumeGrid.getVolumeMap().get(volumeName);
				Text snaplockType = new Text();
				// The name is escaped before it is used as HTML, so a character such as < in a
				// volume name is displayed rather than parsed; a null name stays null.
				String volumeNameHtml = escapeHtml(volumeName);
				Html html = new Html(volumeNameHtml);
				html.setVisible(true);
				html.setStyleAttribute("cursor", "pointer");
				html.setStyleAttribute("text-decoration", "underline");
				html.setStyleAttribute("color", "blue");
				html.setId(volumeName);
				HorizontalPanel hPanel = new HorizontalPanel();

				if(SnapLockType.COMPLIANCE == volumeWrapper.getSnaplockType()) {
					snaplockType.setText(SevenModeTransitionView.this.messages.slcVol());
					snaplockType.setToolTip(SevenModeTransitionView.this.messages.snaplockComplianceVolType());
					hPanel.add(snaplockType);
					html.setHtml(volumeNameHtml);
					html.setToolTip(ClientUtils.getToolTipConfig(volumeName));
					hPanel.add(html);
				} else if(SnapLockType.ENTERPRISE == volumeWrapper.getSnaplockType()) {
					snaplockType.setText(SevenModeTransitionView.this.messages.sleVol());
					snaplockType.setToolTip(SevenModeTransitionView.this.messages.snaplockEnterpriseVolType());
					hPanel.add(snaplockType);
					html.setHtml(volumeNameHtml);
					html.setToolTip(ClientUtils.getToolTipConfig(volumeName));
					hPanel.add(html);
				} else {
					// A plain volume with a null name gets an empty tooltip text rather than null.
					html.setToolTip(ClientUtils.getToolTipConfig(volumeName != null ? volumeName : "", 230));
					hPanel.add(html);
				}

				hPanel.addListener(Events.OnClick, new Listener<BaseEvent>() {
					@Override
					public void handleEvent(BaseEvent be)  {
						// A null vFiler stands for the controller itself and is passed to the
						// dialog as vfiler0.
						String vfiler = SevenModeTransitionView.this.getvFilerName() == null ? "vfiler0":SevenModeTransitionView.this.getvFilerName();
						TransitionQTreeDialog qtreeDialog = new TransitionQTreeDialog(
										getHostName(),
										volumeBean.getName(),
										volumeBean.getType(),
										volumeBean.getStatus(),
										vfiler, getHostName());
						qtreeDialog.show();
					}

				});
				hPanel.ensureDebugId(volumeName);
				return hPanel;
			}
		});
		columnConfigList.add(volumeNameColumn);

		ColumnConfig colUsed = new DefaultColumnConfig("usedAmount", this.messages.usedAmount(), SIZE_COL_WIDTH, Boolean.TRUE);
		colUsed.setToolTip(this.messages.noteForSnapshotsSize());
		colUsed.setAlignment(Style.HorizontalAlignment.RIGHT);
		colUsed.setRenderer(new GridCellRenderer<ModelData>() {

			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {
			    // For a volume whose status is exactly offline, both size columns show the
			    // not-applicable text. Any other status, or no status at all, shows the stored
			    // value.
			    if (model.get("status") != null && model.get("status").toString().equals("offline")) {
			        return SevenModeTransitionView.this.messages.notApplicable();
			    }
			    return model.get(property);
			}
		});

		columnConfigList.add(colUsed);

		ColumnConfig totalsizeCol = new DefaultColumnConfig("size", this.messages.totalSize(), SIZE_COL_WIDTH, Boolean.TRUE, Style.HorizontalAlignment.RIGHT);
		totalsizeCol.setRenderer(new GridCellRenderer<ModelData>() {
            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {
                if (model.get("status") != null && model.get("status").toString().equals("offline")) {
                    return SevenModeTransitionView.this.messages.notApplicable();
                }
                return model.get(property);
            }
		});
		columnConfigList.add(totalsizeCol);

		ColumnConfig snapMirrorTypeConfig = new DefaultColumnConfig("snapMirrorType", this.messages.snapMirrorType(),
		        SNAP_MIRROR_WIDTH, Boolean.TRUE);
		columnConfigList.add(snapMirrorTypeConfig);

		ColumnConfig qsmColumnConfig = new DefaultColumnConfig("QSMStatus", this.messages.qtreeSMRelationship(),
		        COL_WIDTH, Boolean.FALSE);
		qsmColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {

			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				final VolumeWrapper volumeBean = (VolumeWrapper) model.getBean();
				return ClientUtils.getTextToolTip(volumeBean.getQSMStatus());
			}
		});
		columnConfigList.add(qsmColumnConfig);

		ColumnConfig snapMirrorColumnConfig = new DefaultColumnConfig("snapMirrorRelations",
		        this.messages.snapMirrorRelations(), SNAP_RELATION_WIDTH, Boolean.FALSE);
		snapMirrorColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {

			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				final VolumeWrapper volumeBean = (VolumeWrapper) model.getBean();
				return ClientUtils.parseSnapMirrorRelation(volumeBean.getSnapMirrorRelations());
			}
		});
		columnConfigList.add(snapMirrorColumnConfig);

		ColumnConfig volTypeColumnConfig = new DefaultColumnConfig("volumeProtocolType", this.messages.volType(),
		        SIZE_COL_WIDTH, Boolean.TRUE);
		volTypeColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

			@Override
			public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				return model.get("volumeProtocolType");
			}
		});
		columnConfigList.add(volTypeColumnConfig);

		// Standalone-transition checkbox column. Every render creates a new CheckboxContainer,
		// which takes over the value and enabled state of the one the wrapper held before, so
		// re-rendering keeps the user's ticks.
		ColumnConfig transitionColumeConfig = new ColumnConfig();
		transitionColumeConfig.setId("transitionable");
		transitionColumeConfig.setHeaderHtml(this.messages.transition());
		transitionColumeConfig.setWidth(80);
		transitionColumeConfig.setSortable(false);
		transitionColumeConfig.setMenuDisabled(true);
		transitionColumeConfig.setToolTip(this.messages.transitionTooltip());

		transitionColumeConfig.setRenderer(new GridCellRenderer<BeanModel>() {
			@Override
			public Object render(final BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {

				final VolumeWrapper volumeBean = (VolumeWrapper) model.getBean();
				final VolumeWrapper volumeWrapper = SevenModeTransitionView.this.volumeGrid.getVolumeMap().get(volumeBean.getName());
				final CheckboxContainer transCheckBoxContainer = new CheckboxContainer();
				setOrRestoreStandaloneCheckboxForVolume(transCheckBoxContainer, volumeWrapper);
				// Listens for change events, except when GXT.isIE holds, where click is used; that
				// flag is true for any Internet Explorer version, not only IE8.
				EventType eventType = Events.OnChange;
				@SuppressWarnings("deprecation")
                boolean isBrowserIE8 = GXT.isIE;
				if (isBrowserIE8)
				{
					eventType = Events.OnClick;
				}
				transCheckBoxContainer.getCheckBox().addListener(eventType, new Listener<FieldEvent>() {
					@Override
					public void handleEvent(FieldEvent be) {

						// The checkbox value after the event decides whether the volume is added
						// to or removed from the session.
						if (transCheckBoxContainer.getCheckBox().getValue()) {
							handleCheckForStandaloneCheckbox(volumeWrapper);
						} else {
							handleUncheckForStandaloneCheckbox(volumeWrapper);
						}
					}
				});

				boolean isEnableDisableRequired = true;

				// In edit flow, a volume already in the sub-project as standalone is forced ticked
				// and enabled, and the wrapper's own enable and disable rules are skipped for it.
				// Every other volume goes through adjustStandaloneCheckboxState.
				if (editFlow()) {
					CbtProjectVolume7ModeInfo matchingStandaloneVolume = ClientUtils
							.getMatchingStandaloneVolume(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
                                    .getCurrentEditingSubprj(), volumeWrapper.getName());

					if (matchingStandaloneVolume != null) {

						volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox().setValue(true);
						volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox().setEnabled(true);
						isEnableDisableRequired = false;
					}
				}

				if (isEnableDisableRequired) {
					volumeWrapper.adjustStandaloneCheckboxState();
				}

				return transCheckBoxContainer;
			}
		});

		columnConfigList.add(transitionColumeConfig);

		// Relationship-transition checkbox column, restored the same way as the standalone one. In
		// edit flow, a volume found among the sub-project's relationship volumes takes its
		// SnapMirror volume from there. The checkbox state is then set from the grid's selected
		// SnapMirror volume type and its secondary controller.
		ColumnConfig secTransColumeConfig = new ColumnConfig();
		secTransColumeConfig.setId("secondaryTransitionable");
		secTransColumeConfig.setHeaderHtml(this.messages.transitionRelationShip());
		secTransColumeConfig.setWidth(80);
		secTransColumeConfig.setSortable(false);
		secTransColumeConfig.setMenuDisabled(true);
		secTransColumeConfig.setToolTip(this.messages.transitionRelationShipTooltip());

		secTransColumeConfig.setRenderer(new GridCellRenderer<BeanModel>() {
			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				final VolumeWrapper volumeBean = (VolumeWrapper) model.getBean();
				final VolumeWrapper volumeWrapper = SevenModeTransitionView.this.volumeGrid.getVolumeMap().get(volumeBean.getName());
				final CheckboxContainer secCheckBoxContainer = new CheckboxContainer();
				setOrRestoreStaggeredCheckboxForVolume(secCheckBoxContainer, volumeWrapper);

				EventType eventType = Events.OnChange;
				@SuppressWarnings("deprecation")
                boolean isBrowserIE8 = GXT.isIE;
				if (isBrowserIE8)
				{
					eventType = Events.OnClick;
				}

				Listener<FieldEvent> snapMirrorRelationshipsTransitionClickListener = new Listener<FieldEvent>() {
				    @Override
				    public void handleEvent(FieldEvent be) {

				        if (secCheckBoxContainer.getCheckBox().getValue()) {
				            handleCheckForStaggeredCheckbox(volumeWrapper);
				        } else {
				            handleUnCheckForStaggeredCheckbox(volumeWrapper);
				        }
				    }
				};

				secCheckBoxContainer.getCheckBox().addListener(eventType,
						snapMirrorRelationshipsTransitionClickListener);

				if (editFlow()) {
					CbtProjectVolume7ModeInfo matchingStaggeredVolume = ClientUtils
							.getMatchingStaggeredVolume(SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
                                    .getCurrentEditingSubprj(), volumeWrapper.getName());

					if (matchingStaggeredVolume != null) {
						volumeWrapper.setSnapMirrorVolume(matchingStaggeredVolume.getSnapMirrorVolume());
					}

				}
				String projectType = SevenModeTransitionView.this.volumeGrid.getSelectedSMVolType();
				volumeWrapper.adjustStaggeredCheckboxState(projectType,SevenModeTransitionView.this.volumeGrid.getSecondaryControllerInfoObj());
				return secCheckBoxContainer;
			}

		});

		columnConfigList.add(secTransColumeConfig);

		return new ColumnModel(columnConfigList);

	}

	/**
	 * Null-tolerant wrapper around SafeHtmlUtils.htmlEscape: a<b> becomes a&lt;b&gt;, and null
	 * stays null.
	 */
	private static String escapeHtml(String text) {
		return text != null ? SafeHtmlUtils.htmlEscape(text) : null;
	}

	/**
	 * Shows an information dialog and sets the checkbox back to previousValue, undoing a change
	 * that is not allowed.
	 */
	private void showInfoAndRestoreState(boolean previousValue, CheckBox checkbox, String infoMsg) {
		MessageBoxUtil.showInfoDialog(this.messages.information(), infoMsg);
		checkbox.setValue(previousValue);
	}

	/**
	 * Copies the value and enabled state of the wrapper's previous standalone checkbox into the
	 * new one, then makes the new one the wrapper's. A wrapper with no checkbox yet gets an
	 * unticked, enabled box.
	 */
	private void setOrRestoreStandaloneCheckboxForVolume(CheckboxContainer checkBoxContainer, VolumeWrapper volumeWrapper) {
		boolean checkboxValue = false;
		boolean isEnabled = true;
		if (volumeWrapper.getStandaloneCheckBoxContainer() != null
				&& volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox() != null) {
			checkboxValue = volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox().getValue();
			isEnabled = volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox().isEnabled();
		}
		checkBoxContainer.getCheckBox().setValue(checkboxValue);
		checkBoxContainer.getCheckBox().setEnabled(isEnabled);
		volumeWrapper.setStandaloneCheckBoxContainer(checkBoxContainer);
	}

	/**
	 * Same as the standalone version, for the relationship checkbox held in the wrapper's
	 * staggered container.
	 */
	private void setOrRestoreStaggeredCheckboxForVolume(CheckboxContainer checkBoxContainer, VolumeWrapper volumeWrapper) {
		boolean checkboxValue = false;
		boolean isEnabled = true;
		if (volumeWrapper.getStaggeredCheckBoxContainer() != null
				&& volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox() != null) {
			checkboxValue = volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox().getValue();
			isEnabled = volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox().isEnabled();
		}
		checkBoxContainer.getCheckBox().setValue(checkboxValue);
		checkBoxContainer.getCheckBox().setEnabled(isEnabled);
		volumeWrapper.setStaggeredCheckBoxContainer(checkBoxContainer);
	}

	/**
	 * Adds the volume as standalone under the current host and vFiler, passing the session grid
	 * the edit-flow flag and the create/save button.
	 */
	private void handleCheckForStandaloneCheckbox(VolumeWrapper volumeWrapper) {
		this.sevenMSelectionViewSessionGrid
				.addStandaloneVolume(getHostName(), getvFilerName(), volumeWrapper, editFlow(), this.createAndUpdateProjectButton);

	}

	/**
	 * In edit flow, the sub-project's last volume cannot be unticked: the box is ticked again and
	 * an info dialog explains why. Otherwise the volume is removed from the session grid.
	 */
	private void handleUncheckForStandaloneCheckbox(VolumeWrapper volumeWrapper) {
		if (editFlow()) {
            if (ClientUtils.isLastVolume(this.sevenMSelectionViewSessionGrid.getCurrentEditingSubprj())) {
                showInfoAndRestoreState(true, volumeWrapper.getStandaloneCheckBoxContainer().getCheckBox(),
                        this.messages.cannotRemoveLastVolume());
                return;
            }
		}
		this.sevenMSelectionViewSessionGrid
				.removeStanadloneVolume(getHostName(), this.volumeGrid, volumeWrapper, editFlow(), this.createAndUpdateProjectButton);

	}

	/**
	 * Adds a volume together with its first SnapMirror partner. If no secondary controller is
	 * known yet, the partner's controller is first looked up on the server. If the partner's
	 * controller name equals the known secondary, the volume is added directly. If the known
	 * secondary has a vFiler with that name, the user must confirm first. In any other case
	 * nothing is added.
	 */
	private void handleCheckForStaggeredCheckbox(VolumeWrapper volumeWrapper) {
		String secondaryControllerOrVfiler = volumeWrapper.getFirstAuxillaryController();
		String secondaryVolumeName = volumeWrapper.getFirstAuxillaryVolume();
		final CheckBox staggeredCheckBox = volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox();

		ControllerInfo secondaryControllerInfoObj = this.volumeGrid.getSecondaryControllerInfoObj();
		if (secondaryControllerInfoObj == null) {

		    checkIfAuxillaryControllerAlreadyAdded(volumeWrapper, secondaryControllerOrVfiler, secondaryVolumeName);

		} else {
		// The secondary's FQDN is sent with the volume in both branches that add it.
		String secondaryControllerIPorFQDN = secondaryControllerInfoObj.getFQDN();
		if (TransitionStringUtils.isEqual(secondaryControllerOrVfiler , secondaryControllerInfoObj.getControllerName())) {
			this.sevenMSelectionViewSessionGrid.addStaggeredVolume(getHostName(),
		                getvFilerName(), secondaryControllerIPorFQDN,
		                secondaryControllerOrVfiler, volumeWrapper, secondaryVolumeName,
		                this.volumeGrid, editFlow(),this.createAndUpdateProjectButton);
		} else if (secondaryControllerInfoObj.isMatchingVfiler(secondaryControllerOrVfiler)) {
		    // The known secondary owns a vFiler with this name, so the user is asked whether this
		    // vFiler belongs to that controller. A no answer unticks the box.
		    final MessageBox projectExistWarningMessageBox = MessageBoxUtil.showWarningDialog(
		            this.messages.confirmLabel(),
		            "Does the vFiler unit '" + secondaryControllerOrVfiler + "' belongs to the controller "
		                    + secondaryControllerInfoObj.getControllerName() + "?");
		    Listener<MessageBoxEvent> listener = new Listener<MessageBoxEvent>() {
		        @Override
		        public void handleEvent(MessageBoxEvent be) {

		            if (YES.equals(be.getButtonClicked().getItemId())) {
		                SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.addStaggeredVolume(getHostName(),
		                        getvFilerName(), secondaryControllerIPorFQDN,
		                        secondaryControllerOrVfiler, volumeWrapper, secondaryVolumeName,
		                        SevenModeTransitionView.this.volumeGrid, editFlow(),
		                        SevenModeTransitionView.this.createAndUpdateProjectButton);
		            } else {
		                staggeredCheckBox.setValue(false);
		            }
		        }
		    };
		    projectExistWarningMessageBox.addCallback(listener);
		}
		}
	}

	/**
	 * Asks the server for the stored IP or FQDN of the partner controller. An empty answer is
	 * treated as "not yet added", and a popup collects the controller's details; when that
	 * succeeds, the tree is reloaded and the volume is added with the returned address. A
	 * non-empty answer adds the volume at once. Cancelling or failing unticks the box.
	 */
	private void checkIfAuxillaryControllerAlreadyAdded(final VolumeWrapper volumeWrapper,
            final String secondaryControllerOrVfiler,
            final String secondaryVolumeName) {
	    final CheckBox staggeredCheckBox = volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox();
	    ClientUtils.maskView(this.messages.cbtRetrivingControllers());
	    final ValidateCredentialsCallback validateCredentialsCallback = new ValidateCredentialsCallback() {
            @Override
            public void onSuccess(String  secondaryControllerIPOrFQDN) {
                // The tree is reloaded so that the newly added controller appears in it.
                SevenModeTransitionView.this.controllerstreePanel.getStore().getLoader().load();
                SevenModeTransitionView.this.sevenMSelectionViewSessionGrid
                .addStaggeredVolume(getHostName(), getvFilerName(),
                        secondaryControllerIPOrFQDN, secondaryControllerOrVfiler,
                        volumeWrapper, secondaryVolumeName, SevenModeTransitionView.this.volumeGrid,
                        editFlow(), SevenModeTransitionView.this.createAndUpdateProjectButton);
            }
            @Override
            public void onCancel(String controller) {
                staggeredCheckBox.setValue(false);
            }
            @Override
            public void onFailure(Throwable caught) {
                staggeredCheckBox.setValue(false);
                ClientUtils.genericHandleForFailure(caught);
            }
        };
        // The view stays masked until this call answers, and both paths unmask before going on.
        AsyncCallback<String> controllerAddedCallback = new  AsyncCallback<String>() {
            @Override
            public void onFailure(Throwable caught) {
                ClientUtils.unmaskView();
                validateCredentialsCallback.onFailure(caught);
            }

            @Override
            public void onSuccess(String secondaryControllerIPorFQDN) {
                ClientUtils.unmaskView();

                if (TransitionStringUtils.isEmpty(secondaryControllerIPorFQDN)) {

                    SecondaryAdditionPopupView obj =
                            new SecondaryAdditionPopupView(validateCredentialsCallback,
                                                                                        secondaryControllerOrVfiler,
                                                                                        secondaryVolumeName);
                    obj.show();
                } else {
                    SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.addStaggeredVolume(getHostName(),
                            getvFilerName(), secondaryControllerIPorFQDN, secondaryControllerOrVfiler,
                            volumeWrapper, secondaryVolumeName, SevenModeTransitionView.this.volumeGrid,
                            editFlow(), SevenModeTransitionView.this.createAndUpdateProjectButton);


                }
            }
        };

        Util.getDeviceLoginProxy().get7ModeHostIPOrFQDNForStorageSystem(secondaryControllerOrVfiler, controllerAddedCallback);


	}

    /**
     * In edit flow, unticking the last relationship volume is refused the same way as in the
     * standalone case. Otherwise the volume is removed from the session grid.
     */
    private void handleUnCheckForStaggeredCheckbox(VolumeWrapper volumeWrapper) {
		if (editFlow() && ClientUtils.lastSMRelation(this.sevenMSelectionViewSessionGrid.getCurrentEditingSubprj())) {
			showInfoAndRestoreState(true, volumeWrapper.getStaggeredCheckBoxContainer().getCheckBox(),
					this.messages.cannotRemoveStaggeredVolumes());
			return;
		}
		this.sevenMSelectionViewSessionGrid.removeStaggeredVolume(getHostName(),
				this.volumeGrid, volumeWrapper, editFlow(), this.createAndUpdateProjectButton);
	}

	/**
	 * True only outside CREATE mode, and only when the session grid has an editing sub-project
	 * with a non-null type.
	 */
	private boolean editFlow() {
		return (this.operationMode != ProjectOperatingMode.CREATE
				&& this.sevenMSelectionViewSessionGrid.getCurrentEditingSubprj() != null && this.sevenMSelectionViewSessionGrid
				.getCurrentEditingSubprj().getType() != null);
	}

	public String getvFilerName() {
		return this.vFilerName;
	}

	public void setvFilerName(final String aVFilerName) {
		this.vFilerName = aVFilerName;
	}

	public TransitionTreeModel getCurrentlySelectedControllerModel() {
		return this.treeContentModel;
	}

	public void setCurrentlySelectedControllerModel(TransitionTreeModel treeContentModel) {
		this.treeContentModel = treeContentModel;
	}


	/**
	 * Edit-flow entry point. It fetches the saved project by the container's project name,
	 * installs it in the session grid and marks its current sub-project as the one being edited.
	 * It then sets the sub-project's type as the grid's SnapMirror volume type, loads a secondary
	 * controller for any type other than STANDALONE, sets the edit label, and loads the tree and
	 * volumes. Finally it fills the preview, disables refresh, and warns about any deleted
	 * volumes.
	 */
	private void fetchProjectVolumeInformation() {
		ClientUtils.maskView(this.messages.retrievingProjectMsg());
		AsyncCallback<CbtProjectGroupInfo> projectVolumeInfoCallback = new AsyncCallback<CbtProjectGroupInfo>() {

			@Override
			public void onFailure(Throwable caught) {
			    ClientUtils.unmaskView();
			    if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                    return;
                }
			    if (caught instanceof TransitionGUIException) {
                    MessageBoxUtil.showErrorDialog(caught.getMessage());
                }

			}

			@Override
			public void onSuccess(CbtProjectGroupInfo project) {
				ClientUtils.unmaskView();
				SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.setProject(project);
				CbtProject currentEditSubProject = ClientUtils.getCurrentSubProject(project);
				// The sub-project is chosen by name, and getCurrentEditingSubprj then returns it
				// from the installed project.
				SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.setCurrentEditingSubPrjName(currentEditSubProject.getName());
				CbtProject currentEditingSubprj = SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.getCurrentEditingSubprj();
				String currentEditingProjectType = currentEditingSubprj.getType();
				if (currentEditingSubprj != null) {
					SevenModeTransitionView.this.volumeGrid.setSelectedSMVolType(currentEditingProjectType);
					// The comparison ignores case, so a type of standalone or Standalone also
					// skips the secondary controller lookup.
					if (!currentEditingProjectType.equalsIgnoreCase("STANDALONE")) {
						ControllerInfo secondaryControllerInfoFromProject = ClientUtils
								.getSecondaryControllerInfoFromProject(project, currentEditingProjectType);
						SevenModeTransitionView.this.volumeGrid.setSecondaryControllerInfoObj(secondaryControllerInfoFromProject);
					}
				}

				// The label reads as the message text followed by the sub-project name and its
				// type, for example sub1 (STANDALONE).
				SevenModeTransitionView.this.editLabel.setHtml(SevenModeTransitionView.this.messages.editLabelString()
						+ currentEditingSubprj.getName() + " (" + currentEditingProjectType + ')');

				loadControllerTreePanelInProjectEditFlow();

				SevenModeTransitionView.this.sevenMSelectionViewSessionGrid.loadPreviewGrid(project, SevenModeTransitionView.this.createAndUpdateProjectButton);
				SevenModeTransitionView.this.refreshControllersButton.disable();
				// Deleted volume names are escaped and each is preceded by a line break; vol1 and
				// vol2 give </br>vol1</br>vol2. The list is shown in one modal warning.
				if(currentEditSubProject.getDeletedVolumes().size() > 0) {
					List<String> deletedVolList = currentEditSubProject.getDeletedVolumes();
					StringBuilder volNameStr = new StringBuilder();
					for(String volName: deletedVolList) {
						volNameStr.append("</br>" + escapeHtml(volName));
					}
					MessageBox messageBox = new MessageBox();
					messageBox.setModal(true);
					messageBox.setMessage(SevenModeTransitionView.this.messages.deletedVolInfo(volNameStr.toString()));
					messageBox.setButtons("ok");
					messageBox.setIcon(MessageBox.WARNING);
					messageBox.setTitleHtml(SevenModeTransitionView.this.messages.warningId());
					messageBox.show();
				}
			}
		};
		Util.getSessionServiceProxy().getProjectVolumeInfo(getProjectName(), projectVolumeInfoCallback);
	}

	@Override
	public void loadOnTabSelection() {


	}

	/**
	 * Lets the session grid ask whether to leave, and passes its answer to the tab-close callback
	 * as close ok or close refused.
	 */
	@Override
	public void actionOnTabClose(final TabCloseActionCallback tabCloseCallback) {
		ConfirmActionCallback callBack = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				tabCloseCallback.onCloseOk();

			}

			@Override
			public void onClickNo() {
				tabCloseCallback.onCloseNo();
			}
		};
		this.sevenMSelectionViewSessionGrid.handleBack(callBack);

	}

	/**
	 * Same effect as the refresh button's click handler: the flag is cleared so the next tree load
	 * settles a node again.
	 */
	@Override
	public void handleRefreshButtonClick() {
		this.selectedControllerExists = false;
		this.controllerstreePanel.getStore().getLoader().load();
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.VOLUME_SELECTOION_STEP;
	}

	/**
	 * Hands the create/save button and the grid's volume map, keyed by volume name, to the session
	 * grid. The session grid validates them and continues the create flow or the edit flow,
	 * depending on the mode.
	 */
	@Override
	public void validateAndGoToNextPage() {
		if (this.operationMode == ProjectOperatingMode.CREATE) {
			this.sevenMSelectionViewSessionGrid.validateVolumesAndContinueCreateFlow(
					this.createAndUpdateProjectButton, this.volumeGrid.getVolumeMap());
		} else {
			this.sevenMSelectionViewSessionGrid.validateVolumesAndContinueEditFlow(this.createAndUpdateProjectButton,
					this.volumeGrid.getVolumeMap());
		}
	}

	/**
	 * Returns to the storage device login view for the CBT migration type, but only after the
	 * session grid's confirmation gets a yes; a no keeps the user on this step.
	 */
	@Override
	public void validateAndGoToPreviousPage() {
		ConfirmActionCallback callBack = new ConfirmActionCallback() {
			@Override
			public void onClickYes() {
				TabPanelController.goTo(new StorageDeviceLoginView(MigrationType.CBT));

			}

			@Override
			public void onClickNo() {
			}
		};
		this.sevenMSelectionViewSessionGrid.handleBack(callBack);

	}




}
