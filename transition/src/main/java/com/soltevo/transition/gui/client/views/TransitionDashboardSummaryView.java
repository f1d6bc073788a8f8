/*
 * Shows a two-pane dashboard: a west tree of project groups with their projects, and a center area
 * that shows either a group's summary page or a project's CBT or CFT dashboard. The selected group
 * and project names are the shared state. Tree clicks, the summary page's callback and the
 * constructor set them, and loadDashboardContentView turns them into the tree selection and the
 * center content. Every completed load of the tree store's loader runs loadDashboardContentView,
 * so actions that change groups or projects adjust the names and then reload the store. The tree
 * panel is only obtained in onRender, so the reload paths need the view to have been rendered
 * first.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.LoadEvent;
import com.extjs.gxt.ui.client.data.Loader;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.event.TreePanelEvent;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowData;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.extjs.gxt.ui.client.widget.treepanel.TreePanel;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.DashboardClientUtils;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.cbt.TransitionCBTDashboardView;
import com.soltevo.transition.gui.client.views.cft.TransitionCFTDashboardView;
import com.soltevo.transition.gui.client.widget.DashboardTreePanel;
import com.soltevo.transition.gui.shared.ProjectGroupTreeModel;
import com.soltevo.transition.gui.shared.ProjectTreeModel;

import java.util.List;

/**
 * Used as a tab's content: the TabItemSelection hooks reload the tree when the tab is selected and
 * cancel the CBT timer when the tab closes or loses focus.
 */
public class TransitionDashboardSummaryView extends LayoutContainer implements TabItemSelection {

	private ContentPanel westPanel;

	/**
	 * Taken from dashboardTreePanel in onRender and null until then. Its root items are expected
	 * to wrap ProjectGroupTreeModel beans and their children ProjectTreeModel beans, since
	 * loadDashboardContentView casts them that way.
	 */
	private TreePanel<BeanModel> projectGroupTreePanel;

