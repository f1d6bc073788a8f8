/*
 * Builds an "Edit Project" button whose drop-down menu holds four items. Each item opens one CFT
 * wizard step for the project named when the button was built. Selecting an item runs a chain of
 * checks in a fixed order: it refuses if a project tab is already open, then masks the view and
 * asks the server whether an operation is running on the project. Only if no operation is running
 * does it validate credentials. On success it takes the step view from
 * TransitionWizardStepFactory, binds it to the project and navigates to it through
 * TabPanelController.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.gwt.core.client.GWT;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionWizardStepFactory;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.TransitionCredentialsValidator;
import com.soltevo.transition.gui.client.views.TransitionOperationCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;

/**
 * "Edit Project" button whose menu opens a chosen step of the CFT planning wizard.
 */
public class CftEditConfigurationWizard extends Button {

	/**
	 * Created through GWT deferred binding; supplies the mask text and credential-dialog text for
	 * the edit action.
	 */
	private final TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);
	/**
	 * Passed to ensureDebugId so the button and each menu item get fixed element ids, one constant
	 * per item.
	 */
	private static final String EDIT_LIF_DEBUG_ID = "EditLIF";
	private static final String EDIT_CONFIG_DEBUG_ID = "EditConfigButton";
	private static final String EDIT_BUTTON_DEBUG_ID = "EditProjectButton";
	private static final String EDIT_CLUSTER_DEBUG_ID = "EditCluster";
	private static final String EDIT_SVM_DEBUG_ID = "EditSVM";
	
	private LayoutContainer layoutContainer = new LayoutContainer();
	
	
	public LayoutContainer getLayoutContainer() {
		return layoutContainer;
	}

	public void setLayoutContainer(LayoutContainer layoutContainer) {
		this.layoutContainer = layoutContainer;
	}

	/**
	 * Menu order follows the add calls: target cluster, vFiler-to-SVM mapping, LIF configuration,
	 * configuration planning. Each item captures selectedProjectName, so the menu always acts on
	 * that one project.
	 */
	public CftEditConfigurationWizard(final String selectedProjectName) {
		super("Edit Project");
		this.setIconStyle(TransitionStyleEnum.EDIT_ICON_STYLE.getStyleName());
		Menu editConfigurationMenu = new Menu();
		
		MenuItem editTargetCluster = createEditMenuItem(selectedProjectName, CftWizardEnum.SELECT_TARGET_CLUSTER, EDIT_CLUSTER_DEBUG_ID);
		editConfigurationMenu.add(editTargetCluster);
		
		MenuItem editVfilerSvmMapping = createEditMenuItem(selectedProjectName, CftWizardEnum.VFILER_SVM_MAPPING, EDIT_SVM_DEBUG_ID);	
		editConfigurationMenu.add(editVfilerSvmMapping);
		
		MenuItem editLifconfiguration = createEditMenuItem(selectedProjectName, CftWizardEnum.LIF_CONFIGURATION, EDIT_LIF_DEBUG_ID);					
		editConfigurationMenu.add(editLifconfiguration);
		
		MenuItem editConfigPlanning = createEditMenuItem(selectedProjectName, CftWizardEnum.CONFIGURATION_PLANNING, EDIT_CONFIG_DEBUG_ID);
		editConfigurationMenu.add(editConfigPlanning);
		
		this.ensureDebugId(EDIT_BUTTON_DEBUG_ID);
		this.setMenu(editConfigurationMenu);
	}

	/**
	 * The label comes from the wizard step's description. The listener closes over the project
	 * name and step, so a click only starts handleCredentialsAndOpenPlanningWizard and opens
	 * nothing directly.
	 */
	private MenuItem createEditMenuItem(final String selectedProjectNamem,final CftWizardEnum wizardItem, String debugID){
		final MenuItem editMenuItem = new MenuItem(wizardItem.getDescription());
		editMenuItem.setIconStyle(TransitionStyleEnum.EDIT_ICON_STYLE.getStyleName());
		editMenuItem.addSelectionListener(new SelectionListener<MenuEvent>(){
			public void componentSelected(MenuEvent ce) {
				handleCredentialsAndOpenPlanningWizard(selectedProjectNamem, wizardItem);
			}
		});
		editMenuItem.ensureDebugId(debugID);
		return editMenuItem;
	}
	
	
	private void handleCredentialsAndOpenPlanningWizard(final String selectedProjectName, final CftWizardEnum cftWizardEnum) {
		// Built before any check runs, but it is invoked only from the not-running branch of the
		// operation callback; cancelling the credentials dialog leaves everything unchanged.
		TransitionCredentialsValidator credentialsValidator = new TransitionCredentialsValidator() {
			
			@Override
			public void onValidateCredentialsSuccess(String projectName) {
				// A fresh step view is requested only after credentials pass. It uses the project
				// name handed back by the validator.
				editCFTConfiguration(projectName,  TransitionWizardStepFactory.getCftWizardViewInstance(cftWizardEnum));
			}
			
			@Override
			public void onValidateCredentialsCancel() {
				// do nothing
			}
		};

		PlanAndDesignTabItem currentProjectTabItem = ClientUtils.getExistingProjectTabItem();
		// Editing proceeds only when no project tab is open; otherwise the user is told which
		// project's tab is open and nothing else happens.
		if(currentProjectTabItem == null){
			// The mask covers the asynchronous status check. Each of the three callbacks below
			// unmasks before doing anything else.
			ClientUtils.maskView(messages.editProject());
			TransitionOperationCallback operationCallback = new TransitionOperationCallback() {

				@Override
				public void onOperationRunning(String operation) {
					ClientUtils.unmaskView();
					ClientUtils.showEditNotAllowedInfo(operation, selectedProjectName);
				}

				@Override
				public void onOpeartionNotRunning() {
					ClientUtils.unmaskView();
					credentialsValidator.validateCredentials(selectedProjectName, MigrationType.CFT, messages.editProject());
				}

				@Override
				public void onFailure() {
					ClientUtils.unmaskView();
				}
			};
			// Calls back with onOperationRunning, onOpeartionNotRunning or onFailure; only the
			// second path continues toward the wizard.
			ClientUtils.checkOperationStatus(selectedProjectName, MigrationType.CFT, operationCallback);
		}else{
			ClientUtils.showProjectTabOpenInfo(currentProjectTabItem.getProjectName());
		}
	}
	
	private void editCFTConfiguration(String projectName,  LayoutContainer layoutContainer){
		// The cast requires the factory's view to be an AbstractCftWizardContainer, or it throws
		// ClassCastException. The active project is set before the tab entry is built, so the view
		// already knows its project when goTo shows it.
		AbstractCftWizardContainer abstractLayoutContainer =  (AbstractCftWizardContainer)layoutContainer;
		abstractLayoutContainer.setActiveProject(projectName);
		
		EntryModel entry = new EntryModel(projectName, MigrationType.CFT, TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, layoutContainer, true);
        TabPanelController.goTo(entry);
	}
}
