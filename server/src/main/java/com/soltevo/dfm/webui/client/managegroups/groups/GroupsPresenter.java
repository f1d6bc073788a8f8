package com.soltevo.dfm.webui.client.managegroups.groups;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class implements the presenter logic for groups tab.
 */

@Singleton
public class GroupsPresenter
{

    private GroupsView groupsView;

    private GroupAddOrEditView groupAddOrEditView;

    private GroupDataAccessServiceAsync groupService;

    private Set<String> existingGroupNames;

    private GroupActionsEnum actionMode;

    private Provider<ManageGroupsPresenter> manageGroupsPresenterProvider;

    private OnCommandMessages onCommandMessages;

    /**
     * This variable stores the currently added or edited group id.
     */
    private long addedOrEditedGroupId;

    private String addedGroupName;

    /**
     * Constructor.
     * 
     * @param groupsView
     *            View object for the tab.
     * @param addOrEditView
     *            View for add/edit operation.
     * @param groupService
     *            Group service reference.
     * @param manageGroupsPresenterProvider
     *            ManageGroupsPresenter instance.
     */
    @Inject
    public GroupsPresenter(GroupsView groupsView, GroupAddOrEditView addOrEditView,
            GroupDataAccessServiceAsync groupService, OnCommandMessages onCommandMessages,
            Provider<ManageGroupsPresenter> manageGroupsPresenterProvider)
    {
        this.groupsView = groupsView;
        this.groupAddOrEditView = addOrEditView;
        this.groupService = groupService;
        this.onCommandMessages = onCommandMessages;
        this.manageGroupsPresenterProvider = manageGroupsPresenterProvider;
    }

    /**
     * Updates the group grid with given criteria list.
     */
    public void updateGroupsView(CriteriaList criteriaList)
    {
        groupsView.updateView(getCriteriaListForGroupsGrid(criteriaList));
    }

    /**
     * Shows all groups in the view.
     */
    public void showAllGroups()
    {
        updateGroupsView(null);
    }

    /**
     * This method updates the provided criteria list and returns criteria list to be used for live
     * list grid.
     */
    @VisibleForTesting
    CriteriaList getCriteriaListForGroupsGrid(CriteriaList criteriaList)
    {
        // The name sort is added before any caller criteria, so it always leads the list; a null
        // criteria list yields just this sort, which is how showAllGroups clears filters.
        CriteriaList gridCriteriaList = new CriteriaList();
        SortCriteria nameSortCriteria = new SortCriteria("name");
        nameSortCriteria.setSortAscending(true);
        gridCriteriaList.add(nameSortCriteria);
        if (criteriaList != null)
        {
            gridCriteriaList.addAll(criteriaList);
        }
        return gridCriteriaList;
    }

    /**
     * This method is called when add button on the group grid of the view is clicked.
     */
    public void showGroupAddDialog()
    {
        actionMode = GroupActionsEnum.ADD;
        // Cleared so a name from an earlier add never reaches the success message of a later
        // operation.
        addedGroupName = null;
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // Existing names are fetched before the dialog opens so name validation has a set to check
        // against; the dialog itself is shown from the callback.
        groupService.getAllGroups(getAllGroupsCallback());
    }

    /**
     * This method is called when user clicks on the edit button.
     */
    public void showGroupEditDialog()
    {
        actionMode = GroupActionsEnum.EDIT;
        addedGroupName = null;
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // The id is captured before the async calls so the summary load and the later grid
        // highlight use the group selected when Edit was clicked, even if the selection changes
        // meanwhile.
        addedOrEditedGroupId = groupsView.getGridView().getSelectedItemId();
        groupService.getAllGroups(getAllGroupsCallback());
    }

    /**
     * This method is called when user clicks on the delete button.
     */
    public void deleteGroupAction()
    {
        actionMode = GroupActionsEnum.DELETE;
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        GroupLiveListDto selectedGroup = (GroupLiveListDto) groupsView.getGridView().getSelectedItem();
        // A group holding any cluster, SVM or volume is refused locally, without a server call;
        // only an empty group (sum 0) gets the confirmation dialog.
        long objectsInGroup = selectedGroup.getNumberOfClusters() + selectedGroup.getNumberOfSVMs()
                + selectedGroup.getNumberOfVolumes();
        if (objectsInGroup > 0)
        {
            showGroupCannotBeDeletedMessage();
        }
        else
        {
            showGroupDeleteConfirmationMessgae();
        }
    }