	private final TransitionDashboardSummaryMessages summaryMessages = (TransitionDashboardSummaryMessages) GWT.create(TransitionDashboardSummaryMessages.class);
	private final TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);
	private final DashboardTreePanel dashboardTreePanel = new DashboardTreePanel();

	/**
	 * Name of the group to show; null or blank makes the next content load fall back to the first
	 * root group.
	 */
	private String selectedGroupName;
	/**
	 * Name of the project to show inside selectedGroupName; blank means the group's summary page
	 * is shown instead.
	 */
	private String selectedProjectName;
	private static final String MORE_ACTION_BUTTON_DEBUG_ID = "MoreActionButton";
	private static final String REFRESH_GROUP_BUTTON_DEBUG_ID = "RefreshGroupButton";

	private LayoutContainer centerPanelContainer;
	/**
	 * Created once and shared by every group summary load, so the same handlers serve each summary
	 * page.
	 */
	private ProjectGroupSummaryCallBack projectGroupSummaryCallBack;
	/**
	 * One summary view instance is reused; each time it is shown it is placed in a fresh
	 * fit-layout container.
	 */
	private ProjectGroupSummaryView projectGroupView;

	public TransitionDashboardSummaryView() {

	}

	/**
	 * Preselects a group and project so the first completed tree load shows that project's
	 * dashboard, or falls back the way loadDashboardContentView does for missing names.
	 */
	public TransitionDashboardSummaryView(String grpName, String projectName) {
		this.selectedGroupName = grpName;
		this.selectedProjectName = projectName;
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		ContentPanel rootPanel = new ContentPanel();
		rootPanel.setHeaderVisible(false);
		rootPanel.setSize("100%", "100%");
		rootPanel.setLayout(new BorderLayout());

		projectGroupTreePanel = dashboardTreePanel.getTreePanel();
		westPanel = new ContentPanel();
		westPanel.setHeaderVisible(true);
		westPanel.setFrame(false);
		westPanel.setHeadingHtml(summaryMessages.groupsHeading());
		westPanel.setBodyBorder(false);
		westPanel.setBorders(true);
		westPanel.setTopComponent(addTreePanelHeaderButton());
		// The west region starts 250 pixels wide and can be resized between 200 and 300.
		BorderLayoutData westLayoutData = new BorderLayoutData(Style.LayoutRegion.WEST, 250, 200, 300);
		VBoxLayout westLayout = new VBoxLayout();
		westLayout.setPadding(new Padding(0, 0, 0, 0));
		westLayout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
		westPanel.setLayout(westLayout);
		westPanel.add(projectGroupTreePanel, new FlowData(1));
		rootPanel.add(westPanel, westLayoutData);

		BorderLayoutData center = new BorderLayoutData(Style.LayoutRegion.CENTER);
		// Leaves a 5 pixel gap on the left, between the tree and the center content.
		center.setMargins(new Margins(0, 0, 0, 5));
		centerPanelContainer = DashboardClientUtils.createDashboardCenterPanelConatiner();
		rootPanel.add(centerPanelContainer, center);
		add(rootPanel, new FlowData(5));
		setLayout(new FitLayout());

		addProjectGroupTreePanelListener();
		projectGroupTreePanel.getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);
		// Without this load listener, refreshes would repopulate the tree but never update the
		// selection or the center content.
		loadTreePanel();

	}

	private ProjectGroupSummaryView getProjectGroupSummaryView() {
		if (projectGroupView == null) {
			projectGroupView = new ProjectGroupSummaryView();
		}
		return projectGroupView;
	}

	/**
	 * The refresh button reloads the tree store, and through the load listener this also redraws
	 * the center content. The More Actions menu expands or collapses every group node.
	 */
	private ButtonBar addTreePanelHeaderButton() {
		ButtonBar buttonBar = new ButtonBar();

		Button refreshProjectGroupButton = new Button(summaryMessages.refreshProjectGroup());
		refreshProjectGroupButton.setIconStyle(TransitionStyleEnum.REFRESH_ICON_STYLE.getStyleName());
		refreshProjectGroupButton.ensureDebugId(REFRESH_GROUP_BUTTON_DEBUG_ID);
		refreshProjectGroupButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				getProjectGroupsTreeModel().getStore().getLoader().load();

			}
		});
		buttonBar.add(refreshProjectGroupButton);

		Button btn = new Button("More Actions");
		btn.ensureDebugId(MORE_ACTION_BUTTON_DEBUG_ID);
		Menu menu = new Menu();
		MenuItem expandGroups = new MenuItem("Expand All");
		expandGroups.setIconStyle(TransitionStyleEnum.EXPAND_ICON_STYLE.getStyleName());
		expandGroups.addSelectionListener(new SelectionListener<MenuEvent>() {
			@Override
			public void componentSelected(MenuEvent ce) {
				getProjectGroupsTreeModel().expandAll();
			}
		});
		menu.add(expandGroups);

		MenuItem collapseGroups = new MenuItem("Collapse All");
		collapseGroups.setIconStyle(TransitionStyleEnum.COLLAPSE_ICON_STYLE.getStyleName());
		collapseGroups.addSelectionListener(new SelectionListener<MenuEvent>() {
			@Override
			public void componentSelected(MenuEvent ce) {
				getProjectGroupsTreeModel().collapseAll();
			}
		});
		menu.add(collapseGroups);

		btn.setMenu(menu);
		btn.setIconAlign(Style.IconAlign.RIGHT);

		buttonBar.setAlignment(Style.HorizontalAlignment.LEFT);
		buttonBar.add(btn);

		return buttonBar;
	}

	private void addProjectGroupTreePanelListener() {
		projectGroupTreePanel.addListener(Events.OnClick, new Listener<TreePanelEvent<BeanModel>>() {
			@Override
			public void handleEvent(TreePanelEvent<BeanModel> be) {

				if (be.getItem() == null) {
					// This means user has selected blank space on the tree panel.
					// So return
					return;
				}
				// Both names are cleared before the clicked bean is read, so clicking a group
				// drops any earlier project. A bean of neither type leaves nothing selected and
				// reloads no content.
				selectedProjectName = null;
				selectedGroupName = null;

				if (be.getItem().getBean() instanceof ProjectTreeModel) {
					// This means leaf level tree node is selected.
					ProjectTreeModel projectTreeModel = be.getItem().getBean();
					selectedGroupName = projectTreeModel.getProjectGrpName();
					selectedProjectName = projectTreeModel.getName();
					loadDashboardContentView();

				} else if (be.getItem().getBean() instanceof ProjectGroupTreeModel) {
					// This means project group tree node is selected.
					ProjectGroupTreeModel projectGroupTreeModel = be.getItem().getBean();
					selectedGroupName = projectGroupTreeModel.getName();
					loadDashboardContentView();

				}

			}
		});

	}

	/**
	 * Each handler adjusts the selected names before reloading the tree store, and the load
	 * listener then picks the page. A kept name is looked up again, a cleared project shows its
	 * group's summary, and cleared names show the first group.
	 */
	private ProjectGroupSummaryCallBack getProjectGroupSummaryCallBack() {
		if (projectGroupSummaryCallBack == null) {
			projectGroupSummaryCallBack = new ProjectGroupSummaryCallBack() {

				@Override
				public void onRefresh() {
					// The mask is shown before the reload; the group's page or the project's
					// dashboard that the load shows clears it once its own load has ended.
					ClientUtils.maskView(messages.retrievingProjectMsg());
					// refresh tree view
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

				@Override
				public void onProjectSelect(String projectName) {
					// Shows the project at once from the already loaded tree, keeping the current
					// group, without reloading the store.
					setSelectedProjectName(projectName);
					loadDashboardContentView();
				}

				@Override
				public void onProjectRename() {
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

				@Override
				public void onProjectMovedToAnotherGroup() {
					// The selected names are kept. A project that has left the group is not found
					// among its children after the reload, so that group's summary is shown.
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

				@Override
				public void onProjectDelete() {
					// Clearing the project makes the reload show the current group's summary.
					selectedProjectName = null;
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

				@Override
				public void onProjectGroupRename(String oldGroupName, String newGroupName) {
					// Uses the new name so the reloaded tree, which lists the group under that
					// name, still matches the selection.
					selectedGroupName = newGroupName;
					selectedProjectName = null;
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

				@Override
				public void onDeleteProjectGroup() {
					// Clearing both names makes the reload show the first group in the tree.
					selectedGroupName = null;
					selectedProjectName = null;
					getProjectGroupsTreeModel().getStore().getLoader().load();
				}

			};
		}
		return projectGroupSummaryCallBack;

	}

    @Override
    public void loadOnTabSelection() {
        // Masks and reloads so that returning to the tab shows fresh data; the load listener then
        // redraws the current selection.
        ClientUtils.maskView(messages.retrievingProjectMsg());
        getProjectGroupsTreeModel().getStore().getLoader().load();
    }

	private TreePanel<BeanModel> getProjectGroupsTreeModel() {
		return this.projectGroupTreePanel;
	}

	/**
	 * Only registers the listener; it then runs after every load of the store's loader, whichever
	 * reload path started it.
	 */
	private void loadTreePanel() {
		getProjectGroupsTreeModel().getStore().getLoader().addListener(Loader.Load, new Listener<LoadEvent>() {
			@Override
			public void handleEvent(LoadEvent be) {
				loadDashboardContentView();

			}
		});
	}

	/**
	 * Picks the center content from the selected names in three cases. No group shows the first
	 * root group. A group without a project shows that group's summary, or the first group if the
	 * name is no longer among the roots. A group with a project expands the group and shows the
	 * project's dashboard by its migration type. For example, group A with project P, where A now
	 * lists only Q, clears P and calls itself once, which then takes the group case and shows A's
	 * summary.
	 */
	private void loadDashboardContentView() {
		List<BeanModel> rootNodelList = projectGroupTreePanel.getStore().getRootItems();
		boolean selectFirstGroup = false;
		if (ClientUtils.isBlank(getSelectedGroupName())) {
			selectFirstGroup = true;
		} else if (ClientUtils.isBlank(getSelectedProjectName())) {
			boolean selectedGroupFound = false;
			for (BeanModel beanModel : rootNodelList) {
				ProjectGroupTreeModel projectGroupTreeModel = beanModel.getBean();
				String groupName = projectGroupTreeModel.getName();
				// selectedGroupName is not blank here, so equals is never called on null.
				if (selectedGroupName.equals(groupName)) {
					selectedGroupFound = true;
					// Select the current group node
					projectGroupTreePanel.getSelectionModel().select(beanModel, false);
					LayoutContainer layoutContainer = new LayoutContainer();
					layoutContainer.setLayout(new FitLayout());

					ProjectGroupSummaryView projectGroupView = getProjectGroupSummaryView();
					layoutContainer.add((Widget) projectGroupView);

					DashboardClientUtils.addToDashboardCenterLayoutContainer(centerPanelContainer, layoutContainer);
					// The description comes from the tree node, and the shared callback lets the
					// summary page report changes back to this view.
					projectGroupView.loadGroupDetails(selectedGroupName, projectGroupTreeModel.getGroupDescription(), getProjectGroupSummaryCallBack());
					return;
				}
			}

			if (!selectedGroupFound) {
				selectFirstGroup = true;
			}
		} else {

			boolean selectedGroupFound = false;

			for (BeanModel beanModel : rootNodelList) {
				ProjectGroupTreeModel projectGroupTreeModel = beanModel.getBean();
				String groupName = projectGroupTreeModel.getName();
				if (getSelectedGroupName().equals(groupName)) {

					selectedGroupFound = true;
					// Expand the group node
					projectGroupTreePanel.setExpanded(beanModel, true);

					// Find the BeanModel of the project
					List<BeanModel> projectBeanModelList = projectGroupTreePanel.getStore().getChildren(beanModel);
					if (!projectBeanModelList.isEmpty()) {
						for (BeanModel projectBeanModel : projectBeanModelList) {
							ProjectTreeModel projectTreeModel = projectBeanModel.getBean();
							String projectName = projectTreeModel.getName();
							MigrationType migrationType = projectTreeModel.getMigrationType();
							// Project names are compared only within the matched group, so equal
							// names in other groups are not confused.
							if (projectName.equals(getSelectedProjectName())) {
								// Select the project node
								projectGroupTreePanel.getSelectionModel().select(projectBeanModel, false);
								// A migration type other than CBT or CFT selects the node but
								// leaves the center content unchanged, and the method still
								// returns.
								if (MigrationType.CBT == migrationType) {
									// Display CBT view
									TransitionCBTDashboardView cbtDashboardView = new TransitionCBTDashboardView(projectName, groupName);
									DashboardClientUtils.addToDashboardCenterLayoutContainer(centerPanelContainer, cbtDashboardView);
								} else if (MigrationType.CFT == migrationType) {
									// display CFT view
									TransitionCFTDashboardView cftDashboardView = new TransitionCFTDashboardView(getSelectedProjectName(), getSelectedGroupName());
									DashboardClientUtils.addToDashboardCenterLayoutContainer(centerPanelContainer, cftDashboardView);
								}

								// Found the project, so there is no fallback. If the group's projects
								// are listed without it, that group's summary is shown below.
								return;
							}
						}

						// The group's projects are loaded and the project is no longer among
						// them, so that group's summary is shown instead. An empty list is left
						// alone: the projects may still be loading, and that load calls this again.
						selectedProjectName = null;
						// The recursion goes at most one level deep, since the project name is now
						// null and the group case never recurses.
						loadDashboardContentView();
						return;
					}

				}

			}

			// Only a group name that is absent from the roots falls back to the first group; a
			// found group with an empty project list shows nothing here.
			if (!selectedGroupFound) {
				selectFirstGroup = true;
			}

		}

		if (selectFirstGroup) {
			// With no root groups, the center content is left as it was.
			if (rootNodelList != null && !rootNodelList.isEmpty()) {
				// Displays the first node if none of the group is selected
				BeanModel rootNode = rootNodelList.get(0);
				ProjectGroupTreeModel projectGroupTreeModel = rootNode.getBean();
				// Recording the fallback group means later reloads look it up by name rather than
				// taking whatever is first at that time.
				selectedGroupName = projectGroupTreeModel.getName();
				// select the current group node
				projectGroupTreePanel.getSelectionModel().select(rootNode, false);
				LayoutContainer layoutContainer = new LayoutContainer();
				layoutContainer.setLayout(new FitLayout());

				ProjectGroupSummaryView projectGroupView = getProjectGroupSummaryView();
				layoutContainer.add((Widget) projectGroupView);
				DashboardClientUtils.addToDashboardCenterLayoutContainer(centerPanelContainer, layoutContainer);

				projectGroupView.loadGroupDetails(selectedGroupName, projectGroupTreeModel.getGroupDescription(), getProjectGroupSummaryCallBack());
			}

		}

	}

	public String getSelectedGroupName() {
		return selectedGroupName;
	}

	public String getSelectedProjectName() {
		return selectedProjectName;
	}

	public void setSelectedGroupName(String selectedGroupName) {
		this.selectedGroupName = selectedGroupName;
	}

	public void setSelectedProjectName(String selectedProjectName) {
		this.selectedProjectName = selectedProjectName;
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
        // The CBT timer is cancelled through the center container before the close is confirmed to
        // the callback.
        DashboardClientUtils.cancelCbtTimer(centerPanelContainer);
		callback.onCloseOk();
	}

	@Override
    public void actionBeforeLooseFocus() {
        // Same cancellation as on tab close, applied whenever the tab loses focus.
        DashboardClientUtils.cancelCbtTimer(centerPanelContainer);
	}
	
}
