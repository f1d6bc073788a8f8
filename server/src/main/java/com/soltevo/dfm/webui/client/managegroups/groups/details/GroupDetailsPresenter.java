/*
 * Drives the group details page: it loads one group's summary through the async group service,
 * shows it in the details view and reloads the membership-rules and actions grids filtered by that
 * group's id. Editing is a chain of two calls: all groups are fetched to build the set of names
 * used for duplicate checks, then the summary is reloaded and the shared add-or-edit dialog opens.
 * Deletion checks the member count, asks for confirmation only on an empty group, then navigates
 * to the manage groups page. groupId, groupSummaryDto and originalGroupName are shared by these
 * callbacks, and deleteGroupAction and modifyGroup read groupSummaryDto, so a summary must be
 * loaded first.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupAddOrEditView;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Presenter for the Group details page.
 */
@Singleton
public class GroupDetailsPresenter {
    private GroupDetailsView detailsView;
    private GroupAddOrEditView groupAddOrEditView;
    private GroupDataAccessServiceAsync groupService;
    /**
     * Names of the other groups, checked by validateInput; it is null when the name list failed to
     * load or after the edit dialog has been closed.
     */
    private Set<String> existingGroupNames;
    /**
     * Id of the group on display; set by updateDetailsPage and reused by reloads, deletion and the
     * grid filter criteria.
     */
    private long groupId;

    /**
     * Name as last confirmed by the server, either on load or after a successful modify; the
     * delete dialogs show this rather than any unsaved edit.
     */
    private String originalGroupName;
    /**
     * Summary on display; replaced on each load and changed in place by modifyGroup.
     */
    private GroupSummaryDto groupSummaryDto;
    private OnCommandMessages onCommandMessages;
    private PlaceController placeController;

