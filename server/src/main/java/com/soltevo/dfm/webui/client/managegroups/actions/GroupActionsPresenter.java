package com.soltevo.dfm.webui.client.managegroups.actions;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.group.GroupActionReorderDto;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionAddOrEditDialogPresenter;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionsReorderView;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Set;

/**
 * Group Actions view presenter.
 *
 */
@Singleton
public class GroupActionsPresenter
{
    private Provider<ManageGroupsPresenter> manageGroupsPresenterProvider;
    private GroupsActionsView groupsActionsView;
    private Provider<GroupActionAddOrEditDialogPresenter> groupActionAddOrEditDialogPresenterProvider;
    private GroupActionDataAccessServiceAsync groupActionDataAccessServiceAsync;
    private OnCommandMessages onCommandMessages;
    private GroupActionsReorderView groupActionsReorderView;

    /**
     * Injects Manage Groups Presenter Provider.
     *
     * @param manageGroupsPresenterProvider
     *            the manage Groups Presenter Provider
     */
    @Inject
    void setManageGroupsPresenterProvider(
        Provider<ManageGroupsPresenter> manageGroupsPresenterProvider)
    {
        this.manageGroupsPresenterProvider = manageGroupsPresenterProvider;
    }

    /**
     * Sets the  Group Actions related View to Presenter.
     *
     * @param groupsActionsView
     *            the groups Actions View
     */
    @Inject
    public void setGroupsActionsView(GroupsActionsView groupsActionsView)
    {
        this.groupsActionsView = groupsActionsView;
    }

    /**
     * Sets the Group Actions Add Or Edit Dialog Presenter Provider.
     *
     * @param groupActionAddOrEditDialogPresenterProvider
     *            the group Action AddOrEdit Dialog Presenter Provider
     */
    @Inject
    public void setGroupActionAddOrEditDialogPresenterProvider(
        Provider<GroupActionAddOrEditDialogPresenter> groupActionAddOrEditDialogPresenterProvider)
    {
        this.groupActionAddOrEditDialogPresenterProvider = groupActionAddOrEditDialogPresenterProvider;
    }

    /**
     * Sets the Group Action Data Access Service Async.
     *
     * @param groupActionDataAccessServiceAsync
     *            the group Action Data Access Service Async
     */
    @Inject
    public void setGroupActionDataAccessServiceAsync(
        GroupActionDataAccessServiceAsync groupActionDataAccessServiceAsync)
    {
        this.groupActionDataAccessServiceAsync = groupActionDataAccessServiceAsync;
    }

    /**
     * Sets the On Command Messages.
     *
     * @param onCommandMessages
     *            the on Command Messages
     */
    @Inject
    public void setOnCommandMessages(OnCommandMessages onCommandMessages)
    {
        this.onCommandMessages = onCommandMessages;
    }

    /**
     * Sets the Group Actions Reorder view.
     *
     * @param groupActionsReorderView
     *            the group Actions Reorder View
     */
    @Inject
    public void setGroupActionsReorderView(GroupActionsReorderView groupActionsReorderView)
    {
        this.groupActionsReorderView = groupActionsReorderView;
    }

    /**
     * Updates actions view given the criteria list.
     *
     * @param criteriaList
     *            the criteriaList
     */
    public void updateActionsView(CriteriaList criteriaList)
    {
        groupsActionsView.updateView(criteriaList);
    }

    /**
     * Updates actions view. Shows all actions.
     */
    public void showAllActions()
    {
        // Null criteria means no filter, so every action is listed.
        updateActionsView(null);
    }

    /**
     * Updates actions view. Shows all actions.
     * Opens add action dialog with group model to select in the group selection combo.
     *
     * @param groupModel
     *            the group model
     */
    public void showAllActionsAndOpenActionAddDialog(BaseModelData groupModel)
    {
        // The grid is reset to show all actions before the add dialog opens, with the given group
        // preselected.
        updateActionsView(null);
        openActionAddDialog(groupModel);
    }

