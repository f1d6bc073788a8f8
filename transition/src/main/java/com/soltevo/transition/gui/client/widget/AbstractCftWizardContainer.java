/*
 * Base class for the pages of a step-by-step wizard shown in a tab. It builds a border layout: a
 * north region holds a breadcrumb of all steps, a heading panel from the subclass, two rows of
 * labelled project fields and a navigation button bar, and the center region holds a portal from
 * the subclass. initialize() must run before navigation, because it records the current step and
 * takes the back and next buttons from the bar. Back and next clicks run subclass validation and
 * then move through the step enum's containers via TabPanelController. loadProjectData fetches
 * project details asynchronously, fills the fields and then calls the subclass's loadData.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayoutData;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.soltevo.transition.gui.client.custom.BasicContentPanel;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.views.TransitionDashboardSummaryView;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

public abstract class AbstractCftWizardContainer extends LayoutContainer implements TabItemSelection {

	/** The Constant DEFAULT_ELLIPSE_POSITION. */
	private static final int DEFAULT_ELLIPSE_POSITION = 40;

	private static final String DEBUG_ID_REFRESH_BUTTON = "refreshButton";
	
	private static final String SEPARATOR = "/";
	
	/** Height of the top panel. */
	private static final int NORTH_PANEL_HEIGHT = 180;
	
	private static final int BASIC_CENTER_PANEL_HEIGHT = 350;
	
	
	/**
	 * initialize() reads the back and next buttons from this bar and attaches listeners to them.
	 * Replacing the bar through setButtonBar after initialize leaves those listeners on the old
	 * bar's buttons.
	 */
	private NavigationButtonBar buttonBar = new NavigationButtonBar();

	/** The north panel. */
	private ContentPanel northPanel;
	
	/** The north data panel. */
	private ContentPanel northDataPanel;
	
	/** The next button. */
	private Button nextButton;
	
	/** The back button. */
	private Button backButton;
	
	/** The copy free wizard page. */
	private CftWizardEnum copyFreeWizardPage;

	/** Description text of Migration method. */
	private final Text migrationMethodTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);

	/** Description text of target cluster. */
	private final Text targetClusterTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);

	/** Description text of source controller. */
	private final Text sourceControllerTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);

	/** Description text of target node. */
	private final Text targetNodeTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);

	/** Description text of project group. */
	private final Text projectGroupTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);

	/** Description text of project name. */
	private final Text projectNameTypeDesc = new DefaultEllipseText(DEFAULT_ELLIPSE_POSITION);
	
	/**
	 * Project identifier handed to every wizard container opened through TabPanelController and
	 * used in the project-details request. It stays null until setActiveProject is called.
	 */
	private String activeProject;

	/**
	 * Starts as an empty project and is replaced by the result of loadProjectData. On the
	 * configuration-planning step, navigateToNextPage reads the group and name from it.
	 */
	protected TransitionCftProject cftProject = new TransitionCftProject();

	private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	/**
	 * Calls the subclass hooks getCurrentWizardStep, getHeadingMessage and getCenterPanelContent
	 * while building, so any state they rely on must exist before this runs. The step is stored
	 * first because the breadcrumb built inside northPanelContainer compares every step against
	 * it. The buttons are fetched before the listeners are attached near the end.
	 */
	public final void initialize() {
		// step indicator. it will always be constant.
		copyFreeWizardPage = getCurrentWizardStep();
		ContentPanel rootPanel = new ContentPanel();
		rootPanel.setHeaderVisible(false);
		rootPanel.setSize("100%", "100%");
		rootPanel.setLayout(new BorderLayout());
		// The north region starts 181 px tall, bounded between 100 and 230 px. Turning split off
		// stops the user from dragging its edge.
		BorderLayoutData northLayoutData = new BorderLayoutData(Style.LayoutRegion.NORTH, 181, 100, 230);
		northLayoutData.setMargins(new Margins(1));
		northLayoutData.setSplit(false);
		nextButton = buttonBar.getNextButton();
		backButton = buttonBar.getBackButton();
		northPanel = new ContentPanel();
		northPanel.setHeaderVisible(false);
		northPanel.setBodyBorder(false);
		northPanel.setBorders(false);
		VBoxLayout northLayout = new VBoxLayout();
		northLayout.setPadding(new Padding(0, 5, 5, 5));
		northLayout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
		northPanel.setLayout(northLayout);
		northPanel.add(northPanelContainer(), new FlowData(10));
		rootPanel.add(northPanel, northLayoutData);
		Portal portal = getCenterPanelContent();
		BorderLayoutData center = new BorderLayoutData(Style.LayoutRegion.CENTER);
		center.setMargins(new Margins(2));
		rootPanel.add(portal, center);
		add(rootPanel, new FlowData(5));
		// FitLayout makes the root panel fill this container.
		setLayout(new FitLayout());
		addNavigationButtonBarCallBack();
		// The migration-method field gets a fixed message here, while the other five description
		// fields are filled from the server in loadProjectData.
		migrationMethodTypeDesc.setText(messages.transitionCFTDescription());
	}
	
	/**
     * @return given panel with data from server side.
     */
    protected abstract Portal getCenterPanelContent();
	
	/**
	 * Gets the button bar.
	 *
	 * @return the button bar
	 */
	public NavigationButtonBar getButtonBar() {
		return buttonBar;
	}

	/**
	 * Sets the button bar.
	 *
	 * @param buttonBar the new button bar
	 */
	public void setButtonBar(NavigationButtonBar buttonBar) {
		this.buttonBar = buttonBar;
	}
	
	/**
	 * Adds the navigation button bar call back.
	 */
	private void addNavigationButtonBarCallBack() {
		
		// A click navigates only when the subclass validation returns true. The buttons' enabled
		// state is not changed here.
		backButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

			public void handleEvent(BaseEvent be) {
				// check for enable/disable condition in basic case.
				if (validationForBackButton()) {
					navigateToPreviousPage();
				}
			}

		});

		nextButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// check for disable/enable condition.
				if (validationForNextButton()) {
					navigateToNextPage();
				}
			}
		});
	}

    /**
     * Navigate to previous page.
     */
    public void navigateToPreviousPage() {
		// The active project is passed only when both the current step's target and the previous
		// container are wizard containers. If either is some other kind of container, it is opened
		// without the project.
		if (copyFreeWizardPage.getTargetContainer() instanceof AbstractCftWizardContainer) {
			if (copyFreeWizardPage.getPreviousContainer() instanceof AbstractCftWizardContainer) {
				AbstractCftWizardContainer abstractLayoutContainer = (AbstractCftWizardContainer) copyFreeWizardPage
                            .getPreviousContainer();
				TabPanelController.goTo(abstractLayoutContainer, getActiveProject());
			} else {
				TabPanelController.goTo(copyFreeWizardPage.getPreviousContainer());
			}
		} else {
			TabPanelController.goTo(copyFreeWizardPage.getPreviousContainer());
		}
	}
	
	/**
	 * Navigate to next page.
	 */
	public void navigateToNextPage() {
        // The configuration-planning step is treated as the last one. Steps are compared by step
        // indicator. Instead of a next wizard page, a dashboard summary for the loaded project's
        // group and name opens.
        if (CftWizardEnum.CONFIGURATION_PLANNING.getStepIndicator() == copyFreeWizardPage.getStepIndicator()) {
            String grpName = cftProject.getActiveProjectGroup();
            String projectName = cftProject.getActiveProjectName();
            TransitionDashboardSummaryView summaryView = new TransitionDashboardSummaryView(grpName, projectName);
            EntryModel model = new EntryModel(TransitionTabEnum.DASHBOARD, summaryView, true);
            TabPanel tabPanel = ClientUtils.getTabPanel();
            // The currently selected tab, the wizard, is removed before the dashboard entry is
            // opened, so the wizard does not stay open beside it.
            tabPanel.remove(tabPanel.getSelectedItem());
            TabPanelController.goTo(model);
        } else {
            // The type test is on the current step's target container, while the container opened
            // is the step's next container, opened with the active project.
            if (copyFreeWizardPage.getTargetContainer() instanceof AbstractCftWizardContainer) {

                AbstractCftWizardContainer abstractLayoutContainer = (AbstractCftWizardContainer) copyFreeWizardPage
                        .getNextContainer();
                TabPanelController.goTo(abstractLayoutContainer, getActiveProject());
            } else {
                TabPanelController.goTo(copyFreeWizardPage.getNextContainer());
            }
        }
	}

	/**
	 * Gets the next button.
	 *
	 * @return the next button
	 */
	protected Button getNextButton() {
		return nextButton;
	}

	/**
	 * Gets the back button.
	 *
	 * @return the back button
	 */
	protected Button getBackButton() {
		return backButton;
	}

	/**
	 * Gets the north data panel.
	 *
	 * @return the north data panel
	 */
	public ContentPanel getNorthDataPanel() {
		return northDataPanel;
	}

	/**
	 * Creates the north panel container.
	 *
	 * @return the layout container
	 */
	private LayoutContainer northPanelContainer() {
		// Stacks three rows in the 180 px panel: breadcrumb 20%, heading 35% and project details
		// 45%, which is 36, 63 and 81 px. The button bar is appended last with no row data. This
		// also assigns northDataPanel, so getNorthDataPanel returns null before initialize.
		ContentPanel northMainPanel = new BasicContentPanel();
		northMainPanel.setBorders(true);
		VBoxLayout northPanelLayout = new VBoxLayout();
		northPanelLayout.setPadding(new Padding(0));
		northPanelLayout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
		northMainPanel.setLayout(northPanelLayout);

		// left upper panel
		northDataPanel = new BasicContentPanel();
		// Margins of 1, 1, 5 and 1 px (top, right, bottom, left). Flex 1 lets the heading panel
		// take all the spare vertical space in the column.
		VBoxLayoutData vBoxData = new VBoxLayoutData(1, 1, 5, 1);
		vBoxData.setFlex(1);
		VBoxLayout westLayout = new VBoxLayout();
		westLayout.setPadding(new Padding(0));
		westLayout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
		northDataPanel.setLayout(westLayout);
		northDataPanel.add(getHeadingMessage());
		northMainPanel.add(northDataPanel, vBoxData);

		// right side upper panel.
		LayoutContainer projectInformationPanel = new LayoutContainer();
		projectInformationPanel.setBorders(false);
		projectInformationPanel.setWidth("100%");
		projectInformationPanel.setHeight(NORTH_PANEL_HEIGHT);
		RowLayout rowLayout = new RowLayout(Style.Orientation.VERTICAL);
		projectInformationPanel.setLayout(rowLayout);
		
		// managing the project bread crumb layout.
		projectInformationPanel.add(getProjectBreadCrumbLayout(), new RowData(1, 0.20, new Margins(0)));
		projectInformationPanel.add(northMainPanel, new RowData(1, 0.35, new Margins(0)));
		projectInformationPanel.add(projectInformationContainer(), new RowData(1, 0.45, new Margins(0)));

		projectInformationPanel.add(buttonBar);
		return projectInformationPanel;
	}

	/**
	 * Add refresh button to the button bar.
	 */
	public void addRefreshButton() {
		// initialize never calls this, so a subclass adds the refresh button only if it calls it.
		// Each call adds one more button. A click goes through refreshButtonHandler to the
		// subclass's refreshAll.
		Button refreshButton = new Button(messages.dashRefresh());
		refreshButton.setSize(80, 20);
		refreshButton.ensureDebugId(DEBUG_ID_REFRESH_BUTTON);
		refreshButton.setIconStyle("refreshIconStyle");
		refreshButton.setIconAlign(Style.IconAlign.LEFT);
		refreshButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(BaseEvent be) {
                refreshButtonHandler();
            }
        });
		getButtonBar().addComponentFromRight(refreshButton);
	}

	/**
	 * Creates the project information container.
	 *
	 * @return the layout container
	 */
	private LayoutContainer projectInformationContainer() {
		// Two rows, each half the height with 4 px margins: migration method, cluster and name on
		// the first, and controller, nodes and group on the second.
		LayoutContainer projectInformationPanel = new LayoutContainer();
		projectInformationPanel.setBorders(true);
		projectInformationPanel.setWidth("100%");
		
		RowLayout rowLayout = new RowLayout(Style.Orientation.VERTICAL);
		projectInformationPanel.setLayout(rowLayout);
		// inner panel
		projectInformationPanel.add(getProjectInfoLayoutFirstRow(), new RowData(1, 0.5, new Margins(4)));
		projectInformationPanel.add(getProjectInfoLayoutSecondRow(), new RowData(1, 0.5, new Margins(4)));
		return projectInformationPanel;
	}
	
	/**
	 * Each of the three label/value cells gets 0.35 of the row width. Debug ids are assigned to
	 * the shared description Text fields whenever this row is built.
	 */
	private LayoutContainer getProjectInfoLayoutFirstRow()
	{
		LayoutContainer projectInformationPanel = new LayoutContainer();
		projectInformationPanel.setBorders(false);
		projectInformationPanel.setWidth("100%");
		RowLayout rowLayout = new RowLayout(Style.Orientation.HORIZONTAL);
		projectInformationPanel.setLayout(rowLayout);
		migrationMethodTypeDesc.ensureDebugId("migrationMethodType");
		targetClusterTypeDesc.ensureDebugId("targetCluster");
		projectNameTypeDesc.ensureDebugId("projectName");
		projectInformationPanel.add(
				ClientUtils.addLableToWidget(messages.migrationMethodTypeKey(), migrationMethodTypeDesc),
				new RowData(0.35, 1, new Margins(4)));
		projectInformationPanel.add(
				ClientUtils.addLableToWidget(messages.targetClusterKey(), targetClusterTypeDesc),
				new RowData(0.35, 1, new Margins(4)));
		// project name and group.
		projectInformationPanel
				.add(ClientUtils.addLableToWidget(messages.projectNameKey(), projectNameTypeDesc),
						new RowData(0.35, 1, new Margins(4)));
		projectInformationPanel.layout();
		return projectInformationPanel;
	}
	
	private LayoutContainer getProjectInfoLayoutSecondRow(){
		LayoutContainer projectInformationPanel = new LayoutContainer();
		projectInformationPanel.setBorders(false);
		projectInformationPanel.setWidth("100%");
		RowLayout rowLayout = new RowLayout(Style.Orientation.HORIZONTAL);
		projectInformationPanel.setLayout(rowLayout);
		sourceControllerTypeDesc.ensureDebugId("sourceController");
		targetNodeTypeDesc.ensureDebugId("targetNode");
		projectGroupTypeDesc.ensureDebugId("projectGroup");
		projectInformationPanel.add(
				ClientUtils.addLableToWidget(messages.sourceControllerKey(), sourceControllerTypeDesc),
				new RowData(0.35, 1, new Margins(4)));
		// target node
		projectInformationPanel.add(
				ClientUtils.addLableToWidget(messages.targetNodesKey(), targetNodeTypeDesc),
				new RowData(0.35, 1, new Margins(4)));
		// project group.
		projectInformationPanel
				.add(ClientUtils.addLableToWidget(messages.projectGroupKey(), projectGroupTypeDesc),
						new RowData(0.35, 1, new Margins(4)));
		projectInformationPanel.layout();
		return projectInformationPanel;
	}
	
	private LayoutContainer getProjectBreadCrumbLayout(){
		LayoutContainer projectInformationPanel = new LayoutContainer();
		projectInformationPanel.setBorders(false);
		projectInformationPanel.setWidth("100%");
		RowLayout rowLayout = new RowLayout(Style.Orientation.HORIZONTAL);
		projectInformationPanel.setLayout(rowLayout);
		// Divides 0.96 of the row width evenly among all steps. With four steps, each breadcrumb
		// gets 0.24.
		double eachBreadCrumbFactor = 0.96 / CftWizardEnum.numberOfItems();
		
        for (final CftWizardEnum wizardPage : CftWizardEnum.values()) {
            // Steps are laid out in enum declaration order. Only steps before the current one get
            // a click handler, which asks for confirmation before jumping. The current step and
            // later steps are styled anchors that do nothing when clicked.
            if (wizardPage.getStepIndicator() < copyFreeWizardPage.getStepIndicator()) {

                Anchor button = ClientUtils.createAnchorButton(wizardPage.getDescription(),
                        TransitionStyleEnum.PREVIOUS_PAGE_STYLE.getStyleName());
                button.ensureDebugId("wizard-" + wizardPage.getDescription());
                button.addClickHandler(new ClickHandler() {
                    public void onClick(ClickEvent event) {
                        handleBreadCrumbClick(wizardPage);
                    }
                });
                projectInformationPanel.add(button, new RowData(eachBreadCrumbFactor, 1, new Margins(4)));
            } else if (wizardPage.getStepIndicator() == copyFreeWizardPage.getStepIndicator()) {
                Anchor button = ClientUtils.createAnchorButton(wizardPage.getDescription(),
                        TransitionStyleEnum.CURRENT_PAGE_STYLE.getStyleName());
                button.ensureDebugId("wizard-" + wizardPage.getDescription());
                projectInformationPanel.add(button, new RowData(eachBreadCrumbFactor, 1, new Margins(4)));
            } else {
                Anchor button = ClientUtils.createAnchorButton(wizardPage.getDescription(),
                        TransitionStyleEnum.NEXT_PAGE_STYLE.getStyleName());
                button.ensureDebugId("wizard-" + wizardPage.getDescription());
                projectInformationPanel.add(button, new RowData(eachBreadCrumbFactor, 1, new Margins(4)));
            }
        }
        projectInformationPanel.layout();
		
		return projectInformationPanel;
	}

	/**
	 * Gets the target cluster type desc.
	 *
	 * @return the target cluster type desc
	 */
	private Text getTargetClusterTypeDesc() {
		return targetClusterTypeDesc;
	}

	/**
	 * Gets the source controller type desc.
	 *
	 * @return the source controller type desc
	 */
	private Text getSourceControllerTypeDesc() {
		return sourceControllerTypeDesc;
	}

	/**
	 * Gets the target node type desc.
	 *
	 * @return the target node type desc
	 */
	public Text getTargetNodeTypeDesc() {
		return targetNodeTypeDesc;
	}

	/**
	 * Gets the project group type desc.
	 *
	 * @return the project group type desc
	 */
	private Text getProjectGroupTypeDesc() {
		return projectGroupTypeDesc;
	}

	/**
	 * Gets the project name type desc.
	 *
	 * @return the project name type desc
	 */
	private Text getProjectNameTypeDesc() {
		return projectNameTypeDesc;
	}

	/**
	 * Gets the messages.
	 *
	 * @return the messages
	 */
	protected TransitionMessages getMessages() {
		return messages;
	}

	/** Load data from the server. */
	public abstract void loadData();
	
	/**
     * loads data like target node & controller information from the server.
     */
    protected void loadProjectData() {
        // The view stays masked for the duration of the request, and both outcomes unmask it
        // first.
        ClientUtils.maskView(messages.retrieveProjectInfo());
        Util.getSelectSourceSystemServiceProxy().getProjectDetails(getActiveProject(),
                new AsyncCallback<TransitionCftProject>() {
                    @Override
                    public void onFailure(Throwable error) {
                        ClientUtils.unmaskView();
                        // On failure, loadData is not called, so the subclass's data is not
                        // loaded.
                        handleException(error);
                    }

                    @Override
                    public void onSuccess(TransitionCftProject project) {
                        ClientUtils.unmaskView();
                        // When the server returns null, the fields keep their previous text, but
                        // loadData below still runs.
                        if (project != null) {
                            setCftProject(project);
                            getProjectNameTypeDesc().setText(project.getActiveProjectName());
                            getProjectGroupTypeDesc().setText(project.getActiveProjectGroup());
                            // A controller name is null when its info is absent. The source field
                            // is set only when both names are non-blank, as in name1/name2;
                            // otherwise it keeps its previous text.
                            String controller1Name = project.getController1Info() == null ? null : project
                                    .getController1Info().getControllerName();
                            String controller2Name = project.getController2Info() == null ? null : project
                                    .getController2Info().getControllerName();

                            if (!ClientUtils.isBlank(controller1Name) && !ClientUtils.isBlank(controller2Name)) {
                                String sourcePair = controller1Name + SEPARATOR + controller2Name;
                                getSourceControllerTypeDesc().setText(sourcePair);
                            }
                            // The cluster field is always overwritten and becomes empty when no
                            // cluster information exists.
                            String clusterName = (project.getClusterInformation() == null) ? "" : project
                                    .getClusterInformation().getClusterName();
                            getTargetClusterTypeDesc().setText(clusterName);
                            String node1Name = (project.getNodeMapping1Info() == null) ? "" : project
                                    .getNodeMapping1Info().getNodeName();
                            String node2Name = (project.getNodeMapping2Info() == null) ? "" : project
                                    .getNodeMapping2Info().getNodeName();
                            // Clearing first means a missing or blank node leaves the field empty
                            // rather than showing an earlier pair.
                            getTargetNodeTypeDesc().setText("");
                            if (!ClientUtils.isBlank(node1Name) && !ClientUtils.isBlank(node2Name)) {
                                String nodePair = node1Name + SEPARATOR + node2Name;
                                getTargetNodeTypeDesc().setText(nodePair);
                            }
                        }
                        // load the data.
                        loadData();
                    }
                });
    }
	
	protected int getWindowHeight() {
		return Window.getClientHeight();
	}
	
	protected int getCenterPanelHeight() {
		// Subtracts the 180 px north panel and 120 px more from the window height, with a floor of
		// 350. For example, an 800 px window gives 500, and a 600 px window gives 300, which is
		// raised to 350.
		int height = getWindowHeight() - NORTH_PANEL_HEIGHT - 120;
		return height > BASIC_CENTER_PANEL_HEIGHT ? height : BASIC_CENTER_PANEL_HEIGHT;
	}
	
	/**
	 * Gets the heading message.
	 *
	 * @return the heading message
	 */
	public abstract LayoutContainer getHeadingMessage();


	/**
	 * Gets the current wizard step.
	 *
	 * @return the current wizard step
	 */
	public abstract CftWizardEnum getCurrentWizardStep();

	/**
	 * Validation for next button.
	 *
	 * @return true, if successful
	 */
	public abstract boolean validationForNextButton();

	/**
	 * Validation for back button.
	 *
	 * @return true, if successful
	 */
	public abstract boolean validationForBackButton();
	
	
	/**
     * Implement actions to refresh all data in the current view.
     */
    public abstract void refreshAll();

	public TransitionCftProject getCftProject() {
		return cftProject;
	}

	public void setCftProject(TransitionCftProject cftProject) {
		this.cftProject = cftProject;
	}
	
	/**
	 * Navigates to the next page.
	 */
	protected void goToNextPage() {
		// Navigates only when the current step's target is a wizard container, and does nothing
		// otherwise. Unlike navigateToNextPage, it has no special case for the last step.
		if (copyFreeWizardPage.getTargetContainer() instanceof AbstractCftWizardContainer) {
			AbstractCftWizardContainer abstractLayoutContainer = (AbstractCftWizardContainer) copyFreeWizardPage
					.getNextContainer();
			TabPanelController.goTo(abstractLayoutContainer, getActiveProject());
		}

	}
	
	protected void handleException(Throwable error) {
        // The session-timeout handler gets the error first. If it reports the error as handled, no
        // dialog is shown.
        if (TransitionSessionTimeOutUtil.handleFailure(error)) {
            return;
        }
        // Only TransitionGUIException messages are shown to the user. Any other error produces no
        // dialog.
        if (error instanceof TransitionGUIException) {
            MessageBoxUtil.showErrorDialog(error.getMessage());
        }
    }

	public String getActiveProject() {
		return activeProject;
	}

	public void setActiveProject(String activeProject) {
		this.activeProject = activeProject;
	}
	
	@Override
	public void actionBeforeLooseFocus() {
	    
	}
	
	/**
	 * A button with item id "yes" calls onCloseOk. Any other button calls onCloseNo, so each
	 * answer runs exactly one of the two callbacks.
	 */
	public void showTabCloseDialogBox(final TabCloseActionCallback callback, String closeTabDescription) {
		MessageBox messageBox = MessageBoxUtil.showWarningDialog(messages.warning(), closeTabDescription);
		messageBox.addCallback(new Listener<MessageBoxEvent>() {

			@Override
			public void handleEvent(MessageBoxEvent be) {
				if ("yes".equals(be.getButtonClicked().getItemId())) {
					callback.onCloseOk();
				} else {
					callback.onCloseNo();
				}
			}
		});
		messageBox.show();
	}
	
	/**
	 * refresh this page
	 */
	public void refreshButtonHandler() {
		 refreshAll();
	}
	
	public void handleBreadCrumbClick(final CftWizardEnum wizardPage) {
	    // The jump happens only when the user answers yes. Any other answer leaves the current
	    // page unchanged.
	    MessageBox messageBox = MessageBoxUtil.showWarningDialog(messages.warning(), messages.breadCrumbSwitchGenericWarning());
        messageBox.addCallback(new Listener<MessageBoxEvent>() {
            @Override
            public void handleEvent(MessageBoxEvent be) {
                if ("yes".equals(be.getButtonClicked().getItemId())) {
                    navigateToTargetPage(wizardPage);
                }
            }
        });
        messageBox.show();
	}
	
	/**
     * navigate to target page
     */
    public void navigateToTargetPage(CftWizardEnum wizardPage) {
        // Jumps straight to the chosen step's target container. The active project is passed along
        // when that container is a wizard container, and left out otherwise.
        if (wizardPage.getTargetContainer() instanceof AbstractCftWizardContainer) {

            AbstractCftWizardContainer abstractLayoutContainer = (AbstractCftWizardContainer) wizardPage
                    .getTargetContainer();
            TabPanelController.goTo(abstractLayoutContainer, getActiveProject());
        } else {
            TabPanelController.goTo(wizardPage.getTargetContainer());
        }
    }
}