    @Inject
    public GroupDetailsPresenter(final GroupDataAccessServiceAsync groupService,
            final OnCommandMessages onCommandMessages) {
        this.groupService = groupService;
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    public void setDetailsView(final GroupDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Inject
    public void setGroupAddOrEditView(final GroupAddOrEditView groupAddOrEditView) {
        this.groupAddOrEditView = groupAddOrEditView;
    }

    @Inject
    public void setPlaceController(final PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * Hands out the details view's widget so the caller can place it on the page.
     */
    public IsWidget getView() {
        return detailsView.getView();
    }

    /**
     * The data access service is called and the details page is updated with
     * summary
     * 
     * @param Id
     */
    public void updateDetailsPage(final long Id) {
        // Stored before the call so the callback and later actions (delete, edit, grid filters)
        // all target this id.
        groupId = Id;
        // Clears any earlier success message before the new group is shown.
        detailsView.hideMessagePanel();
        groupService.loadSummary(groupId, getGroupSummaryCallback());
    }

    /**
     * Shows the dialog for group edit operation
     */
    public void showGroupEditDialog() {
        detailsView.hideMessagePanel();
        // The name list is fetched first; its callback then loads this group's summary and opens
        // the dialog, so the duplicate-name set is ready before the user can type.
        groupService.getAllGroups(getAllGroupsCallback());
    }

    /**
     * Action triggered from delete group
     */
    public void deleteGroupAction() {
        detailsView.hideMessagePanel();
        // groups with number of members > 0 cannot be deleted
        if (groupSummaryDto.getNumberOfGroupMembers() > 0) {
            showGroupCannotBeDeletedMessage();
        } else {
            // Only a group with zero members gets here; the delete request itself is sent from the
            // dialog's Yes button.
            showGroupDeleteConfirmationMessgae();
        }
    }

    /**
     * Modifies group details in the details page
     * 
     * @param dto
     */
    public void modifyGroup(final GroupSummaryDto dto) {
        // The edits are copied into the held summary before the service call so the success
        // callback can redisplay it; if the call fails, the held summary keeps the unsaved values
        // while originalGroupName still has the old name.
        groupSummaryDto.setName(dto.getName());
        groupSummaryDto.setDescription(dto.getDescription());
        groupService.modifyGroup(dto, getModifyGroupCallback());
    }

    /**
     * Validates input name field against the existing group names
     * 
     * @param input
     * @param lengthLimit
     * @return NameValidationErrorEnum
     */
    public GroupUtils.NameValidationErrorEnum validateInput(final String input, final int lengthLimit) {
        // The name set passed on may be null when the group list failed to load.
        return GroupUtils.validateNameInput(input, lengthLimit, existingGroupNames);
    }

    /** Call to delete the group */
    @VisibleForTesting
    void deleteGroup() {
        // On success the callback leaves this page for the manage groups page.
        groupService.deleteGroup(groupId, getDeleteGroupCallback());
    }

    @VisibleForTesting
    void setExistingGroupNames(Set<String> names) {
        existingGroupNames = names;
    }

    @VisibleForTesting
    void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @VisibleForTesting
    void setGroupSummaryDto(GroupSummaryDto groupSummaryDto) {
        this.groupSummaryDto = groupSummaryDto;
    }

    /**
     * Hides edit Group dialog
     */
    @VisibleForTesting
    void hideGroupAddOrEditDialog() {
        groupAddOrEditView.hideDialog();
        // Clearing the names means the next edit starts from a freshly fetched list.
        existingGroupNames = null;
    }

    /**
     * Updates the grids with default filter for group Id
     */
    @VisibleForTesting
    void updateGridPanels() {
        // Each grid gets its own newly built criteria list rather than a shared instance.
        detailsView.updateMembershipRulesGrid(getGroupIdFilterGridCriteria());
        detailsView.updateActionsGrid(getGroupIdFilterGridCriteria());
    }

    /**
     * returns default grids criteria with given group id.
     * 
     * @return CriteriaList
     */
    @VisibleForTesting
    CriteriaList getGroupIdFilterGridCriteria() {
        // Example: with groupId 42 the list holds one number filter on field "groupId" equal to
        // 42.
        CriteriaList criteriaList = new CriteriaList();

        NumberFilterCriteria groupIdCriteria = new NumberFilterCriteria("groupId");
        groupIdCriteria.setEqualsValue(groupId);
        criteriaList.add(groupIdCriteria);
        return criteriaList;
    }

    /*
     * Shows the confirmation message for deleting group
     */
    private void showGroupDeleteConfirmationMessgae() {

        // Yes sends the delete request and then runs the base Yes handling; No only runs the base
        // handling.
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                deleteGroup();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
            }
        };

        // the group name is user input, so it is escaped before being placed in trusted HTML
        String escapedGroupName = originalGroupName == null ? null : SafeHtmlUtils.htmlEscape(originalGroupName);
        // The escaped name is placed in the localized message, and the result is then wrapped as
        // trusted HTML for the warning dialog.
        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.groupDeleteWarningMessage(escapedGroupName)),
                ManageGroupsDebugIds.GROUP_DETAILS_PAGE_GROUP_DELETE_CONFIRMATION_DIALOG.toString(), yesNoButtons);

