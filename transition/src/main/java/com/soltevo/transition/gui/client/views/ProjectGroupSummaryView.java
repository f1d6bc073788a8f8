/*
 * Shows one project group of the migration dashboard: a header with the group's name and
 * description and actions to modify or delete it, then a check-box grid of the group's projects.
 * The owner calls loadGroupDetails, which stores the group and the owner's callback, rebuilds the
 * header and fills the grid from the dashboard service. Every later action reads those stored
 * values. Double-clicking a row, renaming, deleting the group and deleting selected projects each
 * end by telling the callback, which decides what the dashboard shows next. The destructive
 * actions first ask for confirmation through confirm.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.grid.CheckBoxSelectionModel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.custom.CustomGrid;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.HorizontalFieldSeparator;
import com.soltevo.transition.gui.client.widget.ProjectCartCallBack;
import com.soltevo.transition.gui.client.widget.ProjectGroupRenameDialog;
import com.soltevo.transition.gui.shared.TransitionDashboardSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * The migration dashboard's page of a project group: its name and description (with Modify Group
 * and Delete Group), and the grid of its projects; a click on a project opens the project, the
 * selected projects can be deleted. The owner hears every change through its callback.
 */
public class ProjectGroupSummaryView extends LayoutContainer {

	/**
	 * Keys of the grid's row models: toModel writes them, the column configs display them, and
	 * deleteSelectedProjects reads the type and name back from them.
	 */
	private static final String PROJECT_NAME = "projectName";
	private static final String MIGRATION_TYPE = "migrationType";
	private static final String SOURCE_CONTROLLERS = "sourceControllers";
	private static final String TARGET_CLUSTER = "targetClusterName";
	private static final String STATUS = "projectStatus";
	private static final String CREATION_DATE = "creationDate";

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private static final TransitionDashboardSummaryMessages summaryMessages = GWT
			.create(TransitionDashboardSummaryMessages.class);

	/**
	 * Holds one BaseModelData per project of the current group; it is emptied and refilled on
	 * every load.
	 */
	private final ListStore<ModelData> projectStore = new ListStore<ModelData>();

	private final CheckBoxSelectionModel<ModelData> selectionModel = new CheckBoxSelectionModel<ModelData>();

	private final CustomGrid<ModelData> projectGrid;

	private final LayoutContainer groupHeader = new LayoutContainer();

	/**
	 * The group shown; a rename updates it, so later renames and deletions use the new name.
	 */
	private String groupName;

	private String groupDescription;

	/**
	 * The listeners and actions call it without a null check, so loadGroupDetails must have set it
	 * before any of them runs.
	 */
	private ProjectGroupSummaryCallBack callBack;

