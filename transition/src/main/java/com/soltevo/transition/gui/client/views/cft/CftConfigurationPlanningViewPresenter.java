/*
 * Hosts the configuration planning view as the configuration-planning step of the CFT wizard and
 * connects the wizard's buttons and navigation to it. onRender creates the view before
 * initializing the container, and getCenterPanelContent fills the button bar and hands the view
 * over. loadData enables or disables the selection buttons from the project state, masks the
 * screen and starts the SVM load. Each way of leaving the page handled here (next, back, refresh,
 * tab close, breadcrumb, plan new project) either saves through the view or asks the portal view
 * to warn about unsaved changes, and moves on only from the callback. Save failures fall back to
 * refreshAll.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.cft.utils.stateUtils.CftProjectStateUtil;
import com.soltevo.transition.common.shared.session.utils.TransitionOperationAccessEnum;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.messages.ConfigurationPlanningMessages;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.SaveActionCallback;
import com.soltevo.transition.gui.client.views.StorageDeviceLoginView;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.configurations.StorageConfigurationHelpHPanel;

import java.util.List;
import java.util.Map;

/**
 * 
 * CftConfigurationPlanningViewPresenter : This Presenter class adds
 * CftConfigurationPlanningView to the center panel of the CFT wizard.
 * Additionally it adds buttons to plan a new project, refresh, select or
 * deselect all configurations and save them, and warns about unsaved changes
 * when leaving the page.
 */
public class CftConfigurationPlanningViewPresenter extends AbstractCftWizardContainer {

	private transient CftConfigurationPlanningView configurationPlanningView;
	private final ConfigurationPlanningMessages configMessages = (ConfigurationPlanningMessages) GWT
	        .create(ConfigurationPlanningMessages.class);
	private final transient TransitionMessages messages = (TransitionMessages) GWT
	        .create(TransitionMessages.class);

	private static final String NEW_PROJECT_BUTTON_DEBUG_ID = "planNewProjectButton";
	private static final String SELECT_ALL_DEBUG_ID = "SelectAllDebugId";
	private static final String DESELECT_ALL_DEBUG_ID = "DeselectAllDebugId";
	/**
	 * Package-visible, unlike the deselect button; loadData sets its enabled state together with
	 * the deselect button on every load.
	 */
	final Button selectAllButton = new Button(configMessages.selectAll());
	private final Button deSelectAllButton = new Button(configMessages.deselectAll());

	/**
	 * Creates the planning view when the container is rendered.
	 */
	@Override
	protected void onRender(Element parent, int pos) {
		super.onRender(parent, pos);
		// The view must exist before super.initialize() and before getCenterPanelContent, which
		// returns this field; it is always built with read-write access, so an empty SVM list
		// shows an error dialog.
		configurationPlanningView = new CftConfigurationPlanningView(getCenterPanelHeight(),
		        TransitionOperationAccessEnum.READ_WRITE_STATE);
		super.initialize();
	}

	@Override
	public void loadOnTabSelection() {
	}

	@Override
	protected Portal getCenterPanelContent() {
		// The next button is relabelled for saving because validationForNextButton saves before
		// moving on.
		getNextButton().setText(messages.saveDashBoard());
		// Plan-new-project is placed from the right; select all, deselect all and save are added
		// from the left, in this order after the refresh button.
		createAndHandlePlanNewProjectButton();
		addRefreshButton();
		createSelectAllButton();
		createDeSelectAllButton();
		addSaveButton();

		return configurationPlanningView;
	}

