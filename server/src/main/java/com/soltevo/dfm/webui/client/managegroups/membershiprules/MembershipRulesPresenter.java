package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditDialogPresenter;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * A presenter class for membership rules grids, group rule add and edit dialogs.
 */
@Singleton
public class MembershipRulesPresenter {

    private MembershipRulesView membershipRulesView;

    private Provider<ManageGroupsPresenter> manageGroupsPresenterProvider;

    private GroupDataAccessServiceAsync groupService;

    private GroupMembershipRuleDataAccessServiceAsync groupMembershipRuleDataAccessService;

    private OnCommandMessages onCommandMessages;

    private MembershipRuleAddOrEditDialogPresenter membershipRuleAddOrEditDialogPresenter;

    private GroupActionsEnum actionMode;

    private long addedOrEditedRuleId;

    private ListStore<BaseModelData> groupStore;

    private AttributesMetadataInfoDto attributesMetadataInfoDto;

    private BaseModelData groupModelToSelect;

    /**
     * A constructor to instantiate services
     * 
     * @param groupService
     *            A group data access service to be used
     * @param groupMembershipRuleDataAccessService
     *            A membership rule data access service to be used
     * @param onCommandMessages
     */
    @Inject
    public MembershipRulesPresenter(GroupDataAccessServiceAsync groupService,
                                    GroupMembershipRuleDataAccessServiceAsync groupMembershipRuleDataAccessService,
                                    OnCommandMessages onCommandMessages) {
        this.groupService = groupService;
        this.groupMembershipRuleDataAccessService = groupMembershipRuleDataAccessService;
        this.onCommandMessages = onCommandMessages;
    }

    /**
     * Sets the view to be used by this presenter
     * 
     * @param membershipRuleView
     */
    @Inject
    void setMembershipRuleView(MembershipRulesView membershipRuleView) {
        this.membershipRulesView = membershipRuleView;
    }

    /**
     * Sets the provider of the manage groups presenter
     * 
     * @param manageGroupsPresenterProvider
     */
    @Inject
    void setManageGroupsPresenterProvider(Provider<ManageGroupsPresenter> manageGroupsPresenterProvider) {
        this.manageGroupsPresenterProvider = manageGroupsPresenterProvider;
    }

    @Inject
    void setMembershipRuleAddOrEditDialogPresenter(MembershipRuleAddOrEditDialogPresenter addOrEditDialogPresenter) {
        this.membershipRuleAddOrEditDialogPresenter = addOrEditDialogPresenter;
    }

    /**
     * Changes criteria list and hence the membership rules grid.
     * 
     * @param criteriaList
     */
    public void updateRulesView(CriteriaList criteriaList) {
        membershipRulesView.updateView(criteriaList);
    }

    /**
     * Removes previous criteria list and loads the grid with default criteria list
     */
    public void showAllRules() {
        updateRulesView(null);
    }

    /**
     * A wrapper method to show rules grid and rule add dialog
     */
    public void showAllRulesAndOpenRuleAddDialog(BaseModelData groupModelToSelect) {
        // The grid is reset to the default criteria before the dialog opens, so the new rule can
        // show up in the refresh.
        updateRulesView(null);
        // Preselects this group in the dialog's combo box; it must be set before the group fetch
        // completes.
        this.groupModelToSelect = groupModelToSelect;
        openRuleAddDialog();
    }

    /**
     * Prepares the data to be shown in the add dialog and shows it
     */
    public void showRuleAddDialog() {
        // resetting the selected group clears the select group combo box
        groupModelToSelect = null;
        openRuleAddDialog();
    }

    /**
     * Prepares the data to be shown in the edit dialog and shows it
     */
    public void showRuleEditDialog() {
        actionMode = GroupActionsEnum.EDIT;
        // The rule id is captured now because the edit flow reads it two callbacks later, after
        // the grid selection may have changed.
        addedOrEditedRuleId = membershipRulesView.getGridView().getSelectedItemId();
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // prepares group store to be displayed in the dialog
        groupService.getAllGroups(getAllGroupsCallback());
    }

