/*
 * Keeps the project group that results from the volumes picked in the first wizard step, and shows
 * it as a grid with one row per volume. Each add or remove call sends the current group to the
 * server, replaces it with the server's answer and redraws the grid. The grid also enables Next
 * and View Details once there is a row. In create mode, Next opens a dialog for the name and
 * group, renames the sub-projects, creates them and opens the IP step for the sub-project the
 * server names. In edit mode, it saves the group and opens that step for the edited sub-project.
 */
package com.soltevo.transition.gui.client.views.cbt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelFactory;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionWizardStepFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.models.SessionGridModel;
import com.soltevo.transition.gui.client.models.VolumeGrid;
import com.soltevo.transition.gui.client.models.VolumeWrapper;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.ProjectOperatingMode;
import com.soltevo.transition.gui.client.views.cft.CreateProjectAndGroupDialog;
import com.soltevo.transition.gui.client.widget.TransitionVolumeViewDialog;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;

/**
 * The volumes picked so far in step 1 of the copy-based wizard, by sub-project (stand-alone, or a
 * primary and its secondary). Each tick and untick in the volume grid goes to the server, which
 * files the volume into the project group kept here; the grid then shows the group again. Next
 * creates the project (or saves the edited one) and opens step 2.
 */
public class SevenMSelectionViewSessionGrid {

	private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	/**
	 * One BeanModel per picked volume, rebuilt from the group on every change.
	 */
	private final ListStore<BeanModel> store = new ListStore<BeanModel>();

	private final Portlet sessionGridPanel = new Portlet(new FitLayout());

	private final Button viewVolumeDetailButton;

	/**
	 * Replaced with the server's copy after each successful add or remove, so the next request
	 * sends the updated group.
	 */
	private CbtProjectGroupInfo project = new CbtProjectGroupInfo();

	/**
	 * Starts in create mode; callers switch it with setOperationMode.
	 */
	private ProjectOperatingMode operationMode = ProjectOperatingMode.CREATE;

	/**
	 * Set only by the caller; when null, getCurrentEditingSubprj falls back to the group's
	 * configured project.
	 */
	private String currentEditingSubPrjName;

