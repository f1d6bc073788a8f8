/*
 * Builds the single-selection live grid that lists group actions with rank, name, associated group
 * as a link, localized action type and description columns, each sortable and all but rank
 * filterable. Injection wires it in stages: the constructor sets decorations, the handler setter
 * binds the handler to this view and installs the column model, and the toolbar setter adds add,
 * edit, delete and reorder tools plus context menu items unless the view is read-only. Refresh
 * requests that arrive before render are parked in two fields and replayed from onRender. After a
 * dialog saves, the row id stored by setAddedOrEditedRowId is handed to the handler's add or edit
 * refresh.
 */
package com.soltevo.dfm.webui.client.managegroups.actions;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.actions.actions.GroupActionAdd;
import com.soltevo.dfm.webui.client.managegroups.actions.actions.GroupActionDelete;
import com.soltevo.dfm.webui.client.managegroups.actions.actions.GroupActionEdit;
import com.soltevo.dfm.webui.client.managegroups.actions.actions.GroupActionReorder;
import com.soltevo.dfm.webui.client.managegroups.rbac.GroupsViewRbacConfigurations;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Group Actions grid panel.
 *
 */
@Singleton
public class GroupActionsLiveGridPanel
    extends
        LiveGridPanel<GroupActionLiveListDto, GroupActionsLiveListHandler>
    implements
        GroupActionsLiveListView, HasRoleBasedAccess<GroupsViewRbacConfigurations>
{

    /**
     * Supplies the localized column headers and is read when getGridColumns runs, so it must be
     * assigned before the handler setter builds the column model.
     */
    private OnCommandConstants onCommandConstants;
    private GroupActionsLiveListHandler groupActionsLiveListHandler;
    /**
     * Written by setAddedOrEditedRowId and read by refreshGridAfterOperation for ADD and EDIT; it
     * is 0 until first set and is never cleared, so it keeps the last id given.
     */
    private long addedOrEditedActionId;
    /**
     * True while a refreshGrid call made before render is waiting; applyPendingGridFilters resets
     * it and replays the request.
     */
    private boolean pendingFilters;
    /**
     * Criteria from the latest refreshGrid call made before render, overwriting any earlier one;
     * null is kept and later becomes an empty default criteria list.
     */
    private CriteriaList pendingCriteriaList;

    /* Column width constants */
    private static final int RANK_COLUMN_WIDTH = 75;
    /**
     * Shared by the name and associated group columns.
     */
    private static final int NAME_COLUMN_WIDTH = 300;
    private static final int ACTION_TYPE_COLUMN_WIDTH = 200;
    private static final int DESC_COLUMN_WIDTH = 300;

    /**
     * Constructor.
     *
     * @param onCommandConstants
     *            the localized constants
     */
    @Inject
    public GroupActionsLiveGridPanel(OnCommandConstants onCommandConstants)
    {
        this.onCommandConstants = onCommandConstants;
        this.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_GRID_PANEL.toString());

        // Enable check boxes and the selection label
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL), false);
    }

    /**
     * Injection of group actions live list handler into the parent live list grid.
     *
     * @param groupActionsLiveListHandler
     *            the handler
     */
    @Inject
    public void setGroupActionsLiveGridHandler(
        GroupActionsLiveListHandler groupActionsLiveListHandler)
    {
        // Set the handler to the grid
        this.groupActionsLiveListHandler = groupActionsLiveListHandler;
        // The field is assigned before this call because updateHandlerSettings dereferences it;
        // the column model is built only after the handler is in place.
        setHandler(this.groupActionsLiveListHandler);
        updateHandlerSettings();

        // Set the column model.
        setColumnModel(getColumnModel());
    }

    /**
     * Update the handler settings.
     */
    private void updateHandlerSettings()
    {
        // Links the handler back to this panel as its view.
        groupActionsLiveListHandler.setView(this);

        // Do not load grid on tab entry.
        groupActionsLiveListHandler.setLoadAfterRender(false);
        // This provider disables edit and delete unless exactly one row is selected.
        groupActionsLiveListHandler.setDisabledActionIdsProvider(new GroupActionsLiveListDisabledActionIdsProvider());

        // Set single selection for the grid
        groupActionsLiveListHandler.setSingleSelection(true);
    }

    /**
     * Gets the column model for the grid panel.
     *
     * @return column model
     */
    private LiveGridColumnModel getColumnModel()
    {
        // The model wraps the list from getGridColumns, so the columns appear in the order they
        // were added there.
        return new LiveGridColumnModel(getGridColumns());
    }

    /**
     * Sets up the toolbar buttons and context menu items unless the view is read only.
     */
    @Inject
    public void setToolBar(
        GroupActionAdd groupActionAdd,
        GroupActionEdit groupActionEdit,
        GroupActionDelete groupActionDelete,
        GroupActionReorder groupActionReorder)
    {
        // In a read-only view no actions are registered, so the grid gets no toolbar buttons and
        // no context menu items.
        if (!GroupsViewRbacConfigurations.isReadOnlyView())
        {
            List<Action> actions = new ArrayList<Action>();
            actions.add(groupActionAdd);
            actions.add(groupActionEdit);
            actions.add(groupActionDelete);
            actions.add(groupActionReorder);
            // Registers all four actions with the grid before their buttons are added as tools.
            setActionsToManage(actions);

            Button addActionButton = groupActionAdd.getButton();
            addActionButton.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_GRID_PANEL_ADD.toString());
            addTool(addActionButton);

            Button editActionButton = groupActionEdit.getButton();
            editActionButton.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_GRID_PANEL_EDIT.toString());
            addTool(editActionButton);

            Button deleteActionButton = groupActionDelete.getButton();
            deleteActionButton.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_GRID_PANEL_DELETE.toString());
            addTool(deleteActionButton);

            Button reorderActionButton = groupActionReorder.getButton();
            reorderActionButton.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_GRID_PANEL_REORDER.toString());
            addTool(reorderActionButton);

            // Only edit and delete get context menu items; add and reorder are reachable only from
            // the toolbar.
            addContextMenuItem(groupActionEdit.getNewMenuItem());
            addContextMenuItem(groupActionDelete.getNewMenuItem());
        }
    }

    /**
     * Gets grid columns.
     *
     * @return column list
     */
    private List<LiveGridColumnConfig> getGridColumns()
    {
        // The list keeps insertion order, which gives the column order: rank, name, associated
        // group, action type, description.
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        // Rank
        LiveGridColumnConfig column = new LiveGridColumnConfig("priority", onCommandConstants.rank(), RANK_COLUMN_WIDTH);
        // Rank can be sorted on priority but has no filter presenter.
        column.setSortCriteria(new SortCriteria("priority"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>()
        {

            /** {@inheritDoc} */
            @Override
            public String renderAsString(final GroupActionLiveListDto item)
            {
                // Shows the priority as plain text, so a priority of 3 displays as "3".
                return String.valueOf(item.getPriority());
            }
        });
        columns.add(column);

        // Name
        column = new LiveGridColumnConfig("name", onCommandConstants.name(), NAME_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>()
        {

            /** {@inheritDoc} */
            @Override
            public String renderAsString(final GroupActionLiveListDto item)
            {
                return item.getName();
            }
        });
        columns.add(column);

        // Associated group
        column = new LiveGridColumnConfig("groupName", onCommandConstants.associatedGroup(), NAME_COLUMN_WIDTH);
        // Filtering and sorting use the groupName key, while the link built below navigates by
        // group id.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("groupName")));
        column.setSortCriteria(new SortCriteria("groupName"));
        column.setRenderer(new ItemModelRenderer<GroupActionLiveListDto>()
        {

            /** {@inheritDoc} */
            @Override
            public Object render(GroupActionLiveListDto item)
            {
                // A null or empty group name gives an empty cell instead of a link.
                if (item.getGroupName() == null || item.getGroupName().equals(""))
                {
                    return null;
                }
                else
                {
                    GroupDetailsPlace place = DetailsPageNavigationUtils.getGroupDetailsPlace(item.getGroupId());
                    String token = HyperlinkBuilder.getHistoryToken(place);
                    // The link shows the group name and carries the history token of that group's
                    // details place, so a click moves the history there.
                    TruncatedHyperlink link = new TruncatedHyperlink(item.getGroupName());
                    link.setHistoryToken(token);
                    return link;
                }
            }
        });
        columns.add(column);

        // Action Type
        column = new LiveGridColumnConfig("groupActionType", onCommandConstants.actionType(), ACTION_TYPE_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("groupActionType"));
        // Action type filtering uses an enum criterion on groupActionType, with its choice list
        // taken from GroupUtils.
        EnumFilterCriteria<GroupActionType> actionTypeCriteria =
                new EnumFilterCriteria<GroupActionType>("groupActionType");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(GroupUtils.getGroupActionTypeEnumFilterList(),
                actionTypeCriteria));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>()
        {

            /** {@inheritDoc} */
            @Override
            public String renderAsString(final GroupActionLiveListDto item)
            {
                // Shows the localized label for the enum value instead of its constant name.
                return GroupUtils.getLocalizedValueForActionType(item.getGroupActionType());
            }
        });
        columns.add(column);

        // Description
        column = new LiveGridColumnConfig("description", onCommandConstants.description(), DESC_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("description")));
        column.setSortCriteria(new SortCriteria("description"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>()
        {

            /** {@inheritDoc} */
            @Override
            public String renderAsString(final GroupActionLiveListDto item)
            {
                return item.getDescription();
            }
        });
        columns.add(column);

        return columns;
    }

    /**
     * Refreshes the grid after action performed (dialogs closed with a 'save' operation).
     *
     * @param action
     *            action enum
     */
    @Override
    public void refreshGridAfterOperation(GroupActionsEnum action)
    {
        // ADD and EDIT pass the id stored by setAddedOrEditedRowId, so that id must be set first
        // (processAddEditDialogClose sets it before asking for the update). DELETE and any other
        // value use refresh calls that take no id.
        switch (action)
        {
            case ADD:
                groupActionsLiveListHandler.refreshAfterAdd(addedOrEditedActionId);
                break;

            case EDIT:
                groupActionsLiveListHandler.refreshAfterEdit(addedOrEditedActionId);
                break;

            case DELETE:
                groupActionsLiveListHandler.refreshAfterDelete();
                break;

            default:
                groupActionsLiveListHandler.refresh();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAddedOrEditedRowId(Long groupId)
    {
        // Unboxing throws a NullPointerException if the id is null.
        this.addedOrEditedActionId = groupId.longValue();
    }

    /**
     * Gets selected row Id in the grid.
     *
     * @return Selected row Id, null if there is none.
     */
    @Override
    public Long getSelectedItemId()
    {
        // The handler is set to single selection, and only the first selected id is returned.
        List<Long> selectedItemsIds = groupActionsLiveListHandler.getSelectionIds();

        if (selectedItemsIds.isEmpty())
        {
            return null;
        }

        return selectedItemsIds.get(0);
    }

    /**
     * Gets selected row name in the grid.
     *
     * @return Selected row name, empty if there is none.
     */
    @Override
    public String getSelectedItemName()
    {
        GroupActionLiveListDto dto = groupActionsLiveListHandler.getFirstSelectedItem();
        // With nothing selected this gives an empty string, not null.
        return dto != null ? dto.getName() : "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getSelectedItem()
    {
        return groupActionsLiveListHandler.getFirstSelectedItem();
    }

    /** {@inheritDoc} */
    @Override
    public void refreshGrid(CriteriaList criteriaList)
    {
        // Before render the request is deferred: the flag and criteria are stored and replayed
        // from onRender, and a later deferred call overwrites the earlier criteria.
        if (rendered)
        {
            if (criteriaList != null)
            {
                setDefaultCriteriaList(criteriaList);
            }
            else
            {
                // A null criteria list becomes a new empty CriteriaList rather than being passed
                // on.
                setDefaultCriteriaList(new CriteriaList());
            }
            // Each refresh of a rendered grid sets the criteria to the ascending priority sort, so
            // the grid returns to rank order.
            setCriteriaList(GroupActionsPresenter.getDefaultSortCriteriaListForActionsGrid());
        }
        else
        {
            // Mark Grid filters as dirty
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onRender(Element parent, int index)
    {
        super.onRender(parent, index);
        // Replays any refresh that refreshGrid deferred before render.
        applyPendingGridFilters();
    }

    /**
     * Applies the pending Grid Filters. If no filters are marked then this does NOTHING.
     */
    private void applyPendingGridFilters()
    {
        if (pendingFilters)
        {
            // The flag is cleared before refreshGrid is called, so each deferred request is
            // replayed once.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }
}