	/**
	 * Creates Select All button
	 */
	private void createSelectAllButton() {
		selectAllButton.ensureDebugId(SELECT_ALL_DEBUG_ID);
		getButtonBar().addComponentFromLeft(selectAllButton);
		selectAllButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			public void handleEvent(ButtonEvent be) {
				configurationPlanningView.getConfigPortalView().selectAll();
			}
		});
	}

	private void createDeSelectAllButton() {
		deSelectAllButton.ensureDebugId(DESELECT_ALL_DEBUG_ID);
		getButtonBar().addComponentFromLeft(deSelectAllButton);
		deSelectAllButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			public void handleEvent(ButtonEvent be) {
				configurationPlanningView.getConfigPortalView().deSelectAll();

			}
		});
	}

	private void setSelectAllDeselectAllButtonState() {
		// Both selection buttons are enabled only when isAllowedOperation accepts the project's
		// current state and status against the map supplied by CftProjectStateUtil; otherwise both
		// are disabled.
		TransitionCFTProjectState projectState = getCftProject().getCftProjectState();
		TransitionCFTProjectStatus projectStatus = getCftProject().getCftProjectStatus();
		Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> applicableStateAndStatusMap = CftProjectStateUtil
		        .getConfigPlanningSVMPropertiesStateStatusMap();
		boolean isConfigAppplicable = TransitionCFTProjectUtility.isAllowedOperation(projectState, projectStatus,
		        applicableStateAndStatusMap);
		if (isConfigAppplicable) {
			selectAllButton.enable();
			deSelectAllButton.enable();
		} else {
			selectAllButton.disable();
			deSelectAllButton.disable();
		}
	}

	/*
	 * Creates the plan new project button; on click it saves pending changes
	 * and then opens the configuration of another project.
	 */
	private void createAndHandlePlanNewProjectButton() {
		Button planNewProjectButton = new Button();
		planNewProjectButton.setText(messages.configureNewProjectText());
		planNewProjectButton.setStyleAttribute("margin-right", "20px");
		planNewProjectButton.ensureDebugId(NEW_PROJECT_BUTTON_DEBUG_ID);
		getButtonBar().addComponentFromRight(planNewProjectButton);

		planNewProjectButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

			public void handleEvent(BaseEvent be) {
				// Pending changes are saved first, and the switch to another project happens on
				// success or when nothing needed saving. A failed save stays on this page and
				// reloads it through refreshAll.
				SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

					public void onSaveSuccess(Void result) {
						configureAnotherProject();
					}

					public void onSaveFailure(Throwable caught) {
						refreshAll();
					}

					@Override
					public void onNoChangesToSave() {
						configureAnotherProject();
					}
				};
				configurationPlanningView.saveConfigurations(saveCallback, ClientUtils.getRootViewPort());
			}

		});

	}

	private void addSaveButton() {
		Button saveConfig = new Button(configMessages.saveConfigBtn());
		saveConfig.ensureDebugId("saveConfigButton");
		getButtonBar().addComponentFromLeft(saveConfig);
		saveConfig.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			public void handleEvent(ButtonEvent be) {
				// After a successful save, the current SVM's configurations are reloaded; when
				// there is nothing to save, the portal view's handleNoChanges is called instead.
				SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

					@Override
					public void onSaveSuccess(Void result) {
						configurationPlanningView.loadConfigurations();
					}

					@Override
					public void onSaveFailure(Throwable caught) {
						refreshAll();
					}

					@Override
					public void onNoChangesToSave() {
						configurationPlanningView.getConfigPortalView().handleNoChanges();
					}

				};
				configurationPlanningView.saveConfigurations(saveCallback, ClientUtils.getRootViewPort());
			}
		});

	}

	@Override
	public void loadData() {
		// The button state depends on the project state, so it is checked again on every load.
		setSelectAllDeselectAllButtonState();
		// The mask is removed by the SVM list proxy's success or failure handler in the view.
		ClientUtils.maskView(configMessages.fetchingConfigSvms());
		String projName = getCftProject().getActiveProjectName();
		// The project name must be set before loadSvmData, since the proxy reads it when the
		// request is sent.
		configurationPlanningView.setProjectName(projName);
		configurationPlanningView.loadSvmData();

	}

	@Override
	public final void onLoad() {
		// Declared final, so every load of this page goes through refreshAll and subclasses cannot
		// replace that.
		refreshAll();
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		LayoutContainer headingContainer = new LayoutContainer();
		headingContainer.add(new Html(configMessages.configPlanningHeading()));
		headingContainer.add(new StorageConfigurationHelpHPanel());
		return headingContainer;
	}

	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.CONFIGURATION_PLANNING;
	}

	@Override
	public boolean validationForNextButton() {
		// Next saves instead of navigating directly. The method returns false at once, and the
		// save callback navigates when the save succeeds or there was nothing to save; a failed
		// save stays here and refreshes.
		SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

			@Override
			public void onSaveSuccess(Void result) {
				navigateToNextPage();
			}

			@Override
			public void onSaveFailure(Throwable caught) {
				refreshAll();
			}

			@Override
			public void onNoChangesToSave() {
				navigateToNextPage();
			}
		};
		configurationPlanningView.saveConfigurations(saveCallback, ClientUtils.getRootViewPort());
		return false;
	}

	@Override
	public boolean validationForBackButton() {
		// Going back only warns about unsaved changes and does not save them. Yes navigates from
		// the callback, no leaves the page as it is, and the method returns false either way.
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				navigateToPreviousPage();
			}

			@Override
			public void onClickNo() {

			}
		};
		configurationPlanningView.getConfigPortalView().warnUnsavedChanges(callback, configMessages.unsavedConfigMsg());
		return false;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	/**
	 * refreshButtonHandler: Overriding the refreshButtonHandler in wizard
	 * container to show confirmation box to confirm refresh button click
	 * 
	 */
	@Override
	public void refreshButtonHandler() {
		// Refreshing runs only from the yes branch of the unsaved-changes warning; no does
		// nothing.
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				refreshAll();
			}

			@Override
			public void onClickNo() {

			}
		};
		configurationPlanningView.getConfigPortalView().warnUnsavedChanges(callback, configMessages.unsavedConfigMsg());

	}

	/**
	 * Getter method
	 * 
	 * @return configurationPlanningView - CftConfigurationPlanningView
	 */
	public CftConfigurationPlanningView getConfigurationPlanningView() {
		return configurationPlanningView;
	}

	@Override
	public void actionOnTabClose(final TabCloseActionCallback tabCloseCallback) {
		// The answer is passed on to the tab close callback: yes calls onCloseOk and no calls
		// onCloseNo.
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				tabCloseCallback.onCloseOk();
			}

			@Override
			public void onClickNo() {
				tabCloseCallback.onCloseNo();
			}
		};
		configurationPlanningView.getConfigPortalView().warnUnsavedChanges(callback, configMessages.unsavedConfigMsg());
	}

	@Override
	public void handleBreadCrumbClick(final CftWizardEnum wizardPage) {
		// wizardPage is final so the callback can capture it; navigation to that page happens only
		// on yes.
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				navigateToTargetPage(wizardPage);
			}

			@Override
			public void onClickNo() {

			}
		};
		configurationPlanningView.getConfigPortalView().warnUnsavedChanges(callback, configMessages.unsavedConfigMsg());

	}

	/**
	 * This method will allow to configure another project
	 */
	private void configureAnotherProject() {
		// Builds an entry for the storage device login page of a CFT migration, shown under the
		// project plan and design tab.
		StorageDeviceLoginView stoargageDevicePage = new StorageDeviceLoginView(MigrationType.CFT);
		EntryModel model = new EntryModel(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN.getTabName(), MigrationType.CFT,
		        TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, stoargageDevicePage, true);
		TabPanel tabPanel = ClientUtils.getTabPanel();
		// The currently selected tab is removed before the tab controller goes to the new entry.
		tabPanel.remove(tabPanel.getSelectedItem());
		TabPanelController.goTo(model);
	}
}
