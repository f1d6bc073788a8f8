/*
 * Maps each vFiler of the project to an SVM of the target cluster and edits its volumes. loadData
 * chains three RPCs under one mask: the junction path policies, then the project's volumes grouped
 * by a "controller:vFiler" key, then the vFilers. Rebuilding the vFiler rows also resets the
 * shared records of mapped and consumed SVMs. Each row's SVM combo offers only SVMs that no other
 * row holds; choosing one records it on the row's model and fetches the volumes for it, which the
 * row's expanded volume grid shows. Saving a row is handed to
 * VfilerToSvmAndVolumeMappingViewClosure18x2, and a removal's result to
 * VfilerToSvmAndVolumeMappingViewClosure18x1x2.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelFactory;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.ComponentHelper;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.RowExpander;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.cft.VfilerToSvmAndVolMappingMessages;
import com.soltevo.transition.gui.client.pages.custom.CustomGrid;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Step 3 of the copy-free wizard: each vFiler of the 7-Mode pair is mapped to an SVM of the
 * target cluster (saved with its volumes, which its expanded row shows), or its mapping removed.
 */
public class VfilerToSvmAndVolumeMappingView extends AbstractCftWizardContainer {

	/**
	 * The message ids double as the property names of the BeanModel rows, so every read and write
	 * of a row's values goes through this instance.
	 */
	final VfilerToSvmAndVolMappingMessages svmMappingMessages = GWT.create(VfilerToSvmAndVolMappingMessages.class);

	/** The volume grid of each expanded vFiler row, by its controller and vFiler key. */
	final Map<String, CustomGrid<BeanModel>> volMappingGridMap = new HashMap<String, CustomGrid<BeanModel>>();

	/** The junction path policies, by the name a row shows. */
	final Map<String, MountPolicyInformation> selectableMountPathPolicyMap = new HashMap<String, MountPolicyInformation>();

	/** The SVM each vFiler is mapped to, by its controller and vFiler key. */
	final Map<String, String> mappedControllerSVMMap = new HashMap<String, String>();

	/** The SVMs a vFiler is mapped to (one vFiler an SVM). */
	final List<String> consumedSVMNamesList = new ArrayList<String>();

	/** The project's volumes, by their controller and vFiler key. */
	private final Map<String, List<VolumeMappingInfo>> volumesByVfiler = new HashMap<String, List<VolumeMappingInfo>>();

	/**
	 * Rows of the vFiler grid, rebuilt by loadVfilers; each BeanModel is made from a
	 * VfilerToSvmInfo.
	 */
	private final ListStore<BeanModel> vfilerStore = new ListStore<BeanModel>();

	Grid<BeanModel> vfilerToSvmMappingGrid;

