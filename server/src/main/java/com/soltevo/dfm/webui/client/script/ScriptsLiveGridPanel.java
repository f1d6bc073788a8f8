package com.soltevo.dfm.webui.client.script;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

/**
 * One shared grid per injector; setter injection below runs after the constructor.
 */
@Singleton
public class ScriptsLiveGridPanel extends LiveGridPanel<ScriptDto, ScriptLiveListHandler> implements ScriptsLiveListView {

	private OnCommandConstants onCommandConstants;
	private ScriptLiveListHandler scriptLiveListHandler;
	private ActionCallback onAddActionCallback;
	private ActionCallback onDeleteActionCallback;

	private static final int SCRIPT_NAME_COLUMN_WIDTH = 220;
	private static final int SCRIPT_DESCRIPTION_WIDTH = 320;

	/**
	 * Set when filters arrive before the grid is rendered; onRender then applies
	 * pendingCriteriaList instead of the default sort.
	 */
	private boolean pendingFilters;
	private CriteriaList pendingCriteriaList;

	/**
	 * Constructor for ScriptsLiveGridPanel.
	 */
	public ScriptsLiveGridPanel() {

		super();

		// The debug id is set in the constructor so it is in place before the first render.
		this.ensureDebugId(ScriptsDebugIds.SCRIPTS_GRID_PANEL.toString());
		this.setBorders(true);
	}

	/**
	 * Sets the OnCommand constants.
	 * 
	 * @param onCommandConstants
	 *            the OnCommand constants
	 */
	@Inject
	public void setOnCommandConstants(final OnCommandConstants onCommandConstants) {

		this.onCommandConstants = onCommandConstants;

	}

	/**
	 * Sets the ScriptLiveListHandler.
	 * 
	 * @param scriptLiveListHandler
	 *            the scriptLiveListHandler
	 */

	@Inject
	public void setScriptLiveListHandler(ScriptLiveListHandler scriptLiveListHandler) {

		// Order matters: the field must be set before updateHandlerSettings, which calls methods
		// on it, and the handler must be attached before the column model is built.
		this.scriptLiveListHandler = scriptLiveListHandler;
		setHandler(this.scriptLiveListHandler);
		updateHandlerSettings();
		// Columns need onCommandConstants for their headers, so this assumes Guice injected the
		// constants setter first.
		setColumnModel(getColumnModel());

		// Delete is disabled while nothing is selected; see ScriptDisabledActionIdsProvider.
		scriptLiveListHandler.setDisabledActionIdsProvider(new ScriptDisabledActionIdsProvider());

	}

	/**
	 * Returns the column model for the grid columns.
	 * 
	 * @return live grid column model
	 */
	private LiveGridColumnModel getColumnModel() {
		return new LiveGridColumnModel(getGridColumns());
	}

	/**
	 * Creates the live grid columns and returns the created live grid column list.
	 * 
	 * @return live grid columns list
	 */
	private List<LiveGridColumnConfig> getGridColumns() {
		List<LiveGridColumnConfig> columns = Lists.newLinkedList();

		columns.add(getScriptNameColumn());
		columns.add(getScriptDescriptionColumn());

		return columns;
	}

	/**
	 * Creates the live grid columns for the column script name and returns it.
	 * 
	 * @return live grid column object
	 */
	private LiveGridColumnConfig getScriptNameColumn() {
		// The "name" string is the field key for the column, filter and sort; all three must agree
		// with the server-side property.
		LiveGridColumnConfig scriptNameColumn = new LiveGridColumnConfig("name", onCommandConstants.name(), SCRIPT_NAME_COLUMN_WIDTH);
		scriptNameColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
		scriptNameColumn.setSortCriteria(new SortCriteria("name"));
		scriptNameColumn.setRenderer(new SafeStringItemModelRenderer<ScriptDto>() {

			@Override
			public String renderAsString(ScriptDto item) {
				return item.getName();
			}
		});

		return scriptNameColumn;

	}