	public ProjectGroupSummaryView() {
		setScrollMode(Scroll.AUTO);
		ensureDebugId("projectGroupSummaryView");
		add(groupHeader);

		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		// The check-box column comes from the selection model, which is also set on the grid and
		// added as a plugin below so that the boxes drive the selection.
		columns.add(selectionModel.getColumn());
		columns.add(new ColumnConfig(PROJECT_NAME, summaryMessages.projectName(), 180));
		columns.add(new ColumnConfig(MIGRATION_TYPE, messages.migrationMethodTypeKey(), 120));
		columns.add(new ColumnConfig(SOURCE_CONTROLLERS, summaryMessages.sourceController(), 200));
		columns.add(new ColumnConfig(TARGET_CLUSTER, messages.targetClusterKey(), 150));
		columns.add(new ColumnConfig(STATUS, messages.opStatus(), 120));
		columns.add(new ColumnConfig(CREATION_DATE, "Creation Date", 150));
		projectGrid = new CustomGrid<ModelData>(projectStore, new ColumnModel(columns));
		projectGrid.setSelectionModel(selectionModel);
		projectGrid.addPlugin(selectionModel);
		projectGrid.setAutoHeight(true);
		projectGrid.getView().setForceFit(true);
		projectGrid.ensureDebugId("projectGroupProjectsGrid");
		// A double-click opens the project by passing the row's project name to the owner.
		projectGrid.addListener(Events.CellDoubleClick, new Listener<GridEvent<ModelData>>() {
			@Override
			public void handleEvent(GridEvent<ModelData> ge) {
				callBack.onProjectSelect((String) ge.getModel().get(PROJECT_NAME));
			}
		});
		add(projectGrid);

		ButtonBar buttonBar = new ButtonBar();
		Button deleteProjects = new Button(summaryMessages.removeProjectsBtn(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				deleteSelectedProjects();
			}
		});
		deleteProjects.ensureDebugId("deleteProjectsButton");
		buttonBar.add(deleteProjects);
		add(buttonBar);
	}

	/**
	 * Shows the group: its name, its description and its projects, as the tool has them now.
	 */
	public void loadGroupDetails(String groupName, String groupDescription, ProjectGroupSummaryCallBack callBack) {
		this.groupName = groupName;
		this.groupDescription = groupDescription;
		this.callBack = callBack;
		showGroupHeader();
		// Masks only the grid while the projects load; both outcomes unmask it.
		projectGrid.mask(messages.loadingText());
		Util.getTransitionDashboardService().getAllProjectListForGroup(groupName,
				new AsyncCallback<List<TransitionDashboardSummary>>() {
					@Override
					public void onSuccess(List<TransitionDashboardSummary> projects) {
						projectGrid.unmask();
						// the dashboard's mask over the whole page, put up before the load of the tree that shows this page
						ClientUtils.unmaskView();
						// Replaces rather than appends, so reloading the same group never
						// duplicates rows.
						projectStore.removeAll();
						for (TransitionDashboardSummary project : projects) {
							projectStore.add(toModel(project));
						}
						// The empty text names the group, so a group without projects shows a
						// message instead of a blank grid.
						projectGrid.getView().setEmptyText(summaryMessages.noProjectsExist(ProjectGroupSummaryView.this.groupName));
						layout();
					}

					@Override
					public void onFailure(Throwable caught) {
						projectGrid.unmask();
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}
				});
	}

	private void showGroupHeader() {
		// Cleared first so that a repeated load shows one header, not several stacked.
		groupHeader.removeAll();
		Listener<BaseEvent> renameGroup = new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				new ProjectGroupRenameDialog(groupName, groupDescription, new ProjectCartCallBack() {
					@Override
					public void onSuccess(String name, String description) {
						// The old name is kept so the owner can find the renamed group by the name
						// it knew; the fields change before the owner is told.
						String oldName = groupName;
						groupName = name;
						groupDescription = description;
						MessageBoxUtil.showInfoDialog(messages.information(),
								summaryMessages.projectGrpModifySuccessMsg(name)).show();
						callBack.onProjectGroupRename(oldName, name);
					}
				}).show();
			}
		};
		Listener<BaseEvent> deleteGroup = new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// The deletion runs only after the user answers yes.
				confirm(summaryMessages.projectGrpDeleteWarningMsg(), new Runnable() {
					@Override
					public void run() {
						deleteGroup();
					}
				});
			}
		};
		// The header is built only here, so after a rename the stored fields change but this text
		// keeps the old values until the next load.
		groupHeader.add(new HorizontalFieldSeparator(new Text(summaryMessages.projectGrpDetailsMsg() + ": " + groupName),
				new Text(ClientUtils.convertToString(groupDescription)), renameGroup, deleteGroup));
		groupHeader.layout();
	}

	private void deleteGroup() {
		// Masks the whole view, unlike the grid-only mask used while loading.
		ClientUtils.maskView(messages.loadingText());
		Util.getTransitionDashboardService().deleteProjectGroup(groupName, new AsyncCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				ClientUtils.unmaskView();
				MessageBoxUtil.showInfoDialog(messages.information(), summaryMessages.projectGrpDeleteSuccessMsg(groupName))
						.show();
				// The owner is told after the info box opens, and decides what replaces this page.
				callBack.onDeleteProjectGroup();
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}
		});
	}

	/** Deletes the selected projects of one migration type at a time, as the tool removes them. */
	private void deleteSelectedProjects() {
		// The selection is read now, so the confirmation acts on the rows that were checked when
		// Delete was pressed.
		final List<ModelData> selected = selectionModel.getSelectedItems();
		if (selected.isEmpty()) {
			MessageBoxUtil.showInfoDialog(messages.information(), summaryMessages.noProjectsSelected()).show();
			return;
		}
		confirm(summaryMessages.projectDeleteWarningMsg(), new Runnable() {
			@Override
			public void run() {
				// One removal call per migration type, in enum order. For example, two CFT rows
				// and one CBT row give one call with two names and another with one name; each
				// call shows its own success message and notifies the owner.
				for (final MigrationType migrationType : MigrationType.values()) {
					List<String> names = new ArrayList<String>();
					for (ModelData model : selected) {
						// A row whose type was stored as an empty string matches no type, so it is
						// sent in no call.
						if (migrationType.getShortName().equals(model.get(MIGRATION_TYPE))) {
							names.add(model.<String>get(PROJECT_NAME));
						}
					}
					if (!names.isEmpty()) {
						removeProjects(names, migrationType);
					}
				}
			}
		});
	}

	private void removeProjects(List<String> names, MigrationType migrationType) {
		ClientUtils.maskView(summaryMessages.projectDeletionInProgress());
		Util.getTransitionDashboardService().removeProjectsFromGroup(names, migrationType, new AsyncCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				ClientUtils.unmaskView();
				MessageBoxUtil.showInfoDialog(messages.information(), summaryMessages.projectDeleteSuccessMsg()).show();
				// The owner is told after every successful call, so it may reload once per
				// migration type removed.
				callBack.onProjectDelete();
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}
		});
	}

	/**
	 * Runs onYes only for the button whose item id is "yes"; any other answer does nothing.
	 */
	private static void confirm(String message, final Runnable onYes) {
		MessageBoxUtil.showConfirmDialog(messages.confirmationText(), message).addCallback(new Listener<MessageBoxEvent>() {
			@Override
			public void handleEvent(MessageBoxEvent be) {
				if ("yes".equals(be.getButtonClicked().getItemId())) {
					onYes.run();
				}
			}
		});
	}

	private static ModelData toModel(TransitionDashboardSummary project) {
		BaseModelData model = new BaseModelData();
		model.set(PROJECT_NAME, project.getProjectName());
		// A null type is stored as an empty string, so the grid cell shows nothing and no type
		// matches the row on delete.
		model.set(MIGRATION_TYPE, project.getMigrationType() == null ? "" : project.getMigrationType().getShortName());
		model.set(SOURCE_CONTROLLERS, project.getSourceControllers());
		model.set(TARGET_CLUSTER, project.getTargetClusterName());
		model.set(STATUS, project.getProjectStatus());
		model.set(CREATION_DATE, project.getCreationDate());
		return model;
	}
}
