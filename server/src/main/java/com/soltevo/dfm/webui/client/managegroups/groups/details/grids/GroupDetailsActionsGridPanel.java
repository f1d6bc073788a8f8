/*
 * Live grid listing a group's actions in rank, name, action type and description columns, with
 * GroupDetailsActionsListHandler as its data handler. The handler is injected after construction;
 * it is then linked to this view, told not to load after render, and the column model is set.
 * Criteria that arrive through refreshGrid before the grid is rendered are held and replayed from
 * onRender. Criteria applied after render become the default criteria, and the sort is reset to
 * the actions grid default.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

/**
 * Actions Grid for the group details page
 */
@Singleton
public class GroupDetailsActionsGridPanel extends LiveGridPanel<GroupActionLiveListDto, GroupDetailsActionsListHandler>
        implements GroupDetailsActionsListView {

    private OnCommandConstants onCommandConstants;

    private GroupDetailsActionsListHandler groupDetailsActionsListHandler;

    /**
     * Kept apart from the criteria so that a pending null criteria list still counts as pending.
     */
    private boolean pendingFilters;
    private CriteriaList pendingCriteriaList;

    // column width
    private static final int RANK_COLUMN_WIDTH = 75;
    private static final int NAME_COLUMN_WIDTH = 470;
    private static final int ACTION_TYPE_COLUMN_WIDTH = 250;
    private static final int DESC_COLUMN_WIDTH = 350;

    @Inject
    public GroupDetailsActionsGridPanel(final OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        // Debug id for locating the grid panel.
        ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_ACTIONS_GRID_PANEL.toString());
        // The grid shows checkbox selection, row selection and a selection count label.
        setDecorations(
                EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
                        GridDecorations.SELECTION_COUNT_LABEL), false);

    }

    @Inject
    public void setGroupActionsLiveGridHandler(final GroupDetailsActionsListHandler groupDetailsActionsListHandler) {
        this.groupDetailsActionsListHandler = groupDetailsActionsListHandler;

        // The handler is set first, then its settings, then the column model.
        setHandler(groupDetailsActionsListHandler);
        updateHandlerSettings();
        setColumnModel(getColumnModel());
    }

    /**
     * Updates Handler's view and disables loading after render
     */
    private void updateHandlerSettings() {
        groupDetailsActionsListHandler.setView(this);
        // Automatic loading on render is turned off, so the grid's contents come from the criteria
        // applied through refreshGrid.
        groupDetailsActionsListHandler.setLoadAfterRender(false);
    }

    /**
     * To set the columnModel to grid
     * 
     * @return
     */
    private LiveGridColumnModel getColumnModel() {
        return new LiveGridColumnModel(getGridColumns());
    }

    /*
     * Returns all fields of dto in a list
     */
    private List<LiveGridColumnConfig> getGridColumns() {
        // Each column uses the same field name for its config, its sort criteria and, where
        // present, its filter.
        final List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        // The rank column shows priority and can be sorted but has no filter.
        LiveGridColumnConfig column = new LiveGridColumnConfig("priority", onCommandConstants.rank(), RANK_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("priority"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>() {
            @Override
            public String renderAsString(final GroupActionLiveListDto item) {
                // The priority is turned into text with String.valueOf.
                return String.valueOf(item.getPriority());
            }
        });

        columns.add(column);

        column = new LiveGridColumnConfig("name", onCommandConstants.name(), NAME_COLUMN_WIDTH);
        // Name and description get free-text string filters.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>() {
            @Override
            public String renderAsString(final GroupActionLiveListDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("groupActionType", onCommandConstants.actionType(), ACTION_TYPE_COLUMN_WIDTH);

        column.setSortCriteria(new SortCriteria("groupActionType"));
        EnumFilterCriteria<GroupActionType> actionTypeCriteria = new EnumFilterCriteria("groupActionType");
        // The action type filter offers the fixed list of choices built by GroupUtils.
        column.setFilterPresenter(new ExternalEnumFilterPresenter(GroupUtils.getGroupActionTypeEnumFilterList(),
                actionTypeCriteria));

        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>() {
            @Override
            public String renderAsString(final GroupActionLiveListDto item) {
                // Cells show the localized label for the action type, not the raw enum value.
                return GroupUtils.getLocalizedValueForActionType(item.getGroupActionType());
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("description", onCommandConstants.description(), DESC_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("description")));
        column.setSortCriteria(new SortCriteria("description"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupActionLiveListDto>() {
            @Override
            public String renderAsString(final GroupActionLiveListDto item) {
                return item.getDescription();
            }
        });

        columns.add(column);
        return columns;
    }

    /*
     * Refresh function to apply criteria list on the grid; if the grid is not
     * rendered yet, the criteria list is kept until render.
     */
    @Override
    public void refreshGrid(final CriteriaList criteriaList) {
        // Criteria can only be applied to a grid that has been rendered; before that they are held
        // back.
        if (rendered) {
            // A null list is replaced by an empty one, so the default criteria are never null.
            if (null != criteriaList) {
                setDefaultCriteriaList(criteriaList);
            }
            else {
                setDefaultCriteriaList(new CriteriaList());
            }
            // Each refresh also resets the criteria to the default sort for the actions grid.
            setCriteriaList(GroupActionsPresenter.getDefaultSortCriteriaListForActionsGrid());
        }
        else {

            // A later call before render overwrites the earlier pending list, so only the latest
            // criteria are replayed.
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    /*
     * Applies pending filters once the grid is rendered.
     */
    @Override
    protected void onRender(final Element parent, final int index) {
        // The base class builds the grid first, and then the held criteria are replayed.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }

    /**
     * Refresh grid with pending filter's criteria list.
     */
    private void applyPendingGridFilters() {
        if (pendingFilters) {
            // The flag is cleared before the replay so the same pending criteria are applied only
            // once; if refreshGrid holds them again, it sets the flag anew.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }
}