    /**
     * Open action add dialog.
     */
    public void showActionAddDialog()
    {
        openActionAddDialog(null);
    }

    /**
     * Open action edit dialog.
     */
    public void showActionEditDialog()
    {
        // Each action hides any earlier message panel so an old success or error text does not
        // stay on screen during the new operation.
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // The grid's disabled-id provider keeps Edit enabled only when exactly one row is
        // selected.
        Long groupActionId = groupsActionsView.getGridView().getSelectedItemId();
        groupActionAddOrEditDialogPresenterProvider.get().showGroupActionEditDialog(groupActionId);
    }

    /**
     * Performs delete action.
     */
    public void deleteAction()
    {
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // Nothing is deleted until the user confirms the warning dialog.
        showActionDeleteConfirmationMessgae();
    }

    /**
     * Show group actions reorder dialog.
     */
    public void showReorderDialog()
    {
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        // Every action is loaded first; the reorder dialog opens only when there are at least two.
        groupActionDataAccessServiceAsync.loadAllGroupActions(getloadAllActionsDtoCallback());
    }

    /**
     * Performs reorder of group actions with the given ranks.
     *
     * @param groupActionReorderDtos
     *            the group action reorder dtos
     */
    public void performReorder(Set<GroupActionReorderDto> groupActionReorderDtos)
    {
        groupActionDataAccessServiceAsync.reorderGroupAction(groupActionReorderDtos,
                getReorderActionCallback());
    }

    /**
     * Handles the group actions view update once add/edit dialogs are closed.
     *
     * @param actionMode
     *            the action mode (ADD/EDIT)
     * @param actionId
     *            the action id added or edited
     */
    public void processAddEditDialogClose(GroupActionsEnum actionMode, Long actionId)
    {
        // Set the actionId of the row to highlight after add or edit operation
        groupsActionsView.getGridView().setAddedOrEditedRowId(actionId);
        // The row id must be stored before the refresh, since the ADD and EDIT refreshes read it
        // from the grid.
        groupsActionsView.updateViewAfterAction(actionMode);
    }

    /**
     * Shows the success message in MessagePanel.
     *
     * @param message
     *            the message to be set
     */
    public void showSuccessMessage(String message)
    {
        manageGroupsPresenterProvider.get().showSuccessMessage(message);
    }

    /**
     * Method to perform action delete.
     */
    @VisibleForTesting
    void performActionDelete()
    {
        // The id is read when the user confirms, so it is the row selected at that moment.
        groupActionDataAccessServiceAsync.deleteGroupAction(groupsActionsView.getGridView().getSelectedItemId(),
                getDeleteActionCallback());
    }

    /**
     * Gets the sort criteria list for Actions grid.
     *
     * @return default sort criteria list
     */
    @VisibleForTesting
    public static CriteriaList getDefaultSortCriteriaListForActionsGrid()
    {
        CriteriaList gridCriteriaList = new CriteriaList();
        SortCriteria sortCriteria = new SortCriteria("priority");
        // Rank ascending puts the action with the lowest priority number first.
        sortCriteria.setSortAscending(true);
        gridCriteriaList.add(sortCriteria);
        return gridCriteriaList;
    }

    /**
     * Opens action add dialog.
     *
     * @param groupModelToSelect
     *            the group model to select
     */
    private void openActionAddDialog(BaseModelData groupModelToSelect)
    {
        manageGroupsPresenterProvider.get().setMessagePanelVisible(false);
        groupActionAddOrEditDialogPresenterProvider.get().showGroupActionAddDialog(groupModelToSelect);
    }