	public SevenMSelectionViewSessionGrid() {
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		// Column ids must match the SessionGridModel property names, because BeanModel exposes the
		// bean's properties under those names.
		columns.add(new ColumnConfig("name", this.messages.name(), 150));
		columns.add(new ColumnConfig("storageSystem", this.messages.hostName(), 150));
		columns.add(new ColumnConfig("volumeName", this.messages.volName(), 150));
		columns.add(new ColumnConfig("volumeSize", this.messages.totalSize(), 100));
		columns.add(new ColumnConfig("volumeUse", this.messages.usedAmount(), 100));
		Grid<BeanModel> grid = new Grid<BeanModel>(this.store, new ColumnModel(columns));
		// Force-fit stretches the columns to the grid's width in proportion to the widths given.
		grid.getView().setForceFit(true);
		grid.ensureDebugId("sessionGrid");
		this.viewVolumeDetailButton = new Button(this.messages.viewVolumeDetails(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				// The dialog receives the rows shown now and this grid, so it works on the same
				// picked volumes.
				new TransitionVolumeViewDialog(getProject().getProjectGroupName(), SevenMSelectionViewSessionGrid.this.store
						.getModels(), SevenMSelectionViewSessionGrid.this).show();
			}
		});
		this.viewVolumeDetailButton.ensureDebugId("viewVolumeDetailButton");
		// Disabled until loadPreviewGrid finds at least one row.
		this.viewVolumeDetailButton.setEnabled(false);
		ToolBar toolBar = new ToolBar();
		toolBar.add(this.viewVolumeDetailButton);
		this.sessionGridPanel.setHeadingHtml(this.messages.selectedVolumesHeading());
		this.sessionGridPanel.setHeight(200);
		this.sessionGridPanel.setTopComponent(toolBar);
		this.sessionGridPanel.add(grid);
	}

	/** Shows the volumes of every sub-project of the group; Next is enabled once there is one. */
	public void loadPreviewGrid(CbtProjectGroupInfo projectGroup, Button nextButton) {
		// The store is rebuilt from scratch, so rows of volumes that were removed do not linger.
		this.store.removeAll();
		BeanModelFactory factory = BeanModelLookup.get().getFactory(SessionGridModel.class);
		List<BeanModel> rows = new ArrayList<BeanModel>();
		// A group with no sub-projects yields no rows, which disables Next.
		if (projectGroup.getCbtProjects() != null) {
			for (CbtProject subproject : projectGroup.getCbtProjects()) {
				// One row per volume of each sub-project. For example, a primary with 2 volumes
				// and a secondary with 1 gives 3 rows, each naming its own sub-project.
				for (CbtProjectVolume7ModeInfo volume : subproject.getAllVolumes()) {
					SessionGridModel row = new SessionGridModel(subproject.getName(),
							subproject.getControllerHostName7Mode(), volume.getName(), volume.getSize(),
							volume.getUsedAmount());
					rows.add(factory.createModel(row));
				}
			}
		}
		this.store.add(rows);
		nextButton.setEnabled(!rows.isEmpty());
		this.viewVolumeDetailButton.setEnabled(!rows.isEmpty());
	}

	public void clearSessionGrid(Button nextButton) {
		// Only the display is cleared; the project group kept here is left as it is.
		this.store.removeAll();
		nextButton.setEnabled(false);
		this.viewVolumeDetailButton.setEnabled(false);
	}

	public void addStandaloneVolume(String hostName, String vFilerName, VolumeWrapper volume, boolean editFlow,
			Button nextButton) {
		// A null volume grid is passed, so no volume grid is redrawn, and no secondary volume name
		// is sent.
		Util.getControllerDetailsServiceProxy().addStandaloneVolume(this.project, hostName, vFilerName,
				toVolumeInfo(volume, null, vFilerName), editFlow, projectCallback(null, nextButton));
	}

	public void removeStanadloneVolume(String hostName, VolumeGrid volumeGrid, VolumeWrapper volume, boolean editFlow,
			Button nextButton) {
		Util.getControllerDetailsServiceProxy().removeStandaloneVolume(this.project, hostName, volume.getName(),
				editFlow, projectCallback(volumeGrid, nextButton));
	}

	public void addStaggeredVolume(String hostName, String vFilerName, String secondaryControllerIPorFQDN,
			String secondaryControllerOrVfiler, VolumeWrapper volume, String secondaryVolumeName, VolumeGrid volumeGrid,
			boolean editFlow, Button nextButton) {
		Util.getControllerDetailsServiceProxy().addStaggeredVolume(this.project, hostName, vFilerName,
				secondaryControllerIPorFQDN, secondaryControllerOrVfiler,
				toVolumeInfo(volume, secondaryVolumeName, vFilerName), editFlow, projectCallback(volumeGrid, nextButton));
	}

	/** The secondary volume of the pair is the one the group recorded when the volume was added. */
	public void removeStaggeredVolume(String hostName, VolumeGrid volumeGrid, VolumeWrapper volume, boolean editFlow,
			Button nextButton) {
		String secondaryVolumeName = null;
		// Looks up the picked volume by name. If names repeat, the last match wins; with no match,
		// null is sent.
		for (CbtProjectVolume7ModeInfo added : this.project.getAllVolumesInGroup()) {
			if (added.getName().equals(volume.getName())) {
				secondaryVolumeName = added.getSnapMirrorVolume();
			}
		}
		Util.getControllerDetailsServiceProxy().removeStaggeredVolume(this.project, hostName, volume.getName(),
				secondaryVolumeName, editFlow, projectCallback(volumeGrid, nextButton));
	}

	private static CbtProjectVolume7ModeInfo toVolumeInfo(VolumeWrapper volume, String secondaryVolumeName,
			String vFilerName) {
		CbtProjectVolume7ModeInfo info = new CbtProjectVolume7ModeInfo(volume.getName(), volume.isTransitionable(),
				volume.isSecondaryTransitionable(), volume.getSize(), volume.getUsedAmount(), secondaryVolumeName,
				volume.getVolumeProtocolType());
		info.setVfilerName(vFilerName);
		return info;
	}

	/** The server gives the group back with the change: shown, and the volume rows redrawn. */
	private AsyncCallback<CbtProjectGroupInfo> projectCallback(final VolumeGrid volumeGrid, final Button nextButton) {
		// Masks when the callback is built, which is just before the request it is passed to goes
		// out; both outcomes unmask.
		ClientUtils.maskView(this.messages.loadingText());
		return new AsyncCallback<CbtProjectGroupInfo>() {
			@Override
			public void onSuccess(CbtProjectGroupInfo result) {
				ClientUtils.unmaskView();
				// Stored before the grid is redrawn, so the rows and later requests reflect the
				// same group.
				setProject(result);
				loadPreviewGrid(result, nextButton);
				if (volumeGrid != null) {
					// Redraws the volume rows, presumably so their display picks up the new group;
					// it is skipped when no grid was passed.
					volumeGrid.getView().refresh(false);
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}
		};
	}

	/** Leaving the step loses picked volumes not saved: asks first (nothing picked: goes on). */
	public void handleBack(ConfirmActionCallback callback) {
		// With no rows there is nothing to lose, so it goes back at once.
		if (this.store.getCount() == 0) {
			callback.onClickYes();
		} else {
			ClientUtils.warnUnsavedChanges(callback, this.messages.unsavedVolumeSelection());
		}
	}

	/**
	 * Asks the new project's name and group (one name, or a primary and secondary pair), creates
	 * it with the picked volumes and opens step 2 for it.
	 */
	public void validateVolumesAndContinueCreateFlow(final Button nextButton, Map<String, VolumeWrapper> volumeMap) {
		// Counted once, when Next is pressed; createProject names the sub-projects from this
		// count.
		final int subprojects = this.project.getCbtProjects() == null ? 0 : this.project.getCbtProjects().size();
		// A one-slot array lets the callback, which is built before the dialog exists, reach the
		// dialog once it is assigned.
		final CreateProjectAndGroupDialog[] dialog = new CreateProjectAndGroupDialog[1];
		dialog[0] = new CreateProjectAndGroupDialog(new AsyncCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				createProject(dialog[0], subprojects);
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.handleExeption(caught);
			}
		}, subprojects);
		dialog[0].show();
	}

	private void createProject(final CreateProjectAndGroupDialog dialog, int subprojects) {
		String name = dialog.projectNameField.getValue();
		boolean newGroup = dialog.createNewProjectGrp.getValue();
		// A new group takes the typed group name; otherwise the group picked in the combo box is
		// used.
		String group = newGroup ? dialog.projectGroupName.getValue()
				: dialog.projectNewOrExistingComboBox.getSimpleValue();
		// One sub-project takes the name as given. Otherwise the primary and secondary get
		// suffixes; for example, sales gives sales_Primary and sales_Secondary.
		if (subprojects == 1) {
			this.project.getCbtProjects().get(0).setName(name);
		} else {
			this.project.getPrimaryProject().setName(name + "_Primary");
			this.project.getSecondaryProject().setName(name + "_Secondary");
		}
		this.project.setProjectGroupName(group);
		AsyncCallback<String> created = new AsyncCallback<String>() {
			@Override
			public void onSuccess(String subprojectName) {
				dialog.unmask();
				dialog.hide();
				// Step 2 opens for the sub-project name the server returns.
				openStep(TransitionCbtWizardEnum.IP_CONFIGURATION_STEP, subprojectName);
			}

			@Override
			public void onFailure(Throwable caught) {
				// On failure the dialog stays open so the user can change the names and try again.
				dialog.unmask();
				ClientUtils.handleExeption(caught);
			}
		};
		if (newGroup) {
			// A new group is created together with the project, and its description is sent along.
			Util.getProjectCreationServiceProxy().createCbtProjectAndGroup(this.project, true, group,
					dialog.projectGroupDes.getValue(), created);
		} else {
			Util.getProjectCreationServiceProxy().createCbtProject(this.project, group, created);
		}
	}

	/** Saves the edited sub-project's volumes and opens step 2 for it. */
	public void validateVolumesAndContinueEditFlow(Button nextButton, Map<String, VolumeWrapper> volumeMap) {
		ClientUtils.maskView(this.messages.loadingText());
		Util.getProjectCreationServiceProxy().updateSession(this.project, new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				ClientUtils.unmaskView();
				// Opens step 2 for the edited sub-project by its name, not for the string the
				// server returns.
				openStep(TransitionCbtWizardEnum.IP_CONFIGURATION_STEP, getCurrentEditingSubprj().getName());
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}
		});
	}

	private static void openStep(TransitionCbtWizardEnum step, String subprojectName) {
		// Opens the wizard view for the step and passes the sub-project name along to the tab
		// controller.
		TabPanelController.goTo(TransitionWizardStepFactory.getCbtWizardViewInstance(step, subprojectName),
				subprojectName);
	}

	/** @return the sub-project being edited (edit flow), else the one being configured */
	public CbtProject getCurrentEditingSubprj() {
		// The edit-flow name wins over the group's configured project; if both are null, the
		// result is null.
		String name = this.currentEditingSubPrjName != null ? this.currentEditingSubPrjName
				: this.project.getCurrentConfiguredProjectName();
		return name == null ? null : this.project.getProject(name);
	}

	public void setCurrentEditingSubPrjName(String currentEditingSubPrjName) {
		this.currentEditingSubPrjName = currentEditingSubPrjName;
	}

	public Portlet getSessionGridPanel() {
		return this.sessionGridPanel;
	}

	public Button getViewVolumeDetailButton() {
		return this.viewVolumeDetailButton;
	}

	public CbtProjectGroupInfo getProject() {
		return this.project;
	}

	public void setProject(CbtProjectGroupInfo project) {
		this.project = project;
	}

	public ProjectOperatingMode getOperationMode() {
		return this.operationMode;
	}

	public void setOperationMode(ProjectOperatingMode operationMode) {
		this.operationMode = operationMode;
	}
}