	/**
	 * Set in getCenterPanelContent; its beforeExpand builds the row's volume grid anew on every
	 * expansion.
	 */
	RowExpander expander;

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		super.initialize();
	}

	@Override
	protected void onLoad() {
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		// beforeExpand returning true lets the expansion go on once the grid is in place.
		this.expander = new RowExpander() {
			@Override
			protected boolean beforeExpand(ModelData model, Element body, El row, int rowIndex) {
				// Clears whatever the body held, so a re-expanded row gets one fresh volume grid.
				// createVolumeGrid also records it in volMappingGridMap under the row's key,
				// replacing the older one.
				body.setInnerHTML("");
				CustomGrid<BeanModel> volumeGrid = createVolumeGrid((BeanModel) model);
				volumeGrid.render(body);
				// The grid is rendered into a plain element rather than added to a container, so
				// ComponentHelper.doAttach is what attaches it and lets it take events.
				ComponentHelper.doAttach(volumeGrid);
				return true;
			}
		};
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(this.expander);
		columns.add(new ColumnConfig(this.svmMappingMessages.controllerNameId(),
				this.svmMappingMessages.controllerNameHeader(), 150));
		columns.add(new ColumnConfig(this.svmMappingMessages.vFilerNameId(),
				this.svmMappingMessages.storageSystemHeader(), 150));
		// This column's cell is a live combo built on each render from the row's model, not the
		// plain mapped-SVM text.
		ColumnConfig svmColumn = new ColumnConfig(this.svmMappingMessages.mappedSVMId(),
				this.svmMappingMessages.targetSVMHeader(), 200);
		svmColumn.setRenderer(new GridCellRenderer<BeanModel>() {
			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				// Called each time the row is rendered, so the choice must live on the model; the
				// combo reads selectedSVMId back to show it again.
				return createSvmCombo(model);
			}
		});
		columns.add(svmColumn);
		columns.add(new ColumnConfig(this.svmMappingMessages.svmTypeId(), this.svmMappingMessages.svmTypeHeader(), 100));
		columns.add(new ColumnConfig(this.svmMappingMessages.currentJunctionPathId(),
				this.svmMappingMessages.junctionPathPolicy(), 150));
		ColumnConfig actions = new ColumnConfig(this.svmMappingMessages.actionsId(), this.svmMappingMessages.actionsHeader(),
				160);
		actions.setRenderer(new GridCellRenderer<BeanModel>() {
			@Override
			public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex,
					ListStore<BeanModel> store, Grid<BeanModel> grid) {
				return createActions(model, rowIndex);
			}
		});
		columns.add(actions);

		this.vfilerToSvmMappingGrid = new Grid<BeanModel>(this.vfilerStore, new ColumnModel(columns));
		// The expander is both the first column and a plugin; the plugin hooks its expand clicks
		// into the grid.
		this.vfilerToSvmMappingGrid.addPlugin(this.expander);
		this.vfilerToSvmMappingGrid.ensureDebugId("vfilerToSvmMappingGrid");
		this.vfilerToSvmMappingGrid.getView().setForceFit(true);

		Portlet portlet = new Portlet(new FitLayout());
		portlet.setHeadingHtml(CftWizardEnum.VFILER_SVM_MAPPING.getDescription());
		portlet.setHeight(getCenterPanelHeight());
		portlet.add(this.vfilerToSvmMappingGrid);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	/** The SVMs of the target cluster a vFiler may be mapped to: its own and those no other vFiler has. */
	private SimpleComboBox<String> createSvmCombo(final BeanModel model) {
		final SimpleComboBox<String> combo = new SimpleComboBox<String>();
		combo.setTriggerAction(SimpleComboBox.TriggerAction.ALL);
		combo.setEditable(false);
		combo.setEmptyText(this.svmMappingMessages.svmComboBoxDefaultText());
		combo.ensureDebugId("svmCombo-" + model.get(this.svmMappingMessages.vFilerNameId()));
		// mappedSVMId holds the saved mapping and selectedSVMId the unsaved choice; the combo
		// shows the choice when there is one, otherwise the mapping.
		final String mappedSvm = model.get(this.svmMappingMessages.mappedSVMId());
		final Map<String, SvmStatusInformation> svms = model.get(this.svmMappingMessages.svmMapId());
		if (svms != null) {
			for (String svm : svms.keySet()) {
				// A row may always keep its own SVM; it sees the others only while no row holds
				// them. For example, with consumed [svmA] and svms {svmA, svmB}, the row mapped to
				// svmA lists both, while an unmapped row lists only svmB.
				if (svm.equals(mappedSvm) || !this.consumedSVMNamesList.contains(svm)) {
					combo.add(svm);
				}
			}
		}
		String shown = ClientUtils.isNotBlank((String) model.get(this.svmMappingMessages.selectedSVMId()))
				? (String) model.get(this.svmMappingMessages.selectedSVMId())
				: mappedSvm;
		// Set only when the value is one of the listed entries; otherwise the combo shows its
		// empty text.
		if (ClientUtils.isNotBlank(shown) && combo.findModel(shown) != null) {
			combo.setSimpleValue(shown);
		}
		combo.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
			@Override
			public void selectionChanged(SelectionChangedEvent<SimpleComboValue<String>> se) {
				String svm = se.getSelectedItem() == null ? null : se.getSelectedItem().getValue();
				// The choice goes onto the model, which re-renders and the volume call read;
				// clearing the combo stores null.
				model.set(VfilerToSvmAndVolumeMappingView.this.svmMappingMessages.selectedSVMId(), svm);
				// An SVM whose status entry in the row's map is non-null is marked with the
				// existing-SVM type; otherwise the type is left as it was.
				if (svm != null && svms != null && svms.get(svm) != null) {
					model.set(VfilerToSvmAndVolumeMappingView.this.svmMappingMessages.svmTypeId(),
							VfilerToSvmAndVolumeMappingView.this.svmMappingMessages.svmExisting());
				}
				if (svm != null) {
					// The volume call sends the type set just above, so this order matters.
					loadVfilerVolumes(model);
				}
			}
		});
		return combo;
	}

	/** Save (the SVM chosen, with the row's volumes) and remove (the mapping) of a vFiler row. */
	private HorizontalPanel createActions(final BeanModel model, int rowIndex) {
		HorizontalPanel panel = new HorizontalPanel();
		panel.setSpacing(2);
		// Read once when the buttons are built. A blank mapping hides remove, as there is nothing
		// saved to remove.
		final String mappedSvm = model.get(this.svmMappingMessages.mappedSVMId());
		final Button removeButton = new Button(this.svmMappingMessages.deleteButtonName());
		removeButton.ensureDebugId("removeMapping-" + model.get(this.svmMappingMessages.vFilerNameId()));
		removeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				removeMapping(model);
			}
		});
		if (ClientUtils.isBlank(mappedSvm)) {
			removeButton.hide();
		}
		Button saveButton = new Button(this.svmMappingMessages.saveButtonName());
		saveButton.ensureDebugId("saveMapping-" + model.get(this.svmMappingMessages.vFilerNameId()));
		// Save is handled by VfilerToSvmAndVolumeMappingViewClosure18x2, which is given this view,
		// the mapping the row had when rendered, the row's model, its remove button and its row
		// index.
		saveButton.addListener(Events.OnClick, new VfilerToSvmAndVolumeMappingViewClosure18x2(this, mappedSvm, model,
				removeButton, rowIndex));
		panel.add(saveButton);
		panel.add(removeButton);
		return panel;
	}

	/** Asks, then removes the vFiler's SVM mapping. */
	private void removeMapping(final BeanModel model) {
		final String vfiler = model.get(this.svmMappingMessages.vFilerNameId());
		final MessageBox confirmation = MessageBoxUtil.showConfirmDialog("Confirmation",
				this.svmMappingMessages.svmMappingDeleteConfirmationMessage(vfiler));
		confirmation.addCallback(new Listener<MessageBoxEvent>() {
			@Override
			public void handleEvent(MessageBoxEvent be) {
				// Any button other than the one with item id "yes" cancels without a call.
				if (!"yes".equals(be.getButtonClicked().getItemId())) {
					return;
				}
				// Read before the call and passed to VfilerToSvmAndVolumeMappingViewClosure18x1x2
				// together with the model. This method does not remove the mask it sets next.
				VfilerUnitStatus status = model.get(VfilerToSvmAndVolumeMappingView.this.svmMappingMessages
						.vfilerUnitStatusId());
				ClientUtils.maskView(VfilerToSvmAndVolumeMappingView.this.svmMappingMessages.savingVolumeMapping());
				Util.getSvmMappingServiceProxy().removeSvmMapping(getCftProject().getActiveProjectName(),
						(String) model.get(VfilerToSvmAndVolumeMappingView.this.svmMappingMessages.controllerNameId()),
						vfiler, new VfilerToSvmAndVolumeMappingViewClosure18x1x2(VfilerToSvmAndVolumeMappingView.this,
								model, status));
			}
		});
	}

	/** The vFiler's volumes for the SVM chosen (with their names on the cluster), shown in the row's volume grid. */
	private void loadVfilerVolumes(final BeanModel model) {
		// The key is taken before the call, so the result lands under the row it was asked for.
		final String key = getControllerVfilerKey(model);
		// All values come from the row's model as it is when the call is made, including the type
		// the combo may just have set.
		Util.getSvmMappingServiceProxy().getVolumeMappingInfoList(getCftProject().getActiveProjectName(),
				(String) model.get(this.svmMappingMessages.controllerNameId()),
				(String) model.get(this.svmMappingMessages.vFilerNameId()),
				(String) model.get(this.svmMappingMessages.selectedSVMId()),
				(String) model.get(this.svmMappingMessages.svmTypeId()),
				(String) model.get(this.svmMappingMessages.currentJunctionPathId()),
				new AsyncCallback<List<VolumeMappingInfo>>() {
					@Override
					public void onFailure(Throwable caught) {
						handleRPCFailure(caught);
					}

					@Override
					public void onSuccess(List<VolumeMappingInfo> volumes) {
						// Replaces the row's list from loadVolumes, so a later expansion shows the
						// volumes for the chosen SVM.
						VfilerToSvmAndVolumeMappingView.this.volumesByVfiler.put(key, volumes);
						CustomGrid<BeanModel> grid = VfilerToSvmAndVolumeMappingView.this.volMappingGridMap.get(key);
						// A row never expanded has no grid; its volumes appear when
						// createVolumeGrid reads volumesByVfiler on expansion.
						if (grid != null) {
							grid.getStore().removeAll();
							grid.getStore().add(BeanModelLookup.get().getFactory(VolumeMappingInfo.class).createModel(volumes));
						}
					}
				});
	}

	/** The volumes of the vFiler row, kept by the row's key for its save. */
	private CustomGrid<BeanModel> createVolumeGrid(BeanModel model) {
		String key = getControllerVfilerKey(model);
		ListStore<BeanModel> store = new ListStore<BeanModel>();
		// No entry for the key gives an empty grid instead of failing.
		List<VolumeMappingInfo> volumes = this.volumesByVfiler.get(key);
		if (volumes != null) {
			BeanModelFactory factory = BeanModelLookup.get().getFactory(VolumeMappingInfo.class);
			for (VolumeMappingInfo volume : volumes) {
				store.add(factory.createModel(volume));
			}
		}
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(new ColumnConfig(this.svmMappingMessages.sourceVolumeNameId(),
				this.svmMappingMessages.sourceVolNameHeader(), 200));
		columns.add(new ColumnConfig(this.svmMappingMessages.currentVolumeNameCModeId(),
				this.svmMappingMessages.targetVolNameHeader(), 200));
		columns.add(new ColumnConfig(this.svmMappingMessages.junctionPathSelectableListId(),
				this.svmMappingMessages.junctionPathHeader(), 200));
		CustomGrid<BeanModel> grid = new CustomGrid<BeanModel>(store, new ColumnModel(columns));
		// Auto height sizes the grid to its rows, and the fixed 620-pixel width is what it takes
		// inside the row body.
		grid.setAutoHeight(true);
		grid.setWidth(620);
		grid.getView().setForceFit(true);
		// Replaces any earlier grid for the same row, so loadVfilerVolumes updates the one now
		// shown.
		this.volMappingGridMap.put(key, grid);
		return grid;
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(CftWizardEnum.VFILER_SVM_MAPPING.getDescription())));
		panel.add(new Html(this.svmMappingMessages.getJunctionPathPolicyDesc()));
		return panel;
	}

	/** The junction path policies, the project's volumes, then its vFilers and their SVMs. */
	@Override
	public void loadData() {
		ClientUtils.maskView(this.svmMappingMessages.fetchingStorgeInfo());
		// The mask set just before stays on through all three calls; only a failure or the final
		// vFiler load removes it.
		Util.getSvmMappingServiceProxy().getMountPathPolicyList(new AsyncCallback<Map<String, MountPolicyInformation>>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleRPCFailure(caught);
			}

			@Override
			public void onSuccess(Map<String, MountPolicyInformation> policies) {
				// Cleared and refilled rather than reassigned, since the field is final.
				VfilerToSvmAndVolumeMappingView.this.selectableMountPathPolicyMap.clear();
				VfilerToSvmAndVolumeMappingView.this.selectableMountPathPolicyMap.putAll(policies);
				// Volumes load before vFilers, so volumesByVfiler is filled before any row can
				// expand.
				loadVolumes();
			}
		});
	}

	private void loadVolumes() {
		Util.getSvmMappingServiceProxy().getVolumeMappingInfoList(getCftProject().getActiveProjectName(),
				new AsyncCallback<List<VolumeMappingInfo>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						handleRPCFailure(caught);
					}

					@Override
					public void onSuccess(List<VolumeMappingInfo> volumes) {
						VfilerToSvmAndVolumeMappingView.this.volumesByVfiler.clear();
						for (VolumeMappingInfo volume : volumes) {
							// Same "controller:vFiler" form as getControllerVfilerKey, so volumes
							// of controller ctl1 and vFiler vf1 group under "ctl1:vf1", the key an
							// expanded row looks up.
							String key = volume.getControllerName() + ":" + volume.getvFilerName();
							List<VolumeMappingInfo> list = VfilerToSvmAndVolumeMappingView.this.volumesByVfiler.get(key);
							if (list == null) {
								list = new ArrayList<VolumeMappingInfo>();
								VfilerToSvmAndVolumeMappingView.this.volumesByVfiler.put(key, list);
							}
							list.add(volume);
						}
						// Chained in the success path, so a failed volume load leaves the vFiler
						// rows as they were.
						loadVfilers();
					}
				});
	}

	private void loadVfilers() {
		Util.getSvmMappingServiceProxy().getAllVfilers(getCftProject().getActiveProjectName(),
				new AsyncCallback<List<VfilerToSvmInfo>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						handleRPCFailure(caught);
					}

					@Override
					public void onSuccess(List<VfilerToSvmInfo> vfilers) {
						// Removes the mask that loadData set, before the rows are rebuilt.
						ClientUtils.unmaskView();
						// The rows, their volume grids and the shared SVM records are all rebuilt
						// from this reply, so no state from an earlier load survives.
						VfilerToSvmAndVolumeMappingView.this.vfilerStore.removeAll();
						VfilerToSvmAndVolumeMappingView.this.volMappingGridMap.clear();
						VfilerToSvmAndVolumeMappingView.this.mappedControllerSVMMap.clear();
						VfilerToSvmAndVolumeMappingView.this.consumedSVMNamesList.clear();
						BeanModelFactory factory = BeanModelLookup.get().getFactory(VfilerToSvmInfo.class);
						for (VfilerToSvmInfo vfiler : vfilers) {
							BeanModel model = factory.createModel(vfiler);
							// Only a row with a saved SVM consumes it, keeping
							// mappedControllerSVMMap and consumedSVMNamesList in step;
							// resetSVMInfoFromModel later removes from both.
							if (ClientUtils.isNotBlank(vfiler.getMappedSVM())) {
								VfilerToSvmAndVolumeMappingView.this.mappedControllerSVMMap.put(
										getControllerVfilerKey(model), vfiler.getMappedSVM());
								VfilerToSvmAndVolumeMappingView.this.consumedSVMNamesList.add(vfiler.getMappedSVM());
							}
							VfilerToSvmAndVolumeMappingView.this.vfilerStore.add(model);
						}
					}
				});
	}

	/** @return the key of a vFiler row: its controller and vFiler */
	String getControllerVfilerKey(BeanModel model) {
		return model.get(this.svmMappingMessages.controllerNameId()) + ":"
				+ model.get(this.svmMappingMessages.vFilerNameId());
	}

	/** Forgets the row's SVM: its choice, its type and its mapping (the SVM is free again). */
	void resetSVMInfoFromModel(BeanModel model) {
		// Freeing the name from consumedSVMNamesList lets other rows' combos list it the next time
		// they render. List.remove drops only the first occurrence of the name.
		String key = getControllerVfilerKey(model);
		String mappedSvm = this.mappedControllerSVMMap.remove(key);
		if (mappedSvm != null) {
			this.consumedSVMNamesList.remove(mappedSvm);
		}
		model.set(this.svmMappingMessages.mappedSVMId(), null);
		model.set(this.svmMappingMessages.selectedSVMId(), null);
		model.set(this.svmMappingMessages.svmTypeId(), null);
		// The row's volume grid is forgotten too, so a later volume reply for this row updates
		// nothing until the row expands again.
		this.volMappingGridMap.remove(key);
	}

	/** A failed call: the end of the session leads to the login page, any other failure is shown. */
	void handleRPCFailure(Throwable error) {
		handleException(error);
	}

	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.VFILER_SVM_MAPPING;
	}

	@Override
	public boolean validationForNextButton() {
		return true;
	}

	@Override
	public boolean validationForBackButton() {
		return true;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void loadOnTabSelection() {
		refreshAll();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		callback.onCloseOk();
	}
}