    /**
     * Show Group Action delete Confirmation warning message.
     */
    private void showActionDeleteConfirmationMessgae()
    {
        YesNoButtons yesNoButtons = new YesNoButtons() {

            /** {@inheritDoc} */
            @Override
            public void onYes()
            {
                // Delete the selected action.
                performActionDelete();
                // super.onYes runs after the delete request is sent; the request itself is
                // asynchronous.
                super.onYes();
            }
            /** {@inheritDoc} */
            @Override
            public void onNo()
            {
               super.onNo();
            }
        };

        // The action name is user input; escape it before it goes into trusted HTML
        String selectedItemName = groupsActionsView.getGridView().getSelectedItemName();
        if (selectedItemName != null)
        {
            // The name is escaped here because the message is then wrapped as trusted HTML.
            selectedItemName = SafeHtmlUtils.htmlEscape(selectedItemName);
        }
        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(
                onCommandMessages.groupActionDeleteWarningMessage(selectedItemName)),
                ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_ACTION_DELETE_CONFIRMATION_DIALOG.toString(), yesNoButtons);
        warningDialog.setWidth(450);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    /**
     * Gets callback for delete action.
     *
     * @return OnCommandAsyncCallback<Void> callback for delete action
     */
    private OnCommandAsyncCallback<Void> getDeleteActionCallback()
    {
        return new OnCommandAsyncCallback<Void>(groupsActionsView.getGridView(),
                groupsActionsView.getGridView())
        {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onSuccess(Void result)
            {
                // The grid refreshes and the success message is shown only after the server
                // confirms the delete; failures go to the callback's base handling.
                groupsActionsView.updateViewAfterAction(GroupActionsEnum.DELETE);
                showSuccessMessage(onCommandMessages.groupActionDeletedSuccessfully());
            }
        };
    }


    /**
     * Gets callback for reorder action after loading all actions.
     *
     * @return OnCommandAsyncCallback<List<GroupActionSummaryDto>> callback for reorder action
     *         after loading all actions
     */
    private OnCommandAsyncCallback<List<GroupActionSummaryDto>> getloadAllActionsDtoCallback()
    {
        return new OnCommandAsyncCallback<List<GroupActionSummaryDto>>(groupActionsReorderView,
                groupActionsReorderView)
        {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onSuccess(List<GroupActionSummaryDto> groupActionSummaryDtos)
            {
                // Show Reorder Dialog if atleast two group actions are available. Otherwise show message.
                if ((groupActionSummaryDtos != null) && groupActionSummaryDtos.size() >= 2)
                {
                    groupActionsReorderView.showReorderDialog(groupActionSummaryDtos);
                }
                else
                {
                    showNotEnoughGroupActionsToReorderMessgae();
                }
            }
        };
    }

    /**
     * Show error message when there are not enough (less than two) group actions available for reorder operation.
     */
    private void showNotEnoughGroupActionsToReorderMessgae()
    {
        Dialog<DialogButtonsModel> errorDialog = WidgetFactory.getErrorDialog(NwfSafeHtmlUtils.fromTrustedString(
                onCommandMessages.notEnoughGroupActionsToReorderMessage()),
                ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_NOT_ENOUGH_ACTIONS_ERROR_DIALOG.toString(),
                ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_NOT_ENOUGH_ACTIONS_ERROR_DIALOG_CLOSE_BUTTON.toString());
        errorDialog.setWidth(350);
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    /**
     * Gets callback for reorder action.
     *
     * @return OnCommandAsyncCallback<Void> callback for reorder operation
     */
    private OnCommandAsyncCallback<Void> getReorderActionCallback()
    {
        return new OnCommandAsyncCallback<Void>(groupActionsReorderView, groupActionsReorderView)
        {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onSuccess(Void result)
            {
                // The dialog closes only on success, so it stays open if the reorder fails.
                groupActionsReorderView.hideDialog();
                showSuccessMessage(onCommandMessages.groupActionsReorderedSuccessfully());
                // Null criteria reloads the full, unfiltered list so the new ranks are visible.
                groupsActionsView.updateView(null);
            }
        };
    }
}
