package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.TransitionWizardStepFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.widget.NavigationButtonBar;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.CbtProjectDetailsGroupInfo;

/**
 * Base of the copy-based wizard pages: breadcrumbs of the seven steps, the project summary, the
 * navigation bar (back and next run the page's validation, which then moves on), and the page's
 * own center panel. Pages of an existing project load the project's details first.
 */
public abstract class AbstractCbtWizardContainer extends AbstractWizardContainer implements TabItemSelection {

	private static final String SEPARATOR = "/";

	/** Height of the north panel (breadcrumbs, heading, summary, buttons). */
	private static final int NORTH_PANEL_HEIGHT = 180;

	private static final int BASIC_CENTER_PANEL_HEIGHT = 350;

	private final NavigationButtonBar buttonBar = new NavigationButtonBar();

	private final Text projectNameDesc = new Text();
	private final Text projectGroupDesc = new Text();
	private final Text sourceControllerDesc = new Text();
	private final Text targetClusterDesc = new Text();
	private final Text targetSvmDesc = new Text();

	private boolean showProjectSummary = true;

	/** Name of the (sub-)project the page works on; null while a new project is being made. */
	private String projectName;

	private CbtProjectBasicDetails cbtProject = new CbtProjectBasicDetails();

	private CbtProjectDetailsGroupInfo projectGroup = new CbtProjectDetailsGroupInfo();

