/*
 * Runs the flexible configuration wizard step of a CBT project. It builds a storage-configuration
 * portal as the center panel and puts select-all, deselect-all, save, configure-next-project and
 * refresh buttons on the button bar. Each save goes through the portal view's saveConfigurations,
 * and the callback passed in decides what comes next: reload the portal, go to the dashboard, or
 * open the other sub-project. Back, refresh, breadcrumb and tab-close first ask the portal view to
 * warn about unsaved changes, and act only on the user's answer. getCenterPanelContent must run
 * before loadCenterPanelData, because the latter uses the portal view and the next-project button
 * that the former creates.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.cbt.utils.TransitionCBTProjectUtility;
import com.soltevo.transition.common.shared.session.utils.TransitionOperationAccessEnum;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.messages.ConfigurationPlanningMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.SaveActionCallback;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.configurations.StorageConfigurationHelpHPanel;
import com.soltevo.transition.gui.client.widget.configurations.StorageConfigurationPortalView;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;

import java.util.List;
import java.util.Map;

public class CbtConfigurationPlanningViewPresenter extends AbstractCbtWizardContainer {
	/**
	 * Created in getCenterPanelContent and used by every save, load, select and unsaved-changes
	 * check, so none of those paths may run before the center panel is built.
	 */
	private StorageConfigurationPortalView storageConfigurationPortalView;
	/**
	 * Created in createPlanNextProjectButton; its label and visibility are reset on every
	 * loadCenterPanelData through getUnconfiguredProjectStatus.
	 */
	private transient Button configureNextProjectButton;
	private static final String SELECT_ALL_DEBUG_ID = "SelectAllDebugId";
	private static final String DESELECT_ALL_DEBUG_ID = "DeselectAllDebugId";
	/**
	 * Must stay declared above the two button fields, because their initializers read labels from
	 * it and Java runs field initializers in declaration order.
	 */
	private ConfigurationPlanningMessages configMsg = GWT
			.create(ConfigurationPlanningMessages.class);

	/**
	 * Built at construction time; createSelectAllButton only wires it to the bar, and
	 * setSelectAllDeselectAllButtonState enables or disables it.
	 */
	private final Button selectAllButton =  new Button(configMsg.selectAll());

	private final Button deSelectAllButton = new Button(configMsg.deselectAll());
	

	public CbtConfigurationPlanningViewPresenter(String projectName) {
		super();
		setProjectName(projectName);
	}

	@Override
	public void onRender(Element parent, int pos) {
		super.onRender(parent, pos);
		initialize();
	}

	@Override
	public final void onLoad() {
		super.onLoad();
		refreshAll();
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	protected Portal getCenterPanelContent() {
		// The Next button is relabelled because validateAndGoToNextPage saves and opens the
		// dashboard instead of advancing to another wizard step.
		this.getButtonBar().getNextButton().setText(getMessages().saveDashBoard());
		// The left-side buttons are added in the order select all, deselect all, save; the
		// configure-next button goes on the right.
		createSelectAllButton();
		createDeSelectAllButton();
		createSaveChangesButton();
		createPlanNextProjectButton();
		addRefreshButton();

		// Assigns the shared field, so calling this method again replaces the view that the
		// existing button listeners use.
		storageConfigurationPortalView = new StorageConfigurationPortalView(2,
				TransitionOperationAccessEnum.READ_WRITE_STATE, getCenterPanelHeight());

		return storageConfigurationPortalView;
	}

	private void createSaveChangesButton() {
		Button saveConfig = new Button(configMsg.saveConfigBtn());
		saveConfig.ensureDebugId("saveConfigButton");
		getButtonBar().addComponentFromLeft(saveConfig);

		saveConfig.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			@Override
			public void handleEvent(ButtonEvent be) {

				// On success the portal reloads from the server so the saved values are shown; on
				// failure the whole project reloads; the no-changes case is left to the portal
				// view.
				SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

					@Override
					public void onSaveSuccess(Void result) {
						storageConfigurationPortalView.loadConfigurations(getProjectName(), "", ClientUtils.getRootViewPort());
					}

					@Override
					public void onSaveFailure(Throwable caught) {
						refreshAll();
					}

					@Override
					public void onNoChangesToSave() {
						storageConfigurationPortalView.handleNoChanges();

					}
				};
				storageConfigurationPortalView.saveConfigurations(getProjectName(), "", saveCallback, ClientUtils.getRootViewPort());
			}
		});

	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel vPanel = new VerticalPanel();
		// The heading combines the step name with the storage-configuration help panel.
		vPanel.add((Widget) new Html(getMessages().headerMsg(TransitionCbtWizardEnum.FLEXIBLE_CONFIGURATION_STEP.getWizardStep())));
		vPanel.add((Widget) new StorageConfigurationHelpHPanel());
		return vPanel;
	}

	@Override
	public void loadCenterPanelData() {
		// Sets the button states from the loaded project before the portal data is requested
		// asynchronously.
		setSelectAllDeselectAllButtonState();
		getUnconfiguredProjectStatus();
		storageConfigurationPortalView.loadConfigurations(getProjectName(), "", ClientUtils.getRootViewPort());
	}

	private void createSelectAllButton() {

		selectAllButton.ensureDebugId(SELECT_ALL_DEBUG_ID);
		getButtonBar().addComponentFromLeft(selectAllButton);

		selectAllButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			@Override
			public void handleEvent(ButtonEvent be) {
				storageConfigurationPortalView.selectAll();
			}
		});
	}

	private void createDeSelectAllButton() {

		deSelectAllButton.ensureDebugId(DESELECT_ALL_DEBUG_ID);
		getButtonBar().addComponentFromLeft(deSelectAllButton);

		deSelectAllButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			@Override
			public void handleEvent(ButtonEvent be) {
				storageConfigurationPortalView.deSelectAll();
			}
		});
	}

	/**
	 * Enables both selection buttons only when the project's state and status pair appears in the
	 * config-planning applicability map; otherwise both are disabled, so bulk selection is blocked
	 * while the grid still loads.
	 */
	private void setSelectAllDeselectAllButtonState() {
		TransitionSessionState projectState = getCbtProject().getState();
		TransitionSessionStatus projectStatus = getCbtProject().getStatus();
		Map<TransitionSessionState, List<TransitionSessionStatus>> applicableStateAndStatusMap = TransitionCBTProjectUtility
				.getConfigPlanningApplicableStateAndStatus();
		boolean isConfigAppplicable = TransitionCBTProjectUtility.isAllowedOperation(projectState, projectStatus,
				applicableStateAndStatusMap);

		if (isConfigAppplicable) {
			selectAllButton.enable();
			deSelectAllButton.enable();
		} else {
			selectAllButton.disable();
			deSelectAllButton.disable();
		}

	}

	/**
	 * Adds the button that saves the current configuration and then opens the
	 * other sub-project for configuration. Its text and visibility are set in
	 * getUnconfiguredProjectStatus.
	 */
	private void createPlanNextProjectButton() {
		configureNextProjectButton = new Button();
		configureNextProjectButton.ensureDebugId("configureNextProjectButton");
		getButtonBar().addComponentFromRight(configureNextProjectButton);
		configureNextProjectButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {

			@Override
			public void handleEvent(ButtonEvent be) {
				// Moving to the other sub-project happens after a successful save or when there is
				// nothing to save; a failed save reloads and keeps the user on this project.
				SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

					@Override
					public void onSaveSuccess(Void result) {
						configureAnotherProject();
					}

					@Override
					public void onSaveFailure(Throwable caught) {
						refreshAll();
					}

					@Override
					public void onNoChangesToSave() {
						configureAnotherProject();

					}
				};
				storageConfigurationPortalView.saveConfigurations(getProjectName(), "", saveCallback, ClientUtils.getRootViewPort());

			}

		});
	}

	/**
	 * Shows the configure-next-project button only when the current project is
	 * a non-standalone project in preparation and the other sub-project is also
	 * in preparation.
	 */
	private void getUnconfiguredProjectStatus() {
		
		// Example: the current project "A" is PRIMARY and in PREPARATION, and the group also holds
		// "B" of type SECONDARY in PREPARATION; the loop picks B and the button shows the
		// configure-secondary text. If B were in any other state, the button would stay hidden.
		if (getCbtProject().getState() == TransitionSessionState.PREPARATION) {
			if (getCbtProject().getType().equalsIgnoreCase("STANDALONE")) {
				// don't show
				configureNextProjectButton.hide();
			} else {
				String nextProjectType = getCbtProject().getType();
				CbtProjectBasicDetails nextProject = null;
				boolean isThereOtherProject = false;
				// Takes the first project in the group whose name differs from the current one and
				// ignores any later ones.
				for (CbtProjectBasicDetails project : getProjectGroup().getProjectDetails()) {
					if (!project.getName().equals(getProjectName())) {
						nextProjectType = project.getType();
						nextProject = project;
						isThereOtherProject = true;
						break;
					}

				}
				if (isThereOtherProject) {
					// nextProject is always set whenever isThereOtherProject is true, so only the
					// state check decides here.
					if (nextProject != null && nextProject.getState() == TransitionSessionState.PREPARATION) {
						String buttonText;
						buttonText = getMessages().configurePrimaryProject();

						// The label defaults to the primary text and switches only when the other
						// project's type is "SECONDARY", ignoring case.
						if (nextProjectType.equalsIgnoreCase("SECONDARY")) {
							buttonText = getMessages().configureSecondaryProject();
						}
						configureNextProjectButton.setText(buttonText);
						configureNextProjectButton.show();
					} else {
						// don't show
						configureNextProjectButton.hide();
					}
				} else {
					// don't show
					configureNextProjectButton.hide();
				}
			}
			
		} else {
			// don't show
			configureNextProjectButton.hide();
		}
		
		
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.FLEXIBLE_CONFIGURATION_STEP;
	}

	@Override
	public void validateAndGoToNextPage() {
		// Leaves for the dashboard when the save succeeds or there are no changes; a failed save
		// reloads the page instead of navigating.
		SaveActionCallback<Void> saveCallback = new SaveActionCallback<Void>() {

			@Override
			public void onSaveSuccess(Void result) {
				navigateToDashboard();
			}

			@Override
			public void onSaveFailure(Throwable caught) {
				refreshAll();
			}

			@Override
			public void onNoChangesToSave() {
				navigateToDashboard();

			}
		};
		storageConfigurationPortalView.saveConfigurations(getProjectName(), "", saveCallback, ClientUtils.getRootViewPort());
	}

	@Override
	public void validateAndGoToPreviousPage() {
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				navigateToPreviousPage();

			}

			@Override
			public void onClickNo() {
			}
		};
		// Navigates back only on Yes; No leaves the page and its unsaved edits untouched.
		storageConfigurationPortalView.warnUnsavedChanges(callback, configMsg.unsavedConfigMsg());
	}

	@Override
	public void handleRefreshButtonClick() {
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				refreshAll();
			}

			@Override
			public void onClickNo() {
			}
		};
		storageConfigurationPortalView.warnUnsavedChanges(callback, configMsg.unsavedConfigMsg());
	}

	/* check for the dirty data on close tab */
	@Override
	public void actionOnTabClose(final TabCloseActionCallback callback) {
		// Both answers are passed on to the caller's callback, so the tab controller decides
		// whether the tab closes.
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
		storageConfigurationPortalView.warnUnsavedChanges(confirmCallback, configMsg.unsavedConfigMsg());
	}

	@Override
	public void handleBreadCrumbClick(final TransitionCbtWizardEnum wizardPage) {
		ConfirmActionCallback callback = new ConfirmActionCallback() {

			@Override
			public void onClickYes() {
				navigateToTargetPage(wizardPage);

			}

			@Override
			public void onClickNo() {
			}
		};
		storageConfigurationPortalView.warnUnsavedChanges(callback, configMsg.unsavedConfigMsg());
	}

	/**
	 * Configure other project
	 * 
	 */
	private void configureAnotherProject() {
		for (CbtProjectBasicDetails subproject : getProjectGroup().getProjectDetails()) {
			if (!subproject.getName().equals(getProjectName())) {
				getProjectGroup().setCurrentConfiguredProjectName(subproject.getName());
				break;
			}
		}
		EntryModel entry = new EntryModel(getProjectGroup().getCurrentConfiguredProjectName(), MigrationType.CBT,
				TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, new IPConfigurationView(getProjectGroup()
						.getCurrentConfiguredProjectName()), true);
		TabPanelController.goTo(entry);
	}

}