	/**
	 * Creates the live grid columns for the column script description and returns it.
	 * 
	 * @return live grid column object
	 */
	private LiveGridColumnConfig getScriptDescriptionColumn() {
		// As with the name column, "description" keys the column, its filter and its sort.
		LiveGridColumnConfig scriptDiscriptionColumn = new LiveGridColumnConfig("description", onCommandConstants.description(), SCRIPT_DESCRIPTION_WIDTH);
		scriptDiscriptionColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("description")));
		scriptDiscriptionColumn.setSortCriteria(new SortCriteria("description"));
		scriptDiscriptionColumn.setRenderer(new SafeStringItemModelRenderer<ScriptDto>() {

			@Override
			public String renderAsString(ScriptDto item) {
				return item.getDescription();
			}
		});

		return scriptDiscriptionColumn;

	}

	/**
	 * Updates the script live list handler settings.
	 */

	private void updateHandlerSettings() {

		scriptLiveListHandler.setView(this);
		// Loading is left to onRender, which applies the pending filters or the default sort.
		scriptLiveListHandler.setLoadAfterRender(false);
		// Single selection backs getSelectedItem, which returns only the first selected item.
		scriptLiveListHandler.setSingleSelection(true);
	}

	/**
	 * Refreshes the Script List Grid.
	 */
	@Override
	protected void onRender(Element parent, int index) {

		// super.onRender must run first so that rendered is true when refreshGrid checks it.
		super.onRender(parent, index);
		if (pendingFilters) {

			refreshGrid(pendingCriteriaList);
		}
		else {
			refreshGrid();
		}
	}

	/**
	 * Creates a criteria list initialized with a default sort criteria.
	 */
	@Override
	public void refreshGrid() {

		// Before render this does nothing; onRender calls it again once the grid exists.
		if (rendered) {
			// Clears any queued filters so a later render does not reapply stale criteria.
			pendingFilters = false;
			applyDefaultSort();
		}

	}

	/**
	 * Method applies the default sort criteria to a criteria list.
	 */
	private void applyDefaultSort() {
		CriteriaList criteriaList = new CriteriaList();
		SortCriteria scriptNameCriteria = new SortCriteria("name");
		// Sorts by name in descending order, not ascending.
		scriptNameCriteria.setSortAscending(false);
		criteriaList.add(scriptNameCriteria);

		// Replaces any existing filters; a refresh always resets to this sort alone.
		setCriteriaList(criteriaList);
	}

	/**
	 * For applying filters on the grid.
	 * 
	 * @param criteriaList
	 *            the criteria list
	 */
	public void refreshGrid(CriteriaList criteriaList) {

		if (rendered) {
			setCriteriaList(criteriaList);
		}
		else {
			// Only the latest list is kept; each pre-render call overwrites the earlier one.
			pendingFilters = true;
			this.pendingCriteriaList = criteriaList;
		}
	}

	/**
	 * Sets the on add action callback.
	 * 
	 * @param callback
	 *            the on add action callback
	 */
	@Override
	public void setOnAddActionCallback(ActionCallback callback) {

		this.onAddActionCallback = callback;
	}

	/**
	 * Sets the on delete action callback.
	 * 
	 * @param callback
	 *            the on delete action callback
	 */
	@Override
	public void setOnDeleteActionCallback(ActionCallback callback) {

		this.onDeleteActionCallback = callback;
	}

	/**
	 * Initializes the actions for the script page.
	 */
	@Override
	public void initializeActions() {

		// Add ACTION
		AbstractAction addAction = new AbstractAddAction(ScriptsDebugIds.SCRIPTS_ADD_ACTION.toString()) {

			@Override
			public void onAction() {
				// Throws if the add callback was never set; initializeActions must run after both
				// callbacks are set.
				onAddActionCallback.onAction();
			}
		};

		addActionToManage(addAction);
		addTool(addAction.getButton());

		// DELETE_ACTION
		AbstractAction deleteAction = new AbstractDeleteAction(ScriptsDebugIds.SCRIPTS_DELETE_ACTION.toString()) {

			@Override
			public void onAction() {
				onDeleteActionCallback.onAction();
			}

		};

		addActionToManage(deleteAction);
		addTool(deleteAction.getButton());
		// Delete is also added to the row context menu; Add is only a toolbar button.
		addContextMenuItem(deleteAction.getNewMenuItem());

	}

	/**
	 * Returns the ScriptDto object to perform the delete operation on.
	 * 
	 * @return ScriptDto object to delete
	 */
	@Override
	public ScriptDto getSelectedItem() {

		// Returns null when nothing is selected; callers check for that.
		return this.scriptLiveListHandler.getFirstSelectedItem();
	}

}
