package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.actions.MembershipRuleAddAction;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.actions.MembershipRuleDeleteAction;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.actions.MembershipRuleEditAction;
import com.soltevo.dfm.webui.client.managegroups.rbac.GroupsViewRbacConfigurations;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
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
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Implementation for Membership rules grid panel.The main class for the Membership rules grid
 * panel
 *
 */
@Singleton
public class MembershipRulesLiveGridPanel extends
        LiveGridPanel<GroupMembershipRuleLiveListDto, MembershipRulesLiveListHandler> implements
        MembershipRulesLiveListView, HasRoleBasedAccess<GroupsViewRbacConfigurations> {
    private OnCommandConstants onCommandConstants;
    private MembershipRulesLiveListHandler membershipRulesLiveListHandler;
    /**
     * Set by setAddedOrEditedRowId before an add or edit refresh, so the handler can locate that
     * row. It stays 0 until it is set.
     */
    private long addedOrEditedRuleId;

    /*
     * Criteria list to be applied to the grid when the view is rendered.
     */
    private boolean pendingFilters;
    /**
     * Saved by refreshGrid before render and replayed from onRender. It may be null.
     */
    private CriteriaList pendingCriteriaList;

    /** column widths */
    private static final int NAME_COLUMN_WIDTH = 350;
    /**
     * Widths are in pixels. The name and group columns both use NAME_COLUMN_WIDTH, so the total is
     * 350 + 350 + 290 + 160 = 1150.
     */
    private static final int OBJECT_TYPE_COLUMN_WIDTH = 290;
    private static final int COUNT_COLUMN_WIDTH = 160;

    /**
     * Creates the membership rules live grid panel.
     */
    @Inject
    public MembershipRulesLiveGridPanel(final OnCommandConstants onCommandConstants) {
        // gets the instance of the command constants
        this.onCommandConstants = onCommandConstants;
        // ensure debug id on grid panel
        ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULES_GRID_PANEL.toString());
        // add decorations to grid panel
        this.setDecorations(
                EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION_COUNT_LABEL),
                false);
    }

    /**
     * Set the live grid handler for membership rules grid panel.
     *
     * @param membershipRulesLiveListHandler
     *     live grid handler of membership rules
     */
    @Inject
    public void setMembershipRulesLiveGridHandler(final MembershipRulesLiveListHandler membershipRulesLiveListHandler) {
        // The handler field must be assigned before updateHandlerSettings, which dereferences it.
        this.membershipRulesLiveListHandler = membershipRulesLiveListHandler;
        setHandler(membershipRulesLiveListHandler);
        // Auto-load is off, so data is fetched only when refreshGrid is called.
        updateHandlerSettings();
        // The column model is built after the handler is in place.
        setColumnModel(getColumnModel());
    }

    /**
     * Updates the settings of the membership rules list handler
     */
    private void updateHandlerSettings() {
        // Unlike the group details grid, this one limits the user to a single selection. The
        // provider set here disables edit and delete unless exactly one row is selected.
        membershipRulesLiveListHandler.setView(this);

        /**
         * Setting load after render to be <b>false</b> so that the grid
         * is not loaded automatically after render.
         */
        this.membershipRulesLiveListHandler.setLoadAfterRender(false);

        // Set custom disabled action provider.
        membershipRulesLiveListHandler
                .setDisabledActionIdsProvider(new MembershipRulesLiveListDisabledActionIdsProvider());

        // configure the membership rules grid panel to single selection
        membershipRulesLiveListHandler.setSingleSelection(true);
    }

    /**
     * @return the column model for the membership rules grid panel grid
     */
    private LiveGridColumnModel getColumnModel() {
        LiveGridColumnModel columnModel;
        List<LiveGridColumnConfig> columns = getGridColumns();

        columnModel = new LiveGridColumnModel(columns);
        return columnModel;
    }

    /**
     * Configure the tool bar of membership rules grid panel with buttons like add rule, edit rule
     * and delete rule.
     *
     * @param ruleAddAction
     *     to add a membership rule
     * @param ruleEditAction
     *     to edit a existing membership rule.
     * @param ruleDeleteAction
     *     to delete a existing membership rule
     */
    @Inject
    public void setToolBar(final MembershipRuleAddAction ruleAddAction,
            final MembershipRuleEditAction ruleEditAction, final MembershipRuleDeleteAction ruleDeleteAction) {

        // In a read-only view no actions, toolbar buttons or context menu items are added, so the
        // grid can only be browsed.
        if (!GroupsViewRbacConfigurations.isReadOnlyView()) {
            List<Action> actions = new ArrayList<>();
            actions.add(ruleAddAction);
            actions.add(ruleEditAction);
            actions.add(ruleDeleteAction);

            // Registering the actions lets the handler enable or disable them as the selection
            // changes.
            this.setActionsToManage(actions);

            // configure the add rule button
            Button addRule = ruleAddAction.getButton();
            addRule.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULES_GRID_PANEL_ADD.toString());
            this.addTool(addRule);

            // configure the edit rule button
            Button editRule = ruleEditAction.getButton();
            editRule.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULES_GRID_PANEL_EDIT.toString());
            this.addTool(editRule);

            // configure the delete rule button
            Button deleteRule = ruleDeleteAction.getButton();
            deleteRule.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULES_GRID_PANEL_DELETE.toString());
            this.addTool(deleteRule);

            // Add is left out of the context menu because it does not depend on a selected row.
            addContextMenuItem(ruleEditAction.getNewMenuItem());
            addContextMenuItem(ruleDeleteAction.getNewMenuItem());
        }
    }

    /**
     * This grid contains following columns
     *
     * <li><b>Name:</b> name of the membership rule.</li> <li><b>Associated group:</b> group name
     * of the membership rule.</li> <li><b>Target object type:</b> This refers to the different
     * storage types.</li> <li><b>Applicable objects:</b> This column contains the link which links
     * to the list of objects that the membership rule was applicable to.</li>
     *
     * @return the list of columns
     */
    private List<LiveGridColumnConfig> getGridColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column = new LiveGridColumnConfig("name", onCommandConstants.name(),
                NAME_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));

        column.setRenderer(new SafeStringItemModelRenderer<GroupMembershipRuleLiveListDto>() {
            @Override
            public String renderAsString(final GroupMembershipRuleLiveListDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        // group name column
        column = new LiveGridColumnConfig("groupName", onCommandConstants.associatedGroup(),
                NAME_COLUMN_WIDTH);
        // The filter and sort use "groupName", which must match the column id.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("groupName")));
        column.setSortCriteria(new SortCriteria("groupName"));

        column.setRenderer(new ItemModelRenderer<GroupMembershipRuleLiveListDto>() {
            @Override
            public Object render(final GroupMembershipRuleLiveListDto item) {
                // Every row links to the details page of its owning group. A getGroupId that
                // returns null is passed on unchanged.
                GroupDetailsPlace place = DetailsPageNavigationUtils.getGroupDetailsPlace(item.getGroupId());

                String token = HyperlinkBuilder.getHistoryToken(place);

                TruncatedHyperlink link = new TruncatedHyperlink(item.getGroupName());
                link.setHistoryToken(token);
                return link;
            }
        });
        columns.add(column);

        // target object type
        column = new LiveGridColumnConfig("storageObjectType",
                onCommandConstants.targetObjectType(), OBJECT_TYPE_COLUMN_WIDTH);

        // The filter choices come from the shared supported-types list, using the
        // "storageObjectType" key.
        EnumFilterCriteria<ResourceType> supportedObjectTypeCriteria = new EnumFilterCriteria<ResourceType>(
                "storageObjectType");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(GroupUtils.getSupportedObjectTypeEnumFilterList(),
                supportedObjectTypeCriteria));
        // Object type is sorted with the shared criteria from GroupUtils.
        column.setSortCriteria(GroupUtils.getObjectTypeSortCriteria("storageObjectType"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupMembershipRuleLiveListDto>() {
            @Override
            public String renderAsString(GroupMembershipRuleLiveListDto item) {
                return GroupUtils.getLocalizedValueForSupportedObjectType(item.getStorageObjectType());
            }
        });
        columns.add(column);

        // applicable objects
        column = new LiveGridColumnConfig("numberOfMatchingObjects",
                onCommandConstants.applicableObjects(), COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfMatchingObjects"));
        column.setRenderer(new ItemModelRenderer<GroupMembershipRuleLiveListDto>() {

            @Override
            public Object render(GroupMembershipRuleLiveListDto item) {
                // A count of zero is shown as plain text with no link.
                String valueToDisplay = "0";
                // longValue() unboxes the count, so a null count throws here.
                if (item.getNumberOfMatchingObjects().longValue() != 0) {
                    valueToDisplay = String.valueOf(item.getNumberOfMatchingObjects());
                    StorageInventoryPlace place = null;

                    // Only vserver, volume and cluster rules get a link to an inventory page.
                    if (item.getStorageObjectType() == ResourceType.VSERVER) {
                        place = InventoryPageNavigationUtils.getVserverInventoryPlace();
                    } else if (item.getStorageObjectType() == ResourceType.VOLUME) {
                        place = InventoryPageNavigationUtils.getVolumeInventoryPlace();
                    } else if (item.getStorageObjectType() == ResourceType.CLUSTER) {
                        place = InventoryPageNavigationUtils.getClusterInventoryPlace();
                    }

                    // Any other object type shows the count as plain text.
                    if (place == null) {
                        return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
                    }

                    // Mark this hyperlink to indicate that it is for membership rules.
                    place.setGroupRuleId(item.getId());

                    // The token is built after setGroupRuleId so the link carries the rule id.
                    String token = HyperlinkBuilder.getHistoryToken(place);

                    TruncatedHyperlink link = new TruncatedHyperlink(valueToDisplay);
                    link.setHistoryToken(token);

                    return link;
                }

                // Reached only when the count is zero.
                return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
            }

        });
        columns.add(column);

        return columns;
    }

    /**
     * Method to be called when Add / Edit / Delete rule is done and grid has to be refreshed.
     *
     * @param action
     *     One of ADD/EDIT or DELETE of GroupActionsEnum
     */
    @Override
    public void refreshGridAfterOperation(GroupActionsEnum action) {
        // ADD and EDIT pass the id stored by setAddedOrEditedRowId, which must be set beforehand.
        // A null action throws a NullPointerException at this switch.
        switch (action) {
            case ADD:
                membershipRulesLiveListHandler.refreshAfterAdd(addedOrEditedRuleId);
                break;

            case EDIT:
                membershipRulesLiveListHandler.refreshAfterEdit(addedOrEditedRuleId);
                break;

            case DELETE:
                membershipRulesLiveListHandler.refreshAfterDelete();
                break;

            // Any other action falls back to a plain refresh.
            default:
                membershipRulesLiveListHandler.refresh();
        }
    }

    /**
     * Set the id of the rule added or edited.
     *
     * @param groupId
     *     id of the rule that was added or edited
     */
    @Override
    public void setAddedOrEditedRowId(Long groupId) {
        // Auto-unboxing into the long field means a null id throws a NullPointerException here.
        addedOrEditedRuleId = groupId;
    }

    /**
     * @return Id of the current selected item.
     */
    @Override
    public Long getSelectedItemId() {
        // Returns null when nothing is selected. Otherwise it returns the first selection id, and
        // single selection is on, so there is at most one.
        List<Long> selectedItemsIds = membershipRulesLiveListHandler.getSelectionIds();
        if (selectedItemsIds.isEmpty()) {
            return null;
        } else {
            return selectedItemsIds.get(0);
        }
    }

    /**
     * @return name of the current selected item
     */
    @Override
    public String getSelectedItemName() {
        GroupMembershipRuleLiveListDto dto = membershipRulesLiveListHandler.getFirstSelectedItem();
        // Returns an empty name, not null, when nothing is selected.
        return dto != null ? dto.getName() : "";
    }

    /**
     * @return the selected item.
     */
    @Override
    public Object getSelectedItem() {
        return membershipRulesLiveListHandler.getFirstSelectedItem();
    }

    @Override
    public void refreshGrid(CriteriaList criteriaList) {
        // mark for a possible deferred rendering if the component is not yet initialized
        if (rendered) {
            // A null criteria list is normalised to an empty one, which clears the default
            // filters.
            if (criteriaList != null) {
                this.setDefaultCriteriaList(criteriaList);
            } else {
                this.setDefaultCriteriaList(new CriteriaList());
            }
            // After the defaults are set, the grid's criteria are reset to the default sort.
            this.setCriteriaList(MembershipRulesPresenter.getDefaultSortCriteriaListForRulesGrid());
        } else {
            // Before render, only the latest call is kept. It is replayed from onRender.
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    /**
     * Lifecycle method being invoked during gwt rendering cycle. We use it to apply any pending
     * grid changes after the render.
     */
    @Override
    protected void onRender(Element parent, int index) {
        // The superclass must render first so that rendered is true when the pending refresh is
        // replayed.
        super.onRender(parent, index);

        applyPendingGridFilters();
    }

    /**
     * Applies the remembered criteria list.
     */
    private void applyPendingGridFilters() {
        // The flag is cleared before the replay, so it runs only once, and the replay takes the
        // rendered branch.
        if (pendingFilters) {
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }
}