    /**
     * Checks the rule to be deleted and shows the warning message. If confirmed the rule delete will be performed
     */
    public void deleteRule() {
        actionMode = GroupActionsEnum.DELETE;
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        showRuleDeleteConfirmationMessgae();
    }

    /**
     * Creates a new membership rule
     * 
     * @param groupMembershipRuleDto
     */
    public void createRule(GroupMembershipRuleDto groupMembershipRuleDto) {
        // Remembered so the success message can link to the actions page of the group that
        // received the rule.
        groupModelToSelect = MembershipRuleAddOrEditDialogPresenter.getModelDataForGroup(groupMembershipRuleDto
            .getGroupId(), groupMembershipRuleDto.getGroupName());
        groupMembershipRuleDataAccessService.createGroupMembershipRule(groupMembershipRuleDto, getCreateRuleCallback());
    }

    /**
     * Modifies a group membership rule
     * 
     * @param groupMembershipRuleDto
     */
    public void modifyRule(GroupMembershipRuleDto groupMembershipRuleDto) {
        groupMembershipRuleDataAccessService.updateGroupMembershipRule(groupMembershipRuleDto, getModifyRuleCallback());
    }

    /**
     * Checks for empty groups and shows add dialog
     */
    private void openRuleAddDialog() {
        // The mode drives the metadata callback's branch and the grid refresh afterwards, so it is
        // set before any request.
        actionMode = GroupActionsEnum.ADD;
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // prepares the group store to be displayed in the dialog
        groupService.getAllGroups(getAllGroupsCallback());
    }

