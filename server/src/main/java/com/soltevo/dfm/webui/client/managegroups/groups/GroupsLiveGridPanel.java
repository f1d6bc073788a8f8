/*
 * Builds the singleton Manage Groups grid of group rows and wires it to its injected handler,
 * which loads the data and tracks the selection. Guice calls the constructor, then the injected
 * setters: one links the handler to this view and builds the columns, the other adds the add, edit
 * and delete controls unless the view is read-only. Callers record a group id with
 * setAddedOrEditedRowId before calling refreshGridAfterOperation, so the handler can refresh
 * around that row. Criteria passed to refreshGrid before the widget is rendered are held in two
 * fields and applied from onRender.
 */
package com.soltevo.dfm.webui.client.managegroups.groups;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.actions.GroupAddAction;
import com.soltevo.dfm.webui.client.managegroups.groups.actions.GroupDeleteAction;
import com.soltevo.dfm.webui.client.managegroups.groups.actions.GroupEditAction;
import com.soltevo.dfm.webui.client.managegroups.rbac.GroupsViewRbacConfigurations;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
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
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * View class of the groups resource.
 */
@Singleton
public class GroupsLiveGridPanel extends LiveGridPanel<GroupLiveListDto, GroupsLiveListHandler> implements
        GroupsLiveListView, HasRoleBasedAccess<GroupsViewRbacConfigurations> {

    private OnCommandConstants onCommandConstants;
    private GroupsLiveListHandler groupsLiveListHandler;
    /**
     * Written by setAddedOrEditedRowId and read only by refreshGridAfterOperation for ADD and
     * EDIT; it keeps the last id set (0 before any call), so a refresh without a fresh id reuses
     * the previous one.
     */
    private long addedOrEditedGroupId;
    /**
     * True only while criteria received before rendering are waiting; applyPendingGridFilters
     * clears it once they are applied.
     */
    private boolean pendingFilters;
    /**
     * Holds the latest criteria received before rendering; a second call before render overwrites
     * the first, so only the last one is applied.
     */
    private CriteriaList pendingCriteriaList;

    // Widths of the columns
    private static final int NAME_COLUMN_WIDTH = 200;
    private static final int DESC_COLUMN_WIDTH = 255;
    /**
     * Shared by all five count columns (rules, actions, clusters, SVMs, volumes).
     */
    private static final int COUNT_COLUMN_WIDTH = 140;

    @Inject
    public GroupsLiveGridPanel(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;

        ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_GRID_PANEL.toString());
        // Check boxes pair with the selection count label so the user sees how many groups are
        // ticked.
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION_COUNT_LABEL), false);
    }

    @Inject
    public void setGroupsLiveGridHandler(GroupsLiveListHandler groupsLiveListHandler) {
        this.groupsLiveListHandler = groupsLiveListHandler;
        // The base panel gets the handler before the settings below are pushed onto it.
        setHandler(groupsLiveListHandler);

        updateHandlerSettings();
        // Columns are built here, once per instance; they depend only on the labels stored by the
        // constructor.
        setColumnModel(getColumnModel());
    }

    private void updateHandlerSettings() {
        groupsLiveListHandler.setView(this);
        // Turns off the handler's load-after-render setting.
        groupsLiveListHandler.setLoadAfterRender(false);
        // A new provider decides which toolbar actions to grey out from the current selection (see
        // GroupsLiveListDisabledActionIdsProvider).
        groupsLiveListHandler.setDisabledActionIdsProvider(new GroupsLiveListDisabledActionIdsProvider());
        // Single selection matches the provider, which enables edit and delete only when exactly
        // one group is selected.
        groupsLiveListHandler.setSingleSelection(true);
    }

    private LiveGridColumnModel getColumnModel() {
        return new LiveGridColumnModel(getGridColumns());
    }

    @Inject
    public void setToolBar(GroupAddAction groupAddAction, GroupEditAction groupEditAction,
            GroupDeleteAction groupDeleteAction) {
        // In a read-only view nothing is registered: no actions, toolbar buttons or context menu
        // items, so the grid only displays and navigates.
        if (!GroupsViewRbacConfigurations.isReadOnlyView()) {
            List<Action> actions = new ArrayList<Action>();
            actions.add(groupAddAction);
            actions.add(groupEditAction);
            actions.add(groupDeleteAction);
            // Registering the actions lets the base panel manage their enabled state through the
            // disabled-action provider.
            setActionsToManage(actions);

            Button addGroup = groupAddAction.getButton();
            addGroup.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_GRID_PANEL_ADD.toString());
            addTool(addGroup);

            Button editGroup = groupEditAction.getButton();
            editGroup.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_GRID_PANEL_EDIT.toString());
            addTool(editGroup);

            Button deleteGroup = groupDeleteAction.getButton();
            deleteGroup.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_GRID_PANEL_DELETE.toString());
            addTool(deleteGroup);

            // Only edit and delete go in the row context menu; add does not act on a selected row.
            addContextMenuItem(groupEditAction.getNewMenuItem());
            addContextMenuItem(groupDeleteAction.getNewMenuItem());
        }
    }

    private List<LiveGridColumnConfig> getGridColumns() {
        // The order of additions below is the column order handed to the column model.
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        LiveGridColumnConfig column = new LiveGridColumnConfig("name", onCommandConstants.name(), NAME_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        // The name column is the only sort marked active.
        column.setSortCriteria(new SortCriteria("name")).setActive(true);
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                // The link targets this group's details page by object id.
                GroupDetailsPlace place = DetailsPageNavigationUtils.getGroupDetailsPlace(item.getObjectId());

                // The place becomes a history token, so clicking the link navigates through
                // browser history.
                String token = HyperlinkBuilder.getHistoryToken(place);
                TruncatedHyperlink link = new TruncatedHyperlink(item.getName());
                link.setHistoryToken(token);

                return link;
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("description", onCommandConstants.description(), DESC_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("description")));
        column.setSortCriteria(new SortCriteria("description"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupLiveListDto>() {
            @Override
            public String renderAsString(final GroupLiveListDto item) {
                // Returns the description as is, with no null substitution.
                return item.getDescription();
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("numberOfMembershipRules", onCommandConstants.associatedRules(),
                        COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfMembershipRules"));
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                // A zero count renders as the plain text "0"; a non-zero count such as 3 renders
                // as a link "3" to the membership rules tab with this group id set on the place.
                if (item.getNumberOfMembershipRules() != 0) {
                    ManageGroupsPlace place =
                            InventoryPageNavigationUtils.getManageGroupsPlace(
                                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES.getValue());
                    place.setGroupId(item.getObjectId());
                    return getHyperLinkForCountField(place, item.getNumberOfMembershipRules());
                } else {
                    return "0";
                }
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("numberOfActions", onCommandConstants.associatedActions(),
                        COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfActions"));
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                if (item.getNumberOfActions() != 0) {
                    // Same pattern as the rules column, but the link opens the actions tab for
                    // this group.
                    ManageGroupsPlace place = InventoryPageNavigationUtils.getManageGroupsPlace(
                            ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS.getValue());
                    place.setGroupId(item.getObjectId());
                    return getHyperLinkForCountField(place, item.getNumberOfActions());
                } else {
                    return "0";
                }
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("numberOfClusters", onCommandConstants.applicableClusters(),
                        COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfClusters"));
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                if (item.getNumberOfClusters() != 0) {
                    // The cast narrows the utility's return value so setGroupId can scope the
                    // cluster inventory to this group.
                    ClusterInventoryPlace place = (ClusterInventoryPlace) InventoryPageNavigationUtils
                            .getClusterInventoryPlace();
                    place.setGroupId(item.getObjectId());
                    return getHyperLinkForCountField(place, item.getNumberOfClusters());
                } else {
                    return "0";
                }
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("numberOfSVMs", onCommandConstants.applicableSvms(), COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfSVMs"));
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                if (item.getNumberOfSVMs() != 0) {
                    // Same cast and group scoping as the cluster column, for the SVM inventory.
                    VserverInventoryPlace place = (VserverInventoryPlace) InventoryPageNavigationUtils
                            .getVserverInventoryPlace();
                    place.setGroupId(item.getObjectId());
                    return getHyperLinkForCountField(place, item.getNumberOfSVMs());
                } else {
                    return "0";
                }
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig("numberOfVolumes", onCommandConstants.applicableVolumes(),
                        COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfVolumes"));
        column.setRenderer(new ItemModelRenderer<GroupLiveListDto>() {
            @Override
            public Object render(GroupLiveListDto item) {
                if (item.getNumberOfVolumes() != 0) {
                    // Same cast and group scoping, for the volume inventory.
                    VolumeInventoryPlace place = (VolumeInventoryPlace) InventoryPageNavigationUtils
                            .getVolumeInventoryPlace();
                    place.setGroupId(item.getObjectId());
                    return getHyperLinkForCountField(place, item.getNumberOfVolumes());
                } else {
                    return "0";
                }
            }
        });
        columns.add(column);

        return columns;
    }

    @Override
    public void refreshGridAfterOperation(GroupActionsEnum action) {
        // ADD and EDIT pass the stored row id to the handler; DELETE refreshes without an id; any
        // other constant falls through to a plain refresh.
        switch (action) {
            case ADD:
                groupsLiveListHandler.refreshAfterAdd(addedOrEditedGroupId);
                break;
            case EDIT:
                groupsLiveListHandler.refreshAfterEdit(addedOrEditedGroupId);
                break;
            case DELETE:
                groupsLiveListHandler.refreshAfterDelete();
                break;
            default:
                groupsLiveListHandler.refresh();
        }
    }

    @Override
    public void setAddedOrEditedRowId(Long groupId) {
        // The parameter is unboxed into a primitive field, so passing null throws a
        // NullPointerException.
        addedOrEditedGroupId = groupId;
    }

    @Override
    public Long getSelectedItemId() {
        // The first of the handler's selection ids is returned; with single selection enabled that
        // is the one selected row.
        List<Long> selectedItemsIds = groupsLiveListHandler.getSelectionIds();
        if (selectedItemsIds.isEmpty()) {
            // Nothing selected yields null rather than an exception.
            return null;
        }
        return selectedItemsIds.get(0);
    }

    @Override
    public String getSelectedItemName() {
        GroupLiveListDto dto = groupsLiveListHandler.getFirstSelectedItem();
        // With no selection the name is the empty string, never null.
        return dto == null ? "" : dto.getName();
    }

    @Override
    public Object getSelectedItem() {
        // The result may be null when nothing is selected, as the check in getSelectedItemName
        // shows.
        return groupsLiveListHandler.getFirstSelectedItem();
    }

    @Override
    public void refreshGrid(CriteriaList criteriaList) {
        // rendered is the widget's own render flag; before rendering, the criteria are stored and
        // onRender applies them.
        if (rendered) {
            setCriteriaList(criteriaList);
        } else {
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    @Override
    protected void onRender(Element parent, int index) {
        // The base render runs first so rendered is true when the stored criteria are re-sent;
        // otherwise refreshGrid would store them again instead of applying them.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }

    private void applyPendingGridFilters() {
        if (pendingFilters) {
            // The flag is cleared before the call, so a later render does not apply the same
            // criteria a second time.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }

    // Builds a link showing the count that navigates to the given place
    private TruncatedHyperlink getHyperLinkForCountField(final ApplicationPlace place, final long objectCount) {
        String token = HyperlinkBuilder.getHistoryToken(place);
        // The count is converted directly to the link text; for example, 12 gives the link text
        // "12".
        TruncatedHyperlink link = new TruncatedHyperlink(String.valueOf(objectCount));
        link.setHistoryToken(token);
        return link;
    }

}
