/*
 * Provides a toolbar button whose drop-down menu has one item per CBT wizard step, each opening
 * that step for editing a given project. Choosing an item starts a chain. The dashboard service is
 * asked who created the project, and only GUI-created projects go on. The edit is refused if a
 * project tab is already open. Otherwise the view is masked and the server is checked for
 * conflicting running operations. If none is running, credentials are validated, and the wizard
 * view for the chosen step is built and opened in the plan-and-design tab.
 * updateEditButtonMenuItems disables items according to the project state.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionWizardStepFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.TransitionCredentialsValidator;
import com.soltevo.transition.gui.client.views.TransitionOperationCallback;
import com.soltevo.transition.gui.common.SessionOperationsUtil;
import com.soltevo.transition.gui.shared.TransitionGUIException;

public class CbtEditConfigurationWizard extends Button {

	// Messages
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	/**
	 * Kept as fields so that updateEditButtonMenuItems can disable them after construction.
	 */
	private MenuItem editSourceVolumes;
	private MenuItem editDataCopyIP;
	private MenuItem editClusterSVM;
	private MenuItem editVolumeMapping;
	private MenuItem editNetworkConfiguration;
	private MenuItem editScheduleConfiguration;
	private MenuItem editPlanConfiguration;

	private static final String EDIT_BUTTON_DEBUG_ID = "EditProjectButton";
	private static final String EDIT_SOURCE_VOLUMES_DEBUG_ID = "EditSourceVolumes";
	private static final String EDIT_DATA_COPY_IP_DEBUG_ID = "EditDataCopyIP";
	private static final String EDIT_CLUSTER_SVM_DEBUG_ID = "EditClusterSVM";
	private static final String EDIT_VOLUME_MAPPING_DEBUG_ID = "EditVolumeMapping";
	private static final String EDIT_NETWORK_CONFIGURATION_DEBUG_ID = "EditNetworkConfiguration";
	private static final String EDIT_SCHEDULE_CONFIGURATION_DEBUG_ID = "EditScheduleConfiguration";
	private static final String EDIT_PLAN_CONFIGURATION_DEBUG_ID = "EditPlanConfiguration";

	public CbtEditConfigurationWizard(final String selectedProjectName) {
		super("Edit Project");
		setIconStyle(TransitionStyleEnum.EDIT_ICON_STYLE.getStyleName());
		Menu editConfigurationMenu = new Menu();

		// Edit Source Volumes
		this.editSourceVolumes = createEditMenuItem(selectedProjectName, TransitionCbtWizardEnum.VOLUME_SELECTOION_STEP,
				EDIT_SOURCE_VOLUMES_DEBUG_ID);
		editConfigurationMenu.add(editSourceVolumes);

		// Edit DataCopy IP addresses
		this.editDataCopyIP = createEditMenuItem(selectedProjectName, TransitionCbtWizardEnum.IP_CONFIGURATION_STEP,
				EDIT_DATA_COPY_IP_DEBUG_ID);
		editConfigurationMenu.add(editDataCopyIP);

		// Edit Cluster SVM
		this.editClusterSVM = createEditMenuItem(selectedProjectName, TransitionCbtWizardEnum.VSERVER_SELECT_STEP,
				EDIT_CLUSTER_SVM_DEBUG_ID);
		editConfigurationMenu.add(editClusterSVM);

		// Edit Volume Mapping
		this.editVolumeMapping = createEditMenuItem(selectedProjectName, TransitionCbtWizardEnum.VOLUME_MAPPING_STEP,
				EDIT_VOLUME_MAPPING_DEBUG_ID);
		editConfigurationMenu.add(editVolumeMapping);

		// Edit Network Configuration
		this.editNetworkConfiguration = createEditMenuItem(selectedProjectName,
				TransitionCbtWizardEnum.NETWORK_CONFIGURAITON_STEP, EDIT_NETWORK_CONFIGURATION_DEBUG_ID);
		editConfigurationMenu.add(editNetworkConfiguration);

		// Edit Schedule
		this.editScheduleConfiguration = createEditMenuItem(selectedProjectName,
				TransitionCbtWizardEnum.SCHEDULE_CONFIGURATION_STEP, EDIT_SCHEDULE_CONFIGURATION_DEBUG_ID);
		editConfigurationMenu.add(editScheduleConfiguration);

		// Edit Plan
		this.editPlanConfiguration = createEditMenuItem(selectedProjectName,
				TransitionCbtWizardEnum.FLEXIBLE_CONFIGURATION_STEP, EDIT_PLAN_CONFIGURATION_DEBUG_ID);
		editConfigurationMenu.add(editPlanConfiguration);

		ensureDebugId(EDIT_BUTTON_DEBUG_ID);
		setMenu(editConfigurationMenu);
	}

	/**
	 * Creates Menu item , attach Selection Listener and sets Debug Id
	 * 
	 * @param selectedProjectName
	 * @param wizardItem
	 * @param debugID
	 */
	private MenuItem createEditMenuItem(final String selectedProjectName, final TransitionCbtWizardEnum wizardItem,
			final String debugID) {
		// The menu text comes from the enum's step name, so renaming a step changes both the label
		// and the heading shown in the wizard.
		MenuItem editMenuItem = new MenuItem(wizardItem.getWizardStep());
		editMenuItem.setIconStyle(TransitionStyleEnum.EDIT_ICON_STYLE.getStyleName());
		editMenuItem.addSelectionListener(new SelectionListener<MenuEvent>() {

			@Override
			public void componentSelected(MenuEvent ce) {

				// Each selection asks the server again, so no earlier result is reused.
				checkProjectCreatedBy(selectedProjectName, wizardItem);
			}
		});
		editMenuItem.ensureDebugId(debugID);
		return editMenuItem;
	}

	/**
	 * In case of CLI only created projects it should be not allowed to edit at
	 * GUI side.Service will let know whether project was created by CLI. if so
	 * show proper info message to user.
	 * 
	 * @param selectedProjectName
	 * @param wizardItem
	 */
	private void checkProjectCreatedBy(final String selectedProjectName, final TransitionCbtWizardEnum wizardItem) {
		Util.getTransitionDashboardService().getCbtProjectCreatedBy(selectedProjectName, new AsyncCallback<String>() {

			@Override
			public void onFailure(Throwable caught) {
				// Session timeouts are handled by the utility and stop here; of the other
				// failures, only TransitionGUIException shows an error dialog, and the rest pass
				// silently.
				if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
					return;
				}
				if (caught instanceof TransitionGUIException) {
					MessageBoxUtil.showErrorDialog(caught.getMessage());
				}
			}

			@Override
			public void onSuccess(String projectCreatedBy) {
				// Only the exact GUI value opens the wizard; any other returned value shows the
				// edit-not-allowed information dialog.
				if (TransitionStringUtils.isEqual(ProjectCreatedBy.GUI.getValue(), projectCreatedBy)) {
					handleCredentialsAndOpenPlanningWizard(selectedProjectName, wizardItem);
				} else {
					MessageBox warningDialog = MessageBoxUtil.showInfoDialog(messages.information(),
							messages.editNotAllowedForCLIProjects());

					warningDialog.show();

				}

			}
		});

	}

	private void editCBTConfiguration(final String projectName, final LayoutContainer layoutContainer) {
		// The factory-built container must be an AbstractCbtWizardContainer, or this cast throws
		// ClassCastException.
		AbstractCbtWizardContainer abstractLayoutContainer = (AbstractCbtWizardContainer) layoutContainer;
		abstractLayoutContainer.setProjectName(projectName);

		EntryModel entry = new EntryModel(projectName, MigrationType.CBT, TransitionTabEnum.PROJECT_PLAN_AND_DESIGN,
				layoutContainer, true);
		TabPanelController.goTo(entry);

	}

	private void handleCredentialsAndOpenPlanningWizard(final String selectedProjectName,
			final TransitionCbtWizardEnum cbtWizardEnum) {
		TransitionCredentialsValidator credentialsValidator = new TransitionCredentialsValidator() {

			@Override
			public void onValidateCredentialsSuccess(final String projectName) {
				// The view is built for selectedProjectName, but editCBTConfiguration then sets
				// and opens it under the name the validator reports.
				editCBTConfiguration(projectName,
						TransitionWizardStepFactory.getCbtWizardViewInstance(cbtWizardEnum, selectedProjectName));

			}

			@Override
			public void onValidateCredentialsCancel() {

			}
		};

		// check to see whether any project is being edited
		PlanAndDesignTabItem currentProjectTabItem = ClientUtils.getExistingProjectTabItem();
		if (currentProjectTabItem == null) {

			// call the service to see if other operations are running which
			// conflict with editing of this project.
			ClientUtils.maskView(messages.editProject());
			TransitionOperationCallback operationCallback = new TransitionOperationCallback() {

				@Override
				public void onOperationRunning(final String operation) {
					ClientUtils.unmaskView();
					ClientUtils.showEditNotAllowedInfo(operation, selectedProjectName);

				}

				@Override
				public void onOpeartionNotRunning() {
					ClientUtils.unmaskView();

					// Credentials are requested only after unmasking, so the validator's dialog is
					// not covered by the mask.
					credentialsValidator.validateCredentials(selectedProjectName, MigrationType.CBT,
							messages.editProject());
				}

				@Override
				public void onFailure() {
					ClientUtils.unmaskView();
				}
			};

			ClientUtils.checkOperationStatus(selectedProjectName, MigrationType.CBT, operationCallback);

		}

		else {
			String currentlyEditedProject = currentProjectTabItem.getProjectName();
			ClientUtils.showProjectTabOpenInfo(currentlyEditedProject);
		}

	}

	/**
	 * Runs two independent checks that only ever disable items and never re-enable them. Example:
	 * a project that is not in PREPARATION and not in a terminal state loses the first four items
	 * and keeps network, schedule and plan. A terminal state other than PREPARATION disables all
	 * seven. A null state skips the first block and leaves the second to isProjectInTerminalState.
	 */
	public void updateEditButtonMenuItems(final TransitionSessionState projectState) {
		if (null != projectState && (projectState != TransitionSessionState.PREPARATION)) {
			// If project in any other state other than PREPARATION,
			// then Edit applicable options should be disabled
			editSourceVolumes.setEnabled(false);
			editDataCopyIP.setEnabled(false);
			editClusterSVM.setEnabled(false);
			editVolumeMapping.setEnabled(false);
		}
		if (SessionOperationsUtil.isProjectInTerminalState(projectState)) {
			// If project in terminal state, then all of Edit options should be
			// disabled
			editNetworkConfiguration.setEnabled(false);
			editScheduleConfiguration.setEnabled(false);
			editPlanConfiguration.setEnabled(false);
		}
	}

}