	/**
	 * Builds the page: call it once, when the page is rendered.
	 */
	@Override
	protected void initialize() {
		ContentPanel rootPanel = new ContentPanel();
		rootPanel.setHeaderVisible(false);
		rootPanel.setLayout(new BorderLayout());
		BorderLayoutData north = new BorderLayoutData(Style.LayoutRegion.NORTH, NORTH_PANEL_HEIGHT + 1, 100, 230);
		north.setMargins(new Margins(1));
		rootPanel.add(northPanelContainer(), north);
		BorderLayoutData center = new BorderLayoutData(Style.LayoutRegion.CENTER);
		center.setMargins(new Margins(2));
		rootPanel.add(getCenterPanelContent(), center);
		setLayout(new FitLayout());
		add(rootPanel);
		getBackButton().addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				validateAndGoToPreviousPage();
			}
		});
		getNextButton().addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				validateAndGoToNextPage();
			}
		});
	}

	@Override
	protected LayoutContainer northPanelContainer() {
		LayoutContainer north = new LayoutContainer();
		north.setLayout(new RowLayout(Style.Orientation.VERTICAL));
		north.add(getBreadCrumbLayout(), new RowData(1, 0.2, new Margins(0)));
		north.add(getHeadingMessage(), new RowData(1, 0.35, new Margins(4)));
		if (this.showProjectSummary) {
			north.add(getProjectSummaryLayout(), new RowData(1, 0.45, new Margins(4)));
		}
		north.add(this.buttonBar);
		return north;
	}

	/** The steps before the current one are links back (after a warning); the others are text. */
	private LayoutContainer getBreadCrumbLayout() {
		LayoutContainer panel = new LayoutContainer();
		panel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
		TransitionCbtWizardEnum current = getCurrentWizardStep();
		double width = 0.96 / TransitionCbtWizardEnum.values().length;
		for (final TransitionCbtWizardEnum step : TransitionCbtWizardEnum.values()) {
			TransitionStyleEnum style = step.getStepPosition() < current.getStepPosition()
					? TransitionStyleEnum.PREVIOUS_PAGE_STYLE
					: step == current ? TransitionStyleEnum.CURRENT_PAGE_STYLE : TransitionStyleEnum.NEXT_PAGE_STYLE;
			Anchor crumb = ClientUtils.createAnchorButton(step.getWizardStep(), style.getStyleName());
			crumb.ensureDebugId("wizard-" + step.getWizardStep());
			if (step.getStepPosition() < current.getStepPosition()) {
				crumb.addClickHandler(new ClickHandler() {
					@Override
					public void onClick(ClickEvent event) {
						handleBreadCrumbClick(step);
					}
				});
			}
			panel.add(crumb, new RowData(width, 1, new Margins(4)));
		}
		return panel;
	}

	private LayoutContainer getProjectSummaryLayout() {
		LayoutContainer panel = new LayoutContainer();
		panel.setBorders(true);
		panel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
		Text method = new Text(getMessages().transitionCBTDescription());
		this.projectNameDesc.ensureDebugId("projectName");
		this.projectGroupDesc.ensureDebugId("projectGroup");
		this.sourceControllerDesc.ensureDebugId("sourceController");
		this.targetClusterDesc.ensureDebugId("targetCluster");
		this.targetSvmDesc.ensureDebugId("targetSvm");
		panel.add(ClientUtils.addLableToWidget(getMessages().migrationMethodTypeKey(), method), new RowData(0.2, 1));
		panel.add(ClientUtils.addLableToWidget(getMessages().projectNameKey(), this.projectNameDesc), new RowData(0.2, 1));
		panel.add(ClientUtils.addLableToWidget(getMessages().projectGroupKey(), this.projectGroupDesc), new RowData(0.2, 1));
		panel.add(ClientUtils.addLableToWidget(getMessages().sourceControllerKey(), this.sourceControllerDesc),
				new RowData(0.2, 1));
		panel.add(ClientUtils.addLableToWidget(getMessages().targetClusterKey(), this.targetClusterDesc), new RowData(0.2, 1));
		panel.add(ClientUtils.addLableToWidget(getMessages().targetSvmKey(), this.targetSvmDesc), new RowData(0.2, 1));
		return panel;
	}

	/**
	 * Loads the project's details and its group (a project being made has none yet), shows them
	 * in the summary, then loads the page's own data.
	 */
	@Override
	public void loadProjectData() {
		if (this.projectName == null) {
			loadCenterPanelData();
			return;
		}
		ClientUtils.maskView(getMessages().retrieveProjectInfo());
		Util.getSessionServiceProxy().getCBTProjectBasicDetails(this.projectName,
				new AsyncCallback<CbtProjectBasicDetails>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(CbtProjectBasicDetails project) {
						if (project != null) {
							setCbtProject(project);
							AbstractCbtWizardContainer.this.projectNameDesc.setText(project.getName());
							String controller = project.getControllerName7Mode();
							if (project.getvFilerName() != null) {
								controller = controller + SEPARATOR + project.getvFilerName();
							}
							AbstractCbtWizardContainer.this.sourceControllerDesc.setText(ClientUtils.convertToString(controller));
							AbstractCbtWizardContainer.this.targetClusterDesc.setText(ClientUtils.convertToString(project
									.getClusterName()));
							AbstractCbtWizardContainer.this.targetSvmDesc.setText(ClientUtils.convertToString(project
									.getvServer()));
						}
						loadProjectGroup();
					}
				});
	}

	private void loadProjectGroup() {
		Util.getSessionServiceProxy().getCBTProjectDetails(this.projectName,
				new AsyncCallback<CbtProjectDetailsGroupInfo>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(CbtProjectDetailsGroupInfo group) {
						ClientUtils.unmaskView();
						if (group != null) {
							AbstractCbtWizardContainer.this.projectGroup = group;
							AbstractCbtWizardContainer.this.projectGroupDesc.setText(group.getProjectGroupName());
						}
						loadCenterPanelData();
					}
				});
	}

	/** Adds a refresh button to the right of the navigation bar. */
	public void addRefreshButton() {
		Button refreshButton = new Button(getMessages().dashRefresh());
		refreshButton.ensureDebugId("refreshButton");
		refreshButton.setIconStyle("refreshIconStyle");
		refreshButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				handleRefreshButtonClick();
			}
		});
		this.buttonBar.addComponentFromRight(refreshButton);
	}

	/** Opens the page of the next step for this project. */
	public void navigateToNextPage() {
		navigateToTargetPage(getCurrentWizardStep().getNextTargetWizardStep());
	}

	/** Opens the page of the previous step for this project. */
	public void navigateToPreviousPage() {
		navigateToTargetPage(getCurrentWizardStep().getPreviousTargetWizardStep());
	}

	/** Opens the page of the step for this project, in the project's tab. */
	public void navigateToTargetPage(TransitionCbtWizardEnum wizardStep) {
		LayoutContainer page = TransitionWizardStepFactory.getCbtWizardViewInstance(wizardStep, this.projectName);
		TabPanelController.goTo(page, this.projectName);
	}

	/** Going back to an earlier step leaves this page's unsaved changes: asks first. */
	public void handleBreadCrumbClick(final TransitionCbtWizardEnum wizardPage) {
		ClientUtils.warnUnsavedChanges(new ConfirmActionCallback() {
			@Override
			public void onClickYes() {
				navigateToTargetPage(wizardPage);
			}

			@Override
			public void onClickNo() {
			}
		}, getMessages().breadCrumbSwitchGenericWarning());
	}

	/** @return the height left for the center panel below the north panel (at least 350) */
	protected int getCenterPanelHeight() {
		int height = Window.getClientHeight() - NORTH_PANEL_HEIGHT - 120;
		return height > BASIC_CENTER_PANEL_HEIGHT ? height : BASIC_CENTER_PANEL_HEIGHT;
	}

	/**
	 * The wizard is done: closes its tab and opens the dashboard on the project's group and
	 * project.
	 */
	protected void navigateToDashboard() {
		TransitionDashboardSummaryView summaryView = new TransitionDashboardSummaryView(
				this.projectGroup.getProjectGroupName(), this.projectName);
		TabPanel tabPanel = ClientUtils.getTabPanel();
		tabPanel.remove(tabPanel.getSelectedItem());
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.DASHBOARD, summaryView, true));
	}

	@Override
	public void loadOnTabSelection() {
	}

	@Override
	public void actionBeforeLooseFocus() {
	}

	public NavigationButtonBar getButtonBar() {
		return this.buttonBar;
	}

	protected Button getNextButton() {
		return this.buttonBar.getNextButton();
	}

	protected Button getBackButton() {
		return this.buttonBar.getBackButton();
	}

	public String getProjectName() {
		return this.projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public CbtProjectBasicDetails getCbtProject() {
		return this.cbtProject;
	}

	public void setCbtProject(CbtProjectBasicDetails cbtProject) {
		this.cbtProject = cbtProject;
	}

	public CbtProjectDetailsGroupInfo getProjectGroup() {
		return this.projectGroup;
	}

	/** @param showProjectSummary false for a page of a project not yet saved (no summary to show) */
	public void setShowProjectSummary(boolean showProjectSummary) {
		this.showProjectSummary = showProjectSummary;
	}

	/** @return the step this page is */
	public abstract TransitionCbtWizardEnum getCurrentWizardStep();

	/** Reloads all the page's data. */
	public abstract void refreshAll();

	/** What the refresh button does. */
	public abstract void handleRefreshButtonClick();

	/** Checks the page and, if it is right, saves it and goes to the next step. */
	public abstract void validateAndGoToNextPage();

	/** Goes back a step, after asking if changes would be lost. */
	public abstract void validateAndGoToPreviousPage();
}