    /**
     * Displays an error dialog saying that no group exists
     */
    private void showNoGroupErrorMessgae() {
        Dialog<DialogButtonsModel> ruleAddWarningDialog = WidgetFactory.getErrorDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
            .noGroupExistsMessage()),
            ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_NO_GROUP_ERROR_DIALOG.toString(),
            ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_NO_GROUP_ERROR_DIALOG_CLOSE_BUTTON.toString());
        ruleAddWarningDialog.setWidth(350);
        ruleAddWarningDialog.setResizable(false);
        ruleAddWarningDialog.show();
    }

    /**
     * Displays a dialog asking for confirmation to perform rule delete
     */
    private void showRuleDeleteConfirmationMessgae() {
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // The delete request is sent before the base handler runs, so the request starts
                // even as the dialog closes.
                performRuleDelete();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
            }
        };
        Dialog<DialogButtonsModel> deleteConfirmationDialog = WidgetFactory.getWarningDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.ruleDeleteWarningMessage(SafeHtmlUtils
                    .htmlEscape(membershipRulesView.getGridView().getSelectedItemName()))),
                    ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULE_DELETE_CONFIRMATION_DIALOG
                    .toString(), yesNoButtons);
        deleteConfirmationDialog.setWidth(450);
        deleteConfirmationDialog.setResizable(false);
        deleteConfirmationDialog.show();
    }

    /**
     * Performs all the operations that needs to be done when a dialog closes i.e. refreshes the membership rules grid
     * and clears the cache of the presenter
     */
    public void performActionsOnDialogClose() {
        // Refresh first, then clear; the refresh uses the rule id and mode, which clearCachedData
        // leaves intact.
        refreshGridAfterOperation();
        clearCachedData();
    }

    /**
     * Refreshes the membership rules grid after an action i.e. add, edit and delete is performed
     */
    private void refreshGridAfterOperation() {
        // Lets the grid highlight the row just added or edited.
        membershipRulesView.getGridView().setAddedOrEditedRowId(addedOrEditedRuleId);
        membershipRulesView.updateViewAfterAction(actionMode);
    }

    /**
     * Clears all the cached information in the presenter
     */
    private void clearCachedData() {
        // Dropped so the next dialog opening rebuilds them from fresh server data.
        groupStore = null;
        attributesMetadataInfoDto = null;
    }

    /**
     * This method is written so that tests can check if the added ruleId set is correct or not
     * 
     * @param id
     *            Added ruleId
     */
    @VisibleForTesting
    void setAddedOrEditedRuleId(long id) {
        addedOrEditedRuleId = id;
    }

    /**
     * This method is written so that tests can check if the action mode is correct or not
     * 
     * @param actionMode
     *            Mode specific to the action to be performed
     */
    @VisibleForTesting
    void setActionMode(GroupActionsEnum actionMode) {
        this.actionMode = actionMode;
    }

    /**
     * This method is written so that tests can check if the group store is being updated as expected
     * 
     * @return groupStore
     */
    @VisibleForTesting
    ListStore<BaseModelData> getGroupStore() {
        return groupStore;
    }

    /**
     * This method is written so that tests can check if the variable is correctly set
     * 
     * @return attributesMetadataInfoDto
     */
    @VisibleForTesting
    AttributesMetadataInfoDto getAttributesMetadataInfoDto() {
        return attributesMetadataInfoDto;
    }

    @VisibleForTesting
    void performRuleDelete() {
        // Deletes whatever row is selected when Yes is pressed, not when the warning was first
        // shown.
        groupMembershipRuleDataAccessService.deleteGroupMembershipRule(membershipRulesView.getGridView()
            .getSelectedItemId(), getDeleteRuleCallback());
    }

    /**
     * Returns default sort criteria list to be applied on membership rules grid
     * 
     * @return sortCriteriaList
     */
    @VisibleForTesting
    public static CriteriaList getDefaultSortCriteriaListForRulesGrid() {
        // Default grid order: ascending by rule name.
        CriteriaList gridCriteriaList = new CriteriaList();

        SortCriteria nameSortCriteria = new SortCriteria("name");
        nameSortCriteria.setSortAscending(true);
        gridCriteriaList.add(nameSortCriteria);

        return gridCriteriaList;
    }

    /**
     * Creates a callback to display list of all existing groups in combo box
     * 
     * @return getAllGroupsCallback
     */
    private OnCommandAsyncCallback<List<GroupSummaryDto>> getAllGroupsCallback() {
        return new OnCommandAsyncCallback<List<GroupSummaryDto>>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
            membershipRuleAddOrEditDialogPresenter.getDialogView()) {
            @Override
            public void onSuccess(List<GroupSummaryDto> result) {
                // A null or empty group list ends the flow with an error, because a rule cannot be
                // added without a group to attach it to.
                if (result == null || result.isEmpty()) {
                    showNoGroupErrorMessgae();
                } else {
                    groupStore = new ListStore<BaseModelData>();
                    for (GroupSummaryDto groupSummaryDto : result) {
                        groupStore.add(MembershipRuleAddOrEditDialogPresenter.getModelDataForGroup(groupSummaryDto.getObjectId(),
                            groupSummaryDto.getName()));
                    }
                    // Metadata is fetched only after groupStore is filled, so the dialog callbacks
                    // can read both.
                    groupMembershipRuleDataAccessService.getAttributesMetadataInfo(getRuleAttributesMetadataCallback());
                }
            }
        };
    }

    /**
     * Creates a callback to receive the attribute info and opens rule add dialog
     * 
     * @return attributesMetadataInfoCallback
     */
    private OnCommandAsyncCallback<AttributesMetadataInfoDto> getRuleAttributesMetadataCallback() {
        return new OnCommandAsyncCallback<AttributesMetadataInfoDto>(membershipRuleAddOrEditDialogPresenter
            .getDialogView(), membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(AttributesMetadataInfoDto result) {
                // ADD opens the dialog straight away; any other mode is treated as edit, caches
                // the metadata and first loads the selected rule.
                if (actionMode.equals(GroupActionsEnum.ADD)) {
                    membershipRuleAddOrEditDialogPresenter.showGroupRuleAddDialog(groupStore, groupModelToSelect, result);
                } else {
                    attributesMetadataInfoDto = result;
                    groupMembershipRuleDataAccessService.getGroupMembershipRule(addedOrEditedRuleId,
                        getRuleSummaryCallback());
                }
            }
        };
    }

    /**
     * Opens the edit dialog once the rule loads, using the group store and metadata cached by the
     * earlier callbacks.
     */
    private OnCommandAsyncCallback<GroupMembershipRuleDto> getRuleSummaryCallback() {
        return new OnCommandAsyncCallback<GroupMembershipRuleDto>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
            membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(GroupMembershipRuleDto result) {
                membershipRuleAddOrEditDialogPresenter.showGroupRuleEditDialog(groupStore, attributesMetadataInfoDto,
                    result);
            }
        };
    }

    /**
     * Creates a callback
     * 
     * @return createRuleCallback
     */
    private OnCommandAsyncCallback<Long> getCreateRuleCallback() {
        return new OnCommandAsyncCallback<Long>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
            membershipRuleAddOrEditDialogPresenter.getDialogView()) {
            @Override
            public void onSuccess(Long result) {
                addedOrEditedRuleId = result;
                // Save-and-add keeps the dialog open: the grid refreshes around the new rule, the
                // form resets, and the flag is cleared so the next save closes normally.
                if (membershipRuleAddOrEditDialogPresenter.isSaveAndAddClicked()) {
                    refreshGridAfterOperation();
                    membershipRuleAddOrEditDialogPresenter.makeDialogReadyToAddNewRule();
                    membershipRuleAddOrEditDialogPresenter.setIsSaveAndAddClicked(false);
                } else {
                    membershipRuleAddOrEditDialogPresenter.hideDialog();
                    performActionsOnDialogClose();
                    ManageGroupsPlace actionsPlace = InventoryPageNavigationUtils
                        .getManageGroupsPlace(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS.getValue());
                    // Relies on createRule having set groupModelToSelect from the submitted rule;
                    // a null model here would throw.
                    Long groupId = groupModelToSelect.<Long> get("group_id");
                    String groupName = groupModelToSelect
                        .<String> get("group_name");
                    actionsPlace.setGroupId(groupId);
                    actionsPlace.setGroupName(groupName);
                    manageGroupsPresenterProvider.get().showAddSuccessMessageWithPlace(actionsPlace);
                }
            }
        };
    }

    /**
     * Creates a callback
     * 
     * @return modifyRuleCallback
     */
    private OnCommandAsyncCallback<Void> getModifyRuleCallback() {
        return new OnCommandAsyncCallback<Void>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
            membershipRuleAddOrEditDialogPresenter.getDialogView()) {
            @Override
            public void onSuccess(Void result) {
                membershipRuleAddOrEditDialogPresenter.hideDialog();
                performActionsOnDialogClose();
                manageGroupsPresenterProvider.get().showSuccessMessage(
                    onCommandMessages.groupRuleModifiedSuccessfully());
            }
        };
    }

    /**
     * Creates a callback
     * 
     * @return deleteRuleCallback
     */
    private OnCommandAsyncCallback<Void> getDeleteRuleCallback() {
        // Errors from a delete are reported against the grid, since no dialog is open at that
        // point.
        return new OnCommandAsyncCallback<Void>(membershipRulesView.getGridView(), membershipRulesView.getGridView()) {
            @Override
            public void onSuccess(Void result) {
                // Delete does not set a row id to highlight; only the action mode is passed on.
                membershipRulesView.updateViewAfterAction(actionMode);
                manageGroupsPresenterProvider.get().showSuccessMessage(
                    onCommandMessages.groupRuleDeletedSuccessfully());
            }
        };
    }
}