        warningDialog.setWidth(450);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    /*
     * Shows the error message if group cannot be deleted
     */
    private void showGroupCannotBeDeletedMessage() {
        // This error dialog takes its message as a plain string built from originalGroupName.
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                onCommandMessages.groupCannotBeDeletedErrorMessage(originalGroupName), new CloseButton());
        errorDialog.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_GROUP_CANNOTE_BE_DELETED_WARNING_DIALOG
                .toString());
        errorDialog.setWidth(450);
        errorDialog.setResizable(false);

        errorDialog.show();
    }

    /**
     * Returns the callback that shows the loaded group summary on the details
     * page
     * 
     * @return
     */
    private OnCommandAsyncCallback<GroupSummaryDto> getGroupSummaryCallback() {
        return new OnCommandAsyncCallback<GroupSummaryDto>(detailsView, detailsView.getView()) {
            @Override
            public void onSuccess(final GroupSummaryDto result) {
                // The summary and its confirmed name are stored before the view is updated, and
                // the grids are refreshed only once the summary has arrived.
                groupSummaryDto = result;
                originalGroupName = groupSummaryDto.getName();
                detailsView.updategroupSummary(result);
                updateGridPanels();
            }
        };
    }

    /**
     * Returns the callback that collects the existing group names and then
     * loads the group summary for editing
     * 
     * @return
     */
    private OnCommandAsyncCallback<List<GroupSummaryDto>> getAllGroupsCallback() {
        return new OnCommandAsyncCallback<List<GroupSummaryDto>>(groupAddOrEditView, groupAddOrEditView) {
            @Override
            public void onSuccess(final List<GroupSummaryDto> result) {
                // A new set is built on each edit so names from an earlier fetch do not linger.
                existingGroupNames = new HashSet<String>();
                for (GroupSummaryDto dto : result) {
                    existingGroupNames.add(dto.getName());
                }
                groupService.loadSummary(groupId, getGroupSummaryCallbackForEdit());
            }

            @Override
            public void onFailure(final Throwable caught) {
                // The dialog still opens when the name list fails to load, with the name set null.
                existingGroupNames = null;
                groupService.loadSummary(groupId, getGroupSummaryCallbackForEdit());
            }
        };
    }

    /**
     * Returns the callback that opens the edit dialog with the loaded group
     * summary
     * 
     * @return
     */
    private OnCommandAsyncCallback<GroupSummaryDto> getGroupSummaryCallbackForEdit() {
        return new OnCommandAsyncCallback<GroupSummaryDto>(groupAddOrEditView, groupAddOrEditView) {
            @Override
            public void onSuccess(final GroupSummaryDto result) {
                // The group's own name is removed so keeping it unchanged is not flagged as a
                // duplicate; for example, groups "A" and "B" while editing "A" leave the set
                // {"B"}.
                if (existingGroupNames != null)
                    existingGroupNames.remove(result.getName());
                // Replacing the held summary means modifyGroup writes the edits into this fresh
                // copy.
                groupSummaryDto = result;

                // Marks the shared dialog as opened from the details page before it is shown.
                groupAddOrEditView.setIsDialogLaunchedFromDetails(true);
                groupAddOrEditView.showDialogForEditOperation(result);
            }
        };
    }

    /**
     * Returns the callback that refreshes the details page after the group is
     * modified
     * 
     * @return
     */
    private OnCommandAsyncCallback<Void> getModifyGroupCallback() {
        return new OnCommandAsyncCallback<Void>(groupAddOrEditView, groupAddOrEditView) {
            @Override
            public void onSuccess(final Void result) {
                // The dialog is closed and the names cleared before the page is refreshed from the
                // edited summary.
                hideGroupAddOrEditDialog();
                // The confirmed name changes only after the server has accepted the modification.
                originalGroupName = groupSummaryDto.getName();
                detailsView.updategroupSummary(groupSummaryDto);
                updateGridPanels();
                detailsView.showSuccessMessage(onCommandMessages.groupModifiedSuccessfully());
            }
        };
    }

    /**
     * Returns the callback that navigates to the manage groups page after the
     * group is deleted
     * 
     * @return
     */
    private OnCommandAsyncCallback<Void> getDeleteGroupCallback() {
        return new OnCommandAsyncCallback<Void>(detailsView, detailsView.getView()) {
            @Override
            public void onSuccess(final Void result) {
                // The manage groups place is requested with a null argument.
                placeController.goTo(InventoryPageNavigationUtils.getManageGroupsPlace(null));
            }
        };
    }

    /*
     * Details page view interface
     */
    public interface GroupDetailsView extends View, BusyPresenter {
        void updategroupSummary(GroupSummaryDto groupSummary);

        void updateMembershipRulesGrid(CriteriaList criteriaList);

        void updateActionsGrid(CriteriaList criteriaList);

        void showSuccessMessage(String successMessage);

        void hideMessagePanel();
    }
}