    /**
     * This method creates group in db by calling the appropriate service.
     * 
     * @param name
     *            name of the group to be created
     */
    @VisibleForTesting
    void createGroup(String name, String desc)
    {
        // Stored before the call because the create callback receives only the new id and needs
        // the name for the membership rules link.
        addedGroupName = name;
        groupService.createAndSaveGroup(name, desc, getCreateGroupCallback());
    }

    /**
     * This method modifies the group by calling the appropriate service.
     * 
     * @param dto
     *            instance of GroupSummaryDto to be modified.
     */
    @VisibleForTesting
    void modifyGroup(GroupSummaryDto dto)
    {
        groupService.modifyGroup(dto, getModifyGroupCallback());
    }

    /**
     * This method deletes the selected group by calling the appropriate service.
     */
    @VisibleForTesting
    void deleteGroup()
    {
        // The id is read from the grid when Yes is clicked, not when Delete was pressed.
        groupService.deleteGroup(groupsView.getGridView().getSelectedItemId(),
                getDeleteGroupCallback());
    }

    /**
     * This method hides the add/edit dialog and refreshes the grid.
     */
    private void hideGroupAddOrEditDialog()
    {
        groupAddOrEditView.hideDialog();
        // Dropping the names set means a later validation without a fresh fetch runs with a null
        // set.
        existingGroupNames = null;
        // The row id must be set before the refresh so the grid can mark the added or edited row
        // once reloaded.
        groupsView.getGridView().setAddedOrEditedRowId(addedOrEditedGroupId);
        groupsView.updateViewAfterAction(actionMode);
    }

