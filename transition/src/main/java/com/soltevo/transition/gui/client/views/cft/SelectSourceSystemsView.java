/*
 * Lists the 7-Mode HA pairs for the first wizard step and starts a new project from the one
 * picked. refreshAll chooses the path: with no active project, loadData fetches every pair over
 * RPC into the grid store, and each row keeps its SourceSystem under SYSTEM; with an active
 * project, loadProjectData is called instead. validationForNextButton and navigateToNextPage both
 * read the checkbox selection model. A new project needs one checked row, whose SourceSystem
 * supplies the controller names for CreateProjectAndGroupDialog. A saved project goes straight to
 * the base class's next step.
 */
package com.soltevo.transition.gui.client.views.cft;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.Style.SelectionMode;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.CheckBoxSelectionModel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.cft.SelectSourceSystemMessages;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.shared.SourceSystem;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

/**
 * Step 1 of the copy-free wizard: the 7-Mode HA pairs the tool knows. A new project starts from
 * the pair picked here (Next asks for the project's name and group); a saved project shows the
 * pair it was made from.
 */
public class SelectSourceSystemsView extends AbstractCftWizardContainer {

	/**
	 * Property keys of a grid row; the first three are also the column ids, so each column shows
	 * the value set under its key.
	 */
	private static final String NAME = "name";
	private static final String CONTROLLER1 = "controller1";
	private static final String CONTROLLER2 = "controller2";
	/** the pair of the row (a plain key: a dotted one is a nested property path) */
	private static final String SYSTEM = "system";

	private final SelectSourceSystemMessages sourceMessages = GWT.create(SelectSourceSystemMessages.class);

	/**
	 * Rows of the grid; loadData empties it before each fill, so a refresh never stacks rows.
	 */
	private final ListStore<ModelData> store = new ListStore<ModelData>();

	/**
	 * Created in getCenterPanelContent, so it is null until the center panel has been built;
	 * Next's validation and navigation read the checked row from it.
	 */
	private CheckBoxSelectionModel<ModelData> selectionModel;

	@Override
	protected void onRender(Element parent, int index) {
		// initialize is called only after the base rendering has run, hence the order.
		super.onRender(parent, index);
		super.initialize();
	}

	@Override
	protected void onLoad() {
		// Runs on every attach, so the data is fetched again each time the view is shown.
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		this.selectionModel = new CheckBoxSelectionModel<ModelData>();
		// SINGLE keeps at most one row checked, so getSelectedItem names the one pair a project is
		// made from.
		this.selectionModel.setSelectionMode(SelectionMode.SINGLE);
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(this.selectionModel.getColumn());
		columns.add(new ColumnConfig(NAME, this.sourceMessages.sourceSystemName(), 200));
		columns.add(new ColumnConfig(CONTROLLER1, this.sourceMessages.primaryProjectName(), 250));
		columns.add(new ColumnConfig(CONTROLLER2, this.sourceMessages.secondaryProjectName(), 250));
		Grid<ModelData> grid = new Grid<ModelData>(this.store, new ColumnModel(columns));
		// The checkbox model serves as both the selection model and a plugin: the first drives
		// selection, and the second ties the checkbox column, taken from it as the first column,
		// into the grid's events.
		grid.setSelectionModel(this.selectionModel);
		grid.addPlugin(this.selectionModel);
		grid.ensureDebugId("sourceSystemsGrid");
		grid.getView().setForceFit(true);

		Portlet portlet = new Portlet(new FitLayout());
		portlet.setHeadingHtml(this.sourceMessages.haPairContentPanelHeaderText());
		portlet.setHeight(getCenterPanelHeight());
		portlet.add(grid);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel vpanel = new VerticalPanel();
		vpanel.add(new Html(this.sourceMessages.selectSourceSystemHeading()));
		HorizontalPanel panel = new HorizontalPanel();
		panel.add(new Html(this.sourceMessages.selectSourceSystemHeading1()));
		panel.add(ClientUtils.getHtmlWithToolTipCloseOption(getMessages().moreHeading(),
				this.sourceMessages.selectSourceSystemHeading2(), 500));
		vpanel.add(panel);
		return vpanel;
	}

	/** A new project lists every known pair; a saved project shows the pair it was made from. */
	@Override
	public void loadData() {
		this.store.removeAll();
		// A saved project gets a single row built from its own data, with no SYSTEM value and no
		// server call; navigateToNextPage never reads SYSTEM on this path.
		if (getActiveProject() != null) {
			TransitionCftProject project = getCftProject();
			BaseModelData row = new BaseModelData();
			row.set(NAME, project.getActiveProjectName());
			row.set(CONTROLLER1, controllerText(project.getController1Info()));
			row.set(CONTROLLER2, controllerText(project.getController2Info()));
			this.store.add(row);
			return;
		}
		// The mask stays on until the callback runs; both branches unmask first, so a failure does
		// not leave the view blocked.
		ClientUtils.maskView(this.sourceMessages.fetchControllers());
		Util.getSelectSourceSystemServiceProxy().getSourceSystemsList(new AsyncCallback<List<SourceSystem>>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleException(caught);
			}

			@Override
			public void onSuccess(List<SourceSystem> systems) {
				ClientUtils.unmaskView();
				for (SourceSystem system : systems) {
					BaseModelData row = new BaseModelData();
					row.set(NAME, system.getName());
					row.set(CONTROLLER1, ClientUtils.getFormattedString(system.getController1Name(),
							system.getController1HostName()));
					row.set(CONTROLLER2, ClientUtils.getFormattedString(system.getController2Name(),
							system.getController2HostName()));
					// Kept on the row so that Next can read the pair's controller names without a
					// second call.
					row.set(SYSTEM, system);
					SelectSourceSystemsView.this.store.add(row);
				}
			}
		});
	}

	/**
	 * A missing controller shows as an empty cell instead of failing on null.
	 */
	private static String controllerText(Controller7ModeInfo controller) {
		return controller == null ? "" : ClientUtils.getFormattedString(controller.getControllerName(),
				controller.getHostName());
	}

	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.SELECT_SOURCE_SYSTEMS;
	}

	/** A new project needs a pair. */
	@Override
	public boolean validationForNextButton() {
		// Only a new project needs a checked row; a saved one always passes. The hint shown is the
		// same text as the first heading line.
		if (getActiveProject() == null && this.selectionModel.getSelectedItem() == null) {
			MessageBoxUtil.showInfoDialog(getMessages().information(), this.sourceMessages.selectSourceSystemHeading1());
			return false;
		}
		return true;
	}

	@Override
	public boolean validationForBackButton() {
		return true;
	}

	/** For a new project, asks its name and group; saving it opens the next step. */
	@Override
	public void navigateToNextPage() {
		if (getActiveProject() == null) {
			// Relies on validationForNextButton having found a checked row. The pair's two
			// controller names seed the dialog, and this view does not move on by itself.
			SourceSystem system = this.selectionModel.getSelectedItem().get(SYSTEM);
			new CreateProjectAndGroupDialog(system.getController1Name(), system.getController2Name()).show();
		} else {
			super.navigateToNextPage();
		}
	}

	@Override
	public void refreshAll() {
		if (getActiveProject() == null) {
			loadData();
		} else {
			loadProjectData();
		}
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