    /**
     * This method Shows a warning message for confirmation of delete operation.
     */
    private void showGroupDeleteConfirmationMessgae()
    {
        YesNoButtons yesNoButtons = new YesNoButtons()
        {
            @Override
            public void onYes()
            {
                // The delete request is sent before the base handler closes the dialog.
                deleteGroup();
                super.onYes();
            }

            @Override
            public void onNo()
            {
                super.onNo();
            }
        };
        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
                        .groupDeleteWarningMessage(SafeHtmlUtils.htmlEscape(groupsView.getGridView()
                                .getSelectedItemName()))),
                ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_DELETE_CONFIRMATION_DIALOG.toString(),
                yesNoButtons);
        warningDialog.setWidth(450);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    /**
     * This method shows a message when a group cannot be deleted.
     */
    private void showGroupCannotBeDeletedMessage()
    {
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                onCommandMessages.groupCannotBeDeletedErrorMessage(groupsView.getGridView()
                        .getSelectedItemName()), new CloseButton());
        errorDialog.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_CANNOTE_BE_DELETED_WARNING_DIALOG
                .toString());
        errorDialog.setWidth(450);
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    /**
     * Setter for existing group names, used in tests.
     */
    @VisibleForTesting
    void setExistingGroupNames(Set<String> names)
    {
        this.existingGroupNames = names;
    }

    /**
     * Setter for addedOrEditedGroupId, used in tests.
     */
    @VisibleForTesting
    void setAddedOrEditedGroupId(long id)
    {
        this.addedOrEditedGroupId = id;
    }

    /**
     * Setter for actionMode.
     */
    @VisibleForTesting
    void setActionMode(GroupActionsEnum actionMode)
    {
        this.actionMode = actionMode;
    }

    /**
     * This method validates the group name input against the length limit and the existing group
     * names.
     * 
     * @param input
     *            input string to be validated.
     * @param lengthLimit
     * @return the validation result.
     */
    GroupUtils.NameValidationErrorEnum validateInput(String input, int lengthLimit)
    {
        // Uses whatever set the last fetch left; after a failed fetch it is null.
        return GroupUtils.validateNameInput(input, lengthLimit, existingGroupNames);
    }

    /**
     * This method returns callback used for all groups.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<List<GroupSummaryDto>> getAllGroupsCallback()
    {
        return new OnCommandAsyncCallback<List<GroupSummaryDto>>(groupAddOrEditView,
                groupAddOrEditView)
        {
            @Override
            public void onSuccess(List<GroupSummaryDto> result)
            {
                // storing all group names to use it in name validation.
                existingGroupNames = new HashSet<String>();
                // A set, so duplicate names from the server collapse into one entry.
                for (GroupSummaryDto dto : result)
                {
                    existingGroupNames.add(dto.getName());
                }
                // In case of edit operation, existing group name for edited group is not
                // considered.
                if (GroupActionsEnum.EDIT.equals(actionMode))
                {
                    // The edited group's own name is removed so keeping it unchanged does not
                    // count as a duplicate.
                    existingGroupNames.remove(groupsView.getGridView().getSelectedItemName());
                    groupService.loadSummary(addedOrEditedGroupId, getGroupSummaryCallback());
                }
                else
                {
                    groupAddOrEditView.showDialogForAddOperation();
                }
            }

            @Override
            public void onFailure(Throwable caught)
            {
                // On failure the dialog still opens, but with no name set, so the duplicate check
                // gets null instead of names.
                existingGroupNames = null;
                if (GroupActionsEnum.EDIT.equals(actionMode))
                {
                    groupService.loadSummary(addedOrEditedGroupId, getGroupSummaryCallback());
                }
                else
                {
                    groupAddOrEditView.showDialogForAddOperation();
                }
            }
        };
    }

    /**
     * this method returns callback used for getSummary.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<GroupSummaryDto> getGroupSummaryCallback()
    {
        return new OnCommandAsyncCallback<GroupSummaryDto>(groupAddOrEditView, groupAddOrEditView)
        {
            @Override
            public void onSuccess(GroupSummaryDto result)
            {
                groupAddOrEditView.showDialogForEditOperation(result);
            }
        };
    }

    /**
     * this method returns callback used for createEntity.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<Long> getCreateGroupCallback()
    {
        return new OnCommandAsyncCallback<Long>(groupAddOrEditView, groupAddOrEditView)
        {
            @Override
            public void onSuccess(Long result)
            {
                // Recorded first so hideGroupAddOrEditDialog can highlight the new row.
                addedOrEditedGroupId = result;
                hideGroupAddOrEditDialog();
                // After a create the success message links to the Membership Rules tab for the new
                // group, carrying both its id and the name kept in createGroup.
                ManageGroupsPlace membershipRulesPlace = InventoryPageNavigationUtils
                        .getManageGroupsPlace(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES.getValue());
                membershipRulesPlace.setGroupId(result);
                membershipRulesPlace.setGroupName(addedGroupName);
                manageGroupsPresenterProvider.get().showAddSuccessMessageWithPlace(
                        membershipRulesPlace);
            }
        };
    }

    /**
     * this method returns callback used for modifyEntity.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<Void> getModifyGroupCallback()
    {
        return new OnCommandAsyncCallback<Void>(groupAddOrEditView, groupAddOrEditView)
        {
            @Override
            public void onSuccess(Void result)
            {
                hideGroupAddOrEditDialog();
                manageGroupsPresenterProvider.get().showSuccessMessage(
                        onCommandMessages.groupModifiedSuccessfully());
            }
        };
    }

    /**
     * this method returns callback used for deleteEntity.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<Void> getDeleteGroupCallback()
    {
        // Delete errors are reported on the grid, not the add/edit view, since no dialog stays
        // open.
        return new OnCommandAsyncCallback<Void>(groupsView.getGridView(), groupsView.getGridView())
        {
            @Override
            public void onSuccess(Void result)
            {
                // Only the grid is refreshed here; no row id is set because the row no longer
                // exists.
                groupsView.updateViewAfterAction(actionMode);
                manageGroupsPresenterProvider.get().showSuccessMessage(
                        onCommandMessages.groupDeletedSuccessfully());
            }

        };
    }

}
